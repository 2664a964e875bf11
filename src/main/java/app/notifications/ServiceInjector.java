/*
 * Declares the one call that BaseMessagingService.injectIfNeeded makes on the service component.
 */
package app.notifications;

import com.sydenex.android.ccnamobileapp.common.notifications.PlusOneFirebaseMessagingService;

/**
 * Injects dependencies into PlusOneFirebaseMessagingService.
 */
public interface ServiceInjector {
    void inject(PlusOneFirebaseMessagingService mHostService);
}
