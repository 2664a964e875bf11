package app.ui.widgets

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

/** A text field over a String state; [emptyErrorText] is shown instead of [errorText] while it is empty. */
@Composable
fun TextFieldWithValidation(
    modifier: Modifier = Modifier, label: String, hint: String, keyboardType: KeyboardType,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default, imeAction: ImeAction, errorText: String,
    emptyErrorText: String = errorText, validator: (String) -> Boolean, value: MutableState<String>, maxLines: Int,
    onFocusChange: (Boolean) -> Unit, onValueChange: (String) -> Unit
) = TextFieldWithSelectionRangeVariant(
    modifier = modifier, label = label, placeholder = hint, keyboardType = keyboardType, keyboardOptions = keyboardOptions,
    imeAction = imeAction, errorText = if (value.value.isEmpty()) emptyErrorText else errorText, validator = validator,
    defaultInput = value, maxLines = maxLines, onValueChange = onValueChange, onValidChange = onFocusChange
)
