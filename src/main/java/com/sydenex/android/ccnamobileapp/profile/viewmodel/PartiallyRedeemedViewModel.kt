/*
 * Holds the contact and shipping details a user confirms for a partly redeemed reward or
 * experience, and sends them to the server. loadUserInfo fills the fields and their validity flags
 * from redemptionJsonString. After that, the form's validation listeners overwrite each field and
 * repost whether submit may be enabled. Zip code text changes run a lookup through
 * AccountRepository that fills city and state and republishes confirmInformation.
 * submitButtonClicked posts everything through ProfileService and exposes the result as
 * redemptionResponse, while progress and errors are reported through the base class.
 */
package com.sydenex.android.ccnamobileapp.profile.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sydenex.android.ccnamobileapp.ApplicationEx
import com.sydenex.android.ccnamobileapp.R
import com.sydenex.android.ccnamobileapp.analytics.AnalyticsTracker
import com.sydenex.android.ccnamobileapp.base.BaseViewModel2
import com.sydenex.android.ccnamobileapp.celebrationscreen.models.ErrorMessage
import com.sydenex.android.ccnamobileapp.celebrationscreen.models.TaskProgress
import com.sydenex.android.ccnamobileapp.common.components.ValidationListener
import com.sydenex.android.ccnamobileapp.data.service.ProfileService
import com.sydenex.android.ccnamobileapp.menu.account.repository.AccountRepository
import com.sydenex.android.ccnamobileapp.menu.account.view.TextChangeListener
import com.sydenex.android.ccnamobileapp.util.DialogUtils
import com.sydenex.android.ms.model.ConfirmInformation
import com.sydenex.android.ms.model.RedemptionResponse
import com.sydenex.android.ms.model.UserInformation
import com.sydenex.android.ms.model.ZipCode
import core.android.common.util.NetworkUtils

