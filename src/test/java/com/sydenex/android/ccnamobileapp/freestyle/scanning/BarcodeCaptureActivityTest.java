/*
 * Runs the barcode scanner against a camera that reports a fixed QR text, and checks what happens
 * after one scan. scanAt grants the camera permission, signs in, points the camera at the given
 * text and builds the activity. It then fires the preview surface's created callbacks, which start
 * the camera. A code the lookup recognizes closes the scanner with its progress indicator hidden.
 * A code it does not recognize shows the not-recognized dialog and leaves the status on scanning.
 */
package com.sydenex.android.ccnamobileapp.freestyle.scanning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.TextView;
import app.profile.ProfileTestSupport;

import com.sydenex.android.ccnamobileapp.freestyle.FreestyleTestSupport;
import com.sydenex.android.ccnamobileapp.freestyle.scanning.camera.CameraSourcePreview;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import vision.CameraSource;

@RunWith(RobolectricTestRunner.class)
public class BarcodeCaptureActivityTest {

    private BarcodeCaptureActivity scanAt(String qrText) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        FreestyleTestSupport.signIn(app);
        ProfileTestSupport.INSTANCE.readPlayServicesManifestVersionAgain();
        // The text must be set before surfaceCreated below starts the camera.
        CameraSource.pointAt(qrText);
        ActivityController<BarcodeCaptureActivity> controller = Robolectric.buildActivity(BarcodeCaptureActivity.class).setup();
        BarcodeCaptureActivity activity = controller.get();
        // The preview's surface comes up, which starts the camera.
        SurfaceView surface = (SurfaceView) ((CameraSourcePreview) activity.findViewById(resources.R.id.preview)).getChildAt(0);
        SurfaceHolder holder = surface.getHolder();
        // No real surface comes up here, so each callback registered on the fake holder is called
        // by hand with the view's holder.
        for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        return activity;
    }

    @Test
    public void scannedDispenserCodeIsLookedUpAndTheScannerCloses() {
        BarcodeCaptureActivity activity = scanAt("FS:7100-A101");
        FreestyleTestSupport.waitFor(activity::isFinishing);
        assertFalse(activity.isProgressVisible());
    }

    @Test
    public void unknownDispenserCodeAsksToScanAgain() {
        BarcodeCaptureActivity activity = scanAt("FS:0000-X999");
        // The latest dialog is looked up again on every poll, because it can change while waiting;
        // it must be showing with the not-recognized message.
        FreestyleTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing()
                && activity.getString(resources.R.string.ccna_code_not_recognized).equals(
                        ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString()));
        // The status line shows scanning again, ready for another try.
        assertEquals(activity.getString(resources.R.string.ccna_status_scanning), activity.statusText.getText().toString());
    }
}
