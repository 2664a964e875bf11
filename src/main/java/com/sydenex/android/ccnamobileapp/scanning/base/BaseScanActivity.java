package com.sydenex.android.ccnamobileapp.scanning.base;

/**
 * The dual scanner's camera screen ({@link CameraHost}) with the names it answers its fragment
 * under: its start-of-scan view is onCameraOpenFailed, the code entry onEnterCode, its busy state
 * isScanning, and its scan type getScanMode.
 */
public abstract class BaseScanActivity extends CameraHost {
    public abstract int getScanMode();

    @Override
    public int getScanType() {
        return getScanMode();
    }

    /** The dual scanner's start-of-scan view. */
    public void onCameraOpenFailed() {
    }

    @Override
    public void onScanRequested() {
        onCameraOpenFailed();
    }

    public void onEnterCodeClicked() {
        onEnterCode();
    }

    public boolean isBusy() {
        return isScanning();
    }
}
