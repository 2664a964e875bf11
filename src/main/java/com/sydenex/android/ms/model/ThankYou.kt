/*
 * Groups a thank-you's text, image, three buttons, survey and rate-this-app flag, every property
 * mutable and nullable.
 */
package com.sydenex.android.ms.model

/**
 * The Boolean? flag has three states: true, false or null.
 */
data class ThankYou(
    var description: String?,
    var title: String?,
    var image: ThankYouImage?,
    var analyticsLabel: String?,
    var closeButton: ActionButton?,
    var survey: Survey?,
    var primaryButton: ActionButton?,
    var secondaryButton: ActionButton?,
    var isEligibleForRateThisApp: Boolean?
)
