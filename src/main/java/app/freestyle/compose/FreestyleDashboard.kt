/*
 * Renders the Freestyle dashboard in Jetpack Compose and switches on the view model's UI state to
 * show a shimmer placeholder, a retry banner, or the mix list. FreestyleDashboard collects that
 * state, reloads mixes on every resume through a lifecycle observer, and owns the login launcher,
 * whose successful result opens an alert dialog. FreeStyleContent builds the lazy list: saved
 * mixes, a sign-in prompt for logged-out users, action buttons whose order depends on whether any
 * mixes exist, and the locator card. The buttons call private helpers that start activities, and
 * most of them first log an analytics screen view. Editing a mix selects it in the shared MixStore
 * by the position shown on screen, so the dashboard's list and the store's list are expected to be
 * in the same order.
 */
@file:JvmName("FreestyleDashboard")

package app.freestyle.compose

import android.content.Context
import android.content.Intent

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

import app.R
import app.auth.rememberB2CLauncher
import app.login.launchB2CLogin
import app.mix.Mix
import app.mix.MixStore
import app.model.MixUIModel
import app.ui.components.NoInternetSnackBar
import app.ui.components.alertDialog
import app.ui.theme.BackgroundColor
import app.ui.theme.SecondaryTextColor
import app.ui.theme.appColors
import app.ui.theme.appTypography
import app.ui.widgets.AppText
import app.ui.widgets.PrimaryButton
import app.ui.widgets.SecondaryButton
import app.ui.widgets.TertiaryButton
import app.ui.widgets.TextLinkButton

import app.freestyle.compose.FreestyleAnalytics as PlusOneAnalyticsFactory
import com.sydenex.android.ccnamobileapp.freestyle.find.LocationActivity
import com.sydenex.android.ccnamobileapp.freestyle.mixesanddrinks.EditMixActivity
import com.sydenex.android.ccnamobileapp.freestyle.mixesanddrinks.MyFreestyleActivity
import com.sydenex.android.ccnamobileapp.freestyle.mixesanddrinks.NewMixesActivity
import com.sydenex.android.ccnamobileapp.freestyle.scanning.BarcodeCaptureActivity
import com.sydenex.android.ccnamobileapp.freestyle.viewmodel.FreestyleDashboardUIState
import com.sydenex.android.ccnamobileapp.freestyle.viewmodel.FreestyleViewModel

/**
 * Top-level screen that ties the view model's state, the lifecycle-driven reload and the login
 * flow together, and hands layout of the loaded mixes to FreeStyleContent.
 */
