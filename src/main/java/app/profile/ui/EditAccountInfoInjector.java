/*
 * Declares the single injection entry point for EditAccountInfoActivity instances.
 */
package app.profile.ui;

import com.sydenex.android.ccnamobileapp.profile.view.EditAccountInfoActivity;

public interface EditAccountInfoInjector {
    void inject(EditAccountInfoActivity editAccountInfoActivity);
}
