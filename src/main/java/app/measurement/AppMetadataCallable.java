/*
 * Callable that, on each call, builds a new dg_2 labelled "internal.appMetadata" around a new y5_2
 * made from the stored w5_2 and app id.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.dg_2;

import java.util.concurrent.Callable;

import app.measurement.w5_2;
import app.measurement.y5_2;

public final class AppMetadataCallable implements Callable {

    public w5_2 store;
    public String appId;

    public AppMetadataCallable(w5_2 store, String appId) {
        this.store = store;
        this.appId = appId;
    }

    public final Object call() {
        return new dg_2("internal.appMetadata", new y5_2(this.store, this.appId));
    }
}
