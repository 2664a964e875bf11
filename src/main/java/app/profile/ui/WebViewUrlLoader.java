/*
 * Update lambda for WebViewScreen's AndroidView: each call loads the captured url into the WebView
 * it receives. It is remembered per url, so a new url produces a new instance.
 */
package app.profile.ui;

import android.webkit.WebView;

public final class WebViewUrlLoader extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final String url;

    public WebViewUrlLoader(String url) {
        super(1);
        this.url = url;
    }

    @Override
    public Object invoke(Object value) {
        loadUrl((WebView) value);
        return kotlin.Unit.INSTANCE;
    }

    public final void loadUrl(WebView webView) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(webView, "webView");
        webView.loadUrl(this.url);
    }
}
