/*
 * Builds the profile tab in Compose. ProfileScreen starts the profile load, shows either a loading
 * view or the profile list based on uiState, and holds the dialog flags and the auth result
 * launcher. ProfileView draws the list and sets up the avatar and account-edit launchers, plus an
 * external-link dialog. HandleBiometricStatus and HandleNotificationStatus turn view-model event
 * flows into dialogs, and those dialogs' buttons call back into the view model. requestCode links
 * an auth launch to its result callback, so each caller must set it before calling launchAuthFlow.
 */
package app.profile.ui

import android.app.Activity
import android.content.Intent
import android.os.Build
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import coil.compose.rememberImagePainter
import kotlinx.coroutines.launch
import java.util.Locale
import com.sydenex.android.ccnamobileapp.base.viewModel.UIState
import com.sydenex.android.ccnamobileapp.profile.view.uimodels.ProfileUIModel
import com.sydenex.android.ccnamobileapp.profile.viewmodel.ItemEvent
import com.sydenex.android.ccnamobileapp.profile.viewmodel.ScreenEvent
import com.sydenex.android.ccnamobileapp.profile.viewmodel.ProfileViewModel
import actions.ItemAction
import actions.ScreenAction
import app.resources.R
import app.ui.components.TopAppBarWithIcon
import app.compose.showAlertDialogWithTwoButtons
import app.ui.components.showSimpleAlert
import app.compose.TCCCTextView
import app.compose.ProfileMainTabLoading
import app.compose.launchAuthFlow
import app.compose.rememberAuthResultLauncher
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import theme.TextTheme
import theme.ThemeColors

