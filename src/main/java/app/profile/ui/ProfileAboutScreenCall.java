package app.profile.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Calls the About screen with the caller's composer as it is declared (Kotlin would add a second composer to a Java
 * method marked @Composable).
 */
public final class ProfileAboutScreenCall {
    private ProfileAboutScreenCall() {
    }

    public static void show(String title, Function0<Unit> finish, Composer composer) {
        ProfileAboutScreenKt.ProfileAboutScreen(title, finish, composer, 0);
    }
}
