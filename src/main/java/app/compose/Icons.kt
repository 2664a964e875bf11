// Shim layer: material3 Icon-ww6aTOc (tint Color param); tint as a Long, Unspecified = the content colour.
@file:JvmName("Icons")

package app.compose

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The tint default reads LocalContentColor at the call site, so an icon with no tint follows its
 * surrounding content colour. Either way the Long goes through color() before reaching material3
 * Icon.
 */
@Composable
fun Icon(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Long = LocalContentColor.current.toLong(),
) = androidx.compose.material3.Icon(painter, contentDescription, modifier, color(tint))

/**
 * This is the ImageVector form, with the same tint handling as the Painter form.
 */
@Composable
fun Icon(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Long = LocalContentColor.current.toLong(),
) = androidx.compose.material3.Icon(imageVector, contentDescription, modifier, color(tint))

/**
 * This is the ImageBitmap form, with the same tint handling.
 */
@Composable
fun Icon(
    bitmap: ImageBitmap,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Long = LocalContentColor.current.toLong(),
) = androidx.compose.material3.Icon(bitmap, contentDescription, modifier, color(tint))
