/*
 * Suspending contract for reading the app's startup state and for recording which optional-update
 * version the user dismissed.
 */
package appstate;

import kotlin.coroutines.Continuation;

public interface AppStateSource {
    Object getAppState(Continuation continuation);

    Object snoozeAppState(long versionCode, Continuation continuation);
}
