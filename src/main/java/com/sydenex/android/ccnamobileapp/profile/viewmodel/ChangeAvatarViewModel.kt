/*
 * Loads the user's stored avatar and the avatar catalog from UserRepository, turns them into an
 * AvatarUIModel on avatarListFlow, tracks the user's pick and writes it back to the user record.
 * saveAvatar fills the catalog state and records currentAvatar, and selectAvatar only acts once
 * that state is Available. selectAvatar and saveAvatar both set selectedAvatar and avatarChanged;
 * refreshUploadState later reads selectedAvatar to build the update and reports progress on
 * uploadFlow. enableSave copies avatarChanged into saveEnabled only when called.
 */
package com.sydenex.android.ccnamobileapp.profile.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.sydenex.android.ccnamobileapp.base.viewModel.BaseViewModel
import com.sydenex.android.ccnamobileapp.base.viewModel.Success
import com.sydenex.android.ccnamobileapp.common.ms.model.User
import com.sydenex.android.ccnamobileapp.core.analytics.PlusOneAnalyticsFactory
import com.sydenex.android.ccnamobileapp.profile.models.ProfileAvatar
import com.sydenex.android.ccnamobileapp.profile.models.ProfileAvatarDataModel
import com.sydenex.android.ccnamobileapp.profile.view.uimodels.AvatarItemUIModel
import com.sydenex.android.ccnamobileapp.profile.view.uimodels.AvatarSubItemUIModel
import com.sydenex.android.ccnamobileapp.profile.view.uimodels.AvatarUIModel
import com.sydenex.android.ccnamobileapp.profile.view.uimodels.ProfileUIModel
import json.JsonProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import logging.Logger
import repository.UserRepository
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.io.InputStreamReader
import java.io.Reader

