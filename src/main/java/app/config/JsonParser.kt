package app.config

import app.logging.AppLogger
import com.google.gson.Gson
import java.io.InputStream
import java.io.InputStreamReader

/**
 * The app's shared Gson and the response parser the operations use.
 */
object JsonParser {
    val gson: Gson = Gson()

    /** Null for a null stream or a body that does not parse as [type]. */
    fun parseResponse(stream: InputStream?, type: Class<*>): Any? {
        if (stream == null) return null
        return try {
            gson.fromJson(InputStreamReader(stream, Charsets.UTF_8), type)
        } catch (e: Exception) {
            AppLogger.logError("Parse Exception while parsing response :: " + e.message)
            null
        }
    }
}
