package app.di;

import android.content.Context;

import com.sydenex.android.ccnamobileapp.core.analytics.UserConsent;

import auth.AppPreferences;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public abstract class UserConsentProvider implements Provider
{
    public static UserConsent provide(Context application, AppPreferences appPreferences)
    {
        // Delegates to AppModule with both arguments unchanged; the result goes through Preconditions.checkNotNullFromProvides
        // before the cast.
        return ((UserConsent) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideUserConsent(application,appPreferences)));
    }
}
