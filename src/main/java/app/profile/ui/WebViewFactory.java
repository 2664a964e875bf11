/*
 * Builds the WebView for WebViewScreen's AndroidView. It makes the view fill its parent, enables
 * JavaScript, installs a ContentWebViewClient wired to the shared loading state, and starts
 * loading the captured url.
 */
package app.profile.ui;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.compose.runtime.MutableState;

public final class WebViewFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Both values are captured at construction, and WebViewScreen rebuilds this factory when
     * either changes.
     */
    public final String $url;
    public final MutableState $loadingState;

    public WebViewFactory(String url, MutableState loadingState) {
        super(1);
        this.$url = url;
        this.$loadingState = loadingState;
    }

    @Override
    public Object invoke(Object value) {
        return createWebView((Context) value);
    }

    public final WebView createWebView(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        WebView webView = new WebView(context);
        String pageUrl = this.$url;
        MutableState loadingState = this.$loadingState;
        // -1 for both dimensions is ViewGroup.LayoutParams.MATCH_PARENT, so the view fills the
        // column.
        webView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        webView.getSettings().setJavaScriptEnabled(true);
        // The callback wraps the same MutableState that the screen reads, so invoking it hides the
        // loading indicator.
        webView.setWebViewClient(new ContentWebViewClient(new WebViewPageLoadedCallback(loadingState)));
        webView.loadUrl(pageUrl);
        return webView;
    }
}
