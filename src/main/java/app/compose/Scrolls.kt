// Shim layer: androidx.compose.foundation.ScrollKt vertical/horizontalScroll$default (synthetic in the library).
@file:JvmName("Scrolls")

package app.compose

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier

/**
 * state is bit 1. Bit 2 forces enabled to true, bit 4 sends a null flingBehavior and bit 8 forces
 * reverseScrolling to false. So mask 14 gives enabled scrolling, the default fling and no
 * reversal.
 */
@JvmName("verticalScroll\$default")
fun verticalScrollDefault(
    modifier: Modifier, state: ScrollState, enabled: Boolean, flingBehavior: FlingBehavior?, reverseScrolling: Boolean,
    mask: Int, marker: Any?,
): Modifier = modifier.verticalScroll(state, mask and 2 != 0 || enabled, if (mask and 4 != 0) null else flingBehavior, mask and 8 == 0 && reverseScrolling)

/**
 * Same mask rule as verticalScroll$default, on the horizontal axis.
 */
@JvmName("horizontalScroll\$default")
fun horizontalScrollDefault(
    modifier: Modifier, state: ScrollState, enabled: Boolean, flingBehavior: FlingBehavior?, reverseScrolling: Boolean,
    mask: Int, marker: Any?,
): Modifier = modifier.horizontalScroll(state, mask and 2 != 0 || enabled, if (mask and 4 != 0) null else flingBehavior, mask and 8 == 0 && reverseScrolling)
