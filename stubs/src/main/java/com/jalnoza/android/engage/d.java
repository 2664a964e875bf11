/* Stand-in for the identity SDK (see com.jalnoza.android.a): the social sign-in's outcomes. */
package com.jalnoza.android.engage;

public final class d {
    private d() {
    }

    /** Why a social sign-in ended without a user. */
    public enum b {
        LOGIN_CANCELED, LOGIN_FAILED
    }
}
