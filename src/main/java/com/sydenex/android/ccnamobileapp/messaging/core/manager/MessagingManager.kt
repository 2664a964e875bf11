package com.sydenex.android.ccnamobileapp.messaging.core.manager

/** The earlier home screen's name for the in-app messaging manager. */
typealias MessagingManager = com.sydenex.android.ccnamobileapp.messaging.core.MessagingManager
