package com.sydenex.android.ccnamobileapp.events;

/** The programmes' location events under the name the program hub imports; it is {@link com.sydenex.android.ccnamobileapp.event.EventManager}. */
public final class EventManager {
    private EventManager() {
    }

    public static com.sydenex.android.ccnamobileapp.event.EventManager getInstance() {
        return com.sydenex.android.ccnamobileapp.event.EventManager.getInstance();
    }
}
