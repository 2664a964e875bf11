/*
 * Wires Hilt member injection into the activity: the constructor registers a listener that calls
 * inject once a context is available, and inject asks the generated component to run
 * onPromotionActivity on this instance cast to PromotionActivity.
 */
package app.promotion.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.sydenex.android.ccnamobileapp.promotion.view.PromotionActivity;

import app.deeplink.DeepLinkBaseActivity;

public abstract class PromotionActivityBase extends DeepLinkBaseActivity {
    public boolean injected = false;

    public PromotionActivityBase() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                PromotionActivityBase.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        // The flag turns every call after the first into an early return, so injection runs at
        // most once per instance even when inject is reached again.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((PromotionActivityCallback) ((dagger.hilt.internal.GeneratedComponentManager) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).onPromotionActivity((PromotionActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
}
