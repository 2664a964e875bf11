/*
 * Two Compose text fields that validate their text when focus is lost and on the keyboard Done
 * action, then show an error line or a supporting line beneath. The first is controlled: the
 * caller owns the TextFieldValue and gets edits, cut to maxLength, through onValueChange. The
 * variant keeps its own TextFieldValue, seeded once from defaultInput, rejects edits past
 * maxLength and reports only the text. In both, errorMessage, indicatorColor and inputTextColor
 * are local state written by the isError effect, the focus handler, each edit and Done, and the
 * last writer wins.
 */
package app.ui.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.R
import app.logging.AppLogger
import theme.TextGray
import theme.appTypography

/**
 * The caller must pass each value from onValueChange back in as textFieldValue, because TextField
 * shows only the value it is given, so without that feedback typing appears to do nothing.
 */
@OptIn(ExperimentalComposeUiApi::class, ExperimentalMaterial3Api::class)
@Composable
public fun TextFieldWithSelectionRange(
   modifier: Modifier = Modifier,
   label: String = "",
   placeholder: String = "",
   textStyle: TextStyle = appTypography.inputText,
   keyboardType: KeyboardType = KeyboardType.Text,
   imeAction: ImeAction = ImeAction.Default,
   errorText: String = "Invalid Input",
   supportingText: String = "",
   validator: (String) -> Boolean = TrueStringPredicate,
   textFieldValue: TextFieldValue = TextFieldValue("", TextRange.Zero),
   maxLength: Int? = null,
   maxLines: Int = Int.MAX_VALUE,
   enabled: Boolean = true,
   isError: MutableState<Boolean> = mutableStateOf(false),
   textColor: Color = TextGray,
   errorColor: Color = Color.Red,
   onValueChange: (TextFieldValue) -> Unit = NoOpTextFieldValueCallback,
   onValidChange: (Boolean) -> Unit = NoOpBooleanCallback
): Unit {
   // This can be null, which is why Done calls hide through a safe call.
   val keyboardController = LocalSoftwareKeyboardController.current
   val focusManager = LocalFocusManager.current
   // A non-null value means an error is shown: it drives the red message, the error icon and the
   // error label color.
   var errorMessage: String? by remember { mutableStateOf(null) }
   // This only colors the unfocused indicator; a focused field always uses the theme primary
   // color.
   var indicatorColor: Color by remember { mutableStateOf(textColor) }
   var inputTextColor: Color by remember { mutableStateOf(Color.Black) }
   // Mirrors the external error flag into the field's message and colors
   LaunchedEffect(isError.value) {
      // This runs on first composition and again whenever the caller flips isError, so an initial
      // false simply sets the default look. Because the key is the flag's value, a message cleared
      // by typing comes back only on focus loss, Done or another flip.
      if (isError.value) {
         errorMessage = errorText
         indicatorColor = errorColor
         inputTextColor = errorColor
      } else {
         errorMessage = null
         indicatorColor = textColor
         inputTextColor = Color.Black
      }
   }
   // The caller's modifier comes first, so the white background and full width are applied on top
   // of it.
   val fieldModifier = modifier
      .background(Color.White)
      .fillMaxWidth()
      .semantics { contentDescription = label }
      .onFocusChanged {
         // Gaining focus hides the message and resets the text color, but indicatorColor keeps its
         // error value until the next check.
         if (it.isFocused) {
            errorMessage = null
            inputTextColor = Color.Black
            return@onFocusChanged
         }
         // An empty field is not flagged when it loses focus, and errorMessage keeps its previous
         // value, which is usually null after the focus gain.
         if (textFieldValue.text.isNotEmpty()) {
            errorMessage = if (!validator(textFieldValue.text)) errorText else null
         }
         // Validity is reported even for empty text, so a caller can learn that "" fails although
         // no message is shown.
         onValidChange(validator(textFieldValue.text))
         indicatorColor = if (errorMessage == null) textColor else errorColor
         inputTextColor = if (errorMessage == null) Color.Black else errorColor
      }
   val colors = TextFieldDefaults.colors(
      focusedTextColor = inputTextColor,
      unfocusedTextColor = inputTextColor,
      disabledTextColor = TextGray,
      focusedContainerColor = Color.White,
      unfocusedContainerColor = Color.White,
      disabledContainerColor = Color.White,
      focusedIndicatorColor = MaterialTheme.colorScheme.primary,
      unfocusedIndicatorColor = indicatorColor,
      disabledIndicatorColor = TextGray,
      focusedLabelColor = MaterialTheme.colorScheme.primary,
      unfocusedLabelColor = if (errorMessage != null) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.primary,
      disabledLabelColor = TextGray
   )
   // Every edit clears the message but not the colors and reports the validator's result; the
   // message returns only on focus loss, Done or an isError flip.
   TextField(
      value = textFieldValue,
      onValueChange = { newValue ->
         var value = newValue
         if (maxLength != null) {
            // The check runs per edit, not at composition, so a bad maxLength only surfaces when
            // the user types.
            if (maxLength <= 0) {
               throw IllegalArgumentException("Max length can not less than zero")
            }
            // The selection is kept, clamped to the (possibly truncated) text
            value = if (newValue.text.length <= maxLength) {
               newValue
            } else {
               // For example, with maxLength 5, pasting "abcdefg" yields "abcde".
               newValue.copy(text = newValue.text.substring(0, maxLength))
            }
         }
         onValueChange(value)
         errorMessage = null
         onValidChange(validator(value.text))
      },
      modifier = fieldModifier,
      enabled = enabled,
      textStyle = textStyle,
      label = { Text(text = label, style = textStyle) },
      placeholder = { Text(text = placeholder, color = TextGray, style = appTypography.inputText) },
      trailingIcon = {
         when {
            // The branches are tried in order: valid non-empty enabled text shows no icon, and an
            // empty, enabled, error-free field matches no branch and also shows none.
            textFieldValue.text.isNotEmpty() && enabled && errorMessage == null -> Unit
            errorMessage != null -> Icon(painterResource(R.drawable.ic_validation_error), "validation_error", tint = Color.Red)
            // An error icon outranks the disabled icon when both apply.
            !enabled -> Icon(painterResource(R.drawable.ic_disabled), "disabled")
         }
      },
      keyboardOptions = KeyboardOptions(keyboardType = keyboardType, imeAction = imeAction),
      keyboardActions = KeyboardActions(onDone = {
         focusManager.clearFocus(true)
         errorMessage = if (!validator(textFieldValue.text)) errorText else null
         onValidChange(validator(textFieldValue.text))
         indicatorColor = if (errorMessage == null) textColor else errorColor
         inputTextColor = if (errorMessage == null) Color.Black else errorColor
         keyboardController?.hide()
      }),
      maxLines = maxLines,
      colors = colors
   )
   // The message is placed under the field in the caller's layout, indented 16dp to line up with
   // the field's text.
   errorMessage?.let {
      Text(
         text = it,
         modifier = Modifier.fillMaxWidth().padding(start = 16.dp),
         color = Color.Red,
         style = appTypography.helperText
      )
   }
   // The supporting text gives way to the error message and never appears together with it.
   if (supportingText.length > 0 && errorMessage == null) {
      Text(
         text = supportingText,
         modifier = Modifier.fillMaxWidth().padding(start = 16.dp),
         color = TextGray,
         style = appTypography.helperText
      )
   }
}

