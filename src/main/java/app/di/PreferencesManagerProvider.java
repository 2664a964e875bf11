package app.di;

import android.content.Context;

import auth.AppPreferences;
import auth.NotificationHelper;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public abstract class PreferencesManagerProvider implements Provider
{
    public static NotificationHelper provide(Context application, AppPreferences appPreferences)
    {
        // Uses provideFeatureSettings on AppModule, which returns a NotificationHelper; the result
        // then goes through Preconditions.checkNotNullFromProvides.
        return ((NotificationHelper) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideFeatureSettings(application,appPreferences)));
    }
}
