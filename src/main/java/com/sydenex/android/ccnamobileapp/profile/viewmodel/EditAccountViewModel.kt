/*
 * Holds an account-editing form's values as Compose state, fills them from the repository's
 * observed user, enables saving only when tracked fields differ from that user and pass
 * validation, and sends a user built from the form back for update. loadUser fills the fields and
 * stores the loaded user; each update setter writes one field and recomputes saveEnabled; a
 * changed five-character zip also starts a lookup that rewrites city, state and zip. The loaded
 * user is shared state: the change check compares against it and saves copy its avatar, so the
 * check only reflects real edits once loadUser has delivered a user. The three state flows report
 * load, lookup and save progress, and two reset methods return two of them to their starting
 * values.
 */
package com.sydenex.android.ccnamobileapp.profile.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.sydenex.android.ccnamobileapp.base.viewModel.BaseViewModel
import com.sydenex.android.ccnamobileapp.base.viewModel.Failure
import com.sydenex.android.ccnamobileapp.base.viewModel.Success
import com.sydenex.android.ccnamobileapp.common.ms.model.User
import com.sydenex.android.ccnamobileapp.common.ms.model.ZipCode
import com.sydenex.android.ccnamobileapp.profile.models.ProfileAvatar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.user.data.UserRepository
import app.validation2.MinLengthValidator
import app.validation2.NotEmptyValidator
import app.validation2.PhoneValidator
import app.validation2.ZipCodeValidator

class EditAccountViewModel(private val userRepository: UserRepository) : BaseViewModel<Boolean>() {

    /**
     * Null until loadUser receives a Success. While it stays null, updateSaveEnabled compares
     * every field against null, and saved users carry a null avatar.
     */
    private var user: User? = null

    // Stateflows
    val editAccountState = MutableStateFlow<EditAccountState>(EditAccountState.Idle)
    /**
     * Set to Cancelled while a save is in flight, then to Completed with the outcome;
     * isSaveSuccessful reads it.
     */
    val saveProfileState = MutableStateFlow<SaveProfileState>(SaveProfileState.Pending.INSTANCE)
    /**
     * Becomes Loading during a zip lookup and Error when a lookup fails; a successful lookup
     * leaves it at Loading until resetFormStatus is called.
     */
    val formStatus = MutableStateFlow<FormStatus>(FormStatus.Idle)

    // Validators
    private val minLengthValidator = MinLengthValidator()
    private val phoneValidator = PhoneValidator()
    private val notEmptyValidator = NotEmptyValidator()
    private val zipCodeValidator = ZipCodeValidator()

    // Input Field Values
    val firstName = mutableStateOf("")
    val lastName = mutableStateOf("")
    val email = mutableStateOf("")
    val birthday = mutableStateOf("")
    val phone = mutableStateOf("")
    val address1 = mutableStateOf("")
    val address2 = mutableStateOf("")
    val city = mutableStateOf("")
    val state = mutableStateOf("")
    val zip = mutableStateOf("")
    val emailOptIn = mutableStateOf(false)

    // Save button enabled/disabled and loading indicator
    val saveEnabled = mutableStateOf(false)
    val isLoading = mutableStateOf(false)

    // Whether the last zip code lookup succeeded
    private var zipLookupValid = true

    /**
     * Collects for the life of viewModelScope. Every Success replaces user and refills all fields,
     * which overwrites unsaved edits. Any other result sets Error with an empty message.
     * saveEnabled is not recomputed here.
     */
    fun loadUser() {
        viewModelScope.launch(Dispatchers.IO) {
            userRepository.observeUser().collectLatest {
                if (it is Success) {
                    user = it.data as User
                    populate(user)
                    editAccountState.value = EditAccountState.Loaded(user!!)
                } else {
                    editAccountState.value = EditAccountState.Error("")
                }
            }
        }
    }

    /**
     * Takes every value from the current fields; only the avatar comes from the loaded user.
     */
    private suspend fun buildUser(): User {
        val userUpdate =
            userOf(
                firstName = firstName.value,
                lastName = lastName.value,
                email = email.value,
                birthday = birthday.value,
                emailOptIn = emailOptIn.value,
                city = city.value,
                address1 = address1.value,
                address2 = address2.value,
                state = state.value,
                zipcode = zip.value,
                phoneNumber = phone.value,
                profileAvatar = user?.profileAvatar,
            )

        return userUpdate
    }

    fun resetFormStatus() {
        formStatus.value = FormStatus.Idle
    }

    /**
     * The request is started with launchIn as its own collection. Every emission clears isLoading,
     * but only Success or Failure moves the state to Completed; any other result leaves it at
     * Cancelled.
     */
    fun saveProfile() {
        saveProfileState.value = SaveProfileState.Cancelled.INSTANCE
        isLoading.value = true
        viewModelScope.launch {
            userRepository.updateUser(buildUser()).onEach {
                isLoading.value = false
                if (it is Success) {
                    saveProfileState.value = SaveProfileState.Completed(true)
                } else if (it is Failure) {
                    saveProfileState.value = SaveProfileState.Completed(false)
                }
            }.launchIn(viewModelScope)
        }
    }

    /**
     * A null user leaves the fields untouched. Null strings become "", so the text fields never
     * hold null.
     */
    private fun populate(user: User?) {
        if (user != null) {
            firstName.value = user.firstName ?: ""
            lastName.value = user.lastName ?: ""
            email.value = user.email ?: ""
            birthday.value = user.birthday ?: ""
            emailOptIn.value = user.emailOptIn
            phone.value = user.phoneNumber ?: ""
            address1.value = user.address1 ?: ""
            address2.value = user.address2 ?: ""
            city.value = user.city ?: ""
            state.value = user.state ?: ""
            zip.value = user.zipcode ?: ""
        }
    }

