package com.sydenex.android.ccnamobileapp.freestyle.permissions.camerapermission;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import resources.R;

/**
 * Shown after the camera permission was refused for the Freestyle scanner: explains why the camera
 * is needed and offers the app's system settings, where it can be allowed.
 */
public class CameraPermissionActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new AlertDialog.Builder(this)
                .setTitle(R.string.ccna_cannot_access_camera)
                .setMessage(R.string.ccna_permission_rationale_body)
                .setPositiveButton(R.string.freestyle_open_settings, (dialog, which) -> openSettings())
                .setNegativeButton(R.string.ccna_cancel, (dialog, which) -> finish())
                .setOnCancelListener(dialog -> finish())
                .show();
    }

    private void openSettings() {
        startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", getPackageName(), null)));
        finish();
    }
}
