// Shim layer: androidx.compose.foundation.BorderKt / BorderStrokeKt members with Dp/Color params.
@file:JvmName("Borders")

package app.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/**
 * Width goes through dp() and colour through color(), then the library border is applied.
 */
fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
    modifier.border(dp(width), color(color), shape)

/**
 * Bit 4 is the shape's slot, after width and colour. A set bit, or a null shape, gives
 * RectangleShape. For example, mask 4 draws a square-cornered border.
 */
@JvmName("border\$default")
fun borderDefault(modifier: Modifier, width: Float, color: Long, shape: Shape?, mask: Int, marker: Any?): Modifier =
    border(modifier, width, color, if (mask and 4 != 0 || shape == null) RectangleShape else shape)

/**
 * This is the brush form. Only the width needs converting, because the Brush is passed through as
 * is.
 */
fun border(modifier: Modifier, width: Float, brush: Brush, shape: Shape): Modifier =
    modifier.border(dp(width), brush, shape)

/**
 * This shares the class's name, but Float and Long arguments select this overload rather than the
 * library's constructor.
 */
fun BorderStroke(width: Float, color: Long): BorderStroke = BorderStroke(dp(width), color(color))

/**
 * The brush variant of the stroke factory. Only the width goes through dp().
 */
fun BorderStroke(width: Float, brush: Brush): BorderStroke = BorderStroke(dp(width), brush)
