// Shim layer: material3 Surface-T9BRK9s, and the material (m2) Surface shape mapped onto it.
// Colours are Longs, elevations dp Floats; calls end in (Composer, changed, default).
@file:JvmName("Surfaces")

package app.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** material3: Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content). */
@Composable
fun Surface(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    color: Long = MaterialTheme.colorScheme.surface.toLong(),
    contentColor: Long = contentColorFor(color(color)).toLong(),
    tonalElevation: Float = 0f,
    shadowElevation: Float = 0f,
    border: BorderStroke? = null,
    content: @Composable () -> Unit,
) = androidx.compose.material3.Surface(
    modifier, shape, color(color), color(contentColor), dp(tonalElevation), dp(shadowElevation), border, content,
)

/** material (m2): Surface(modifier, shape, color, contentColor, border, elevation, content). */
@Composable
fun Surface(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    color: Long = MaterialTheme.colorScheme.surface.toLong(),
    contentColor: Long = contentColorFor(color(color)).toLong(),
    border: BorderStroke? = null,
    elevation: Float = 0f,
    content: @Composable () -> Unit,
) = Surface(modifier, shape, color, contentColor, 0f, elevation, border, content)
