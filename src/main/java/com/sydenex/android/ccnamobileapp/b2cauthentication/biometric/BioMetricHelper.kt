package com.sydenex.android.ccnamobileapp.b2cauthentication.biometric

/** The app's biometric checks and prompt under the package the earlier settings screen imports them from. */
typealias BioMetricHelper = biometric.BioMetricHelper

typealias BioMetricAuthResult = biometric.BioMetricAuthResult
