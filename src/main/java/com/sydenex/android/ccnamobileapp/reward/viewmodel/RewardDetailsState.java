/*
 * Holds the progress of loading one reward's details: Idle, Loading, Success2 with the
 * RewardDetailsApiResponse, or Error with a message. Idle and Loading each expose one instance
 * built during class initialization. Their constructors are public, though, so an identity check
 * against instance holds only for code that uses that field.
 */
package com.sydenex.android.ccnamobileapp.reward.viewmodel;

import com.sydenex.android.ccnamobileapp.reward.model.RewardDetailsApiResponse;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class RewardDetailsState {

    /**
     * The subclasses' super(null) calls select this overload, because null cannot match the
     * no-argument form. The marker itself is never read.
     */
    public RewardDetailsState(DefaultConstructorMarker marker) {
        this();
    }

    public RewardDetailsState() {
    }

    public static final class Loading extends RewardDetailsState {

        public static final Loading instance;

        static {
            RewardDetailsState.Loading loading = new RewardDetailsState.Loading();
            instance = loading;
        }

        public Loading() {
            super(null);
        }
    }

    public static final class Success2 extends RewardDetailsState {
        public final RewardDetailsApiResponse details;

        public Success2(RewardDetailsApiResponse rewardDetailsApiResponse) {
            super(null);
            // Fails fast on a null response, so any holder of a Success2 can call getDetails
            // without checking for null.
            Intrinsics.checkNotNullParameter(rewardDetailsApiResponse, "rewardDetailsApiResponse");
            this.details = rewardDetailsApiResponse;
        }

        public final RewardDetailsApiResponse getDetails() {
            return this.details;
        }
    }

    public static final class Idle extends RewardDetailsState {

        public static final Idle instance;

        static {
            RewardDetailsState.Idle idle = new RewardDetailsState.Idle();
            instance = idle;
        }

        public Idle() {
            super(null);
        }
    }

    public static final class Error extends RewardDetailsState {
        public final String message;

        public Error(String message) {
            super(null);
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
        }
    }
}
