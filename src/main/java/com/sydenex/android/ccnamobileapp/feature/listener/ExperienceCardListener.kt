package com.sydenex.android.ccnamobileapp.feature.listener

/** The name an earlier home or experiences screen imports its experience host by. */
typealias ExperienceCardListener = com.sydenex.android.ccnamobileapp.home.callbacks.ExperienceCardListener
