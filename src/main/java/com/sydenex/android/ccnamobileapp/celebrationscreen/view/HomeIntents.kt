package com.sydenex.android.ccnamobileapp.celebrationscreen.view

import android.app.Activity
import android.content.Intent
import com.sydenex.android.ccnamobileapp.persistentmenu.HomeActivity

// The thank-you opens the earlier home as HomeActivity.newIntent; the home names it createLaunchIntent.

/** The earlier home on [initialTab], as the root of a new task. */
internal fun HomeActivity.Companion.newIntent(activity: Activity, initialTab: Int): Intent =
    HomeActivity.createLaunchIntent(activity, initialTab)
