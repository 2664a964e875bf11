/*
 * Edits, stores and applies retry counts and timeouts for GET and POST requests in a private
 * preferences file. onCreate binds four text fields and opens the preferences. onResume fills the
 * fields from the stored values. The save and reset handlers write the preferences and push a new
 * NetworkConfig to NetworkConfigManager. Timeouts are kept in preferences as milliseconds but
 * appear in the fields as seconds. The static applyStoredNetworkConfig reads the same keys without
 * any UI, so stored settings can be applied from any Context.
 */
package com.sydenex.android.ccnamobileapp.debug;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.sydenex.android.ccnamobileapp.R;
import com.google.android.material.textfield.TextInputEditText;

import network.core.http.config.NetworkConfig;
import network.core.http.config.NetworkConfigManager;

public class NetworkSettingsActivity extends AppCompatActivity {

    private TextInputEditText retryCountField;
    private TextInputEditText timeoutField;
    private TextInputEditText postRetryCountField;
    private TextInputEditText postTimeoutField;
    /**
     * Assigned in onCreate; the save and reset handlers check it for null before writing.
     */
    private SharedPreferences preferences;

    /**
     * The defaults here (3, 15000, 0, 30000) are repeated in loadFieldsFromPreferences and
     * onNetworkSettingReset, so all three places must change together. Each stored timeout is
     * passed twice because one value feeds both timeout arguments of NetworkConfig.
     */
    public static void applyStoredNetworkConfig(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("NetworkSettings_PREF_NAME", MODE_PRIVATE);
        int getRetryCount = sharedPreferences.getInt("GET_RETRY_COUNT_TAG", 3);
        int getTimeout = sharedPreferences.getInt("GET_TIMEOUT_TAG", 15000);
        int postRetryCount = sharedPreferences.getInt("POST_RETRY_COUNT_TAG", 0);
        int postTimeout = sharedPreferences.getInt("POST_TIMEOUT_TAG", 30000);
        NetworkConfigManager.setConfig(new NetworkConfig(getRetryCount, getTimeout, getTimeout, postRetryCount, postTimeout, postTimeout));
    }

    private void loadFieldsFromPreferences() {
        int getRetryCount = preferences.getInt("GET_RETRY_COUNT_TAG", 3);
        int getTimeout = preferences.getInt("GET_TIMEOUT_TAG", 15000);

        int postRetryCount = preferences.getInt("POST_RETRY_COUNT_TAG", 0);
        int postTimeout = preferences.getInt("POST_TIMEOUT_TAG", 30000);

        // Timeouts are stored in milliseconds and shown in seconds
        getTimeout /= 1000;
        // Integer division drops the remainder, so a stored 15500 shows as 15 and is saved back as
        // 15000.
        postTimeout /= 1000;
        retryCountField.setText(String.valueOf(getRetryCount));
        timeoutField.setText(String.valueOf(getTimeout));
        postRetryCountField.setText(String.valueOf(postRetryCount));
        postTimeoutField.setText(String.valueOf(postTimeout));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_network_settings);
        retryCountField = findViewById(R.id.get_retry_count_edit_text);
        timeoutField = findViewById(R.id.get_timeout_edit_text);
        postRetryCountField = findViewById(R.id.post_retry_count_edit_text);
        postTimeoutField = findViewById(R.id.post_timeout_edt_text);
        preferences = getSharedPreferences("NetworkSettings_PREF_NAME", MODE_PRIVATE);
    }

    public void onNetworkSettingReset(View view) {
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt("GET_RETRY_COUNT_TAG", 3);
            editor.putInt("GET_TIMEOUT_TAG", 15000);
            editor.putInt("POST_RETRY_COUNT_TAG", 0);
            editor.putInt("POST_TIMEOUT_TAG", 30000);
            editor.apply();
            NetworkConfigManager.setConfig(new NetworkConfig(3, 15000, 15000, 0, 30000, 30000));
        }
        // apply updates the in-memory preferences at once, so this reload already sees the reset
        // values even though the disk write happens asynchronously.
        loadFieldsFromPreferences();
    }

    public void onNetworkSettingSave(View view) {
        String getRetryCountStr = String.valueOf(retryCountField.getText());
        String timeoutStr = String.valueOf(timeoutField.getText());
        String postRetryCountStr = String.valueOf(postRetryCountField.getText());
        String postTimeoutStr = String.valueOf(postTimeoutField.getText());
        // All four fields are parsed before anything is written, so one empty or non-numeric field
        // aborts the whole save and shows a toast instead.
        try {
            int getRetryCount = Integer.parseInt(getRetryCountStr);
            int getTimeout = Integer.parseInt(timeoutStr);
            int postRetryCount = Integer.parseInt(postRetryCountStr);
            int postTimeout = Integer.parseInt(postTimeoutStr);
            // Seconds entered by the user are stored as milliseconds
            getTimeout *= 1000;
            postTimeout *= 1000;
            if (preferences != null) {
                SharedPreferences.Editor editor = preferences.edit();
                editor.putInt("GET_RETRY_COUNT_TAG", getRetryCount);
                editor.putInt("GET_TIMEOUT_TAG", getTimeout);
                editor.putInt("POST_RETRY_COUNT_TAG", postRetryCount);
                editor.putInt("POST_TIMEOUT_TAG", postTimeout);
                editor.apply();
                NetworkConfigManager.setConfig(new NetworkConfig(getRetryCount, getTimeout, getTimeout, postRetryCount, postTimeout, postTimeout));
            }
        } catch (NumberFormatException e) {
            Toast.makeText(this, getString(R.string.network_settings_error), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate and on each return to the screen, so any unsaved edits are replaced
        // by the stored values.
        loadFieldsFromPreferences();
    }
}
