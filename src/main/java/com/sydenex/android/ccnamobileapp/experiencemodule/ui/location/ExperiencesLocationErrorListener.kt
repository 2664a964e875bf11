package com.sydenex.android.ccnamobileapp.experiencemodule.ui.location

/**
 * What the experiences list does about its place and its cards' features: open the location
 * choice (the list's header was tapped) and hear a card's feature shown or hidden.
 */
interface ExperiencesLocationErrorListener {
    /** The header's place was tapped: the Home / Nearby choice. */
    fun showLocationSelector()

    fun notifyFeatureOpened()

    fun notifyFeatureClosed()
}
