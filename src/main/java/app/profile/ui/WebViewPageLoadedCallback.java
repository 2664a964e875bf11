package app.profile.ui;

import u0.e1_2;

public final class WebViewPageLoadedCallback extends tk.q_2 implements sk.l_2 {
    public final e1_2 loadingState;

    public WebViewPageLoadedCallback(e1_2 loadingState) {
        super(1);
        this.loadingState = loadingState;
    }

    @Override
    public Object R(Object value) {
        onPageLoaded(((Boolean) value).booleanValue());
        return fk.s_2.a;
    }

    /**
     * The incoming flag is ignored. Any report clears loading, whatever its value.
     */
    public final void onPageLoaded(boolean pageLoaded) {
        ProfileFaqScreenKt.updateLoading(this.loadingState, false);
    }
}
