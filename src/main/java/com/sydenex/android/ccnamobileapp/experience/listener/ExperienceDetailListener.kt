package com.sydenex.android.ccnamobileapp.experience.listener

import com.sydenex.android.ms.model.Rule

/** The experience detail's links: its rules were tapped. */
interface ExperienceDetailListener {
    fun onRuleSelected(rule: Rule?)
}
