/*
 * States for the why-we-care content: empty, error with a message, loading, or loaded with a
 * WhyWeCareUIModel. Empty and Loading each expose a shared INSTANCE. Error and Loaded check their
 * payload for null when constructed.
 */
package com.sydenex.android.ccnamobileapp.give.viewmodel;

import com.sydenex.android.ccnamobileapp.give.view.uimodels.WhyWeCareUIModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class WhyWeCareState {

    /**
     * The marker is unused beyond forwarding; each subclass passes null.
     */
    public WhyWeCareState(DefaultConstructorMarker marker) {
        this();
    }

    public WhyWeCareState() {
    }

    public static final class WhyWeCareEmpty extends WhyWeCareState {
        public static final WhyWeCareEmpty INSTANCE = new WhyWeCareEmpty();

        public WhyWeCareEmpty() {
            super(null);
        }
    }

    public static final class WhyWeCareError extends WhyWeCareState {
        public final String message;

        /**
         * A null message fails here, so an error state always carries text.
         */
        public WhyWeCareError(String message) {
            super(null);
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
        }
    }

    public static final class WhyWeCareLoading extends WhyWeCareState {
        public static final WhyWeCareLoading INSTANCE = new WhyWeCareLoading();

        public WhyWeCareLoading() {
            super(null);
        }
    }

    public static final class WhyWeCareLoaded extends WhyWeCareState {
        public final WhyWeCareUIModel whyWeCare;

        /**
         * Guarantees a loaded state always holds a model whose own fields are likewise non-null.
         */
        public WhyWeCareLoaded(WhyWeCareUIModel whyWeCare) {
            super(null);
            Intrinsics.checkNotNullParameter(whyWeCare, "whyWeCare");
            this.whyWeCare = whyWeCare;
        }

        public final WhyWeCareUIModel getWhyWeCare() {
            return this.whyWeCare;
        }
    }
}
