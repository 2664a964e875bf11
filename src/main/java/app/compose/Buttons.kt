// Shim layer: material3 ButtonDefaults / IconButtonDefaults colour and elevation factories (mangled names).
// Colours are Longs (an omitted one keeps the theme's), elevations dp Floats.
@file:JvmName("Buttons")

package app.compose

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable

/**
 * The four Longs go through color() and are passed by position. The order must stay container,
 * content, disabled container, disabled content. Defaults send UNSPECIFIED_COLOR for any colour
 * the caller leaves out.
 */
@Composable
fun buttonColors(
    containerColor: Long = UNSPECIFIED_COLOR,
    contentColor: Long = UNSPECIFIED_COLOR,
    disabledContainerColor: Long = UNSPECIFIED_COLOR,
    disabledContentColor: Long = UNSPECIFIED_COLOR,
): ButtonColors = ButtonDefaults.buttonColors(
    color(containerColor), color(contentColor), color(disabledContainerColor), color(disabledContentColor),
)

/**
 * This takes the same four colours in the same positional order, for outlined buttons.
 */
@Composable
fun outlinedButtonColors(
    containerColor: Long = UNSPECIFIED_COLOR,
    contentColor: Long = UNSPECIFIED_COLOR,
    disabledContainerColor: Long = UNSPECIFIED_COLOR,
    disabledContentColor: Long = UNSPECIFIED_COLOR,
): ButtonColors = ButtonDefaults.outlinedButtonColors(
    color(containerColor), color(contentColor), color(disabledContainerColor), color(disabledContentColor),
)

/**
 * This takes the same four colours in the same positional order, for text buttons.
 */
@Composable
fun textButtonColors(
    containerColor: Long = UNSPECIFIED_COLOR,
    contentColor: Long = UNSPECIFIED_COLOR,
    disabledContainerColor: Long = UNSPECIFIED_COLOR,
    disabledContentColor: Long = UNSPECIFIED_COLOR,
): ButtonColors = ButtonDefaults.textButtonColors(
    color(containerColor), color(contentColor), color(disabledContainerColor), color(disabledContentColor),
)

/** ButtonDefaults.buttonElevation-R_JCAzs, defaults as material3 1.2 (FilledButtonTokens). */
@Composable
fun buttonElevation(
    defaultElevation: Float = 0f,
    pressedElevation: Float = 0f,
    focusedElevation: Float = 0f,
    hoveredElevation: Float = 1f,
    disabledElevation: Float = 0f,
): ButtonElevation = ButtonDefaults.buttonElevation(
    dp(defaultElevation), dp(pressedElevation), dp(focusedElevation), dp(hoveredElevation), dp(disabledElevation),
)

/**
 * Unlike the ButtonDefaults forms, this starts from the theme's IconButtonColors and replaces them
 * through copy. The four converted colours are passed by position in container, content, disabled
 * container, disabled content order.
 */
@Composable
fun iconButtonColors(
    containerColor: Long = UNSPECIFIED_COLOR,
    contentColor: Long = UNSPECIFIED_COLOR,
    disabledContainerColor: Long = UNSPECIFIED_COLOR,
    disabledContentColor: Long = UNSPECIFIED_COLOR,
): IconButtonColors = IconButtonDefaults.iconButtonColors().copy(
    color(containerColor), color(contentColor), color(disabledContainerColor), color(disabledContentColor),
)

/**
 * This is the outlined variant. It also copies over the theme's outlined icon-button colours, in
 * the same positional order.
 */
@Composable
fun outlinedIconButtonColors(
    containerColor: Long = UNSPECIFIED_COLOR,
    contentColor: Long = UNSPECIFIED_COLOR,
    disabledContainerColor: Long = UNSPECIFIED_COLOR,
    disabledContentColor: Long = UNSPECIFIED_COLOR,
): IconButtonColors = IconButtonDefaults.outlinedIconButtonColors().copy(
    color(containerColor), color(contentColor), color(disabledContainerColor), color(disabledContentColor),
)