/**
 * defaultInput is read only to seed the field's own state and is never written back; the caller
 * gets edits as plain text through onValueChange.
 */
@OptIn(ExperimentalComposeUiApi::class, ExperimentalMaterial3Api::class)
@Composable
public fun TextFieldWithSelectionRangeVariant(
   modifier: Modifier = Modifier,
   label: String = "",
   placeholder: String = "",
   textStyle: TextStyle = appTypography.inputText,
   keyboardType: KeyboardType = KeyboardType.Text,
   keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
   imeAction: ImeAction = ImeAction.Default,
   errorText: String = "Invalid Input",
   supportingText: String = "",
   validator: (String) -> Boolean = TrueStringFilter,
   defaultInput: MutableState<String>,
   maxLength: Int? = null,
   maxLines: Int = Int.MAX_VALUE,
   enabled: Boolean = true,
   isError: MutableState<Boolean> = mutableStateOf(false),
   textColor: Color = TextGray,
   errorColor: Color = Color.Red,
   onValueChange: (String) -> Unit = NoOpStringCallback,
   onValidChange: (Boolean) -> Unit = NoOpBooleanAction
): Unit {
   // This runs on every recomposition and logs the defaultInput state object.
   AppLogger.info("Name: $defaultInput")
   // remember has no key, so later changes to defaultInput.value do not reach the field after the
   // first composition. The cursor starts at the end, e.g. "abc" gives selection 3.
   var state: TextFieldValue by remember {
      mutableStateOf(TextFieldValue(defaultInput.value, TextRange(defaultInput.value.length)))
   }
   val keyboardController = LocalSoftwareKeyboardController.current
   val focusManager = LocalFocusManager.current
   var errorMessage: String? by remember { mutableStateOf(null) }
   var indicatorColor: Color by remember { mutableStateOf(textColor) }
   var inputTextColor: Color by remember { mutableStateOf(Color.Black) }
   // Mirrors the external error flag into the field's message and colors
   LaunchedEffect(isError.value) {
      if (isError.value) {
         errorMessage = errorText
         indicatorColor = errorColor
         inputTextColor = errorColor
      } else {
         errorMessage = null
         indicatorColor = textColor
         inputTextColor = Color.Black
      }
   }
   val fieldModifier = modifier
      .background(Color.White)
      .fillMaxWidth()
      .onFocusChanged {
         if (it.isFocused) {
            errorMessage = null
            inputTextColor = Color.Black
            return@onFocusChanged
         }
         // As in the controlled field, empty text skips setting a message, but validity is still
         // reported below.
         if (state.text.isNotEmpty()) {
            errorMessage = if (!validator(state.text)) errorText else null
         }
         onValidChange(validator(state.text))
         indicatorColor = if (errorMessage == null) textColor else errorColor
         inputTextColor = if (errorMessage == null) Color.Black else errorColor
      }
   val colors = TextFieldDefaults.colors(
      focusedTextColor = inputTextColor,
      unfocusedTextColor = inputTextColor,
      disabledTextColor = TextGray,
      focusedContainerColor = Color.White,
      unfocusedContainerColor = Color.White,
      disabledContainerColor = Color.White,
      focusedIndicatorColor = MaterialTheme.colorScheme.primary,
      unfocusedIndicatorColor = indicatorColor,
      disabledIndicatorColor = TextGray,
      focusedLabelColor = MaterialTheme.colorScheme.primary,
      unfocusedLabelColor = if (errorMessage != null) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.primary,
      disabledLabelColor = TextGray
   )
   // Only the capitalization comes from keyboardOptions; keyboardType and imeAction come from
   // their own parameters.
   TextField(
      value = state,
      onValueChange = { newValue ->
         // Input longer than maxLength is rejected
         if (maxLength == null || newValue.text.length <= maxLength) {
            // For example, with maxLength 3 and state "abc", typing "d" is dropped, yet
            // onValueChange still fires with "abc" and the error is still cleared.
            state = newValue
         }
         onValueChange(state.text)
         errorMessage = null
         onValidChange(validator(state.text))
      },
      modifier = fieldModifier,
      enabled = enabled,
      textStyle = textStyle,
      label = { Text(text = label, style = textStyle) },
      placeholder = { Text(text = placeholder, color = TextGray, style = appTypography.inputText) },
      trailingIcon = {
         when {
            // This is the same icon order as the controlled field, but it is judged on the
            // internal state.
            state.text.isNotEmpty() && enabled && errorMessage == null -> Unit
            errorMessage != null -> Icon(painterResource(R.drawable.ic_validation_error), "validation_error", tint = Color.Red)
            !enabled -> Icon(painterResource(R.drawable.ic_disabled), "disabled")
         }
      },
      keyboardOptions = KeyboardOptions(
         capitalization = keyboardOptions.capitalization,
         keyboardType = keyboardType,
         imeAction = imeAction
      ),
      keyboardActions = KeyboardActions(onDone = {
         focusManager.clearFocus(true)
         errorMessage = if (!validator(state.text)) errorText else null
         onValidChange(validator(state.text))
         indicatorColor = if (errorMessage == null) textColor else errorColor
         inputTextColor = if (errorMessage == null) Color.Black else errorColor
         keyboardController?.hide()
      }),
      maxLines = maxLines,
      colors = colors
   )
   // The error line has the same placement and style as in the controlled field.
   errorMessage?.let {
      Text(
         text = it,
         modifier = Modifier.fillMaxWidth().padding(start = 16.dp),
         color = Color.Red,
         style = appTypography.helperText
      )
   }
   // Supporting text shows only when it is non-empty and there is no error.
   if (supportingText.length > 0 && errorMessage == null) {
      Text(
         text = supportingText,
         modifier = Modifier.fillMaxWidth().padding(start = 16.dp),
         color = TextGray,
         style = appTypography.helperText
      )
   }
}
