// Shim layer: androidx.compose.ui.text.font.FontKt.Font-YpTlLL0 (FontStyle/FontLoadingStrategy params).
@file:JvmName("Fonts")

package app.compose

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontLoadingStrategy
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

/**
 * The style Int is wrapped with FontStyle(style), so 0 and 1 map to the library's own style
 * values.
 */
fun Font(resId: Int, weight: FontWeight, style: Int): Font = Font(resId, weight, FontStyle(style))

/**
 * Bit 2, or a null weight, gives FontWeight.Normal, and bit 4 gives FontStyle.Normal. The loading
 * strategy is matched by its value against OptionalLocal and Async. If nothing matches, or bit 8
 * is set, it falls back to Blocking.
 */
@JvmName("Font\$default")
fun FontDefault(resId: Int, weight: FontWeight?, style: Int, loadingStrategy: Int, mask: Int, marker: Any?): Font = Font(
    resId, if (mask and 2 != 0 || weight == null) FontWeight.Normal else weight,
    if (mask and 4 != 0) FontStyle.Normal else FontStyle(style),
    listOf(FontLoadingStrategy.OptionalLocal, FontLoadingStrategy.Async).firstOrNull { mask and 8 == 0 && it.value == loadingStrategy }
        ?: FontLoadingStrategy.Blocking,
)
