// Kotlin forms of the Give tab's Java composables under the names and parameter lists GiveScreen.kt calls.
@file:JvmName("GiveTabForms")

package give.view

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import com.sydenex.android.ccnamobileapp.give.view.uimodels.CauseButtonClickItemModel
import com.sydenex.android.ccnamobileapp.give.view.uimodels.GiveFeedView

/** A composable lambda as the FunctionN it is compiled to (a checked cast reads a ComposableLambda as a Function2). */
@Suppress("UNCHECKED_CAST")
private fun <T> erased(lambda: Any): T = lambda as T

// The screen's shared lambdas (GiveScreenComposables): top bar, bottom bar, snackbar, submit loader.
fun getGiveScreenLambda1(): @Composable () -> Unit = erased(GiveScreenComposables.lambda1)

fun getGiveScreenLambda2(): @Composable () -> Unit = erased(GiveScreenComposables.lambda2)

fun getGiveScreenLambda3(): @Composable (SnackbarData) -> Unit = erased(GiveScreenComposables.lambda3)

fun getGiveScreenLambda4(): @Composable () -> Unit = erased(GiveScreenComposables.lambda4)

@Composable
fun GiveLoadingCard() = GiveLoadingScreenKt.GiveLoadingCard(null, true, currentComposer, 0, 3)

/**
 * The feed's list. A recommended card's click opens its cause; the question card's submit hands the survey id
 * and the answers as the survey post takes them: question id to the keys of its selected options (", " between).
 */
@Composable
fun GiveTabContent(
    giveFeed: GiveFeedView, moveToWhyWeCare: () -> Unit, moveToCauseDetail: (CauseButtonClickItemModel) -> Unit,
    mergeSubmitSurvey: (String, HashMap<String, String>) -> Unit,
) = GiveTabContentKt.GiveTabContent(giveFeed, moveToWhyWeCare, causeClick(giveFeed.recommendedCauses.cards, moveToCauseDetail),
    { id: String, answers: HashMap<Pair<String, String>, List<Pair<MutableState<Boolean>, String>>> ->
        val selected = HashMap<String, String>()
        answers.forEach { (question, options) ->
            val keys = options.filter { it.first.value }.joinToString(", ") { it.second }
            if (keys.isNotEmpty()) selected[question.second] = keys
        }
        mergeSubmitSurvey(id, selected)
    }, currentComposer, 0)
