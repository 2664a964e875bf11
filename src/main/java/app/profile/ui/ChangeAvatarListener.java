/*
 * Declares the one call that fills a ChangeAvatarActivity with its dependencies.
 */
package app.profile.ui;

import com.sydenex.android.ccnamobileapp.profile.view.ChangeAvatarActivity;

/**
 * Injects dependencies into ChangeAvatarActivity.
 */
public interface ChangeAvatarListener {
    void inject(ChangeAvatarActivity mHostActivity);
}
