/*
 * Builds the Compose screen for editing account details on top of an EditAccountViewModel, which
 * holds every field's state and does the loading and saving. EditAccountInfoScreen draws the
 * scaffold, sends both back paths through one discard check, and picks the body from
 * editAccountState. EditAccountInfoView lays out the form: each editable field sends its text to a
 * viewModel update method and checks it with a local validator. Two helper composables run beside
 * the form in the same scaffold content. HandleSaveProfile reacts to saveProfileState, and
 * HandleZipCodeUpdate reacts to formStatus; each alert stays up while its flow holds the failing
 * value and closes through a viewModel reset call.
 */
package app.profile.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import com.sydenex.android.ccnamobileapp.core.analytics.PlusOneAnalyticsFactory
import com.sydenex.android.ccnamobileapp.profile.viewmodel.EditAccountViewModel
import com.sydenex.android.ccnamobileapp.profile.viewmodel.FormStatus
import com.sydenex.android.ccnamobileapp.profile.viewmodel.EditAccountState
import com.sydenex.android.ccnamobileapp.profile.viewmodel.SaveProfileState
import app.compose.OnDeviceBackPressed
import app.compose.TopAppBarWithSaveIcon
import app.compose.showAlertDialogWithTwoButtons
import app.compose.showSimpleAlert
import res.R
import theme.appTypography as appTextStyles
import app.validation2.DateValidator
import app.validation2.MinLengthValidator as NameValidator
import app.validation2.NotEmptyValidator
import app.validation2.PhoneValidator
import app.validation2.ZipCodeValidator
import app.compose.AppText
import app.compose.ReadOnlyTextField
import app.compose.TextFieldWithSelectionRange
import app.compose.BottomToolBar
import app.compose.EditAccountInfoLoading
import app.compose.ShimmerPlaceholder
import app.compose.SnackbarErrorSnack

@Composable
fun EditAccountInfoScreen(viewModel: EditAccountViewModel, finish: () -> Unit) {
    // Remembered so the same host state survives recomposition; it is handed to the SnackbarHost
    // below, which renders each snackbar with SnackbarErrorSnack.
    val scaffoldState = remember { SnackbarHostState() }
    // Local flag shared by the top-bar back button and the device back handler, so both back paths
    // go through the same discard logic below.
    var showCancelDialog by remember { mutableStateOf(false) }

    Scaffold(
        topBar = {
            TopAppBarWithSaveIcon(
                stringResource(id = R.string.edit_account_info),
                R.drawable.ic_navigation,
                onBackPressed = { showCancelDialog = true },
                saveEnabled = viewModel.saveEnabled,
                onSaveClick = { viewModel.saveProfile() }
            )
        },
        bottomBar = { BottomToolBar() },
        snackbarHost = { SnackbarHost(hostState = scaffoldState, snackbar = { SnackbarErrorSnack(it) }) }
    ) { contentPadding ->
        OnDeviceBackPressed { showCancelDialog = true }

        // The shimmer is shown in a Popup so it draws over the scaffold content for as long as
        // isLoading holds true.
        if (viewModel.isLoading.value) {
            Popup { ShimmerPlaceholder() }
        }

        // Runs on each recomposition while the flag is set; saveEnabled decides whether leaving
        // needs confirmation.
        if (showCancelDialog) {
            if (viewModel.saveEnabled.value) {
                // Reply 1 is the approve (discard) button and closes the screen; any reply clears
                // the flag so the dialog is not composed again.
                showAlertDialogWithTwoButtons(
                    title = stringResource(id = R.string.confirm_discard),
                    message = stringResource(id = R.string.discard_changes_msg),
                    approveTxt = stringResource(id = R.string.discard).uppercase(),
                    dismissTxt = stringResource(id = R.string.keep_editing).uppercase(),
                    onClick = { reply ->
                        if (reply == 1) finish()
                        showCancelDialog = false
                    }
                )
            } else {
                // Clearing the flag before finish() keeps this branch from running again if the
                // screen recomposes before it closes.
                showCancelDialog = false
                finish()
            }
        }

        // Collected as Compose state, so each new editAccountState value recomposes this block and
        // the when below picks the body again.
        val screenState = viewModel.editAccountState.collectAsState().value

        Column(modifier = Modifier.padding(contentPadding)) {
            // Idle shows a loading placeholder and Loaded shows the form. Saved shows the form and
            // logs a screen-view event. Error only logs an error event and leaves the column
            // empty. Any other state draws nothing.
            when (screenState) {
                is EditAccountState.Idle -> EditAccountInfoLoading()
                is EditAccountState.Loaded -> EditAccountInfoView(viewModel)
                is EditAccountState.Saved -> {
                    EditAccountInfoView(viewModel)
                    // This call runs during composition, so it fires again on every recomposition
                    // while the state stays Saved.
                    PlusOneAnalyticsFactory.provide().logScreenViewEvent("profile : edit account info")
                }
                is EditAccountState.Error -> PlusOneAnalyticsFactory.provide().logErrorEvent("profile : edit account info")
                else -> {}
            }
        }
        // Both handlers sit in the scaffold content, so their dialogs can appear over any body
        // state, including Idle and Error.
        HandleZipCodeUpdate(viewModel)
        HandleSaveProfile(viewModel = viewModel, finish)
    }
}

