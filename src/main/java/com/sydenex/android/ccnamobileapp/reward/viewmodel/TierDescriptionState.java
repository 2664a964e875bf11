/*
 * Represents the tier description fetch as Idle, Loading, Success2 or Error. The loaded
 * TierDescriptionApiResponse is stored only in Success2, and the failure text only in Error. No
 * subclass defines equals or hashCode, so equality is object identity: a new Success2 never equals
 * an earlier one, even for the same response.
 */
package com.sydenex.android.ccnamobileapp.reward.viewmodel;

import com.sydenex.android.ccnamobileapp.reward.model.TierDescriptionApiResponse;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class TierDescriptionState {

    public TierDescriptionState(DefaultConstructorMarker marker) {
        this();
    }

    public TierDescriptionState() {
    }

    public static final class Idle extends TierDescriptionState {

        public static final Idle instance;

        static {
            TierDescriptionState.Idle idle = new TierDescriptionState.Idle();
            instance = idle;
        }

        public Idle() {
            super(null);
        }
    }

    public static final class Success2 extends TierDescriptionState {
        public final TierDescriptionApiResponse tierDescription;

        public Success2(TierDescriptionApiResponse tierDescriptionApiResponse) {
            super(null);
            // Throws when the response is null, which keeps tierDescription non-null for
            // getTierDescription.
            Intrinsics.checkNotNullParameter(tierDescriptionApiResponse, "tierDescriptionApiResponse");
            this.tierDescription = tierDescriptionApiResponse;
        }

        public final TierDescriptionApiResponse getTierDescription() {
            return this.tierDescription;
        }
    }

    public static final class Loading extends TierDescriptionState {

        public static final Loading instance;

        static {
            TierDescriptionState.Loading loading = new TierDescriptionState.Loading();
            instance = loading;
        }

        public Loading() {
            super(null);
        }
    }

    public static final class Error extends TierDescriptionState {
        /**
         * Read directly as a public final field, since there is no getter. The constructor refuses
         * null, so it is always set.
         */
        public final String message;

        public Error(String message) {
            super(null);
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
        }
    }
}
