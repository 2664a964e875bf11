/*
 * Collects a zip code and city for the user's address, looks up the zip code through
 * AccountRepository and sends the result to ProfileManager. The zip code and city validation
 * listeners and the lookup callbacks all write the shared zipCode, city, state and validity
 * fields. After each change they recompute isButtonEnabled and publish it to submitButton.
 * loadUserData should run first: it supplies the saved state, and the ignore flag starts true, so
 * the first text change after loading does not trigger a lookup.
 */
package com.sydenex.android.ccnamobileapp.profile.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.sydenex.android.ccnamobileapp.ApplicationEx
import com.sydenex.android.ccnamobileapp.R
import com.sydenex.android.ccnamobileapp.base.BaseViewModel2
import com.sydenex.android.ccnamobileapp.celebrationscreen.models.ErrorMessage
import com.sydenex.android.ccnamobileapp.celebrationscreen.models.TaskProgress
import com.sydenex.android.ccnamobileapp.common.components.ValidationListener
import com.sydenex.android.ccnamobileapp.menu.account.listeners.TextChangeListener
import com.sydenex.android.ccnamobileapp.menu.account.repository.AccountRepository
import com.sydenex.android.ccnamobileapp.manager.ProfileManager
import com.sydenex.android.ms.model.User
import com.sydenex.android.ms.model.ZipCode

import shared.core.util.network.NetworkUtils

class MissingInfoViewModel(application: Application) : BaseViewModel2(application) {
    private val missingInfoRepository: AccountRepository = AccountRepository()
    private val _isSubmitButtonEnabled: MutableLiveData<Boolean> = MutableLiveData()
    private var _zipCodeSuccess: MutableLiveData<ZipCode?> = MutableLiveData()
    private val _isProfileUpdated = MutableLiveData<Boolean>()
    private val _user: MutableLiveData<User?> = MutableLiveData()

    private val profileManager = ProfileManager.UserService.getInstance()

    // Variables
    var zipCode: String? = null
    var city: String? = null
    var state: String? = null

    // Skips the next zip code lookup, e.g. after the field was filled from a validated zip code
    private var isIgnoreZipCodeApiCall = true
    var isValidCity = false
    var isZipCodeValid = false

    /**
     * Stores the field's value and validity, then posts the recomputed button state; postValue
     * lets this run off the main thread, but observers see the value later.
     */
    val zipCodeValidationListener: ValidationListener =  object : ValidationListener {
        override fun onValidation(valid: Boolean, value: String?) {
            zipCode = value
            isZipCodeValid = valid
            _isSubmitButtonEnabled.postValue(isButtonEnabled)
        }
    }

    val cityValidationListener: ValidationListener = object : ValidationListener {
        override fun onValidation(valid: Boolean, value: String?) {
            city = value
            isValidCity = valid
            _isSubmitButtonEnabled.postValue(isButtonEnabled)
        }
    }

    /**
     * Builds a User holding only the lookup's city, state and zip so loadedUserAddress observers
     * can refill the fields. It sets the ignore flag first, so the next onZipCodeTextChanged call
     * skips the lookup instead of querying the same zip code again.
     */
    private fun updateUserInfoOnZipCodeValidated(it: ZipCode?) {
        isIgnoreZipCodeApiCall = true
        val user = User(null, null, null, null, false, it?.city, null, null, it?.state, it?.zip, null)
        _user.value = user
    }


    /**
     * Only state is copied here; city and zipCode are filled later by the validation listeners
     * when the loaded user is shown.
     */
    fun loadUserData() {

        val user = profileManager.user
        state = user?.state
        _user.value = user
    }

