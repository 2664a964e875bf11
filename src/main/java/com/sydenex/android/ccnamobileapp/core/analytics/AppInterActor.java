/*
 * Declares no members; NAMobileAppAnalytics keeps a field of this type.
 */
package com.sydenex.android.ccnamobileapp.core.analytics;

public interface AppInterActor {
}
