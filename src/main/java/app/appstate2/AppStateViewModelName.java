/*
 * Returns a fixed, fully qualified view-model class name as a string.
 */
package app.appstate2;

public abstract class AppStateViewModelName {

    public static String getViewModelName() {
        return "com.sydenex.android.ccnamobileapp.appstate.viewmodel.AppStateViewModel";
    }
}