    /**
     * A lookup runs only when online, with exactly five characters and the ignore flag clear. For
     * example, "1234" or "123456" makes no call, while "12345" does. Offline, it shows a network
     * error that does not auto-hide, and it leaves the flag unchanged.
     */
    fun onZipCodeTextChanged() {

        if (NetworkUtils.isConnected(getApplication())) {
                if (!zipCode.isNullOrEmpty()) {
                    if (zipCode?.length == 5 && !isIgnoreZipCodeApiCall) {
                        updateTaskProgress(TaskProgress(1, "ZipCode validation in Progress"), false)
                        missingInfoRepository.validateZipCode(zipCode!!, object : AccountRepository.ZipCodeCallback {
                            override fun onZipCode(zipCode: ZipCode?) {
                                // Uses value rather than postValue below, so this callback must
                                // arrive on the main thread, as LiveData.setValue requires.
                                updateTaskProgress(TaskProgress(2, "ZipCode validation success"), true)
                                _zipCodeSuccess.value = zipCode
                                city = zipCode?.city
                                state = zipCode?.state
                                this@MissingInfoViewModel.zipCode = zipCode?.zip

                                updateUserInfoOnZipCodeValidated(zipCode)

                                isZipCodeValid = true
                                _isSubmitButtonEnabled.value = isButtonEnabled
                            }

                            override fun onError(errorCode: Int, message: String?) {
                                com.sydenex.android.ccnamobileapp.analytics.events.EventTracker.getInstance().trackEvent("ZipInvalid")
                                updateTaskProgress(TaskProgress(2, "ZipCode validation failed"), true)

                                var serverError = getApplication<ApplicationEx>().getString(R.string.api_error_zipcode)
                                // A 400 response gets the invalid zip code text; any other code
                                // gets the generic zip code API error.
                                if (errorCode == 400) {
                                    // invalid zip code
                                    serverError = getApplication<ApplicationEx>().getString(R.string.registration_zipcode_error)
                                }
                                // Turning validity off also turns the submit button off, because
                                // isButtonEnabled needs isZipCodeValid.
                                isZipCodeValid = false
                                _isSubmitButtonEnabled.value = isButtonEnabled
                                updateError(ErrorMessage(errorCode, serverError), autoHide = true)
                            }
                        })
                    }
                }
                // Cleared after every online call, whether or not a lookup ran, so a set flag
                // suppresses exactly one call.
                isIgnoreZipCodeApiCall = false
        } else {
            updateError(ErrorMessage(-1, getApplication<ApplicationEx>().getString(R.string.network_error_message)), autoHide = false)
        }

    }

    /**
     * Writes zipCode before calling onZipCodeTextChanged, so the length check and the lookup use
     * the latest text.
     */
    val onTextChangeListener = object : TextChangeListener {
        override fun onTextChanged(s: String) {
            zipCode = s
            onZipCodeTextChanged()
        }
    }

    /**
     * The outcome goes to _isProfileUpdated as true or false, and observers read it through
     * updateProfileAddressResponse. Offline, nothing is sent and only the network error is shown.
     */
    fun updateProfileAddress() {
        if (NetworkUtils.isConnected(getApplication())) {

            updateTaskProgress(TaskProgress(1, "Update profile in progress"), false)
            // Throws if city, state or zipCode is null. State is set only by loadUserData or a
            // successful lookup, and the button stays disabled until it is set.
            profileManager.updateProfile(city!!, state!!, zipCode!!, object : ProfileManager.ProfileUpdateCallback {
                override fun onSuccess() {
                    updateTaskProgress(TaskProgress(2, "Update profile success"), true)
                    _isProfileUpdated.value = true
                }

                override fun onError(errorCode: Int) {
                    updateTaskProgress(TaskProgress(2, "Update profile failed"), true)
                    _isProfileUpdated.value = false
                }
            })
        } else {
            updateError(ErrorMessage(-1, getApplication<ApplicationEx>().getString(R.string.network_error_message)), autoHide = false)
        }
    }

    fun updateProfileAddressResponse(): LiveData<Boolean> {
        return _isProfileUpdated
    }

    /**
     * Both the zip code and the city must be valid, and a state must be set.
     */
    val isButtonEnabled: Boolean
        get() = isZipCodeValid && isValidCity && state != null

    /**
     * Both errorMessage and taskProgress pass through the base class's LiveData, which updateError
     * and updateTaskProgress feed.
     */
    val errorMessage: LiveData<ErrorMessage>
        get() = getError()

    val submitButton: LiveData<Boolean>
        get() = _isSubmitButtonEnabled

    val loadedUserAddress: LiveData<User?>
        get() {
            return _user
        }

    val taskProgress: LiveData<TaskProgress>
        get() = getProgressTaskStatus()
}
