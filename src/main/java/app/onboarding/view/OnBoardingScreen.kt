/*
 * Renders the onboarding flow as a horizontal pager whose pages come from the view model's state,
 * and routes each page's two buttons to page jumps, consent and notification settings, or leaving
 * the screen. Button handlers call scrollPager, which moves the pager in a coroutine and then
 * raises an announce flag that the next composition turns into a spoken page title. Two
 * activity-result launchers report back to the screen: the notification permission result moves
 * one page through a LaunchedEffect, and the sign-in result either leaves onboarding or fills the
 * error dialog state. Leaving goes through openHomeAndFinish, which needs the context to be an
 * Activity.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class, androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.onboarding.view

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.SheetState as ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.zIndex
import androidx.compose.ui.layout.ContentScale
import app.login.B2CResult as AuthResult
import com.sydenex.android.ccnamobileapp.R
import com.sydenex.android.ccnamobileapp.b2cauthentication.view.B2CAuthActivity
import com.sydenex.android.ccnamobileapp.home.HomeActivity
import com.sydenex.android.ccnamobileapp.onboarding.viewmodel.OnBoardingUIState
import com.sydenex.android.ccnamobileapp.onboarding.viewmodel.OnBoardingViewModel
import components.PagerIndicator
import components.PrimaryButton
import components.SecondaryButton
import dialogs.MessageDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.ui.graphics.Color
import app.onboarding.view2.OnBoardingPageViewHolder
import app.onboarding.view2.OnBoardingPagerViewsKt.getOnBoardingPagerViews
import androidx.compose.runtime.currentComposer
import theme.appTypography

/**
 * finishOnDone decides how leaving works: when true, back finishes the activity and finishing
 * skips starting HomeActivity; when false, back is swallowed and finishing starts HomeActivity
 * first.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun OnBoardingScreen(
    bottomSheetState: ModalBottomSheetState,
    finishOnDone: Boolean,
    viewModel: OnBoardingViewModel,
) {
    val context = LocalContext.current
    val onboardingState by viewModel.onBoardingState.collectAsState()
    // Starts at 0 on each composition and is reassigned from the page list size inside the Column;
    // the pager reads it through the lambda, so it reports 0 pages until that assignment has run.
    var pageCount = 0
    val pagerState = rememberPagerState(pageCount = { pageCount })
    val announceForAccessibility = remember { mutableStateOf(false) }
    val showPermissionDialog = remember { mutableStateOf(false) }
    // Holds the message from the last failed sign-in result; an empty string makes the dialog fall
    // back to its default text.
    val permissionResult = remember { mutableStateOf("") }

    // Receives the result of the auth activity that page 6 starts through launchAuthActivity;
    // results other than RESULT_OK are ignored.
    val permissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val permissionResultValue = result.data?.let {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // API 33 and later use the typed getParcelableExtra overload, older
                        // releases the deprecated one; missing data or a missing extra gives null
                        // and nothing happens.
                        it.getParcelableExtra("Result", AuthResult::class.java)
                    } else {
                        @Suppress("DEPRECATION") it.getParcelableExtra<AuthResult>("Result")
                    }
                }

                if (permissionResultValue != null) {
                    // Codes 0 and 3 are not errors; 0 ends the onboarding
                    if (!arrayOf(0, 3).contains(permissionResultValue.code)) {
                        // A null message is stored as empty, which later selects the default
                        // dialog text.
                        updateStringState(permissionResult, permissionResultValue.message ?: "")
                        setDialogShown(showPermissionDialog, true)
                    } else if (permissionResultValue.code == 0) {
                        // Code 3 matches neither branch, so the screen stays as it is.
                        finishOnboarding(context, finishOnDone)
                    }
                }
            }
        },
    )
    val scope = rememberCoroutineScope()
    // Hands the permission result to the LaunchedEffect below, which performs the scroll.
    val hasTriggeredNotificationPermission = remember { mutableStateOf(false) }
    val notificationPermissionLauncher =
        rememberLauncherForActivityResult(
            contract = ActivityResultContracts.RequestPermission(),
        ) { isGranted ->
            hasTriggeredNotificationPermission.value = true
            // Granted and denied both advance the pager; only the stored notification setting
            // differs.
            if (isGranted) {
                viewModel.setNotificationEnabled(true)
            } else {
                viewModel.setNotificationEnabled(false)
            }
        }
    // Keyed on the flag: a true value scrolls one page forward and then resets it to false, which
    // restarts the effect once more with false and does nothing, so each permission result moves
    // exactly one page.
    LaunchedEffect(
        key1 = hasTriggeredNotificationPermission.value,
        block = {
            if (hasTriggeredNotificationPermission.value) {
                scrollPager(scope, pagerState, announceForAccessibility)
            }
            hasTriggeredNotificationPermission.value = false
        },
    )

    if (showPermissionDialog.value) {
        val dialogTitle = stringResource(R.string.error_dialog_title)
        val statusMessage = getStringValue(permissionResult)
        // For example, a failed result with a null message shows error_dialog_default_message.
        val defaultStatusMessage = if (statusMessage.isEmpty()) { stringResource(R.string.error_dialog_default_message) } else { statusMessage }
        // Back presses and outside taps cannot close it; only onDismiss clears the flag.
        MessageDialog(
            dialogTitle = dialogTitle,
            dialogMessage = defaultStatusMessage,
            options = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
            onDismiss = {
                setDialogShown(showPermissionDialog, false)
            }
        )
    }

    // Always consumes back; when finishOnDone is false the press does nothing, so the user cannot
    // back out of onboarding.
    BackHandler(enabled = true) {
        if (finishOnDone) {
            (context as Activity).finish()
        }
    }

    // In these states only the launchers, dialog and back handler above are active; no pages are
    // drawn.
    if (onboardingState is OnBoardingUIState.FirstState || onboardingState is OnBoardingUIState.SecondState) {
        return
    }

    // Any other state that is not Available also draws nothing; flag later decides whether page
    // 6's primary button goes home or starts sign-in.
    val flag = (onboardingState as? OnBoardingUIState.Available)?.flag ?: return

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = Color.White)
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 30.dp)
                .background(color = Color.Transparent)
        ) {
            // Rebuilt on each composition from the view model and flag; its size drives the pager
            // and indicator, and its indices are the page numbers the button handlers below switch
            // on.
            val s = getOnBoardingPagerViews(viewModel, flag) as List<OnBoardingPageViewHolder>
            val pageCounter = s.size
            pageCount = pageCounter

            val pageIndex = pagerState.currentPage
            if (announceForAccessibility.value) {
                val view = LocalView.current
                // The spoken text is the one-based page number plus the current page's title, so
                // currentPage 2 is announced as page 3.
                view.announceForAccessibility("Page ${pagerState.currentPage + 1}. ${stringResource(s[pagerState.currentPage].titleString)}")
                announceForAccessibility.value = false
            } // announces the page once after each scroll

            Box(
                modifier = Modifier
                    .fillMaxSize()
            ) {
                // Bottom padding keeps page content clear of the indicator at 104 dp and the
                // button row at 54 dp; each page's view is called with the pager state and the
                // bottom sheet state.
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(bottom = 145.dp),
                ) { index ->
                    s[index].view.invoke(Pair(pagerState, bottomSheetState), currentComposer, 0)
                }
                PagerIndicator(
                    modifier = Modifier
                        .padding(bottom = 104.dp)
                        .clearAndSetSemantics {
                            // Replaces the indicator's semantics with a single label, such as
                            // "item 2 of 7" on the second of seven pages.
                            contentDescription = "item ${pagerState.currentPage + 1} of $pageCount"
                        }
                        .align(Alignment.BottomCenter),
                    pageCount = pageCount,
                    pagerState = pagerState,
                )

                // Both labels come from the current page; an empty secondary label hides the
                // secondary button and leaves the primary one alone in the row.
                val textTitle = stringResource(s[pageIndex].textButtonString)
                val textDescription = stringResource(s[pageIndex].primaryButtonString)

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp, bottom = 54.dp)
                        .align(Alignment.BottomCenter),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    if (textTitle.isNotEmpty()) {
                        SecondaryButton(
                            modifier = Modifier.fillMaxWidth().weight(1f),
                            text = textTitle,
                            textStyle = appTypography.button,
                        ) {
                            // Numbers passed to scrollPagerByOffset are page indices, not steps,
                            // so 6 and 4 jump straight to those pages without animation.
                            when (pageIndex) {
                                0, 1, 2, 3 -> {
                                    // With no active session and consent already given, the
                                    // consent and notification pages are skipped; otherwise
                                    // consent is cleared and the user lands on page 4.
                                    if (!viewModel.sessionState && viewModel.isConsentGiven()) {
                                        scrollPagerByOffset(scope, pagerState, announceForAccessibility, 6)
                                    } else {
                                        viewModel.setUserConsent(false)
                                        scrollPagerByOffset(scope, pagerState, announceForAccessibility, 4)
                                    }
                                }

                                4 -> {
                                    // On page 4 the secondary choice clears consent and moves to
                                    // page 5, unless there is no session and notifications already
                                    // work, which goes straight to page 6.
                                    if (!viewModel.sessionState && viewModel.canNotify()) {
                                        scrollPagerByOffset(scope, pagerState, announceForAccessibility, 6)
                                    } else {
                                        viewModel.setUserConsent(false)
                                        scrollPager(scope, pagerState, announceForAccessibility)
                                    }
                                }

                                // The last page's secondary button leaves onboarding and turns the
                                // session off.
                                6 -> {
                                    finishOnboarding(context = context, finishOnDone = finishOnDone)
                                    viewModel.setSessionEnabled(false)
                                }

                                else -> scrollPager(scope, pagerState, announceForAccessibility)
                            }
                        }
                    }
                    PrimaryButton(
                        modifier = Modifier.fillMaxWidth().weight(1f),
                        text = textDescription,
                        textStyle = appTypography.button,
                    ) {
                        // Pages without a case here, such as 0 to 2, just animate to the next
                        // page.
                        when (pageIndex) {
                            3 -> {
                                // Trace: sessionState false, consent given and canNotify false
                                // jumps to page 5 to ask for notifications; canNotify true goes to
                                // page 6; with a session it animates to page 4.
                                if (!viewModel.sessionState && viewModel.isConsentGiven()) {
                                    if (viewModel.canNotify()) {
                                        scrollPagerByOffset(scope, pagerState, announceForAccessibility, 6)
                                    } else {
                                        scrollPagerByOffset(scope, pagerState, announceForAccessibility, 5)
                                    }
                                } else {
                                    scrollPager(scope, pagerState, announceForAccessibility)
                                }
                            }

                            4 -> {
                                if (!viewModel.sessionState && viewModel.canNotify()) {
                                    scrollPagerByOffset(scope, pagerState, announceForAccessibility, 6)
                                } else {
                                    // Accepting on page 4 records consent before moving on to page
                                    // 5.
                                    viewModel.setUserConsent(true)
                                    scrollPager(scope, pagerState, announceForAccessibility)
                                }
                            }

                            5 -> {
                                // When notifications are already allowed the request is skipped;
                                // otherwise the permission result, granted or not, advances the
                                // pager through the LaunchedEffect above.
                                if (viewModel.canNotify()) {
                                    scrollPager(scope, pagerState, announceForAccessibility)
                                } else {
                                    notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                                }
                            }

                            6 -> {
                                // With flag set, onboarding ends by starting HomeActivity whatever
                                // finishOnDone is; without it, sign-in starts and its result is
                                // handled by permissionLauncher.
                                if (flag) {
                                    finishOnboarding(context = context, finishOnDone = false)
                                } else {
                                    launchAuthActivity(context, permissionLauncher)
                                }
                                // Runs right after either branch, before any sign-in result
                                // returns.
                                viewModel.setSessionEnabled(false)
                            }

                            else -> scrollPager(scope, pagerState, announceForAccessibility)
                        }
                    }
                }
            }
        }
        // Background image, hidden from accessibility services
        Image(
            painter = painterResource(R.drawable.onboarding_background),
            contentDescription = "",
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 132.dp)
                .zIndex(-1f)
                .align(Alignment.BottomCenter)
                .clearAndSetSemantics(SemanticsClearer),
            contentScale = ContentScale.FillWidth
        )
    }
}

/**
 * Plain setter behind setDialogShown; writing the state value recomposes whatever reads it.
 */
