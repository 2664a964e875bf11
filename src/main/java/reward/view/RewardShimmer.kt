// Kotlin form of RewardShimmerKt.java (built in its place, with its content lambdas RewardShimmerLambda1-13,
// RewardShimmerLambdas and the four *ShimmerContent lists): the loading placeholders of the Rewards tab, the
// reward levels, the reward detail and all rewards. Every block is the kit's LoadingShimmer in the theme's
// shimmer pair (color10 over color11), with the sizes, insets and corner radii the Java passes.
@file:JvmName("RewardShimmerKt")

package reward.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.widgets.LoadingShimmerKt
import theme.ThemeColors

/** The kit's shimmer block in color10 over color11; a null radius keeps the shimmer's own (8). */
@Composable
private fun Shimmer(modifier: Modifier, cornerRadius: Float? = 0f) =
    LoadingShimmerKt.LoadingShimmer(modifier, false, ThemeColors.getColor10(), ThemeColors.getColor11(), cornerRadius ?: 0f,
        currentComposer, 28038, if (cornerRadius == null) 18 else 2)

/**
 * Compose's Color constructor takes the packed ULong, so the theme's Long is read as that packed
 * value rather than as an ARGB int; the same Long values go to the shimmer as they are.
 */
private fun color(value: Long) = Color(value.toULong())

/**
 * The Rewards tab while it loads: with [showCard], the first-visit card (image, title, text, button), then the
 * level row (badge, name, points), the progress bars and a list that does not scroll (history rows and cards,
 * the see-all and explore sections).
 */
