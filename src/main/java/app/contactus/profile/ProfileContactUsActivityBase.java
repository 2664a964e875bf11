package app.contactus.profile;

import android.content.Context;

import app.deeplink.DeepLinkBaseActivity;
import dagger.hilt.internal.UnsafeCasts;
import com.sydenex.android.ccnamobileapp.contactus.view.ProfileContactUsActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Runs injection through a context-available listener registered in the constructor, so it is in
 * place before any context exists.
 */
public abstract class ProfileContactUsActivityBase extends DeepLinkBaseActivity {
    public boolean injected12 = false;

    public ProfileContactUsActivityBase() {
        addInjectionListener();
    }

    private void addInjectionListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                ProfileContactUsActivityBase.this.inject();
            }
        });
    }

    // Injects dependencies only once.
    @Override
    public void inject() {
        if (!this.injected12) {
            // The flag is set before the call, so a repeated context event does nothing. The cast
            // throws ClassCastException unless b() returns a ContactUsProfileListener.
            this.injected12 = true;
            ((contactus.ContactUsProfileListener) ((dagger.hilt.internal.GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((ProfileContactUsActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
