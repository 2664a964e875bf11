package app.di;

import android.content.Context;

import auth.AppPreferences;
import auth.NotificationHelper;
import ek.a_2;
import dk.b_2;

public abstract class PreferencesManagerProvider implements a_2
{
    public static NotificationHelper provide(Context application, AppPreferences appPreferences)
    {
        // Uses provideFeatureSettings on AppModule, which returns a NotificationHelper; the result
        // then goes through b_2.c.
        return ((NotificationHelper) b_2.c(AppModule.INSTANCE.provideFeatureSettings(application,appPreferences)));
    }
}
