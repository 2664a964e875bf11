/*
 * Connects dependency injection to the activity's lifecycle. The constructor registers a listener,
 * and when the context becomes available that listener calls inject. inject takes the activity's
 * component, casts it to AppStateInjector and hands it this activity cast to AppStateActivity, so
 * both casts throw unless the concrete object fits them.
 */
package app.appstate;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import app.deeplink.DeepLinkBaseActivity;

import com.sydenex.android.ccnamobileapp.appstate.view.AppStateActivity;

public abstract class AppStateBaseActivity extends DeepLinkBaseActivity {
    public boolean injected2 = false;

    public AppStateBaseActivity() {
        registerInjectionListener();
    }

    private void registerInjectionListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    // Injects only once, through the generated component.
    @Override
    public void inject() {
        if (!injected2) {
            // The flag is set before injecting, so a repeated context callback or a direct call
            // does nothing.
            injected2 = true;
            ((AppStateInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .inject((AppStateActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
