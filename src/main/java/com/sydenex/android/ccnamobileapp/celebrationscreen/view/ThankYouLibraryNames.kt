package com.sydenex.android.ccnamobileapp.celebrationscreen.view

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.request.RequestOptions
import com.sydenex.android.ms.model.ThankYou

// The thank-you screen calls these library members under their shrunk names, and reads the
// thank-you's rate-the-app flag under another name.

/** RequestOptions.placeholder */
internal fun RequestOptions.e0(resourceId: Int): RequestOptions = placeholder(resourceId)

/** RequestOptions.error */
internal fun RequestOptions.l(resourceId: Int): RequestOptions = error(resourceId)

/** LottieAnimationView.playAnimation */
internal fun LottieAnimationView.m() = playAnimation()

/** The thank-you asks for the rate-the-app prompt. */
internal val ThankYou.eligibleForRateThisApp: Boolean? get() = isEligibleForRateThisApp
