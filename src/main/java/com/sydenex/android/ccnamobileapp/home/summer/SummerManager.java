package com.sydenex.android.ccnamobileapp.home.summer;

/** The summer programme's state the pages change: an epic contest that has ended. */
public final class SummerManager {
    private static final SummerManager instance = new SummerManager();

    private SummerManager() {
    }

    public static SummerManager getInstance() {
        return instance;
    }

    /** An epic item's redeem date has passed: its scan is off from now on. */
    void handleExpiredEpic() {
        ScanCoachPrefs.setEpicExpired();
    }

    /** A free entry was made: the manager keeps no entry of its own (an epic's end is stored), so nothing is left to clear. */
    public void clear() {
    }

    /** A summer item's Sip &amp; Scan ended, read or not: nothing of it is kept. */
    public void onScanCompleted() {
    }
}
