/*
 * Shows the personal-details step of a contact form inside a scaffold with a top bar that has a
 * back button. First name, last name, email and a birth date field are bound to state held in
 * ContactUsViewModel. Each field's change handler raises the shared isChanged flag, and the next
 * composition reads that flag to refresh whether any input exists and whether the continue button
 * is enabled. Leaving by the device back button or the top-bar back button sets showDialog, which
 * either asks for confirmation or resets the form and returns to the contact_us route. Continue
 * either opens an age dialog or saves the entered values and moves to the feedback screen chosen
 * by the view model's route.
 */
package app.contactus.profile

import android.app.Activity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.contactus.model.ContactUsUiState
import app.validation2.DateValidator
import app.validation2.EmailValidator
import app.validation2.MinLengthValidator
import app.di3.StringIds2
import app.di3.ViewIds
import app.ui.PhoneCaller
import app.ui.components.TopAppBarWithBackButton
import app.ui.components.onDeviceBackPressed
import app.ui.components.showAlertDialogWithTwoButtons
import app.ui.widgets.PrimaryButton
import app.ui.widgets.TCCCTextView
import app.ui.widgets.TextFieldWithSelectionRange
import app.ui.widgets.TextFieldWithValidation
import com.sydenex.android.ccnamobileapp.contactus.viewmodel.ContactUsViewModel
import theme.TextTheme
import theme.ThemeColors
import java.text.SimpleDateFormat
import java.util.Locale

@Composable
fun ProfileContactUsPersonalDetails(
    viewModel: ContactUsViewModel,
    navController: NavController, title: String
) {
    // Shared with the view: both back paths only set it, and the view decides what leaving means
    // based on whether the form has input.
    val showDialog = remember { mutableStateOf(false) }
    // Signals the view to recompute hasInput and button enablement; the view clears it again after
    // reading it.
    val isChanged = remember { mutableStateOf(false) }
    onDeviceBackPressed {
        showDialog.value = true
    }
    Scaffold(
        topBar = {
            TopAppBarWithBackButton(
                textColor = TextTheme.typography.textStyleMedium,
                title = title,
                onBack = {
                    showDialog.value = true
                },
            )
        }
    ) {
        Column(modifier = Modifier.padding(it)) {
            ProfileContactUsPersonalDetailsView(showDialog, isChanged, navController, viewModel)
            // Forces the form state to be re-read on the next composition
            isChanged.value = true
        }
    }
}

