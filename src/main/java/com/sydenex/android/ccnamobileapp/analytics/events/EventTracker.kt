package com.sydenex.android.ccnamobileapp.analytics.events

/** The name an earlier form's view model reaches the analytics tracker by. */
typealias EventTracker = com.sydenex.android.ccnamobileapp.analytics.AnalyticsTracker
