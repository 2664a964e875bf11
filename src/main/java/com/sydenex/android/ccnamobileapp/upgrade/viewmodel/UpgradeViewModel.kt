package com.sydenex.android.ccnamobileapp.upgrade.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import appstate.AppStateSourceImpl
import com.sydenex.android.ccnamobileapp.R
import com.sydenex.android.ccnamobileapp.appstate.models.AppState
import com.sydenex.android.ccnamobileapp.upgrade.data.UpgradeData
import com.sydenex.android.ccnamobileapp.upgrade.model.OsRequirementState
import config.AppRemoteConfig
import org.json.JSONException
import org.json.JSONObject
import com.sydenex.android.ccnamobileapp.upgrade.model.UpgradeData as ForceUpgradeData

/**
 * The upgrade screens' data and status, from the remote configuration's app-state values (kept in
 * the settings, decided by appstate.AppStateSourceImpl as the app's own gate does). A status is
 * true while the screen's state holds (blocked, a forced update, an optional update, an
 * unsupported OS) and false once it no longer does. Each state's JSON value may carry the
 * screen's texts ("title", "subtitle", "description", "key_points", "button_text") and its link
 * ("url"); missing texts are the app's own.
 */
class UpgradeViewModel(application: Application) : AndroidViewModel(application) {
    private val preferences = auth.AppPreferences(application)
    private val source = AppStateSourceImpl(preferences)

    private val forceStatus = MutableLiveData<Boolean>()
    private val killStatus = MutableLiveData<Boolean>()
    private val osStatus = MutableLiveData<Boolean>()
    private val optionalStatus = MutableLiveData<Boolean>()
    private val forceData = MutableLiveData<ForceUpgradeData>()
    private val optionalData = MutableLiveData<UpgradeData>()
    private val osData = MutableLiveData<OsRequirementState>()

    fun forceUpgradeStatus(): LiveData<Boolean> = forceStatus

    fun killSwitchStatus(): LiveData<Boolean> = killStatus

    fun osRequirementStatus(): LiveData<Boolean> = osStatus

    fun upgradeStatus(): LiveData<Boolean> = optionalStatus

    fun forceUpgradeData(): LiveData<ForceUpgradeData> = forceData

    fun upgradeData(): LiveData<UpgradeData> = optionalData

    fun osRequirementData(): LiveData<OsRequirementState> = osData

    /**
     * Fetches the remote configuration again, then tells the screen of [type] (1 forced update,
     * 2 unsupported OS, 3 blocked) whether its state still holds. A failed fetch tells nothing.
     */
    fun checkAppStatus(type: Int) {
        AppRemoteConfig.fetchConfigAsync { _ ->
            val state = source.loadAppState()
            when (type) {
                TYPE_FORCE_UPGRADE -> forceStatus.value = state is AppState.ForceUpdate
                TYPE_MIN_OS -> osStatus.value = state is AppState.OSNotSupported
                TYPE_KILL_SWITCH -> killStatus.value = state == AppState.Blocked
            }
        }
    }

    /** The forced update's texts; with [checkStatus], its status is checked too. */
    fun loadForceUpgradeData(checkStatus: Boolean) {
        val content = content(preferences.forcedUpdateContentObject)
        forceData.value = ForceUpgradeData(
            text(content, "title", R.string.app_state_force_update_title),
            content.optString("subtitle", null),
            text(content, "description", R.string.app_state_force_update_message),
            keyPoints(content),
        )
        if (checkStatus) checkAppStatus(TYPE_FORCE_UPGRADE)
    }

    /**
     * The optional update's texts; with [checkStatus], whether it is still on offer (from the
     * settings the splash's fetch left). Once on offer, the prompt has been shown for its version,
     * which the app then no longer offers.
     */
    fun loadUpgradeData(checkStatus: Boolean) {
        val content = content(preferences.optionalUpdateContentObject)
        optionalData.value = UpgradeData(
            text(content, "title", R.string.app_state_optional_update_title),
            content.optString("subtitle", null),
            text(content, "description", R.string.app_state_optional_update_message),
            keyPoints(content),
        )
        if (checkStatus) {
            val state = source.loadAppState()
            optionalStatus.value = state is AppState.OptionalUpdate
            if (state is AppState.OptionalUpdate) {
                preferences.setOptionalUpgradeShownVersionCode(state.versionCode)
            }
        }
    }

    fun loadOsRequirementData() {
        val content = content(preferences.minOsSupportContentObject)
        val message = OsRequirementState.Message(
            keyPoints(content),
            text(content, "description", R.string.app_state_os_not_supported_message),
            text(content, "title", R.string.app_state_os_not_supported_title),
        )
        val buttonText = text(content, "button_text", R.string.min_os_requirement_go_to_site)
        osData.value = OsRequirementState(OsRequirementState.OsRequirement(OsRequirementState.Content(buttonText, message)))
    }

    /** The store page of the forced update (its "url", else the app's store listing). */
    fun forceUpgradeUrl(): String? = storeUrl(content(preferences.forcedUpdateContentObject))

    fun updateUrl(): String? = storeUrl(content(preferences.optionalUpdateContentObject))

    /** Where the unsupported-OS screen sends the user (its "url", else the company's site). */
    fun osRequirementUrl(): String? =
        content(preferences.minOsSupportContentObject).optString("url").ifEmpty { AppRemoteConfig.getCocaColaCompanyUrl() }

    private fun storeUrl(content: JSONObject): String =
        content.optString("url").ifEmpty { STORE_URL + getApplication<Application>().packageName }

    private fun content(json: String?): JSONObject = try {
        JSONObject(json ?: "{}")
    } catch (e: JSONException) {
        JSONObject()
    }

    private fun text(content: JSONObject, key: String, fallback: Int): String =
        content.optString(key).ifEmpty { getApplication<Application>().getString(fallback) }

    private fun keyPoints(content: JSONObject): List<String>? {
        val points = content.optJSONArray("key_points") ?: return null
        return (0 until points.length()).map { points.optString(it) }
    }

    private companion object {
        const val TYPE_FORCE_UPGRADE = 1
        const val TYPE_MIN_OS = 2
        const val TYPE_KILL_SWITCH = 3
        const val STORE_URL = "https://play.google.com/store/apps/details?id="
    }
}
