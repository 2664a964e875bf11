/*
 * Shows an onboarding screen with a title, an embedded video and a button that opens a modal
 * bottom sheet, and logs one analytics screen view. NavigationGuideScreen owns a showBottomSheet
 * flag. The button inside VideoPlayer2 sets the flag, one effect shows the sheet when it turns
 * true, and another clears it once the sheet reports Hidden. VideoPlayer2 inflates an XML layout
 * holding a VideoView and a ComposeView, and loads a raw-resource video with VTT subtitles. It
 * starts playback when the shared pager's current page is 6 and ties play and pause to the
 * activity lifecycle.
 */
package app.onboarding.view

import android.media.MediaFormat
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.MediaController
import android.widget.VideoView
import androidx.activity.ComponentActivity
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.ExperimentalMaterial3Api as ExperimentalMaterialApi
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState as ModalBottomSheetState
import androidx.compose.material3.SheetValue as ModalBottomSheetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.di3.BoolIds
import app.di3.MenuIds
import app.di3.StringIds
import app.di3.StringIds2
import app.di3.ViewIds
import app.ui.widgets.IconButton
import app.ui.widgets.TCCCTextView
import com.sydenex.android.ccnamobileapp.core.analytics.PlusOneAnalyticsFactory
import theme.TextTheme
import java.util.Locale

@OptIn(ExperimentalMaterialApi::class, ExperimentalFoundationApi::class)
@Composable
fun NavigationGuideScreen(bottomSheetState : ModalBottomSheetState, pagerState: PagerState) {
    // Remembered, so the analytics call below fires on the first composition only; later
    // recompositions see false.
    var firstLaunch by remember { mutableStateOf(true) }
    var showBottomSheet by remember { mutableStateOf(false) }

    // Keyed on the sheet's current value, so it re-runs each time the sheet settles. Resetting the
    // flag on Hidden lets the next tap flip it from false to true again; otherwise it would stay
    // true and a second tap would not reopen the sheet.
    LaunchedEffect(bottomSheetState.currentValue) {
        if (bottomSheetState.currentValue == ModalBottomSheetValue.Hidden) {
            showBottomSheet = false
        }
    }

    // show() suspends until the sheet has opened; a false value does nothing here, so this effect
    // never hides the sheet.
    LaunchedEffect(showBottomSheet) {
        if (showBottomSheet) {
            bottomSheetState.show()
        }
    }

    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
        TCCCTextView(text = stringResource(id = StringIds2.navigationGuideTitle), modifier = Modifier
            .padding(vertical = 32.dp)
            .align(Alignment.CenterHorizontally), style = TextTheme.getTypography().headlineLarge)
        // The fixed 230 dp height bounds the AndroidView inside, whose fillMaxSize would otherwise
        // take whatever space the outer Column offers.
        Column(modifier = Modifier.height(230.dp), verticalArrangement = Arrangement.Center) {
            // The lambda only raises the flag; the sheet opens in the effect keyed on it.
            VideoPlayer2(pagerState) {
                showBottomSheet = true
            }
        }
    }

    // Log the screen view only once per composition lifetime
    if (firstLaunch) {
        // Runs as a side effect during composition. Clearing the flag right after makes every
        // later recomposition skip the call.
        PlusOneAnalyticsFactory.INSTANCE.analytics.logScreenViewEvent("onboarding : navigation guide", null, null)
        firstLaunch = false
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun VideoPlayer2(pagerState: PagerState, onButtonClick: () -> Unit) {
    val context = LocalContext.current
    // A plain local assigned inside the AndroidView factory, so the page collector finds it null
    // until the factory has run.
    var videoView: VideoView? = null

    // Start the video when the pager reaches the navigation guide page
    LaunchedEffect(pagerState) {
        // snapshotFlow emits the current page first and then each change, and collection lasts as
        // long as this effect stays in composition with the same pagerState.
        snapshotFlow { pagerState.currentPage }.collect { page ->
            if (page == 6) {
                videoView?.start()
            }
        }
    }

    // The layout is inflated without a parent, and AndroidView attaches the returned ViewGroup.
    AndroidView(factory = { ctx ->
        (LayoutInflater.from(context).inflate(MenuIds.videoPlayerLayout, null) as ViewGroup).apply {
            // Because of the safe call, a layout without this VideoView skips all video setup,
            // including the lifecycle observer, while the button below is still set.
            videoView = findViewById<VideoView>(StringIds.videoView)?.apply {
                // Builds an android.resource URI from the package name and a raw resource id.
                setVideoPath("android.resource://${ctx.packageName}/${BoolIds.navigationGuideVideo}")
                setMediaController(MediaController(ctx))
                // Adds a WebVTT subtitle track tagged with the English language code, read from a
                // raw resource stream.
                addSubtitleSource(
                    context.resources.openRawResource(BoolIds.navigationGuideSubtitles),
                    MediaFormat.createSubtitleFormat(
                        MediaFormat.MIMETYPE_TEXT_VTT, Locale.ENGLISH.language
                    )
                )
                // After completion the player is no longer playing, so it restarts and the video
                // loops.
                setOnCompletionListener {
                    if (!isPlaying) {
                        start()
                    }
                }

                (context as ComponentActivity).lifecycle.addObserver(object :
                    DefaultLifecycleObserver {
                    // Resumes on start only if the pager is still on page 6, and pauses on stop.
                    // The cast above requires the context to be a ComponentActivity.
                    override fun onStart(owner: LifecycleOwner) {
                        super.onStart(owner)
                        if (!isPlaying && pagerState.currentPage == 6) {
                            start()
                        }
                    }

                    override fun onStop(owner: LifecycleOwner) {
                        super.onStop(owner)
                        if (isPlaying) {
                            pause()
                        }
                    }
                })
            }
            // The !! makes a layout without this ComposeView throw, and the button placed in it
            // forwards taps to onButtonClick.
            findViewById<ComposeView>(StringIds.composeView)!!.setContent {
                IconButton(modifier = Modifier
                    .padding(top = 24.dp)
                    .background(MaterialTheme.colorScheme.primary)
                    .size(64.dp, 48.dp), iconResourceId = ViewIds.buttonIcon, contentDescription = stringResource(id = StringIds2.navigationGuideButtonDescription), onClick = onButtonClick)
            }
        }
    }, modifier = Modifier
        .background(Color.Black)
        .fillMaxSize())
}
