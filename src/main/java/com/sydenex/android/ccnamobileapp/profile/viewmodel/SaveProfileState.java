/*
 * Outcome of a profile save: still pending, completed with a success flag, or cancelled. Pending
 * and Cancelled are shared singletons compared by identity, while Completed has value equality on
 * its flag.
 */
package com.sydenex.android.ccnamobileapp.profile.viewmodel;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class SaveProfileState {
    public SaveProfileState() {
    }

    public static final class Pending extends SaveProfileState {
        public static final Pending INSTANCE = new Pending();

        public Pending() {
            super(null);
        }
    }

    public static final class Completed extends SaveProfileState {
        /**
         * Public final field, also read through getIsSuccess.
         */
        public final boolean isSuccess;

        public Completed(boolean isSuccess) {
            super(null);
            this.isSuccess = isSuccess;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Two Completed values are equal whenever their flags match, so Completed(true) equals
            // any other Completed(true) instance.
            return (other instanceof Completed) && this.isSuccess == ((Completed) other).isSuccess;
        }

        public final boolean getIsSuccess() {
            return this.isSuccess;
        }

        public int hashCode() {
            // The hash is the flag itself, 1 for success and 0 for failure, which agrees with
            // equals.
            int i = this.isSuccess ? 1 : 0;
            if (i != 0) {
                i = 1;
            }
            return i;
        }

        public String toString() {
            return "Completed(isSuccess=" + this.isSuccess + ")";
        }
    }

    public static final class Cancelled extends SaveProfileState {
        public static final Cancelled INSTANCE = new Cancelled();

        public Cancelled() {
            super(null);
        }
    }

    // Used by the subclasses' constructors.
    public SaveProfileState(DefaultConstructorMarker marker) {
        this();
    }
}
