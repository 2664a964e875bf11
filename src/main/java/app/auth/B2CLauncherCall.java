package app.auth;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.Composer;

import app.profile.ui.ProfileB2CLauncherKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Calls the profile's Java B2C launcher with the caller's composer as it is declared (Kotlin would add a second
 * composer to a Java method marked @Composable).
 */
final class B2CLauncherCall {
    private B2CLauncherCall() {
    }

    static ManagedActivityResultLauncher remember(int action, Function2<Boolean, String, Unit> callback, Composer composer) {
        return ProfileB2CLauncherKt.rememberB2CLauncher(action, callback, composer, 0);
    }
}
