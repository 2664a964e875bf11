package logging

import app.logging.AppLogger

/** The later screens' logger: info lines go to the app's logger. */
object Logger {
    fun info(message: String) = AppLogger.logInfo(message)
}
