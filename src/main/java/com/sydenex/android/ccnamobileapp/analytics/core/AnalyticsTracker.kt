package com.sydenex.android.ccnamobileapp.analytics.core

/** The earlier screens' analytics under the package these callers import it from. */
typealias AnalyticsTracker = com.sydenex.android.ccnamobileapp.analytics.AnalyticsTracker
