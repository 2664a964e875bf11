package app.remoteconfig

import config.AppRemoteConfig

/**
 * The remote configuration's links under the names the Profile tab, its About screen and the FAQ
 * row read them by; the values are config.AppRemoteConfig's.
 */
object RemoteConfigManager {
    @JvmStatic fun getFaqsUrl(): String = AppRemoteConfig.getFaqsUrl()
    @JvmStatic fun getLicensesUrl(): String = AppRemoteConfig.getLicenseUrl()
    /** The About screen's first link row, the terms of use. */
    @JvmStatic fun getLinkUrl(): String = AppRemoteConfig.getTermsOfUseUrl()
    @JvmStatic fun getAccessibilityUrl(): String = AppRemoteConfig.getAccessibilityUrl()
    @JvmStatic fun getCompanyUrl(): String = AppRemoteConfig.getCocaColaCompanyUrl()
    @JvmStatic fun getPrivacyPolicyUrl(): String = AppRemoteConfig.getPrivacyPolicyUrl()
    @JvmStatic fun getCaliforniaNoticeUrl(): String = AppRemoteConfig.getCaliforniaNoticeUrl()
    @JvmStatic fun getDontSellInfoUrl(): String = AppRemoteConfig.getDontSellInfoUrl()
    @JvmStatic fun getDeleteAccountUrl(): String = AppRemoteConfig.getDeleteAccountUrl()
    /** The debug screen's fetch: fetches and activates the remote values; the callback hears of a success only. */
    @JvmStatic fun fetchConfigAsync(callback: remoteconfig.RemoteConfigCallback) = AppRemoteConfig.fetchConfigAsync(callback)
}
