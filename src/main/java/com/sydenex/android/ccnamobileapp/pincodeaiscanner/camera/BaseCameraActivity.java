package com.sydenex.android.ccnamobileapp.pincodeaiscanner.camera;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Menu;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.base.BaseActivity;
import com.sydenex.android.ccnamobileapp.utils.DialogUtils;

/**
 * Base of the oldest generation's camera screens: a toolbar (the screen's title text, its close icon,
 * the help action) over the screen's camera fragment. The screen creates and attaches its fragment
 * when created; with the camera permission held its preview starts, else the permission is asked
 * for and a denial goes to the screen's onPermissionDenied.
 */
public abstract class BaseCameraActivity extends BaseActivity {
    private static final int CAMERA_PERMISSION_REQUEST = 1;

    /** Set by the always-on scanner. */
    protected boolean alwaysOn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_camera);
        createFragment();
        attachFragment();
        setToolbarIcon(R.drawable.ic_clear);
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startCameraPreview();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_REQUEST);
        }
    }

    @Override
    protected String getScreenTitle() {
        return getTitleText();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_scan_camera, menu);
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != CAMERA_PERMISSION_REQUEST) {
            return;
        }
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startCameraPreview();
        } else {
            onPermissionDenied();
        }
    }

    /** Tells of a network failure (the message given; the code is the server's, -1 for none). */
    protected void showNetworkError(String message, int errorCode) {
        DialogUtils.showAlertDialog(this, getString(R.string.alert), message, getString(R.string.ok), null, true);
    }

    protected abstract String getTitleText();

    abstract void onInvalidScan();

    abstract void onPermissionDenied();

    abstract String getPermissionMessage();

    abstract void showCameraErrorDialog();

    abstract void attachFragment();

    abstract void createFragment();

    abstract void startCameraPreview();

    abstract void logScanResult(boolean success);

    abstract void openEntryWithPrediction(String transactionId);
}
