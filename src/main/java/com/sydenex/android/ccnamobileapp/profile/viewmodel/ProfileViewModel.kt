/*
 * Backs a profile screen by holding Compose and StateFlow state for login status, the user's name
 * and avatar, the biometric-login and notification switches, analytics consent and an avatar
 * picker. loadProfile starts collectors on the repository's status and user flows, then reads the
 * biometric and notification flags. The avatar picker runs through three methods: saveAvatar
 * builds the list, selectAvatar moves the selection and sets pendingAvatar, and saveProfile writes
 * pendingAvatar into the stored user. The toggle handlers post events into settingsActionState and
 * biometricActionState, and the screen clears them through the dismiss and close methods.
 */
package com.sydenex.android.ccnamobileapp.profile.viewmodel

import actions.ItemAction
import actions.ScreenAction
import androidx.biometric.BiometricManager
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import biometric.BioMetricHelper
import com.sydenex.android.ccnamobileapp.base.viewModel.BaseViewModel
import com.sydenex.android.ccnamobileapp.base.viewModel.Success
import com.sydenex.android.ccnamobileapp.base.viewModel.UIState
import com.sydenex.android.ccnamobileapp.core.analytics.UserConsent
import com.sydenex.android.ccnamobileapp.profile.models.ProfileAvatar
import com.sydenex.android.ccnamobileapp.profile.view.uimodels.AvatarItemUIModel
import com.sydenex.android.ccnamobileapp.profile.view.uimodels.AvatarUIModel
import com.sydenex.android.ccnamobileapp.profile.view.uimodels.ProfileUIModel
import app.config.JsonParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import app.logging.AppLogger
import auth.NotificationHelper
import app.session.SessionStore
import com.sydenex.android.ccnamobileapp.onboarding.model.UserConsentDataModel
import app.di3.StringIds
import app.user.data.UserRepository
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.io.InputStreamReader

/**
 * onBoardingRepository is read only by loadConsentTitle, to fetch the consent text.
 */
