/*
 * Returns one fixed, fully qualified view model class name string from a static method.
 */
package app.contactus2;

public abstract class ContactUsViewModelInfo {
    public static String getViewModelClassName() {
        return "com.sydenex.android.ccnamobileapp.contactus.viewmodel.ContactUsViewModel";
    }
}
