package app.profile.ui;

import android.webkit.WebView;

public final class WebViewUrlLoader extends tk.q_2 implements sk.l_2 {
    public final String url;

    public WebViewUrlLoader(String url) {
        super(1);
        this.url = url;
    }

    @Override
    public Object R(Object value) {
        loadUrl((WebView) value);
        return fk.s_2.a;
    }

    /**
     * Loads the stored URL into the view it is given, separately from the load the factory starts.
     */
    public final void loadUrl(WebView webView) {
        tk.p_2.h(webView, "webView");
        webView.loadUrl(this.url);
    }
}
