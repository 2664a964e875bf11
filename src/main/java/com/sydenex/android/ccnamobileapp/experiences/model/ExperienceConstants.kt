/*
 * String keys for the experiences screens; CAMPAIGN_PERMALINK_INTENT_EXTRA carries either a
 * campaign permalink or a content id between activities.
 */
package com.sydenex.android.ccnamobileapp.experiences.model

object ExperienceConstants {
    const val TAG_CAMPAIGN_NAME = "campaignName"
    const val TAG_IS_GEOFENCE_CAMPAIGN = "isGeoFenceCampaign"
    const val TAG_CONFIRM_ADDRESS_FROM_RULES = "confirmAddressFromRules"
    const val TAG_CAMPAIGN_SUBTYPE = "campaignSubtype"
    const val CAMPAIGN_PERMALINK_INTENT_EXTRA = "CAMPAIGN_PERMALINK_INTENT_EXTRA"
}
