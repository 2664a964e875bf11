package com.sydenex.android.ccnamobileapp.experience.listener

/**
 * Told what an experience's action button leads to: a scan mode (3 pincode, 4 dual scan, 5 Sip &
 * Scan) for a campaign, or a content's action (8 YouTube video, 9 interactive video, 10 external
 * link, 11 the in-app web page).
 */
interface ExperienceActionListener {
    fun onActionResult(mode: Int) = Unit

    fun onActionSelected(actionId: Int) = Unit
}
