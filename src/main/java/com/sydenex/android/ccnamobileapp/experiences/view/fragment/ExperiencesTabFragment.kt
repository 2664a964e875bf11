package com.sydenex.android.ccnamobileapp.experiences.view.fragment

import androidx.fragment.app.Fragment

/**
 * The earlier home screen's Experiences tab: the experiences list, opening the card with the given
 * content id (a link's experience) once it has loaded.
 */
object ExperiencesTabFragment {
    /** [initialTab] is the home screen's requested tab (the list has no tabs of its own). */
    @JvmStatic
    fun create(initialTab: Int, experienceDetails: String?): Fragment = ExperiencesFragment.newInstance(experienceDetails)
}
