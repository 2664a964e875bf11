/*
 * Runnable that captures an owner, an event name and a timestamp, so the static b0_2.w call can
 * run later on whichever thread executes it.
 */
package app.measurement;

import app.measurement.b0_2;

public final class DeferredEventTask implements Runnable {
    public final b0_2 owner;
    public final String eventName;
    public final long timestamp;

    public DeferredEventTask(b0_2 owner, String eventName, long timestamp) {
        this.owner = owner;
        this.eventName = eventName;
        this.timestamp = timestamp;
    }

    public final void run() {
        b0_2.w(this.owner, this.eventName, this.timestamp);
    }
}
