/*
 * A three-way toggle state: Idle and Reset are payload-free shared instances, and Toggled records
 * the enabled flag it was created with.
 */
package com.sydenex.android.ccnamobileapp.give.viewmodel;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ToggleState {

    public ToggleState(DefaultConstructorMarker marker) {
        this();
    }

    public ToggleState() {
    }

    public static final class Idle extends ToggleState {
        public static final Idle INSTANCE = new Idle();

        public Idle() {
            super(null);
        }
    }

    public static final class Reset extends ToggleState {
        public static final Reset INSTANCE = new Reset();

        public Reset() {
            super(null);
        }
    }

    public static final class Toggled extends ToggleState {
        public final boolean enabled;

        /**
         * Each Toggled is a new object holding either true or false.
         */
        public Toggled(boolean enabled) {
            super(null);
            this.enabled = enabled;
        }

        public final boolean getEnabled() {
            return this.enabled;
        }
    }
}
