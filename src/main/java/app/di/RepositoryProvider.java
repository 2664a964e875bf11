package app.di;

import android.content.Context;

import app.notifications.PushNotifier;
import auth.AppPreferences;
import ek.a_2;
import dk.b_2;

public abstract class RepositoryProvider implements a_2
{
    public static PushNotifier provide(Context application, AppPreferences appPreferences)
    {
        // Uses provideRepository on AppModule, which returns a PushNotifier; the result then goes
        // through b_2.c.
        return ((PushNotifier) b_2.c(AppModule.INSTANCE.provideRepository(application,appPreferences)));
    }
}