@Composable
@JvmName("freestyleDashboard")
fun FreestyleDashboard(freestyleViewModel: FreestyleViewModel) {

    val context = LocalContext.current

    // Collecting as State makes this composable recompose whenever the view model emits, and the
    // when block below re-reads mixes.value on each pass.
    val mixes = freestyleViewModel.getUiState().collectAsState()

    val snackbarHostState = remember {
        SnackbarHostState()
    }

    // Controls whether the post-login alert is shown; it is kept in remember so it survives
    // recomposition until the dialog dismisses it.
    var showB2CAlert by remember {
        mutableStateOf(value = false)
    }

    // Holds the ID token shown in the alert, and is an empty string whenever no dialog is pending.
    var b2cId by remember {
        mutableStateOf(value = "")
    }

    // The callback sets state only when error is false; a null token is stored as an empty string,
    // so the dialog still opens but has no token text.
    val b2cLoginLauncher = rememberB2CLauncher(
        b2cLoginLauncherReqCode = 100,
        onLoginCompleted = { error, idToken ->

            if (error.not()) {
                showB2CAlert = true
                b2cId = idToken ?: ""
            }
        }
    )

    val lifecycleOwner = LocalLifecycleOwner.current

    // Keying on the lifecycle owner means that if the owner changes, the old observer is disposed
    // and a fresh one is registered on the new owner.
    DisposableEffect(key1 = lifecycleOwner) {

        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // Reloads on every ON_RESUME, including the first one and every return from the
                // mix, scan and locator activities started below, so edits made there appear when
                // the user comes back.
                freestyleViewModel.loadMixes()
            }
        }

        lifecycleOwner.lifecycle.addObserver(observer)

        onDispose {
            // Removing the observer on dispose stops reloads from firing after this composable
            // leaves the composition.
            lifecycleOwner.lifecycle.removeObserver(observer)
        }

    }

    Scaffold(
        topBar = {},
        bottomBar = {},
        snackbarHost = {
            SnackbarHost(snackbarHostState) { data ->
                Snackbar(data)
            }
        },
        containerColor = BackgroundColor
    ) { paddingValues ->
        paddingValues.calculateTopPadding()
        paddingValues.calculateBottomPadding()

        // Exactly one branch renders per state, and any state not listed falls through to the
        // empty else branch.
        when (mixes.value) {
            is FreestyleDashboardUIState.Loading -> {
                shimmerScreen(paddingValues)
            }

            is FreestyleDashboardUIState.Error -> {
                Column(
                    modifier = Modifier
                        .padding(paddingValues)
                ) {
                    NoInternetSnackBar(
                        onRetry = { freestyleViewModel.loadMixes() }
                    )
                }
                // This call sits in the composition body rather than in an effect, so it runs each
                // time this branch is composed.
                PlusOneAnalyticsFactory.getAnalytics().logErrorEvent("freestyle : main screen")
            }

            is FreestyleDashboardUIState.Available -> {
                // The explicit cast is needed because mixes.value is read through the State
                // interface, which Kotlin cannot smart-cast after the is check.
                FreeStyleContent(
                    paddingValues = paddingValues,
                    viewModel = freestyleViewModel,
                    mixes = (mixes.value as FreestyleDashboardUIState.Available).mixes,
                    onLoginButtonClicked = {
                        launchB2CLogin(context, b2cLoginLauncher)
                    }
                )
            }

            else -> {
                // Any other state shows no content.
            }
        }

        // The dismiss callback clears both the flag and the token, so a later login starts from a
        // clean dialog state.
        if (showB2CAlert) {
            alertDialog(
                stringResource(id = R.string.login_prompt_error_message_freestyle),
                b2cId
            ) {
                showB2CAlert = false
                b2cId = ""
            }
        }

    }
}


/**
 * Lays the dashboard out as one lazy list over a bottom-anchored background image, with the items
 * chosen by login state and by whether the mixes list is empty.
 */
