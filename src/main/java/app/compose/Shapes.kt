// Shim layer: androidx.compose.foundation.shape.RoundedCornerShapeKt members taking Dp; radii in dp as Float.
@file:JvmName("Shapes")

package app.compose

import androidx.compose.foundation.shape.RoundedCornerShape

/**
 * One radius, sent through dp, for all four corners.
 */
fun RoundedCornerShape(size: Float): RoundedCornerShape = RoundedCornerShape(dp(size))

/**
 * Corners are given in start/end order, so they mirror under right-to-left layouts.
 */
fun RoundedCornerShape(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float): RoundedCornerShape =
    RoundedCornerShape(dp(topStart), dp(topEnd), dp(bottomEnd), dp(bottomStart))

/**
 * Bits 1, 2, 4 and 8 follow the corner order, and each set bit makes that corner 0f; for example,
 * mask 12 squares both bottom corners.
 */
@JvmName("RoundedCornerShape\$default")
fun RoundedCornerShapeDefault(
    topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float, mask: Int, marker: Any?,
): RoundedCornerShape = RoundedCornerShape(
    dp(if (mask and 1 != 0) 0f else topStart), dp(if (mask and 2 != 0) 0f else topEnd),
    dp(if (mask and 4 != 0) 0f else bottomEnd), dp(if (mask and 8 != 0) 0f else bottomStart),
)
