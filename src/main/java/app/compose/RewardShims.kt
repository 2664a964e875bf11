// Kotlin forms of the kit widgets under the names and parameters the rewards screens call.
@file:JvmName("RewardShims")

package app.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.foundation.layout.fillMaxWidth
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
import app.ui.components.GeneralShimmerCard
import app.ui.components.ShowErrorView
import app.ui.components.TopAppBarWithBackButton
import app.ui.widgets.PrimaryButton
import app.ui.widgets.SecondaryButton
import app.ui.widgets.StyledTextButton
import theme.TextTheme
import theme.body
import theme.caption
import theme.headline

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

@Composable
fun AppText(text: String, modifier: Modifier = Modifier, textAlign: TextAlign? = null, style: TextStyle, color: Color = Color.Unspecified) =
    Text(text = text, modifier = modifier, color = color, style = style, textAlign = textAlign)

@Composable
fun TCCCTopAppBar(title: String, onBackClick: () -> Unit) = TopAppBarWithBackButton(title = title, onBackPressed = onBackClick)

@Composable
fun TopAppBarComponents(title: String, onBackClick: () -> Unit) = TopAppBarWithBackButton(title = title, onBackPressed = onBackClick)

@Composable
fun ErrorView(onRetryClick: () -> Unit) = ShowErrorView(onclick = { onRetryClick() })

/** The error view whose retry the rewards pages name onRetry (all rewards) or retryButtonClickAction (levels). */
@Composable
fun ShowErrorView(onRetry: (() -> Unit)? = null, retryButtonClickAction: (() -> Unit)? = null) =
    ShowErrorView(onclick = { (onRetry ?: retryButtonClickAction)?.invoke() })

@Composable
fun PrimaryButtonView(modifier: Modifier = Modifier, buttonText: String, onClick: () -> Unit) =
    PrimaryButton(modifier = modifier, text = buttonText, onClick = onClick)

@Composable
fun PrimaryButtonView(modifier: Modifier = Modifier, btnText: String, btnContentDesc: String, onBtnClick: () -> Unit) =
    PrimaryButton(modifier = modifier, text = btnText, onClick = onBtnClick)

@Composable
fun SecondaryButtonView(modifier: Modifier = Modifier, btnText: String, onBtnClick: () -> Unit) =
    SecondaryButton(modifier = modifier, text = btnText, onClick = onBtnClick)

@Composable
fun TCCCTextButton(modifier: Modifier = Modifier, text: String, iconRes: Int, onClick: () -> Unit) =
    StyledTextButton(modifier = modifier, text = text, icon = iconRes, onClick = onClick)

/** The loading placeholders of the rewards pages: the kit's shimmer card. */
@Composable
fun RewardShimmer() = GeneralShimmerCard(Modifier.fillMaxWidth(), true)

@Composable
fun RewardShimmerView() = RewardShimmer()

@Composable
fun WaitingView() = RewardShimmer()

/** A reward level's number on a circle, highlighted from level 2 on. */
@Composable
fun Badge(modifier: Modifier = Modifier, number: String, isHighlighted: Boolean) =
    Box(
        modifier = modifier.size(28.dp).background(if (isHighlighted) Color(0xFFE41E2B) else Color.White, CircleShape),
        contentAlignment = Alignment.Center,
    ) { Text(text = number, color = if (isHighlighted) Color.White else Color.Black, style = TextTheme.getTypography().labelSmall) }

/**
 * The reward card (the kit's RewardCardKt, whose Java does not build), written from its callers:
 * a tag line over the title and description, and the button that opens the reward.
 */
@Composable
fun BrandedRewardCard(
    imageUrl: String, imageAltText: String, brandLogoUrl: String, brandName: String, label: String, title: String,
    description: String, ctaText: String, onClick: () -> Unit,
) = Card(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(20.dp)) {
    Column(modifier = Modifier.padding(16.dp)) {
        if (label.isNotEmpty()) Text(text = label, style = TextTheme.getTypography().caption)
        Text(text = title, style = TextTheme.getTypography().headline)
        Text(text = description, modifier = Modifier.padding(top = 8.dp), style = TextTheme.getTypography().body)
        PrimaryButton(modifier = Modifier.fillMaxWidth().padding(top = 16.dp), text = ctaText, onClick = onClick)
    }
}

/** The reward card without a tag line. */
@Composable
fun RewardCard(imageUrl: String, imageAltText: String, title: String, description: String, ctaText: String, onClick: () -> Unit) =
    BrandedRewardCard(imageUrl, imageAltText, "", "", "", title, description, ctaText, onClick)
