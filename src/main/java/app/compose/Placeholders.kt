// Shim layer: accompanist-placeholder's Modifier.placeholder-cf5BqRc and PlaceholderHighlight.shimmer-RPmYEkk
// (Color params, synthetic `$default`s). Colours are Longs.
@file:JvmName("Placeholders")

package app.compose

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import com.google.accompanist.placeholder.PlaceholderDefaults
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.placeholder
import com.google.accompanist.placeholder.shimmer

/**
 * Bit 4, or a null shape, gives RectangleShape, and bit 8 drops the highlight. Bits 16 and 32, or
 * a null spec, give the placeholder and content fades a default spring(). Visible and colour have
 * no bit check. For example, mask 48 keeps the shape but springs both fades.
 */
@JvmName("placeholder\$default")
fun placeholderDefault(
    modifier: Modifier, visible: Boolean, color: Long, shape: Shape?, highlight: PlaceholderHighlight?,
    placeholderFadeTransitionSpec: (@Composable Transition.Segment<Boolean>.() -> FiniteAnimationSpec<Float>)?,
    contentFadeTransitionSpec: (@Composable Transition.Segment<Boolean>.() -> FiniteAnimationSpec<Float>)?,
    mask: Int, marker: Any?,
): Modifier = modifier.placeholder(
    visible, color(color), if (mask and 4 != 0 || shape == null) RectangleShape else shape,
    if (mask and 8 != 0) null else highlight,
    if (mask and 16 != 0 || placeholderFadeTransitionSpec == null) { { spring() } } else placeholderFadeTransitionSpec,
    if (mask and 32 != 0 || contentFadeTransitionSpec == null) { { spring() } } else contentFadeTransitionSpec,
)

/**
 * Bit 2, or a null spec, gives PlaceholderDefaults.shimmerAnimationSpec, and bit 4 sets
 * progressForMaxAlpha to 0.6f. The highlight colour is always used as passed.
 */
@JvmName("shimmer\$default")
fun shimmerDefault(
    companion: PlaceholderHighlight.Companion, highlightColor: Long, animationSpec: InfiniteRepeatableSpec<Float>?,
    progressForMaxAlpha: Float, mask: Int, marker: Any?,
): PlaceholderHighlight = companion.shimmer(
    color(highlightColor),
    if (mask and 2 != 0 || animationSpec == null) PlaceholderDefaults.shimmerAnimationSpec else animationSpec,
    if (mask and 4 != 0) 0.6f else progressForMaxAlpha,
)
