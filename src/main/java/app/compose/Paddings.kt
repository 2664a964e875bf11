// Shim layer: androidx.compose.foundation.layout.PaddingKt members whose JVM names are mangled (Dp params).
// Paddings are dp values as Float; an omitted one (bit set in a `$default` mask) is 0.
@file:JvmName("Paddings")

package app.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.absolutePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier

/**
 * This returns 0f when the given mask bit is set, otherwise the value. For example, with mask 5
 * the bits 1 and 4 are set, so the first and third values become 0f.
 */
private fun orZero(mask: Int, bit: Int, value: Float): Float = if (mask and bit != 0) 0f else value

/**
 * The same dp value is applied on all four sides.
 */
fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(dp(all))

/**
 * The horizontal value applies to start and end, and the vertical one to top and bottom.
 */
fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
    modifier.padding(dp(horizontal), dp(vertical))

/**
 * orZero yields Floats, so this calls the Float overload above and not the library's Dp one. Bit 1
 * is horizontal and bit 2 vertical.
 */
@JvmName("padding\$default")
fun paddingDefault(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int, marker: Any?): Modifier =
    padding(modifier, orZero(mask, 1, horizontal), orZero(mask, 2, vertical))

/**
 * Sides are applied in start, top, end, bottom order, so start and end follow layout direction.
 */
fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
    modifier.padding(dp(start), dp(top), dp(end), dp(bottom))

/**
 * Bits 1, 2, 4 and 8 stand for start, top, end and bottom. For example, mask 10 zeroes top and
 * bottom.
 */
@JvmName("padding\$default")
fun paddingDefault(
    modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int, marker: Any?,
): Modifier = padding(modifier, orZero(mask, 1, start), orZero(mask, 2, top), orZero(mask, 4, end), orZero(mask, 8, bottom))

/**
 * Left and right here ignore layout direction, unlike start and end.
 */
fun absolutePadding(modifier: Modifier, left: Float, top: Float, right: Float, bottom: Float): Modifier =
    modifier.absolutePadding(dp(left), dp(top), dp(right), dp(bottom))

/**
 * This uses the same bit order as the four-sided padding, with left in place of start and right in
 * place of end.
 */
@JvmName("absolutePadding\$default")
fun absolutePaddingDefault(
    modifier: Modifier, left: Float, top: Float, right: Float, bottom: Float, mask: Int, marker: Any?,
): Modifier =
    absolutePadding(modifier, orZero(mask, 1, left), orZero(mask, 2, top), orZero(mask, 4, right), orZero(mask, 8, bottom))

/**
 * This shares the library class's name, but a Float argument selects this overload.
 */
fun PaddingValues(all: Float): PaddingValues = PaddingValues(dp(all))

/**
 * Horizontal and vertical values are each converted before being passed to the library.
 */
fun PaddingValues(horizontal: Float, vertical: Float): PaddingValues = PaddingValues(dp(horizontal), dp(vertical))

/**
 * Bit 1 zeroes horizontal and bit 2 vertical, then the Float overload above converts them.
 */
@JvmName("PaddingValues\$default")
fun PaddingValuesDefault(horizontal: Float, vertical: Float, mask: Int, marker: Any?): PaddingValues =
    PaddingValues(orZero(mask, 1, horizontal), orZero(mask, 2, vertical))

/**
 * Sides are taken in start, top, end, bottom order.
 */
fun PaddingValues(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
    PaddingValues(dp(start), dp(top), dp(end), dp(bottom))

/**
 * Bits 1 to 8 zero start, top, end and bottom in turn, before the Float overload converts them.
 */
@JvmName("PaddingValues\$default")
fun PaddingValuesDefault(start: Float, top: Float, end: Float, bottom: Float, mask: Int, marker: Any?): PaddingValues =
    PaddingValues(orZero(mask, 1, start), orZero(mask, 2, top), orZero(mask, 4, end), orZero(mask, 8, bottom))
