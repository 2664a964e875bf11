/*
 * States of a load that yields an AvatarUIModel: in progress, loaded with that model, or failed
 * with a message. Each subclass calls super(null), which resolves to the marker constructor.
 */
package com.sydenex.android.ccnamobileapp.profile.viewmodel;

import com.sydenex.android.ccnamobileapp.profile.view.uimodels.AvatarUIModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class LoadState {
    public LoadState() {
    }

    public static final class Loading extends LoadState {
        /**
         * Loading does not override equals, so a new Loading() is not equal to INSTANCE.
         */
        public static final Loading INSTANCE = new Loading();

        public Loading() {
            super(null);
        }
    }

    public static final class Loaded extends LoadState {
        public final AvatarUIModel avatar;

        public Loaded(AvatarUIModel avatarUIModel) {
            super(null);
            // A null model throws, and the error names the parameter avatarUIModel.
            Intrinsics.checkNotNullParameter(avatarUIModel, "avatarUIModel");
            this.avatar = avatarUIModel;
        }

        public final AvatarUIModel getAvatar() {
            return this.avatar;
        }
    }

    public static final class Failed extends LoadState {
        /**
         * The message is required non-null and is reachable only through this public field; there
         * is no getter.
         */
        public final String message;

        public Failed(String message) {
            super(null);
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
        }
    }

    // Used by the subclasses' constructors.
    public LoadState(DefaultConstructorMarker marker) {
        this();
    }
}
