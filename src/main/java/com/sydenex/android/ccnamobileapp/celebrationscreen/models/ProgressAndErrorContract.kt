/*
 * Shared integer codes: task states count up from 0, while error codes are negative.
 */
package com.sydenex.android.ccnamobileapp.celebrationscreen.models

//States
const val STATUS_DEFAULT = 0
const val STATUS_IN_PROGRESS = 1
const val STATUS_COMPLETED = 2

//Error Codes
const val ERROR_NO_INTERNET_CONNECTION = -1
const val ERROR_UN_KNOWN = -2
const val ERROR_REDEMPTION_RESPONSE = -3
