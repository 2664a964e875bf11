package com.sydenex.android.ccnamobileapp.base

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.sydenex.android.ccnamobileapp.ApplicationEx
import com.sydenex.android.ccnamobileapp.R

/**
 * Base of the earlier Kotlin menu and form screens (menu, about, account, contact, FAQ, address
 * forms, optional upgrade), each on a bound layout. Once the screen is created its toolbar (id
 * toolbar) becomes the action bar with [toolbarTitle] (else the screen title) and the subtitle,
 * and offers the log-out action while [getLogOutLabel] gives a label. See [BaseBindingActivity].
 */
abstract class BaseActivity4<T : ViewDataBinding>(layoutResId: Int) : BaseBindingActivity<T>(layoutResId, false) {
    private var logOutLabel: String? = null

    /** The toolbar's title; the screen title when empty. */
    open val toolbarTitle: String
        get() = ""

    open fun getTitleText(): String? = getScreenTitle()

    /** The toolbar's log-out action's label ("" for none). */
    open fun getLogOutLabel(): String = ""

    /** Asks before the log-out action signs out. */
    open fun showLogoutDialog() {
    }

    /** The form's next step. */
    open fun onNextClicked() {
    }

    /** Loads what the screen shows from the backend. */
    open fun callServiceForData() {
    }

    /** Sets up the screen's views. */
    open fun initViews() {
    }

    /** The page has nothing to show. */
    open fun onNoDataFound() {
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        if (mToolbar == null) {
            setupToolbar()
        }
        onContentReady()
    }

    /** Sets up the layout's toolbar (id toolbar) as the action bar, with the screen's title and subtitle. */
    fun setupToolbar() {
        val toolbar = findToolbar() ?: return
        mToolbar = toolbar
        setSupportActionBar(toolbar)
        toolbar.title = toolbarTitle.ifEmpty { getTitleText() ?: "" }
        toolbar.subtitle = getSubtitle()
    }

    fun initToolbar() = setupToolbar()

    fun showToolbar() {
        (findToolbar() ?: return).visibility = View.VISIBLE
    }

    open fun setNavigationIcon(navigationIcon: Int) {
        findToolbar()?.setNavigationIcon(navigationIcon)
    }

    /** The navigation icon drawn in the given colour. */
    fun setNavigationIcon(navigationIcon: Int, colorRes: Int) {
        val icon = ContextCompat.getDrawable(this, navigationIcon) ?: return
        findToolbar()?.navigationIcon = tintDrawable(this, icon, colorRes)
    }

    fun setToolbarBackIcon(navigationIcon: Int, colorRes: Int) = setNavigationIcon(navigationIcon, colorRes)

    fun setNavigationClickListener(navigationIcon: Int, listener: View.OnClickListener) {
        val toolbar = findToolbar() ?: return
        if (toolbar.navigationIcon == null) toolbar.setNavigationIcon(navigationIcon)
        toolbar.setNavigationOnClickListener(listener)
    }

    /** The status bar in the app's colour. */
    fun setupStatusBar() {
        window.statusBarColor = ContextCompat.getColor(this, R.color.coke_red)
    }

    fun setLogOutLabel(label: String) {
        logOutLabel = label
        invalidateOptionsMenu()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val label = logOutLabel ?: getLogOutLabel()
        if (label.isNotEmpty()) {
            menu.add(Menu.NONE, R.id.menu_log_out_action, Menu.NONE, label).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_log_out_action) {
            showLogoutDialog()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    fun showLoader() = showProgress()

    fun hideLoader() = hideProgress()

    /** True while the screen must not be left (a request or the loading overlay is under way). */
    open fun onBackPressedExit(): Boolean = isUiLocked

    /** Ends the signed-in session here (the app signs the account out). */
    fun clearSession() {
        (application as ApplicationEx).logout(false)
    }

    fun signOut(userInitiated: Boolean) = logout(userInitiated, null)

    fun finishScreen() = finish()

    /** Biometric sign-in is on from the next sign-in. */
    fun confirmBiometricEnroll() {
        appPreferences.setBiometricEnabled(true)
    }
}
