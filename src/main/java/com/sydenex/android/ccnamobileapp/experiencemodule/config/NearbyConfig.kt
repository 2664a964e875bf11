package com.sydenex.android.ccnamobileapp.experiencemodule.config

/**
 * Which place the experiences list is for: near the device (the location choice's Nearby, loaded
 * with the location permission) or the profile's home zip code.
 */
object NearbyConfig {
    private var nearbySelected = false

    @JvmStatic
    fun isNearbySelected(): Boolean = nearbySelected

    @JvmStatic
    fun setNearbySelected(selected: Boolean) {
        nearbySelected = selected
    }
}
