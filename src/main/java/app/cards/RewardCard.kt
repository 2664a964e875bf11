// Kotlin form of RewardCardKt.java (built in its place): a reward's card, its image over the title, the body and
// the button, and the form with the brand's logo on the image and a tag line over the title. A 20dp-rounded
// material card (surface colour, 4dp elevation); the texts are the kit's text view, cut with an ellipsis.
@file:JvmName("RewardCardKt")

package app.cards

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import app.compose.getOverflowEllipsis
import androidx.compose.ui.unit.dp
import app.di3.ViewIds
import app.ui.widgets.AppTextViewKt
import app.ui.widgets.SecondaryButton
import coil.compose.rememberImagePainter
import theme.TextTheme
import theme.ThemeColors

/** The card's image, the kit's placeholder while it loads and when it fails. */
@Composable
private fun cardPainter(url: String): Painter = rememberImagePainter(url, builder = {
    placeholder(ViewIds.imagePlaceholder)
    error(ViewIds.imagePlaceholder)
})

/**
 * The kit's text view (StyledText: the text view's parameters). The card's title and body are cut with an
 * ellipsis; the tag line keeps the text view's own overflow; without a colour the text view's black applies.
 */
@Composable
private fun StyledText(text: String, modifier: Modifier, style: TextStyle, color: Long? = null, ellipsis: Boolean = true) {
    var defaults = 0x8 or 0x10 or 0x20 or 0x100
    if (!ellipsis) defaults = defaults or 0x4
    if (color == null) defaults = defaults or 0x80
    AppTextViewKt.AppTextView(text, modifier, if (ellipsis) getOverflowEllipsis() else 0, 0, 0, 0, style, color ?: 0L, null,
        currentComposer, 0, defaults)
}

/** A reward's card: the image (200dp, cropped), the title and body (one merged node), then the button. */
@Composable
fun RewardCard(
    modifier: Modifier = Modifier, imageUrl: String, imageAlt: String, title: String, body: String, buttonText: String,
    onButtonClick: () -> Unit,
) {
    Card(
        modifier.fillMaxWidth(), shape = RoundedCornerShape(20.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
    ) {
        Column(modifier.fillMaxWidth()) {
            Image(cardPainter(imageUrl), imageAlt, Modifier.fillMaxWidth().height(200.dp), contentScale = ContentScale.Crop)
            Column(Modifier.fillMaxWidth().semantics(mergeDescendants = true) {}) {
                StyledText(title, Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp), TextTheme.getTextStyleMedium())
                StyledText(body, Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp), TextTheme.getTextStyleSmall(),
                    ThemeColors.getColor20())
            }
            SecondaryButton(
                modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 24.dp), label = buttonText,
                textStyle = TextTheme.getTextStyleLarge(), onClick = { onButtonClick() },
            )
        }
    }
}

/**
 * A reward's card with its brand: the image with the brand's logo (84x66dp, white, at its top end), the tag
 * line, the title and body, then the button.
 */
@Composable
fun RewardCardWithTag(
    modifier: Modifier = Modifier, imageUrl: String, imageAlt: String, logoUrl: String, logoAlt: String, tagLine: String,
    title: String, body: String, buttonText: String, onButtonClick: () -> Unit,
) {
    Card(
        modifier.fillMaxWidth(), shape = RoundedCornerShape(20.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
    ) {
        Column(modifier.fillMaxWidth().semantics(mergeDescendants = true) {}) {
            Box(Modifier.fillMaxWidth()) {
                Image(cardPainter(imageUrl), imageAlt, Modifier.fillMaxWidth().height(200.dp), contentScale = ContentScale.Crop)
                Image(
                    cardPainter(logoUrl), logoAlt,
                    Modifier.width(84.dp).height(66.dp).background(Color.White, RoundedCornerShape(16.dp)).align(Alignment.TopEnd),
                    contentScale = ContentScale.FillWidth,
                )
            }
            Column(Modifier.fillMaxWidth()) {
                StyledText(tagLine, Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp), TextTheme.getTextStyleLarge(), ellipsis = false)
                StyledText(title, Modifier.padding(start = 16.dp, end = 16.dp), TextTheme.getTypography().headlineSmall)
                StyledText(body, Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp), TextTheme.getTextStyleSmall(),
                    ThemeColors.getColor20())
                SecondaryButton(
                    modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 24.dp), label = buttonText,
                    onClick = { onButtonClick() },
                )
            }
        }
    }
}
