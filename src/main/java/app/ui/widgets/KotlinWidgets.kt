// Kotlin-callable forms of the kit's widgets (the Java here takes explicit Composer, changed and defaults
// arguments). Parameter names are the widgets' own; a null argument means "the widget's default" and sets
// its bit in the defaults mask. AppTextView, AppTextButton, TCCCTextView, AppBulletTextView and IconButton
// are in OnBoardingWidgets.kt.
@file:JvmName("KotlinWidgets")

package app.ui.widgets

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * Folds the flags into a bitmask, setting bit i when the i-th flag is true; for example,
 * defaults(true, false, true) gives 1 or 4 = 5. The position of each flag is the position of the
 * matching parameter in the Java widget, so every call lists one flag per parameter in order, with
 * false for required ones. Parameters after the last listed flag keep a clear bit.
 */
private fun defaults(vararg omitted: Boolean): Int = omitted.foldIndexed(0) { i, m, o -> if (o) m or (1 shl i) else m }

/**
 * A null colour becomes Color.Unspecified, and its ULong bits are reinterpreted as a Long. Callers
 * also set that parameter's defaults bit, so the widget ignores this value and uses its own.
 */
private fun Color?.packed(): Long = (this ?: Color.Unspecified).value.toLong()

/** A composable lambda handed to Java as the FunctionN it is compiled to (a checked `as Function3` would fail). */
@Suppress("UNCHECKED_CAST")
private fun <T> erased(lambda: Any): T = lambda as T

/**
 * The label's slot is a fixed false. A null variant or showBorder is sent as 0 or false only to
 * fill the argument, because the set bit makes the widget use its default. With only label and
 * onClick given, the mask is 1+4+8+16+32+64 = 125.
 */
@Composable
fun PrimaryButton(
    modifier: Modifier? = null, label: String, variant: Int? = null, contentDescription: String? = null,
    enabled: State<Boolean>? = null, textStyle: TextStyle? = null, showBorder: Boolean? = null, onClick: () -> Unit,
) = PrimaryButtonView.PrimaryButton(modifier, label, variant ?: 0, contentDescription, enabled, textStyle, showBorder ?: false,
    onClick, currentComposer, 0,
    defaults(modifier == null, false, variant == null, contentDescription == null, enabled == null, textStyle == null, showBorder == null))

/**
 * This follows the same pattern as PrimaryButton: with only the label and onClick, the mask is
 * again 125, and a null variant is sent as 0.
 */
@Composable
fun SecondaryButton(
    modifier: Modifier? = null, label: String, variant: Int? = null, enabled: State<Boolean>? = null,
    selected: State<Boolean>? = null, textStyle: TextStyle? = null, contentPadding: PaddingValues? = null, onClick: () -> Unit,
) = SecondaryButtonView.SecondaryButton(modifier, label, variant ?: 0, enabled, selected, textStyle, contentPadding, onClick,
    currentComposer, 0,
    defaults(modifier == null, false, variant == null, enabled == null, selected == null, textStyle == null, contentPadding == null))

/**
 * Title takes bit 0 and is never a default; the style and onClick parameters are not in the mask.
 * With no colour and no icon, the mask is 2+4 = 6.
 */
@Composable
fun ListItemWithIconButton(title: String, backgroundColor: Color? = null, icon: Int? = null, style: TextStyle, onClick: () -> Unit) =
    ListItemWithIconButtonKt.ListItemWithIconButton(title, backgroundColor.packed(), icon ?: 0, style, onClick, currentComposer, 0,
        defaults(false, backgroundColor == null, icon == null))

/**
 * A null modifier is sent as Modifier rather than null, but bit 0 is still set, so the widget's
 * default applies either way.
 */
@Composable
fun ListItemWithSwitch(
    modifier: Modifier? = null, title: String, backgroundColor: Color? = null, style: TextStyle, checked: MutableState<Boolean>,
    onCheckChange: (Boolean) -> Unit,
) = ListItemWithSwitchKt.ListItemWithSwitch(modifier ?: Modifier, title, backgroundColor.packed(), style, checked, onCheckChange,
    currentComposer, 0, defaults(modifier == null, false, backgroundColor == null))

/**
 * A null style is sent as TextStyle.Default, and the content goes through erased. The mask covers
 * only the first five parameters; with every optional argument left out, it is 2+4+8+16 = 30.
 */
@Composable
fun ExpandableListItem(
    title: String, title_back_color: Color? = null, collapse_icon: Int? = null, expand_icon: Int? = null,
    title_txt_style: TextStyle? = null, expandable_content: @Composable ColumnScope.() -> Unit,
) = ExpandableListItemKt.ExpandableListItem(title, title_back_color.packed(), collapse_icon ?: 0, expand_icon ?: 0,
    title_txt_style ?: TextStyle.Default,
    erased(expandable_content), currentComposer, 0,
    defaults(false, title_back_color == null, collapse_icon == null, expand_icon == null, title_txt_style == null))

