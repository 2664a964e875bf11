package app.profile.ui;

import app.ui.components.TopAppBarComponents;

import d0.b0_2;

import i2.g0_2;

import s0.k0_2;

import theme.TextTheme;

import u0.e1_2;
import u0.f2_2;
import u0.h2_2;
import u0.j3_2;
import u0.w2_2;
import u0.y1_2;

import y1.c0_2;

/**
 * Compose screen with a title bar and a full-size WebView for the given URL. A loading indicator
 * stays over it until the page reports that it has loaded.
 */
public abstract class ProfileFaqScreenKt {
    public static final void WebViewScreen(final String title, final String url, final sk.a_2 finish, u0.k_2 composer, final int changed) {
        int i;
        tk.p_2.h(title, "title");
        tk.p_2.h(url, "url");
        tk.p_2.h(finish, "finish");
        u0.k_2 screenComposer = composer.q(1684193442);
        // Each parameter owns a three-bit slot in changed and i: title in 14, url in 112 and
        // finish in 896. A slot is filled here only when the caller left it at zero.
        if ((changed & 14) == 0) {
            i = (screenComposer.R(title) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 112) == 0) {
            i |= screenComposer.R(url) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            i |= screenComposer.l(finish) ? 256 : 128;
        }
        // The mask 731 covers bit 0 plus the low two bits of every slot. 146 is 2 | 16 | 128,
        // every slot holding its lower code, and that is the only case where the body is skipped.
        if ((i & 731) == 146 && screenComposer.t()) {
            screenComposer.A();
        } else {
            if (u0.m_2.I()) {
                u0.m_2.T(1684193442, i, -1, "com.sydenex.android.ccnamobileapp.profile.view.WebViewScreen (ProfileFAQScreen.kt:38)");
            }
            // Captured so the top bar can pass on title's slot.
            final int flags = i;
            final class TopBarContent extends tk.q_2 implements sk.p_2 {
                public TopBarContent() {
                    super(2);
                }

                @Override
                public Object H0(Object composerObject, Object changedObject) {
                    topBar((u0.k_2) composerObject, ((Number) changedObject).intValue());
                    return fk.s_2.a;
                }

                /**
                 * Mask 11 covers bit 0 and the low two bits of the first slot, and a result of 2
                 * is the skip case.
                 */
                public final void topBar(u0.k_2 composer2, int i2) {
                    if ((i2 & 11) == 2 && composer2.t()) {
                        composer2.A();
                        return;
                    }
                    if (u0.m_2.I()) {
                        u0.m_2.T(1778352478, i2, -1, "com.sydenex.android.ccnamobileapp.profile.view.WebViewScreen.<anonymous> (ProfileFAQScreen.kt:41)");
                    }
                    String titleText = title;
                    g0_2 titleStyle = TextTheme.getTypography().n();
                    sk.a_2 finish2 = finish;
                    // The back handler is rebuilt only when finish changes, so otherwise TopBar
                    // gets the same instance on every recomposition.
                    composer2.e(1157296644);
                    boolean finishChanged = composer2.R(finish2);
                    Object onBack = composer2.f();
                    if (finishChanged || onBack == u0.k_2.a.a()) {
                        onBack = new WebViewFinishCallback(finish2);
                        composer2.J(onBack);
                    }
                    composer2.N();
                    // Shifting left by 3 moves title's slot (14) into the second slot (112),
                    // matching title as TopBar's second argument. For example, 4 << 3 = 32.
                    TopAppBarComponents.TopBar(null, titleText, titleStyle, (sk.a_2) onBack, composer2, (flags << 3) & 112, 1);
                    if (u0.m_2.I()) {
                        u0.m_2.S();
                    }
                }
            }
            final class WebViewContent extends tk.q_2 implements sk.q_2 {
                public WebViewContent() {
                    super(3);
                }

                @Override
                public Object O(Object itObject, Object composerObject, Object changedObject) {
                    webViewColumn((b0_2) itObject, (u0.k_2) composerObject, ((Number) changedObject).intValue());
                    return fk.s_2.a;
                }

                public final void webViewColumn(b0_2 it, u0.k_2 composer2, int i2) {
                    tk.p_2.h(it, "it");
                    if ((i2 & 14) == 0) {
                        i2 |= composer2.R(it) ? 4 : 2;
                    }
                    if ((i2 & 91) == 18 && composer2.t()) {
                        composer2.A();
                        return;
                    }
                    if (u0.m_2.I()) {
                        u0.m_2.T(-1150201933, i2, -1, "com.sydenex.android.ccnamobileapp.profile.view.WebViewScreen.<anonymous> (ProfileFAQScreen.kt:46)");
                    }
                    // The flag is remembered without keys. It starts true once and keeps its value
                    // across recompositions, even when the URL changes.
                    composer2.e(-492369756);
                    Object remembered = composer2.f();
                    if (remembered == u0.k_2.a.a()) {
                        remembered = w2_2.j(Boolean.valueOf(true), null, 2, null);
                        composer2.J(remembered);
                    }
                    composer2.N();
                    // Stays true until the page reports that it has finished loading
                    e1_2 loadingState = (e1_2) remembered;
                    // it carries the scaffold's inner padding, which keeps the web view clear of
                    // the top bar.
                    androidx.compose.ui.e_2 paddedModifier = androidx.compose.foundation.layout.e_2.h(androidx.compose.ui.e_2.a_5, it);
                    String pageUrl = url;
                    composer2.e(-483455358);
                    c0_2 measurePolicy = d0.k_2.a(d0.c_2.a.h(), g1.b_2.a.k(), composer2, 0);
                    composer2.e(-1323940314);
                    int compositeKeyHash = u0.i_2.a(composer2, 0);
                    u0.u_2 localMap = composer2.F();
                    a2.g_2.a_2 uiNode = a2.g_2.a_5;
                    sk.a_2 constructor = uiNode.a();
                    sk.q_2 skippableUpdate = y1.v_2.b(paddedModifier);
                    if (!(composer2.v() instanceof u0.e_2)) {
                        u0.i_2.c();
                    }
                    composer2.s();
                    if (composer2.n()) {
                        composer2.m(constructor);
                    } else {
                        composer2.I();
                    }
                    u0.k_2 updater = j3_2.a(composer2);
                    j3_2.b(updater, measurePolicy, uiNode.e());
                    j3_2.b(updater, localMap, uiNode.g());
                    sk.p_2 setHash = uiNode.b();
                    if (updater.n() || !tk.p_2.c(updater.f(), Integer.valueOf(compositeKeyHash))) {
                        updater.J(Integer.valueOf(compositeKeyHash));
                        updater.B(Integer.valueOf(compositeKeyHash), setHash);
                    }
                    skippableUpdate.O(h2_2.a(h2_2.b(composer2)), composer2, 0);
                    composer2.e(2058660585);
                    d0.m_2 columnScope = d0.m_2.a;
                    // The factory is rebuilt when either the URL or the loading state object
                    // changes, since it holds both.
                    composer2.e(511388516);
                    boolean factoryChanged = composer2.R(loadingState) | composer2.R(pageUrl);
                    Object factory = composer2.f();
                    if (factoryChanged || factory == u0.k_2.a.a()) {
                        factory = new WebViewFactory(pageUrl, loadingState);
                        composer2.J(factory);
                    }
                    composer2.N();
                    sk.l_2 webViewFactory = (sk.l_2) factory;
                    // The loader is keyed on the URL alone because that is all it holds.
                    composer2.e(1157296644);
                    boolean urlChanged = composer2.R(pageUrl);
                    Object urlLoader = composer2.f();
                    if (urlChanged || urlLoader == u0.k_2.a.a()) {
                        urlLoader = new WebViewUrlLoader(pageUrl);
                        composer2.J(urlLoader);
                    }
                    composer2.N();
                    x2.e_2.b(webViewFactory, null, (sk.l_2) urlLoader, composer2, 0, 2);
                    // These four calls close, innermost first, what was opened before the column,
                    // and must stay in step with those openings.
                    composer2.N();
                    composer2.O();
                    composer2.N();
                    composer2.N();
                    // This is emitted after the column is closed, so the indicator is not part of
                    // the column's layout.
                    if (getLoading(loadingState)) {
                        y2.c_2.c(null, 0L, null, null, LoadingIndicatorDefaults.Companion.getDefault(), composer2, 24576, 15);
                    }
                    if (u0.m_2.I()) {
                        u0.m_2.S();
                    }
                }
            }
            k0_2.a(null, b1.c_2.b(screenComposer, 1778352478, true, new TopBarContent()), null, null, null, 0, 0L, 0L, null,
                    b1.c_2.b(screenComposer, -1150201933, true, new WebViewContent()), screenComposer, 805306416, 509);
            if (u0.m_2.I()) {
                u0.m_2.S();
            }
        }
        // The restart re-runs the screen with the same three arguments and bit 0 of changed set.
        f2_2 scope = screenComposer.x();
        if (scope != null) {
            final class ScreenRecomposer extends tk.q_2 implements sk.p_2 {
                public ScreenRecomposer() {
                    super(2);
                }

                @Override
                public Object H0(Object composerObject, Object changedObject) {
                    recomposeScreen((u0.k_2) composerObject, ((Number) changedObject).intValue());
                    return fk.s_2.a;
                }

                public final void recomposeScreen(u0.k_2 composer2, int i2) {
                    ProfileFaqScreenKt.WebViewScreen(title, url, finish, composer2, y1_2.a(changed | 1));
                }
            }
            scope.a(new ScreenRecomposer());
        }
    }

    private static final boolean getLoading(e1_2 loadingState) {
        return ((Boolean) loadingState.getValue()).booleanValue();
    }

    private static final void setLoading(e1_2 loadingState, boolean loading) {
        loadingState.setValue(Boolean.valueOf(loading));
    }

    /**
     * Package-level entry through which the page callback writes the flag.
     */
    static final void updateLoading(e1_2 loadingState, boolean loading) {
        setLoading(loadingState, loading);
    }
}
