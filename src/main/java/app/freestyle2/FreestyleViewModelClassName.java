/*
 * Supplies a fixed, fully qualified view model class name as a string.
 */
package app.freestyle2;

public abstract class FreestyleViewModelClassName {
    public static String getClassName() {
        return "com.sydenex.android.ccnamobileapp.freestyle.viewmodel.FreestyleViewModel";
    }
}
