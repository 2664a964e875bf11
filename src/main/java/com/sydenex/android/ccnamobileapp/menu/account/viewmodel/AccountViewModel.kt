/*
 * Backs an account-editing form: it loads the user's profile, holds the form's current values,
 * decides when the submit button is enabled, looks up zip codes and sends the edited profile. Each
 * UI listener stores its field's text and validity, then recomputes the button state from all
 * validity flags plus a comparison against a snapshot of the loaded profile. loadUserData should
 * run first, because it sets that snapshot and the zip and phone flags. A zip lookup fills in city
 * and state, republishes a rebuilt user and sets a flag so the next zip text change does not
 * trigger another lookup. Results and failures reach the UI through LiveData and the base class's
 * error and progress streams.
 */
package com.sydenex.android.ccnamobileapp.menu.account.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sydenex.android.ccnamobileapp.ApplicationEx
import com.sydenex.android.ccnamobileapp.R
import com.sydenex.android.ccnamobileapp.analytics.tracking.AnalyticsTracker
import com.sydenex.android.ccnamobileapp.base.BaseViewModel2
import com.sydenex.android.ccnamobileapp.celebrationscreen.models.ErrorMessage
import com.sydenex.android.ccnamobileapp.celebrationscreen.models.TaskProgress
import com.sydenex.android.ccnamobileapp.common.components.ValidationListener
import com.sydenex.android.ccnamobileapp.menu.common.listener.CheckBoxChangeListener
import com.sydenex.android.ccnamobileapp.menu.common.listener.TextChangeListener
import com.sydenex.android.ccnamobileapp.menu.common.repository.AccountRepository
import com.sydenex.android.ccnamobileapp.profile.ProfileManager
import com.sydenex.android.ms.model.User
import com.sydenex.android.ms.model.ZipCode
import common.android.util.network.NetworkUtils

