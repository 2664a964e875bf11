// Shim layer: androidx.compose.foundation.BackgroundKt.background-bw27NRU (Color param); colour as its Long.
@file:JvmName("Backgrounds")

package app.compose

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/**
 * The Long colour goes through color() before the library's background is applied with the given
 * shape.
 */
fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(color(color), shape)

/**
 * Mask bit 2 marks the shape as left out. A set bit, or a null shape, falls back to
 * RectangleShape. The colour has no bit check, so it is always used as passed. For example, mask 2
 * gives a rectangle even when a shape was supplied.
 */
@JvmName("background\$default")
fun backgroundDefault(modifier: Modifier, color: Long, shape: Shape?, mask: Int, marker: Any?): Modifier =
    background(modifier, color, if (mask and 2 != 0 || shape == null) RectangleShape else shape)

/** background$default(Modifier, Brush, Shape, alpha, mask, marker): the library's is synthetic. */
@JvmName("background\$default")
fun backgroundDefault(modifier: Modifier, brush: Brush, shape: Shape?, alpha: Float, mask: Int, marker: Any?): Modifier =
    modifier.background(brush, if (mask and 2 != 0 || shape == null) RectangleShape else shape, if (mask and 4 != 0) 1f else alpha)
