package app.di;

import android.content.Context;

import profile.ProfileManager;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public abstract class ProfileManagerProvider implements Provider
{
    public static ProfileManager provide(Context application)
    {
        // Delegates to AppModule and passes the result through Preconditions.checkNotNullFromProvides before casting it.
        return ((ProfileManager) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideProfileManager(application)));
    }
}
