package c.p.a;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * The app's local broadcasts (androidx LocalBroadcastManager) under the shrunk names the earlier
 * home screen calls: b = getInstance, c = registerReceiver, d = sendBroadcast,
 * e = unregisterReceiver.
 */
public final class a {
    private final LocalBroadcastManager manager;

    private a(LocalBroadcastManager manager) {
        this.manager = manager;
    }

    public static a b(Context context) {
        return new a(LocalBroadcastManager.getInstance(context));
    }

    public void c(BroadcastReceiver receiver, IntentFilter filter) {
        manager.registerReceiver(receiver, filter);
    }

    public boolean d(Intent intent) {
        return manager.sendBroadcast(intent);
    }

    public void e(BroadcastReceiver receiver) {
        manager.unregisterReceiver(receiver);
    }
}
