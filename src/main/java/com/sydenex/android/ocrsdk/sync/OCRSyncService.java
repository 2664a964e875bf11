/*
 * Android service that exposes one SyncAdapter, built from the application context and shared by
 * every instance of the service through a static field.
 */
package com.sydenex.android.ocrsdk.sync;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class OCRSyncService extends Service {
    private static final Object syncLock = new Object();
    private static SyncAdapter syncAdapter = null;
    @Override   // Service
    public void onCreate() {
        super.onCreate();
        // The lock makes creation happen only once, even if several instances start together;
        // onBind depends on this having run.
        synchronized (syncLock) {
            if(syncAdapter == null) {
                syncAdapter = new SyncAdapter(getApplicationContext(),true);
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return syncAdapter.getSyncAdapterBinder();
    }
}
