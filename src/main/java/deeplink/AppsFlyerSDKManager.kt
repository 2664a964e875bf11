package deeplink

/** SplashViewModel's name for the app's AppsFlyer manager. */
typealias AppsFlyerSDKManager = analytics.AppsFlyerSDKManager
