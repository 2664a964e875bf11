/*
 * Shows the avatar-success snackbar and suspends the caller until that snackbar is dismissed.
 */
package app.profile.ui

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope

class AvatarSuccessSnackbarAction(
    val snackbarHostState: SnackbarHostState,
) {
    suspend fun invoke(scope: CoroutineScope) {
        // Indefinite, with no action or dismiss button, so only programmatic dismissal or
        // coroutine cancellation ends it.
        snackbarHostState.showSnackbar(
            message = "avatar_success",
            duration = SnackbarDuration.Indefinite,
            actionLabel = null,
            withDismissAction = false
        )
    }
}
