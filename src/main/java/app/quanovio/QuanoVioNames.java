/*
 * Supplies a fixed, fully qualified view-model class name as a string.
 */
package app.quanovio;

public abstract class QuanoVioNames {

    public static String getViewModelClassName() {
        return "com.sydenex.android.ccnamobileapp.give.viewmodel.QuanoVio";
    }
}
