/*
 * Compose screen where the user types contact-us feedback and submits it through
 * ContactUsViewModel. ProfileContactUsFeedBack turns the view model's isSending, showError and
 * isSubmitting flows into a loading popup, an error alert and a return to "contact_us". Both back
 * paths go through a discard-confirmation dialog. ProfileContactUsFeedbackView renders the text
 * field, counter and submit button, and builds the request from view model fields, device Build
 * info and the user-data state. The comments state in the view model is shared: the field writes
 * it, and the back handling and handleFeedbackNavigation read or clear it.
 */
package app.contactus.profile

import android.os.Build
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.navigation.NavController
import app.contactus.ContactUsDataModel
import app.di3.StringIds2
import app.di3.ViewIds
import app.ui.components.TopAppBarWithBackButton
import app.ui.components.onDeviceBackPressed
import app.ui.components.showAlertDialogWithTwoButtons
import app.ui.components.showSimpleAlert
import app.ui.widgets.PrimaryButton
import app.ui.widgets.TCCCTextView
import app.ui.widgets.TextFieldWithSelectionRangeVariant
import com.sydenex.android.ccnamobileapp.contactus.viewmodel.ContactUsUiState
import com.sydenex.android.ccnamobileapp.contactus.viewmodel.ContactUsViewModel
import theme.TextTheme
import theme.ThemeColors

@Composable
fun ProfileContactUsFeedBack(
    viewModel: ContactUsViewModel,
    navController: NavController,
    title: String,
    feedbackDescription: String
) {
    // showLoader and errorState are local copies of view model flows, and openAlertDialog is
    // raised by either back action.
    var showLoader by remember { mutableStateOf(false) }
    var errorState by remember { mutableStateOf(false) }
    var openAlertDialog by remember { mutableStateOf(false) }

    // The effect is keyed on the flow object, so collection restarts only if the view model
    // exposes a different flow instance; each emitted value simply overwrites showLoader.
    LaunchedEffect(viewModel.isSending) {
        viewModel.isSending.collect { value ->
            showLoader = value
        }
    }
    LaunchedEffect(viewModel.showError) {
        viewModel.showError.collect { value ->
            errorState = value
        }
    }

    if (showLoader) {
        Popup {
            CircularProgressIndicator()
        }
    }
    if (errorState) {
        // The button only clears the flag in the view model; the alert disappears once showError
        // emits false and the collector above copies it into errorState.
        showSimpleAlert(
            title = stringResource(StringIds2.errorAlertTitle),
            message = stringResource(StringIds2.errorAlertMessage),
            buttonText = "OK",
            onButtonClick = { viewModel.setShowError(false) },
        )
    }

    // When this turns true, the content block below navigates back to the contact-us root.
    val isLoadingState by viewModel.isSubmitting.collectAsState()

    onDeviceBackPressed {
        openAlertDialog = true
    }
    // Leaving with typed feedback asks for confirmation first
    if (openAlertDialog) {
        // With no typed comments, back skips the dialog and leaves at once; only a callback value
        // of 1 navigates, and any other value just closes the dialog.
        if (viewModel.comments.value.isNotEmpty()) {
            showAlertDialogWithTwoButtons(
                stringResource(StringIds2.discardChangesTitle),
                stringResource(StringIds2.discardChangesMessage),
                stringResource(StringIds2.positiveButtonText).uppercase(),
                stringResource(StringIds2.negativeButtonText).uppercase(),onConfirm = { value ->
                    if(value == 1){
                        handleFeedbackNavigation(viewModel,navController)
                    }
                    openAlertDialog = false
                })
        }else{
            // The flag is cleared before navigating so that this branch does not run again on the
            // next recomposition.
            openAlertDialog = false
            handleFeedbackNavigation(viewModel, navController)
        }
    }


    Scaffold(
        topBar = {

            TopAppBarWithBackButton(
                title = title,
                textStyle = TextTheme.typography.headerStyle()
            ){
                // The toolbar back arrow takes the same confirmation path as the device back
                // button.
                openAlertDialog = true
            }


        },
        content = { paddingValues ->
            Column(modifier = Modifier.padding(paddingValues)) {
                // Navigation runs during composition, so the flag is reset first to keep later
                // recompositions from navigating again. The non-inclusive popUpTo keeps the
                // "contact_us" entry and drops the screens above it.
                if (isLoadingState) {
                    viewModel.setIsSubmitting(false)
                    navController.navigate("contact_us") {
                        popUpTo("contact_us") {
                            inclusive = false
                            saveState = false
                        }
                    }
                }
                ProfileContactUsFeedbackView(viewModel, feedbackDescription, title)
            }

        }
    )

}

