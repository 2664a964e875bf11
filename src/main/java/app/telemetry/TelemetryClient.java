/*
 * Registers an API named "ClientTelemetry.API" from a static key and a TelemetryClientFactory. b
 * wraps the given s_2 in a TelemetryServiceCallback, builds a call around it with d_2.a and
 * c(false), and submits it through e, returning the resulting j_2.
 */
package app.telemetry;

import tasks.j_2;

import android.content.Context;

import com.google.android.gms.common.api.a_2;
import com.google.android.gms.common.api.b_2;

import df.d_2;

import ne.r_2;

import re.s_2;
import re.u_2;
import re.v_2;

public final class TelemetryClient extends b_2 implements u_2 {
    public static final a_2.g_2 CLIENT_KEY = new a_2.g_2();
    public static final a_2.a_3 CLIENT_FACTORY = new TelemetryClientFactory();
    public static final a_2 API = new a_2("ClientTelemetry.API", CLIENT_FACTORY, CLIENT_KEY);

    public TelemetryClient(Context context, v_2 options) {
        super(context, API, options, b_2.a_2.c);
    }

    public final j_2 b(s_2 data) {
        r_2.a_2 builder = r_2.a();
        builder.d(d_2.a);
        builder.c(false);
        builder.b(new TelemetryServiceCallback(data));
        return e(builder.a());
    }
}
