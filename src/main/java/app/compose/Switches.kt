// Shim layer: material3 SwitchDefaults.colors-V1nXRL4 (16 Color params); an omitted colour keeps the theme's.
@file:JvmName("Switches")

package app.compose

import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable

/**
 * This is composable because SwitchDefaults.colors() reads the current MaterialTheme, and its
 * result is the base that copy() edits. The 16 colours go to copy() by position, in four groups of
 * thumb, track, border and icon: checked, unchecked, disabled checked, then disabled unchecked.
 * All of them are Color, so a swapped pair still compiles and shows the wrong colour. For example,
 * colors(checkedTrackColor = x) sends x in second place and UNSPECIFIED_COLOR in the other
 * fifteen.
 */
@Composable
fun colors(
    checkedThumbColor: Long = UNSPECIFIED_COLOR,
    checkedTrackColor: Long = UNSPECIFIED_COLOR,
    checkedBorderColor: Long = UNSPECIFIED_COLOR,
    checkedIconColor: Long = UNSPECIFIED_COLOR,
    uncheckedThumbColor: Long = UNSPECIFIED_COLOR,
    uncheckedTrackColor: Long = UNSPECIFIED_COLOR,
    uncheckedBorderColor: Long = UNSPECIFIED_COLOR,
    uncheckedIconColor: Long = UNSPECIFIED_COLOR,
    disabledCheckedThumbColor: Long = UNSPECIFIED_COLOR,
    disabledCheckedTrackColor: Long = UNSPECIFIED_COLOR,
    disabledCheckedBorderColor: Long = UNSPECIFIED_COLOR,
    disabledCheckedIconColor: Long = UNSPECIFIED_COLOR,
    disabledUncheckedThumbColor: Long = UNSPECIFIED_COLOR,
    disabledUncheckedTrackColor: Long = UNSPECIFIED_COLOR,
    disabledUncheckedBorderColor: Long = UNSPECIFIED_COLOR,
    disabledUncheckedIconColor: Long = UNSPECIFIED_COLOR,
): SwitchColors = SwitchDefaults.colors().copy(
    color(checkedThumbColor), color(checkedTrackColor), color(checkedBorderColor), color(checkedIconColor),
    color(uncheckedThumbColor), color(uncheckedTrackColor), color(uncheckedBorderColor), color(uncheckedIconColor),
    color(disabledCheckedThumbColor), color(disabledCheckedTrackColor), color(disabledCheckedBorderColor),
    color(disabledCheckedIconColor), color(disabledUncheckedThumbColor), color(disabledUncheckedTrackColor),
    color(disabledUncheckedBorderColor), color(disabledUncheckedIconColor),
)
