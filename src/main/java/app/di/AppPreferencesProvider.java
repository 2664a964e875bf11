package app.di;

import android.content.Context;

import auth.AppPreferences;
import ek.a_2;
import dk.b_2;

public abstract class AppPreferencesProvider implements a_2
{
    public static AppPreferences provide(Context applicationContext)
    {
        // Result comes from AppModule and goes through b_2.c before it is cast.
        return (AppPreferences) b_2.c(AppModule.INSTANCE.provideAppPreferences(applicationContext));
    }
}
