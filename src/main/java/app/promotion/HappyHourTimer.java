/*
 * Runs an Android CountDownTimer for a promotion and reports each one-second tick to a Kotlin
 * callback. Each report carries a zero-padded "days:hours:minutes:seconds" string, a detail text
 * and the remaining milliseconds. The constructor starts the timer itself, so creating an instance
 * begins the countdown, and cancelTimer stops it. When the countdown ends, the callback receives
 * an all-zero time, a not-available message and 0.
 */
package app.promotion;

import android.os.CountDownTimer;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public final class HappyHourTimer {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public static final int FORMAT_LENGTH;
    public CountDownTimer countDownTimer;
    public final long durationMillis;
    /**
     * Holds the remaining milliseconds at the last full detail refresh. A value of 0 means no
     * refresh has happened yet.
     */
    public long lastTickMillis;
    public final String promotionId;
    public final Function3<? super String, ? super String, ? super Long, Unit> tickListener;

    static {
        FORMAT_LENGTH = 8;
    }

    public HappyHourTimer(String promotionId, long durationMillis, Function3<? super String, ? super String, ? super Long, Unit> onTimeTick) {
        Intrinsics.checkNotNullParameter(promotionId, "promotionId");
        Intrinsics.checkNotNullParameter(onTimeTick, "onTimeTick");
        this.promotionId = promotionId;
        this.durationMillis = durationMillis;
        this.tickListener = onTimeTick;
        // startTimer runs last because the anonymous timer reads durationMillis and tickListener
        // through this instance.
        startTimer();
    }

    public final Function3<? super String, ? super String, ? super Long, Unit> getTickListener() {
        return this.tickListener;
    }

    public final void startTimer() {
        // Ticks are requested every 1000 ms. The timer is stored before start so that cancelTimer
        // can reach it.
        CountDownTimer timer = new CountDownTimer(this.durationMillis, 1000L) {
            public void onFinish() {
                HappyHourTimer.this.getTickListener().invoke("00:00:00:00", "Happy hour is not available", 0L);
            }

            public void onTick(long millisUntilFinished) {
                boolean pluralSeconds;
                boolean pluralDays;
                boolean pluralHours;
                boolean pluralMinutes;
                String detail;
                long remaining = millisUntilFinished;
                // Days are a total count, while hours, minutes and seconds are taken modulo 24, 60
                // and 60. For example, 90061000 ms gives 1 day, 1 hour, 1 minute and 1 second,
                // formatted as 01:01:01:01.
                long days = TimeUnit.MILLISECONDS.toDays(remaining);
                long hours = TimeUnit.MILLISECONDS.toHours(remaining) % 24;
                long minutes = TimeUnit.MILLISECONDS.toMinutes(remaining) % 60;
                long seconds = TimeUnit.MILLISECONDS.toSeconds(remaining) % 60;
                StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
                String format = String.format("%02d:%02d:%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(days), Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds)}, 4));
                Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                String secondsLabel = "Second";
                // A label is plural only above 1, so 0 and 1 both take the singular, as in "0
                // Second".
                if (seconds > 1) {
                    pluralSeconds = true;
                } else {
                    pluralSeconds = false;
                }
                if (pluralSeconds) {
                    secondsLabel = "Seconds";
                }
                // Above 59000 ms remaining, the detail covers all four units. At 59000 ms or less,
                // it shows only the seconds on every tick.
                if (remaining > 59000) {
                    String daysLabel = "Day";
                    if (days > 1) {
                        pluralDays = true;
                    } else {
                        pluralDays = false;
                    }
                    if (pluralDays) {
                        daysLabel = "Days";
                    }
                    String hoursLabel = "Hour";
                    if (hours > 1) {
                        pluralHours = true;
                    } else {
                        pluralHours = false;
                    }
                    if (pluralHours) {
                        hoursLabel = "Hours";
                    }
                    String minutesLabel = "Minute";
                    if (minutes > 1) {
                        pluralMinutes = true;
                    } else {
                        pluralMinutes = false;
                    }
                    if (pluralMinutes) {
                        minutesLabel = "Minutes";
                    }
                    // The detailed breakdown is refreshed on the first tick and then once every 59 seconds.
                    if (((int) HappyHourTimer.this.lastTickMillis) == 0 || HappyHourTimer.this.lastTickMillis - remaining >= 59000) {
                        // For example, with a 120000 ms timer, the first tick at about 119000
                        // stores that value, and the next full breakdown comes once remaining
                        // falls to 60000 or less.
                        HappyHourTimer.this.lastTickMillis = remaining;
                        detail = days + " " + daysLabel + "\n" + hours + " " + hoursLabel + "\n" + minutes + " " + minutesLabel + "\n" + seconds + " " + secondsLabel;
                    } else {
                        // Ticks between refreshes still deliver the formatted time, but with an
                        // empty detail.
                        detail = "";
                    }
                } else {
                    detail = seconds + " " + secondsLabel;
                }
                HappyHourTimer.this.getTickListener().invoke(format, detail, Long.valueOf(millisUntilFinished));
            }
        };
        this.countDownTimer = timer;
        timer.start();
    }

    /**
     * If countDownTimer is null, the Kotlin helper throws. That exception, like any Exception from
     * cancel, is caught and only its stack trace is printed, so callers never see it.
     */
    public final void cancelTimer() {
        try {
            CountDownTimer countDownTimer = this.countDownTimer;
            if (countDownTimer == null) {
                Intrinsics.throwUninitializedPropertyAccessException("countDownTimer");
                countDownTimer = null;
            }
            countDownTimer.cancel();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
