package logging.core.common.util.log.api

/** The app's log lines under the name and package this caller imports them from. */
typealias AppLogger = com.sydenex.android.logging.util.Logger
