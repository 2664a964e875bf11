/*
 * Single-method callback interface that is handed a WebViewActivity instance.
 */
package app.profile.ui;

import com.sydenex.android.ccnamobileapp.profile.view.WebViewActivity;

public interface WebViewActivityCallback {
    void onWebViewReady(WebViewActivity webViewActivity);
}
