/*
 * Callable that captures an app id, an origin and a name. When called, it first invokes k0() on
 * the owner's E1 result, then returns that object's a0().J lookup for the three values.
 */
package app.measurement;

import java.util.concurrent.Callable;

import app.measurement.q6_2;

public final class QueryCallable implements Callable {
    public final q6_2 owner;
    public final String appId;
    public final String origin;
    public final String name;

    public QueryCallable(q6_2 owner, String appId, String origin, String name) {
        this.owner = owner;
        this.appId = appId;
        this.origin = origin;
        this.name = name;
    }

    public final Object call() {
        q6_2.E1(this.owner).k0();
        return q6_2.E1(this.owner).a0().J(this.appId, this.origin, this.name);
    }
}