@Composable
fun FreeStyleContent(
    paddingValues: PaddingValues,
    viewModel: FreestyleViewModel,
    mixes: List<MixUIModel>,
    onLoginButtonClicked: () -> Unit
) {

    val context = LocalContext.current

    // The holder returned by getLoggedInState is captured once for this composition; its value
    // decides whether the sign-in prompt is shown, and the same holder is passed into both
    // make-new buttons.
    val isLoggedIn = remember {
        viewModel.getLoggedInState()
    }

    Box {

        // The image is pinned to the bottom center, 200dp above the edge, and keeps a 1.5 aspect
        // ratio; for example, 360dp of width gives a height of 240dp, cropped to fill.
        Image(
            painter = painterResource(id = R.drawable.bg_freestyle_1),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 200.dp)
                .align(Alignment.BottomCenter)
                .aspectRatio(1.5f),
            contentScale = ContentScale.Crop
        )


        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .semantics {
                    collectionInfo = CollectionInfo(rowCount = 0, columnCount = 0)
                }
                .padding(paddingValues)
        ) {

            // Make It Button

            item {

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 16.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {

                    // Marked as a heading so screen readers can jump to this section title.
                    AppText(
                        text = stringResource(id = R.string.freestyle_bullet_text_n),
                        modifier = Modifier
                            .semantics { heading() }
                            .padding(top = 6.dp),
                        fontType = appTypography.subtitle
                    )

                    TextLinkButton(
                        text = stringResource(id = R.string.freestyle_btn_make_it).uppercase(),
                        rightDrawable = R.drawable.ic_arrow_forward_black_24dp,
                        fontType = appTypography.button
                    ) {
                        openMyMixes(context)
                    }
                }
            }

            item {

                Spacer(modifier = Modifier.height(8.dp))
            }

            // My Mixes

            item {

                // With no mixes, an explanatory title and message replace the row of mix cards.
                if (mixes.isEmpty()) {

                    NoMixeFound()
                } else {

                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp, end = 16.dp),
                        horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.Start)
                    ) {

                        // mixIndex is the position in this UI list, and openEditMix uses it
                        // directly as an index into MixStore's own list.
                        mixes.forEachIndexed { mixIndex, mix ->

                            if (mix.drink3 != null) {

                                // The weight fills its share only when there are more than two
                                // mixes; with three mixes each three-flavor box takes an equal
                                // third, while with one or two the box is weighted but not
                                // stretched. Two-flavor boxes get no weight at all.
                                Box(
                                    modifier = Modifier
                                        .weight(1f, fill = mixes.size > 2)
                                        .semantics(mergeDescendants = true) {},
                                    contentAlignment = Alignment.Center
                                ) {

                                    // The else branch takes mixes whose third drink is null, so
                                    // only non-null third drinks reach this three-flavor card.
                                    MixWith3Flavors(
                                        mix.drink1,
                                        mix.drink2,
                                        mix.drink3,
                                        mix.name
                                    ) {
                                        openEditMix(context, mixIndex)
                                    }
                                }
                            } else {

                                Box(
                                    modifier = Modifier
                                        .semantics(mergeDescendants = true) {}
                                ) {

                                    MixWith2Flavors(
                                        mix.drink1,
                                        mix.drink2,
                                        mix.name
                                    ) {
                                        openEditMix(context, mixIndex)
                                    }
                                }
                            }
                        }
                    }
                }
            }

            item {

                Spacer(modifier = Modifier.height(40.dp))
            }

            // Read once per composition, so the prompt appears or disappears only when this item
            // is composed again after the login state changes.
            if (!isLoggedIn.value) {

                item {

                    // Only the trailing phrase is underlined, so it reads as the link within the
                    // caption.
                    val signInText = buildAnnotatedString {
                        withStyle(style = SpanStyle(textDecoration = TextDecoration.Underline)) {
                            append("sign up or sign in.")
                        }
                    }

                    // The row replaces its children's semantics with a single button node whose
                    // click runs the login launch and returns true to report the action as
                    // handled, so accessibility users get one clear action.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clearAndSetSemantics {
                                role = Role.Button
                                onClick(label = null) {
                                    onLoginButtonClicked()
                                    true
                                }
                                // This description repeats both visible text pieces so the merged
                                // node reads as the full sentence.
                                contentDescription = "To make additional mixes, sign up or sign in."
                            }
                            .padding(16.dp),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {

                        // Cleared semantics keep this fragment from being announced a second time
                        // next to the row's own description.
                        AppText(
                            text = "To make additional mixes, ",
                            modifier = Modifier.clearAndSetSemantics {},
                            fontType = appTypography.caption
                        )

                        // The click callback ignores the tapped character offset, so a tap
                        // anywhere in the underlined text starts login.
                        ClickableText(
                            text = signInText,
                            modifier = Modifier.clearAndSetSemantics {},
                            style = appTypography.caption
                        ) {
                            onLoginButtonClicked()
                        }
                    }
                }
            }

            item {

                Spacer(modifier = Modifier.height(37.dp))
            }

            // The button order depends on saved mixes: with none, make-new comes first as the
            // primary button and scan follows without an arrow; otherwise scan comes first with an
            // arrow, followed by a tertiary make-new button.
            if (mixes.isEmpty()) {

                item {

                    PrimaryButton(
                        Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp, end = 16.dp),
                        stringResource(id = R.string.freestyle_btn_make_new).uppercase(),
                        isLoggedIn = isLoggedIn
                    ) {
                        openNewMix(context)
                    }
                }

                item {

                    Spacer(modifier = Modifier.height(35.dp))
                }

                item {

                    SecondaryButton(
                        Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp, end = 16.dp),
                        "${stringResource(id = R.string.freestyle_btn_scan_drink).uppercase()}  ",
                        R.drawable.ic_scan_drink,
                        isarrowrequired = false
                    ) {
                        startScanDrink(context)
                    }
                }
            } else {

                item {

                    SecondaryButton(
                        Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp, end = 16.dp),
                        "${stringResource(id = R.string.freestyle_btn_scan_drink).uppercase()}  ",
                        R.drawable.ic_scan_drink,
                        isarrowrequired = true
                    ) {
                        startScanDrink(context)
                    }
                }

                item {

                    Spacer(modifier = Modifier.height(24.dp))
                }

                item {

                    TertiaryButton(
                        Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp, end = 16.dp),
                        stringResource(id = R.string.freestyle_btn_make_new).uppercase(),
                        isLoggedIn = isLoggedIn
                    ) {
                        openNewMix(context)
                    }
                }
            }

            item {

                Spacer(modifier = Modifier.height(24.dp))
            }

            item {

                FindMyFreestyle()
            }
        }
    }

}

