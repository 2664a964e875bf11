/*
 * Closed set of events a list item can raise: a selection at a position, an action at a position,
 * or a dismissal. Subclasses pass null to the marker constructor, which only runs the no-argument
 * one. Dismissed carries no data and is exposed as a shared instance.
 */
package com.sydenex.android.ccnamobileapp.profile.viewmodel;

import actions.ItemAction;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ItemEvent {
    // Used by the subclasses' constructors.
    public ItemEvent(DefaultConstructorMarker marker) {
        this();
    }

    public ItemEvent() {
    }

    public static final class Selected extends ItemEvent {
        public final int position;

        public Selected(int position) {
            super(null);
            // The position is stored as given, with no range check, so negative values pass
            // through.
            this.position = position;
        }

        public final int getPosition() {
            return this.position;
        }
    }

    public static final class ActionEvent extends ItemEvent {
        public final int position;
        public final ItemAction action;

        public ActionEvent(int position, ItemAction action) {
            super(null);
            // A null action throws here, while the position is stored unchecked.
            Intrinsics.checkNotNullParameter(action, "action");
            this.position = position;
            this.action = action;
        }

        public final ItemAction getAction() {
            return this.action;
        }

        public final int getPosition() {
            return this.position;
        }
    }

    public static final class Dismissed extends ItemEvent {
        /**
         * Dismissed does not override equals, so comparisons are by identity; check against
         * INSTANCE or use instanceof rather than comparing with a new Dismissed().
         */
        public static final Dismissed INSTANCE = new Dismissed();

        public Dismissed() {
            super(null);
        }
    }
}
