/*
 * Renders the profile contact-us menu in Compose, wiring a ContactUsViewModel's UI state and
 * snackbar flag into a scaffold. ProfileContactUsScreen collects uiState and showDialog, unwraps
 * the opted-in Boolean once the state is Available, and hands it to ProfileContactUsView, which
 * picks a navigation route for each topic from that flag. A lifecycle observer dismisses any open
 * snackbar when the host pauses or stops. A screen-view event is logged once while the menu stays
 * composed, and a separate event is tracked each time a shown snackbar finishes.
 */
package app.contactus.profile

import android.app.Activity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavController
import app.ui.PhoneUtils
import com.sydenex.android.ccnamobileapp.R
import com.sydenex.android.ccnamobileapp.base.viewModel.UIState
import com.sydenex.android.ccnamobileapp.contactus.viewmodel.ContactUsViewModel
import com.sydenex.android.ccnamobileapp.core.analytics.PlusOneAnalyticsFactory
import app.ui.components.AppSnackBar
import app.ui.components.BackPressHandler
import app.ui.components.TopAppBarWithBackButton
import theme.TextTheme
import theme.ThemeColors
import app.ui.widgets.AppDivider
import app.ui.widgets.AppTextView
import app.ui.widgets.ListItemWithIconButton

@Composable
fun ProfileContactUsScreen(
    navController: NavController,
    viewModel: ContactUsViewModel,
    title: String,
    finish: () -> Unit
) {
    val uiState = viewModel.uiState.collectAsState()
    val showDialog = viewModel.showDialog.collectAsState()
    // Stays null until uiState is Available, so while the state is loading or in any other form
    // only the scaffold and snackbar host are drawn, with no menu.
    var isOptedIn: Boolean? = null
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val snackbarHostState = remember { SnackbarHostState() }

    viewModel.resetForm()

    // Keyed on the lifecycle owner, so a new owner removes the old observer and registers a fresh
    // one.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_STOP || event == Lifecycle.Event.ON_PAUSE) {
                // The snackbar is shown with Indefinite duration, so without this it would still
                // be showing when the user returns to the screen.
                snackbarHostState.currentSnackbarData?.dismiss()
            }
        }

        lifecycleOwner.lifecycle.addObserver(observer)

        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    // System back finishes the host Activity, while the top bar's back button calls the supplied
    // finish lambda instead.
    BackPressHandler(onBackPressed = {
        (context as Activity).finish()
    })

    Scaffold(
        topBar = {
            TopAppBarWithBackButton(
                title = title,
                titleTextStyle = TextTheme.getTypography().h6,
                onBackButtonTapped = {
                    finish()
                }
            )
        },
        snackbarHost = {
            SnackbarHost(hostState = snackbarHostState) { data ->
                AppSnackBar(
                    message = stringResource(id = R.string.contact_us_snackbar_message) + viewModel.snackBarMessage.value,
                    actionLabel = "Dismiss",
                    onDismiss = { data.dismiss() }
                )
            }
        }
    ) {
        // Only the Available state sets the flag; the unchecked cast assumes its data is a
        // Boolean.
        if (uiState.value is UIState.Available<*>) {
            isOptedIn = (uiState.value as UIState.Available<Boolean>).data
        }
        Column(modifier = Modifier.padding(it)) {
            // Shows the snackbar until dismissed, then clears the flag and reports the screen
            LaunchedEffect(key1 = showDialog.value) {
                if (showDialog.value) {
                    // The text passed here is not displayed; the custom snackbar content builds
                    // its message from the string resource plus viewModel.snackBarMessage.
                    snackbarHostState.showSnackbar("show snackBar", duration = SnackbarDuration.Indefinite)
                    // Clearing the flag changes the effect key, so the effect relaunches, finds
                    // false and does nothing.
                    viewModel.updateShowDialog(false)
                    PlusOneAnalyticsFactory.get().trackEvent(title)
                }
            }

            isOptedIn?.let { optedIn -> ProfileContactUsView(navController, optedIn) }
        }
    }
}

/**
 * Shows the topic list. Each topic goes straight to its feedback route when the user is opted in,
 * otherwise to a personal-details route first. For example, tapping the general comment item with
 * isOptedIn false navigates to "contact_us_general_personal_details".
 */
@Composable
private fun ProfileContactUsView(navController: NavController, isOptedIn: Boolean) {
    val context = LocalContext.current
    // Remembered so the screen-view event below is logged only on the first composition. Later
    // recompositions leave it alone. If this view leaves composition and comes back, it starts
    // again as true.
    val showAnalyticsEvent = remember {
        mutableStateOf(true)
    }

    Column(modifier = Modifier.fillMaxWidth()) {
        AppTextView(
            text = stringResource(id = R.string.contact_us_tell_us_about_something),
            modifier = Modifier
                .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 16.dp)
                .align(Alignment.CenterHorizontally),
            textStyle = TextTheme.getTypography().h4,
            color = ThemeColors.getColor20(),
        )

        ListItemWithIconButton(
            text = stringResource(id = R.string.contact_us_a_general_comment),
            textStyle = TextTheme.getTypography().body1,
            onClick = {
                if (isOptedIn) {
                    navController.navigate("contact_us_general_feedback")
                } else {
                    navController.navigate("contact_us_general_personal_details")
                }
            },
        )

        AppDivider(color = ThemeColors.getDividerColor())

        ListItemWithIconButton(
            text = stringResource(id = R.string.contact_us_a_suggestion_for_a_new_program),
            textStyle = TextTheme.getTypography().body1,
            onClick = {
                if (isOptedIn) {
                    navController.navigate("contact_us_program_feedback")
                } else {
                    navController.navigate("contact_us_program_personal_details")
                }
            },
        )

        AppDivider(color = ThemeColors.getDividerColor())

        ListItemWithIconButton(
            text = stringResource(id = R.string.contact_us_something_is_not_working),
            textStyle = TextTheme.getTypography().body1,
            onClick = {
                if (isOptedIn) {
                    navController.navigate("contact_us_something_not_working_feedback")
                } else {
                    navController.navigate("contact_us_something_not_working_personal_details")
                }
            },
        )

        AppDivider(color = ThemeColors.getDividerColor())

        AppTextView(
            text = stringResource(id = R.string.contact_us_weve_been_working_with_us_for_a_while),
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
            textStyle = TextTheme.getTextStyleSmall(),
            color = ThemeColors.getColor20(),
        )
        AppTextView(
            text = stringResource(id = R.string.contact_us_team_here_if_you_like_to_contact),
            modifier = Modifier
                .clickable {
                    // Opens the dialer for the fixed number shown, through PhoneUtils, with the
                    // composition context cast to Activity.
                    PhoneUtils.dialPhoneNumber(context as Activity, "1-800-555-0100")
                }
                .padding(start = 16.dp, end = 16.dp),
            textStyle = TextTheme.getTextStyleSmall(),
            color = ThemeColors.getColor20(),
            textAlignment = TextAlign.Start
        )
    }

    // This runs in the composition body rather than in an effect. Setting the flag to false right
    // away stops the event from being logged again on the next recomposition.
    if (showAnalyticsEvent.value) {
        PlusOneAnalyticsFactory.get().logScreenViewEvent("profile : contact us : main screen")
        showAnalyticsEvent.value = false
    }

}
