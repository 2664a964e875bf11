package appstate;

import jk.d_2;

/**
 * Each method delivers its value through the continuation argument.
 */
public interface AppStateSource {
    Object getAppState(d_2 continuation);

    /**
     * Stores versionCode so an optional update with that same version code is no longer offered.
     */
    Object snoozeAppState(long versionCode, d_2 continuation);
}
