/*
 * Builds the app's shared services from an Android Context. Every method except
 * provideAppPreferences casts that Context to ApplicationEx, so callers must pass an ApplicationEx
 * instance. NotificationHelper, PushNotifier and UserConsent each need an AppPreferences, so
 * provideAppPreferences has to run before them, and the provider classes reach all of these
 * methods through INSTANCE.
 */
package app.di;

import android.content.Context;

import com.sydenex.android.ccnamobileapp.ApplicationEx;
import com.sydenex.android.ccnamobileapp.core.analytics.UserConsent;

import app.notifications.PushNotifier;
import auth.AppPreferences;
import auth.AuthManager;
import auth.NotificationHelper;
import app.login2.LogoutManager;
import tornedex.api.TorneDex;
import profile.ProfileManager;

import kotlin.jvm.internal.Intrinsics;

/**
 * Single shared instance of the provider methods. Each method passes its arguments to Intrinsics.checkNotNullParameter with
 * the parameter name before using them.
 */
public final class AppModule {

    public static final AppModule INSTANCE = new AppModule();

    public final AuthManager provideMsManager(Context application, TorneDex msManager) {
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(msManager, "msManager");
        {
            // Unlike the other methods, which call new, this one gets its AuthManager from
            // AuthManager.Companion.getInstance with the cast application and the TorneDex.
            return AuthManager.Companion.getInstance((ApplicationEx) application, msManager);
        }
    }

    public final ApplicationEx provideApplication(Context application) {
        Intrinsics.checkNotNullParameter(application, "application");
        {
            // Returns the same object it received with only its static type changed; a Context
            // that is not an ApplicationEx throws ClassCastException here.
            return (ApplicationEx) application;
        }
    }

    public final AppPreferences provideAppPreferences(Context application) {
        Intrinsics.checkNotNullParameter(application, "application");
        {
            // No cast is made here, so any Context, such as an Activity, is accepted.
            return new AppPreferences(application);
        }
    }

    public final NotificationHelper provideFeatureSettings(
            Context application,
            AppPreferences appPreferences
    ) {
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(appPreferences, "appPreferences");
        {
            // Each call returns a new NotificationHelper built from the cast application and the
            // given preferences; nothing is cached here.
            return new NotificationHelper((ApplicationEx) application, appPreferences);
        }
    }

    public final PushNotifier provideRepository(Context application, AppPreferences appPreferences) {
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(appPreferences, "appPreferences");
        {
            return new PushNotifier((ApplicationEx) application, appPreferences);
        }
    }

    public final ProfileManager provideProfileManager(Context application) {
        Intrinsics.checkNotNullParameter(application, "application");
        {
            return new ProfileManager((ApplicationEx) application);
        }
    }

    public final LogoutManager provideLogoutManager(Context application) {
        Intrinsics.checkNotNullParameter(application, "application");
        {
            return new LogoutManager((ApplicationEx) application);
        }
    }

    public final UserConsent provideUserConsent(Context application, AppPreferences appPreferences) {
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(appPreferences, "appPreferences");
        {
            return new UserConsent((ApplicationEx) application, appPreferences);
        }
    }
}
