// The kit's error snack bar and simple alert under the names the Freestyle dashboard calls them with.
package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** The technical-error bar whose Refresh button retries. */
@Composable
fun NoInternetSnackBar(onRetry: () -> Unit) =
    SnackBarKt.SnackBarForError("We are facing some technical issue", "Refresh", onRetry, currentComposer, 0)

/** A one-button alert: [title] over [message]; the button and dismissing both call [onDismiss]. */
@Composable
fun alertDialog(title: String, message: String, onDismiss: () -> Unit) =
    AlertDialogsKt.showSimpleAlert(title, message, null, null, onDismiss, currentComposer, 0, 0xc)
