/*
 * Holds three flags for a user's Twimy prospect, experiment and onboarding status.
 */
package com.sydenex.android.ccnamobileapp.twimy.config.models

data class TWIMYConfig(
    val isTWIMYProspect: Boolean,
    val isTWIMYExpEnabled: Boolean,
    val hasOnboardingFinished: Boolean
)