@Composable
fun EditAccountInfoView(viewModel: EditAccountViewModel) {
    // These instances are created on each recomposition of this function; the validator lambdas
    // below capture them.
    val nameValidator = NameValidator()
    val phoneValidator = PhoneValidator()
    val notEmptyValidator = NotEmptyValidator()
    val zipCodeValidator = ZipCodeValidator()
    // Falls back to the raw value when the date can't be parsed
    val birthDateAlt = try {
        // Converts the stored birthday from the ISO format to the short display format; the !!
        // makes a null parse result throw, so that case also takes the fallback path.
        DateValidator.SHORT_DATE_FORMAT.format(DateValidator.ISO_DATE_FORMAT.parse(viewModel.birthday.value)!!)
    } catch (e: Exception) {
        viewModel.birthday.value
    }
    // These are passed to the fields as the viewModel holders themselves, not their .value, so
    // each field reads the current value when it draws.
    val firstName = viewModel.firstName
    val lastName = viewModel.lastName
    val phoneNumber = viewModel.phone
    val zipCode = viewModel.zip

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(start = 16.dp, end = 16.dp, bottom = 40.dp)
    ) {
        AppText(
            text = stringResource(id = R.string.account_section_title),
            modifier = Modifier.padding(top = 8.dp, bottom = 8.dp),
            textAlign = TextAlign.Start,
            textStyle = appTextStyles.title
        )
        AppText(
            text = stringResource(id = R.string.account_section_subtitle),
            modifier = Modifier.padding(bottom = 32.dp),
            textAlign = TextAlign.Start,
            textStyle = appTextStyles.body
        )
        // First name is checked by nameValidator on each change; the new text goes to
        // updateFirstName, and Sentences capitalization raises the first letter.
        TextFieldWithSelectionRange(
            modifier = Modifier,
            label = stringResource(id = R.string.first_name),
            placeholder = stringResource(id = R.string.first_name_hint),
            keyboardType = KeyboardType.Text,
            keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences),
            imeAction = ImeAction.Next,
            errorText = stringResource(id = R.string.first_name_invalid),
            infoText = stringResource(id = R.string.first_name_info),
            validator = { nameValidator.isValid(it) },
            param = firstName,
            onValueChange = { viewModel.updateFirstName(it) },
            onFocusChanged = {}
        )
        // Uses the same nameValidator as the first name, so both fields follow one rule; the text
        // goes to updateLastName.
        TextFieldWithSelectionRange(
            modifier = Modifier.padding(top = 16.dp),
            label = stringResource(id = R.string.last_name),
            placeholder = stringResource(id = R.string.last_name_hint),
            keyboardType = KeyboardType.Text,
            keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences),
            imeAction = ImeAction.Next,
            errorText = stringResource(id = R.string.last_name_invalid),
            infoText = stringResource(id = R.string.last_name_info),
            validator = { nameValidator.isValid(it) },
            param = lastName,
            onValueChange = { viewModel.updateLastName(it) },
            onFocusChanged = {}
        )
        // Shows the converted or raw birthday as read-only text; it is never sent back to the
        // viewModel.
        ReadOnlyTextField(
            modifier = Modifier.padding(top = 16.dp),
            label = stringResource(id = R.string.date_of_birth),
            value = birthDateAlt!!,
            showPlaceholders = false
        )
        // The email address is also read-only, so this form cannot change it.
        ReadOnlyTextField(
            modifier = Modifier.padding(top = 16.dp),
            label = stringResource(id = R.string.email_address),
            value = viewModel.email.value,
            showPlaceholders = false
        )
        // Checkbox drawn as a bordered box with a check mark when selected
        Row(
            modifier = Modifier
                .toggleable(
                    value = viewModel.emailOptIn.value,
                    onValueChange = { viewModel.updateEmailOptIn(it) }
                )
                .padding(top = 32.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A 24dp square with a 1dp black border and 5dp rounded corners stands in for the
            // checkbox frame.
            Box(
                modifier = Modifier
                    .size(24.dp)
                    .border(1.dp, Color.Black, RoundedCornerShape(5.dp)),
                contentAlignment = Alignment.Center
            ) {
                // The check icon is drawn only while emailOptIn is true; the 2dp padding keeps it
                // inside the border.
                if (viewModel.emailOptIn.value) {
                    Column(modifier = Modifier.padding(2.dp)) {
                        Icon(Icons.Default.Check, contentDescription = null, tint = Color.Black)
                    }
                }
            }
            Spacer(Modifier.width(16.dp))
            // The label is inside the toggleable Row, so tapping the text also flips the opt-in.
            AppText(
                text = stringResource(id = R.string.email_address_info),
                textAlign = TextAlign.Start,
                textStyle = appTextStyles.body
            )
        }
        AppText(
            text = stringResource(id = R.string.contact_section_title),
            modifier = Modifier.padding(top = 32.dp, bottom = 32.dp),
            textAlign = TextAlign.Start,
            textStyle = appTextStyles.title
        )
        // The phone field uses a number keyboard and is capped at 10 characters; phoneValidator
        // decides whether the error text shows.
        TextFieldWithSelectionRange(
            label = stringResource(id = R.string.phone),
            placeholder = stringResource(id = R.string.phone_hint),
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Next,
            errorText = stringResource(id = R.string.phone_invalid),
            infoText = stringResource(id = R.string.phone_info),
            validator = { phoneValidator.isValid(it) },
            param = phoneNumber,
            maxLength = 10,
            onValueChange = { viewModel.updatePhone(it) },
            onFocusChanged = {}
        )
        // Has no validator, so any text, including empty, is passed to updateAddress1.
        TextFieldWithSelectionRange(
            modifier = Modifier.padding(top = 16.dp),
            label = stringResource(id = R.string.phone_carrier),
            placeholder = stringResource(id = R.string.phone_carrier_hint),
            keyboardType = KeyboardType.Text,
            keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences),
            imeAction = ImeAction.Next,
            param = viewModel.address1,
            onValueChange = { viewModel.updateAddress1(it) },
            onFocusChanged = {}
        )
        // Also has no validator; its text goes to updateAddress2.
        TextFieldWithSelectionRange(
            modifier = Modifier.padding(top = 16.dp),
            label = stringResource(id = R.string.work_phone),
            placeholder = stringResource(id = R.string.work_phone_hint),
            keyboardType = KeyboardType.Text,
            keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences),
            imeAction = ImeAction.Next,
            param = viewModel.address2,
            onValueChange = { viewModel.updateAddress2(it) },
            onFocusChanged = {}
        )
        // Only checks that the text is not empty, using notEmptyValidator; the value comes from
        // viewModel.city, and edits go to updateCity.
        TextFieldWithSelectionRange(
            modifier = Modifier.padding(top = 16.dp),
            label = stringResource(id = R.string.additional_info),
            placeholder = stringResource(id = R.string.additional_info),
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Next,
            errorText = stringResource(id = R.string.additional_info_invalid),
            validator = { notEmptyValidator.isValid(it) },
            param = viewModel.city,
            onValueChange = { viewModel.updateCity(it) },
            onFocusChanged = {}
        )
        // Shows viewModel.state.value as read-only text.
        ReadOnlyTextField(
            modifier = Modifier.padding(top = 16.dp),
            label = stringResource(id = R.string.account_id),
            value = viewModel.state.value,
            showPlaceholders = false
        )

        // Last field, so the IME action is Done. It uses the phone keyboard, is capped at 5
        // characters and is checked by zipCodeValidator; edits go to updateZip.
        TextFieldWithSelectionRange(
            modifier = Modifier.padding(top = 16.dp),
            label = stringResource(id = R.string.zip_code),
            placeholder = stringResource(id = R.string.zip_code_hint),
            keyboardType = KeyboardType.Phone,
            imeAction = ImeAction.Done,
            errorText = stringResource(id = R.string.zip_code_invalid),
            infoText = stringResource(id = R.string.zip_code_info),
            validator = { zipCodeValidator.isValid(it) },
            param = zipCode,
            maxLength = 5,
            onValueChange = { viewModel.updateZip(it) },
            onFocusChanged = {}
        )
    }
}

