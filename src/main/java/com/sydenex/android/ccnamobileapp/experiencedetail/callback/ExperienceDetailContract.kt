package com.sydenex.android.ccnamobileapp.experiencedetail.callback

/** The name the content experience fragment imports its host by. */
typealias ExperienceDetailContract = com.sydenex.android.ccnamobileapp.mvp.contract.ExperienceDetailContract
