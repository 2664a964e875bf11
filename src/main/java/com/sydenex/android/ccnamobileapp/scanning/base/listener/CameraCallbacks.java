package com.sydenex.android.ccnamobileapp.scanning.base.listener;

/**
 * What a scanner's camera screen hears from its camera fragment and its camera host. The three
 * scanners answer these events under different names, so each name is declared here (with nothing
 * to do by default) and the event is told under all of its names:
 * <ul>
 * <li>the camera could not be opened: onCameraError, onCameraOpenError;</li>
 * <li>a try-again scan started: onCameraRetry, restoreScanPrompt, onScanAnimationStarted;</li>
 * <li>the camera stopped and the scan went back to its idle state: onScanReset, clearScanSummary;</li>
 * <li>the camera permission was refused: onPermissionDenied, onCameraPermissionDenied; the
 * explanation before asking was declined: onPermissionResult(false);</li>
 * <li>a redemption of the scan went through: logScanSummary(true), logScanResult(true).</li>
 * </ul>
 * The fragment's start button tells trackScanStart or onScanStarted (by default the same) and
 * then onStartScanning, onScanAnimationStarted or onScanRequested, each scanner its own.
 */
public interface CameraCallbacks {
    default void onCameraError() {
    }

    default void onCameraOpenError() {
    }

    default void onCameraRetry() {
    }

    default void restoreScanPrompt() {
    }

    default void onStartScanning() {
    }

    default void onScanAnimationStarted() {
    }

    default void onScanStarted() {
        trackScanStart();
    }

    default void onScanRequested() {
    }

    default void onScanModeSwitched() {
    }

    default void trackScanStart() {
    }

    default void onScanReset() {
    }

    default void clearScanSummary() {
    }

    default void onDetectionAnimationStarted() {
    }

    default void setAutoCapture(boolean autoCapture) {
    }

    default void onPermissionDenied() {
    }

    default void onCameraPermissionDenied() {
    }

    default void onPermissionResult(boolean isAccepted) {
    }

    /** The text explaining why the scanner needs the camera (one of the two names gives it). */
    default String getPermissionMessage() {
        return null;
    }

    default String getCameraPermissionMessage() {
        return null;
    }

    /** 1 for codes, 2 for Sip &amp; Scan; -1 when the scanner has no fixed type. */
    default int getScanType() {
        return -1;
    }

    default void logScanSummary(boolean isAccepted) {
    }

    default void logScanResult(boolean isRedeemed) {
    }

    default boolean isScanning() {
        return false;
    }

    default void onCameraBackPressed(boolean isPinScan) {
    }

    default void onEnterCode() {
    }
}
