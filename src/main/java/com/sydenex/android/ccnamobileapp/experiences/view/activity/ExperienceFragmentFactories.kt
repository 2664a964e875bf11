package com.sydenex.android.ccnamobileapp.experiences.view.activity

import com.sydenex.android.ccnamobileapp.experiences.view.fragment.ContentBasedExperienceDetailFragment
import com.sydenex.android.ccnamobileapp.experiences.view.fragment.ExperienceDetailFragment

// The experience detail screen names its fragments' arguments otherwise than the fragments do.

/** A campaign's detail fragment for [experiencePermaLink]. */
internal fun ExperienceDetailFragment.Companion.newInstance(experiencePermaLink: String?, action: String?) =
    ExperienceDetailFragment.newInstance(campaignPermalink = experiencePermaLink, action = action)

/** A content experience's detail fragment for [contentId]. */
internal fun ContentBasedExperienceDetailFragment.Companion.newInstance(contentId: String?) =
    ContentBasedExperienceDetailFragment.newInstance(campaignPermalink = contentId)
