package com.sydenex.android.ccnamobileapp.experience.listener

/** The name the experience detail fragment imports its host by. */
typealias ExperienceDetailContract = com.sydenex.android.ccnamobileapp.mvp.contract.ExperienceDetailContract
