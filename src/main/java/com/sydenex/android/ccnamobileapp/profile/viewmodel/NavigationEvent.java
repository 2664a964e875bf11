/*
 * Three navigation targets, Home, Close and Back, each a data-free subclass with a shared
 * INSTANCE. None overrides equals, so code matching on these should use instanceof or the INSTANCE
 * fields rather than comparing fresh objects.
 */
package com.sydenex.android.ccnamobileapp.profile.viewmodel;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class NavigationEvent {
    public NavigationEvent() {
    }

    public static final class Home extends NavigationEvent {
        public static final Home INSTANCE = new Home();

        public Home() {
            super(null);
        }
    }

    public static final class Close extends NavigationEvent {
        public static final Close INSTANCE = new Close();

        public Close() {
            super(null);
        }
    }

    public static final class Back extends NavigationEvent {
        public static final Back INSTANCE = new Back();

        public Back() {
            super(null);
        }
    }

    // Used by the subclasses' constructors.
    public NavigationEvent(DefaultConstructorMarker marker) {
        this();
    }
}
