package app.di;

import android.content.Context;

import profile.ProfileManager;
import ek.a_2;
import dk.b_2;

public abstract class ProfileManagerProvider implements a_2
{
    public static ProfileManager provide(Context application)
    {
        // Delegates to AppModule and passes the result through b_2.c before casting it.
        return ((ProfileManager) b_2.c(AppModule.INSTANCE.provideProfileManager(application)));
    }
}
