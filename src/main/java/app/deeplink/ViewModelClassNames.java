/*
 * Returns one fixed, fully qualified view model class name as a string.
 */
package app.deeplink;

public abstract class ViewModelClassNames {
   public static String getBaseViewModelClassName() {
      return "com.sydenex.android.ccnamobileapp.base.PlusOneBaseViewModel";
   }
}
