/*
 * Renders the rewards home screen from the view model's UI state: a shimmer while loading, then
 * either a sign-in/sign-up card or the reward list, or a retry view on failure. Sign-in runs
 * through an activity-result launcher, whose result either reloads the rewards home or opens an
 * error alert. Two remembered states connect that callback to the alert. Links open in a Chrome
 * custom tab, and the Compose UriHandler is used if launching the tab throws.
 */
package reward.view

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.res.stringResource
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import app.cards.SignInSignUpCard
import app.di3.ColorIds
import app.di3.StringIds2
import app.nav.tab.TabItem
import app.profile.ui.ProfileB2CLauncherKt.launchB2CAuth
import app.login.B2CResult
import app.ui.components.ShowErrorView
import app.ui.components.showSimpleAlert
import theme.ThemeColors
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.runtime.currentComposer
import com.sydenex.android.ccnamobileapp.base.viewModel.UIState
import com.sydenex.android.ccnamobileapp.core.analytics.PlusOneAnalyticsFactory
import com.sydenex.android.ccnamobileapp.reward.model.RewardsHomeApiResponse
import com.sydenex.android.ccnamobileapp.reward.viewmodel.RewardsViewModel

/**
 * Recomposes whenever uiState emits; the dialog flag and message are remembered, so they survive
 * recomposition.
 */
@Composable
fun RewardScreen(
    rewardsViewModel: RewardsViewModel,
    navController: NavController
) {
    val uiState by rewardsViewModel.uiState.collectAsState()

    // Set by the launcher callback on sign-in errors and cleared only by the alert's dismiss
    // handler.
    val showDialog = remember { mutableStateOf(false) }
    val scaffoldState = remember { SnackbarHostState() }

    val context = LocalContext.current

    // Holds the error message shown in the alert; when it is empty, the default error string is
    // shown instead.
    val searchText = remember { mutableStateOf("") }
    // Registered during composition, so it exists before any click can pass it to launchB2CAuth.
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {

            // API 33 added the class-typed getParcelableExtra overload; older releases use the
            // reified form.
            val b2cResult =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    result.data?.getParcelableExtra(
                        "Result",
                        B2CResult::class.java
                    )
                } else {
                    result.data?.getParcelableExtra<B2CResult>(
                        "Result"
                    )
                }

            // A missing extra is ignored, as is any result code other than RESULT_OK.
            if (b2cResult != null) {

                // Codes 0 and 3 are not errors. For example, code 5 shows the alert with its
                // message, and code 3 does nothing.
                if (b2cResult.code !in listOf(0, 3)) { // Error Cases
                    searchText.value = b2cResult.message ?: ""
                    showDialog.value = true

                } else if (b2cResult.code == 0) {
                    // Only code 0 triggers a forced reload of the rewards home.
                    rewardsViewModel.loadRewardsHome(true)

                }
            }
        }
    }

    // The theme value is converted to ULong for the Color constructor.
    val backgroundColor = Color(ThemeColors.color08.toULong())
    Scaffold(topBar = {
        RewardScreenComposables.instance.iconContent(currentComposer, 0)

    }, bottomBar = { RewardScreenComposables.instance.emptyContent(currentComposer, 0) }, snackbarHost = {
        SnackbarHost(
            hostState = scaffoldState,
            snackbar = { RewardScreenComposables.instance.dataContent(it, currentComposer, 0) })
    }, containerColor = backgroundColor
    ) { paddingValues ->

        Column(
            modifier = Modifier.padding(paddingValues),
            verticalArrangement = Arrangement.Top,

            ) {
            // Any other state leaves the column empty.
            when (uiState) {
                is UIState.Loading -> {
                    rewardShimmerView(showCard = rewardsViewModel.showFirstTimeCard)
                }
                is UIState.Available<*> -> {
                    // The cast is unchecked; this branch assumes Available carries a
                    // RewardsHomeApiResponse.
                    val data = (uiState as UIState.Available<RewardsHomeApiResponse>).data

                    // A present signup card replaces the reward list; RewardView is shown only
                    // when signupCard is null.
                    data.signupCard?.let { cardData ->
                        SignInSignUpCard(cardData = cardData, onClick = {
                            if (it) {
                                // A true click goes to the explore tab. It pops back to the graph
                                // start so tabs do not stack, reuses an instance already on top,
                                // and restores saved state.
                                navController.navigate(route = TabItem.ExploreTab.INSTANCE.label) {
                                    popUpTo(navController.graph.startDestinationId)
                                    launchSingleTop = true
                                    restoreState = true
                                }
                            } else {
                                // A false click starts B2C auth; its outcome arrives in the
                                // launcher callback above.
                                launchB2CAuth("Onboarding", 1, context, launcher)
                            }
                        })
                    } ?: run {

                        RewardView(data, rewardsViewModel, navController)
                    }
                }

                is UIState.Failure -> {
                    ShowErrorView {
                        // Retry forces a reload of the rewards home.
                        rewardsViewModel.loadRewardsHome(true)
                    }
                    // Runs as part of composition, so the event is logged each time this branch
                    // composes.
                    PlusOneAnalyticsFactory.create().logErrorEvent("rewards : main screen")
                }

                else -> Unit
            }
        }

    }

    if (showDialog.value) {
        // Back press and outside taps cannot close the alert; only onDismiss clears the flag.
        showSimpleAlert(title = stringResource(id = StringIds2.errorTitle), message = searchText.value.ifEmpty { stringResource(id = StringIds2.errorMessage) }, dialogProperties = DialogProperties(
            dismissOnBackPress = false, dismissOnClickOutside = false
        ), onDismiss = {
            showDialog.value = false
        })
    }
}