/**
 * Watches saveProfileState and acts only on Completed. On success it calls finish(). On failure it
 * shows a retry dialog and logs an error event, and since that call runs during composition it is
 * repeated on every recomposition while the failed state lasts.
 */
@Composable
fun HandleSaveProfile(viewModel: EditAccountViewModel, finish: () -> Unit) {
    val screenState = viewModel.saveProfileState.collectAsState().value
    if (screenState is SaveProfileState.Completed) {
        if (screenState.isSuccess) {
            finish()
        } else {
            showAlertDialogWithTwoButtons(
                title = stringResource(id = R.string.save_error_title),
                message = stringResource(id = R.string.save_error_msg),
                approveTxt = stringResource(id = R.string.retry).uppercase(),
                dismissTxt = stringResource(id = R.string.cancel).uppercase(),
                onClick = {
                    if (it == 1) viewModel.saveProfile()
                    viewModel.resetSaveProfileState()
                }
            )
            PlusOneAnalyticsFactory.provide().logErrorEvent("profile : edit account info")
        }
    }
}

/**
 * Shows an alert with a fixed zip-code message while formStatus is Error; dismissing it calls
 * resetFormStatus, which is what removes the alert.
 */
@Composable
fun HandleZipCodeUpdate(viewModel: EditAccountViewModel) {
    val event = viewModel.formStatus.collectAsState().value
    if (event is FormStatus.Error)
        showSimpleAlert(
            title = stringResource(id = R.string.error_title),
            message = "Zip code is not valid",
            onDismissListener = { viewModel.resetFormStatus() }
        )
}
