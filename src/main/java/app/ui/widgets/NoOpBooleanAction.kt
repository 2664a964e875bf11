/*
 * Boolean callback that does nothing; it is the variant field's default onValidChange.
 */
package app.ui.widgets

object NoOpBooleanAction : (Boolean) -> Unit {
   override fun invoke(it: Boolean) {
   }
}
