package com.sydenex.android.ccnamobileapp.experiences.view.fragment

import com.sydenex.android.ccnamobileapp.experience.viewmodel.ExperienceDetailViewModel
import com.sydenex.android.ms.model.ActionButton
import com.sydenex.android.ms.model.EndDate
import com.sydenex.android.ms.model.ExperienceDetailContent
import com.sydenex.android.ms.model.ExperienceDetailResponse
import com.sydenex.android.ms.model.PartnerLink

// The experience fragments read the campaign models' fields under their getter names (written
// against Java models) and under a few other names; these give them those names.

internal fun ExperienceDetailContent.getImage(): String? = image
internal fun ExperienceDetailContent.getTitle(): String? = title
internal fun ExperienceDetailContent.getDescription(): String? = description
internal fun ExperienceDetailContent.getActionButton(): ActionButton? = actionButton
internal fun ExperienceDetailContent.getEndDate(): EndDate? = endDate
internal fun ExperienceDetailContent.getSponsorLogo(): List<String>? = sponsorLogo
internal fun ExperienceDetailContent.getAnalyticsLabel(): String? = analyticsLabel
internal fun ExperienceDetailContent.getPartnerLink(): PartnerLink? = partnerLink

internal fun PartnerLink.getAnalyticsLabel(): String? = analyticsLabel
internal fun PartnerLink.getActionValue(): String? = actionValue

internal fun ActionButton.getAction(): String? = action
internal fun ActionButton.getActionValue(): String? = actionValue
internal fun ActionButton.getActionVariables(): List<String>? = actionVariables

/** The detail's partner logos (the first two head the detail). */
internal val ExperienceDetailResponse.partnerLogoUrls: List<String?>? get() = partnerLogo?.logosList

/** The campaign's action button. */
internal val ExperienceDetailViewModel.actionButton: ActionButton? get() = getActionButton()
