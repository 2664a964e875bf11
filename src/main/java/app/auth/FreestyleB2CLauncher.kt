// The B2C sign-in launcher under the name and parameters the Freestyle dashboard calls it with.
package app.auth

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * Registers the B2C launcher; [onLoginCompleted] gets the sign-in's outcome as the profile launcher reports it
 * (true and the message when B2C signed in, false and the message when it failed; a cancel reports nothing).
 */
@Composable
fun rememberB2CLauncher(b2cLoginLauncherReqCode: Int, onLoginCompleted: (Boolean, String?) -> Unit) =
    B2CLauncherCall.remember(b2cLoginLauncherReqCode, { ok, message -> onLoginCompleted(ok, message) }, currentComposer)
