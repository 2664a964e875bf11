/*
 * Checks the device for fingerprint sign-in through its fingerprint and keyguard system services.
 * Each check returns false instead of failing when its service is absent, and
 * isFingerprintAvailable combines all three.
 */
package com.sydenex.android.ccnamobileapp.fingerprint;

import android.app.KeyguardManager;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;

/** What the device offers for fingerprint sign-in: a sensor, enrolled fingerprints, a secure lock screen. */
public final class FingerprintSupport {
    private FingerprintSupport() {
    }

    /**
     * Null where the device offers no fingerprint service, which both callers below check first.
     */
    private static FingerprintManager manager(Context context) {
        return (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
    }

    public static boolean isSupported(Context context) {
        FingerprintManager manager = manager(context);
        return manager != null && manager.isHardwareDetected();
    }

    public static boolean hasEnrolledFingerprints(Context context) {
        FingerprintManager manager = manager(context);
        return manager != null && manager.hasEnrolledFingerprints();
    }

    public static boolean isKeyguardSecure(Context context) {
        KeyguardManager keyguard = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        return keyguard != null && keyguard.isKeyguardSecure();
    }

    /** All three: fingerprint sign-in can be used now. */
    public static boolean isFingerprintAvailable(Context context) {
        // Short-circuits: without a sensor, the enrolment and lock-screen checks are skipped.
        return isSupported(context) && hasEnrolledFingerprints(context) && isKeyguardSecure(context);
    }
}
