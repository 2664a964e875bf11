package analytics

import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.appsflyer.deeplink.DeepLinkResult
import deeplink.DeepLinkData
import deeplink.DeepLinkState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Starts the AppsFlyer SDK once (WelcomeActivity's initialize()) and publishes the deep link it
 * resolves for this launch: Waiting until the SDK answers, then Success with the link's
 * deep_link_value, NotFound, or Error.
 */
class AppsFlyerSDKManager(private val context: Context, private val devKey: String) {
    private val state = MutableStateFlow<DeepLinkState>(DeepLinkState.Waiting)
    val deepLinkState: StateFlow<DeepLinkState> get() = state
    private var initialized = false

    fun initialize() {
        if (initialized) return
        initialized = true
        val appsFlyer = AppsFlyerLib.getInstance()
        appsFlyer.subscribeForDeepLink { result ->
            state.value = when (result.status) {
                DeepLinkResult.Status.FOUND -> DeepLinkState.Success(DeepLinkData(result.deepLink?.deepLinkValue))
                DeepLinkResult.Status.NOT_FOUND -> DeepLinkState.NotFound
                else -> DeepLinkState.Error(result.error.orEmpty())
            }
        }
        appsFlyer.init(devKey, null, context)
        appsFlyer.start(context)
    }
}
