// Shim layer: androidx.compose.foundation.layout.OffsetKt.offset-VpY3zN4 (Dp params).
@file:JvmName("Offsets")

package app.compose

import androidx.compose.foundation.layout.offset
import androidx.compose.ui.Modifier

/**
 * Both values go through dp() before the library offset is applied.
 */
fun offset(modifier: Modifier, x: Float, y: Float): Modifier = modifier.offset(dp(x), dp(y))

/**
 * Bit 1 zeroes x and bit 2 zeroes y. For example, mask 1 with y 8f gives offset(0f, 8f).
 */
@JvmName("offset\$default")
fun offsetDefault(modifier: Modifier, x: Float, y: Float, mask: Int, marker: Any?): Modifier =
    offset(modifier, if (mask and 1 != 0) 0f else x, if (mask and 2 != 0) 0f else y)
