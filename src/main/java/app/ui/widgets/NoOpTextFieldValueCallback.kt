/*
 * TextFieldValue callback that ignores its argument; it is TextFieldWithSelectionRange's default
 * onValueChange.
 */
package app.ui.widgets

import androidx.compose.ui.text.input.TextFieldValue

object NoOpTextFieldValueCallback : (TextFieldValue) -> Unit {
   override fun invoke(it: TextFieldValue) {
   }
}
