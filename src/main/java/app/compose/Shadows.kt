// Shim layer: androidx.compose.ui.draw.ShadowKt.shadow-* (Dp/Color params).
@file:JvmName("Shadows")

package app.compose

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/**
 * elevation arrives as a dp Float and goes through dp before the library call.
 */
fun shadow(modifier: Modifier, elevation: Float, shape: Shape, clip: Boolean): Modifier =
    modifier.shadow(dp(elevation), shape, clip)

/**
 * The two colours arrive as Longs and go through color; otherwise this matches the four-argument
 * form.
 */
fun shadow(modifier: Modifier, elevation: Float, shape: Shape, clip: Boolean, ambientColor: Long, spotColor: Long): Modifier =
    modifier.shadow(dp(elevation), shape, clip, color(ambientColor), color(spotColor))

/**
 * ORs 24 into the mask so bits 8 and 16 mark both colours as defaulted, then calls the full form;
 * the 0L colours are never read. For example, mask 6 becomes 30.
 */
@JvmName("shadow\$default")
fun shadowDefault(modifier: Modifier, elevation: Float, shape: Shape?, clip: Boolean, mask: Int, marker: Any?): Modifier =
    shadowDefault(modifier, elevation, shape, clip, 0L, 0L, mask or 24, marker)

/**
 * elevation (bit 1) is never defaulted. shape falls back to RectangleShape, clip falls back to
 * elevation > 0f, and each colour falls back to DefaultShadowColor.
 */
@JvmName("shadow\$default")
fun shadowDefault(
    modifier: Modifier, elevation: Float, shape: Shape?, clip: Boolean, ambientColor: Long, spotColor: Long,
    mask: Int, marker: Any?,
): Modifier = shadow(
    modifier, elevation,
    if (mask and 2 != 0 || shape == null) RectangleShape else shape,
    if (mask and 4 != 0) elevation > 0f else clip,
    if (mask and 8 != 0) DefaultShadowColor.toLong() else ambientColor,
    if (mask and 16 != 0) DefaultShadowColor.toLong() else spotColor,
)
