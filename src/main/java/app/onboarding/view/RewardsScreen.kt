/*
 * The rewards page and the layout it shares. RewardsScreen passes three resource ids to
 * OnBoardingPage, which resolves them itself and stacks the title, picture and message in a
 * full-size column centred horizontally.
 */
package app.onboarding.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.di3.StringIds2
import app.di3.ViewIds
import com.sydenex.android.ccnamobileapp.core.analytics.PlusOneAnalyticsFactory

/** Second intro page of the onboarding pager: what the rewards are. Logs its screen view once. */
@Composable
fun RewardsScreen(trackScreenView: Boolean = true) {
    // The ids go title, image, message in that order; all three are Int, so swapping any two still
    // compiles.
    OnBoardingPage(StringIds2.rewardsTitle, ViewIds.rewardsImage, StringIds2.rewardsMessage)
    // With Unit as the key, the effect runs when the page enters composition and not on
    // recomposition; leaving the composition and coming back runs it again.
    LaunchedEffect(Unit) {
        // trackScreenView is read when the effect runs, so false logs nothing.
        if (trackScreenView) PlusOneAnalyticsFactory.INSTANCE.analytics.logScreenViewEvent("onboarding : rewards", null, null)
    }
}

/** A pager page: title, picture and a centred message. */
@Composable
internal fun OnBoardingPage(title: Int, image: Int, message: Int) {
    Column(Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(stringResource(title), Modifier.padding(start = 16.dp, top = 40.dp, end = 16.dp), style = MaterialTheme.typography.headlineSmall)
        // A null content description leaves the picture out of accessibility, so the two texts
        // carry the page; its size stays 153dp on any screen.
        Image(painterResource(image), null, Modifier.padding(top = 24.dp, bottom = 16.dp).size(153.dp))
        // Column alignment centres the text box, while TextAlign.Center centres each wrapped line
        // inside it.
        Text(stringResource(message), Modifier.padding(horizontal = 16.dp), textAlign = TextAlign.Center, style = MaterialTheme.typography.bodyLarge)
    }
}
