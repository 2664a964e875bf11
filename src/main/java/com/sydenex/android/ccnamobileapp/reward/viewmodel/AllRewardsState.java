/*
 * Tracks the all-rewards request as one of four states: shared Idle and Loading instances,
 * Success2 holding the AllRewardsApiResponse, or Error holding a message. No class here overrides
 * equals, so two Success2 or two Error objects with equal contents still compare unequal, and only
 * identity comparisons work.
 */
package com.sydenex.android.ccnamobileapp.reward.viewmodel;

import com.sydenex.android.ccnamobileapp.reward.model.AllRewardsApiResponse;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class AllRewardsState {

    /**
     * Every subclass calls super(null), and null can only bind to this overload. It ignores the
     * marker and delegates to the no-argument constructor.
     */
    public AllRewardsState(DefaultConstructorMarker marker) {
        this();
    }

    public AllRewardsState() {
    }

    public static final class Success2 extends AllRewardsState {
        public final AllRewardsApiResponse response;

        public Success2(AllRewardsApiResponse allRewardsApiResponse) {
            super(null);
            // A null response is rejected with an exception naming allRewardsResponse, so
            // getResponse never returns null.
            Intrinsics.checkNotNullParameter(allRewardsApiResponse, "allRewardsResponse");
            this.response = allRewardsApiResponse;
        }

        public final AllRewardsApiResponse getResponse() {
            return this.response;
        }
    }

    public static final class Loading extends AllRewardsState {

        public static final Loading instance;

        static {
            AllRewardsState.Loading loading = new AllRewardsState.Loading();
            instance = loading;
        }

        public Loading() {
            super(null);
        }
    }

    public static final class Idle extends AllRewardsState {

        public static final Idle instance;

        static {
            AllRewardsState.Idle idle = new AllRewardsState.Idle();
            instance = idle;
        }

        public Idle() {
            super(null);
        }
    }

    public static final class Error extends AllRewardsState {
        public final String message;

        public Error(String message) {
            super(null);
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
        }
    }
}
