/*
 * Declares the single injection entry point for ProfileAboutActivity instances.
 */
package app.profile.ui;

import com.sydenex.android.ccnamobileapp.profile.view.ProfileAboutActivity;

public interface ProfileAboutInjector {
    void injectProfileAbout(ProfileAboutActivity profileAboutActivity);
}
