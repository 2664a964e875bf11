/*
 * Adds one-time dependency injection to WebViewActivity. The constructor registers a listener that
 * calls inject once the activity has a context. inject casts this activity's generated component
 * to WebViewActivityCallback and passes the activity to onWebViewReady. A flag makes later calls
 * no-ops.
 */
package app.profile.ui;

import android.content.Context;

import app.deeplink.DeepLinkBaseActivity;
import dagger.hilt.internal.UnsafeCasts;
import com.sydenex.android.ccnamobileapp.profile.view.WebViewActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class WebViewActivityBase extends DeepLinkBaseActivity {
    /**
     * Set before the component call, so a repeated or reentrant call, or a retry after a thrown
     * injection, does nothing.
     */
    public boolean injected12 = false;

    public WebViewActivityBase() {
        addInjectionListener();
    }

    private void addInjectionListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                WebViewActivityBase.this.inject();
            }
        });
    }

    // Injects dependencies only once.
    @Override
    public void inject() {
        if (!this.injected12) {
            this.injected12 = true;
            ((WebViewActivityCallback) ((dagger.hilt.internal.GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).onWebViewReady((WebViewActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
