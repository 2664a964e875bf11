package com.sydenex.android.ocrsdk.logging;

/**
 * The OCR SDK's message-sequence log: each line names who talks to whom ("App =&gt;&gt;
 * PincodeAISDK : ...") and goes to the app's log at debug level.
 */
public final class MscLogger {
    private MscLogger() {
    }

    public static void add(String interaction) {
        Logger.debug(interaction);
    }
}
