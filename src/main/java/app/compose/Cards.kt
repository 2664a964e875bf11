// Shim layer: material3 CardDefaults colours/elevation (mangled), and the material (m2) Card shape mapped
// onto material3 Card. Colours are Longs, elevations dp Floats.
@file:JvmName("Cards")

package app.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/** CardDefaults.cardColors-ro_MJ88; an omitted colour keeps the theme's. */
@Composable
fun cardColors(
    containerColor: Long = UNSPECIFIED_COLOR,
    contentColor: Long = UNSPECIFIED_COLOR,
    disabledContainerColor: Long = UNSPECIFIED_COLOR,
    disabledContentColor: Long = UNSPECIFIED_COLOR,
): CardColors = CardDefaults.cardColors().copy(
    color(containerColor),
    if (contentColor == UNSPECIFIED_COLOR && containerColor != UNSPECIFIED_COLOR) contentColorFor(color(containerColor))
    else color(contentColor),
    color(disabledContainerColor), color(disabledContentColor),
)

/** CardDefaults.cardElevation-aqJV_2Y, defaults as material3 1.2 (FilledCardTokens). */
@Composable
fun cardElevation(
    defaultElevation: Float = 0f,
    pressedElevation: Float = 0f,
    focusedElevation: Float = 0f,
    hoveredElevation: Float = 1f,
    draggedElevation: Float = 6f,
    disabledElevation: Float = 0f,
): CardElevation = CardDefaults.cardElevation(
    dp(defaultElevation), dp(pressedElevation), dp(focusedElevation), dp(hoveredElevation), dp(draggedElevation),
    dp(disabledElevation),
)

/** material (m2) Card(modifier, shape, backgroundColor, contentColor, border, elevation, content). */
@Composable
fun Card(
    modifier: Modifier = Modifier,
    shape: Shape = CardDefaults.shape,
    backgroundColor: Long = MaterialTheme.colorScheme.surface.toLong(),
    contentColor: Long = contentColorFor(color(backgroundColor)).toLong(),
    border: BorderStroke? = null,
    elevation: Float = 1f,
    content: @Composable () -> Unit,
) = androidx.compose.material3.Card(
    modifier, shape, cardColors(backgroundColor, contentColor), cardElevation(elevation), border,
) { content() }