private fun setBooleanValue(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * Read during composition, so the dialog recomposes when the stored message changes.
 */
private fun getStringValue(state: MutableState<String>): String {
    return state.value
}

private fun setStringValue(state: MutableState<String>, value: String) {
    state.value = value
}

/**
 * Toggles only the error dialog flag; true shows MessageDialog on the next composition.
 */
private fun setDialogShown(state: MutableState<Boolean>, value: Boolean) {
    return setBooleanValue(state, value)
}

/**
 * Stores the sign-in error message that the dialog reads.
 */
private fun updateStringState(state: MutableState<String>, value: String) {
    return setStringValue(state, value)
}

/**
 * Forwards to scrollPager unchanged; offset is used as an absolute page index, and the default -1
 * means one page forward.
 */
private fun scrollPagerByOffset(
    scope: CoroutineScope,
    pagerState: PagerState,
    announceForAccessibility: MutableState<Boolean>,
    offset: Int = -1
) {
    scrollPager(scope, pagerState, announceForAccessibility, offset)
}

// An offset of -1 animates to the next page; any other value jumps straight to that page
@OptIn(ExperimentalFoundationApi::class)
private fun scrollPager(scope: CoroutineScope, pagerState: PagerState, announceForAccessibility: MutableState<Boolean>, offset: Int = -1) {
    // Returns at once; the scroll runs in the given scope, and the announce flag is raised only
    // after it completes, so the spoken page is the one landed on.
    scope.launch {
        if (offset == -1) {
            // One animated step from whatever page the pager is on when the coroutine runs.
            pagerState.animateScrollToPage(pagerState.currentPage + 1)
        } else {
            pagerState.scrollToPage(offset)
        }
        announceForAccessibility.value = true
    }
}

/**
 * Delegates unchanged to openHomeAndFinish.
 */
private fun finishOnboarding(context: Context, finishOnDone: Boolean) {
    openHomeAndFinish(context, finishOnDone)
}

/**
 * When finishOnDone is false HomeActivity is started before the host activity finishes; when true
 * the activity only finishes. The cast throws ClassCastException if context is not an Activity.
 */
private fun openHomeAndFinish(context: Context, finishOnDone: Boolean) {
    if (!finishOnDone) {
        val homeIntent = Intent(context, HomeActivity::class.java)
        context.startActivity(homeIntent)
    }
    (context as Activity).finish()
}

/**
 * Starts the auth activity with three fixed extras naming the action and this screen as source;
 * the result arrives in the onResult of the launcher passed in, which on this screen is
 * permissionLauncher.
 */
fun launchAuthActivity(context: Context, activityLauncher: ActivityResultLauncher<Intent>) {
    val svIntent = Intent(context, B2CAuthActivity::class.java)
    svIntent.putExtra(
        "CurrentAction",
        1,
    )
    svIntent.putExtra(
        "KeySourceScreen",
        "Onboarding",
    )
    svIntent.putExtra(
        "KeySourceId",
        "Onboarding",
    )
    activityLauncher.launch(svIntent)
}
