// Shim layer: androidx.compose.foundation.layout.Arrangement.spacedBy-* (Dp param); space in dp as Float.
@file:JvmName("Arrangements")

package app.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment

/**
 * Each overload hands the Float to dp() before calling Arrangement.spacedBy, so callers pass the
 * gap as a plain number and get back the library's Arrangement type.
 */
fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(dp(space))

/**
 * Passing a Horizontal alignment picks this overload and gives an Arrangement.Horizontal, for
 * rows.
 */
fun spacedBy(space: Float, alignment: Alignment.Horizontal): Arrangement.Horizontal =
    Arrangement.spacedBy(dp(space), alignment)

/**
 * Passing a Vertical alignment picks this overload and gives an Arrangement.Vertical, for columns.
 */
fun spacedBy(space: Float, alignment: Alignment.Vertical): Arrangement.Vertical =
    Arrangement.spacedBy(dp(space), alignment)
