/*
 * Injects a ProfileSurveyActivity through the generated component once per instance, as soon as
 * the activity gets its context.
 */
package survey.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.deeplink.DeepLinkBaseActivity;
import com.sydenex.android.ccnamobileapp.survey.view.ProfileSurveyActivity;

public abstract class ProfileSurveyActivityBase extends DeepLinkBaseActivity {
    public boolean injected = false;

    public ProfileSurveyActivityBase() {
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
            // The flag is set before the inject call, so a repeated call does nothing. The casts
            // fail at run time if this instance is not a ProfileSurveyActivity or its component is
            // not a ProfileSurveyInjector.
            injected = true;
            ((ProfileSurveyInjector) ((dagger.hilt.internal.GeneratedComponentManager) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .inject((ProfileSurveyActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
}
