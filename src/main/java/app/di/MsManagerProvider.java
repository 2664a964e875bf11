package app.di;

import android.content.Context;

import ek.a_2;
import auth.AuthManager;
import dk.b_2;
import tornedex.api.TorneDex;

public abstract class MsManagerProvider implements a_2
{
    public static AuthManager provide(Context application, TorneDex msManager)
    {
        // Delegates to AppModule and passes the result through b_2.c before casting it.
        return ((AuthManager) b_2.c(AppModule.INSTANCE.provideMsManager(application,msManager)));
    }
}
