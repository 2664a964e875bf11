/*
 * States for the give feed: loading, empty, error with a message, or loaded with a GiveFeedView.
 * The data-free states each expose a shared INSTANCE. The others check their payload for null, so
 * a consumer branching on the subtype can read the payload directly.
 */
package com.sydenex.android.ccnamobileapp.give.viewmodel;

import com.sydenex.android.ccnamobileapp.give.view.uimodels.GiveFeedView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class GiveFeedState {

    /**
     * The marker is ignored; subclasses pass null to reach the plain constructor.
     */
    public GiveFeedState(DefaultConstructorMarker marker) {
        this();
    }

    public GiveFeedState() {
    }

    public static final class GiveFeedLoading extends GiveFeedState {
        public static final GiveFeedLoading INSTANCE = new GiveFeedLoading();

        public GiveFeedLoading() {
            super(null);
        }
    }

    public static final class GiveFeedEmpty extends GiveFeedState {
        public static final GiveFeedEmpty INSTANCE = new GiveFeedEmpty();

        public GiveFeedEmpty() {
            super(null);
        }
    }

    public static final class GiveFeedError extends GiveFeedState {
        public final String message;

        /**
         * A null message is rejected, so an error state always has text to show.
         */
        public GiveFeedError(String message) {
            super(null);
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
        }
    }

    public static final class GiveFeedLoaded extends GiveFeedState {
        public final GiveFeedView giveFeed;

        /**
         * Rejects a null feed. The feed can be read from the public field or from getGiveFeed.
         */
        public GiveFeedLoaded(GiveFeedView giveFeed) {
            super(null);
            Intrinsics.checkNotNullParameter(giveFeed, "giveFeed");
            this.giveFeed = giveFeed;
        }

        public final GiveFeedView getGiveFeed() {
            return this.giveFeed;
        }
    }
}
