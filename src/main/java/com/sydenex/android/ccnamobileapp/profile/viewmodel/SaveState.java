/*
 * Progress of a save operation: Idle, Saving, Saved, or Error with a message. Idle, Saving and
 * Saved are data-free singletons without their own equals, so they compare by identity. Error
 * carries a required message exposed only as a public field.
 */
package com.sydenex.android.ccnamobileapp.profile.viewmodel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class SaveState {
    public SaveState() {
    }

    public static final class Saving extends SaveState {
        public static final Saving INSTANCE = new Saving();

        public Saving() {
            super(null);
        }
    }

    public static final class Idle extends SaveState {
        public static final Idle INSTANCE = new Idle();

        public Idle() {
            super(null);
        }
    }

    // Used by the subclasses' constructors.
    public SaveState(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Error extends SaveState {
        public final String message;

        public Error(String message) {
            super(null);
            // A null message throws before the field is set.
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
        }
    }

    public static final class Saved extends SaveState {
        public static final Saved INSTANCE = new Saved();

        public Saved() {
            super(null);
        }
    }
}
