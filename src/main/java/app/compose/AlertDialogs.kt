// Shim layer: the material (m2) AlertDialog-6oU6zVQ and TextButton shapes, mapped onto material3 (m2 is not
// served). Colours are Longs; an omitted or 0 colour keeps the material3 default.
@file:JvmName("AlertDialogs")

package app.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.window.DialogProperties

/**
 * m2 AlertDialog(onDismissRequest, buttons, modifier, title, text, shape, backgroundColor, contentColor, properties):
 * the buttons row takes material3's confirm-button slot.
 */
@Composable
fun AlertDialog(
    onDismissRequest: () -> Unit,
    buttons: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    title: (@Composable () -> Unit)? = null,
    text: (@Composable () -> Unit)? = null,
    shape: Shape = AlertDialogDefaults.shape,
    backgroundColor: Long = 0L,
    contentColor: Long = 0L,
    properties: DialogProperties = DialogProperties(),
) = androidx.compose.material3.AlertDialog(
    onDismissRequest = onDismissRequest,
    confirmButton = buttons,
    modifier = modifier,
    title = title,
    text = text,
    shape = shape,
    containerColor = if (backgroundColor == 0L) AlertDialogDefaults.containerColor else color(backgroundColor),
    titleContentColor = if (contentColor == 0L) AlertDialogDefaults.titleContentColor else color(contentColor),
    textContentColor = if (contentColor == 0L) AlertDialogDefaults.textContentColor else color(contentColor),
    properties = properties,
)

/**
 * m2 TextButton(onClick, modifier, enabled, interactionSource, elevation, shape, border, colors, contentPadding,
 * content); the m2 elevation and colours objects don't exist in material3, so only null (default) is taken.
 */
@Composable
fun TextButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource? = null,
    elevation: Any? = null,
    shape: Shape = ButtonDefaults.textShape,
    border: BorderStroke? = null,
    colors: Any? = null,
    contentPadding: PaddingValues = ButtonDefaults.TextButtonContentPadding,
    content: @Composable RowScope.() -> Unit,
) = androidx.compose.material3.TextButton(
    onClick = onClick, modifier = modifier, enabled = enabled, shape = shape, border = border,
    contentPadding = contentPadding, interactionSource = interactionSource ?: androidx.compose.runtime.remember { MutableInteractionSource() },
    content = content,
)