class PartiallyRedeemedViewModel (
    application: Application,
    private val zipCodeRepository: AccountRepository,
    private val partiallyRedeemedRepository: ProfileService
) : BaseViewModel2(application) {
    private val _confirmation = MutableLiveData<ConfirmInformation>()
    private val _redemptionResponse = MutableLiveData<RedemptionResponse>()
    private val _isSubmitButtonEnabled = MutableLiveData<Boolean>()
    /**
     * Read from the parsed action button's actionValue in loadUserInfo and sent as the order
     * identifier on submit; it stays null if loadUserInfo never ran.
     */
    private var orderId: String?=null
    var experienceId:String?=null
    var currentScanType: Int = 0
    var rewardId:String?=null
    var address1: String? = null
    var address2: String? = null
    var city: String? = null
    var state: String? = null
    var zipCode: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var phoneNumber: String? = null
    var isDualScan: Boolean= false
    /**
     * One flag per required field, and isButtonEnabled ANDs them all; address2 and state have no
     * flag, so they never block submission.
     */
    private var isValidFirstName = false
    private var isValidLastName = false
    private var isZipCodeValid = false
    private var isValidCity = false
    private var isPhoneValid = false
    private var isAddress1Valid = false
    /**
     * Must be set before loadUserInfo; when it is null, loadUserInfo keeps whatever confirmation
     * was already held.
     */
    var redemptionJsonString: String? = null
    /**
     * Starts true, so the first zip change made while the network is up skips the lookup; see
     * onZipCodeTextChanged.
     */
    private var isIgnoreZipCodeApiCall : Boolean = true


    /**
     * Keeps only digits, so "(555) 123-4567" becomes "5551234567"; null or empty input returns
     * null rather than an empty string.
     */
    private fun formatPhoneNumber(input: String?) : String? {
        var formattedPhone : String? = null
        if (!input.isNullOrEmpty()){
            formattedPhone = input.replace("\\D".toRegex(), "")
        }
        return formattedPhone
    }

    /**
     * Each listener stores the value and its validity, then posts the recomputed button state;
     * postValue delivers later on the main thread, so observers may see the change after this call
     * returns.
     */
    val firstNameInputValidationListener = object : ValidationListener {
        override fun onValidation(isValid: Boolean, value: String?) {
            isValidFirstName = isValid
            firstName = value
            _isSubmitButtonEnabled.postValue(isButtonEnabled())
        }
    }

    val lastNameInputValidationListener = object : ValidationListener {
        override fun onValidation(isValid: Boolean, value: String?) {
            isValidLastName = isValid
            lastName = value
            _isSubmitButtonEnabled.postValue(isButtonEnabled())
        }
    }

    val phoneNumberInputValidationListener = object : ValidationListener {
        override fun onValidation(isValid: Boolean, value: String?) {
            isPhoneValid = isValid
            phoneNumber = value
            _isSubmitButtonEnabled.postValue(isButtonEnabled())
        }
    }

    val streetAddress1ValidationListener = object : ValidationListener {
        override fun onValidation(isValid: Boolean, value: String?) {
            address1 = value
            isAddress1Valid = isValid
            _isSubmitButtonEnabled.postValue(isButtonEnabled())
        }
    }

    /**
     * Optional field: the validity argument is ignored and only the text is stored.
     */
    val streetAddress2ValidationListener = object : ValidationListener {
        override fun onValidation(isValid: Boolean, value: String?) {
            address2 = value
            _isSubmitButtonEnabled.postValue(isButtonEnabled())
        }
    }

    val cityValidationListener = object : ValidationListener {
        override fun onValidation(isValid: Boolean, value: String?) {
            city = value
            isValidCity = isValid
            _isSubmitButtonEnabled.postValue(isButtonEnabled())
        }
    }
    /**
     * Only an invalid report changes the flag here and a valid one leaves it as it is, so the flag
     * becomes true only through loadUserInfo or a successful zip lookup.
     */
    val zipCodeValidationListener = object : ValidationListener {
        override fun onValidation(isValid: Boolean, value: String?) {
            zipCode = value
            if (!isValid) {
                isZipCodeValid = isValid
            }
            _isSubmitButtonEnabled.postValue(isButtonEnabled())
        }
    }

    fun isButtonEnabled(): Boolean =
        isValidFirstName  && isValidLastName && isZipCodeValid && isValidCity && isPhoneValid && isAddress1Valid

    /**
     * Parsing assigns _confirmation with setValue, so the reads below see the new value at once
     * and this must run on the main thread. Each user field present in the response is copied and
     * marked valid, which lets a fully prefilled form start with submit enabled.
     */
    fun loadUserInfo() {
        val jsonString = redemptionJsonString
        if (jsonString != null) {
            val response= DialogUtils.parseJson(jsonString, RedemptionResponse::class.java)
            _confirmation.value = response.confirmInformation
        }

        confirmInformation.value?.actionButton
        orderId= confirmInformation.value?.actionButton?.actionValue
        val analyticsLabel = confirmInformation.value?.analyticsLabel
        // Sets the label on the shared tracker instance, so later analytics events carry this
        // confirmation's label.
        AnalyticsTracker.getInstance().analyticsLabel=analyticsLabel
        confirmInformation.value?.userInformation?.zip?.let {
            zipCode = it
            isZipCodeValid = true
        }
        confirmInformation.value?.userInformation?.firstName?.let {
            firstName = it
            isValidFirstName = true
        }
        confirmInformation.value?.userInformation?.lastName?.let{
            lastName = it
            isValidLastName = true
        }
        confirmInformation.value?.userInformation?.address1?.let {
            address1 = it
            isAddress1Valid = true
        }
        confirmInformation.value?.userInformation?.phone?.let {
            phoneNumber = it
            isPhoneValid = true
        }
        confirmInformation.value?.userInformation?.city?.let {
            city = it
            isValidCity = true
        }
        confirmInformation.value?.userInformation?.state?.let {
            state = it
        }
        confirmInformation.value?.userInformation?.address2?.let {
            address2 = it
        }

        _isSubmitButtonEnabled.postValue(isButtonEnabled())
    }

    /**
     * The lookup runs only when the zip is non-empty, exactly five characters long and the ignore
     * flag is clear; otherwise nothing is fetched. Without a network, only an error is raised and
     * the flag is left untouched.
     */
    fun onZipCodeTextChanged() {
        if (NetworkUtils.isNetworkAvailable(getApplication())) {
            val zip = zipCode
            if (!zip.isNullOrEmpty()) {
                if (zip.length == 5 && !isIgnoreZipCodeApiCall ) {
                    updateTaskProgress(TaskProgress(1, "ZipCode validation in Progress"), false)
                    zipCodeRepository.fetchZipCode(
                        zip,
                        object : AccountRepository.ZipCodeCallback {
                            override fun onError(errorCode: Int, message: String?) {
                                updateTaskProgress(TaskProgress(2, "ZipCode validation failed"), true)
                                isZipCodeValid = false
                                // A 400 is treated as a bad zip and shows the registration
                                // message; any other code shows the generic zip API error.
                                val errorMessage: String = if (errorCode == 400) {
                                    getApplication<ApplicationEx>().getString(R.string.registration_zipcode_error)
                                } else {
                                    getApplication<ApplicationEx>().getString(R.string.api_error_zipcode)
                                }

                                updateError(ErrorMessage(errorCode, errorMessage), true)
                                _isSubmitButtonEnabled.value = isButtonEnabled()
                            }

                            override fun onZipCode(zipCodeModel: ZipCode?) {
                                updateTaskProgress(TaskProgress(2, "ZipCode validation success"), true)
                                // Server values replace the typed ones, including the zip itself,
                                // and all three become null if the model is null.
                                state = zipCodeModel?.state
                                city = zipCodeModel?.city
                                zipCode = zipCodeModel?.zipCode
                                isZipCodeValid = true
                                // Set so that the text update following this lookup does not start
                                // another lookup.
                                isIgnoreZipCodeApiCall =true
                                updateUserInformation()
                            }
                        })
                }
            }
                // Cleared after the check whether or not a lookup started, so the next qualifying
                // change will fetch; a success callback that arrives later sets the flag again.
                isIgnoreZipCodeApiCall =false
        } else {
            updateError(
                ErrorMessage(
                    -1,
                    getApplication<ApplicationEx>().getString(R.string.network_error_message)
                ),
                false
            )
        }
    }

    /**
     * Rebuilds the confirmation from the current fields and keeps the title, description, label
     * and button from the previous value, so observers receive a new object; the phone goes in
     * digit-only form.
     */
    private fun updateUserInformation() {
        val userInformation = UserInformation(
            formatPhoneNumber(phoneNumber),
            firstName,
            lastName,
            address1,
            address2,
            city,
            state,
            zipCode
        )

        val confirmationTemp=_confirmation.value
        _confirmation.value = ConfirmInformation(
            title =  confirmationTemp?.title,
            description = confirmationTemp?.description,
            analyticsLabel = confirmationTemp?.analyticsLabel,
            userInformation =  userInformation, actionButton = confirmationTemp?.actionButton
        )
    }

    /**
     * Uses orderId from loadUserInfo and the current field values whether or not the button is
     * enabled; a failure is reported with code -3 and the server's message, and a missing network
     * with code -1.
     */
    fun submitButtonClicked() {
        if (NetworkUtils.isNetworkAvailable(getApplication())) {
            updateTaskProgress(TaskProgress(1, "In Progress"), false)
            // Experiences and rewards are submitted under different paths
            val url =if(TextUtils.isEmpty(experienceId))"rewards" else "experiences"
            // Overwrites the stored phone with its digits, so the field holds the normalized form
            // after submit.
            phoneNumber= formatPhoneNumber(phoneNumber)
            partiallyRedeemedRepository.submitPartialRedemption(url,orderId,phoneNumber,firstName,lastName,address1, address2,city,state,zipCode,
                    object : ProfileService.PrizeInfoCallback{
                        override fun onError(errorCode: Int, message: String?) {
                            updateTaskProgress(TaskProgress(2, "Complete"), true)
                            updateError(ErrorMessage(-3, message), true)
                        }

                        override fun onPrizeInfoUpdateSuccess(redemptionResponse: RedemptionResponse?) {
                            updateTaskProgress(TaskProgress(2, "Complete"), true)
                            _redemptionResponse.value=redemptionResponse
                        }
                    }
            )

        } else {
            updateError(
                ErrorMessage(
                    -1,
                    getApplication<ApplicationEx>().getString(R.string.network_error_message)
                ),
                false
            )
        }
    }

    val confirmInformation : LiveData<ConfirmInformation>
    get() {
        return _confirmation
    }

    val redemptionResponse : LiveData<RedemptionResponse>
        get() {
            return _redemptionResponse
        }
    val errorMessage: LiveData<ErrorMessage>
        get() = getError()
    val progressStatus: LiveData<TaskProgress>
        get() = getProgressTaskStatus()

    /**
     * Receives raw zip text from the view, stores it and runs the lookup check on every change.
     */
    val onTextChangeListener: TextChangeListener = object :
        TextChangeListener {
        override fun onTextChanged(zip: String) {
            zipCode = zip
            onZipCodeTextChanged()
        }
    }
    val submitButton: LiveData<Boolean>
        get() = _isSubmitButtonEnabled
}