class ChangeAvatarViewModel(
    private val userRepository: UserRepository
) : BaseViewModel<Boolean>() {

    /**
     * The avatar that refreshUploadState writes back; while it is null, the update gets empty id,
     * url, alt and category.
     */
    var selectedAvatar: ProfileAvatar? = null

    /**
     * Only read here: its userId and type are copied into every ProfileAvatar that selectAvatar
     * and saveAvatar build.
     */
    private val profileState = mutableStateOf(
        ProfileUIModel(
            userName = "",
            totalPoints = "",
            userId = "",
            avatar = "",
            type = "1"
        )
    )

    /**
     * Starts as Initial and becomes Available or Error only in saveAvatar; selectAvatar rewrites
     * it only while it is Available.
     */
    private val avatarListState = MutableStateFlow<ProfileAvatarListUIState>(
        ProfileAvatarListUIState.Initial
    )
    val avatarListFlow: StateFlow<ProfileAvatarListUIState>
        get() = avatarListState

    /**
     * The avatar stored on the user, recorded by saveAvatar before the catalog arrives, so
     * selectAvatar can compare picks against it.
     */
    private var currentAvatar: ProfileAvatar? = null
    /**
     * True when the pick differs from the stored avatar, or when saveAvatar matched an explicitly
     * passed avatar in the catalog.
     */
    val avatarChanged = mutableStateOf(false)
    val saveEnabled = mutableStateOf(false)

    fun selectAvatar(avatarItemUIModel: AvatarSubItemUIModel, category: String) {
        viewModelScope.launch(
            Dispatchers.IO
        ) {
            // Before the catalog has loaded, a tap is dropped: no flags change and selectedAvatar
            // stays as it was.
            if (avatarListState.value is ProfileAvatarListUIState.Available) {
                val originalAvatarUIModel = (avatarListState.value as ProfileAvatarListUIState.Available).avatars
                // Each entry in every category is rebuilt, so only entries whose id equals the
                // tapped id stay selected; for ids a, b, c and a tap on b this gives false, true,
                // false.
                val items = originalAvatarUIModel.items.map { avatar ->
                    avatar.copy(avatars = avatar.avatars.map {
                        it.copy(isSelected = it.id == avatarItemUIModel.id) })
                }
                val avatars = originalAvatarUIModel.copy(items = items)

                avatarListState.value = ProfileAvatarListUIState.Available(avatars)
                // Tapping the stored avatar again clears the flag, because its id equals
                // currentAvatar's.
                avatarChanged.value = currentAvatar?.id != avatarItemUIModel.id

                // The category is taken from the caller, not looked up in the catalog.
                selectedAvatar = ProfileAvatar(
                    avatarItemUIModel.id,
                    avatarItemUIModel.url,
                    avatarItemUIModel.alt,
                    profileState.value.userId,
                    profileState.value.type,
                    category
                    )
            }
        }
    }

    fun enableSave() {
        // Not observed: the caller must call this again after each pick for saveEnabled to follow.
        saveEnabled.value = avatarChanged.value
    }

    fun saveAvatar(avatar: ProfileAvatar?) {
        viewModelScope.launch(
            Dispatchers.IO
        ) {
            // Because of collectLatest, a new user emission cancels the running catalog collection
            // below and rebuilds the list from scratch.
            userRepository.getUser().collectLatest { userDeferred ->
                if (userDeferred !is Success) return@collectLatest

                // A null user ends this emission without touching avatarListState.
                val user = userDeferred.data as User? ?: return@collectLatest

                val userAvatar = user.avatar.also {
                    currentAvatar = it
                }

                userRepository.getAvatars().collectLatest { listOfAvatarsDeferred ->
                    if (listOfAvatarsDeferred is Success) {
                        val listOfAvatars = (listOfAvatarsDeferred.data as List<ProfileAvatarDataModel>)
                        val label = user.name ?: ""
                        val avatarItems = listOfAvatars.map { profileAvatarDataModel ->
                            AvatarItemUIModel(
                                category = profileAvatarDataModel.category.toString(),
                                avatars = profileAvatarDataModel.avatars.map { profileAvatar ->
                                    AvatarSubItemUIModel(
                                        id = profileAvatar.id ?: "",
                                        url = profileAvatar.url ?: "",
                                        alt = profileAvatar.alt ?: "",
                                        isSelected = if(avatar != null) {
                                            (avatar.id == profileAvatar.id).also {
                                                // With an explicit avatar, a match sets
                                                // avatarChanged even when it equals the stored
                                                // avatar.
                                                if(it) {
                                                    avatarChanged.value = true
                                                }
                                            }
                                        } else {
                                            // With no avatar passed, the user's stored avatar is
                                            // the one shown as selected.
                                            userAvatar?.id == profileAvatar.id
                                        }
                                    ).also {
                                        if(it.isSelected) {
                                            // Fields from the passed avatar take precedence over
                                            // the catalog entry, but the category always comes
                                            // from the catalog group being mapped.
                                            val a = ProfileAvatar(
                                                avatar?.id ?: profileAvatar.id,
                                                avatar?.url ?: profileAvatar.url,
                                                avatar?.alt ?: profileAvatar.alt,
                                                profileState.value.userId,
                                                profileState.value.type,
                                                profileAvatarDataModel.category
                                            )
                                            // If several entries match, the last one visited in
                                            // catalog order ends up in selectedAvatar.
                                            selectedAvatar = a
                                        }

                                    }
                                }.toList()
                            )
                        }.toList()

                        val avatarUiModel = AvatarUIModel(
                            label = label,
                            items = avatarItems
                        )

                        avatarListState.value = ProfileAvatarListUIState.Available(avatarUiModel)
                    } else {
                        // Any non-Success catalog result replaces the list with an Error that has
                        // an empty message.
                        avatarListState.value = ProfileAvatarListUIState.Error("")
                    }
                }
            }
        }
    }

    private val uploadState = MutableStateFlow<UploadState>(UploadState.Idle)

    val uploadFlow: StateFlow<UploadState>
        get() = uploadState
    private val uploading = mutableStateOf(false)

    fun refreshUploadState() {
        // Set before the coroutine starts so observers see Uploading at once.
        uploadState.value = UploadState.Uploading
        viewModelScope.launch(Dispatchers.IO) {
            userRepository.getUserInfo().collectLatest { userResponse ->
                if (userResponse is Success) {
                    val user = userResponse.data as User?

                    if (user == null) {
                        uploadState.value = UploadState.Failed("")
                    } else {
                        // The selection supplies id, url, alt and category, while userId and type
                        // come from the avatar already stored on the user, with type falling back
                        // to "1".
                        userRepository.updateUser(
                            user.copy(
                                avatar = ProfileAvatar(
                                    selectedAvatar?.id ?: "",
                                    selectedAvatar?.url ?: "",
                                    selectedAvatar?.alt ?: "",
                                    user.avatar?.userId ?: "",
                                    user.avatar?.type ?: "1",
                                    selectedAvatar?.category ?: ""
                                )
                            )
                        ).collectLatest { updateResponse ->
                            if (updateResponse is Success) {
                                // Analytics is logged after the state flips; with no selection,
                                // toString on the null values gives the text "null".
                                uploadState.value = UploadState.Uploaded

                                PlusOneAnalyticsFactory.getAnalytics().logAvatarUpdated(selectedAvatar?.id.toString(),
                                    selectedAvatar?.category.toString())
                            } else {
                                uploadState.value = UploadState.Failed("")
                            }
                        }
                    }
                } else {
                    uploadState.value = UploadState.Failed("")
                }
            }
        }
    }

    // Parses a ProfileAvatar from its JSON string
    fun parseAvatar(avatar: String) : ProfileAvatar? {
        // Kotlin's toByteArray encodes as UTF-8, which matches the charset the reader decodes with
        // below.
        val stream: InputStream = ByteArrayInputStream(avatar.toByteArray())
        return try {
            val reader: Reader = InputStreamReader(stream, "UTF-8")
            JsonProvider
                .gson()
                .fromJson(reader, ProfileAvatar::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            Logger.d("Parse Exception while parsing response :: ${Unit}")
            null
        }
    }
}
