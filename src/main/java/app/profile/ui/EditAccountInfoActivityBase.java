/*
 * Adds one-time dependency injection to EditAccountInfoActivity. The constructor registers a
 * listener that fires when a context becomes available and calls inject. inject casts this
 * activity's generated component to EditAccountInfoInjector and passes it the activity. A flag
 * turns later calls into no-ops.
 */
package app.profile.ui;

import android.content.Context;

import app.deeplink.DeepLinkBaseActivity;
import dagger.hilt.internal.UnsafeCasts;
import com.sydenex.android.ccnamobileapp.profile.view.EditAccountInfoActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class EditAccountInfoActivityBase extends DeepLinkBaseActivity {
    /**
     * Raised before the component call, so a repeated or reentrant call, or a retry after a thrown
     * injection, does nothing.
     */
    public boolean injected10 = false;

    public EditAccountInfoActivityBase() {
        addInjectionListener();
    }

    private void addInjectionListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                EditAccountInfoActivityBase.this.inject();
            }
        });
    }

    // Injects dependencies only once.
    @Override
    public void inject() {
        if (!this.injected10) {
            this.injected10 = true;
            ((EditAccountInfoInjector) ((dagger.hilt.internal.GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((EditAccountInfoActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
