package com.sydenex.android.ccnamobileapp.splash.view

import com.airbnb.lottie.LottieAnimationView

// The splash's calls to Lottie under their shrunk names.

/** Stops the animation where it is (cancelAnimation). */
internal fun LottieAnimationView.e() = cancelAnimation()

/** Plays the animation (playAnimation). */
internal fun LottieAnimationView.m() = playAnimation()
