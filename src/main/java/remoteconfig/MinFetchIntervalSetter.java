/*
 * A function object passed to remoteConfigSettings. When invoked with a
 * FirebaseRemoteConfigSettings.Builder, it sets the minimum fetch interval in seconds to the value
 * given at construction and returns Unit.
 */
package remoteconfig;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class MinFetchIntervalSetter extends Lambda implements Function1 {
    public final long minFetchInterval;

    public MinFetchIntervalSetter(long minFetchInterval) {
        super(1);
        this.minFetchInterval = minFetchInterval;
    }

    public final void applyMinFetchInterval(com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings.Builder settings) {
        settings.setMinimumFetchIntervalInSeconds(this.minFetchInterval);
    }

    @Override
    public Object invoke(Object obj) {
        applyMinFetchInterval((com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings.Builder) obj);
        return Unit.INSTANCE;
    }
}
