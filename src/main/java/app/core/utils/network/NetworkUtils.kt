package app.core.utils.network

/** The app's connectivity checks (app.utils.NetworkUtils) under the package this caller imports them from. */
typealias NetworkUtils = app.utils.NetworkUtils
