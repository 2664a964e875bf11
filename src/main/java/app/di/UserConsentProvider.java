package app.di;

import android.content.Context;

import com.sydenex.android.ccnamobileapp.core.analytics.UserConsent;

import auth.AppPreferences;
import ek.a_2;
import dk.b_2;

public abstract class UserConsentProvider implements a_2
{
    public static UserConsent provide(Context application, AppPreferences appPreferences)
    {
        // Delegates to AppModule with both arguments unchanged; the result goes through b_2.c
        // before the cast.
        return ((UserConsent) b_2.c(AppModule.INSTANCE.provideUserConsent(application,appPreferences)));
    }
}
