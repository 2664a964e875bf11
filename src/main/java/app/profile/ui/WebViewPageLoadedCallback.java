/*
 * Links the WebView client's callback to the screen state: each time it is invoked, it clears the
 * loading flag through ProfileFaqScreenKt.updateLoading.
 */
package app.profile.ui;

import androidx.compose.runtime.MutableState;

public final class WebViewPageLoadedCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final MutableState loadingState;

    public WebViewPageLoadedCallback(MutableState loadingState) {
        super(1);
        this.loadingState = loadingState;
    }

    @Override
    public Object invoke(Object value) {
        onPageLoaded(((Boolean) value).booleanValue());
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The boolean argument is not read; every call sets the state to false.
     */
    public final void onPageLoaded(boolean pageLoaded) {
        ProfileFaqScreenKt.updateLoading(this.loadingState, false);
    }
}
