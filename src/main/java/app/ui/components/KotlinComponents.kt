// Kotlin-callable forms of the kit's components (the Java above takes explicit Composer, changed and
// defaults arguments). Parameter names are the components' own; a null argument means "the component's
// default" and sets its bit in the defaults mask.
@file:JvmName("KotlinComponents")

package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.window.DialogProperties

/** The defaults mask: bit i for each parameter i that was left out. */
internal fun defaults(vararg omitted: Boolean): Int = omitted.foldIndexed(0) { i, m, o -> if (o) m or (1 shl i) else m }

/** The error screen: image, title, message and a retry button that calls onclick(true). */
@Composable
fun ShowErrorView(title: String? = null, message: String? = null, onclick: (Boolean) -> Unit) =
    ErrorViewKt.ShowErrorView(title, message, onclick, currentComposer, 0, defaults(title == null, message == null))

/**
 * There is no optional parameter, so no defaults mask is passed. Throughout this file changed is
 * 0, which leaves the component to compare every argument itself.
 */
@Composable
fun TopAppBar(title: String) = TopAppBarComponents.TopAppBar(title, currentComposer, 0)

/**
 * Bits follow parameter order, with modifier as bit 0 and textStyle as bit 2; the title's slot is
 * always false because it is required. A call with only title and onBackPressed gives 1 + 4 = 5.
 */
@Composable
fun TopAppBarWithBackButton(modifier: Modifier? = null, title: String, textStyle: TextStyle? = null, onBackPressed: () -> Unit) =
    TopAppBarComponents.TopAppBarWithBackButton(modifier, title, textStyle, onBackPressed, currentComposer, 0,
        defaults(modifier == null, false, textStyle == null))

/**
 * Here modifier is bit 0 and textStyle bit 3, so leaving out both gives 1 + 8 = 9.
 */
@Composable
fun TopAppBarWithCloseButton(
    modifier: Modifier? = null, title: String, iconRes: Int, textStyle: TextStyle? = null, onIconPressed: () -> Unit,
) = TopAppBarComponents.TopAppBarWithCloseButton(modifier, title, iconRes, textStyle, onIconPressed, currentComposer, 0,
    defaults(modifier == null, false, false, textStyle == null))

/**
 * A null showIcon is passed as false but also sets bit 3, so the component uses its own default
 * rather than that false. Leaving out all three optional parameters gives 4 + 8 + 16 = 28.
 */
@Composable
fun TopAppBarWithIcon(
    title: String, iconRes: Int, accessibilityHintForIconButton: String? = null, showIcon: Boolean? = null,
    textStyle: TextStyle? = null, onIconPressed: () -> Unit,
) = TopAppBarComponents.TopAppBarWithIcon(title, iconRes, accessibilityHintForIconButton, showIcon ?: false, textStyle,
    onIconPressed, currentComposer, 0,
    defaults(false, false, accessibilityHintForIconButton == null, showIcon == null, textStyle == null))

/**
 * isButtonEnabled is the fifth parameter, bit 4, and onBackPressed in slot 3 is never defaulted.
 * With textStyle and isButtonEnabled both left out, the mask is 4 + 16 = 20.
 */
@Composable
fun TopAppBarWithSaveIcon(
    title: String, iconRes: Int, textStyle: TextStyle? = null, onBackPressed: () -> Unit,
    isButtonEnabled: MutableState<Boolean>? = null, onIconPressed: () -> Unit,
) = TopAppBarComponents.TopAppBarWithSaveIcon(title, iconRes, textStyle, onBackPressed, isButtonEnabled, onIconPressed,
    currentComposer, 0, defaults(false, false, textStyle == null, false, isButtonEnabled == null))

/**
 * Here textStyle is bit 1, the hint bit 2 and isButtonEnabled bit 3, so leaving out all three
 * gives 2 + 4 + 8 = 14.
 */
@Composable
fun TopAppBarWithBackAndSaveButton(
    title: String, textStyle: TextStyle? = null, accessibilityHintForIconButton: String? = null,
    isButtonEnabled: State<Boolean>? = null, onButtonClick: (Boolean) -> Unit,
) = TopAppBarComponents.TopAppBarWithBackAndSaveButton(title, textStyle, accessibilityHintForIconButton, isButtonEnabled,
    onButtonClick, currentComposer, 0,
    defaults(false, textStyle == null, accessibilityHintForIconButton == null, isButtonEnabled == null))

