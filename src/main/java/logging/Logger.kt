package logging

/** The app's log lines under the package this caller imports them from. */
typealias Logger = com.sydenex.android.logging.util.Logger
