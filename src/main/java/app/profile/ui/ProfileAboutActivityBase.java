/*
 * Adds one-time dependency injection to ProfileAboutActivity. The constructor registers a listener
 * that calls inject once a context is available. inject casts this activity's generated component
 * to ProfileAboutInjector and passes the activity to injectProfileAbout. A flag turns later calls
 * into no-ops.
 */
package app.profile.ui;

import android.content.Context;

import app.deeplink.DeepLinkBaseActivity;
import dagger.hilt.internal.UnsafeCasts;
import com.sydenex.android.ccnamobileapp.profile.view.ProfileAboutActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class ProfileAboutActivityBase extends DeepLinkBaseActivity {
    /**
     * Raised before the component call, so a repeated or reentrant call, or a retry after a thrown
     * injection, does nothing.
     */
    public boolean injected11 = false;

    public ProfileAboutActivityBase() {
        addInjectionListener();
    }

    private void addInjectionListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                ProfileAboutActivityBase.this.inject();
            }
        });
    }

    // Injects dependencies only once.
    @Override
    public void inject() {
        if (!this.injected11) {
            this.injected11 = true;
            ((ProfileAboutInjector) ((dagger.hilt.internal.GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectProfileAbout((ProfileAboutActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
