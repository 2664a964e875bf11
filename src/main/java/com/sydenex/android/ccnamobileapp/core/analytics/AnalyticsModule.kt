/*
 * Empty analytics interface; implementing it requires no methods.
 */
package com.sydenex.android.ccnamobileapp.core.analytics

interface AnalyticsModule
