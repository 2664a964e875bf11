/*
 * Injects dependencies into the home activity once a context becomes available. The constructor
 * registers a listener that calls inject, and the injected flag limits injection to a single run.
 */
package app.home;

import android.content.Context;

import app.deeplink.DeepLinkBaseActivity;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

import com.sydenex.android.ccnamobileapp.home.HomeActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class BaseHomeActivity extends DeepLinkBaseActivity {
    public boolean injected = false;

    public BaseHomeActivity() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public void inject() {
        // The flag is set before injecting, so a repeated call does nothing. The casts require
        // this object to be a HomeActivity whose component implements HomeActivityInjector;
        // otherwise a ClassCastException is thrown.
        if (!injected) {
            injected = true;
            ((HomeActivityInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((HomeActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
