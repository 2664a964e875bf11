package app.di;

import android.content.Context;

import auth.AppPreferences;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public abstract class AppPreferencesProvider implements Provider
{
    public static AppPreferences provide(Context applicationContext)
    {
        // Result comes from AppModule and goes through Preconditions.checkNotNullFromProvides before it is cast.
        return (AppPreferences) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAppPreferences(applicationContext));
    }
}
