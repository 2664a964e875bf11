package cache;

import android.content.Context;

import biometric.BioMetricHelper;

import dk.b_2;

import ek.a_2;

public  abstract class CacheProvider implements a_2 {

    /**
     * A new BioMetricHelper is built on every call before going to b_2.c.
     */
    public static BioMetricHelper getCache(Context ctx){
        return b_2.c(CacheFactory.instance.createCache(ctx));
    }
}
