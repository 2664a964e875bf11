/*
 * String predicate that accepts every input; it is the variant's default validator.
 */
package app.ui.widgets

object TrueStringFilter : (String) -> Boolean {
   override fun invoke(it: String): Boolean {
      return true;
   }
}
