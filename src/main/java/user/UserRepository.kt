package user

/** SplashViewModel's name for the app's user repository (observeAuthState, isUserLoggedOut). */
typealias UserRepository = app.user.data.UserRepository
