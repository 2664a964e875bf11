/*
 * Models the experience detail payload with nested content and progress sections, plus top-level
 * copies of the same fields ExperienceDetailContent holds, under the same key mappings. Nothing
 * here merges the two copies or prefers one.
 */
package com.sydenex.android.ms.model

import com.google.gson.annotations.SerializedName

/**
 * The content key fills detailContent and progress fills progressInfo. The remaining parameters
 * repeat ExperienceDetailContent's names and renamed keys one for one, and progressBar and
 * celebrationScreen are added at the end with no counterpart there.
 */
data class ExperienceDetailResponse(@SerializedName("content")
                                    val detailContent: ExperienceDetailContent?,
                                    @SerializedName("progress")
                                    val progressInfo: ProgressInfo?,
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
                                    val locationButton: LocationButton?,
                                    val progressBar: ProgressBarModel?,
                                    val celebrationScreen: CelebrationScreen?)
