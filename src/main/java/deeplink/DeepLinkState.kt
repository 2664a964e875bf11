package deeplink

/** The deep link AppsFlyer resolved for this launch (AppsFlyerSDKManager.deepLinkState). */
sealed class DeepLinkState {
    object Waiting : DeepLinkState()

    object NotFound : DeepLinkState()

    data class Success(val data: DeepLinkData) : DeepLinkState()

    data class Error(val message: String) : DeepLinkState()
}

/** The link's deep_link_value, such as "twimy_onboarding". */
data class DeepLinkData(val deepLinkValue: String?)
