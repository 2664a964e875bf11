// Kotlin form of FreestyleMixItem.java (built in its place, with ClearSemanticsLambda): a saved mix on the
// Freestyle dashboard, its drinks' images in outlined circles over the mix's name. The whole card is one click
// target (no ripple) read as one button: the name, "Saved mix containing" and the drinks' names.
@file:JvmName("FreestyleMixItem")

package app.freestyle.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.model.DrinkUIModel
import app.ui.widgets.AppText
import coil.compose.rememberImagePainter
import resources.Drawables
import theme.TextTheme
import theme.ThemeColors

private fun color(value: Long) = Color(value.toULong())

/** A drink's image, the placeholder while it loads and when it fails. */
@Composable
private fun drinkPainter(drink: DrinkUIModel): Painter = rememberImagePainter(drink.url, builder = {
    placeholder(Drawables.IMAGE_PLACEHOLDER)
    error(Drawables.IMAGE_PLACEHOLDER)
})

/** A drink's image in its circle: the image background behind it, a 4dp outline around it. */
private fun Modifier.drinkCircle() =
    background(color(ThemeColors.getImageBackground())).border(4.dp, color(ThemeColors.getOutlineColor()), CircleShape)

/** The card's column: 112dp wide, one click target and one button to accessibility. */
@Composable
private fun mixCard(description: String, onClicked: () -> Unit): Modifier {
    val interactionSource = remember { MutableInteractionSource() }
    return Modifier.clickable(interactionSource = interactionSource, indication = null, onClick = { onClicked() })
        .clearAndSetSemantics {
            role = Role.Button
            contentDescription = description
        }.width(112.dp)
}

/** A mix of two drinks: the first in a 48dp circle at the top end, the second in a 40dp circle at the bottom start. */
@Composable
fun MixWith2Flavors(drink1: DrinkUIModel, drink2: DrinkUIModel, mixName: String, onClicked: () -> Unit) {
    val painter1 = drinkPainter(drink1)
    val painter2 = drinkPainter(drink2)
    Column(mixCard(mixName + "\nSaved mix containing " + drink1.name + "\n" + drink2.name, onClicked),
        horizontalAlignment = Alignment.CenterHorizontally) {
        Box(Modifier.width(80.dp).height(82.dp)) {
            Box(Modifier.size(80.dp).background(Color.Transparent).align(Alignment.TopCenter)) {
                Image(painter1, null, Modifier.size(48.dp).clip(CircleShape).align(Alignment.TopEnd).drinkCircle())
            }
            Box(Modifier.size(54.dp).padding(start = 6.dp).background(Color.Transparent).align(Alignment.BottomStart)) {
                Image(painter2, null, Modifier.size(40.dp).clip(CircleShape).align(Alignment.CenterStart).drinkCircle())
            }
        }
        Spacer(Modifier.height(8.dp))
        AppText(mixName, Modifier.fillMaxWidth(), fontType = TextTheme.getTypography().bodySmall, textAlign = TextAlign.Center)
    }
}

/**
 * A mix of three drinks: a dot in the outline colour, then the first drink in a 48dp circle at the top end, the
 * second in a 45dp circle at the bottom start, the third in a 32dp circle at the bottom end.
 */
@Composable
fun MixWith3Flavors(drink1: DrinkUIModel, drink2: DrinkUIModel, drink3: DrinkUIModel, mixName: String, onClicked: () -> Unit) {
    val painter1 = drinkPainter(drink1)
    val painter2 = drinkPainter(drink2)
    val painter3 = drinkPainter(drink3)
    Column(mixCard(mixName + "\nSaved mix containing " + drink1.name + "\n" + drink2.name + "\n" + drink3.name, onClicked),
        horizontalAlignment = Alignment.CenterHorizontally) {
        Box(Modifier.clearAndSetSemantics {}.width(80.dp).height(82.dp)) {
            Box(Modifier.size(20.dp).padding(start = 8.dp, top = 8.dp).background(color(ThemeColors.getOutlineColor())).align(Alignment.Center))
            Box(Modifier.size(80.dp).background(Color.Transparent).align(Alignment.TopCenter)) {
                Image(painter1, null, Modifier.size(48.dp).clip(CircleShape).align(Alignment.TopEnd).drinkCircle())
            }
            Box(Modifier.size(54.dp).background(Color.Transparent).align(Alignment.BottomStart)) {
                Image(painter2, null, Modifier.size(45.dp).clip(CircleShape).align(Alignment.CenterStart).drinkCircle())
            }
            Box(Modifier.size(38.dp).background(Color.Transparent).align(Alignment.BottomEnd)) {
                Image(painter3, null, Modifier.size(32.dp).clip(CircleShape).background(color(ThemeColors.getImageBackground()))
                    .align(Alignment.TopStart).border(4.dp, color(ThemeColors.getOutlineColor()), CircleShape))
            }
        }
        Spacer(Modifier.height(8.dp))
        AppText(mixName, Modifier.fillMaxWidth(), fontType = TextTheme.getTypography().bodySmall, textAlign = TextAlign.Center)
    }
}
