package com.sydenex.android.ccnamobileapp.experiencedetail.callback

/** The name the content experience fragment imports its action listener by. */
typealias ExperienceActionListener = com.sydenex.android.ccnamobileapp.experience.listener.ExperienceActionListener
