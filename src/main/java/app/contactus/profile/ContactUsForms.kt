/*
 * Each function is a single forwarding call into the kit (app.ui.widgets, app.ui.components,
 * app.compose). It renames arguments, reorders them, or turns a packed Long colour into a Color
 * with Color(value.toULong()). The Typography extensions map m2-style and screen-specific names
 * onto material3 slots or onto TextTheme styles. Two ContactUsViewModel extensions expose userName
 * and setShowDialog under other names. Several functions share a name with a kit function or with
 * each other, so the argument names and types at the call site decide which one runs.
 */
package app.contactus.profile

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import com.sydenex.android.ccnamobileapp.contactus.viewmodel.ContactUsViewModel
import app.ui.components.TopAppBarWithBackButton
import app.ui.widgets.TextFieldWithSelectionRangeVariant
import app.ui.widgets.TextFieldWithSelectionRange as KitTextField
import theme.TextTheme

/*
 * The kit's widgets under the parameter names the contact-us screens call them with (colours as
 * the packed Long of ThemeColors, or as Color).
 */

fun Typography.headerStyle(): TextStyle = titleLarge

/**
 * This is the same slot as body1 below; both return the receiver's bodyLarge.
 */
fun Typography.bodyStyle(): TextStyle = bodyLarge

/**
 * Caption maps onto material3's bodySmall slot.
 */
fun Typography.captionStyle(): TextStyle = bodySmall

/**
 * The receiver is ignored and the shared TextTheme style is always returned, so a local
 * MaterialTheme typography does not change it.
 */
val Typography.textStyleMedium: TextStyle get() = TextTheme.textStyleMedium

/**
 * Like textStyleMedium, this comes from TextTheme whichever Typography it is read on.
 */
val Typography.textStyleSmall: TextStyle get() = TextTheme.textStyleSmall

/**
 * Despite its name, textColor is a TextStyle. The inner call names textStyle and onBackPressed,
 * which neither local overload has, so it resolves to the imported kit function instead of calling
 * itself.
 */
@Composable
fun TopAppBarWithBackButton(textColor: TextStyle, title: String, onBack: () -> Unit) =
    TopAppBarWithBackButton(title = title, textStyle = textColor, onBackPressed = onBack)

/**
 * Only textColor reaches the kit. color merely supplies its default, and the Long is read as the
 * packed Color bits.
 */
@Composable
fun TCCCTextView(text: String, modifier: Modifier = Modifier, textStyle: TextStyle, color: Long = 0L, textColor: Long = color) =
    app.ui.widgets.TCCCTextView(text, modifier, textStyle, Color(textColor.toULong()))

/**
 * This overload is chosen over the Long one when textColor is a Color, and the colour is passed
 * through as it is.
 */
@Composable
fun TCCCTextView(text: String, modifier: Modifier = Modifier, textStyle: TextStyle, textColor: Color) =
    app.ui.widgets.TCCCTextView(text, modifier, textStyle, textColor)

/**
 * The button callback becomes the kit's onDismiss.
 */
@Composable
fun showSimpleAlert(title: String, message: String, buttonText: String, onButtonClick: () -> Unit) =
    app.ui.components.showSimpleAlert(title, message, buttonText, onDismiss = onButtonClick)

/** The two-button dialog: [onConfirm] gets 1 for [positiveAction], 0 otherwise. */
@Composable
fun showAlertDialogWithTwoButtons(title: String, body: String, positiveAction: String, negativeAction: String, onConfirm: (Int) -> Unit) =
    app.compose.showAlertDialogWithTwoButtons(title, body, positiveAction, negativeAction, onClick = onConfirm)

/**
 * id becomes the button's test tag. The caller's MutableState itself is passed as enabled, not its
 * current value.
 */
@Composable
fun PrimaryButton(modifier: Modifier, text: String, id: String, onClick: () -> Unit, enabled: MutableState<Boolean>) =
    app.ui.widgets.PrimaryButton(modifier = modifier.testTag(id), label = text, enabled = enabled, onClick = onClick)

