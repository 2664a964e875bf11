/*
 * The API object holds this factory. b passes its arguments through to a new
 * TelemetryServiceClient and casts the options to v_2, so options of another type throw
 * ClassCastException.
 */
package app.telemetry;

import android.content.Context;
import android.os.Looper;

import ne.l_2;

import re.v_2;

public final class TelemetryClientFactory extends com.google.android.gms.common.api.a_2.a_3 {
    public TelemetryClientFactory() {
    }

    public final com.google.android.gms.common.api.a_2.f_2 b(Context context, Looper looper, re.e_2 clientSettings, Object options, ne.e_2 callbacks, l_2 listener) {
        return new TelemetryServiceClient(context, looper, clientSettings, (v_2) options, callbacks, listener);
    }
}
