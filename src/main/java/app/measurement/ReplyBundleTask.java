/*
 * Runnable that reads a Bundle from the owner's e().n and substitutes a new empty Bundle when that
 * is null. It passes the Bundle with the shared AtomicReference to o().F, so F always receives a
 * non-null Bundle.
 */
package app.measurement;

import android.os.Bundle;

import java.util.concurrent.atomic.AtomicReference;

import app.measurement.z7_2;

public final class ReplyBundleTask implements Runnable {
    public z7_2 owner;
    public AtomicReference resultHolder;

    public ReplyBundleTask(z7_2 owner, AtomicReference resultHolder) {
        this.owner = owner;
        this.resultHolder = resultHolder;
    }

    public final void run() {
        z7_2 owner = this.owner;
        AtomicReference resultHolder = this.resultHolder;
        Bundle bundle = owner.e().n.a();
        if (bundle == null) {
            bundle = new Bundle();
        }
        owner.o().F(resultHolder, bundle);
    }
}
