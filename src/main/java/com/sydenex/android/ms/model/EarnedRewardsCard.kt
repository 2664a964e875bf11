/*
 * Holds one earned reward card's texts, image, end date, action button and indicator as
 * constructor values. Handwritten toString, equals and hashCode work over them.
 */
package com.sydenex.android.ms.model

class EarnedRewardsCard (
    val analyticsLabel: String?,
    val itemId: String?,
    val orderId:String?,
    val image: String?,
    val title: String?,
    val endDate: RewardEndDate?,
    val actionButton: ActionButton?,
    var indicator: Indicator?) {
    override fun toString(): String {
        // String fields are wrapped in single quotes, and a null prints as 'null'. orderId is left
        // out of this text, although equals and hashCode include it.
        return "EarnedRewardsCard{" +
                "analyticsLabel='" + analyticsLabel + '\'' +
                ", itemId='" + itemId + '\'' +
                ", image='" + image + '\'' +
                ", title='" + title + '\'' +
                ", endDate=" + endDate +
                ", actionButton=" + actionButton +
                ", indicator=" + indicator +
                '}'
    }

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other is EarnedRewardsCard
                    && analyticsLabel == other.analyticsLabel
                    && itemId == other.itemId
                    && orderId == other.orderId
                    && image == other.image
                    && title == other.title
                    && endDate == other.endDate
                    && actionButton == other.actionButton
                    && indicator == other.indicator -> true
            else -> false
        }
    }

    override fun hashCode(): Int {
        // Folds all eight values in constructor order with multiplier 31, null counting as 0; for
        // example, only title set gives title.hashCode() * 31^3.
        var hashCode = analyticsLabel?.hashCode() ?: 0
        hashCode = 31 * hashCode + (itemId?.hashCode() ?: 0)
        hashCode = 31 * hashCode + (orderId?.hashCode() ?: 0)
        hashCode = 31 * hashCode + (image?.hashCode() ?: 0)
        hashCode = 31 * hashCode + (title?.hashCode() ?: 0)
        hashCode = 31 * hashCode + (endDate?.hashCode() ?: 0)
        hashCode = 31 * hashCode + (actionButton?.hashCode() ?: 0)
        hashCode = 31 * hashCode + (indicator?.hashCode() ?: 0)
        return hashCode
    }
}
