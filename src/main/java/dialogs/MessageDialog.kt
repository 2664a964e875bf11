package dialogs

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.DialogProperties
import app.ui.components.showSimpleAlert

/** The one-button message dialog the onboarding screen shows: the kit's simple alert (AlertDialogsKt.showSimpleAlert). */
@Composable
fun MessageDialog(dialogTitle: String, dialogMessage: String, options: DialogProperties? = null, onDismiss: () -> Unit) =
    showSimpleAlert(title = dialogTitle, message = dialogMessage, dialogProperties = options, onDismiss = onDismiss)
