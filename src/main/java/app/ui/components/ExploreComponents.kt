// Kotlin-callable forms of the kit's components (Java with explicit Composer arguments) under the
// names and parameters the explore card and the promotion screens call them with, beside the kit's own
// forms in KotlinComponents.kt.
@file:JvmName("ExploreComponents")

package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.sydenex.android.ccnamobileapp.explore.viewmodel.ExploreViewModel

/** The promotion page's top bar: the back-arrow bar. */
@Composable
fun BackTopAppBar(modifier: Modifier = Modifier, title: String, onBackClick: () -> Unit) =
    TopAppBarWithBackButton(modifier = modifier, title = title, onBackPressed = onBackClick)

/** The promotion card's countdown, fed by the explore view model's timer; [subTitle] is the promotion id. */
@Composable
fun promotionCardTimer(subTitle: String, exploreViewModel: ExploreViewModel, onExpiration: () -> Unit) =
    CountDownTimerKt.promotionCardTimer(null, subTitle, exploreViewModel, onExpiration, currentComposer, 0, 0x1)
