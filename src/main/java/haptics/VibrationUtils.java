/*
 * Plays one vibration of the given milliseconds at the device's default strength. It does nothing
 * when the device has no vibrator.
 */
package haptics;

import android.content.Context;
import android.os.VibrationEffect;
import android.os.Vibrator;

/**
 * Short haptic feedback.
 */
public abstract class VibrationUtils {

    public static void vibrate(Context context, long milliseconds) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.vibrate(VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE));
        }
    }
}
