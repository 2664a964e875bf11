/*
 * Models the states a screen can be in: an empty state, an error carrying a numeric code, and a
 * loaded list of mixes. Every subclass passes a null DefaultConstructorMarker to the marker-taking
 * base constructor, which simply forwards to the no-argument one.
 */
package com.sydenex.android.ccnamobileapp.freestyle.viewmodel;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ViewState {
    public ViewState() {
    }

    public /* synthetic */ ViewState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class EmptyState extends ViewState {
        public static final EmptyState instance = new EmptyState();

        public EmptyState() {
            super((DefaultConstructorMarker)null);
        }
    }

    public static final class ErrorState extends ViewState {
        public final int code;

        public ErrorState(int code, String message) {
            super((DefaultConstructorMarker)null);
            this.code = code;
        }
    }

    public static final class MixesLoaded extends ViewState {
        public final List mixes;

        /**
         * The list reference is stored as given, so later changes the caller makes to that list
         * show through getMixes.
         */
        public MixesLoaded(List mixes) {
            super((DefaultConstructorMarker)null);
            this.mixes = mixes;
        }

        public final List getMixes() {
            return this.mixes;
        }
    }
}
