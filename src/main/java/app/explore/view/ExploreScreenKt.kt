/*
 * Shows the explore screen: a collapsing image header with a greeting and two tabs, drawn over a
 * content area chosen from the view model's feed state (a loading shimmer, the feed, or an error
 * view). A single lazy list state is shared: the feed scrolls it, and the header reads its first
 * visible item and offset to shrink its height and greeting text. Tab selection, user name and a
 * feed-reload flag are view-model state read during composition, so changes to them recompose the
 * header. A lifecycle observer asks the view model to reload user data on each resume.
 */
package app.explore.view

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api as ExperimentalMaterialApi
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.max
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavHostController
import app.R
import app.cards.LoadingShimmerCard.preview
import app.explore.view.ExploreFeedViewKt.ExploreOrForYouContentFeed
import app.profile.ui.ProfileB2CLauncherKt.launchB2CAuth
import app.profile.ui.ProfileB2CLauncherKt.rememberB2CLauncher
import app.ui.components.ShowErrorView
import com.sydenex.android.ccnamobileapp.core.analytics.PlusOneAnalyticsFactory
import com.sydenex.android.ccnamobileapp.explore.viewmodel.ExploreUIState
import com.sydenex.android.ccnamobileapp.explore.viewmodel.ExploreViewModel
import kotlin.math.min
import kotlinx.coroutines.launch
import theme.TextTheme
import theme.ThemeColors

/**
 * Builds the whole screen. The header Box is emitted after the feed content inside the same Box,
 * so it is drawn on top of the feed, and the feed receives the animated header height to leave
 * room for it.
 */
