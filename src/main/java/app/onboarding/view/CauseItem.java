/*
 * Immutable value holding three int resource ids for one cause card: a title string, an image
 * drawable and that image's description string. Two items are equal only when all three ids match,
 * and the hash combines them in that same field order.
 */
package app.onboarding.view;

public final class CauseItem {

    public final int title;
    public final int imageRes;
    public final int imageAlt;

    public CauseItem(int title, int imageRes, int imageAlt) {
        this.title = title;
        this.imageRes = imageRes;
        this.imageAlt = imageAlt;
    }

    public final int getImageAlt() {
        return imageAlt;
    }

    public final int getImageRes() {
        return imageRes;
    }

    public final int getTitle() {
        return title;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CauseItem)) {
            return false;
        }
        CauseItem causeItem = (CauseItem) obj;
        if (title == causeItem.title && imageRes == causeItem.imageRes && imageAlt == causeItem.imageAlt) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Polynomial over 31 in field order; for example title 1, imageRes 2, imageAlt 3 gives
        // (1*31+2)*31+3 = 1026.
        return (((Integer.hashCode(title) * 31) + Integer.hashCode(imageRes)) * 31) + Integer.hashCode(imageAlt);
    }

    @Override
    public String toString() {
        return "CauseItem(title=" + title + ", imageRes=" + imageRes + ", imageAlt=" + imageAlt + ")";
    }
}
