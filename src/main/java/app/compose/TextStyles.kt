// Shim layer: text value classes Java can't reach (TextAlign, TextOverflow, FontStyle getters are mangled).
// Each is handed out as its plain Int; the Texts shims take them back as Ints. Also the TextStyle and
// material3 Typography constructors with defaults, whose `$default` constructors are synthetic.
@file:JvmName("TextStyles")

package app.compose

import androidx.compose.material3.Typography
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.style.TextMotion
import androidx.compose.ui.text.style.TextOverflow

/**
 * TextAlign is a value class over an Int, so its hashCode() is that Int's hash, which is the Int
 * itself, and each getter hands Java that plain number. textAlign() in Units matches by the same
 * hashCode(), so feeding getAlignLeft() back to a Texts shim gives TextAlign.Left again.
 */
fun getAlignLeft(): Int = TextAlign.Left.hashCode()
fun getAlignRight(): Int = TextAlign.Right.hashCode()
fun getAlignCenter(): Int = TextAlign.Center.hashCode()
fun getAlignJustify(): Int = TextAlign.Justify.hashCode()
fun getAlignStart(): Int = TextAlign.Start.hashCode()
/**
 * Start and End follow the layout direction, unlike Left and Right, and each has its own Int.
 */
fun getAlignEnd(): Int = TextAlign.End.hashCode()

/**
 * These use the same hashCode() scheme as the align getters. textOverflow() maps the Int back and
 * falls to Clip for a number that matches none of these three, so an unknown overflow clips
 * instead of failing.
 */
fun getOverflowClip(): Int = TextOverflow.Clip.hashCode()
fun getOverflowEllipsis(): Int = TextOverflow.Ellipsis.hashCode()
fun getOverflowVisible(): Int = TextOverflow.Visible.hashCode()

/**
 * FontStyle exposes its Int as value, so it is read directly rather than through hashCode().
 * fontStyle() wraps any number back without checking that it is Normal's or Italic's.
 */
fun getFontStyleNormal(): Int = FontStyle.Normal.value
fun getFontStyleItalic(): Int = FontStyle.Italic.value

/** FontStyle.box-impl, for the nullable FontStyle params of Texts. */
fun fontStyle(value: Int): FontStyle? = FontStyle(value)

/**
 * Maps an Int from Java back to one of values by hashCode(), the same encoding the getters use.
 * Null means unset and gives unspecified, and so does a number that matches no entry. If two
 * entries shared a hash, the earlier one would win. For example, Hyphens.Auto's Int gives Auto,
 * while any unmatched Int gives Hyphens.Unspecified.
 */
private fun <T> pick(values: List<T>, value: Int?, unspecified: T): T =
    if (value == null) unspecified else values.firstOrNull { it.hashCode() == value } ?: unspecified

/**
 * TextStyle(color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing,
 * baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow, drawStyle, textAlign,
 * textDirection, lineHeight, textIndent, platformStyle, lineHeightStyle, lineBreak, hyphens, textMotion) with the
 * defaults mask; colours and text units are Longs, textAlign/textDirection/lineBreak/hyphens Integers (null = unset).
 */
@JvmName("TextStyle")
fun TextStyle(
    color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: FontStyle?, fontSynthesis: FontSynthesis?,
    fontFamily: FontFamily?, fontFeatureSettings: String?, letterSpacing: Long, baselineShift: BaselineShift?,
    textGeometricTransform: TextGeometricTransform?, localeList: LocaleList?, background: Long,
    textDecoration: TextDecoration?, shadow: Shadow?, drawStyle: DrawStyle?, textAlign: Int?, textDirection: Int?,
    lineHeight: Long, textIndent: TextIndent?, platformStyle: PlatformTextStyle?, lineHeightStyle: LineHeightStyle?,
    lineBreak: Int?, hyphens: Int?, textMotion: TextMotion?, mask: Int, marker: Any?,
): TextStyle = TextStyle(
    color = color(if (mask and 1 != 0) UNSPECIFIED_COLOR else color),
    fontSize = textUnit(if (mask and 2 != 0) 0L else fontSize),
    fontWeight = fontWeight, fontStyle = fontStyle, fontSynthesis = fontSynthesis, fontFamily = fontFamily,
    fontFeatureSettings = fontFeatureSettings,
    letterSpacing = textUnit(if (mask and 0x80 != 0) 0L else letterSpacing),
    baselineShift = baselineShift, textGeometricTransform = textGeometricTransform, localeList = localeList,
    background = color(if (mask and 0x800 != 0) UNSPECIFIED_COLOR else background),
    textDecoration = textDecoration, shadow = shadow, drawStyle = drawStyle,
    textAlign = if (textAlign == null) TextAlign.Unspecified else textAlign(textAlign),
    textDirection = pick(listOf(TextDirection.Ltr, TextDirection.Rtl, TextDirection.Content, TextDirection.ContentOrLtr,
        TextDirection.ContentOrRtl), textDirection, TextDirection.Unspecified),
    lineHeight = textUnit(if (mask and 0x20000 != 0) 0L else lineHeight),
    textIndent = textIndent, platformStyle = platformStyle, lineHeightStyle = lineHeightStyle,
    lineBreak = pick(listOf(LineBreak.Simple, LineBreak.Heading, LineBreak.Paragraph), lineBreak, LineBreak.Unspecified),
    hyphens = pick(listOf(Hyphens.None, Hyphens.Auto), hyphens, Hyphens.Unspecified),
    textMotion = textMotion,
)

/** material3 Typography(displayLarge ... labelSmall) with the defaults mask: a defaulted or null style keeps M3's. */
@JvmName("Typography")
fun Typography(
    displayLarge: TextStyle?, displayMedium: TextStyle?, displaySmall: TextStyle?, headlineLarge: TextStyle?,
    headlineMedium: TextStyle?, headlineSmall: TextStyle?, titleLarge: TextStyle?, titleMedium: TextStyle?,
    titleSmall: TextStyle?, bodyLarge: TextStyle?, bodyMedium: TextStyle?, bodySmall: TextStyle?, labelLarge: TextStyle?,
    labelMedium: TextStyle?, labelSmall: TextStyle?, mask: Int, marker: Any?,
): Typography {
    // Material3's default typography is built once per call, and its styles fill every slot the
    // caller leaves out.
    val d = Typography()
    // Bit i of mask stands for the i-th parameter, from displayLarge as 0 to labelSmall as 14. A
    // set bit or a null style takes the default. For example, mask 0b101 defaults displayLarge and
    // displaySmall even when styles were passed for them.
    fun at(i: Int, s: TextStyle?, def: TextStyle) = if (mask and (1 shl i) != 0 || s == null) def else s
    // Arguments go by position, so both the index given to at() and the argument slot must follow
    // material3's order of display, headline, title, body and label. A mismatch silently puts a
    // style in another slot.
    return Typography(
        at(0, displayLarge, d.displayLarge), at(1, displayMedium, d.displayMedium), at(2, displaySmall, d.displaySmall),
        at(3, headlineLarge, d.headlineLarge), at(4, headlineMedium, d.headlineMedium), at(5, headlineSmall, d.headlineSmall),
        at(6, titleLarge, d.titleLarge), at(7, titleMedium, d.titleMedium), at(8, titleSmall, d.titleSmall),
        at(9, bodyLarge, d.bodyLarge), at(10, bodyMedium, d.bodyMedium), at(11, bodySmall, d.bodySmall),
        at(12, labelLarge, d.labelLarge), at(13, labelMedium, d.labelMedium), at(14, labelSmall, d.labelSmall),
    )
}
