package ui.resources

import android.content.res.Resources
import android.graphics.drawable.BitmapDrawable
import l1.g_2
import l1.o0_2

/**
 * Resolves a BitmapDrawable resource as an [o0_2] using the provided [Resources].
 *
 * @param res The [Resources] instance from which to obtain the drawable resource.
 * @param id The resource ID of BitmapDrawable.
 * @return The [o0_2] representation of the image resource.
 */
public fun o0_2.a_2.bitmapFromResource(res : Resources, id : Int) : o0_2 {
    // Throws ClassCastException when the resource is not a bitmap, such as a vector or shape
    // drawable.
    val drawable = res.getDrawable(id, null) as BitmapDrawable
    return g_2.c(drawable.bitmap)
}
