// Kotlin forms of the kit widgets under the names and parameters the rewards screens call.
@file:JvmName("RewardShims")

package app.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ui.components.ShowErrorView
import app.ui.components.TopAppBarWithBackButton
import app.ui.widgets.PrimaryButton
import app.ui.widgets.SecondaryButton
import app.ui.widgets.StyledTextButton
import theme.TextTheme

/** The kit's text with its own overflow (the reward detail page). */
@Composable
fun TCCCTextView(text: String, modifier: Modifier = Modifier, overflow: TextOverflow, textAlign: TextAlign? = null, style: TextStyle) =
    Text(text = text, modifier = modifier, style = style, textAlign = textAlign, overflow = overflow)

/** The kit's text as the reward level page calls it: style as [textStyle]. */
@Composable
fun TCCCTextView(
    text: String, modifier: Modifier = Modifier, textStyle: TextStyle, textAlign: TextAlign? = null,
    color: Color = Color.Unspecified, overflow: TextOverflow = TextOverflow.Clip,
) = Text(text = text, modifier = modifier, color = color, style = textStyle, textAlign = textAlign, overflow = overflow)

/**
 * Same mapping as the TCCCTextView overloads but with no overflow parameter, so Text keeps its own
 * default overflow. color defaults to Color.Unspecified, which leaves the colour to the style.
 */
@Composable
fun AppText(text: String, modifier: Modifier = Modifier, textAlign: TextAlign? = null, style: TextStyle, color: Color = Color.Unspecified) =
    Text(text = text, modifier = modifier, color = color, style = style, textAlign = textAlign)

/**
 * Forwards to the kit's TopAppBarWithBackButton, renaming onBackClick to its onBackPressed; the
 * title passes unchanged.
 */
@Composable
fun TCCCTopAppBar(title: String, onBackClick: () -> Unit) = TopAppBarWithBackButton(title = title, onBackPressed = onBackClick)

/**
 * A second name for the same call as TCCCTopAppBar, for pages that call the bar
 * TopAppBarComponents; changing one of the two and not the other gives those pages different bars.
 */
@Composable
fun TopAppBarComponents(title: String, onBackClick: () -> Unit) = TopAppBarWithBackButton(title = title, onBackPressed = onBackClick)

/**
 * The retry callback is wrapped in a new lambda, so each time ShowErrorView's onclick fires it
 * calls the onRetryClick passed in this composition.
 */
@Composable
fun ErrorView(onRetryClick: () -> Unit) = ShowErrorView(onclick = { onRetryClick() })

/** The error view whose retry the rewards pages name onRetry (all rewards) or retryButtonClickAction (levels). */
@Composable
fun ShowErrorView(onRetry: (() -> Unit)? = null, retryButtonClickAction: (() -> Unit)? = null) =
    ShowErrorView(onclick = { (onRetry ?: retryButtonClickAction)?.invoke() })

/**
 * Maps buttonText onto the kit's text. This overload and the next differ only in parameter names,
 * so callers pick one by naming their arguments.
 */
@Composable
fun PrimaryButtonView(modifier: Modifier = Modifier, buttonText: String, onClick: () -> Unit) =
    PrimaryButton(modifier = modifier, text = buttonText, onClick = onClick)

/**
 * The btn-prefixed form: btnText becomes text and onBtnClick becomes onClick.
 */
@Composable
fun PrimaryButtonView(modifier: Modifier = Modifier, btnText: String, btnContentDesc: String, onBtnClick: () -> Unit) =
    PrimaryButton(modifier = modifier, text = btnText, onClick = onBtnClick)

/**
 * Same renaming as the btn-prefixed PrimaryButtonView, onto the kit's SecondaryButton.
 */
@Composable
fun SecondaryButtonView(modifier: Modifier = Modifier, btnText: String, onBtnClick: () -> Unit) =
    SecondaryButton(modifier = modifier, text = btnText, onClick = onBtnClick)

/**
 * iconRes is passed unchanged as StyledTextButton's icon, so it must be the Int that parameter
 * takes.
 */
@Composable
fun TCCCTextButton(modifier: Modifier = Modifier, text: String, iconRes: Int, onClick: () -> Unit) =
    StyledTextButton(modifier = modifier, text = text, icon = iconRes, onClick = onClick)

/** A reward level's number on a circle, highlighted from level 2 on. */
@Composable
fun Badge(modifier: Modifier = Modifier, number: String, isHighlighted: Boolean) =
    Box(
        modifier = modifier.size(28.dp).background(if (isHighlighted) Color(0xFFE41E2B) else Color.White, CircleShape),
        contentAlignment = Alignment.Center,
    ) { Text(text = number, color = if (isHighlighted) Color.White else Color.Black, style = TextTheme.getTypography().labelSmall) }
