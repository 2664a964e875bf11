/*
 * String callback that does nothing; it is the variant's default onValueChange.
 */
package app.ui.widgets

object NoOpStringCallback : (String) -> Unit {
   override fun invoke(it: String) {
   }
}
