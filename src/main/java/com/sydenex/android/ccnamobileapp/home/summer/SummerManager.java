package com.sydenex.android.ccnamobileapp.home.summer;

/** The summer programme's state the pages change: an epic contest that has ended. */
final class SummerManager {
    private static final SummerManager instance = new SummerManager();

    private SummerManager() {
    }

    static SummerManager getInstance() {
        return instance;
    }

    /** An epic item's redeem date has passed: its scan is off from now on. */
    void handleExpiredEpic() {
        ScanCoachPrefs.setEpicExpired();
    }
}