@Composable
fun rewardShimmerView(showCard: Boolean) {
    // Outer frame: 16dp side insets and 32dp from the top, with children centered across;
    // everything below is laid out inside it.
    Column(Modifier.fillMaxSize().padding(start = 16.dp, top = 32.dp, end = 16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Column {
            // Without showCard the page starts at the level row; with it, the card and a 48dp gap
            // come first and push the rest down.
            if (showCard) {
                // The background is drawn before the clip, so its corners are 20dp, while the 32dp
                // clip applies only to the content drawn inside.
                Column(
                    Modifier.fillMaxWidth().background(color(ThemeColors.getColor11()), RoundedCornerShape(20.dp))
                        .clip(RoundedCornerShape(32.dp)),
                ) {
                    Spacer(Modifier.height(24.dp))
                    Shimmer(Modifier.height(148.dp).width(137.dp).align(Alignment.CenterHorizontally))
                    Spacer(Modifier.height(24.dp))
                    // The empty padding() adds nothing, and the 20dp insets come after the size,
                    // so they are taken out of the 156dp: 156 − 20 − 20 leaves 116dp inside.
                    Shimmer(
                        Modifier.padding().width(156.dp).height(28.dp).align(Alignment.CenterHorizontally)
                            .padding(start = 20.dp, end = 20.dp),
                    )
                    Spacer(Modifier.height(8.dp))
                    // height(28) fixes the constraints first, so the later height(40) is held to
                    // 28dp; the block is 187dp by 28dp with 20dp insets inside.
                    Shimmer(
                        Modifier.width(187.dp).height(28.dp).align(Alignment.CenterHorizontally)
                            .padding(start = 20.dp, end = 20.dp).height(40.dp),
                    )
                    Spacer(Modifier.height(14.dp))
                    Shimmer(Modifier.fillMaxWidth().height(60.dp).padding(start = 20.dp, end = 20.dp))
                    Spacer(Modifier.height(20.dp))
                    Shimmer(Modifier.fillMaxWidth().height(56.dp).padding(start = 20.dp, end = 20.dp), 20f)
                    Spacer(Modifier.height(24.dp))
                }
                Spacer(Modifier.height(48.dp))
            }
            // Level row: an 80dp badge block, a 16dp gap, then the name and points lines, whose 16
            // + 5 + 28 = 49dp fit beside the badge, so the row is 80dp tall.
            Row(horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
                Shimmer(Modifier.size(80.dp), 120f)
                Spacer(Modifier.width(16.dp))
                Column(Modifier.weight(1f)) {
                    Shimmer(Modifier.width(96.dp).height(16.dp))
                    Spacer(Modifier.height(5.dp))
                    Shimmer(Modifier.width(51.dp).height(28.dp))
                }
            }
            Column(Modifier.padding(top = 24.dp)) {
                Shimmer(Modifier.fillMaxWidth().height(16.dp), 20f)
                // This bar's 4dp top padding comes after its height, so 16 − 4 = 12dp are left
                // inside the 16dp slot.
                Shimmer(Modifier.width(110.dp).height(16.dp).padding(top = 4.dp), 20f)
            }
            // userScrollEnabled = false keeps the placeholder list still; being lazy, it composes
            // only the items that fit its height.
            LazyColumn(userScrollEnabled = false) {
                // Three history rows, then two smaller card rows; each call starts with its own
                // top spacer.
                items(3) { RewardListRowItem() }
                items(2) { RewardListCardItem() }
                // Here padding comes before height, so the item grows to 24 + 16 = 40dp and keeps
                // a full 16dp inside, unlike the bar at the top.
                item { Shimmer(Modifier.fillMaxWidth().padding(top = 24.dp).height(16.dp), 20f) }
                item { Shimmer(Modifier.width(110.dp).padding(top = 4.dp).height(16.dp), 20f) }
                item { Shimmer(Modifier.width(200.dp).padding(top = 32.dp).height(30.dp)) }
                item { Shimmer(Modifier.fillMaxWidth().padding(top = 32.dp).height(224.dp), 20f) }
            }
        }
    }
}

/** A history row: a round icon, a title and a line. */
@Composable
private fun RewardListRowItem() {
    Spacer(Modifier.height(16.dp))
    Row(horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
        // A spacer with no width adds no gap; inside the Row it only sets a 16dp minimum height.
        Spacer(Modifier.height(16.dp))
        Shimmer(Modifier.size(40.dp), 120f)
        Spacer(Modifier.width(16.dp))
        // weight(1f) gives the text column the Row's width less 40 + 16 = 56dp for the icon and
        // the gap.
        Column(Modifier.weight(1f)) {
            Shimmer(Modifier.width(76.dp).height(20.dp))
            Spacer(Modifier.height(10.dp))
            // The 331dp request is held to the column's width: with a 328dp row that is 328 − 56 =
            // 272dp.
            Shimmer(Modifier.width(331.dp).height(8.dp))
        }
    }
}

/** A smaller row: a round icon and a title. */
@Composable
private fun RewardListCardItem() {
    Spacer(Modifier.height(24.dp))
    Row(horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
        Spacer(Modifier.height(16.dp))
        Shimmer(Modifier.size(24.dp), 120f)
        Spacer(Modifier.width(16.dp))
        Column(Modifier.weight(1f)) {
            Shimmer(Modifier.width(117.dp).height(20.dp))
        }
    }
}

/** The reward levels page while it loads: the header, three levels, a section and two more rows. */
@Composable
fun rewardLevelShimmer() {
    // Unlike the Rewards tab list, this one keeps the default scrolling; its parts are the header
    // item, three level items, a section item and two rows.
    LazyColumn(Modifier.padding(start = 16.dp, end = 16.dp)) {
        item {
            Spacer(Modifier.height(24.dp))
            Shimmer(Modifier.width(208.dp).height(32.dp))
            Spacer(Modifier.height(8.dp))
            // The first height(60) fixes the block, so the later height(40) is held to 60dp.
            Shimmer(Modifier.fillMaxWidth().height(60.dp).height(40.dp))
            Spacer(Modifier.height(32.dp))
            Shimmer(Modifier.fillMaxWidth().height(30.dp))
            Spacer(Modifier.height(5.dp))
            Shimmer(Modifier.width(77.dp).height(30.dp))
        }
        items(3) {
            Spacer(Modifier.height(32.dp))
            Row {
                Shimmer(Modifier.size(80.dp), 120f)
                Spacer(Modifier.width(16.dp))
                Column(Modifier.weight(1f)) {
                    Shimmer(Modifier.width(80.dp).height(24.dp))
                    Spacer(Modifier.height(10.dp))
                    Shimmer(Modifier.fillMaxWidth().height(96.dp))
                }
            }
        }
        item {
            Spacer(Modifier.height(20.dp))
            Shimmer(Modifier.width(155.dp).height(24.dp))
            Spacer(Modifier.height(10.dp))
            Shimmer(Modifier.fillMaxWidth().height(80.dp))
        }
        items(2) {
            Spacer(Modifier.height(24.dp))
            Row {
                Spacer(Modifier.height(16.dp))
                Shimmer(Modifier.size(40.dp), 120f)
                Spacer(Modifier.width(16.dp))
                Column(Modifier.weight(1f)) {
                    Shimmer(Modifier.width(39.dp).height(24.dp))
                    Spacer(Modifier.height(10.dp))
                    Shimmer(Modifier.width(239.dp).height(96.dp))
                }
            }
        }
    }
}

/** The reward detail while it loads: title, image, text, code and the two buttons. */
@Composable
fun rewardDetailShimmer() {
    // One item holds the whole detail, 696dp in all from the top spacer to the last, so on a
    // shorter screen the list scrolls it as a unit within the 20dp side insets.
    LazyColumn(Modifier.padding(start = 20.dp, end = 20.dp)) {
        item {
            Column {
                Spacer(Modifier.height(24.dp))
                Shimmer(Modifier.width(208.dp).height(32.dp).align(Alignment.CenterHorizontally))
                Spacer(Modifier.height(8.dp))
                Shimmer(Modifier.fillMaxWidth().height(72.dp))
                Spacer(Modifier.height(16.dp))
                Shimmer(Modifier.fillMaxWidth().height(240.dp), 8f)
                Spacer(Modifier.height(16.dp))
                Shimmer(Modifier.fillMaxWidth().height(72.dp))
                Spacer(Modifier.height(32.dp))
                Shimmer(Modifier.fillMaxWidth().height(24.dp))
                Spacer(Modifier.height(16.dp))
                Shimmer(Modifier.fillMaxWidth().height(56.dp), 56f)
                Spacer(Modifier.height(16.dp))
                Shimmer(Modifier.fillMaxWidth().height(56.dp), 56f)
                Spacer(Modifier.height(16.dp))
            }
        }
    }
}

/** All rewards while they load: the header, then three reward cards (image, title, text, button), not scrolling. */
@Composable
fun allRewardShimmerCard() {
    // As on the Rewards tab, scrolling is off; the header item is followed by three card items.
    LazyColumn(Modifier.padding(start = 16.dp, end = 16.dp), userScrollEnabled = false) {
        item {
            Column {
                Spacer(Modifier.height(24.dp))
                Shimmer(Modifier.width(262.dp).height(32.dp))
                Spacer(Modifier.height(8.dp))
                Shimmer(Modifier.fillMaxWidth().height(40.dp))
            }
        }
        items(3) {
            Spacer(Modifier.height(12.dp))
            // Here background and clip share the 32dp radius, so the card's outline and its
            // clipped content agree.
            Column(
                Modifier.fillMaxWidth().background(color(ThemeColors.getColor02()), RoundedCornerShape(32.dp))
                    .clip(RoundedCornerShape(32.dp)),
            ) {
                // With no spacer above, the 200dp image block starts at the card's top edge and
                // its corners are trimmed by the 32dp clip.
                Shimmer(Modifier.fillMaxWidth().height(200.dp).align(Alignment.CenterHorizontally), null)
                Spacer(Modifier.height(24.dp))
                Shimmer(Modifier.fillMaxWidth().height(24.dp).padding(start = 20.dp, end = 20.dp))
                Spacer(Modifier.height(8.dp))
                // height(60) fixes the block before the insets, so the later height(40) is held to
                // 60dp.
                Shimmer(Modifier.fillMaxWidth().height(60.dp).padding(start = 20.dp, end = 20.dp).height(40.dp))
                Spacer(Modifier.height(20.dp))
                // Likewise this button block stays 56dp; the later height(60) is held to it.
                Shimmer(Modifier.fillMaxWidth().height(56.dp).padding(start = 20.dp, end = 20.dp).height(60.dp), 20f)
                Spacer(Modifier.height(24.dp))
            }
        }
    }
}
