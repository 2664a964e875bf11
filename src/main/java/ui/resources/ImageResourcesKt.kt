package ui.resources

import android.content.res.Resources
import android.graphics.drawable.BitmapDrawable
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap

/**
 * Resolves a BitmapDrawable resource as an [ImageBitmap] using the provided [Resources].
 *
 * @param res The [Resources] instance from which to obtain the drawable resource.
 * @param id The resource ID of BitmapDrawable.
 * @return The [ImageBitmap] representation of the image resource.
 */
public fun ImageBitmap.Companion.bitmapFromResource(res : Resources, id : Int) : ImageBitmap {
    // Throws ClassCastException when the resource is not a bitmap, such as a vector or shape
    // drawable.
    val drawable = res.getDrawable(id, null) as BitmapDrawable
    return drawable.bitmap.asImageBitmap()
}
