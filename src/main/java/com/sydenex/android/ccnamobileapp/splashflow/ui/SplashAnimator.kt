package com.sydenex.android.ccnamobileapp.splashflow.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import com.airbnb.lottie.LottieAnimationView

/**
 * The splash's intro: the bottle's animation runs once from start to end, and the other views
 * fade in together; each tells its listener when it is over.
 */
class SplashAnimator {

    /** Told once an animation has ended. */
    interface AnimationEndListener {
        fun onAnimationEnd()
    }

    /** Fades the views in together over the system's long animation time. */
    fun playViews(context: Context, endListener: AnimationEndListener, vararg views: View) {
        val fades = views.map { ObjectAnimator.ofFloat(it, View.ALPHA, 0f, 1f) }
        val set = AnimatorSet()
        set.playTogether(fades)
        set.duration = context.resources.getInteger(android.R.integer.config_longAnimTime).toLong()
        set.addListener(EndListener(endListener))
        set.start()
    }

    /** Plays the bottle's animation once, from its first frame to its last. */
    fun playBottleAnimation(endListener: AnimationEndListener, bottleView: LottieAnimationView) {
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.duration = BOTTLE_DURATION_MS
        animator.addUpdateListener { bottleView.progress = it.animatedValue as Float }
        animator.addListener(EndListener(endListener))
        animator.start()
    }

    private class EndListener(private val endListener: AnimationEndListener) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            endListener.onAnimationEnd()
        }
    }

    private companion object {
        const val BOTTLE_DURATION_MS = 1500L
    }
}
