package app.profile.ui;

/**
 * Zero-argument callback that forwards to finish. It serves as the top bar's back action.
 */
public final class WebViewFinishCallback extends tk.q_2 implements sk.a_2 {
    public final sk.a_2 finish;

    public WebViewFinishCallback(sk.a_2 finish) {
        super(0);
        this.finish = finish;
    }

    @Override
    public Object B() {
        callFinish();
        return fk.s_2.a;
    }

    public final void callFinish() {
        this.finish.B();
    }
}