/**
 * Everything in the top bar comes from viewModel.isLoggedIn.value: the icon, the label and what a
 * click does.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun ProfileScreen(viewModel: ProfileViewModel) {
    val context = LocalContext.current
    // Keyed on viewModel, so the load runs once per view-model instance and not on every
    // recomposition.
    LaunchedEffect(viewModel) { viewModel.loadProfile() }
    val uiState by viewModel.uiState.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }
    // Records which flow was launched last. It is 0 for login and logout, 101 for a password
    // change and 102 for an email change, and the launcher callback reads it when a result
    // arrives.
    var requestCode by remember { mutableIntStateOf(0) }
    var showLogoutDialog by remember { mutableStateOf(false) }
    var showInfoDialog by remember { mutableStateOf(false) }
    // Both text fields are filled in before showInfoDialog is set to true, so the alert already
    // has its title and message when it composes.
    var infoTitle by remember { mutableStateOf("") }
    var infoMessage by remember { mutableStateOf("") }

    // Confirms a successful auth flow depending on which one was started
    val launcher = rememberAuthResultLauncher(requestCode) { success, _ ->
        if (success) {
            // Any successful result reloads the profile first, whichever flow produced it.
            viewModel.loadProfile()
            // For example, requestCode 101 shows the password-changed message and 102 shows the
            // email-changed message. With 0, the callback only reloads.
            if (requestCode == 101) {
                infoTitle = context.resources.getString(R.string.profile_alert_title)
                infoMessage = context.resources.getString(R.string.password_changed_message)
                showInfoDialog = true
            } else if (requestCode == 102) {
                infoTitle = context.resources.getString(R.string.profile_alert_title)
                infoMessage = context.resources.getString(R.string.email_changed_message)
                showInfoDialog = true
            }
        }
    }

    Scaffold(
        topBar = {
            TopAppBarWithIcon(
                stringResource(R.string.profile_title),
                if (viewModel.isLoggedIn.value) R.drawable.ic_logout else R.drawable.ic_login,
                if (viewModel.isLoggedIn.value) "Logout" else "Log In"
            ) {
                // The lambda reads isLoggedIn at click time, so a tap shows the logout dialog or
                // starts login based on the current state.
                if (viewModel.isLoggedIn.value) {
                    showLogoutDialog = true
                } else {
                    // Resetting to 0 stops a stale 101 or 102 from showing a password or email
                    // message after login.
                    requestCode = 0
                    // The flow ids in this file are 1 for login, 2 for the email change, 3 for the
                    // password change and 4 for the logout paths.
                    launchAuthFlow("Profile", 1, context, launcher)
                }
            }
        },
        bottomBar = {},
        snackbarHost = {
            SnackbarHost(snackbarHostState, snackbar = { data -> Snackbar(snackbarData = data) })
        }
    ) { padding ->
        Column(
            modifier = Modifier
                .padding(padding)
                .semantics { testTagsAsResourceId = true }
        ) {
            // Failure and any other state draw nothing in the column, but the top bar and the
            // dialogs below still compose.
            when (uiState) {
                is UIState.Loading -> {
                    ProfileMainTabLoading()
                }
                is UIState.Available<*> -> {
                    // Each callback sets requestCode before launching, so the shared launcher
                    // callback knows which confirmation to show.
                    ProfileView(
                        viewModel,
                        viewModel.isLoggedIn.value,
                        snackbarHostState,
                        onChangePassword = {
                            requestCode = 101
                            launchAuthFlow("Profile", 3, context, launcher)
                        },
                        onChangeEmail = {
                            requestCode = 102
                            launchAuthFlow("Profile", 2, context, launcher)
                        }
                    )
                }
                is UIState.Failure -> {}
                else -> {}
            }
        }
        // The flag is cleared before the button is checked, so any button closes the dialog. Only
        // which == 1 goes on to start flow 4.
        if (showLogoutDialog) {
            showAlertDialogWithTwoButtons(
                stringResource(R.string.logout_dialog_title),
                stringResource(R.string.logout_dialog_message),
                stringResource(R.string.logout_dialog_confirm).uppercase(Locale.ROOT),
                stringResource(R.string.logout_dialog_cancel).uppercase(Locale.ROOT)
            ) { which ->
                showLogoutDialog = false
                if (which == 1) {
                    requestCode = 0
                    launchAuthFlow("Profile", 4, context, launcher)
                }
            }
        }
        // Stays on screen until its close callback clears the flag.
        if (showInfoDialog) {
            showSimpleAlert(infoTitle, infoMessage) {
                showInfoDialog = false
            }
        }
        // Receives the same launcher, so auth flows started from biometric dialogs also land in
        // the callback above and reload the profile.
        HandleBiometricStatus(viewModel, launcher)
        // Reads its own view-model flow and draws nothing unless that flow holds a
        // ScreenEvent.ActionEvent.
        HandleNotificationStatus(viewModel)
    }
}

/**
 * Draws the profile list and owns the external-link dialog. Snackbars go to the host passed in
 * from ProfileScreen's Scaffold.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun ProfileView(
    viewModel: ProfileViewModel,
    isLoggedIn: Boolean,
    snackbarHostState: SnackbarHostState,
    onChangePassword: () -> Unit,
    onChangeEmail: () -> Unit
) {
    val context = LocalContext.current
    val uriHandler = LocalUriHandler.current
    val coroutineScope = rememberCoroutineScope()
    // linkUrl and showLinkDialog are passed into ProfileItemContent, which can write them. The
    // dialog at the end of this function reads them.
    val linkUrl = remember { mutableStateOf("") }
    val showLinkDialog = remember { mutableStateOf(false) }
    val lifecycleOwner = LocalLifecycleOwner.current

    // Hide a visible snackbar when the screen leaves the foreground
    DisposableEffect(lifecycleOwner) {
        // Reacts to both ON_PAUSE and ON_STOP. The safe call does nothing when no snackbar is
        // showing.
        val observer = LifecycleEventObserver { _, event ->
            if (event in arrayOf(Lifecycle.Event.ON_STOP, Lifecycle.Event.ON_PAUSE)) {
                snackbarHostState.currentSnackbarData?.dismiss()
            }
        }
        // The effect is keyed on lifecycleOwner. If the owner changes, onDispose removes the
        // observer from the old lifecycle before one is added to the new lifecycle.
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    // The snackbar appears only when the result is RESULT_OK and the is_avatar_update_success
    // extra is true. A missing extra counts as false.
    val avatarLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            if (result.data?.getBooleanExtra("is_avatar_update_success", false) == true) {
                coroutineScope.launch {
                    snackbarHostState.showSnackbar("Profile picture updated")
                }
            }
        }
        // Runs for every result, including cancellation, so the avatar is refreshed whatever the
        // outcome.
        viewModel.loadProfile()
    }

    // resultCode is not checked here. Only the edit_account_success_result extra decides whether
    // to reload and show the snackbar.
    val editAccountLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.data?.getBooleanExtra("edit_account_success_result", false) == true) {
            viewModel.loadProfile()
            coroutineScope.launch {
                snackbarHostState.showSnackbar("Account updated")
            }
        }
        // Cleared on every result, whether or not it succeeded.
        viewModel.isEditingAccount.value = false
    }

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .semantics { testTagsAsResourceId = true }
    ) {
        // The whole tab is one lazy item. renderItem receives this item's LazyItemScope.
        item {
            ProfileItemContent(
                isLoggedIn,
                viewModel,
                avatarLauncher,
                context,
                onChangeEmail,
                0,
                onChangePassword,
                linkUrl,
                showLinkDialog,
                editAccountLauncher,
                uriHandler
            ).renderItem(this)
        }
    }

    if (showLinkDialog.value) {
        showAlertDialogWithTwoButtons(
            stringResource(R.string.external_link_title),
            stringResource(R.string.external_link_message),
            stringResource(R.string.external_link_open),
            stringResource(R.string.external_link_cancel)
        ) { which ->
            if (which == 1 && linkUrl.value.isNotEmpty() && !linkUrl.value.isBlank()) {
                // Opens only after which == 1 and when the stored URL is not blank. An empty or
                // whitespace URL is ignored.
                uriHandler.openUri(linkUrl.value)
            }
            // Runs for every button, so the dialog always closes.
            showLinkDialog.value = false
        }
    }
}

/**
 * A bordered card with the avatar and user name. The whole inner row is one clickable target.
 */
