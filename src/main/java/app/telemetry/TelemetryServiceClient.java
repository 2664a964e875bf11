/*
 * Binder client for the "IClientTelemetryService" descriptor, started with the matching START
 * action. A() supplies the Bundle from the v_2 options. The other overrides return fixed values:
 * true from I, a constant from j, and df.d_2.b from v.
 */
package app.telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import ne.l_2;

import re.h_2;
import re.v_2;

import app.telemetry.a_2;

public final class TelemetryServiceClient extends h_2 {
    public final v_2 telemetryData;

    public TelemetryServiceClient(Context context, Looper looper, re.e_2 clientSettings, v_2 options, ne.e_2 callbacks, l_2 listener) {
        super(context, looper, 270, clientSettings, callbacks, listener);
        this.telemetryData = options;
    }

    public final Bundle A() {
        return this.telemetryData.b();
    }

    public final String E() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    public final String F() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    public final boolean I() {
        return true;
    }

    public final int j() {
        return 203400000;
    }

    /**
     * A null binder yields null. A local implementation found under the descriptor is returned as
     * is, and otherwise a new a_2 wraps the binder.
     */
    public final IInterface s(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        if (queryLocalInterface instanceof a_2) {
            return (a_2) queryLocalInterface;
        }
        return new a_2(iBinder);
    }

    public final le.d_2[] v() {
        return df.d_2.b;
    }
}
