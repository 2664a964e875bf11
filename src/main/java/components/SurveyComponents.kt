package components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

// The kit's top bar and dialogs under the names and parameters the survey screens call them with.

/** The top bar with [icon] as its leading button. */
@Composable
fun TopAppBar(title: String, icon: Int, onBackClick: () -> Unit) =
    app.ui.components.TopAppBarWithCloseButton(null, title, icon, null, onBackClick)

/** Two buttons: [onResult] gets 1 for [confirmText] (the first), 2 for the other, -1 when dismissed outside. */
@Composable
fun showConfirmationAlert(
    title: String, message: String, confirmText: String, cancelText: String, titleColor: Color, messageColor: Color,
    onResult: (Int) -> Unit,
) = app.ui.components.showAlertDialogWithTwoButtons(title, message, confirmText, cancelText, titleColor, messageColor, null, onResult)

@Composable
fun showSimpleAlert(title: String, message: String, buttonText: String, onDismiss: () -> Unit) =
    app.ui.components.showSimpleAlert(title, message, buttonText, null, onDismiss)

/** The top bar with [icon] as its back button, as the question pager calls it. */
@Composable
fun TopAppBarWithBackIcon(modifier: androidx.compose.ui.Modifier, title: String, icon: Int, onBackClick: () -> Unit) =
    app.ui.components.TopAppBarWithCloseButton(modifier, title, icon, null, onBackClick)

/** Two buttons: [onResult] gets 1 for [positive] (the first), 2 for the other, -1 when dismissed outside. */
@Composable
fun showAlertDialogWithTwoButtons(
    title: String, message: String, positive: String, negative: String, titleColor: Color, messageColor: Color, onResult: (Int) -> Unit,
) = showConfirmationAlert(title, message, positive, negative, titleColor, messageColor, onResult)

@Composable
fun OnDeviceBackPressed(onBackPressed: () -> Unit) = app.compose.OnDeviceBackPressed(onBackPressed)