@Composable
fun ProfileCard(
    profile: ProfileUIModel,
    onClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 32.dp, end = 16.dp, bottom = 32.dp)
            .border(
                width = 2.dp,
                brush = Brush.horizontalGradient(ThemeColors.getBorderGradient() as List<Color>),
                shape = RoundedCornerShape(20.dp)
            )
    ) {
        // clearAndSetSemantics replaces the children's semantics with one description built from
        // userName and altText, so a screen reader treats the row as a single node.
        Row(
            modifier = Modifier
                .padding(start = 12.dp, top = 8.dp, end = 12.dp, bottom = 8.dp)
                .clearAndSetSemantics {
                    contentDescription = "${profile.userName}\n ${profile.altText}"
                }
                .clickable { onClick() },
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The placeholder drawable is shown while the image loads and also if loading fails.
            // The decorative image has no content description of its own.
            Image(
                painter = rememberImagePainter(
                    data = profile.avatarUrl,
                    builder = {
                        placeholder(R.drawable.ic_profile_placeholder)
                        error(R.drawable.ic_profile_placeholder)
                    }
                ),
                contentDescription = null,
                modifier = Modifier
                    .size(72.dp)
                    .clip(CircleShape)
                    .background(Color(ThemeColors.getColor10().toULong()))
            )
            // Fills the width left after the avatar and aligns to the end. Its semantics are
            // cleared because the row's description already includes the name.
            TCCCTextView(
                text = profile.userName,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .clearAndSetSemantics { }
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 12.dp),
                textAlign = TextAlign.End,
                style = TextTheme.getTypography().headlineSmall
            )
        }
    }
}

/**
 * Observes settingsActionState. An ActionEvent produces a two-button dialog, a Selected event
 * produces a one-button alert, and Dismissed draws nothing.
 */
