package app.di2;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import freestyle2.Callback;

public abstract class ServiceModule implements Provider {

    public static Callback provideService(Context applicationContext) {
        // The result of Preconditions.checkNotNullFromProvides must be a Callback, or the cast throws.
        return (Callback) Preconditions.checkNotNullFromProvides(ServiceFactory.INSTANCE.createService(applicationContext));
    }
}
