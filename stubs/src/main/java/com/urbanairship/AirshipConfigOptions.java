package com.urbanairship;

/**
 * Stand-in for Airship's configuration: the app's keys and secrets (production and development),
 * whether it runs in production, its FCM sender id and how its notifications look (icon, accent
 * colour, channel). Built with {@link a} under the shrunk builder names the app calls.
 */
public final class AirshipConfigOptions {
    public final String productionAppKey;
    public final String productionAppSecret;
    public final String developmentAppKey;
    public final String developmentAppSecret;
    public final boolean inProduction;
    public final String fcmSenderId;
    public final int notificationIcon;
    public final int notificationAccentColor;
    public final String notificationChannel;

    private AirshipConfigOptions(a builder) {
        productionAppKey = builder.productionAppKey;
        productionAppSecret = builder.productionAppSecret;
        developmentAppKey = builder.developmentAppKey;
        developmentAppSecret = builder.developmentAppSecret;
        inProduction = builder.inProduction;
        fcmSenderId = builder.fcmSenderId;
        notificationIcon = builder.notificationIcon;
        notificationAccentColor = builder.notificationAccentColor;
        notificationChannel = builder.notificationChannel;
    }

    /** The app key in use (production or development). */
    public String getAppKey() {
        return inProduction ? productionAppKey : developmentAppKey;
    }

    /** The builder (AirshipConfigOptions.Builder). */
    public static final class a {
        private String productionAppKey;
        private String productionAppSecret;
        private String developmentAppKey;
        private String developmentAppSecret;
        private boolean inProduction;
        private String fcmSenderId;
        private int notificationIcon;
        private int notificationAccentColor;
        private String notificationChannel;

        /** setProductionAppKey */
        public a d(String key) {
            productionAppKey = key;
            return this;
        }

        /** setProductionAppSecret */
        public a e(String secret) {
            productionAppSecret = secret;
            return this;
        }

        /** setDevelopmentAppKey */
        public a b(String key) {
            developmentAppKey = key;
            return this;
        }

        /** setDevelopmentAppSecret */
        public a c(String secret) {
            developmentAppSecret = secret;
            return this;
        }

        /** setInProduction */
        public a a(boolean production) {
            inProduction = production;
            return this;
        }

        /** setFcmSenderId */
        public a m(String senderId) {
            fcmSenderId = senderId;
            return this;
        }

        /** setNotificationIcon */
        public a a(int iconRes) {
            notificationIcon = iconRes;
            return this;
        }

        /** setNotificationAccentColor */
        public a b(int color) {
            notificationAccentColor = color;
            return this;
        }

        /** setNotificationChannel */
        public a a(String channelId) {
            notificationChannel = channelId;
            return this;
        }

        /** build */
        public AirshipConfigOptions a() {
            return new AirshipConfigOptions(this);
        }
    }
}