@Composable
fun ExploreScreen(navHostController: NavHostController, viewModel: ExploreViewModel) {
    // Collected as Compose state, so each new value from feedFlow recomposes the when block below.
    val uiState by viewModel.feedFlow.collectAsState()
    // Created here rather than inside the feed so that both the feed and the collapsing header
    // observe the same scroll position.
    val scrollState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    // The result callback passed is NoOpStringLambda, which ignores both of its arguments, so no
    // sign-in result is handled on this screen.
    val launcher = rememberB2CLauncher(
        100, NoOpStringLambda, currentComposer, 0
    )

    Column(
        modifier = Modifier
            .padding(bottom = 67.dp)
            .background(Color(ThemeColors.color08.toULong()))
    ) {
        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            val startHeaderHeight = 260.dp
            // A scroll of maxScroll pixels within the first item collapses the header fully. For
            // example, index 0 with offset 50 gives fraction 0.5, offset 0 gives 1, and any index
            // of 1 or more gives 0 or less.
            val maxScroll = 100f
            // Shrinks from 1 towards 0 (and below) as the list scrolls away from the top
            val fraction =
                min(1f, 1 - (scrollState.firstVisibleItemScrollOffset / maxScroll + scrollState.firstVisibleItemIndex))
            // Animates toward 260dp times fraction, clamped at zero, so a fraction of 0.5 targets
            // 130dp and any negative fraction targets 0dp. The label only names the animation for
            // tooling.
            val animatedHeaderHeight = animateDpAsState(
                targetValue = max(0.dp, startHeaderHeight * fraction), label = "ImageSize"
            )
            val fontSize = animateDpAsState(
                targetValue = max(0.dp, (100.dp * fraction)), label = "TextSize"
            )

            Box(
                modifier = Modifier.fillMaxSize()
            ) {
                // The header Box after this when block is drawn in every state, including loading
                // and error.
                when (uiState) {
                    is ExploreUIState.LoadingState -> {
                        preview(currentComposer, 0)
                    }

                    is ExploreUIState.Available -> {
                        // A true feedLoadingState requests a return to the top of the list. The
                        // flag is cleared only after the scroll animation finishes inside the
                        // launched coroutine.
                        if (viewModel.feedLoadingState.value) {
                            coroutineScope.launch {
                                scrollState.animateScrollToItem(0)
                                viewModel.feedLoadingState.value = false
                            }
                        }

                        // Receives the full animated header height, which can reach 0dp, while the
                        // header image below is held at 240dp or more.
                        @OptIn(ExperimentalMaterialApi::class)
                        ExploreOrForYouContentFeed(
                            navHostController,
                            viewModel,
                            getHeaderHeight(animatedHeaderHeight).value,
                            scrollState,
                            (uiState as ExploreUIState.Available).feedList,
                            {
                                // Forwards the feed's refresh request to the view model.
                                viewModel.refreshFeed()
                            },
                            { isUserAuthenticated: Boolean ->
                                if (isUserAuthenticated) {
                                    // Signed-in users switch straight to tab 1. Everyone else goes
                                    // through the sign-in launcher created above, with "Explore"
                                    // and 1 passed along, and the tab is not changed here.
                                    viewModel.selectTab(1)
                                } else {
                                    launchB2CAuth(
                                        "Explore",
                                        1,
                                        context,
                                        launcher
                                    )
                                }
                            },
                            currentComposer, 0
                        )
                    }

                    is ExploreUIState.ErrorState -> {
                        // The 270dp top padding places the error view below the header, whose
                        // tallest size is 260dp.
                        Box(
                            modifier = Modifier.padding(top = 270.dp)
                        ) {
                            // Retry passes true to loadUserData, unlike the resume observer, which
                            // relies on the default argument.
                            ShowErrorView { viewModel.loadUserData(true) }
                        }
                        // The screen-view label follows the selected tab: index 1 gives "explore :
                        // explore" and any other value gives "explore : for you".
                        PlusOneAnalyticsFactory.create().trackScreenView(
                            if (viewModel.selectedTabState.intValue == 1) "explore : explore" else "explore : for you"
                        )
                    }
                }

                val someHeaderHeight = getHeaderHeight(animatedHeaderHeight)
                // Floors the header at 240dp. An animated 130dp becomes 240dp, while 250dp or the
                // full 260dp passes through, so the header itself shows only the first 20dp of
                // collapse.
                val dynamicHeaderHeight = 240.dp.takeIf { someHeaderHeight < 240.dp } ?: someHeaderHeight

                Box(
                    modifier = Modifier
                        .height(dynamicHeaderHeight)
                        .fillMaxWidth()
                        .background(Color.Transparent)
                ) {
                    // Crop scaling fills the clamped header box. With a null contentDescription,
                    // accessibility services treat the image as decorative.
                    Image(
                        painter = painterResource(id = R.drawable.explore_header),
                        contentDescription = null,
                        modifier = Modifier
                            .height(dynamicHeaderHeight)
                            .fillMaxWidth()
                            .graphicsLayer {
                                // Reading selectedTabState inside graphicsLayer updates the tilt
                                // at layer time. rotationOf gives -1 degree for tab 1 and 1 degree
                                // for every other index.
                                rotationZ = rotationOf(viewModel.selectedTabState.intValue)
                            }
                            .background(Color.Transparent),
                        contentScale = ContentScale.Crop
                    )

                    Column(
                        modifier = Modifier
                            .padding(start = 16.dp, top = 52.dp, end = 16.dp)
                            .background(Color.Transparent),
                        verticalArrangement = Arrangement.Center
                    ) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Icon(
                                painter = painterResource(id = R.drawable.app_logo),
                                contentDescription = stringResource(id = R.string.app_logo_description),
                                modifier = Modifier
                                    .width(92.dp)
                                    .height(34.dp)
                            )
                        }

                        // An empty user name drops the comma and the name, leaving just the
                        // greeting followed by "!".
                        val welcomeText = if (viewModel.userNameState.value.isEmpty()) {
                            "${stringResource(id = R.string.welcome_greeting)}!"
                        } else {
                            "${stringResource(id = R.string.welcome_greeting)}, ${viewModel.userNameState.value}!"
                        }

                        // The font size uses the raw fraction rather than an animation, so it
                        // tracks scrolling directly: a fraction of 0.5 gives 12sp, and anything at
                        // or below 0 gives 0sp.
                        Text(
                            text = welcomeText,
                            modifier = Modifier
                                .padding(top = 24.dp, bottom = 8.dp)
                                .fillMaxWidth(),
                            fontSize = (24f * fraction).coerceAtLeast(0f).sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = TextTheme.textStyleLarge
                        )
                        Spacer(Modifier.height(16.dp))

                        // The indicator and divider are empty, so selection is shown only by each
                        // tab's white rounded background. SemanticsInit adds collection info to
                        // the row.
                        TabRow(
                            selectedTabIndex = viewModel.selectedTabState.intValue,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(bottom = 8.dp)
                                .semantics(properties = SemanticsInit),
                            containerColor = Color.Transparent,
                            contentColor = Color.White,
                            indicator = { },
                            divider = { }
                        ) {
                            // Both tabs derive their look from selectedTabState. Clip comes before
                            // background so that the white fill takes the 16dp rounded shape.
                            Tab(
                                selected = viewModel.selectedTabState.intValue == 0,
                                onClick = { viewModel.selectTab(0) },
                                selectedContentColor = Color.Black,
                                unselectedContentColor = Color.White,
                                modifier = Modifier
                                    .height(36.dp)
                                    .padding(start = 2.dp, top = 2.dp, end = 2.dp, bottom = 2.dp)
                                    .semantics {
                                        // The accessibility click action labelled "Activate"
                                        // selects the same tab as a tap does and returns true to
                                        // report the action as handled.
                                        role = Role.Tab
                                        onClick(label = "Activate") {
                                            viewModel.selectTab(0)
                                            true
                                        }
                                    }
                                    .clip(RoundedCornerShape(16.dp))
                                    .background(
                                        if (viewModel.selectedTabState.intValue == 0) Color.White else Color.Transparent
                                    )
                            ) {
                                Text(text = "For You")
                            }
                            // Mirrors the first tab for index 1, with 4dp of end padding instead
                            // of 2dp.
                            Tab(
                                selected = viewModel.selectedTabState.intValue == 1,
                                onClick = { viewModel.selectTab(1) },
                                selectedContentColor = Color.Black,
                                unselectedContentColor = Color.White,
                                modifier = Modifier
                                    .height(36.dp)
                                    .padding(start = 2.dp, top = 2.dp, end = 4.dp, bottom = 2.dp)
                                    .semantics {
                                        role = Role.Tab
                                        onClick(label = "Activate") {
                                            viewModel.selectTab(1)
                                            true
                                        }
                                    }
                                    .clip(RoundedCornerShape(16.dp))
                                    .background(
                                        if (viewModel.selectedTabState.intValue == 1) Color.White else Color.Transparent
                                    )
                            ) {
                                Text(text = "Explore")
                            }
                        }
                    }
                }
            }
        }
    }

    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the lifecycle owner, so a new owner removes the old observer and registers a fresh
    // one.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // Runs on every resume, including the first one after the screen appears, so user
                // data is requested again whenever the screen returns to the foreground.
                viewModel.loadUserData()
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // Removing the observer on dispose stops a lifecycle that outlives this composable from
        // calling into the view model after the screen leaves composition.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}

/**
 * Reads the State's current value. Calling it during composition subscribes the caller to height
 * changes, so the header recomposes as the animation runs.
 */
fun getHeaderHeight(headerHeightState: State<Dp>): Dp = headerHeightState.value

/**
 * Any index other than 1, including negatives, yields 1f. Only 1 yields -1f.
 */
private fun rotationOf(i: Int): Float {
    return if (i == 0 || i != 1) 1f else -1f
}
