/*
 * Holds the JSON content of an experience detail, read by Gson; the rewards, partnerLogos and
 * rules keys fill rewardInfo, partnerLogo and rule.
 */
package com.sydenex.android.ms.model

import com.google.gson.annotations.SerializedName

/**
 * Every field except the two Booleans is nullable, so a missing key yields null, while Gson leaves
 * isLocationBased and isGeofence false.
 */
data class ExperienceDetailContent(
    val analyticsLabel: String?,
    val contentType: String?,
    val contentId: String?,
    val image: String?,
    val isLocationBased: Boolean,
    val isGeofence: Boolean,
    val title: String?,
    val description: String?,
    val sponsorLogo: List<String>?,
    val howItWorks: HowItWorks?,
    val endDate: EndDate?,
    @SerializedName("rewards")
    val rewardInfo: RewardInfo?,
    @SerializedName("partnerLogos")
    val partnerLogo: PartnerLogo?,
    @SerializedName("rules")
    val rule: Rule?,
    val partnerLink : PartnerLink?,
    val actionButton: ActionButton?,
    val locationButton: LocationButton?
)
