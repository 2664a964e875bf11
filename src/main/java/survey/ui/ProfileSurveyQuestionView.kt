// Kotlin form of ProfileSurveyQuestionViewKt.java (built in its place): the profile survey's question list
// and the Give tab's question card, sharing one selection model. selectedArrayList holds one
// (selected state, option key) pair per option, in option order.
package survey.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.widgets.CheckBoxButton
import app.ui.widgets.PrimaryButton
import app.ui.widgets.TCCCTextView
import com.sydenex.android.ccnamobileapp.give.models.CTAAction
import com.sydenex.android.ccnamobileapp.survey.models.Question
import theme.appTypography
import theme.color12

/** Profile layout: a header item, then one checkbox item per option; a click updates nextButtonEnable, then checkModification. */
@Composable
fun ProfileSurveyQuestionView(
    question: Question, nextButtonEnable: MutableState<Boolean>, selectedArrayList: List<Pair<MutableState<Boolean>, String>>,
    checkModification: MutableState<Boolean>,
) {
    LazyColumn(modifier = Modifier.wrapContentHeight().semantics { collectionInfo = CollectionInfo(0, 0) }) {
        item {
            TCCCTextView(question.question ?: "", Modifier.padding(top = 16.dp), textAlign = TextAlign.Center, style = appTypography.title)
            // A null description removes the view and its top padding.
            if (question.description != null) {
                TCCCTextView(question.description ?: "", Modifier.padding(top = 16.dp).fillMaxWidth(), textAlign = TextAlign.Center,
                    style = appTypography.body, color = color12)
            }
        }
        question.options!!.forEachIndexed { index, option ->
            item {
                CheckBoxButton(Modifier.padding(top = 16.dp).fillMaxWidth(), option.label ?: "", isEnabled = selectedArrayList[index].first,
                    onclick = {
                        select(question, selectedArrayList, index)
                        nextButtonEnable.value = isAnySelected(selectedArrayList)
                        checkModification.value = nextButtonEnable.value
                    })
            }
        }
    }
}

// SINGLESELECTION clears every entry before the flip, so re-tapping a selected option keeps it selected.
private fun select(question: Question, selectedArrayList: List<Pair<MutableState<Boolean>, String>>, index: Int) {
    if (question.type == "SINGLESELECTION") selectedArrayList.forEach { it.first.value = false }
    selectedArrayList[index].first.value = !selectedArrayList[index].first.value
}

fun isAnySelected(selectedArrayList: List<Pair<MutableState<Boolean>, String>>): Boolean = hasAnySelected(selectedArrayList)

/** True as soon as any option's state holds true; an empty list gives false. */
fun hasAnySelected(selectedArrayList: List<Pair<MutableState<Boolean>, String>>): Boolean = selectedArrayList.any { it.first.value }

/**
 * Give layout: a card with title, description, one checkbox per option and a submit button, enabled by a local
 * hasOption (false until the first click) rather than nextButtonEnable.
 */
@Composable
fun GiveSurveyQuestionView(
    question: Question, ctaAction: CTAAction?, nextButtonEnable: MutableState<Boolean>,
    selectedArrayList: List<Pair<MutableState<Boolean>, String>>, checkModification: MutableState<Boolean>, onSubmitClicked: () -> Unit,
) {
    val hasOption = remember { mutableStateOf(false) }
    Card(
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
    ) {
        Column(Modifier.padding(start = 16.dp, end = 16.dp).wrapContentHeight()) {
            TCCCTextView(question.question ?: "", Modifier.padding(top = 16.dp), textAlign = TextAlign.Start, style = appTypography.title)
            TCCCTextView(question.description ?: "", Modifier.padding(top = 16.dp).fillMaxWidth(), textAlign = TextAlign.Start,
                style = appTypography.body)
            question.options!!.forEachIndexed { index, option ->
                CheckBoxButton(Modifier.padding(top = 16.dp).fillMaxWidth(), option.label ?: "", isEnabled = selectedArrayList[index].first,
                    onclick = {
                        select(question, selectedArrayList, index)
                        // nextButtonEnable is not recomputed here; only hasOption follows this click.
                        checkModification.value = nextButtonEnable.value
                        hasOption.value = isAnySelected(selectedArrayList)
                    })
            }
            PrimaryButton(Modifier.fillMaxWidth().padding(top = 16.dp, bottom = 24.dp), ctaAction?.text ?: "", contentDescription = "",
                enabled = hasOption, showBorder = ctaAction?.type == "GRADIANT", onClick = onSubmitClicked)
        }
    }
}
