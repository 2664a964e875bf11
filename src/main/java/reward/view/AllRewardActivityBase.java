/*
 * Base activity that injects its AllRewardActivity subclass through the Hilt generated component
 * at most once. The constructor registers a context-available listener, and that listener calls
 * inject(). The injected flag then makes every later inject() call return without touching the
 * component, whether it comes from the listener or from elsewhere.
 */
package reward.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.sydenex.android.ccnamobileapp.reward.view.AllRewardActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import app.deeplink.DeepLinkBaseActivity;

public abstract class AllRewardActivityBase extends DeepLinkBaseActivity {

    /**
     * Guards inject(): false until the first call, and once true every further call returns at
     * once.
     */
    public boolean injected;

    public AllRewardActivityBase() {
        registerContextListener();
    }

    // Injects the activity once a context becomes available.
    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                AllRewardActivityBase.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        if (this.injected) {
            return;
        }
        // Set before the component call, so a second or re-entrant call returns at the check
        // above.
        this.injected = true;
        ((AllRewardActivityCallback) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((AllRewardActivity) UnsafeCasts.unsafeCast(this));
    }
}
