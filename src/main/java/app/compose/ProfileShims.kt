// Shim layer for the Profile area's Kotlin screens: Kotlin-callable forms of the kit's Java-decompiled
// composables (which take the Composer as a parameter), with the parameter names those screens use.
@file:JvmName("ProfileShims")

package app.compose

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.sydenex.android.ccnamobileapp.R
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import app.profile.ui.EditAccountInfoLoadingKt
import app.profile.ui.EditAccountInfoSingletons
import app.profile.ui.ProfileB2CLauncherKt
import app.profile.ui.ProfileMainTabLoadingKt
import app.ui.widgets.DividerKt
import app.ui.widgets.ExpandableListItemKt
import app.ui.widgets.ListItemWithIconButtonKt
import app.ui.components.AlertDialogsKt
import app.ui.components.DeviceBackPressKt
import app.ui.components.TopAppBarComponents
import app.ui.widgets.AppTextViewKt
import app.ui.widgets.TextFieldWithSelectionRangeVariant

/**
 * Two-button dialog as the profile screens call it: onClick gets 1 for the approving button (the
 * kit's first slot), 2 for the other, -1 when dismissed outside.
 */
@Composable
fun showAlertDialogWithTwoButtons(
    title: String,
    message: String,
    approveTxt: String? = null,
    dismissTxt: String? = null,
    onClick: (Int) -> Unit
) = AlertDialogsKt.showAlertDialogWithTwoButtons(
    title, message, approveTxt ?: stringResource(R.string.profile_dialog_ok), dismissTxt ?: stringResource(R.string.cancel),
    0L, 0L, null, onClick, currentComposer, 0, 16 or 32 or 64
)

@Composable
fun showSimpleAlert(title: String, message: String, onDismissListener: () -> Unit) =
    AlertDialogsKt.showSimpleAlert(title, message, null, null, onDismissListener, currentComposer, 0, 4 or 8)

@Composable
fun TopAppBarWithSaveIcon(
    title: String,
    iconRes: Int,
    onBackPressed: () -> Unit,
    saveEnabled: MutableState<Boolean>,
    onSaveClick: () -> Unit
) = TopAppBarComponents.TopAppBarWithSaveIcon(title, iconRes, null, onBackPressed, saveEnabled, onSaveClick, currentComposer, 0, 4)

@Composable
fun OnDeviceBackPressed(onBackPressed: () -> Unit) =
    DeviceBackPressKt.onDeviceBackPressed(true, onBackPressed, currentComposer, 0, 0)

@Composable
fun AppText(text: String, modifier: Modifier = Modifier, textAlign: TextAlign, textStyle: TextStyle) =
    AppTextViewKt.AppTextView(text, modifier, 0, textAlign.hashCode(), 0, 0, textStyle, 0L, null, currentComposer, 0, 4 or 16 or 32 or 128 or 256)

/** A labelled field that shows a value the user can't change here (birthday, e-mail, state). */
@Composable
fun ReadOnlyTextField(modifier: Modifier = Modifier, label: String, value: String, showPlaceholders: Boolean) {
    TextField(
        value = value,
        onValueChange = {},
        modifier = modifier.fillMaxWidth(),
        readOnly = true,
        label = { Text(label) },
        placeholder = if (showPlaceholders) ({ Text(label) }) else null
    )
}

/** The edit-account form's field: the kit's state-holding text field under the form's names. */
@Composable
fun TextFieldWithSelectionRange(
    modifier: Modifier = Modifier,
    label: String,
    placeholder: String,
    keyboardType: KeyboardType,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    imeAction: ImeAction,
    errorText: String = "Invalid Input",
    infoText: String = "",
    validator: (String) -> Boolean = { true },
    param: MutableState<String>,
    maxLength: Int? = null,
    onValueChange: (String) -> Unit,
    onFocusChanged: (Boolean) -> Unit
) = TextFieldWithSelectionRangeVariant(
    modifier = modifier,
    label = label,
    placeholder = placeholder,
    keyboardType = keyboardType,
    keyboardOptions = keyboardOptions,
    imeAction = imeAction,
    errorText = errorText,
    supportingText = infoText,
    validator = validator,
    defaultInput = param,
    maxLength = maxLength,
    onValueChange = onValueChange,
    onValidChange = onFocusChanged
)


