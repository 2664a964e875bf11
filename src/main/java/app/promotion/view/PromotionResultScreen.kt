/*
 * Renders the result of a promotion as a Compose screen driven by the view model's result state
 * flow. The outer composable picks a shimmer, content, error view or nothing from the current
 * state. The inner view shows title, image, caption and description, then chooses call-to-action
 * buttons from the response's action fields. Button taps go through CtaActionRouter, which hands
 * back an optional intent and a destination deep link that each button acts on in its own way. An
 * alert dialog driven by the view model can launch a dismiss flow whose result is handed back to
 * the view model.
 */
package app.promotion.view

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.rememberImagePainter
import com.sydenex.android.ccnamobileapp.core.analytics.PlusOneAnalyticsFactory
import com.sydenex.android.ccnamobileapp.promotion.model.PromotionResultApiResponse
import com.sydenex.android.ccnamobileapp.promotion.viewModel.PromotionViewState
import com.sydenex.android.ccnamobileapp.promotion.viewModel.PromotionFlag
import com.sydenex.android.ccnamobileapp.promotion.viewModel.PromotionViewModel
import app.R
import app.deeplink.CtaActionRouter
import deeplink.DeepLinkType
import app.ui.components.ShowErrorView
import app.ui.components.TopAppBarWithBackButton
import app.ui.components.showAlertDialogWithTwoButtons
import app.ui.widgets.PrimaryButton
import app.ui.widgets.StyledTextButton
import app.ui.widgets.StyledTextView
import theme.appTypography
import theme.descriptionTextColor
import androidx.compose.runtime.currentComposer
import theme.body
import theme.caption
import theme.headline
import java.util.Locale

/**
 * Promotion result screen.
 */
@Composable
fun PromotionResultScreen(
    promotionViewModel: PromotionViewModel,
    promotionId: String
) {
    // Held in remember so the same snackbar host state survives recomposition instead of being
    // recreated each frame.
    val snackBarHostState = remember { SnackbarHostState() }
    // Collecting as state makes each new value emitted by the view model recompose this screen and
    // re-run the branch selection below.
    val resultState by promotionViewModel.resultState.collectAsState()
    val context = LocalContext.current

    // Both the back button here and the close paths further down cast the context to Activity, so
    // this screen must be hosted directly in an Activity or the cast throws.
    Scaffold(
        topBar = {
            TopAppBarWithBackButton(
                modifier = Modifier.padding(top = 36.dp),
                title = stringResource(R.string.promotion_result_title),
                onBackPressed = { (context as Activity).finish() }
            )
        },
        bottomBar = {},
        snackbarHost = {
            SnackbarHost(
                hostState = snackBarHostState,
                snackbar = { Snackbar(it) }
            )
        },
        content = { paddingValues ->
            Column(
                modifier = Modifier.padding(paddingValues)
            ) {
                // Any state subtype not listed falls into the empty else branch and renders
                // nothing, the same as Idle.
                when (resultState) {
                    is PromotionViewState.Idle -> {
                        // Show nothing
                    }
                    is PromotionViewState.Loading -> {
                        // While loading, a shimmer placeholder is drawn in place of the content.
                        PromotionShimmerKt.showResultShimmer(currentComposer, 0)
                    }
                    is PromotionViewState.Available -> {
                        // An explicit cast is needed because resultState is a delegated property,
                        // so Kotlin cannot smart-cast it inside the when branch.
                        PromotionResultScreenView(
                            (resultState as PromotionViewState.Available).result,
                            promotionViewModel
                        )
                    }
                    is PromotionViewState.Failure -> {
                        // Retrying reloads the details with the same promotionId this screen was
                        // opened with.
                        ShowErrorView(onclick = {
                            promotionViewModel.loadPromotionDetails(promotionId)
                        })
                    }
                    else -> {
                    }
                }
            }
        }
    )
}

/**
 * Promotion result content view.
 */
