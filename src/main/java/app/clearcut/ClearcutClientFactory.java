/*
 * Its a method returns a new j4_2 built from the context, looper, settings and both callbacks; the
 * options argument is not passed on.
 */
package app.clearcut;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.internal.clearcut.j4_2;

import re.e_2;

public final class ClearcutClientFactory extends com.google.android.gms.common.api.a_2.a_3
{
    @Override
    public final com.google.android.gms.common.api.a_2.f_2 a(Context context, Looper looper, e_2 settings, Object options, com.google.android.gms.common.api.c_2.a_2 connectionCallbacks, com.google.android.gms.common.api.c_2.b_2 failedListener) {
        return new j4_2(context, looper, settings, connectionCallbacks, failedListener);
    }

}
