// Shim layer: androidx.compose.foundation.layout.SizeKt members whose JVM names are mangled (Dp params).
// Sizes are dp values as Float; a `$default` name takes the Kotlin defaults mask and marker like the library's
// (the library's own `$default` methods are synthetic, so Java can't call even fillMaxWidth$default).
@file:JvmName("Sizes")

package app.compose

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.requiredHeightIn
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.requiredWidthIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * Gives Dp.Unspecified when the given mask bit is set, which the library reads as no bound on that
 * side; otherwise it sends the value through dp. For example, mask 3 with bit 2 gives Unspecified.
 */
private fun dpOr(mask: Int, bit: Int, value: Float): Dp = if (mask and bit != 0) Dp.Unspecified else dp(value)

/**
 * The plain forms send each Float through dp and call the library directly; they take no mask, so
 * every argument is used.
 */
fun width(modifier: Modifier, width: Float): Modifier = modifier.width(dp(width))

fun height(modifier: Modifier, height: Float): Modifier = modifier.height(dp(height))

fun size(modifier: Modifier, size: Float): Modifier = modifier.size(dp(size))

/**
 * Sets width and height separately, in that argument order.
 */
fun size(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(dp(width), dp(height))

/**
 * The required forms ignore incoming constraints, whereas width and height are clamped to them.
 */
fun requiredWidth(modifier: Modifier, width: Float): Modifier = modifier.requiredWidth(dp(width))

fun requiredHeight(modifier: Modifier, height: Float): Modifier = modifier.requiredHeight(dp(height))

fun requiredSize(modifier: Modifier, size: Float): Modifier = modifier.requiredSize(dp(size))

fun requiredSize(modifier: Modifier, width: Float, height: Float): Modifier =
    modifier.requiredSize(dp(width), dp(height))

/**
 * Both bounds are used here; the $default form below lets either one be Unspecified.
 */
fun widthIn(modifier: Modifier, min: Float, max: Float): Modifier = modifier.widthIn(dp(min), dp(max))

/**
 * Bit 1 is min and bit 2 is max. Mask 2 keeps min and leaves max Unspecified, so the width is
 * bounded only from below.
 */
@JvmName("widthIn\$default")
fun widthInDefault(modifier: Modifier, min: Float, max: Float, mask: Int, marker: Any?): Modifier =
    modifier.widthIn(dpOr(mask, 1, min), dpOr(mask, 2, max))

fun heightIn(modifier: Modifier, min: Float, max: Float): Modifier = modifier.heightIn(dp(min), dp(max))

/**
 * Same bits as widthIn$default, applied to height.
 */
@JvmName("heightIn\$default")
fun heightInDefault(modifier: Modifier, min: Float, max: Float, mask: Int, marker: Any?): Modifier =
    modifier.heightIn(dpOr(mask, 1, min), dpOr(mask, 2, max))

fun requiredWidthIn(modifier: Modifier, min: Float, max: Float): Modifier =
    modifier.requiredWidthIn(dp(min), dp(max))

/**
 * Same bits as widthIn$default, but this required form does not clamp to incoming constraints.
 */
@JvmName("requiredWidthIn\$default")
fun requiredWidthInDefault(modifier: Modifier, min: Float, max: Float, mask: Int, marker: Any?): Modifier =
    modifier.requiredWidthIn(dpOr(mask, 1, min), dpOr(mask, 2, max))

fun requiredHeightIn(modifier: Modifier, min: Float, max: Float): Modifier =
    modifier.requiredHeightIn(dp(min), dp(max))

/**
 * Same as requiredWidthIn$default, applied to height.
 */
@JvmName("requiredHeightIn\$default")
fun requiredHeightInDefault(modifier: Modifier, min: Float, max: Float, mask: Int, marker: Any?): Modifier =
    modifier.requiredHeightIn(dpOr(mask, 1, min), dpOr(mask, 2, max))

/**
 * The order is minWidth, minHeight, maxWidth, maxHeight, matching the library's.
 */
fun sizeIn(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float): Modifier =
    modifier.sizeIn(dp(minWidth), dp(minHeight), dp(maxWidth), dp(maxHeight))

/**
 * Bits 1, 2, 4 and 8 follow that order. Mask 12 keeps both minimums and leaves both maximums
 * Unspecified.
 */
@JvmName("sizeIn\$default")
fun sizeInDefault(
    modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float, mask: Int, marker: Any?,
): Modifier = modifier.sizeIn(dpOr(mask, 1, minWidth), dpOr(mask, 2, minHeight), dpOr(mask, 4, maxWidth), dpOr(mask, 8, maxHeight))

/**
 * These minimums apply only where the incoming constraints set none.
 */
fun defaultMinSize(modifier: Modifier, minWidth: Float, minHeight: Float): Modifier =
    modifier.defaultMinSize(dp(minWidth), dp(minHeight))

/**
 * Bit 1 is minWidth and bit 2 is minHeight; a set bit leaves that side Unspecified.
 */
@JvmName("defaultMinSize\$default")
fun defaultMinSizeDefault(modifier: Modifier, minWidth: Float, minHeight: Float, mask: Int, marker: Any?): Modifier =
    modifier.defaultMinSize(dpOr(mask, 1, minWidth), dpOr(mask, 2, minHeight))

/**
 * Bit 1 marks the fraction as defaulted, so 1f (the full width) is used. Otherwise the given
 * fraction applies, such as 0.5f for half the width.
 */
@JvmName("fillMaxWidth\$default")
fun fillMaxWidthDefault(modifier: Modifier, fraction: Float, mask: Int, marker: Any?): Modifier =
    modifier.fillMaxWidth(if (mask and 1 != 0) 1f else fraction)

/**
 * Same fraction rule, applied to height.
 */
@JvmName("fillMaxHeight\$default")
fun fillMaxHeightDefault(modifier: Modifier, fraction: Float, mask: Int, marker: Any?): Modifier =
    modifier.fillMaxHeight(if (mask and 1 != 0) 1f else fraction)

/**
 * Same fraction rule, applied to both axes.
 */
@JvmName("fillMaxSize\$default")
fun fillMaxSizeDefault(modifier: Modifier, fraction: Float, mask: Int, marker: Any?): Modifier =
    modifier.fillMaxSize(if (mask and 1 != 0) 1f else fraction)

/**
 * The alignment falls back to CenterHorizontally on bit 1 or a null align. unbounded is true only
 * when bit 2 is clear and the caller passed true.
 */
@JvmName("wrapContentWidth\$default")
fun wrapContentWidthDefault(modifier: Modifier, align: Alignment.Horizontal?, unbounded: Boolean, mask: Int, marker: Any?): Modifier =
    modifier.wrapContentWidth(if (mask and 1 != 0 || align == null) Alignment.CenterHorizontally else align, mask and 2 == 0 && unbounded)

/**
 * Same rule, with CenterVertically as the fallback.
 */
@JvmName("wrapContentHeight\$default")
fun wrapContentHeightDefault(modifier: Modifier, align: Alignment.Vertical?, unbounded: Boolean, mask: Int, marker: Any?): Modifier =
    modifier.wrapContentHeight(if (mask and 1 != 0 || align == null) Alignment.CenterVertically else align, mask and 2 == 0 && unbounded)

/**
 * Same rule, with Center for both axes as the fallback.
 */
@JvmName("wrapContentSize\$default")
fun wrapContentSizeDefault(modifier: Modifier, align: Alignment?, unbounded: Boolean, mask: Int, marker: Any?): Modifier =
    modifier.wrapContentSize(if (mask and 1 != 0 || align == null) Alignment.Center else align, mask and 2 == 0 && unbounded)

/**
 * ratio (bit 1) is never defaulted; bit 2 forces matchHeightConstraintsFirst to false.
 */
@JvmName("aspectRatio\$default")
fun aspectRatioDefault(modifier: Modifier, ratio: Float, matchHeightConstraintsFirst: Boolean, mask: Int, marker: Any?): Modifier =
    modifier.aspectRatio(ratio, mask and 2 == 0 && matchHeightConstraintsFirst)
