package freestyle;

import android.content.Context;

import com.sydenex.android.ccnamobileapp.R;

import java.util.Locale;

import app.freestyle.FreestyleStorage;
import app.sdk.FreestyleSDKManager;
import app.sdk.ResIdSetE;
import listener.FreestyleSDKSetupListener;

/**
 * Connects the signed-in member to the Freestyle SDK: sets the SDK up with the app's Freestyle
 * credentials and texts and, once it is ready, records the member the SDK acts for.
 */
public final class FreestyleSetup {
    private static FreestyleSetup instance;

    public static synchronized FreestyleSetup getInstance() {
        if (instance == null) {
            instance = new FreestyleSetup();
        }
        return instance;
    }

    public void initialize(Context context, SetupListener listener, String memberId) {
        Context app = context.getApplicationContext();
        // The SDK's own screens show the app's texts: the ids it keeps in app.sdk.ResIdSetE (its numbers are
        // the original build's, whose string type this build gives to menus) are the app's strings.
        ResIdSetE.sixthId = R.string.fs_scanner_settings_title;
        Locale locale = Locale.getDefault();
        FreestyleSDKManager.getInstance().setUp(app,
                app.getString(R.string.freestyle_sdk_app_id),
                app.getString(R.string.freestyle_sdk_app_secret),
                app.getPackageName(), locale.getCountry(), locale.getLanguage(),
                new FreestyleSDKSetupListener() {
                    @Override
                    public void onSuccess() {
                        FreestyleStorage.getInstance(app).setMemberId(memberId == null ? "" : memberId);
                        listener.onSuccess();
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        listener.onFailure(code, message);
                    }
                });
    }

    public interface SetupListener {
        void onSuccess();

        void onFailure(int code, String message);
    }
}
