/*
 * Plain class for a content card, with hand-written toString, equals and hashCode that all cover
 * the same five fields.
 */
package com.sydenex.android.ms.model

class CardEntity(val contentId: String?,
                 val analyticsLabel: String?,
                 val description: String?,
                 val image: String?,
                 val actionButton: ActionButton?) {

    /**
     * Quotes the three text fields but leaves image and actionButton unquoted.
     */
    override fun toString(): String {
        return ("CardEntity{" +
                "contentId='" + contentId + '\''.toString() +
                ", analyticsLabel='" + analyticsLabel + '\''.toString() +
                ", description='" + description + '\''.toString() +
                ", image=" + image +
                ", actionButton=" + actionButton +
                '}'.toString())
    }

    /**
     * Two cards are equal when all five fields match, and two nulls in the same field count as a
     * match. The chained conditions return false at the first field that differs.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is CardEntity) return false

        // After the type check above, that is non-null, so the !! uses below cannot throw.
        val that = o as CardEntity?

        return if (if (contentId != null) contentId != that!!.contentId else that!!.contentId != null) false else if (if (analyticsLabel != null) analyticsLabel != that.analyticsLabel else that.analyticsLabel != null) false else if (if (description != null) description != that.description else that.description != null) false else if (if (image != null) image != that.image else that.image != null) false else if (actionButton != null) actionButton == that.actionButton else that.actionButton == null

    }

    override fun hashCode(): Int {
        // Each field is folded in as result = 31 * result + hash, with a null field counting as 0.
        // For example, if only contentId is set with hash h, the result is h * 31^4. Cards that
        // are equal get the same hash.
        var result = if (contentId != null) contentId.hashCode() else 0
        result = 31 * result + (if (analyticsLabel != null) analyticsLabel.hashCode() else 0)
        result = 31 * result + (if (description != null) description.hashCode() else 0)
        result = 31 * result + (if (image != null) image.hashCode() else 0)
        result = 31 * result + (if (actionButton != null) actionButton.hashCode() else 0)
        return result
    }
}
