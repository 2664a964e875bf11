/*
 * Binds a BrandPreferenceActivity through the generated component once per instance, as soon as
 * the activity gets its context.
 */
package survey.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.deeplink.DeepLinkBaseActivity;
import com.sydenex.android.ccnamobileapp.survey.view.BrandPreferenceActivity;

public abstract class BrandPreferenceActivityBase extends DeepLinkBaseActivity {
    public boolean injected = false;

    public BrandPreferenceActivityBase() {
        // Registering in the constructor puts the listener in place before the context becomes
        // available, so injection runs at that point.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public void inject() {
        if (!injected) {
            // The flag is set before the bind call, so any later call does nothing. The casts fail
            // at run time if this instance is not a BrandPreferenceActivity or its component is
            // not a BrandPreferenceActivityBinder.
            injected = true;
            ((BrandPreferenceActivityBinder) ((dagger.hilt.internal.GeneratedComponentManager) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .bind((BrandPreferenceActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
}
