package preferences

/** SplashViewModel's name for the app's preferences (auth.AppPreferences, which keeps hasSeenSplash). */
typealias AppPreferences = auth.AppPreferences
