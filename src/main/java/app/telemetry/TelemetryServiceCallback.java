/*
 * Given the TelemetryServiceClient and a k_2 task source, accept passes the stored s_2 to G1 on
 * the client's D() cast to a_2, then completes the task with null. Arguments of other types throw
 * ClassCastException.
 */
package app.telemetry;

import tasks.k_2;

import ne.o_2;

import re.c_2;
import re.s_2;

import app.telemetry.a_2;

public final class TelemetryServiceCallback implements o_2 {
    public final s_2 settings;

    public TelemetryServiceCallback(s_2 settings) {
        this.settings = settings;
    }

    public final void accept(Object clientObject, Object sourceObject) {
        s_2 data = this.settings;
        c_2 client = (TelemetryServiceClient) clientObject;
        k_2 taskSource = (k_2) sourceObject;
        com.google.android.gms.common.api.a_2.g_2 clientKey = TelemetryClient.CLIENT_KEY;
        ((a_2) client.D()).G1(data);
        taskSource.c(null);
    }
}
