// Shim layer: text value classes Java can't reach (TextAlign, TextOverflow, FontStyle getters are mangled).
// Each is handed out as its plain Int; the Texts shims take them back as Ints.
@file:JvmName("TextStyles")

package app.compose

import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

fun getAlignLeft(): Int = TextAlign.Left.hashCode()
fun getAlignRight(): Int = TextAlign.Right.hashCode()
fun getAlignCenter(): Int = TextAlign.Center.hashCode()
fun getAlignJustify(): Int = TextAlign.Justify.hashCode()
fun getAlignStart(): Int = TextAlign.Start.hashCode()
fun getAlignEnd(): Int = TextAlign.End.hashCode()

fun getOverflowClip(): Int = TextOverflow.Clip.hashCode()
fun getOverflowEllipsis(): Int = TextOverflow.Ellipsis.hashCode()
fun getOverflowVisible(): Int = TextOverflow.Visible.hashCode()

fun getFontStyleNormal(): Int = FontStyle.Normal.value
fun getFontStyleItalic(): Int = FontStyle.Italic.value

/** FontStyle.box-impl, for the nullable FontStyle params of Texts. */
fun fontStyle(value: Int): FontStyle? = FontStyle(value)
