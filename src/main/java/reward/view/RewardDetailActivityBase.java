/*
 * Base activity that injects its RewardDetailActivity subclass through RewardDetailInjector, which
 * it obtains by casting the Hilt generated component. The constructor registers a
 * context-available listener that calls inject(). The injected flag lets only the first call reach
 * the component, and every later call returns at once.
 */
package reward.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.sydenex.android.ccnamobileapp.reward.view.RewardDetailActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import app.deeplink.DeepLinkBaseActivity;

public abstract class RewardDetailActivityBase extends DeepLinkBaseActivity {

    /**
     * Starts false; the first inject() sets it, and from then on every call ends at the guard.
     */
    public boolean injected;

    public RewardDetailActivityBase() {
        registerContextListener();
    }

    // Injects the activity once a context becomes available.
    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                RewardDetailActivityBase.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        if (this.injected) {
            return;
        }
        // Set ahead of the component call, so a repeated call during or after injection returns
        // early.
        this.injected = true;
        ((RewardDetailInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((RewardDetailActivity) UnsafeCasts.unsafeCast(this));
    }
}
