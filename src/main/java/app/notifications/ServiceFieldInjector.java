/*
 * Static setters that write dependencies straight into the fields of a
 * PlusOneFirebaseMessagingService; neither checks its argument, so a null value is stored as is.
 */
package app.notifications;

import com.sydenex.android.ccnamobileapp.common.notifications.PlusOneFirebaseMessagingService;

import auth.AppPreferences;

public abstract class ServiceFieldInjector {
    public ServiceFieldInjector() {
    }

    public static void injectPreferences(PlusOneFirebaseMessagingService service, AppPreferences appPreferences) {
        service.appPreferences = appPreferences;
    }

    /**
     * Injects the PushNotifier into a PlusOneFirebaseMessagingService.
     */
    public static void injectNotifier(
            PlusOneFirebaseMessagingService mInstance,
            PushNotifier inboxNotifier
    ) {
        mInstance.plusOneNotificationManager = inboxNotifier;
    }
}
