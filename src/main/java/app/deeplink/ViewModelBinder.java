/*
 * Hands the notification helper to the activity by setting its deviceNotificationStatus field.
 */
package app.deeplink;

import auth.NotificationHelper;

public abstract class ViewModelBinder {
   public static void setViewModel(DeepLinkBaseActivity activity, NotificationHelper helper) {
      activity.deviceNotificationStatus = helper;
   }
}