/** A two-button dialog; onDismiss gets the button: 2 confirm, 1 dismiss, -1 dismissed outside. */
@Composable
fun showAlertDialogWithTwoButtons(
    title: String, message: String, dismissText: String? = null, confirmText: String? = null, titleColor: Color? = null,
    messageColor: Color? = null, propMode: DialogProperties? = null, onDismiss: (Int) -> Unit,
) = AlertDialogsKt.showAlertDialogWithTwoButtons(title, message, dismissText, confirmText,
    (titleColor ?: Color.Unspecified).value.toLong(), (messageColor ?: Color.Unspecified).value.toLong(), propMode, onDismiss,
    currentComposer, 0,
    defaults(false, false, dismissText == null, confirmText == null, titleColor == null, messageColor == null, propMode == null))

/**
 * buttonText is bit 2 and dialogProperties bit 3, so leaving out both gives 12, the same mask
 * alertDialog passes.
 */
@Composable
fun showSimpleAlert(
    title: String, message: String, buttonText: String? = null, dialogProperties: DialogProperties? = null, onDismiss: () -> Unit,
) = AlertDialogsKt.showSimpleAlert(title, message, buttonText, dialogProperties, onDismiss, currentComposer, 0,
    defaults(false, false, buttonText == null, dialogProperties == null))

/**
 * The mask is 0 even when isEnabled is left out, because Kotlin fills in true before the call and
 * the component always receives an explicit value.
 */
@Composable
fun onDeviceBackPressed(isEnabled: Boolean = true, onBackPressed: () -> Unit) =
    DeviceBackPressKt.onDeviceBackPressed(isEnabled, onBackPressed, currentComposer, 0, 0)

/**
 * No parameter is optional, so no mask is passed.
 */
@Composable
fun SnackBarForError(message: String, buttonLabel: String, onAction: () -> Unit) =
    SnackBarKt.SnackBarForError(message, buttonLabel, onAction, currentComposer, 0)

/**
 * Only modifier is optional, as bit 0, so leaving it out gives a mask of 1.
 */
@Composable
fun SnackBarForSuccess(modifier: Modifier? = null, message: String, buttonLabel: String, onAction: () -> Unit) =
    SnackBarKt.SnackBarForSuccess(modifier, message, buttonLabel, onAction, currentComposer, 0, defaults(modifier == null))

/**
 * A null animationRes is passed as 0 with bit 1 set, so the component uses its own animation, not
 * resource id 0. Leaving out both parameters gives 3.
 */
@Composable
fun FullScreenLoaderOverlay(modifier: Modifier? = null, animationRes: Int? = null) =
    FullScreenLoaderViewKt.FullScreenLoaderOverlay(modifier, animationRes ?: 0, currentComposer, 0,
        defaults(modifier == null, animationRes == null))

/**
 * Both parameters are required, so no mask is passed.
 */
@Composable
fun GeneralShimmerCard(modifier: Modifier, isLoading: Boolean) =
    GeneralShimmerCardKt.GeneralShimmerCard(modifier, isLoading, currentComposer, 0)

/**
 * Bit 0 is set only when modifier is null, unlike the explore form, which always passes a null
 * modifier with mask 1.
 */
@Composable
fun promotionCardTimer(
    modifier: Modifier? = null, promotionId: String,
    exploreViewModel: com.sydenex.android.ccnamobileapp.explore.viewmodel.ExploreViewModel, onTimeFinished: () -> Unit,
) = CountDownTimerKt.promotionCardTimer(modifier, promotionId, exploreViewModel, onTimeFinished, currentComposer, 0,
    defaults(modifier == null))

/**
 * Both parameters are required, so no mask is passed.
 */
@Composable
fun promotionDetailsCountDown(
    promotionViewModel: com.sydenex.android.ccnamobileapp.promotion.viewModel.PromotionViewModel, countDownTextDesc: String,
) = CountDownTimerKt.promotionDetailsCountDown(promotionViewModel, countDownTextDesc, currentComposer, 0)