class AccountViewModel(application: Application, private val zipCodeRepository: AccountRepository) :
    BaseViewModel2(application) {
    private val _zipCode = MutableLiveData<ZipCode>()
    private val _user = MutableLiveData<User?>()

    private val _isProfileUpdated = MutableLiveData<Boolean>()
    private val profileManager = ProfileManager.getInstance()

    private val _isSubmitButtonEnabled = MutableLiveData<Boolean>()

    /**
     * Form values as last reported by the listeners. Blank text is stored as null so that an
     * emptied field compares equal to a missing value in the loaded profile.
     */
    var firstName: String? = null
    var lastName: String? = null
    var email: String? = null
    var phoneNumber: String? = null
    var address1:String? = null
    var address2: String? = null
    var city: String? = null
    var state: String? = null
    var zipCode: String? = null
    var isEmailOptIn: Boolean = false

    /**
     * Validity flags start false, so the button stays disabled until loading or a listener sets
     * each one.
     */
    private var isZipCodeValid = false
    private var isValidFirstName = false
    private var isValidLastName = false
    private var isValidPhoneNumber  = false
    private var isValidCity: Boolean = false

    /**
     * Baseline for isFieldModified. It is taken once per successful load and is not updated after
     * a zip lookup.
     */
    private var orginalUser: User? = null

    /**
     * Starts true, so the first zip text change with a network connection never calls the API.
     * Each such change then clears it.
     */
    private var isIgnoreZipCodeApiCall: Boolean = true

    val firstNameInputValidationListener = object : ValidationListener {
        override fun onValidation(isValid: Boolean, text: String?) {
            isValidFirstName = isValid
            firstName = if (text.isNullOrBlank()) null else text
            _isSubmitButtonEnabled.postValue(isButtonEnabled())
        }
    }

    val lastNameInputValidationListener = object : ValidationListener {
        override fun onValidation(isValid: Boolean, text: String?) {
            isValidLastName = isValid
            lastName = if (text.isNullOrBlank()) null else text
            _isSubmitButtonEnabled.postValue(isButtonEnabled())


        }
    }

    val phoneNumberInputValidationListener = object : ValidationListener {
        override fun onValidation(isValid: Boolean, text: String?) {
            phoneNumber = if (text.isNullOrBlank()) null else text
            // Phone is optional: empty text counts as valid even if the validator rejects it.
            // Blank but non-empty text such as "  " is stored as null yet still needs isValid.
            isValidPhoneNumber = isValid || (text.isNullOrEmpty())
            _isSubmitButtonEnabled.postValue(isButtonEnabled())
        }
    }

    val cityValidationListener = object : ValidationListener {
        override fun onValidation(isValid: Boolean, text: String?) {
            city = if (text.isNullOrBlank()) null else text
            isValidCity = isValid
            _isSubmitButtonEnabled.postValue(isButtonEnabled())
        }
    }

    val streetAddress1ValidationListener = object : ValidationListener {
        override fun onValidation(isValid: Boolean, text: String?) {
            address1 = if (text.isNullOrBlank()) null else text
            _isSubmitButtonEnabled.postValue(isButtonEnabled())
        }
    }

    val streetAddress2ValidationListener = object : ValidationListener {
        override fun onValidation(isValid: Boolean, text: String?) {
            address2 = if (text.isNullOrBlank()) null else text
            _isSubmitButtonEnabled.postValue(isButtonEnabled())
        }
    }

    /**
     * The regex result can only clear isZipCodeValid, never set it. Typing "1234" sets it false,
     * and then "90210" leaves it false until a successful lookup or a profile load sets it true.
     */
    val zipCodeValidationListener = object : ValidationListener {
        override fun onValidation(isValid: Boolean, text: String?) {
            zipCode = text
            if (!isValid) {
                isZipCodeValid = isValid //only set regex validation
            }
            _isSubmitButtonEnabled.postValue(isButtonEnabled())
        }
    }

    val onEmailOptInListener = object : CheckBoxChangeListener {
        override fun onCheckBoxChanged(isChecked: Boolean) {
            isEmailOptIn = isChecked
           _isSubmitButtonEnabled.postValue(isButtonEnabled())

        }
    }

    /**
     * Unlike the validation listeners, this one triggers the zip lookup rather than recomputing
     * the button state.
     */
    val onTextChangeListener: TextChangeListener = object : TextChangeListener {
        override fun onTextChanged(text: String) {
            zipCode = text
            onZipCodeTextChanged()
        }
    }

    /**
     * Keeps only digits, so "(555) 123-4567" becomes "5551234567". Empty or null input gives null.
     */
    private fun formatPhoneNumber(s: String?): String? {
        return if (s.isNullOrEmpty()) null else s.replace("\\D".toRegex(), "")
    }

    val error: LiveData<ErrorMessage>
        get() = getError()

    val progressStatus: LiveData<TaskProgress>
        get() = getProgressTaskStatus()

    val loadedUser: LiveData<User?>
        get() = _user


    val submitButton: LiveData<Boolean>
        get() = _isSubmitButtonEnabled

    /**
     * Every flag must hold and at least one field must differ from the loaded profile, so an
     * unchanged form stays disabled even when it is valid.
     */
    private fun isButtonEnabled(): Boolean {
        return isValidFirstName && isValidLastName && isZipCodeValid && isValidCity && isFieldModified() && isValidPhoneNumber
    }


    /**
     * Phone numbers are compared after stripping non-digits, so a formatting-only change does not
     * count as an edit. State is not compared. If no profile was loaded, isEmailOptIn (never null)
     * differs from null, so this returns true.
     */
    fun isFieldModified(): Boolean {
        return !(firstName == orginalUser?.firstName &&
                lastName == orginalUser?.lastName &&
                formatPhoneNumber(phoneNumber) == formatPhoneNumber(orginalUser?.phoneNumber) &&
                address1 == orginalUser?.address1 &&
                address2 == orginalUser?.address2 &&
                city == orginalUser?.city &&
                zipCode == orginalUser?.zipcode &&
                isEmailOptIn == orginalUser?.emailOptIn)
    }

    /**
     * Offline, this posts error -1 and makes no request. A load failure posts -2 with the account
     * error text.
     */
    fun loadUserData() {
        if (NetworkUtils.isNetworkAvailable(getApplication())) {
            updateTaskProgress(TaskProgress(1, "In Progress"), false)
            profileManager.loadProfile(object : ProfileManager.ProfileLoadCallback {
                override fun onSuccess(user: User?) {
                    updateTaskProgress(TaskProgress(2, "Complete"), true)
                    // A loaded zip is trusted as valid. The phone flag is set true only when the
                    // profile has no phone number. Otherwise it waits for the phone listener.
                    isZipCodeValid=!user?.zipcode.isNullOrEmpty()
                    isValidPhoneNumber=user?.phoneNumber.isNullOrEmpty()
                    // Copied so that the baseline is a separate object from the one published to
                    // observers.
                    orginalUser = user?.copy()
                    state = orginalUser?.state
                    _user.value = user
                }

                override fun onError() {
                    updateTaskProgress(TaskProgress(2, "Complete"), true)
                    updateError(ErrorMessage(
                        -2,
                        (getApplication() as ApplicationEx).getString(R.string.api_error_account)
                    ), true)
                }

            })
        } else {
            updateError(
                ErrorMessage(
                    -1,
                    (getApplication() as ApplicationEx).getString(R.string.network_error_message)
                ), false
            )
        }
    }

    /**
     * A lookup runs only for exactly five characters while the ignore flag is clear. For example,
     * "9021" is skipped and "90210" is queried. Offline, the flag is left unchanged and error -1
     * is posted.
     */
    fun onZipCodeTextChanged() {
        if (NetworkUtils.isNetworkAvailable(getApplication())) {
            if (!zipCode.isNullOrEmpty()) {
                if (zipCode?.length == 5 && !isIgnoreZipCodeApiCall) {
                    updateTaskProgress(TaskProgress(1, "ZipCode validation in Progress"), false)
                    zipCodeRepository.validateZipCode(
                        zipCode!!, object : AccountRepository.ZipCodeCallback {
                            override fun onZipCode(code: ZipCode?) {
                                updateTaskProgress(TaskProgress(2, "ZipCode validation success"), true)
                                // The service's normalized city, state and zip replace the typed
                                // values, so the lookup can change fields that isFieldModified
                                // compares.
                                _zipCode.value = code
                                state = code?.state
                                city = code?.city
                                zipCode = code?.zip
                                isZipCodeValid=true
                                updateUserInfoOnZipCodeValidated(code)
                            }

                            override fun onError(errorCode: Int, message: String?) {
                                updateTaskProgress(TaskProgress(2, "ZipCode validation failed"), true)
                                isZipCodeValid = false
                                var errorText: String
                                // HTTP-style 400 is shown as an invalid zip. Any other code gets
                                // the generic zip API error text.
                                errorText = if (errorCode == 400) {
                                    (getApplication() as ApplicationEx).getString(R.string.registration_zipcode_error)
                                } else {
                                    (getApplication() as ApplicationEx).getString(R.string.api_error_zipcode)
                                }

                                updateError(
                                    ErrorMessage(
                                        errorCode,
                                        errorText
                                    ), true
                                )

                                // Set directly rather than posted, so this callback is expected on
                                // the main thread.
                                _isSubmitButtonEnabled.value = isButtonEnabled()
                            }
                        })
                }
            }
            // This runs right after the request is issued. If the success callback arrives later,
            // its reset to true survives. If it ran synchronously, this line would clear it again.
            isIgnoreZipCodeApiCall = false
        } else {
            updateError(
                ErrorMessage(
                    -1,
                    (getApplication() as ApplicationEx).getString(R.string.network_error_message)
                ), false
            )
        }
    }

    /**
     * Republishes the form with the looked-up city, state and zip so observers can refill the
     * fields. The flag is set first so that refilling the zip text does not start another lookup.
     */
    private fun updateUserInfoOnZipCodeValidated(code: ZipCode?) {
        isIgnoreZipCodeApiCall = true

        val user = User(
            firstName,
            lastName, null, null, isEmailOptIn,
            code?.city,
            address1,
            address2,
            code?.state,
            code?.zip,
            formatPhoneNumber(phoneNumber)
        )
        _user.setValue(user)
    }

    /**
     * firstName, lastName, city, state and zipCode must be non-null here, or a
     * NullPointerException is thrown before any request is sent. state comes only from a profile
     * load or a zip lookup. The phone number is sent as digits only.
     */
    fun submitUpdatedProfile() {
        if (NetworkUtils.isNetworkAvailable(getApplication())) {
            AnalyticsTracker.getInstance().trackEvent("Account Submit")
            updateTaskProgress(TaskProgress(1, "Update profile in progress"), false)

            profileManager.updateProfile(
                firstName!!,
                lastName!!, isEmailOptIn,
                formatPhoneNumber(phoneNumber),
                address1,
                address2,
                city!!,
                state!!,
                zipCode!!, object : ProfileManager.ProfileUpdateCallback {
                    override fun onSuccess() {
                        updateTaskProgress(TaskProgress(2, "Update profile success"), true)
                        _isProfileUpdated.value = true
                    }

                    // The server's error code is passed through unchanged, with the account error
                    // text.
                    override fun onError(errCode: Int) {
                        updateTaskProgress(TaskProgress(2, "Update profile failed"), true)
                        updateError(ErrorMessage(
                            errCode,
                            (getApplication() as ApplicationEx).getString(R.string.api_error_account)
                        ), true)
                    }

                })
        } else {
            updateError(
                ErrorMessage(
                    -1,
                    (getApplication() as ApplicationEx).getString(R.string.network_error_message)
                ), false)
        }
    }

    /**
     * Emits true after each successful submit. It emits nothing on failure, which goes through the
     * error stream instead.
     */
    fun updateProfile(): LiveData<Boolean> {
        return _isProfileUpdated
    }
}
