package com.sydenex.android.ccnamobileapp.explore.models;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * A data class representing a CarouselCard in the Explore Page API response.
 */
public final class CarouselCard extends ExploreFeed {
    public static final int $stable = 8;
    private String title;
    private List<ContentCard> content;

    public CarouselCard() {
    }

    /**
     * Raw List whose elements are ContentCard; callers cast.
     */
    public final List getContent() {
        return this.content;
    }

    public final String getTitle() {
        return this.title;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CarouselCard)) {
            return false;
        } else {
            CarouselCard card = (CarouselCard)other;
            if (!Intrinsics.areEqual(this.title, card.title)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.content, card.content);
            }
        }
    }

    /**
     * Either title or content may be null here, as in equals; a null one hashes as 0.
     * Result is title hash * 31 + list hash.
     */
    public int hashCode() {
        String value = this.title;
        int result = value == null ? 0 : value.hashCode();
        result *= 31;
        return (this.content == null ? 0 : this.content.hashCode()) + result;
    }

    public String toString() {
        return "CarouselCard(title=" + this.title + ", content=" + this.content + ')';
    }

    /** The carousel's cards, the name the carousel view reads them under. */
    public final List<ContentCard> getItems() {
        return this.content;
    }
}
