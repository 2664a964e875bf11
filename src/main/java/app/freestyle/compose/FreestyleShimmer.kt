// Kotlin form of ShimmerKt.java (built in its place): the Freestyle dashboard while its mixes load, the kit's
// LoadingShimmer with the Java's sizes, spacings, corner radii and colours.
@file:JvmName("ShimmerKt")

package app.freestyle.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.widgets.LoadingShimmerKt
import coil.compose.rememberImagePainter
import theme.ThemeColors

private fun color(value: Long) = Color(value.toULong())

/** The kit's shimmer block (running); a null radius keeps the shimmer's own (8). */
@Composable
private fun Shimmer(
    modifier: Modifier, cornerRadius: Float? = 0f, base: Long = ThemeColors.getColor10(), highlight: Long = ThemeColors.getColor11(),
) = LoadingShimmerKt.LoadingShimmer(modifier, true, base, highlight, cornerRadius ?: 0f, currentComposer, 28086,
    if (cornerRadius == null) 16 else 0)

/**
 * The dashboard while its mixes load: the title and the scan button, three mix cards, a line, two buttons, and
 * the find-a-dispenser card (its title and button over a block).
 */
@Composable
fun shimmerScreen(paddingValues: PaddingValues) {
    Box(Modifier.padding(paddingValues)) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(24.dp)) {
            Row(horizontalArrangement = Arrangement.spacedBy(40.dp), verticalAlignment = Alignment.CenterVertically) {
                Shimmer(Modifier.height(32.dp).weight(1.5f))
                Shimmer(Modifier.height(56.dp).weight(0.5f), 32f)
            }
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                mixItem()
                mixItem()
                mixItem()
            }
            Shimmer(Modifier.height(20.dp).fillMaxWidth().padding(start = 32.dp, end = 32.dp))
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Shimmer(Modifier.height(56.dp).fillMaxWidth(), 32f)
                Shimmer(Modifier.height(56.dp).fillMaxWidth(), 32f)
            }
            Box {
                Shimmer(Modifier.height(224.dp).fillMaxWidth(), 16f)
                Column(Modifier.height(224.dp).padding(16.dp).fillMaxWidth(), verticalArrangement = Arrangement.Bottom) {
                    Shimmer(Modifier.height(24.dp).padding(start = 20.dp, end = 20.dp).fillMaxWidth(), base = Color.White.value.toLong())
                    Spacer(Modifier.height(16.dp))
                    Shimmer(Modifier.height(56.dp).fillMaxWidth(), 32f, base = Color.White.value.toLong())
                }
            }
        }
    }
}

/** A mix card while it loads: its three drink circles (in the accent colour, outlined) over the name's two lines. */
@Composable
fun mixItem() {
    Column(Modifier.width(116.dp).height(132.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Box(Modifier.background(Color.White).width(80.dp).height(82.dp)) {
            // The Java remembers a painter of a second flavour here and draws none.
            rememberImagePainter("flavor2Url")
            Box(Modifier.size(20.dp).padding(start = 8.dp, top = 8.dp).background(color(ThemeColors.getColor10())).align(Alignment.Center))
            Box(Modifier.size(80.dp).background(Color.Transparent).align(Alignment.TopCenter)) {
                Shimmer(
                    Modifier.clip(CircleShape).align(Alignment.TopEnd).border(4.dp, color(ThemeColors.getColor10()), CircleShape).size(48.dp),
                    20f, base = ThemeColors.getAccentColor(),
                )
            }
            Box(Modifier.size(54.dp).background(Color.Transparent).align(Alignment.BottomStart)) {
                Shimmer(
                    Modifier.clip(CircleShape).border(4.dp, color(ThemeColors.getColor10()), CircleShape).align(Alignment.CenterStart).size(45.dp),
                    null, base = ThemeColors.getAccentColor(),
                )
            }
            Box(Modifier.size(38.dp).background(Color.Transparent).align(Alignment.BottomEnd)) {
                Shimmer(Modifier.clip(CircleShape).border(4.dp, color(ThemeColors.getColor10()), CircleShape).size(32.dp), 20f,
                    base = ThemeColors.getAccentColor())
            }
        }
        Spacer(Modifier.height(8.dp))
        Shimmer(Modifier.height(20.dp).width(80.dp))
        Spacer(Modifier.height(4.dp))
        Shimmer(Modifier.height(20.dp).width(70.dp))
    }
}
