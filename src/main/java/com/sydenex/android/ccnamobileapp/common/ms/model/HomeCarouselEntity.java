/*
 * Wraps a list of CardEntity items for a home carousel; equals, hashCode and toString all defer to
 * that one list.
 */
package com.sydenex.android.ccnamobileapp.common.ms.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class HomeCarouselEntity {
    public static final int $stable = 8;
    private List<CardEntity> cards;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeCarouselEntity)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cards, ((HomeCarouselEntity) obj).cards)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null list hashes to 0, while an empty list hashes to 1 under the List contract, so the
        // two neither compare equal nor hash alike.
        List<CardEntity> cards = this.cards;
        if (cards == null) {
            return 0;
        }
        return cards.hashCode();
    }

    @Override
    public String toString() {
        return "HomeCarouselEntity(cards=" + this.cards + ')';
    }
}
