/*
 * Carries a header image URL, title, summary and key-point list that Gson parses from the
 * annotated JSON keys. It compares instances on those four fields plus osUpgradeKeyPoints.
 */
package com.sydenex.android.ms.model

import com.google.gson.annotations.SerializedName

class Content {
    @SerializedName(value = "header_image_url")
    val headerImageUrl: String? = null

    @SerializedName(value = "title")
    val osUpgradeTitle: String? = null

    @SerializedName(value = "summary")
    val osUpgradeSummary: String? = null

    @SerializedName(value = "key_points")
    val keyPointsList: List<String>? = null

    /**
     * Has no SerializedName, so its JSON key follows whatever Gson field naming policy the parser
     * uses.
     */
    val osUpgradeKeyPoints: String? = null

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other is Content
                    && headerImageUrl == other.headerImageUrl
                    && osUpgradeTitle == other.osUpgradeTitle
                    && osUpgradeSummary == other.osUpgradeSummary
                    && keyPointsList == other.keyPointsList
                    && osUpgradeKeyPoints == other.osUpgradeKeyPoints -> true
            else -> false
        }
    }

    override fun hashCode(): Int {
        // Hashes the same five fields that equals compares, so equal instances get equal hashes.
        // The list contributes its element-based hash, so lists holding the same strings in the
        // same order match.
        var hashCode = headerImageUrl?.hashCode() ?: 0
        hashCode = 31 * hashCode + (osUpgradeTitle?.hashCode() ?: 0)
        hashCode = 31 * hashCode + (osUpgradeSummary?.hashCode() ?: 0)
        hashCode = 31 * hashCode + (keyPointsList?.hashCode() ?: 0)
        hashCode = 31 * hashCode + (osUpgradeKeyPoints?.hashCode() ?: 0)
        return hashCode
    }

    override fun toString(): String {
        return "Content(headerImageUrl=$headerImageUrl, osUpgradeTitle=$osUpgradeTitle, osUpgradeSummary=$osUpgradeSummary, keyPointsList=$keyPointsList, osUpgradeKeyPoints=$osUpgradeKeyPoints)"
    }


}