class ProfileViewModel(
    private val userRepository: UserRepository,
    private val onBoardingRepository: SessionStore,
    private val bioMetricHelper: BioMetricHelper,
    private val deviceNotificationStatus: NotificationHelper,
    private val userConsent: UserConsent
) : BaseViewModel<Boolean>() {

    /**
     * Holds whether biometric login is on, as read from and written to userRepository.
     */
    val logoutPendingState = mutableStateOf(false)
    val biometricAvailableState = mutableStateOf(false)
    /**
     * True only while notification permission is granted and notifications are enabled.
     */
    val biometricEnabledState = mutableStateOf(false)
    val settingsActionState = MutableStateFlow<ItemEvent>(ItemEvent.Dismissed.INSTANCE)
    val isEditingAccount = mutableStateOf(false)
    val biometricActionState = MutableStateFlow<ScreenEvent>(ScreenEvent.Closed.INSTANCE)
    val profileState = mutableStateOf(ProfileUIModel("", "", ""))
    val avatarListState = MutableStateFlow<LoadState>(LoadState.Loading.INSTANCE)
    val biometricPendingState = mutableStateOf(false)
    val pendingConfirmState = mutableStateOf(false)
    val saveState = MutableStateFlow<SaveState>(SaveState.Idle.INSTANCE)
    val isLoggedIn = mutableStateOf(false)
    /**
     * Seeded once from userConsent at construction; only updateConsent changes it afterwards.
     */
    val consentGrantedState = mutableStateOf(userConsent.isConsentGranted)
    val consentTitleState = mutableStateOf("")

    /**
     * Set by saveAvatar from the user's stored avatar; selectAvatar compares against it.
     */
    private var currentAvatar: ProfileAvatar? = null
    /**
     * What saveProfile stores as the user's avatar, so a null here is saved as no avatar.
     */
    var pendingAvatar: ProfileAvatar? = null

    init {
        loadConsentTitle()
    }

    fun loadProfile() {
        // Stays Loading until observeStatus first emits.
        uiStateFlow.value = UIState.Loading.INSTANCE
        viewModelScope.launch {
            // launchIn starts each collector in its own coroutine, so this block runs straight on
            // to the flag reads. Each call to loadProfile adds another pair of collectors.
            userRepository.observeStatus()
                .onEach { status ->
                    uiStateFlow.value = UIState.Available(status)
                    isLoggedIn.value = status
                }
                .launchIn(viewModelScope)
            userRepository.observeUser()
                .onEach { result ->
                    if (result is Success) {
                        val user = result.data
                        profileState.value = ProfileUIModel(
                            user?.firstName ?: "",
                            user?.profileAvatar?.url.orEmpty(),
                            user?.profileAvatar?.alt.orEmpty(),
                        )
                    }
                }
                .launchIn(viewModelScope)
            logoutPendingState.value = userRepository.isBiometricLogin()
            biometricAvailableState.value = userRepository.getBiometricAvailable()
            biometricEnabledState.value =
                deviceNotificationStatus.arePermissionsGranted() && deviceNotificationStatus.isNotificationEnabled
            // Must follow the biometricAvailableState assignment, because disableBiometricIfNeeded
            // returns early while that state is false.
            disableBiometricIfNeeded()
        }
    }

    fun dismissSettingsAction() {
        settingsActionState.value = ItemEvent.Dismissed.INSTANCE
    }

    fun closeBiometricAction() {
        biometricActionState.value = ScreenEvent.Closed.INSTANCE
    }

    /**
     * Only emits a dialog event and changes no state; the screen confirms through
     * onBiometricLoginChanged. Turning the switch off while login is already off emits nothing.
     */
    fun onLogoutToggle(pending: Boolean) {
        if (pending) {
            // With no biometrics enrolled and login currently off, the user is sent to the device
            // settings instead of being asked to confirm.
            if (bioMetricHelper.status == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED && !logoutPendingState.value) {
                settingsActionState.value =
                    ItemEvent.ActionEvent(StringIds.biometricNotEnrolled, ItemAction.ACTION_OPENING_SETTING)
            } else {
                settingsActionState.value = ItemEvent.ActionEvent(StringIds.logoutFirst, ItemAction.LOGOUT_FIRST)
            }
        } else {
            if (logoutPendingState.value) {
                settingsActionState.value =
                    ItemEvent.ActionEvent(StringIds.removalConfirmation, ItemAction.REMOVAL_CONFIRMATION)
            }
        }
    }

    fun onBiometricLoginChanged(enabled: Boolean) {
        // The UI state changes at once, before the repository write finishes in the coroutine.
        logoutPendingState.value = enabled
        dismissSettingsAction()
        viewModelScope.launch {
            userRepository.setBiometricLogin(enabled)
        }
    }

    /**
     * Enabling needs permissions. Without them, biometricEnabledState is left as it was and the
     * screen is asked to open notification settings. Disabling always goes through.
     */
    fun onBiometricToggle(pending: Boolean) {
        if (pending) {
            if (deviceNotificationStatus.arePermissionsGranted()) {
                deviceNotificationStatus.setNotificationEnabled(true)
                biometricEnabledState.value = true
            } else {
                biometricActionState.value =
                    ScreenEvent.ActionEvent(StringIds.notificationSettings, ScreenAction.ACTION_OPENING_SETTING)
            }
        } else {
            deviceNotificationStatus.setNotificationEnabled(false)
            biometricEnabledState.value = false
        }
    }

    fun openNotificationSettings() {
        deviceNotificationStatus.openNotificationSettings()
    }

    fun confirmBiometricPending() {
        pendingConfirmState.value = biometricPendingState.value
    }

    /**
     * Returns null when the JSON cannot be parsed, after logging the message.
     */
    fun parseAvatar(avatar: String): ProfileAvatar? {
        // Kotlin's toByteArray encodes as UTF-8, matching the reader's charset.
        val inputStream: InputStream = ByteArrayInputStream(avatar.toByteArray())
        try {
            val reader = InputStreamReader(inputStream, "UTF-8")
            return JsonParser.gson.fromJson(reader, ProfileAvatar::class.java)
        } catch (ex: Exception) {
            ex.printStackTrace()
            AppLogger.logError("Parse Exception while parsing response :: " + ex.message)
            return null
        }
    }

    fun selectAvatar(avatarItemUIModel: AvatarItemUIModel) {
        // Does nothing unless the avatar list is already Loaded.
        viewModelScope.launch(Dispatchers.IO) {
            val currentState = avatarListState.value
            if (currentState is LoadState.Loaded) {
                val avatarModel = currentState.avatar
                // Rebuilds every item with its selection flag set from an id match. For example,
                // with items a, b and c, selecting b leaves only b selected.
                val update = avatarModel.avatarItems.map { model ->
                    model.copy(model.id, model.url, model.alt, model.id == avatarItemUIModel.id)
                }
                avatarListState.value = LoadState.Loaded(avatarModel.copy(avatarModel.userName, update))
                // True when the user has no stored avatar or picks a different one. With stored
                // avatar a, picking a gives false and picking b gives true.
                biometricPendingState.value = currentAvatar == null || (currentAvatar?.id != avatarItemUIModel.id)
                pendingAvatar = ProfileAvatar(
                    id = avatarItemUIModel.id,
                    url = avatarItemUIModel.url,
                    alt = avatarItemUIModel.alt
                )
            }
        }
    }

    // Builds the avatar list, marking the given avatar (or else the user's current one) as selected
    fun saveAvatar(selectedAvatar: ProfileAvatar?) {
        viewModelScope.launch(Dispatchers.IO) {
            // collectLatest cancels the inner avatar-list collection whenever a new user result
            // arrives, and restarts it with that user.
            userRepository.observeUser().collectLatest { result ->
                if (result is Success) {
                    // A null user leaves avatarListState unchanged.
                    val user = result.data ?: return@collectLatest
                    val userAvatar = user.profileAvatar
                    currentAvatar = userAvatar
                    userRepository.getAvatarList().collectLatest { avatarListResult ->
                        if (avatarListResult is Success) {
                            val displayName = user.firstName ?: ""
                            val items = avatarListResult.data.map {
                                // An explicit selectedAvatar wins and raises biometricPendingState
                                // when it matches; otherwise the user's stored avatar is the one
                                // marked.
                                val selected = if (selectedAvatar != null) {
                                    val matches = selectedAvatar.id == it.id
                                    if (matches) biometricPendingState.value = true
                                    matches
                                } else {
                                    userAvatar?.id == it.id
                                }
                                val avatarItem = AvatarItemUIModel(
                                    it.id.orEmpty(),
                                    it.url.orEmpty(),
                                    it.alt.orEmpty(),
                                    selected,
                                )
                                // pendingAvatar ends up as the last selected item. If nothing
                                // matches, it keeps its earlier value.
                                if (avatarItem.isSelected) pendingAvatar = it
                                avatarItem
                            }
                            avatarListState.value =
                                LoadState.Loaded(AvatarUIModel(displayName, items))
                        } else {
                            // A failed avatar load is reported with an empty message.
                            avatarListState.value = LoadState.Failed("")
                        }
                    }
                }
            }
        }
    }

    fun updateConsent(granted: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            userConsent.setConsent(granted)
            // The state flips only after setConsent returns.
            consentGrantedState.value = granted
        }
    }

    fun saveProfile() {
        // Set before launching, so the screen shows Saving at once.
        saveState.value = SaveState.Saving.INSTANCE
        viewModelScope.launch(Dispatchers.IO) {
            // take(1) acts on the first user result only, so the user update this save causes does
            // not start another save.
            userRepository.observeUser().take(1).collectLatest { result ->
                if (result is Success) {
                    val user = result.data ?: run {
                        saveState.value = SaveState.Error("")
                        return@collectLatest
                    }
                    // Keeps every other field of the user and replaces only the avatar with
                    // pendingAvatar.
                    userRepository.updateUser(user.copy(user.firstName, user.lastName, user.email, user.birthday, user.emailOptIn, user.city, user.address1, user.address2, user.state, user.zipcode, user.phoneNumber, pendingAvatar))
                        .collectLatest { updateResult ->
                            saveState.value = if (updateResult is Success) SaveState.Saved.INSTANCE
                            else SaveState.Error("")
                        }
                } else {
                    saveState.value = SaveState.Error("")
                }
            }
        }
    }

    // Turns biometric login off when it is on but biometrics can no longer be used on the device
    fun disableBiometricIfNeeded() {
        // Acts only when biometrics were reported available, login is on, and the helper's status
        // is not BIOMETRIC_SUCCESS. For example, a status of BIOMETRIC_ERROR_NONE_ENROLLED with
        // login on turns login off and posts the biometricDisabled message.
        viewModelScope.launch {
            if (!biometricAvailableState.value) return@launch
            if (!userRepository.isBiometricLogin()) return@launch
            if (bioMetricHelper.status == BiometricManager.BIOMETRIC_SUCCESS) return@launch
            userRepository.setBiometricLogin(false)
            logoutPendingState.value = false
            settingsActionState.value = ItemEvent.Selected(StringIds.biometricDisabled)
        }
    }

    fun loadConsentTitle() {
        viewModelScope.launch {
            // The cast requires fetch to return a UserConsentDataModel; any other type throws
            // inside the coroutine.
            val model = onBoardingRepository.fetch() as UserConsentDataModel
            consentTitleState.value = model.consent
        }
    }
}