@Composable
fun PromotionResultScreenView(
    resultData: PromotionResultApiResponse,
    promotionViewModel: PromotionViewModel
) {
    // The launcher is registered for this composition; whatever result comes back is ignored and
    // only handleActivityResult is called on the view model.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        promotionViewModel.handleActivityResult()
    }
    Column(
        modifier = Modifier
            .padding(16.dp)
            .verticalScroll(rememberScrollState())
    ) {
        // Merging descendants makes accessibility services read the title, image description and
        // caption as one element.
        Column(
            modifier = Modifier.semantics(mergeDescendants = true) {}
        ) {
            if (promotionViewModel.showAlertDialog.value) {
                // Only choice 1 launches the dismiss flow, but resetState runs for every choice,
                // so the dialog disappears whichever button closes it.
                showAlertDialogWithTwoButtons(
                    title = stringResource(R.string.promotion_alert_title),
                    message = stringResource(R.string.promotion_alert_message)
                ) { which ->
                    if (which == 1) {
                        launcher.launch(promotionViewModel.getDismissFlag())
                    }
                    promotionViewModel.resetState()
                }
            }
            // A null title becomes empty text rather than hiding the view, keeping the layout
            // spacing the same.
            StyledTextView(
                text = resultData.title ?: "",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                textAlign = TextAlign.Center,
                style = appTypography.headline
            )
            // Cleared semantics keep this purely visual gap out of the accessibility tree; the
            // later spacers do the same.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp)
                    .clearAndSetSemantics {}
            )
            // With no image URL the painter gets an empty string, which fails to load, so the
            // error drawable, the same placeholder as while loading, is shown.
            val painter = rememberImagePainter(
                data = resultData.image?.imageUrl ?: "",
                builder = {
                    placeholder(R.drawable.image_placeholder)
                    error(R.drawable.image_placeholder)
                }
            )
            // The image is cropped to fill a fixed 180 by 120 dp box, so images of other aspect
            // ratios lose their edges rather than being letterboxed.
            Image(
                painter = painter,
                contentDescription = resultData.image?.altText ?: "",
                modifier = Modifier
                    .width(180.dp)
                    .height(120.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .align(Alignment.CenterHorizontally),
                contentScale = ContentScale.Crop
            )
            Text(
                text = resultData.image?.caption ?: "",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                textAlign = TextAlign.Center,
                style = appTypography.caption
            )
        }
        // The description has cleared semantics, so screen readers skip it even though it is
        // visible.
        StyledTextView(
            text = resultData.description ?: "",
            modifier = Modifier
                .clearAndSetSemantics {}
                .fillMaxWidth()
                .padding(top = 48.dp),
            textAlign = TextAlign.Center,
            style = appTypography.body,
            textColor = descriptionTextColor
        )
        val context = LocalContext.current
        // A null primary action or action string compares as an empty string, which does not match
        // REWARD_DETAIL, so such responses take the else branch.
        if ((resultData.primaryAction?.action ?: "") == DeepLinkType.REWARD_DETAIL.toString()) {
            Spacer(
                modifier = Modifier
                    .height(16.dp)
                    .clearAndSetSemantics {}
            )
            // In the reward-detail layout the primary action is always rendered, even when its
            // label is null, which shows an empty label.
            PrimaryButton(
                modifier = Modifier.fillMaxWidth(),
                text = resultData.primaryAction?.label ?: "",
                icon = R.drawable.button_icon,
                isGradient = resultData.primaryAction?.style == "GRADIANT",
                onClick = {
                    CtaActionRouter.route(context, resultData.primaryAction) { intent, _ ->
                        if (intent != null) {
                            // The promotion id is attached so the opened screen can tell which
                            // promotion the reward came from.
                            intent.putExtra("EXTRA_PROMOTION_ID", resultData.promotionId)
                            context.startActivity(intent)
                        }
                    }
                }
            )
            Spacer(
                modifier = Modifier
                    .height(16.dp)
                    .clearAndSetSemantics {}
            )
            // For the secondary action, a null intent with an empty destination deep link closes
            // this Activity; a null intent with a non-empty deep link does nothing.
            PrimaryButton(
                modifier = Modifier.fillMaxWidth(),
                text = resultData.secondaryAction?.label ?: "",
                icon = R.drawable.button_icon,
                isGradient = resultData.secondaryAction?.style == "GRADIANT",
                onClick = {
                    CtaActionRouter.route(context, resultData.secondaryAction) { intent, destinationDeepLink ->
                        intent?.let { context.startActivity(it) } ?: run {
                            // Nothing to open: close the screen
                            if (destinationDeepLink.isEmpty()) {
                                (context as Activity).finish()
                            }
                        }
                    }
                }
            )
        } else {
            // Collected here so a change of the flag recomposes this block and can hide the enter
            // button.
            val promotionFlag = promotionViewModel.promotionFlag.collectAsState().value
            // The enter button appears only while the flag is Unset and the view model has not
            // recorded an entry; either condition alone hides it.
            if (promotionFlag is PromotionFlag.Unset && !promotionViewModel.isEntered) {
                Spacer(
                    modifier = Modifier
                        .height(16.dp)
                        .clearAndSetSemantics {}
                )
                PrimaryButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.promotion_result_action).uppercase(Locale.ROOT),
                    icon = R.drawable.button_icon,
                    isGradient = true,
                    onClick = { promotionViewModel.enterPromotion() }
                )
            }
            // After entering, the secondary action is offered; the null check lets its fields be
            // read without safe calls below.
            if (promotionViewModel.isEntered && resultData.secondaryAction != null) {
                Spacer(modifier = Modifier.height(16.dp))
                PrimaryButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = resultData.secondaryAction.label ?: "",
                    icon = R.drawable.button_icon,
                    isGradient = resultData.secondaryAction.style == "GRADIANT",
                    onClick = {
                        CtaActionRouter.route(context, resultData.secondaryAction) { intent, destinationDeepLink ->
                            intent?.let { context.startActivity(it) } ?: run {
                                // Nothing to open: close the screen
                                if (destinationDeepLink.isEmpty()) {
                                    (context as Activity).finish()
                                }
                            }
                        }
                    }
                )
            }
            // The primary action shows here regardless of entry state, below any enter or
            // secondary button.
            if (resultData.primaryAction != null) {
                Spacer(
                    modifier = Modifier
                        .height(16.dp)
                        .clearAndSetSemantics {}
                )
                PrimaryButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = resultData.primaryAction.label ?: "",
                    icon = R.drawable.button_icon,
                    isGradient = resultData.primaryAction.style == "GRADIANT",
                    onClick = {
                        CtaActionRouter.route(context, resultData.primaryAction) { intent, _ ->
                            if (intent != null) {
                                context.startActivity(intent)
                            }
                        }
                    }
                )
            }
        }
        // This spacer is drawn in both branches, separating the main buttons from the optional
        // text button.
        Spacer(
            modifier = Modifier
                .height(16.dp)
                .fillMaxWidth()
                .clearAndSetSemantics {}
        )
        // The tertiary button needs a non-null, non-empty label; a blank action or one without a
        // label shows nothing, and the check lets the label be passed as a non-null String.
        if (resultData.tertiaryAction?.label?.isNotEmpty() == true) {
            StyledTextButton(
                modifier = Modifier.fillMaxWidth(),
                text = resultData.tertiaryAction.label,
                icon = R.drawable.text_button_icon,
                onClick = {
                    CtaActionRouter.route(context, resultData.tertiaryAction) { intent, _ ->
                        if (intent != null) {
                            context.startActivity(intent)
                        }
                    }
                }
            )
        }
    }

    // Keyed on resultData, the tracking call runs on first composition and again only when an
    // unequal result object arrives, not on every recomposition.
    LaunchedEffect(resultData) {
        PlusOneAnalyticsFactory.get().trackPromotionResult(resultData.analyticsData)
    }
}
