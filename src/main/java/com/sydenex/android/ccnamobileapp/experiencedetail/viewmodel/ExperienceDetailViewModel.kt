package com.sydenex.android.ccnamobileapp.experiencedetail.viewmodel

/** The name the content experience fragment imports its view model by. */
typealias ExperienceDetailViewModel = com.sydenex.android.ccnamobileapp.experience.viewmodel.ExperienceDetailViewModel
