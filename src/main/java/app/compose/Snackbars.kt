// Shim layer: material3 Snackbar-eQBnUkQ (Color params); colours are Longs (Unspecified = the theme's).
@file:JvmName("Snackbars")

package app.compose

import androidx.compose.material3.SnackbarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/**
 * Each Long colour goes through color(), which reads the Long's bits as the packed Color value.
 * The ten arguments are passed to material3 by position, so their order must stay that of
 * material3 Snackbar. The defaults read SnackbarDefaults and go through toLong(), so an omitted
 * colour reaches material3 as the same Color.
 */
@Composable
fun Snackbar(
    modifier: Modifier = Modifier,
    action: (@Composable () -> Unit)? = null,
    dismissAction: (@Composable () -> Unit)? = null,
    actionOnNewLine: Boolean = false,
    shape: Shape = SnackbarDefaults.shape,
    containerColor: Long = SnackbarDefaults.color.toLong(),
    contentColor: Long = SnackbarDefaults.contentColor.toLong(),
    actionContentColor: Long = SnackbarDefaults.actionContentColor.toLong(),
    dismissActionContentColor: Long = SnackbarDefaults.dismissActionContentColor.toLong(),
    content: @Composable () -> Unit,
) = androidx.compose.material3.Snackbar(
    modifier, action, dismissAction, actionOnNewLine, shape, color(containerColor), color(contentColor),
    color(actionContentColor), color(dismissActionContentColor), content,
)
