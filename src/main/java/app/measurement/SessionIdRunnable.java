/*
 * Runnable that works out a session id and reports it to a v1_2 callback. The id becomes null when
 * the ze_2 or k0_2.D0 check fails or F().y() is false, and in those two cases the reason is
 * logged. It is also null when e().u(...) returns true or the stored q value is 0.
 */
package app.measurement;

import android.os.RemoteException;

import com.google.android.gms.internal.measurement.v1_2;
import com.google.android.gms.internal.measurement.ze_2;

import app.measurement.k0_2;
import app.measurement.l7_2;
import app.measurement.z7_2;

public final class SessionIdRunnable implements Runnable {
    public final z7_2 owner;
    public final v1_2 callback;

    public SessionIdRunnable(z7_2 owner, v1_2 callback) {
        this.owner = owner;
        this.callback = callback;
    }

    public final void run() {
        Long sessionId;
        l7_2 session = this.owner.p();
        if (!ze_2.a() || !session.a().n(k0_2.D0)) {
            session.r().I().a("getSessionId has been disabled.");
            sessionId = null;
        } else {
            if (!session.e().F().y()) {
                session.r().I().a("Analytics storage consent denied; will not get session id");
                sessionId = null;
            } else {
                if (!session.e().u(session.zzb().a()) && session.e().q.a() != 0) {
                    sessionId = Long.valueOf(session.e().q.a());
                } else {
                    sessionId = null;
                }
            }
        }
        // A non-null id goes through H().L. Otherwise the callback's l is called with null, and
        // any RemoteException from that call is logged, not rethrown.
        if (sessionId != null) {
            this.owner.a.H().L(this.callback, sessionId);
            return;
        }
        try {
            this.callback.l(null);
        } catch (RemoteException e) {
            this.owner.a.r().C().b("getSessionId failed with exception", e);
        }
    }
}
