package cache;

import android.content.Context;

import biometric.BioMetricHelper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public  abstract class CacheProvider implements Provider {

    /**
     * A new BioMetricHelper is built on every call before going to Preconditions.checkNotNullFromProvides.
     */
    public static BioMetricHelper getCache(Context ctx){
        return Preconditions.checkNotNullFromProvides(CacheFactory.instance.createCache(ctx));
    }
}