@Composable
fun EditAccountInfoLoading() = EditAccountInfoLoadingKt.EditAccountInfoLoading(null, false, currentComposer, 0, 3)

/** The edit-account screen's parts kept as its composable singletons. */
@Suppress("UNCHECKED_CAST")
@Composable
fun BottomToolBar() = (EditAccountInfoSingletons.defaultContent as (Composer, Int) -> Unit)(currentComposer, 0)

@Suppress("UNCHECKED_CAST")
@Composable
fun SnackbarErrorSnack(data: SnackbarData) =
    (EditAccountInfoSingletons.errorContent as (SnackbarData, Composer, Int) -> Unit)(data, currentComposer, 0)

@Suppress("UNCHECKED_CAST")
@Composable
fun ShimmerPlaceholder() = (EditAccountInfoSingletons.placeholderContent as (Composer, Int) -> Unit)(currentComposer, 0)

// ---- Profile tab

/** The sign-in launcher of ProfileB2CLauncherKt (a Java composable) for the tab's Kotlin code. */
@Suppress("UNCHECKED_CAST")
@Composable
fun rememberAuthResultLauncher(
    action: Int,
    resultCallback: (Boolean, String?) -> Unit
): ManagedActivityResultLauncher<Intent, ActivityResult> =
    ProfileB2CLauncherKt.rememberB2CLauncher(action, resultCallback, currentComposer, 0) as ManagedActivityResultLauncher<Intent, ActivityResult>

fun launchAuthFlow(source: String, action: Int, context: Context, launcher: ManagedActivityResultLauncher<Intent, ActivityResult>) =
    ProfileB2CLauncherKt.launchB2CAuth(source, action, context, launcher)

@Composable
fun TCCCTextView(text: String, modifier: Modifier = Modifier, textAlign: TextAlign = TextAlign.Start, style: TextStyle) =
    AppTextViewKt.AppTextView(text, modifier, 0, textAlign.hashCode(), 0, 0, style, 0L, null, currentComposer, 0, 4 or 16 or 32 or 128 or 256)

@Composable
fun AppTextView(text: String, modifier: Modifier = Modifier, textAlign: TextAlign = TextAlign.Start, style: TextStyle) =
    TCCCTextView(text, modifier, textAlign, style)

/** A titled section that opens to show its content; subTitle and backgroundColorToString are its expand and collapse icons. */
@Suppress("UNCHECKED_CAST")
@Composable
fun ExpandableListItem(
    title: String,
    subTitle: Int,
    backgroundColorToString: Int,
    textStyle: TextStyle,
    content: @Composable ColumnScope.() -> Unit
) = ExpandableListItemKt.ExpandableListItem(
    title, 0L, backgroundColorToString, subTitle, textStyle,
    erased<Function3<ColumnScope, Composer, Int, Unit>>(content), currentComposer, 0, 2
)

/** A composable lambda as the FunctionN it is compiled to (a checked `as Function3` fails: Kotlin reads its arity as 2). */
@Suppress("UNCHECKED_CAST")
private fun <T> erased(lambda: Any): T = lambda as T

@Composable
fun AppDivider(color: List<*>) = DividerKt.Divider(Modifier.fillMaxWidth(), color, currentComposer, 0, 0)

@Composable
fun ListItemWithIconButton(leadingText: String, textStyle: TextStyle, onButtonClick: () -> Unit) =
    ListItemWithIconButtonKt.ListItemWithIconButton(leadingText, 0L, 0, textStyle, onButtonClick, currentComposer, 0, 2 or 4)

@Composable
fun ProfileMainTabLoading() = ProfileMainTabLoadingKt.ProfileMainTabLoading(null, true, true, currentComposer, 0, 7)

// ---- helpers the profile screens' decompiled Java calls

/** GridCells.Adaptive (its Dp constructor is mangled); the avatar grid's minimum cell size in dp. */
fun gridCellsAdaptive(minSize: Float): GridCells = GridCells.Adaptive(minSize.dp)

/** The web page's loading indicator, drawn over the page until it has loaded. */
@Composable
fun LoadingIndicator() = CircularProgressIndicator()
