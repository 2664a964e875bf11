package app.di;

import android.content.Context;

import app.login2.LogoutManager;
import ek.a_2;
import dk.b_2;

public abstract class LogoutManagerProvider implements a_2
{
    public static LogoutManager provide(Context application)
    {
        // Delegates to AppModule and passes the result through b_2.c before casting it.
        return ((LogoutManager) b_2.c(AppModule.INSTANCE.provideLogoutManager(application)));
    }
}
