/*
 * Brings the Freestyle SDK to its signed-in state for a test and blocks until asynchronous answers
 * arrive, turning the main looper while worker threads finish. signIn passes its completion flag
 * to waitFor, so callers can use the SDK as soon as it returns.
 */
package com.sydenex.android.ccnamobileapp.freestyle;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import freestyle.FreestyleSetup;

/** Signs the Freestyle SDK in as the app does after login, and waits on its worker threads. */
public final class FreestyleTestSupport {

    public static void signIn(Context context) {
        AtomicBoolean ready = new AtomicBoolean();
        FreestyleSetup.getInstance().initialize(context, new FreestyleSetup.SetupListener() {
            @Override
            public void onSuccess() {
                ready.set(true);
            }

            @Override
            public void onFailure(int code, String message) {
                // A failed setup throws here instead of leaving the flag unset until the
                // ten-second wait runs out.
                throw new AssertionError("Freestyle setup failed: " + code + " " + message);
            }
        }, "freestyle-member-1");
        waitFor(ready::get);
    }

    /** Runs the main looper until the condition holds (worker threads answer meanwhile). */
    public static void waitFor(BooleanSupplier condition) {
        // Each pass idles the main looper so posted callbacks run, then sleeps 10 ms so worker
        // threads can progress; past ten seconds the assertion fails.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // This final idle runs whatever the last answer posted to the main looper after the
        // condition turned true.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
