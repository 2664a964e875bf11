/*
 * Boolean callback that ignores its argument; it is the default onValidChange of
 * TextFieldWithSelectionRange.
 */
package app.ui.widgets

object NoOpBooleanCallback : (Boolean) -> Unit {
   override fun invoke(it: Boolean) {
   }
}
