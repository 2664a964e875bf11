/*
 * Adds one-time dependency injection to ChangeAvatarActivity. The constructor registers a listener
 * that calls inject once the activity has a context. inject takes the generated component from
 * this activity, casts it to ChangeAvatarListener and hands it the activity. A flag turns every
 * later call into a no-op.
 */
package app.profile.ui;

import android.content.Context;

import app.deeplink.DeepLinkBaseActivity;
import dagger.hilt.internal.UnsafeCasts;
import com.sydenex.android.ccnamobileapp.profile.view.ChangeAvatarActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class ChangeAvatarActivityBase extends DeepLinkBaseActivity {
    /**
     * Set before the component call, so a reentrant call, or a retry after a failed injection,
     * does nothing; the instance must really be a ChangeAvatarActivity or the cast throws.
     */
    public boolean injected9 = false;

    public ChangeAvatarActivityBase() {
        addInjectionListener();
    }

    private void addInjectionListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                ChangeAvatarActivityBase.this.inject();
            }
        });
    }

    // Injects dependencies only once.
    @Override
    public void inject() {
        if (!this.injected9) {
            this.injected9 = true;
            ((ChangeAvatarListener) ((dagger.hilt.internal.GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((ChangeAvatarActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
