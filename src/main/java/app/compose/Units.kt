// Shim layer (Java -> Compose): the decompiled Java holds Dp as Float, Color and TextUnit as Long and
// TextAlign/TextOverflow as Int. These helpers turn the plain values back into the inline classes.
package app.compose

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

internal const val UNSPECIFIED_COLOR: Long = 16L

internal fun color(value: Long): Color = Color(value.toULong())

internal fun Color.toLong(): Long = value.toLong()

/** A Dp given as its Float; NaN is Dp.Unspecified. */
internal fun dp(value: Float): Dp = Dp(value)

/** TextUnit packing: unit type in bits 32-39 (1 = sp, 2 = em), the Float in the low 32 bits. */
internal fun textUnit(packed: Long): TextUnit {
    val v = Float.fromBits(packed.toInt())
    return when (packed and 0xFF00000000L) {
        0x100000000L -> v.sp
        0x200000000L -> v.em
        else -> TextUnit.Unspecified
    }
}

internal fun textAlign(value: Int): TextAlign =
    (TextAlign.values() + TextAlign.Unspecified).firstOrNull { it.hashCode() == value } ?: TextAlign.Unspecified

internal fun textOverflow(value: Int): TextOverflow =
    listOf(TextOverflow.Clip, TextOverflow.Ellipsis, TextOverflow.Visible).firstOrNull { it.hashCode() == value }
        ?: TextOverflow.Clip