/**
 * Shows the whole rewards home as one lazy item, with an expanded flag that starts true and is
 * remembered across recompositions.
 */
@Composable
private fun RewardView(data: RewardsHomeApiResponse, rewardsViewModel: RewardsViewModel, navController: NavController) {
    val context = LocalContext.current
    val platformLocal = LocalUriHandler.current
    val expandedItems = remember { mutableStateOf(true) }

    val configuration = LocalConfiguration.current

    LazyColumn(
        modifier = Modifier.semantics(
            mergeDescendants = false
        ) {
            // Reports zero rows and zero columns to accessibility services.
            this.collectionInfo = CollectionInfo(0, 0)
        },
        reverseLayout = false
    ) {
        item {
            RewardViewItem(
                rewardsHomeApiResponse = data,
                expanded = expandedItems,
                rewardsViewModel = rewardsViewModel,
                context = context,
                platformLocal = platformLocal,
                navController,
            )
        }
    }
}

/**
 * Open URL in custom tab
 */
fun openUrl(
    context: Context,
    data: String,
    platformLocal: UriHandler
) {
    // Public entry point that forwards unchanged to openCustomTab.
    openCustomTab(
        context,
        data, platformLocal
    )
}

/**
 * Open URL in a Chrome custom tab with the app's toolbar color
 */
private fun openCustomTab(
    context: Context,
    url: String,
    platformLocal: UriHandler
) {
    // The toolbar uses a color resolved from resources; the page title is shown and the URL bar
    // hides while scrolling.
    val tabsIntent =
        CustomTabsIntent.Builder().setShowTitle(true).setUrlBarHidingEnabled(true)
            .setToolbarColor(ContextCompat.getColor(context, ColorIds.toolbarColor))

    val customTabsIntent = tabsIntent.build()
    try {
        // Pinning the Chrome package makes launching fail when Chrome cannot handle the intent,
        // and the catch then hands the URL to the UriHandler.
        customTabsIntent.intent.setPackage("com.android.chrome")
        customTabsIntent.launchUrl(context, Uri.parse(url))
    } catch (e: Exception) {
        // The URL is opened through the UriHandler when the tab cannot be launched
        platformLocal.openUri(url)
    }


}
