// Shim layer: androidx.compose.ui.graphics.Color members Java can't call (mangled getters, box, copy).
// A colour is its packed Long, as Color.value holds it.
@file:JvmName("Colors")

package app.compose

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

fun getBlack(): Long = Color.Black.toLong()
fun getDarkGray(): Long = Color.DarkGray.toLong()
fun getGray(): Long = Color.Gray.toLong()
fun getLightGray(): Long = Color.LightGray.toLong()
fun getWhite(): Long = Color.White.toLong()
fun getRed(): Long = Color.Red.toLong()
fun getGreen(): Long = Color.Green.toLong()
fun getBlue(): Long = Color.Blue.toLong()
fun getYellow(): Long = Color.Yellow.toLong()
fun getCyan(): Long = Color.Cyan.toLong()
fun getMagenta(): Long = Color.Magenta.toLong()
fun getTransparent(): Long = Color.Transparent.toLong()
fun getUnspecified(): Long = Color.Unspecified.toLong()

/** Color.box-impl: the boxed Color that lists of colours (gradients) hold. */
@JvmName("box")
fun box(color: Long): Color? = color(color)

/** Color.unbox-impl. */
@JvmName("unbox")
fun unbox(color: Color?): Long = color!!.toLong()

fun copy(color: Long, alpha: Float, red: Float, green: Float, blue: Float): Long =
    color(color).copy(alpha, red, green, blue).toLong()

@JvmName("copy\$default")
fun copyDefault(color: Long, alpha: Float, red: Float, green: Float, blue: Float, mask: Int, marker: Any?): Long {
    val c = color(color)
    return c.copy(
        if (mask and 1 != 0) c.alpha else alpha, if (mask and 2 != 0) c.red else red,
        if (mask and 4 != 0) c.green else green, if (mask and 8 != 0) c.blue else blue,
    ).toLong()
}

fun getAlpha(color: Long): Float = color(color).alpha

fun toArgb(color: Long): Int = color(color).toArgb()
