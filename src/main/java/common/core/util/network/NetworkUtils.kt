package common.core.util.network

import android.content.Context

/** The app's connectivity checks (app.utils.NetworkUtils) under the names the earlier menu reaches them by. */
object NetworkUtils {
    @JvmField
    val connectivity = Connectivity

    @JvmStatic
    fun isConnected(context: Context): Boolean = app.utils.NetworkUtils.isConnected(context)

    object Connectivity {
        fun isConnected(context: Context): Boolean = app.utils.NetworkUtils.isConnected(context)
    }
}
