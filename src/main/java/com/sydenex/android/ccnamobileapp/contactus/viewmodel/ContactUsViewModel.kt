/*
 * Backs a contact-us form: the form fields are Compose state, the status flags are StateFlows, and
 * a filled-in ContactUsDataModel is submitted through the RequestMapper. On construction the view
 * model loads the user's opt-in status and then the user's email, and publishes the opt-in value
 * through the base class UI state. A submission sets isSending, then reacts to each Success or
 * Failure the mapped flow emits. Success clears the form and raises the dialog flag, while failure
 * raises the error flag. The public setters let the screen lower those flags again after showing
 * them.
 */
package com.sydenex.android.ccnamobileapp.contactus.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import app.contactus.ContactUsDataModel
import app.contactus.ui.ContactUsUiModel
import app.contactus.ui.emptyContactUsUiModel
import app.mapping.RequestMapper
import app.user.data.UserRepository
import com.sydenex.android.ccnamobileapp.base.viewModel.BaseViewModel
import com.sydenex.android.ccnamobileapp.base.viewModel.Failure
import com.sydenex.android.ccnamobileapp.base.viewModel.Success
import com.sydenex.android.ccnamobileapp.base.viewModel.UIState
import com.sydenex.android.ccnamobileapp.common.ms.model.User
import com.sydenex.android.ccnamobileapp.core.analytics.PlusOneAnalyticsFactory
import app.di3.StringIds2
import app.validation2.DateValidator
import app.validation2.EmailValidator
import app.validation2.MinLengthValidator
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ContactUsViewModel(
    private val userRepository: UserRepository,
    private val contactUsRepository: RequestMapper
) : BaseViewModel<Boolean>() {

    /**
     * Written only from loadUser, once for each value the opt-in flow emits; outside code can read
     * it but not set it.
     */
    var isOptedIn = false
        private set
    var route = "contact_us"

    val firstName = mutableStateOf("")
    val lastName = mutableStateOf("")
    val email = mutableStateOf("")
    /**
     * Holds the date entry; isFormValid and hasAnyInput read only its text, never its selection.
     */
    val formState = mutableStateOf(TextFieldValue())
    val comments = mutableStateOf("")
    val isSubmitting = MutableStateFlow(false)
    val isSending = MutableStateFlow(false)
    val showError = MutableStateFlow(false)
    val showDialog = MutableStateFlow(false)
    val userName = mutableStateOf("")
    val contactUsUiState = MutableStateFlow(emptyContactUsUiModel())

    fun setContactUsUiState(contactUsUIModel: ContactUsUiModel) {
        contactUsUiState.value = contactUsUIModel
    }

    fun setIsSubmitting(value: Boolean) {
        isSubmitting.value = value
    }
    fun setShowError(value: Boolean) {
        showError.value = value
    }

    fun setShowDialog(value: Boolean) {
        showDialog.value = value
    }

    /**
     * isSending goes up at once and comes down only when the mapped flow emits Success or Failure.
     * Other emissions leave it set.
     */
    fun submitContactUs(contactUsDataModel: ContactUsDataModel) {
        isSending.value = true

        // Uses the submitted email as userName only when loadUser has not filled it yet or filled
        // it with an empty value.
        if (userName.value.isEmpty()) {
            userName.value = contactUsDataModel.email
        }

        viewModelScope.launch {
            contactUsRepository.map(contactUsDataModel).onEach {



                when {
                    it is Success<*> -> {
                        // Clear the submitted form
                        resetForm()
                        // On success isSubmitting becomes true, and on failure false, so the
                        // screen can tell which outcome came last.
                        isSubmitting.value = true
                        isSending.value = false
                        showDialog.value = true
                    }

                    it is Failure<*> -> {
                        isSubmitting.value = false
                        showError.value = true
                        isSending.value = false
                    }

                }


            }.launchIn(viewModelScope)
        }
    }

    init {
        loadUser()
    }

    /**
     * New validators are built on each call, and all four checks must pass. An empty date fails,
     * because validateInput reports false for empty input.
     */
    fun isFormValid(): Boolean {
        val minLengthValidator = MinLengthValidator()
        val emailValidator = EmailValidator()
        return minLengthValidator.isValid(firstName.value) &&
                minLengthValidator.isValid(lastName.value) &&
                emailValidator.isValid(email.value) &&
                validateInput(formState.value.text).first
    }

    /**
     * Tracks user navigation to feedback or support related screens for analytics purposes.
     *
     * This function maps a given feedback route (screen identifier) to a corresponding
     * human-readable screen name (`screenValue`). It then logs this screen view event
     * using PlusOneAnalytics.
     *
     * @param route The feedback or contact screen route identifier (e.g., "contact_us_general_feedback").
     */
    fun trackFeedbackRoute(route: String) {
        // Maps the three known feedback routes to their analytics screen names; any other route
        // falls through to the else branch.
        val screenValue = when (route) {
            "contact_us_something_not_working_feedback" -> {
                "profile : contact us  : something wrong"
            }
            "contact_us_general_feedback" -> {
                "profile : contact us  : general feedback"
            }
            "contact_us_program_feedback" -> {
                "profile : contact us  : programs rewards"
            }
            else -> {
                ""
            }
        }
        PlusOneAnalyticsFactory.get().logScreenViewEvent(screenValue)
    }

    /**
     * Validates a date input string and returns whether it is valid together with an error message id.
     *
     * The function performs the following checks:
     * - Minimum input length
     * - Strict date check
     * - Plausible date check
     *
     * @param value The input string to validate.
     * @return A `Pair` containing:
     *         - `first`: `true` if the input is a valid date.
     *         - `second`: A `StringIds2` id indicating the specific validation failure, or `0` if valid.
     */

    fun validateInput(value: String): Pair<Boolean, Int> {
        // Trimming first keeps surrounding spaces out of the length check, so " 01/02/2000 " is
        // judged as 10 characters.
        val input = value.trim()
        val strictDateValidator = DateValidator()

        val isPlausible = strictDateValidator.isStrictDate(input)
        val isValidDate = strictDateValidator.isPlausibleDate(input)


        // Branches are checked in order, so length wins: "1/2/2000" has 8 characters and yields
        // W_DOB_MIN_LENGTH without either date result being consulted.
        val errorMessage = when {
            input.isNotEmpty() && input.length < 10 -> StringIds2.W_DOB_MIN_LENGTH
            input.isNotEmpty() && !isPlausible -> StringIds2.X_INVALID_DATE
            input.isNotEmpty() && !isValidDate -> StringIds2.X_INVALID_DATE
            else -> 0
        }

        // Valid only when no error id was chosen and the input is non-empty. Empty input therefore
        // gives (false, 0): it is invalid, but it carries no message.
        return Pair(
            errorMessage == 0 && input.isNotEmpty(),
            errorMessage
        )
    }

    /**
     * The comments field is not counted, so text typed only there reports no input.
     */
    fun hasAnyInput(): Boolean {
        return firstName.value.isNotEmpty() ||
                lastName.value.isNotEmpty() ||
                email.value.isNotEmpty() ||
                formState.value.text.isNotEmpty()
    }


    private fun loadUser() {
        // Stays Loading until the opt-in flow emits for the first time.
        uiStateFlow.value = UIState.Loading.INSTANCE // Loading
        viewModelScope.launch {
            userRepository.getOptInStatus().onEach {
                isOptedIn = it
                uiStateFlow.value = UIState.Available(isOptedIn)
                // A new getUser collection is started for every opt-in emission, so several
                // emissions leave several collectors writing userName.
                userRepository.getUser().onEach {
                    when (it) {
                        is Success<*> -> {
                            // A Success with null data, or data that is not a User, yields an
                            // empty userName instead of throwing.
                            userName.value = (it.data as User?)?.email ?: ""
                        }

                        is Failure -> {
                            userName.value = ""
                        }
                    }

                }.launchIn(scope = viewModelScope)
            }.launchIn(scope = viewModelScope)
        }

    }

    fun resetForm() {
        firstName.value = ""
        lastName.value = ""
        email.value = ""
        formState.value = TextFieldValue("")
        comments.value = ""
        // Also puts the UI model back to its empty form, so a reset clears more than the text
        // fields.
        contactUsUiState.value = emptyContactUsUiModel()
    }



}
