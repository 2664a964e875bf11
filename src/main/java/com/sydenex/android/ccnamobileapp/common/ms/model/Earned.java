/*
 * Models an earned-rewards section: an empty-state card, a list of EarnedRewardsCard entries and a
 * see-all button. Gson names map two of these fields to JSON keys that differ from the field
 * names.
 */
package com.sydenex.android.ccnamobileapp.common.ms.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Earned {
    
    public static final int $stable = 8;
    @SerializedName("earnedEmptyView")
    private RewardsEmptyCard earnedCardEmptyView;
    /**
     * List equality is element-wise and order-sensitive through EarnedRewardsCard.equals, and an
     * empty list and null are not equal.
     */
    private List<EarnedRewardsCard> earnedCardList;
    /**
     * The JSON key actionButton lands in seeAllButton, so code reading the button must use this
     * field name.
     */
    @SerializedName("actionButton")
    private ActionButton seeAllButton;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Earned)) {
            return false;
        }
        Earned earned = (Earned) obj;
        if (!Intrinsics.areEqual(this.earnedCardEmptyView, earned.earnedCardEmptyView)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.earnedCardList, earned.earnedCardList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.seeAllButton, earned.seeAllButton)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        RewardsEmptyCard earnedCardEmptyView = this.earnedCardEmptyView;
        int i = (earnedCardEmptyView == null ? 0 : earnedCardEmptyView.hashCode()) * 31;
        List<EarnedRewardsCard> earnedCardList = this.earnedCardList;
        int i2 = (i + (earnedCardList == null ? 0 : earnedCardList.hashCode())) * 31;
        ActionButton seeAllButton = this.seeAllButton;
        // An Earned whose only non-null field is an empty list hashes to 1*31 = 31, since an empty
        // List hashes to 1; a null list gives 0 instead.
        return i2 + (seeAllButton == null ? 0 : seeAllButton.hashCode());
    }

    @Override
    public String toString() {
        return "Earned(earnedCardEmptyView=" + this.earnedCardEmptyView + ", earnedCardList=" + this.earnedCardList + ", seeAllButton=" + this.seeAllButton + ')';
    }

}
