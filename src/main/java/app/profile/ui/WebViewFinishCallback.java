/*
 * Wraps a no-argument callback: invoking this lambda calls it and returns Unit. WebViewScreen
 * remembers one instance per finish value for the back button.
 */
package app.profile.ui;

public final class WebViewFinishCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0 finish;

    public WebViewFinishCallback(kotlin.jvm.functions.Function0 finish) {
        super(0);
        this.finish = finish;
    }

    @Override
    public Object invoke() {
        callFinish();
        return kotlin.Unit.INSTANCE;
    }

    public final void callFinish() {
        this.finish.invoke();
    }
}
