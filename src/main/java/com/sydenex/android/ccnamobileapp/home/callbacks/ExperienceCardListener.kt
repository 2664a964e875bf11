package com.sydenex.android.ccnamobileapp.home.callbacks

/**
 * What the earlier home screen does for its experience and rewards fragments: open an
 * experience, sign in from a card, hear a feature shown or hidden and the feed's refresh paused.
 * The home screen implements the abstract members; the other names lead to those.
 */
interface ExperienceCardListener {
    fun openExperienceDetail(permalink: String?, action: String?)

    /** Opens sign-in (B2C); the source screen and id go to analytics. */
    fun launchB2CAuth(isLogin: Boolean, sourceScreen: String, sourceId: String)

    /** A card's Log in (false) or Sign up (true). */
    fun launchAuthentication(isSignUp: Boolean, source: String?, permalink: String?) =
        launchB2CAuth(!isSignUp, source ?: "", permalink ?: "")

    /** The rewards tab's Log in (false) or Sign up (true). */
    fun openLogin(isSignUp: Boolean, source: String, sourceId: String) = launchB2CAuth(!isSignUp, source, sourceId)

    fun openExperienceContent(contentId: String?, action: String?) = openExperienceDetail(contentId, action)

    /** A feature (a card's sheet) opened or closed over the screen. */
    fun onFeatureVisibilityChanged(visible: Boolean, screenName: String?, sourceId: String?) = Unit

    /** The feed stopped (or resumed) refreshing itself. */
    fun onRefreshPausedChanged(paused: Boolean) = Unit
}
