/*
 * Shows the edit-success snackbar, suspending the caller until it leaves the screen.
 */
package app.profile.ui

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope

class EditSuccessSnackbarAction(
    val snackbarHostState: SnackbarHostState,
) {
    suspend fun invoke(scope: CoroutineScope) {
        // No timeout and no buttons, so it stays until dismissed in code or the coroutine is
        // cancelled.
        snackbarHostState.showSnackbar(
            message = "edit success",
            duration = SnackbarDuration.Indefinite,
            actionLabel = null,
            withDismissAction = false
        )
    }
}
