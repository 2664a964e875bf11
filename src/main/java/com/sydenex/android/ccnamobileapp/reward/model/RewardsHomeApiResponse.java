/*
 * Holds the four sections of a rewards home response: tiering data, history, a sign-in/sign-up
 * card and a first-time card. No constructor or setter in the class assigns them, so the getters
 * may return null. Equality, hashing and toString use the order tiering, history, signupCard,
 * firstTimeCard rather than the field declaration order.
 */
package com.sydenex.android.ccnamobileapp.reward.model;

import com.sydenex.android.ccnamobileapp.explore.models.SignInSignUpCard;

import kotlin.jvm.internal.Intrinsics;

public final class RewardsHomeApiResponse {
    public static final int $stable = 8;
    /**
     * Private and non-final, and left null unless something assigns them.
     */
    private FirstTimeCard firstTimeCard;
    private History history;
    private SignInSignUpCard signupCard;
    private Tiering tiering;

    public final FirstTimeCard getFirstTimeCard() {
        return this.firstTimeCard;
    }

    public final History getHistory() {
        return this.history;
    }

    public final SignInSignUpCard getSignupCard() {
        return this.signupCard;
    }

    public final Tiering getTiering() {
        return this.tiering;
    }

    /**
     * Compares the four sections null-safely and stops at the first one that differs.
     */
    @Override
    final public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RewardsHomeApiResponse)) {
            return false;
        }
        RewardsHomeApiResponse rewardsHomeApiResponse = (RewardsHomeApiResponse) obj;
        if (!Intrinsics.areEqual(this.tiering, rewardsHomeApiResponse.tiering)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.history, rewardsHomeApiResponse.history)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.signupCard, rewardsHomeApiResponse.signupCard)) {
            return false;
        }
        return Intrinsics.areEqual(this.firstTimeCard, rewardsHomeApiResponse.firstTimeCard);
    }

    /**
     * Starts with tiering's hash and multiplies the running total by 31 before adding each later
     * section. A null section adds 0.
     */
    @Override
    final public int hashCode() {
        Tiering tiering = this.tiering;
        // Stays 0 when firstTimeCard is null.
        int i = 0;
        int tieringHash = (tiering == null ? 0 : tiering.hashCode()) * 31;
        History history = this.history;
        int historyHash = (tieringHash + (history == null ? 0 : history.hashCode())) * 31;
        SignInSignUpCard signupCard = this.signupCard;
        int signupCardHash = (historyHash + (signupCard == null ? 0 : signupCard.hashCode())) * 31;
        FirstTimeCard firstTimeCard = this.firstTimeCard;
        if (firstTimeCard != null) {
            i = firstTimeCard.hashCode();
        }
        return signupCardHash + i;
    }

    @Override
    final public String toString() {
        return "RewardsHomeApiResponse(tiering=" + this.tiering + ", history=" + this.history + ", signupCard=" + this.signupCard + ", firstTimeCard=" + this.firstTimeCard + ')';
    }
}
