/*
 * Builds BioMetricHelper instances through one shared factory object. Each helper is wired to a
 * new AppPreferences for the same Context and to a callback that accepts a BioMetricAuthResult and
 * does nothing with it.
 */
package cache;

import android.content.Context;

import auth.AppPreferences;

import biometric.BioMetricAuthResult;
import biometric.BioMetricHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final  class CacheFactory  {

    public static final CacheFactory instance = new CacheFactory();

    public final BioMetricHelper createCache(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "context");
        return new BioMetricHelper(ctx, new AppPreferences(ctx), NoopCallback.instance);

    }

    /**
     * A Kotlin function of one argument, as super(1) declares; invoke casts its argument to
     * BioMetricAuthResult, so any other type fails with ClassCastException and null fails the
     * not-null check.
     */
    public static final class NoopCallback extends Lambda implements Function1 {
        public static final NoopCallback instance = new NoopCallback();
        public NoopCallback() {
            super(1);
        }
        @Override
        public Object invoke(Object value) {
            ignore((BioMetricAuthResult) value);
             return Unit.INSTANCE;

        }
        public final void ignore(BioMetricAuthResult authResult) {
            Intrinsics.checkNotNullParameter(authResult, "it");
        }
    }



}
