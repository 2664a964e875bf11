package com.sydenex.android.ccnamobileapp.messaging.inapp.rating

/** The earlier thank-you screen's name for the in-app messaging manager (its rate-app prompt). */
typealias MessagingManager = com.sydenex.android.ccnamobileapp.messaging.core.MessagingManager
