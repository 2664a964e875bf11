package com.urbanairship.analytics;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Airship's analytics: the screens the app reports (trackScreen, shrunk to J), the
 * last one current.
 */
public final class Analytics {
    private final List<String> screens = new ArrayList<>();

    /** The screen now shown (trackScreen). */
    public synchronized void J(String screen) {
        screens.add(screen);
    }

    /** The screens reported so far, oldest first. */
    public synchronized List<String> getScreens() {
        return new ArrayList<>(screens);
    }
}
