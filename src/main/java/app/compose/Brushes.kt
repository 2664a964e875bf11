// Shim layer: androidx.compose.ui.graphics.Brush.Companion gradients (mangled: TileMode/Offset params).
// The colour lists hold boxed Colors (Colors.box); the first argument is the Brush.Companion receiver.
@file:JvmName("Brushes")

package app.compose

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode

/**
 * The cast is unchecked: elements are not inspected here, so a list holding anything but boxed
 * Colors fails only when the gradient reads it.
 */
@Suppress("UNCHECKED_CAST")
private fun colors(list: List<*>): List<Color> = list as List<Color>

/**
 * Upper 32 bits are read as x and lower 32 as y, each as raw float bits. A value built as
 * (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFF) round-trips to
 * Offset(x, y).
 */
private fun offset(packed: Long): Offset =
    Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

/**
 * Maps 1 to Repeated, 2 to Mirror and 3 to Decal. Zero and every other value, including negatives,
 * give Clamp.
 */
private fun tileMode(value: Int): TileMode = when (value) {
    1 -> TileMode.Repeated
    2 -> TileMode.Mirror
    3 -> TileMode.Decal
    else -> TileMode.Clamp
}

/**
 * Tiling is fixed to Clamp here; only the colours and the x range come from the caller.
 */
fun horizontalGradient(companion: Brush.Companion, colors: List<*>, startX: Float, endX: Float): Brush =
    companion.horizontalGradient(colors(colors), startX, endX, TileMode.Clamp)

/**
 * Bit 2 replaces startX with 0f and bit 4 replaces endX with positive infinity. For example, mask
 * 6 ignores both passed values.
 */
@JvmName("horizontalGradient\$default")
fun horizontalGradientDefault(
    companion: Brush.Companion, colors: List<*>, startX: Float, endX: Float, tileMode: Int, mask: Int, marker: Any?,
): Brush = horizontalGradient(
    companion, colors, if (mask and 2 != 0) 0f else startX, if (mask and 4 != 0) Float.POSITIVE_INFINITY else endX,
)

/**
 * This is the vertical counterpart, likewise always with Clamp.
 */
fun verticalGradient(companion: Brush.Companion, colors: List<*>, startY: Float, endY: Float): Brush =
    companion.verticalGradient(colors(colors), startY, endY, TileMode.Clamp)

/**
 * The same bit layout as the horizontal form, applied to startY and endY.
 */
@JvmName("verticalGradient\$default")
fun verticalGradientDefault(
    companion: Brush.Companion, colors: List<*>, startY: Float, endY: Float, tileMode: Int, mask: Int, marker: Any?,
): Brush = verticalGradient(
    companion, colors, if (mask and 2 != 0) 0f else startY, if (mask and 4 != 0) Float.POSITIVE_INFINITY else endY,
)

/**
 * Bit 2 gives Offset.Zero, bit 4 Offset.Infinite, and bit 8 Clamp. Otherwise the packed Longs and
 * the int code are decoded by the helpers above. For example, mask 8 with tileMode 2 still yields
 * Clamp.
 */
@JvmName("linearGradient\$default")
fun linearGradientDefault(
    companion: Brush.Companion, colors: List<*>, start: Long, end: Long, tileMode: Int, mask: Int, marker: Any?,
): Brush = companion.linearGradient(
    colors(colors),
    if (mask and 2 != 0) Offset.Zero else offset(start),
    if (mask and 4 != 0) Offset.Infinite else offset(end),
    if (mask and 8 != 0) TileMode.Clamp else tileMode(tileMode),
)
