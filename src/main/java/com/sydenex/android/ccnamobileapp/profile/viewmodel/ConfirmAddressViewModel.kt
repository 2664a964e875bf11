/*
 * Backs an address-confirmation form. It loads the current profile, keeps each field's text and
 * validity through listeners the view attaches to its inputs, looks up city and state for a
 * five-digit zip code, and submits the edited profile. Each validation listener recomputes the
 * submit-button state from shared validity flags. Results reach the view through LiveData for the
 * user, button state, profile-updated flag, errors and progress. submitConfirmAddress
 * force-unwraps names, city, state and zip, so loading or listener input must set them first.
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
import com.sydenex.android.ccnamobileapp.manager.ProfileManager
import com.sydenex.android.ccnamobileapp.menu.account.repository.AccountRepository
import com.sydenex.android.ccnamobileapp.menu.account.ui.TextChangeListener
import com.sydenex.android.ms.model.User
import com.sydenex.android.ms.model.ZipCode
import app.core.utils.network.NetworkUtils

class ConfirmAddressViewModel(application: Application, private val zipCodeRepository: AccountRepository)
    : BaseViewModel2(application) {

    /**
     * A zip code must reach this length before a lookup is sent: "9021" sends nothing, while
     * "90210" can send one request.
     */
    private val REQUEST_ZIP_CODE_LENGTH = 5

    /**
     * Snapshot made with copy() when the profile loads successfully; stays null until then, or if
     * the load returned a null user.
     */
    var originalUser: User? = null

    var firstName: String? = null
    var lastName: String? = null
    var zipCode: String? = null
    var city: String? = null
    var state: String? = null
    var phoneNumber: String? = null

    private var streetAddress1: String? = null
    private var streetAddress2: String? = null

    /**
     * Set true only by a loaded profile with a non-empty zip or by a successful lookup; set false
     * by a failed lookup or an invalid zip from the listener.
     */
    var isZipCodeValid = false
    private var isValidFirstName = false
    private var isValidPhoneNumber = false
    private var isValidLastName = false
    private var isValidCity = false
    private var isValidStrAdd1 = false

    /**
     * Starts true, so the first onZipCodeTextChanged skips the lookup even with five digits; that
     * call then clears it, and each successful lookup sets it again.
     */
    private var isIgnoreZipCodeApiCall = true

    private val _zipCode = MutableLiveData<ZipCode>()

    private val _isProfileUpdated = MutableLiveData<Boolean>()
    /**
     * Only exposes the flag; submitConfirmAddress is what sends the update and posts true here.
     */
    fun updateProfile(): LiveData<Boolean> = _isProfileUpdated

    private val _user = MutableLiveData<User>()
    val loadedUser: LiveData<User>
        get() = _user

    private val _isSubmitButtonEnabled = MutableLiveData<Boolean>()
    val submitButton: LiveData<Boolean>
        get() = _isSubmitButtonEnabled

    val errorMessage: LiveData<ErrorMessage>
        get() = getError()
    val progressStatus: LiveData<TaskProgress>
        get() = getProgressTaskStatus()

    fun isButtonEnabled(): Boolean {
        return (isValidFirstName && isValidLastName && isZipCodeValid  && isValidCity
                && isValidStrAdd1 && isValidPhoneNumber )
    }

    private val profileManager: ProfileManager by lazy {
        ProfileManager.UserService.getInstance()
    }

    /**
     * When offline, reports error -1 without calling the manager; otherwise progress code 1 is
     * shown, then code 2 on either outcome.
     */
    fun loadUserData(){
        if (NetworkUtils.isConnected(getApplication())) {
            updateTaskProgress(
                TaskProgress(
                    1,
                    "In Progress"
                ), false
            )
            profileManager.loadProfile(object : ProfileManager.ProfileLoadCallback {
                override fun onError() {
                    updateTaskProgress(
                        TaskProgress(
                            2,
                            "Complete"
                        ), true
                    )

                    updateError(
                        ErrorMessage(
                            -2,
                            getApplication<ApplicationEx>().getString(R.string.api_error_account)
                        ), true
                    )
                }

                override fun onSuccess(user: User?) {
                    // The zip counts as valid whenever the loaded profile has any zip text; the
                    // other flags stay as the listeners left them.
                    isZipCodeValid = !user?.zipcode.isNullOrEmpty()
                    updateTaskProgress(
                        TaskProgress(
                            2,
                            "Complete"
                        ), true
                    )
                    // State is copied straight from the profile because no listener supplies it.
                    _user.postValue(user)
                    state = user?.state
                    originalUser = user?.copy()
                   _isSubmitButtonEnabled.value = isButtonEnabled()
                }

            })
        } else {
            updateError(
                ErrorMessage(
                    -1,
                    getApplication<ApplicationEx>().getString(R.string.network_error_message)
                ), false
            );
        }
    }

    // Strips every non-digit character; null or empty input gives null
    private fun formatPhoneNumber(phoneNumber: String?): String? {
        // For example, "(555) 123-4567" becomes "5551234567".
        return if (phoneNumber.isNullOrEmpty()) null else Regex("\\D").replace(phoneNumber, "")
    }

    /**
     * Each listener stores the value and flag before recomputing, so isButtonEnabled sees the new
     * state.
     */
    val firstNameInputValidationListener = object : ValidationListener {
        override fun onValidation(isValid: Boolean, value: String?) {
            firstName = value
            isValidFirstName = isValid
            _isSubmitButtonEnabled.value = isButtonEnabled()
        }
    }

    val lastNameInputValidationListener = object : ValidationListener {
        override fun onValidation(isValid: Boolean, value: String?) {
            lastName = value
            isValidLastName = isValid
            _isSubmitButtonEnabled.value = isButtonEnabled()
        }
    }

    val phoneNumberInputValidationListener = object : ValidationListener {
        override fun onValidation(isValid: Boolean, value: String?) {
            phoneNumber = value
            isValidPhoneNumber = isValid
            _isSubmitButtonEnabled.value = isButtonEnabled()
        }
    }

    val cityValidationListener = object : ValidationListener {
        override fun onValidation(isValid: Boolean, value: String?) {
            city = value
            isValidCity = isValid
            _isSubmitButtonEnabled.value = isButtonEnabled()
        }
    }

    val streetAddress1ValidationListener = object : ValidationListener {
        override fun onValidation(isValid: Boolean, value: String?) {
            streetAddress1 = value
            isValidStrAdd1 = isValid
            _isSubmitButtonEnabled.value = isButtonEnabled()
        }
    }

    val streetAddress2ValidationListener = object : ValidationListener {
        override fun onValidation(isValid: Boolean, value: String?) {
            // Any value is accepted for the second street line; only the stored text changes.
            streetAddress2 = value
            _isSubmitButtonEnabled.value = isButtonEnabled()
        }
    }

    val zipCodeValidationListener = object : ValidationListener {
        override fun onValidation(isValid: Boolean, value: String?) {
            zipCode = value
            // Only clears the flag: a well-formed "12345" leaves it false until a lookup succeeds,
            // because valid input never sets it true here.
            if (!isValid) isZipCodeValid = isValid
            _isSubmitButtonEnabled.value = isButtonEnabled()
        }
    }

    /**
     * Rebuilds the user from the field values plus the lookup's city, state and zip, with email
     * null, and posts it. Setting the ignore flag first makes the next onZipCodeTextChanged skip
     * the lookup.
     */
    private fun updateUserInfoOnZipCodeValidated(zipCode: ZipCode?) {
        isIgnoreZipCodeApiCall = true

        _user.postValue(User(
            firstName,
            lastName,
            email = null,
            null,
            false,
            zipCode?.city,
            streetAddress1,
            streetAddress2,
            zipCode?.state,
            zipCode?.zip,
            phoneNumber?.let { formatPhoneNumber(it) }
        ))
    }

    val onTextChangeListener = object : TextChangeListener{
        override fun onTextChanged(text: String) {
            // Stores the raw text before the check, so onZipCodeTextChanged reads the current zip.
            zipCode = text
            onZipCodeTextChanged()
        }
    }

    /**
     * A lookup runs only when online, the zip is exactly five characters, and the ignore flag is
     * clear. The flag is cleared after every online call, whether or not a lookup ran. After
     * construction, a first call with "90210" skips and a second call fetches.
     */
    fun onZipCodeTextChanged() {
        if (NetworkUtils.isConnected(getApplication())) {
            if(!zipCode.isNullOrEmpty()){
                if(zipCode?.length == REQUEST_ZIP_CODE_LENGTH && !isIgnoreZipCodeApiCall) {
                    updateTaskProgress(TaskProgress(1, "ZipCode validation in Progress" ), false)
                    zipCodeRepository.fetchZipCode(zipCode!!, object : AccountRepository.ZipCodeCallback {
                        override fun onError(code: Int, description: String?) {
                            updateTaskProgress(TaskProgress(2, "ZipCode validation failed"), true)
                            isZipCodeValid = false
                            // HTTP 400 maps to the registration zip message; any other code gets
                            // the generic zip API message. The code itself is passed into the
                            // ErrorMessage.
                            val errorMessage =  when (code) {
                                400 -> {
                                    getApplication<ApplicationEx>().getString(R.string.registration_zipcode_error)
                                }
                                else -> {
                                    getApplication<ApplicationEx>().getString(R.string.api_error_zipcode)
                                }
                            }
                            updateError(ErrorMessage(code, errorMessage), true)
                            // Recomputed because the zip flag just dropped to false.
                            _isSubmitButtonEnabled.postValue(isButtonEnabled())
                        }
                        override fun onZipCode(zipCode: ZipCode?) {
                            _zipCode.postValue(zipCode)
                            // City and state from the lookup override any typed city; isValidCity
                            // is left unchanged.
                            state = zipCode?.state
                            city = zipCode?.city
                            updateTaskProgress(TaskProgress(2, "ZipCode validation success" ), true)
                            isZipCodeValid = true
                            updateUserInfoOnZipCodeValidated(zipCode)
                        }
                    })
                }
            }
            isIgnoreZipCodeApiCall = false
        } else {
            updateError(ErrorMessage(-1,
                getApplication<ApplicationEx>().getString(R.string.network_error_message)), false);
        }
    }

    fun submitConfirmAddress(){
        if (NetworkUtils.isConnected(getApplication())) {
            // A null phone number becomes the text "null" through toString(), which strips to an
            // empty string. A typed "(555) 123-4567" becomes "5551234567".
            phoneNumber = formatPhoneNumber(phoneNumber.toString())
            updateTaskProgress(TaskProgress(1, "Confirm Address Submit in progress"), false)
            // firstName, lastName, city, state and zipCode are force-unwrapped, so if any is null
            // this throws NullPointerException before a request is made.
            profileManager.updateProfile(firstName!!,
                                        lastName!!,
                                        phoneNumber, streetAddress1,
                                        streetAddress2, city!!,
                                        state!!, zipCode!!, object : ProfileManager.ProfileUpdateCallback {
                override fun onError(code: Int) {
                    updateTaskProgress(TaskProgress(2,
                        "Submit Confirm Address failed" ), true)
                    // The manager's code is kept, but the message is always the generic account
                    // error.
                    updateError(ErrorMessage(code,
                        getApplication<ApplicationEx>().getString(R.string.api_error_account)), true)
                }

                override fun onSuccess() {
                    updateTaskProgress(TaskProgress(2,
                        "Submit Confirm Address success" ), true)
                    // Only success posts true; a failure leaves the flag as it was.
                    _isProfileUpdated.postValue(true)
                }
            })
        } else {
            updateError(ErrorMessage(-1,
                getApplication<ApplicationEx>().getString(R.string.network_error_message)), false);
        }
    }
}
