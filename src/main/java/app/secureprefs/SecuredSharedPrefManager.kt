/*
 * Wraps a SharedPreferences file so that booleans and strings are stored as strings encrypted by
 * SignatureCipher. Readers decrypt the stored text with the same cipher. Each constructor
 * initialises SignatureCipher with the context before any read or write can use it. Failures are
 * absorbed rather than thrown. A failed read gives the default or an empty string. A failed
 * boolean write stores the plain text, and a failed string write removes the key. Every call is
 * logged through AppLogger, but string values are left out of the logs.
 */
package app.secureprefs

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import android.text.TextUtils
import app.logging.AppLogger
import crypto.SignatureCipher
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

class SecuredSharedPrefManager {
    private val prefs: SharedPreferences
    private val charsetName = "UTF-8"

    constructor(context: Context) {
        // Uses the app's default preferences file. The other constructor selects a named file and
        // mode.
        prefs = PreferenceManager.getDefaultSharedPreferences(context)
        SignatureCipher.init(context)
    }

    constructor(context: Context, name: String, mode: Int) {
        AppLogger.log(
            "SecuredSharedPrefManager called withcontext = [$context], name = [$name], mode = [$mode]"
        )
        prefs = context.getSharedPreferences(name, mode)
        SignatureCipher.init(context)
    }

    fun clearAll() {
        val logMessage = "clearSharedPref called with"
        AppLogger.log(logMessage)
        val editor = prefs.edit()
        // Removes every key in this preferences file, including any value that was stored
        // unencrypted. apply commits in the background.
        editor.clear()
        editor.apply()
    }

    fun getBoolean(key: String, defValue: Boolean): Boolean {
        var value: Boolean = defValue
        AppLogger.log("getBoolean called with key = [$key], defValue = [$defValue]")
        val encryptedValue = prefs.getString(key, "")
        if (!TextUtils.isEmpty(encryptedValue)) {
            try {
                var stringValue = ""
                if (encryptedValue != null) {
                    val data = SignatureCipher.decrypt(
                        encryptedValue.toByteArray(Charsets.UTF_8)
                    )
                    stringValue = String(data, Charsets.UTF_8)
                } else {
                    AppLogger.log("encryptedValue is NULL")
                }
                // toBoolean is true only for "true" in any letter case, so a decrypted "TRUE"
                // gives true while "yes" gives false, not defValue. Only an exception from
                // decryption falls back to defValue.
                value = stringValue.toBoolean()
            } catch (ignored: Exception) {
                value = defValue
            }
        }
        AppLogger.log(" Retrieving boolean value from preference: key = [$key], value = [$value]")
        return value
    }

    fun getString(key: String): String {
        var value = ""
        AppLogger.log("getString called with key = [$key]")
        val encryptedValue = prefs.getString(key, "")
        // A missing key and a key stored as an empty string both return "". A decryption error
        // returns "" too, so callers cannot tell these cases apart.
        if (!TextUtils.isEmpty(encryptedValue)) {
            try {
                val data: ByteArray = SignatureCipher.decrypt(
                    encryptedValue!!.toByteArray(Charsets.UTF_8)
                )
                value = String(data, Charsets.UTF_8)
            } catch (ignored: Exception) {
            }
        }
        AppLogger.log(" Retrieving string value from preference: key = [$key]")
        return value
    }

    fun getStringWithDefault(key: String, defValue: String): String {
        var value = ""
        AppLogger.log("getString called with key = [$key], defValue = [$defValue]")
        val encryptedValue = prefs.getString(key, "")
        // Only a missing or empty stored value returns defValue. If a stored value fails to
        // decrypt, the result is "", not defValue.
        if (!TextUtils.isEmpty(encryptedValue)) {
            try {
                if (encryptedValue != null) {
                    val data: ByteArray = SignatureCipher.decrypt(
                        encryptedValue.toByteArray(Charsets.UTF_8)
                    )
                    value = String(data, Charsets.UTF_8)
                } else {
                    AppLogger.log("encryptedValue is null")
                }
            } catch (ignored: Exception) {
            }
            AppLogger.log(
                " Retrieving string value from preference: key = [$key]"
            )
            return value
        }
        AppLogger.log(" Retrieving string value from preference: key = [$key], value = [$defValue]")
        return defValue
    }

    fun putBoolean(key: String, value: Boolean) {
        AppLogger.log("putBoolean called with key = [$key], value = [$value]")
        val stringValue = value.toString()
        val editor = prefs.edit()
        try {
            val data = stringValue.toByteArray(Charset.forName(charsetName))
            val encodedValue = SignatureCipher.encrypt(data)
            editor.putString(key, encodedValue)
        } catch (e: UnsupportedEncodingException) {
            // If encryption fails, the boolean is written as plain "true" or "false". getBoolean
            // then tries to decrypt that text, and the read is treated as a failure.
            editor.putString(key, stringValue)
        } catch (e: Exception) {
            editor.putString(key, stringValue)
        }
        AppLogger.log(" Storing boolean value in preferences: key = [$key], value = [$value]")

        editor.apply()
    }

    fun putString(key: String, value: String) {
        AppLogger.log("putString called with key = [$key]")
        val editor = prefs.edit()
        try {
            val data = value.toByteArray(Charset.forName(charsetName))
            val encodedValue = SignatureCipher.encrypt(data)
            editor.putString(key, encodedValue)
        } catch (e: UnsupportedEncodingException) {
            AppLogger.log("putString could not encrypt value for key = [$key]")
            // Unlike putBoolean, a string that cannot be encrypted is never stored as plain text.
            // The key is removed, so later reads return "" or the default.
            editor.remove(key)
        } catch (e: Exception) {
            AppLogger.log("putString could not encrypt value for key = [$key]")
            editor.remove(key)
        }
        AppLogger.log(" Storing string value in preferences: key = [$key]")

        editor.apply()
    }
}
