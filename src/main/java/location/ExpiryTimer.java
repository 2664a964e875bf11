/*
 * Signals the location timeout: when the countdown finishes it sets LocationTracker's
 * expiryReceived flag and runs notifyApplication, which reports a failure status if no location
 * has arrived yet; ticks are only logged.
 */
package location;

import android.os.CountDownTimer;

import app.logging.AppLogger;

public final class ExpiryTimer extends CountDownTimer {
    public ExpiryTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        AppLogger.instance.logInfo("CountDownTimer OnTick() called");
    }

    @Override
    public void onFinish() {
        AppLogger.instance.logInfo("CountDownTimer OnFinish() Called.");
        AppLogger.instance.logInfo("Timeout happened.");
        LocationTracker.setExpiryReceived(true);
        LocationTracker.accessNotifyApplication(LocationTracker.INSTANCE);
    }
}
