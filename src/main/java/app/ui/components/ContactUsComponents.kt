package app.ui.components

import androidx.compose.runtime.Composable

/** The contact-us confirmation: the kit's success snackbar with its dismiss button. */
@Composable
fun AppSnackBar(message: String, actionLabel: String, onDismiss: () -> Unit) =
    SnackBarForSuccess(message = message, buttonLabel = actionLabel, onAction = onDismiss)

@Composable
fun BackPressHandler(onBackPressed: () -> Unit) = onDeviceBackPressed(onBackPressed = onBackPressed)
