/*
 * A preference page built in code rather than from XML. onCreate creates an empty preference
 * screen, adds one row whose summary is the Freestyle SDK version, and installs that screen.
 */
package app.settings;

import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceScreen;

import com.sydenex.android.ccnamobileapp.R;

import app.sdk.FreestyleSDKManager;

/** The Freestyle SDK scanner's settings page (fssdk.internal.scanner.settings.SettingsActivity): the SDK's version. */
@SuppressWarnings("deprecation")
public class SettingsFragment extends PreferenceFragment {

    /**
     * newInstance takes no arguments, since the fragment has nothing to receive.
     */
    public static SettingsFragment newInstance() {
        return new SettingsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This comes after super.onCreate, which sets up the preference manager.
        PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(getActivity());
        Preference version = new Preference(getActivity());
        version.setKey("fs_sdk_version");
        version.setTitle(R.string.fs_scanner_sdk_version);
        // String.valueOf turns the version into text whatever its type.
        version.setSummary(String.valueOf(FreestyleSDKManager.version));
        screen.addPreference(version);
        setPreferenceScreen(screen);
    }
}
