/*
 * Creates the app's Callback service from an application context, building a new MixRepository on
 * every call.
 */
package app.di2;

import android.content.Context;

import com.sydenex.android.ccnamobileapp.ApplicationEx;

import freestyle2.Callback;
import freestyle2.MixRepository;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceFactory {
    public static final ServiceFactory INSTANCE = new ServiceFactory();

    public final Callback createService(Context applicationContext) {
        Intrinsics.checkNotNullParameter(applicationContext, "applicationContext");
        // The context must be an ApplicationEx at runtime, or this cast throws ClassCastException.
        return new MixRepository((ApplicationEx) applicationContext);
    }
}
