package app.di;

import android.content.Context;

import app.notifications.PushNotifier;
import auth.AppPreferences;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public abstract class RepositoryProvider implements Provider
{
    public static PushNotifier provide(Context application, AppPreferences appPreferences)
    {
        // Uses provideRepository on AppModule, which returns a PushNotifier; the result then goes
        // through Preconditions.checkNotNullFromProvides.
        return ((PushNotifier) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRepository(application,appPreferences)));
    }
}
