/* Stand-in for the identity SDK (see com.jalnoza.android.a): its entry point under its readable name. */
package com.jalnoza.android;

import com.jalnoza.android.capture.CaptureRecord;

public class Jump extends a {
    /** The signed-in user's record, or null (a.o()). */
    public static CaptureRecord getSignedInUser() {
        return (CaptureRecord) o();
    }
}