/**
 * This makes the same kit call as the overload above. showNormalBackground is what the kit
 * receives as enabled, and here onClick comes last.
 */
@Composable
fun PrimaryButton(modifier: Modifier, text: String, testTag: String, showNormalBackground: MutableState<Boolean>, onClick: () -> Unit) =
    app.ui.widgets.PrimaryButton(modifier = modifier.testTag(testTag), label = text, enabled = showNormalBackground, onClick = onClick)

/** The date field: [text] is the message shown when [validator] refuses. */
@Composable
fun TextFieldWithSelectionRange(
    modifier: Modifier = Modifier, label: String, hint: String, keyboardType: KeyboardType, text: String,
    validator: (String) -> Boolean, value: TextFieldValue, maxLength: Int, maxLines: Int,
    onFocusChange: (Boolean) -> Unit, onValueChange: (TextFieldValue) -> Unit
) = KitTextField(
    modifier = modifier, label = label, placeholder = hint, keyboardType = keyboardType, errorText = text, validator = validator,
    textFieldValue = value, maxLength = maxLength, maxLines = maxLines, onValueChange = onValueChange, onValidChange = onFocusChange
)

/** The feedback field over a String state, cut at [length] characters. */
@Composable
fun TextFieldWithSelectionRangeVariant(
    modifier: Modifier = Modifier, name: String, imeAction: ImeAction, validator: (String) -> Boolean,
    currentText: MutableState<String>, length: Int, onCurrentTextChange: (String) -> Unit, onFocusChanged: (Boolean) -> Unit
) = TextFieldWithSelectionRangeVariant(
    modifier = modifier, label = name, imeAction = imeAction, validator = validator, defaultInput = currentText,
    maxLength = length, onValueChange = onCurrentTextChange, onValidChange = onFocusChanged
)

/**
 * These map m2 names onto material3 slots; h6 is titleLarge, the same style headerStyle() returns.
 */
val Typography.h6: TextStyle get() = titleLarge

/**
 * h4 maps to headlineSmall, not to a display slot.
 */
val Typography.h4: TextStyle get() = headlineSmall

val Typography.body1: TextStyle get() = bodyLarge

/** The address the confirmation names: the account's e-mail, else the one typed in the form. */
val ContactUsViewModel.snackBarMessage: MutableState<String> get() = userName

/**
 * Forwards to the view model's setShowDialog unchanged.
 */
fun ContactUsViewModel.updateShowDialog(value: Boolean) = setShowDialog(value)

/**
 * A second adapter onto the same kit app bar, for callers that pass the title first and name the
 * style titleTextStyle.
 */
@Composable
fun TopAppBarWithBackButton(title: String, titleTextStyle: TextStyle, onBackButtonTapped: () -> Unit) =
    TopAppBarWithBackButton(title = title, textStyle = titleTextStyle, onBackPressed = onBackButtonTapped)

/**
 * The kit takes the alignment before the style and still takes the colour as a Long, so only the
 * order changes. Start is the default alignment.
 */
@Composable
fun AppTextView(text: String, modifier: Modifier = Modifier, textStyle: TextStyle, color: Long, textAlignment: TextAlign = TextAlign.Start) =
    app.ui.widgets.AppTextView(text, modifier, textAlignment, textStyle, color)

/**
 * Renames text to title and textStyle to style.
 */
@Composable
fun ListItemWithIconButton(text: String, textStyle: TextStyle, onClick: () -> Unit) =
    app.ui.widgets.ListItemWithIconButton(title = text, style = textStyle, onClick = onClick)

/**
 * The single colour is converted twice and given as the two-entry gradientColors list the kit
 * takes.
 */
@Composable
fun AppDivider(color: Long) = app.ui.widgets.AppDivider(gradientColors = listOf(Color(color.toULong()), Color(color.toULong())))