    /**
     * Email, birthday and state are left out of the change check. Only the address lines treat a
     * null stored value as "". For example, a loaded city of null against a form city of "" counts
     * as a change, so the check falls through to validation.
     */
    private fun updateSaveEnabled() {

        // Check if any of the tracked fields have been changed
        if (firstName.value == user?.firstName &&
            lastName.value == user?.lastName &&
            emailOptIn.value == user?.emailOptIn &&
            phone.value == user?.phoneNumber &&
            address1.value == (user?.address1 ?: "") &&
            address2.value == (user?.address2 ?: "") &&
            city.value == user?.city &&
            zip.value == user?.zipcode
        ) {
            saveEnabled.value = false
            return
        }

        // Validation checks
        val isFirstNameValid = minLengthValidator.isValid(firstName.value)
        val isLastNameValid = minLengthValidator.isValid(lastName.value)
        // An empty phone is accepted, so the phone number is optional.
        val isPhoneValid = phoneValidator.isValid(phone.value) || phone.value.isEmpty()
        val isCityValid = notEmptyValidator.isValid(city.value)
        val isZipValid = zipCodeValidator.isValid(zip.value)

        // zipLookupValid is also required, so a failed lookup blocks saving even when the zip
        // itself validates.
        val saveConditionsMet =
            isFirstNameValid &&
                isLastNameValid &&
                isPhoneValid &&
                isCityValid &&
                isZipValid &&
                zipLookupValid

        saveEnabled.value = saveConditionsMet
    }

    fun updateFirstName(firstName: String) {
        this.firstName.value = firstName
        updateSaveEnabled()
    }

    fun updateLastName(lastName: String) {
        this.lastName.value = lastName
        updateSaveEnabled()
    }

    fun updatePhone(phone: String) {
        this.phone.value = phone
        updateSaveEnabled()
    }

    fun updateAddress1(address1: String) {
        this.address1.value = address1
        updateSaveEnabled()
    }

    fun updateAddress2(address2: String) {
        this.address2.value = address2
        updateSaveEnabled()
    }

    fun updateCity(city: String) {
        this.city.value = city
        updateSaveEnabled()
    }

    /**
     * A lookup runs only for exactly five characters that differ from the stored zip. "1234" to
     * "12345" triggers one, while re-entering "12345" does not. The save state is computed before
     * the lookup, using the previous lookup result, and the lookup recomputes it when it finishes.
     */
    fun updateZip(zip: String) {
        // A changed 5-character zip code triggers a lookup
        if (zip.length == 5 && zip != this.zip.value) {
            this.zip.value = zip
            // Update button state based on validation
            updateSaveEnabled()
            // Then perform lookup
            lookupZip(zip)
        } else {
            this.zip.value = zip
            updateSaveEnabled()
        }
    }

    /**
     * Any result other than Success counts as a failed lookup, unlike saveProfile, which tells
     * Success apart from Failure.
     */
    private fun lookupZip(zip: String) {
        viewModelScope.launch(Dispatchers.IO) {
            isLoading.value = true
            formStatus.value = FormStatus.Loading
            // Reports the loaded user, if loadUser has delivered one.
            user?.let { editAccountState.value = EditAccountState.Loaded(it) }

            userRepository.lookupZipCode(zip).collectLatest {
                isLoading.value = false

                if (it is Success) {
                    val code = it.data as ZipCode
                    // Only city, state and zip come from the lookup result; every other value is
                    // the form's current value.
                    val updatedUser =
                        userOf(
                            firstName = firstName.value,
                            lastName = lastName.value,
                            email = email.value,
                            birthday = birthday.value,
                            emailOptIn = emailOptIn.value,
                            city = code.city,
                            address1 = address1.value,
                            address2 = address2.value,
                            state = code.state,
                            zipcode = code.zip,
                            phoneNumber = phone.value,
                            profileAvatar = user?.profileAvatar,
                        )

                    // The other fields are rewritten with their own current values, so only city,
                    // state and zip visibly change. Any null values the lookup returns become "".
                    populate(updatedUser)
                    // Saved is emitted even though nothing has been sent to the repository; the
                    // change exists only in the form.
                    editAccountState.value = EditAccountState.Saved(updatedUser)
                    zipLookupValid = true
                    updateSaveEnabled()
                } else {
                    formStatus.value = FormStatus.Error
                    zipLookupValid = false
                    updateSaveEnabled()
                }
            }
        }
    }

    fun updateEmailOptIn(emailOptIn: Boolean) {
        this.emailOptIn.value = emailOptIn
        updateSaveEnabled()
    }

    /**
     * Returns to Pending, so isSaveSuccessful reports false until the next save completes.
     */
    fun resetSaveProfileState() {
        saveProfileState.value = SaveProfileState.Pending.INSTANCE
    }

    /**
     * True only for Completed(true); Pending, Cancelled and Completed(false) all give false.
     */
    fun isSaveSuccessful(): Boolean {
        return saveProfileState.value is SaveProfileState.Completed &&
            (saveProfileState.value as SaveProfileState.Completed).isSuccess
    }
}

/**
 * User's constructor is Java, which takes no named arguments; the form builds its users through
 * this, field by field.
 */
private fun userOf(
    firstName: String?,
    lastName: String?,
    email: String?,
    birthday: String?,
    emailOptIn: Boolean,
    city: String?,
    address1: String?,
    address2: String?,
    state: String?,
    zipcode: String?,
    phoneNumber: String?,
    profileAvatar: ProfileAvatar?,
) = User(firstName, lastName, email, birthday, emailOptIn, city, address1, address2, state, zipcode, phoneNumber, profileAvatar)
