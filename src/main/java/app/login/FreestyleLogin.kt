// Starts B2C sign-in from the Freestyle dashboard (the profile launcher's B2CAuthActivity, action 1: sign in).
package app.login

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import app.profile.ui.ProfileB2CLauncherKt

fun launchB2CLogin(context: Context, launcher: ManagedActivityResultLauncher<*, *>) =
    ProfileB2CLauncherKt.launchB2CAuth("Freestyle", 1, context, launcher)