@Composable
fun HandleBiometricStatus(
    viewModel: ProfileViewModel,
    launcher: ManagedActivityResultLauncher<Intent, ActivityResult>
) {
    val context = LocalContext.current
    val biometricState by viewModel.settingsActionState.collectAsState()
    when (biometricState) {
        is ItemEvent.ActionEvent -> {
            // An explicit cast is needed because a local delegated with by cannot be smart-cast.
            val state = biometricState as ItemEvent.ActionEvent
            // state.position is used as a string resource id for the message.
            showAlertDialogWithTwoButtons(
                stringResource(R.string.biometric_dialog_title),
                stringResource(state.position)
            ) { which ->
                if (which == 2) {
                    // which == 2 only dismisses. Any other value acts according to state.action.
                    viewModel.dismissSettingsAction()
                } else {
                    when (state.action) {
                        // Dismisses before leaving the app. On API 30 (R) and later it opens the
                        // biometric enrollment action, and on older versions it opens the security
                        // settings.
                        ItemAction.ACTION_OPENING_SETTING -> {
                            viewModel.dismissSettingsAction()
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                context.startActivity(Intent("android.settings.BIOMETRIC_ENROLL"))
                            } else {
                                context.startActivity(Intent("android.settings.SECURITY_SETTINGS"))
                            }
                        }
                        ItemAction.REMOVAL_CONFIRMATION -> {
                            // Passes false to the view model, and this branch makes no other call.
                            viewModel.onBiometricLoginChanged(false)
                        }
                        ItemAction.LOGOUT_FIRST -> {
                            // Passes true, then starts flow 4 through the launcher shared with
                            // ProfileScreen.
                            viewModel.onBiometricLoginChanged(true)
                            launchAuthFlow("Profile", 4, context, launcher)
                        }
                        else -> {}
                    }
                }
            }
        }
        is ItemEvent.Dismissed -> {}
        is ItemEvent.Selected -> {
            // Closing the alert dismisses the event, which returns the flow to a state that draws
            // nothing.
            val state = biometricState as ItemEvent.Selected
            showSimpleAlert(
                stringResource(R.string.biometric_dialog_title),
                stringResource(state.position)
            ) {
                viewModel.dismissSettingsAction()
            }
        }
        else -> {}
    }
}

/**
 * Reads biometricActionState and shows a dialog only for ScreenEvent.ActionEvent.
 */
@Composable
fun HandleNotificationStatus(viewModel: ProfileViewModel) {
    val notificationState by viewModel.biometricActionState.collectAsState()
    if (notificationState is ScreenEvent.ActionEvent) {
        // Explicit cast for the same reason as above: a by-delegated local cannot be smart-cast.
        val state = notificationState as ScreenEvent.ActionEvent
        showAlertDialogWithTwoButtons(
            stringResource(R.string.profile_alert_title),
            stringResource(state.position)
        ) { which ->
            if (which == 2) {
                // which == 2 closes the action. For any other button, only ACTION_OPENING_SETTING
                // does anything, and other actions leave the event in place.
                viewModel.closeBiometricAction()
            } else {
                when (state.action) {
                    ScreenAction.ACTION_OPENING_SETTING -> {
                        viewModel.closeBiometricAction()
                        // The action is closed before the settings are opened, so the dialog does
                        // not reappear when the user comes back.
                        viewModel.openNotificationSettings()
                    }
                    else -> {}
                }
            }
        }
    }
}

/**
 * The screen's entry point for the navigation graph's Java code, and the state writes that the
 * tab's click handlers and row actions make.
 */
object ProfileScreenComponents {
    @JvmStatic
    @Composable
    fun showProfileScreen(viewModel: ProfileViewModel) = ProfileScreen(viewModel)

    /**
     * Each setter writes the value straight into the Compose state it is given, which recomposes
     * any composable reading that state.
     */
    fun setTitleText(state: MutableState<String>, value: String) {
        state.value = value
    }

    fun setSheetOpen(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    fun setBooleanState(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    fun setDialogVisible(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    /**
     * Writes intValue, which avoids boxing the Int in a MutableIntState.
     */
    fun setCounter(state: MutableIntState, value: Int) {
        state.intValue = value
    }
}
