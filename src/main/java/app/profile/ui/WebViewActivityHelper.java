/*
 * Assigns the given AppPreferences to the activity's helper field, replacing whatever it held
 * before.
 */
package app.profile.ui;

import com.sydenex.android.ccnamobileapp.profile.view.WebViewActivity;

import auth.AppPreferences;

public abstract class WebViewActivityHelper {
    public static void setWebViewData(WebViewActivity webViewActivity, AppPreferences appPreferences) {
        webViewActivity.helper = appPreferences;
    }
}
