// Shim layer: material3 Scaffold-TvnljyQ (FabPosition and Color params); fabPosition Int, colours Longs.
@file:JvmName("Scaffolds")

package app.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.FabPosition
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Turns an Int back into a FabPosition by comparing it with each position's hashCode. FabPosition
 * wraps an Int whose hashCode is the Int itself, so FabPosition.End.hashCode() maps back to End,
 * and an Int matching none of the four also falls back to End.
 */
private fun fabPosition(value: Int): FabPosition =
    listOf(FabPosition.Start, FabPosition.Center, FabPosition.End, FabPosition.EndOverlay)
        .firstOrNull { it.hashCode() == value } ?: FabPosition.End

/**
 * Arguments reach the material3 Scaffold by position, so their order here must match its parameter
 * list. Colours are Longs passed back through color, and the default contentColor is derived from
 * whatever containerColor was given.
 */
@Composable
fun Scaffold(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    snackbarHost: @Composable () -> Unit = {},
    floatingActionButton: @Composable () -> Unit = {},
    floatingActionButtonPosition: Int = FabPosition.End.hashCode(),
    containerColor: Long = MaterialTheme.colorScheme.background.toLong(),
    contentColor: Long = contentColorFor(color(containerColor)).toLong(),
    contentWindowInsets: WindowInsets = ScaffoldDefaults.contentWindowInsets,
    content: @Composable (PaddingValues) -> Unit,
) = androidx.compose.material3.Scaffold(
    modifier, topBar, bottomBar, snackbarHost, floatingActionButton, fabPosition(floatingActionButtonPosition),
    color(containerColor), color(contentColor), contentWindowInsets, content,
)