@Composable
private fun ProfileContactUsFeedbackView(
    viewModel: ContactUsViewModel,
    feedbackDes: String,
    feedBackTitle: String
) {
    val contactUsUiState by viewModel.contactUsUiState.collectAsState()
    // The button style follows the field's focus, not the validator, and the MutableState itself
    // is handed to PrimaryButton.
    val submitEnable = remember { mutableStateOf(false) }
    // One-time guard, so the route is tracked only on the first composition of this view.
    val recompose = remember { mutableStateOf(true) }
    Column(
        modifier = Modifier.fillMaxSize().padding(
            start = 16.dp,
            end = 16.dp
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TCCCTextView(
            text = feedbackDes,
            modifier =  Modifier.padding(top = 24.dp),
            textStyle = TextTheme.typography.bodyStyle(),
            textColor = ThemeColors.color20
        )
        TCCCTextView(
            modifier = Modifier.padding(top = 8.dp),
            text = stringResource(StringIds2.feedbackPrompt),
            textStyle = TextTheme.typography.bodyStyle(),
            textColor = ThemeColors.color21
        )
        TextFieldWithSelectionRangeVariant(
            modifier = Modifier
                .semantics(mergeDescendants = false) {
                    contentDescription = "Feedback"
                }
                .height(147.dp)
                .padding(top = 22.dp),
            name = stringResource(StringIds2.feedbackHint),
            imeAction = ImeAction.Default,
            validator = { value: String -> value.trim().length >= 5 },
            currentText = viewModel.comments,
            length = 400,
            onCurrentTextChange = { value ->
                viewModel.comments.value =  value
            },
            onFocusChanged = {
                submitEnable.value = it
            }
        )
        TCCCTextView(
            text = "${viewModel.comments.value.length}/400",
            modifier =  Modifier.padding(top = 8.dp),
            textStyle = TextTheme.typography.captionStyle(),
            textColor = Color(0xFF6F6F6F)
        )
        PrimaryButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 32.dp),
            text = stringResource(StringIds2.submitButtonText),
            testTag = ViewIds.submitFeedbackButton,
            showNormalBackground = submitEnable,
            onClick = {
                viewModel.submitContactUs(
                    ContactUsDataModel(
                        viewModel.isOptedIn,
                        feedBackTitle,
                        viewModel.comments.value,
                        "${Build.BRAND} ${Build.MODEL}",
                        "${Build.VERSION.SDK_INT}",
                        (contactUsUiState as ContactUsUiState.UserData).dateOfBirth,
                        (contactUsUiState as ContactUsUiState.UserData).email,
                        (contactUsUiState as ContactUsUiState.UserData).firstName,
                        (contactUsUiState as ContactUsUiState.UserData).lastName,
                    )
                )
            },
        )
    }
    // This runs in the composition body rather than in an effect; because the remember-backed flag
    // becomes false, later recompositions skip the tracking call.
    if (recompose.value) {
        viewModel.trackFeedbackRoute(viewModel.route)
        recompose.value = false
    }
}

/**
 * Users who have not opted in keep their place in the flow. Their comments are cleared and they go
 * to the personal-details screen matching the current route, while an unmatched route only clears
 * the comments. Opted-in users get the whole form reset and return to the "contact_us" root.
 */
private fun handleFeedbackNavigation(contactUsViewModel: ContactUsViewModel, navController: NavController) {
    if (!contactUsViewModel.isOptedIn) {
        contactUsViewModel.comments.value = ""
        when (contactUsViewModel.route) {
            "contact_us_something_not_working_feedback"
                -> navController.navigate(route = "contact_us_something_not_working_personal_details")

            "contact_us_general_feedback"
                -> navController.navigate(route = "contact_us_general_personal_details")

            "contact_us_program_feedback"
                -> navController.navigate(route = "contact_us_program_personal_details")

        }
    } else {
        contactUsViewModel.resetForm()
        navController.navigate("contact_us") {
            popUpTo("contact_us") {
                inclusive = false
                saveState = false
            }
        }
    }

}
