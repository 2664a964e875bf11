/*
 * Static helpers that each copy one service reference into a field of an ApplicationEx; a null
 * service is stored as given.
 */
package app.di3;

import com.sydenex.android.ccnamobileapp.ApplicationEx;

import app.notifications.ConsentManager;
import app.notifications.PushNotifier;
import auth.NotificationHelper;

public abstract class ApplicationBinder {
	public static void bindServiceY(ApplicationEx dest, ConsentManager src) {
		dest.adobeInitializer = src;
	}

	public static void bindServiceX(ApplicationEx dest, PushNotifier src) {
		dest.tracker = src;
	}

	public static void bindNotificationHelper(ApplicationEx dest, NotificationHelper src) {
		dest.notificationHelper = src;
	}
}
