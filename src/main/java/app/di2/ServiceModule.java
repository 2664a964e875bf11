package app.di2;

import android.content.Context;

import dk.b_2;

import ek.a_2;

import freestyle2.Callback;

public abstract class ServiceModule implements a_2 {

    public static Callback provideService(Context applicationContext) {
        // The result of b_2.c must be a Callback, or the cast throws.
        return (Callback) b_2.c(ServiceFactory.INSTANCE.createService(applicationContext));
    }
}