@Composable
fun ProfileContactUsPersonalDetailsView(
    showDialog: MutableState<Boolean>,
    isChanged: MutableState<Boolean>,
    navController: NavController,
    viewModel: ContactUsViewModel

) {
    val context = LocalContext.current
    // Remembered so the continue button keeps its enabled state through compositions where
    // isChanged is false and the check is skipped.
    val showPrimaryButton = remember { mutableStateOf(false) }
    val nameValidator = MinLengthValidator()
    val emailValidator = EmailValidator()
    // Holds the string resource id returned by the date validator; 0 means no message, so the date
    // field's text becomes empty.
    var dateStringId by remember { mutableIntStateOf(0) }
    var hasInput by remember {
        mutableStateOf(false)
    }
    // The view-model checks run only when the flag is set, and clearing it here keeps them from
    // running again until the next edit or until the outer screen raises it.
    if (isChanged.value) {
        hasInput = viewModel.hasAnyInput()
        showPrimaryButton.value = viewModel.isFormValid()
        isChanged.value = false
    }
    if (showDialog.value) {
        // With input present the user must confirm; without input nothing is lost, so the form is
        // reset and navigation happens at once.
        if (hasInput) {
            // Only the positive button resets the form, while any result hides the dialog, so
            // cancelling keeps the entered values in place.
            showAlertDialogWithTwoButtons(
                stringResource(StringIds2.exitDialogTitle),
                stringResource(StringIds2.exitDialogMessage),
                stringResource(StringIds2.exitDialogConfirm).uppercase(Locale.ROOT),
                stringResource(StringIds2.exitDialogCancel).uppercase(Locale.ROOT),
                onConfirm = {
                    // 1 is the positive button
                    if (it == 1) {
                        viewModel.resetForm()
                        // Pops back to the existing contact_us destination, keeping it on the
                        // stack because inclusive is false, and drops the screens above it without
                        // saving their state.
                        navController.navigate("contact_us") {
                            popUpTo("contact_us") {
                                inclusive = false
                                saveState =
                                    false
                            }
                        }
                    }
                    showDialog.value = false
                }
            )
        } else {
            viewModel.resetForm()
            // Cleared before navigating so this branch does not run again if the view composes
            // once more.
            showDialog.value = false
            navController.navigate("contact_us") {
                popUpTo("contact_us") {
                    inclusive = false
                    saveState =
                        false
                }
            }
        }
    }
    var isDialogVisible by remember { mutableStateOf(false) }
    if (isDialogVisible) {
        // The age dialog closes on either button, and only which == 1 starts a dial.
        showAlertDialogWithTwoButtons(
            title = stringResource(StringIds2.ageDialogTitle),
            body = stringResource(StringIds2.ageDialogMessage),
            positiveAction = stringResource(StringIds2.ageDialogCall).uppercase(Locale.ROOT),
            negativeAction = stringResource(StringIds2.ageDialogCancel).uppercase(Locale.ROOT),
            onConfirm = { which ->
                isDialogVisible = false
                // 1 is the positive button
                if (which == 1) {
                    // The cast requires the composition's context to be an Activity; any other
                    // context throws ClassCastException here.
                    PhoneCaller.dial(context as Activity, "1–800–555–0100")
                }
            },
        )
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(start = 16.dp, end = 16.dp)
    ) {
        TCCCTextView(
            modifier = Modifier.padding(top = 24.dp),
            text = stringResource(StringIds2.personalDetailsTitle),
            textStyle = TextTheme.typography.textStyleSmall,
            color = ThemeColors.color20
        )
        TCCCTextView(
            modifier = Modifier.padding(top = 8.dp, bottom = 16.dp),
            text = stringResource(StringIds2.personalDetailsSubtitle),
            textStyle = TextTheme.typography.textStyleSmall,
            color = ThemeColors.color21
        )
        // Both name fields share one MinLengthValidator and show the same message for empty text
        // and invalid text.
        TextFieldWithValidation(
            modifier = Modifier.padding(top = 32.dp),
            label = stringResource(StringIds2.firstNameLabel),
            hint = stringResource(StringIds2.firstNameHint),
            keyboardType = KeyboardType.Text,
            keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Words),
            imeAction = ImeAction.Next,
            errorText = stringResource(StringIds2.firstNameError),
            emptyErrorText = stringResource(StringIds2.firstNameError),
            validator = { nameValidator.isValid(it) },
            value = viewModel.firstName,
            maxLines = 1,
            onFocusChange = {},
            onValueChange = {
                viewModel.firstName.value = it
                isChanged.value = true
            }
        )
        TextFieldWithValidation(
            modifier = Modifier.padding(top = 16.dp),
            label = stringResource(StringIds2.lastNameLabel),
            hint = stringResource(StringIds2.lastNameHint),
            keyboardType = KeyboardType.Text,
            keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Words),
            imeAction = ImeAction.Next,
            errorText = stringResource(StringIds2.lastNameError),
            emptyErrorText = stringResource(StringIds2.lastNameError),
            validator = { nameValidator.isValid(it) },
            value = viewModel.lastName,
            maxLines = 1,
            onFocusChange = {},
            onValueChange = {
                viewModel.lastName.value = it
                isChanged.value = true
            }
        )
        // Unlike the name fields, the email field sets no capitalization option and no
        // emptyErrorText.
        TextFieldWithValidation(
            modifier = Modifier.padding(top = 16.dp),
            label = stringResource(StringIds2.emailLabel),
            hint = stringResource(StringIds2.emailHint),
            keyboardType = KeyboardType.Email,
            imeAction = ImeAction.Next,
            errorText = stringResource(StringIds2.emailError),
            validator = { emailValidator.isValid(it) },
            value = viewModel.email,
            maxLines = 1,
            onFocusChange = {},
            onValueChange = {
                viewModel.email.value = it
                isChanged.value = true
            }
        )
        // The date field keeps its TextFieldValue in viewModel.formState so the change handler can
        // set text and cursor together; maxLength 10 fits the full mm/dd/yyyy form, for example
        // 12/31/2000.
        TextFieldWithSelectionRange(
            modifier = Modifier.padding(top = 16.dp),
            label = stringResource(StringIds2.birthDateLabel),
            hint = stringResource(StringIds2.birthDateHint),
            keyboardType = KeyboardType.Number,
            text = if (dateStringId != 0) {
                // The validator writes dateStringId with the second value of validateInput's pair,
                // so this text follows the most recent validation result.
                stringResource(dateStringId)
            } else {
                ""
            },
            validator = { input ->
                val result = viewModel.validateInput(input)
                dateStringId = result.second  // Update dateStringId based on the second value of the pair
                result.first
            },
            value = viewModel.formState.value,
            maxLength = 10,
            maxLines = 1,
            onFocusChange = {},
            onValueChange = { newValue ->
                val input = newValue.text
                if (input.all { it.isDigit() || it == '/' }) {
                    // Any character other than a digit or a slash rejects the whole edit:
                    // formState keeps its old value, though isChanged is still raised.
                    var formattedValue = input
                    // Insert the separators of mm/dd/yyyy while typing forward
                    if (input.length == 2 && (viewModel.formState.value.text.length < 2)) {
                        // Comparing with the previous length adds the slash only when typing
                        // forward. Going from 1 to 12 becomes 12/, while deleting from 12/ back to
                        // 12 sees a previous length of 3 and adds nothing, so backspace can remove
                        // the slash.
                        formattedValue += "/"
                    } else if (input.length == 5 && (viewModel.formState.value.text.length < 5)) {
                        // The same rule applies to the second separator: going from 12/3 to 12/31
                        // becomes 12/31/.
                        formattedValue += "/"
                    }
                    // Rebuilding the value places the cursor after the last character, so an
                    // inserted slash does not leave the cursor in front of it.
                    viewModel.formState.value = TextFieldValue(formattedValue, TextRange(formattedValue.length))
                }
                isChanged.value = true
            },
        )
        // When isOver13 returns true the age dialog opens and nothing is saved; otherwise the
        // three text fields and the converted birth date go into ContactUsUiState before
        // navigating.
        val continueButtonHandle: () -> Unit = {
            if (DateValidator.isOver13(viewModel.formState.value.text)) {
                isDialogVisible = true
            } else {
                viewModel.setContactUsUiState(
                    ContactUsUiState(
                        firstName = viewModel.firstName.value,
                        lastName = viewModel.lastName.value,
                        email = viewModel.email.value,
                        birthDate = formatDate(viewModel.formState.value.text),
                    )
                )

                // The next screen depends on the route stored in the view model; a route matching
                // none of these three saves the state but stays on this screen.
                if (viewModel.route == "contact_us_something_not_working_personal_details") {
                    navController.navigate("contact_us_something_not_working_feedback")
                } else if (viewModel.route == "contact_us_general_personal_details") {
                    navController.navigate("contact_us_general_feedback")
                } else if (viewModel.route == "contact_us_program_personal_details") {
                    navController.navigate("contact_us_program_feedback")
                }
            }
        }

        // enabled receives the MutableState itself, so the button follows showPrimaryButton
        // whenever the isChanged block updates it.
        PrimaryButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 32.dp, bottom = 16.dp),
            text = stringResource(StringIds2.continueButton),
            id = ViewIds.continueButton,
            onClick = continueButtonHandle,
            enabled = showPrimaryButton
        )

    }
}

/**
 * Converts the typed birth date from the input pattern to the output pattern. Any exception thrown
 * while converting, such as a ParseException when the text does not match the input pattern,
 * returns the typed text unchanged.
 */
private fun formatDate(date: String): String {
    fun convertDateFormat(inputDate: String): String? {
        // Input date format
        val inputFormat = SimpleDateFormat("mm/dd/yyyy")

        // Output date format
        val outputFormat = SimpleDateFormat("yyyy-mm-dd")

        // Convert the input date to the output format
        val convertedDate = inputFormat.parse(inputDate)
        return outputFormat.format(convertedDate)
    }
    // Falls back to the original text when it cannot be converted
    return try {
        convertDateFormat(date) ?: date
    } catch (e: Exception) {
        date
    }
}
