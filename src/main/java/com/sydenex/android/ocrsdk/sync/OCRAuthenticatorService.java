/*
 * Android service that builds an Authenticator from itself in onCreate and returns that
 * authenticator's binder from onBind, relying on onCreate running first.
 */
package com.sydenex.android.ocrsdk.sync;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class OCRAuthenticatorService extends Service {
    private Authenticator authenticator;
    @Override   // Service
    public void onCreate(){
        super.onCreate();
        authenticator = new Authenticator(this);
    }
    @Override
    public IBinder onBind(Intent intent) {
        return authenticator.getIBinder();
    }
}
