package com.sydenex.android.ccnamobileapp.splashflow.ui

/** The analytics consent under the package the splash imports it from. */
typealias ConsentController = com.sydenex.android.ccnamobileapp.consent.controller.ConsentController