/** The gradient divider (DividerKt.Divider). */
@Composable
fun AppDivider(modifier: Modifier? = null, gradientColors: List<Color>? = null) =
    DividerKt.Divider(modifier, gradientColors, currentComposer, 0, defaults(modifier == null, gradientColors == null))

/**
 * Progress sits at bit 1 and is always supplied. A null maxProgress is sent as 0 with bit 2 set.
 */
@Composable
fun GradientProgressBar(modifier: Modifier? = null, progress: Float, maxProgress: Int? = null) =
    GradientProgressBarKt.GradientProgressBar(modifier, progress, maxProgress ?: 0, currentComposer, 0,
        defaults(modifier == null, false, maxProgress == null))

/**
 * Only modifier and track colour are optional, at bits 0 and 1. Progress is not listed, so its bit
 * stays clear.
 */
@Composable
fun ColorProgressBar(modifier: Modifier? = null, maxTrackColor: Color? = null, progress: Int) =
    ColorProgressBarKt.ColorProgressBar(modifier, maxTrackColor.packed(), progress, currentComposer, 0,
        defaults(modifier == null, maxTrackColor == null))

/**
 * Count and pagerState take bits 1 and 2 as fixed false, and the four colours take bits 3 to 6.
 * With a modifier but no colours, the mask is 8+16+32+64 = 120 (0x78), the same mask
 * ExploreWidgets passes.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PageIndicator(
    modifier: Modifier? = null, count: Int, pagerState: PagerState, selectedItemBorderColor: Color? = null,
    selectedItemColor: Color? = null, unSelectedItemColor: Color? = null, unSelectedItemBorderColor: Color? = null,
) = PageIndicatorKt.PageIndicator(modifier, count, pagerState, selectedItemBorderColor.packed(), selectedItemColor.packed(),
    unSelectedItemColor.packed(), unSelectedItemBorderColor.packed(), currentComposer, 0,
    defaults(modifier == null, false, false, selectedItemBorderColor == null, selectedItemColor == null,
        unSelectedItemColor == null, unSelectedItemBorderColor == null))

/**
 * Every parameter is optional, so leaving all of them out gives 1+2+4+8+16 = 31.
 */
@Composable
fun LoadingShimmer(
    modifier: Modifier? = null, isEnabled: Boolean? = null, shimmerColor: Color? = null, shimmerHighlightColor: Color? = null,
    cornerRadius: Float? = null,
) = LoadingShimmerKt.LoadingShimmer(modifier, isEnabled ?: false, shimmerColor.packed(), shimmerHighlightColor.packed(),
    cornerRadius ?: 0f, currentComposer, 0,
    defaults(modifier == null, isEnabled == null, shimmerColor == null, shimmerHighlightColor == null, cornerRadius == null))

/**
 * A null text is passed through as null, with bit 1 marking it as the widget's default.
 */
@Composable
fun NotificationIcon(modifier: Modifier? = null, text: String? = null, hasNotification: Boolean? = null) =
    NotificationIconKt.NotificationIcon(modifier, text, hasNotification ?: false, currentComposer, 0,
        defaults(modifier == null, text == null, hasNotification == null))

/**
 * Null isChecked and isEnabled states are passed as null, with bits 2 and 3 set so the widget
 * supplies its own.
 */
@Composable
fun CheckBoxButton(
    modifier: Modifier? = null, label: String, isChecked: State<Boolean>? = null, isEnabled: State<Boolean>? = null,
    labelStyle: TextStyle? = null, padding: PaddingValues? = null, onclick: () -> Unit,
) = CheckBoxButtonKt.CheckBoxButton(modifier, label, isChecked, isEnabled, labelStyle, padding, onclick, currentComposer, 0,
    defaults(modifier == null, false, isChecked == null, isEnabled == null, labelStyle == null, padding == null))

/**
 * A null selected is sent as false with bit 6 set; a null icon is sent as 0 with bit 2 set.
 */
@Composable
fun FreestyleScanPourButton(
    modifier: Modifier? = null, label: String, icon: Int? = null, contentDescription: String? = null,
    isEnabled: State<Boolean>? = null, textStyle: TextStyle? = null, selected: Boolean? = null, onclick: () -> Unit,
) = FreestyleScanPourButtonKt.FreestyleScanPourButton(modifier, label, icon ?: 0, contentDescription, isEnabled, textStyle,
    selected ?: false, onclick, currentComposer, 0,
    defaults(modifier == null, false, icon == null, contentDescription == null, isEnabled == null, textStyle == null, selected == null))

/**
 * Value comes first, so the modifier takes bit 1; with every optional argument left out, the mask
 * is 2+4+8 = 14.
 */
@Composable
fun CCNavigationItemTextView(value: String, modifier: Modifier? = null, style: TextStyle? = null, color: Color? = null) =
    CCNavigationItemTextViewKt.CCNavigationItemTextView(value, modifier, style ?: TextStyle.Default, color.packed(), currentComposer, 0,
        defaults(false, modifier == null, style == null, color == null))
