package com.sydenex.android.ccnamobileapp.auth.session

/**
 * What the earlier home screen does for its fragments: sign-in, the menu, tabs, loading and its
 * start-up steps. The home screen implements the abstract members (the loading ones come from its
 * base screen); the other names its fragments call lead to those.
 */
interface AuthSessionHost {
    fun checkOnboardingOnStart()

    fun setLocationTracking(enabled: Boolean)

    /** Opens sign-in (B2C); the source screen and id go to analytics. */
    fun launchB2CAuth(isLogin: Boolean, sourceScreen: String, sourceId: String)

    fun setNotificationsEnabled(enabled: Boolean?)

    fun onBottomNavSelected(index: Int)

    fun registerStateListener()

    fun setStartupHandled(handled: Boolean)

    fun openMenu()

    fun openExperienceDetail(permalink: String?, action: String?)

    fun hideLoading()

    fun setLoading(loading: Boolean)

    fun navigateToSignIn(isLogin: Boolean, sourceScreen: String, sourceId: String) = launchB2CAuth(isLogin, sourceScreen, sourceId)

    fun showLoginSignUp(isLogin: Boolean, sourceScreen: String, sourceId: String) = launchB2CAuth(isLogin, sourceScreen, sourceId)

    /** The account's details are on the menu. */
    fun openProfile() = openMenu()

    fun switchToTab(index: Int) = onBottomNavSelected(index)
}
