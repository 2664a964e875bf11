/*
 * A survey card for the feed: a rounded card whose column shows the title, then the hint, the
 * first question and an action button, each only when the response carries it. The button reads
 * nothing from the survey and only forwards the click to onSubmit.
 */
package app.survey

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.widgets.PrimaryButton
import app.ui.widgets.TCCCTextView
import com.sydenex.android.ccnamobileapp.survey.models.SurveyAPIResponse
import theme.TextTheme
import theme.body
import theme.headline

/**
 * A survey in the feed, written from its caller (the feed's survey rows): the survey's title, its
 * hint and first question, and its action button, which hands over to the feed's survey callback.
 */
@Composable
fun SurveyCardItem(survey: SurveyAPIResponse, onSubmit: () -> Unit) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        shape = RoundedCornerShape(20.dp)
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            // The title falls back to pageTitle and then to an empty string, so the heading row is
            // always laid out.
            TCCCTextView(text = survey.title ?: survey.pageTitle.orEmpty(), style = TextTheme.typography.headline)
            survey.hint?.let {
                TCCCTextView(text = it, modifier = Modifier.padding(top = 8.dp), style = TextTheme.typography.body)
            }
            // Only the first question shows; a null or empty list, or a first question with no
            // text, skips the row.
            survey.questions?.firstOrNull()?.question?.let {
                TCCCTextView(text = it, modifier = Modifier.padding(top = 8.dp), style = TextTheme.typography.body)
            }
            // Without an action button the card cannot submit; a button with no label still shows,
            // with empty text.
            survey.actionButton?.let { button ->
                PrimaryButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                    text = button.label.orEmpty(),
                    onClick = onSubmit
                )
            }
        }
    }
}
