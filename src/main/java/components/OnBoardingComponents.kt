package components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.ui.widgets.PageIndicatorKt
import app.ui.widgets.PrimaryButtonView
import app.ui.widgets.SecondaryButtonView

// The onboarding pager's indicator and buttons: the kit's widgets (Java with explicit Composer
// arguments) under the names and parameters the pager calls them with.

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PagerIndicator(modifier: Modifier = Modifier, pageCount: Int, pagerState: PagerState) =
    PageIndicatorKt.PageIndicator(modifier, pageCount, pagerState, 0L, 0L, 0L, 0L, currentComposer, 0, 120)

@Composable
fun PrimaryButton(modifier: Modifier = Modifier, text: String, textStyle: TextStyle, onClick: () -> Unit) =
    PrimaryButtonView.PrimaryButton(modifier, text, 0, null, null, textStyle, false, onClick, currentComposer, 0, 92)

@Composable
fun SecondaryButton(modifier: Modifier = Modifier, text: String, textStyle: TextStyle, onClick: () -> Unit) =
    SecondaryButtonView.SecondaryButton(modifier, text, 0, null, null, textStyle, null, onClick, currentComposer, 0, 92)
