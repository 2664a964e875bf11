package app.di;

import android.content.Context;

import javax.inject.Provider;
import auth.AuthManager;
import dagger.internal.Preconditions;
import tornedex.api.TorneDex;

public abstract class MsManagerProvider implements Provider
{
    public static AuthManager provide(Context application, TorneDex msManager)
    {
        // Delegates to AppModule and passes the result through Preconditions.checkNotNullFromProvides before casting it.
        return ((AuthManager) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideMsManager(application,msManager)));
    }
}
