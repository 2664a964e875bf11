/*
 * Shows the onboarding splash while the view model works, then routes the user once a result
 * arrives. SplashScreen collects uiState from OnBoardingViewModel. Loading draws Splash with
 * sessionState deciding whether its animations apply. Available navigates once per state value.
 * Failure draws nothing, and any other state draws a static Splash. Splash starts its logo slide,
 * fade and wave-shrink animations on entry, but uses their values only when isContentVisible is
 * true.
 */
package app.onboarding.view

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.sydenex.android.ccnamobileapp.R.drawable
import com.sydenex.android.ccnamobileapp.base.viewModel.UIState
import com.sydenex.android.ccnamobileapp.onboarding.viewmodel.OnBoardingViewModel
import onboard.navigateToExplore

@Composable
fun SplashScreen(
    viewModel: OnBoardingViewModel,
    navController: NavHostController,
) {

    // Each new emission from uiState recomposes this screen and re-selects the branch below.
    val uiState by viewModel.uiState.collectAsState()

    Column(
        modifier = Modifier.fillMaxSize()
            .background(Color.Transparent)
            .wrapContentSize(Alignment.Center),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // handle state changes
        when (uiState) {
            is UIState.Loading -> {
                Splash(viewModel.sessionState)
            }

            is UIState.Available<*> -> {
                // Read here because LocalContext.current can only be read in composition, not
                // inside the coroutine below.
                val context = LocalContext.current
                // Keyed on uiState, so navigation runs once per distinct state rather than on
                // every recomposition.
                LaunchedEffect(uiState) {
                    // The cast assumes an Available payload of Boolean: true opens the "onboard"
                    // route, false goes to explore.
                    if ((uiState as UIState.Available<Boolean>).data) {
                        navController.navigate("onboard") {
                            // Pops back to the start destination, and launchSingleTop prevents a
                            // second copy of the onboard route stacking on top.
                            popUpTo(navController.graph.startDestinationId)
                            launchSingleTop = true
                            restoreState = true
                        }
                    } else {
                        navigateToExplore(context)
                    }
                }
            }

            is UIState.Failure -> {

            }

            else -> {
                // Any other state shows the splash with all animation values ignored.
                Splash(false)
            }
        }
    }
}

@Composable
fun Splash(isContentVisible: Boolean) {
    // The logo's y offset starts at -100 (100dp upward) and is animated to 0 over 3000 ms, so it
    // slides down into place.
    val offSetAnimationValue = remember { Animatable(-100.dp.value) }
    val animationSpec = TweenSpec<Float>(
        durationMillis = 3000,
    )
    var expand by remember { mutableStateOf(false) }
    // Starts at 1.5 while expand is false, so once the effect sets it true the wave shrinks from
    // 1.5x to 1x over 2500 ms.
    val animatedSize by animateFloatAsState(
        targetValue = if (expand) 1f else 1.5f,
        animationSpec = tween(2500), label = "wave_animation"
    )

    var animate by remember { mutableStateOf(false) }
    // Fades from 0 to 1 over 2500 ms once animate is set.
    val alpha by animateFloatAsState(
        targetValue = if (animate) 1f else 0f,
        animationSpec = tween(2500), label = "plus_one_logo_visibility_animation"
    )

    Box(
        modifier = Modifier.fillMaxSize().padding(bottom = 132.dp),
        contentAlignment = Alignment.BottomCenter
    ) {
        // The key is a constant resource id, so this runs only once, when Splash enters
        // composition.
        LaunchedEffect(drawable.icon_plus_one) {
            animate = true
        }
        LaunchedEffect(Unit) {
            offSetAnimationValue.animateTo(0.dp.value, animationSpec)
        }
        // Setting expand changes this effect's key and relaunches it once, but it only writes true
        // again, so nothing further changes.
        LaunchedEffect(expand) {
            expand = true
        }
        Image(
            painter = painterResource(id = drawable.icon_plus_one),
            contentDescription = "",
            modifier = Modifier
                .size(310.dp)
                .padding(top = 303.dp)
                .offset(
                    y = if (isContentVisible) {
                        // Animatable holds a plain float, so it is converted back to dp here.
                        offSetAnimationValue.value.dp
                    } else {
                        0.dp
                    }
                )
                .align(Alignment.TopCenter)
                .alpha(
                    if (isContentVisible) {
                        alpha
                    } else {
                        // Without content visibility the logo is fully opaque from the start.
                        1f
                    }
                )
                .background(color = Color.White)
                .clearAndSetSemantics {}, contentScale = ContentScale.Fit
        )

        // graphicsLayer scales around the image's centre by default, so the wave grows outward
        // from its middle rather than from the bottom edge.
        Image(
            painter = painterResource(id = drawable.wave_animation),
            contentDescription = "",
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomStart)
                .graphicsLayer(
                    scaleX = if (isContentVisible) { animatedSize }  else { 1f },
                    scaleY = if (isContentVisible) animatedSize else 1f
                )
                .clearAndSetSemantics {},
            contentScale = ContentScale.Crop
        )
    }
}
