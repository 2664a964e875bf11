// Kotlin-callable forms of the kit's widgets (Java with explicit Composer arguments) under the names
// and parameters the explore card and the promotion screens call them with. Each passes the current
// composer, a changed mask of 0 (every argument compared) and the defaults mask of the parameters it
// leaves out.
@file:JvmName("ExploreWidgets")

package app.ui.widgets

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

/** The kit's text view with a colour or an alignment of its own (without either, the onboarding form applies). */
@Composable
fun TCCCTextView(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle,
    color: Color = Color.Unspecified,
    textAlign: TextAlign? = null,
) = StyledTextView(text, modifier, textAlign, style, color)

@Composable
fun StyledText(text: String, modifier: Modifier = Modifier, style: TextStyle, color: Color = Color.Unspecified) =
    StyledTextView(text, modifier, null, style, color)

/** An unspecified colour or alignment keeps the text view's own (black, start). */
@Composable
fun StyledTextView(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    style: TextStyle,
    textColor: Color = Color.Unspecified,
) {
    var mask = 0x4 or 0x10 or 0x20 or 0x100
    if (textAlign == null) mask = mask or 0x8
    if (textColor == Color.Unspecified) mask = mask or 0x80
    AppTextViewKt.AppTextView(
        text, modifier, 0, textAlign?.hashCode() ?: 0, 0, 0, style, textColor.value.toLong(), null, currentComposer, 0, mask,
    )
}

/** The primary button; [isGradient] draws its gradient border, [icon] is its variant. */
@Composable
fun PrimaryButton(modifier: Modifier = Modifier, text: String, icon: Int = 0, isGradient: Boolean = true, onClick: () -> Unit) =
    PrimaryButtonView.PrimaryButton(modifier, text, icon, null, null, null, isGradient, onClick, currentComposer, 0, 0x38)

@Composable
fun SecondaryButton(modifier: Modifier = Modifier, text: String, onClick: () -> Unit) =
    SecondaryButtonView.SecondaryButton(modifier, text, 0, null, null, null, null, onClick, currentComposer, 0, 0x7c)

/** A text button with its icon after the label. */
@Composable
fun StyledTextButton(modifier: Modifier = Modifier, text: String, icon: Int, onClick: () -> Unit) =
    AppTextButtonKt.AppTextButton(modifier, text, icon, false, null, null, null, 0L, onClick, currentComposer, 0, 0xf0)

/** An arrow button that can be pressed while [enabled] holds true. */
@Composable
fun IconButton(modifier: Modifier = Modifier, icon: Int, enabled: State<Boolean>, contentDescription: String, onClick: () -> Unit) =
    IconButtonKt.IconButton(modifier, icon, enabled, contentDescription, false, onClick, currentComposer, 0, 0x10)

@Composable
fun IconButtonView(modifier: Modifier = Modifier, icon: Int, onClick: () -> Unit, contentDescription: String, enabled: State<Boolean>) =
    IconButton(modifier, icon, enabled, contentDescription, onClick)

/** The dots under a pager, in the indicator's own colours. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PageIndicator(modifier: Modifier = Modifier, count: Int, pagerState: PagerState) =
    PageIndicatorKt.PageIndicator(modifier, count, pagerState, 0L, 0L, 0L, 0L, currentComposer, 0, 0x78)

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun pageIndicator(modifier: Modifier = Modifier, count: Int, pagerState: PagerState) = PageIndicator(modifier, count, pagerState)
