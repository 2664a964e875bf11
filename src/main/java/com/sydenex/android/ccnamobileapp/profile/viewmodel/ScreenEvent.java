/*
 * Events raised at screen level: Closed, a data-free singleton, or ActionEvent pairing a
 * ScreenAction with a position. Subclasses call super(null), which resolves to the marker
 * constructor.
 */
package com.sydenex.android.ccnamobileapp.profile.viewmodel;

import actions.ScreenAction;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ScreenEvent {
    public ScreenEvent() {
    }

    public static final class Closed extends ScreenEvent {
        public static final Closed INSTANCE = new Closed();

        public Closed() {
            super(null);
        }
    }

    public static final class ActionEvent extends ScreenEvent {
        public final ScreenAction action;
        public final int position;

        public ActionEvent(int position, ScreenAction action) {
            super(null);
            // The action must be non-null, and the position is stored unchecked. ActionEvent has
            // no equals, so two events with the same data are still distinct objects.
            Intrinsics.checkNotNullParameter(action, "action");
            this.position = position;
            this.action = action;
        }

        public final ScreenAction getAction() {
            return this.action;
        }

        public final int getPosition() {
            return this.position;
        }
    }

    // Used by the subclasses' constructors.
    public ScreenEvent(DefaultConstructorMarker marker) {
        this();
    }
}
