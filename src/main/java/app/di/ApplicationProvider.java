package app.di;

import android.content.Context;

import com.sydenex.android.ccnamobileapp.ApplicationEx;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public abstract class ApplicationProvider implements Provider
{
    public static ApplicationEx provide(Context applicationContext)
    {
        // Delegates to AppModule and passes the result through Preconditions.checkNotNullFromProvides before returning it.
        return (ApplicationEx) Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideApplication(applicationContext));
    }
}
