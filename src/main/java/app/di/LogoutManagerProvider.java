package app.di;

import android.content.Context;

import app.login2.LogoutManager;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public abstract class LogoutManagerProvider implements Provider
{
    public static LogoutManager provide(Context application)
    {
        // Delegates to AppModule and passes the result through Preconditions.checkNotNullFromProvides before casting it.
        return ((LogoutManager) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideLogoutManager(application)));
    }
}
