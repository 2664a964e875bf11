/*
 * Closed set of states for the cause-details screen: loading, empty, loaded with a
 * GiveCauseDetailsUIModel, or error with a message. Loading and Empty carry no data and each
 * exposes a shared INSTANCE. Loaded and Error are built per result and reject null payloads.
 */
package com.sydenex.android.ccnamobileapp.give.viewmodel;

import com.sydenex.android.ccnamobileapp.give.view.uimodels.GiveCauseDetailsUIModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class GiveCauseDetailsState {

    /**
     * The marker argument is ignored and only forwards to the no-argument constructor. Every
     * subclass calls it with null.
     */
    public GiveCauseDetailsState(DefaultConstructorMarker marker) {
        this();
    }

    public GiveCauseDetailsState() {
    }

    public static final class CauseDetailsLoading extends GiveCauseDetailsState {
        /**
         * Shared instance; callers can hand out this object instead of constructing a new one each
         * time.
         */
        public static final CauseDetailsLoading INSTANCE = new CauseDetailsLoading();

        public CauseDetailsLoading() {
            super(null);
        }
    }

    public static final class CauseDetailsEmpty extends GiveCauseDetailsState {
        public static final CauseDetailsEmpty INSTANCE = new CauseDetailsEmpty();

        public CauseDetailsEmpty() {
            super(null);
        }
    }

    public static final class CauseDetailsLoaded extends GiveCauseDetailsState {
        public final GiveCauseDetailsUIModel giveCauseDetails;

        /**
         * A null model fails here, so a Loaded state always has details to render.
         */
        public CauseDetailsLoaded(GiveCauseDetailsUIModel giveCauseDetails) {
            super(null);
            Intrinsics.checkNotNullParameter(giveCauseDetails, "giveCauseDetails");
            this.giveCauseDetails = giveCauseDetails;
        }

        public final GiveCauseDetailsUIModel getGiveCauseDetails() {
            return this.giveCauseDetails;
        }
    }

    public static final class CauseDetailsError extends GiveCauseDetailsState {
        public final String message;

        /**
         * The message must be non-null. It is exposed only as a public field, with no getter.
         */
        public CauseDetailsError(String message) {
            super(null);
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
        }
    }
}
