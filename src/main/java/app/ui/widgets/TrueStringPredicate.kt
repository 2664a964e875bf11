/*
 * String predicate that always returns true; it is the controlled field's default validator.
 */
package app.ui.widgets

object TrueStringPredicate : (String) -> Boolean {
   override fun invoke(it: String): Boolean {
      return true;
   }
}