/**
 * Empty-state block shown in place of the mix row when the list has no entries.
 */
@Composable
fun NoMixeFound() {

    Column(
        modifier = Modifier
            .padding(start = 16.dp, end = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {

        AppText(
            text = stringResource(id = R.string.freestyle_no_mixes_title),
            fontType = appTypography.title
        )

        AppText(
            text = stringResource(id = R.string.freestyle_no_mixes_line1),
            fontType = appTypography.body,
            color = SecondaryTextColor
        )
    }
}

/**
 * Card leading to the freestyle locator.
 */

@Composable
fun FindMyFreestyle() {

    // Captured here because openFindYours needs a Context to build its Intent, and the click
    // lambda runs outside composition.
    val context = LocalContext.current

    Card(
        modifier = Modifier
            .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 16.dp),
        shape = RoundedCornerShape(20.dp),
        colors = CardDefaults.cardColors(containerColor = appColors.cardBackground),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
    ) {

        Column {

            // This image has a string-resource description, unlike the decorative background, so
            // screen readers announce it.
            Image(
                painter = painterResource(id = R.drawable.find_bext),
                contentDescription = stringResource(id = R.string.freestyle_find_image_description),
                modifier = Modifier
                    .fillMaxWidth()
                    .height(96.dp)
            )

            Spacer(modifier = Modifier.height(8.dp))

            AppText(
                text = stringResource(id = R.string.freestyle_bullet_text_y),
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp)
                    .fillMaxWidth(),
                textAlign = TextAlign.Center,
                fontType = appTypography.title
            )

            PrimaryButton(
                Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                stringResource(id = R.string.freestyle_btn_locate).uppercase(),
                R.drawable.ic_arrow_forward_black_24dp
            ) {
                openFindYours(context = context)
            }
        }
    }
}


/**
 * Start location
 */
private fun openFindYours(context: Context) {
    // Logs the screen view before starting the locator, so the event is recorded even if the
    // activity fails to open.
    PlusOneAnalyticsFactory.getAnalytics().logScreenViewEvent("freestyle : find yours : search")
    context.startActivity(
        Intent(
            context,
            LocationActivity::class.java
        )
    )
}

/**
 * Logs the scan screen view and then opens the barcode capture activity; both scan buttons route
 * here.
 */
private fun startScanDrink(context: Context) {

    PlusOneAnalyticsFactory.getAnalytics().logScreenViewEvent("freestyle : scan drink")
    context.startActivity(
        Intent(
            context,
            BarcodeCaptureActivity::class.java
        )
    )
}

/**
 * Shared by both make-new buttons; the Dashboard extra set to true tells the new-mix activity that
 * it was opened from here.
 */
private fun openNewMix(context: Context) {

    PlusOneAnalyticsFactory.getAnalytics().logScreenViewEvent("freestyle : create mix : select drink")
    context.startActivity(
        Intent(
            context,
            NewMixesActivity::class.java
        ).putExtra(
            "Dashboard",
            true
        )
    )
}

/**
 * Start edit an existing mix
 */
private fun openEditMix(
    context: Context,
    position: Int
) {
    // MixStore is a process-wide instance, so the selection made below is visible to
    // EditMixActivity once it starts.
    val mixStorage = MixStore.getInstance()
    val savedMixes: List<Mix> = mixStorage.mixes

    // A position at or past the store's size does nothing, with no error shown; for example, if
    // the screen shows three mixes but the store holds two, tapping the third card is ignored.
    if (position < savedMixes.size) {

        // The mix is selected in the store before the activity starts, and the same position is
        // also passed as the Index extra.
        mixStorage.setSelectedMix(savedMixes[position])

        context.startActivity(
            Intent(
                context, EditMixActivity::class.java
            ).putExtra(
                "Dashboard", true
            ).putExtra(
                "Index", position
            )
        )
    }
}

/**
 * Open My Freestyle
 */
private fun openMyMixes(context: Context) {
    // Logs the My Mixes view and opens MyFreestyleActivity with no extras, unlike the new and edit
    // mix screens, which receive the Dashboard flag.
    PlusOneAnalyticsFactory.getAnalytics().logScreenViewEvent("freestyle : my mixes")
    context.startActivity(
        Intent(context, MyFreestyleActivity::class.java)
    )
}
