/*
 * Groups experience cards into an unlocked list and a locked list, holds an AuthenticationCard
 * alongside them, and compares responses by value. equals and hashCode go through
 * unlockedCardList, authenticationCard and lockedCardList in that order. Comparing the lists comes
 * down to ExperienceCard.equals applied element by element.
 */
package com.sydenex.android.ccnamobileapp.common.ms.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ExperienceListResponse {
    public static final int $stable = 8;
    private AuthenticationCard authenticationCard;
    private List<ExperienceCard> lockedCardList;
    private List<ExperienceCard> unlockedCardList;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExperienceListResponse)) {
            return false;
        }
        ExperienceListResponse experienceListResponse = (ExperienceListResponse) obj;
        // Lists are equal only with the same size and pairwise equal cards in the same order; a
        // null list equals only another null list, and an empty list is not equal to null.
        if (!Intrinsics.areEqual(this.unlockedCardList, experienceListResponse.unlockedCardList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.authenticationCard, experienceListResponse.authenticationCard)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lockedCardList, experienceListResponse.lockedCardList)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int unlockedHash;
        int authenticationCardHash;
        List<ExperienceCard> unlockedCardList = this.unlockedCardList;
        // lockedHash stays 0 for a null lockedCardList, while an empty list contributes
        // List.hashCode's value of 1.
        int lockedHash = 0;
        if (unlockedCardList == null) {
            unlockedHash = 0;
        } else {
            unlockedHash = unlockedCardList.hashCode();
        }
        // Example: an empty unlockedCardList (hash 1) with the other two fields null gives 1 times
        // 31 times 31, which is 961.
        int result = unlockedHash * 31;
        AuthenticationCard authenticationCard = this.authenticationCard;
        if (authenticationCard == null) {
            authenticationCardHash = 0;
        } else {
            authenticationCardHash = authenticationCard.hashCode();
        }
        result = (result + authenticationCardHash) * 31;
        List<ExperienceCard> lockedCardList = this.lockedCardList;
        if (lockedCardList != null) {
            lockedHash = lockedCardList.hashCode();
        }
        return result + lockedHash;
    }

    @Override
    public String toString() {
        return "ExperienceListResponse(unlockedCardList=" + this.unlockedCardList + ", authenticationCard=" + this.authenticationCard + ", lockedCardList=" + this.lockedCardList + ')';
    }
}
