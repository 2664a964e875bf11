package app.onboarding.view;

import a2.g_2;

import app.resources.DrawableIds;
import app.resources.StringIds;
import app.ui.widgets.StyledTextKt;

import com.sydenex.android.ccnamobileapp.core.analytics.PlusOneAnalytics;
import com.sydenex.android.ccnamobileapp.core.analytics.PlusOneAnalyticsFactory;

import fk.Unit;

import i2.g0_2;

import s0.m1_2;

import sk.Function0;
import sk.Function2;
import sk.Function3;

import theme.TextTheme;

import tk.Intrinsics;
import tk.Lambda;

import u0.Composer;
import u0.e1_2;
import u0.f2_2;
import u0.h2_2;
import u0.j3_2;
import u0.u_2;
import u0.w2_2;
import u0.y1_2;

import y1.c0_2;
import y1.v_2;

public abstract class FreestyleScreenKt {

    /**
     * When bit 0 of defaults is set, trackScreenView counts as omitted and becomes true before it
     * is used.
     */
    public static final void FreestyleScreen(boolean trackScreenView, Composer parentComposer, int changed, int defaults) {
        int dirty = changed;
        Composer composer = parentComposer.q(-439905196);
        int useDefaultTrack = defaults & 1;
        if (useDefaultTrack != 0) {
            // Since 6 & 0xb = 2, a defaulted call can still take the skip branch below.
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.c(trackScreenView) ? 4 : 2) | changed;
        }
        // The body is skipped only when the masked bits equal 2 and composer.t() holds. With dirty
        // = 4, the mask gives 0 and the body always runs.
        if ((dirty & 0xb) == 2 && composer.t()) {
            composer.A();
        } else {
            if (useDefaultTrack != 0) {
                trackScreenView = true;
            }
            if (u0.m_2.I()) {
                u0.m_2.T(-439905196, dirty, -1,
                        "com.example.client.onboarding.view.FreestyleScreen (FreestyleScreen.kt:37)");
            }
            // Remembers whether the screen view still has to be logged
            composer.e(-492369756);
            Object remembered = composer.f();
            // trackScreenView is read only on the sentinel path. Any other object returned by f()
            // is used unchanged.
            if (remembered == Composer.a.a()) {
                remembered = w2_2.j(trackScreenView, null, 2, null);
                composer.J(remembered);
            }
            composer.N();
            e1_2 shouldTrack = (e1_2) remembered;
            androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
            androidx.compose.ui.e_2 rootModifier = g2.m_2.c(androidx.compose.foundation.layout.f_2.f(modifierCompanion, 0.0F, 1, null), true,
                    FreestyleScreenSemantics.INSTANCE);
            g1.b_2.a_2 alignments = g1.b_2.a;
            g1.b_2.b_3 centerHorizontally = alignments.g();
            composer.e(-483455358);
            c0_2 rootPolicy = d0.k_2.a(d0.c_2.a.h(), centerHorizontally, composer, 48);
            composer.e(-1323940314);
            int rootKeyHash = u0.i_2.a(composer, 0);
            u_2 rootLocals = composer.F();
            g_2.a_2 nodeCompanion = g_2.a_5;
            Function0 rootFactory = nodeCompanion.a();
            Function3 rootContent = v_2.b(rootModifier);
            if (!(composer.v() instanceof u0.e_2)) {
                u0.i_2.c();
            }
            composer.s();
            if (composer.n()) {
                composer.m(rootFactory);
            } else {
                composer.I();
            }
            Composer rootUpdater = j3_2.a(composer);
            j3_2.b(rootUpdater, rootPolicy, nodeCompanion.e());
            j3_2.b(rootUpdater, rootLocals, nodeCompanion.g());
            Function2 rootSetKeyHash = nodeCompanion.b();
            // The key-hash setter runs only when rootUpdater.n() is true or the stored value
            // differs from rootKeyHash.
            if (rootUpdater.n() || !Intrinsics.c(rootUpdater.f(), rootKeyHash)) {
                rootUpdater.J(rootKeyHash);
                rootUpdater.B(rootKeyHash, rootSetKeyHash);
            }
            rootContent.invoke(h2_2.a(h2_2.b(composer)), composer, 0);
            composer.e(2058660585);
            androidx.compose.ui.e_2 titleModifier = d0.m_2.a.c(androidx.compose.foundation.layout.e_2.m(modifierCompanion, 0.0F, v2.g_2.k(32),
                    0.0F, v2.g_2.k(16), 5, null), alignments.g());
            StyledTextKt.StyledText(f2.g_2.b(StringIds.freestyleTitle, composer, 0), titleModifier, 0, 0, 0, 0, TextTheme.getTypography().n(), 0L, null, composer, 0, 444);
            androidx.compose.ui.e_2 boxModifier = androidx.compose.foundation.c_2.d(androidx.compose.foundation.layout.f_2.d(modifierCompanion,
                    0.0F, 1, null), l1.c0_2.b.f(), null, 2, null);
            composer.e(733328855);
            c0_2 boxPolicy = d0.f_2.h(alignments.o(), false, composer, 0);
            composer.e(-1323940314);
            int boxKeyHash = u0.i_2.a(composer, 0);
            u_2 boxLocals = composer.F();
            Function0 boxFactory = nodeCompanion.a();
            Function3 boxContent = v_2.b(boxModifier);
            if (!(composer.v() instanceof u0.e_2)) {
                u0.i_2.c();
            }
            composer.s();
            if (composer.n()) {
                composer.m(boxFactory);
            } else {
                composer.I();
            }
            Composer boxUpdater = j3_2.a(composer);
            j3_2.b(boxUpdater, boxPolicy, nodeCompanion.e());
            j3_2.b(boxUpdater, boxLocals, nodeCompanion.g());
            Function2 boxSetKeyHash = nodeCompanion.b();
            // Same rule as for the root: the setter runs only when boxUpdater.n() is true or the
            // stored hash differs.
            if (boxUpdater.n() || !Intrinsics.c(boxUpdater.f(), boxKeyHash)) {
                boxUpdater.J(boxKeyHash);
                boxUpdater.B(boxKeyHash, boxSetKeyHash);
            }
            boxContent.invoke(h2_2.a(h2_2.b(composer)), composer, 0);
            composer.e(2058660585);
            d0.g_2 boxScope = androidx.compose.foundation.layout.c_2.a;
            String description = f2.g_2.b(StringIds.freestyleDescription, composer, 0);
            g0_2 descriptionStyle = TextTheme.getTypography().g();
            // Description padding is 40 at each side, 18 above and none below.
            float horizontalPadding = 40;
            m1_2.b(description,
                    boxScope.c(androidx.compose.foundation.layout.e_2.m(modifierCompanion, v2.g_2.k(horizontalPadding), v2.g_2.k(18), v2.g_2.k(horizontalPadding), 0.0F,
                    8, null), alignments.o()), 0L, 0L, null, null, null, 0L, null, t2.j_2.g(t2.j_2.b.a()), 0L, 0, false, 0,
                    null, descriptionStyle, composer, 0, 0, 32252);
            // The image is added to the box after the description, sized 375 and aligned with
            // alignments.b().
            androidx.compose.ui.e_2 imageModifier = g1.j_2.a(boxScope.c(androidx.compose.foundation.layout.f_2.s(modifierCompanion, v2.g_2.k(375)),
                    alignments.b()), 1.0F);
            z.c0_2.a(f2.e_2.d(DrawableIds.freestyleImage, composer, 0), f2.g_2.b(StringIds.freestyleImageDescription, composer, 0), imageModifier, null, y1.f_2.a.d(), 0.0F, null, composer,
                    24584, 104);
            // The first four calls close the box and the next four close the root column, each in
            // reverse of its openings. Keep the counts in step when editing.
            composer.N();
            composer.O();
            composer.N();
            composer.N();
            composer.N();
            composer.O();
            composer.N();
            composer.N();
            // Logs once per remembered flag. Setting it false stops repeat logging, and a flag
            // created false never logs.
            if ((Boolean) shouldTrack.getValue()) {
                PlusOneAnalytics.DefaultImpls.logScreenViewEvent(PlusOneAnalyticsFactory.INSTANCE.getAnalytics(), "onboarding : freestyle", null,
                        null, 6, null);
                shouldTrack.setValue(Boolean.FALSE);
            }
            if (u0.m_2.I()) {
                u0.m_2.S();
            }
        }
        f2_2 scopeUpdate = composer.x();
        // A restart is registered only when composer.x() returns a non-null scope.
        if (scopeUpdate != null) {
            // Captures trackScreenView after any defaulting. defaults is passed again, so an
            // omitted argument is defaulted again on the rerun.
            boolean track = trackScreenView;
            final class Restart extends Lambda implements Function2 {
                public Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    recompose((Composer) obj, ((Number) obj2).intValue());
                    return Unit.a;
                }

                public final void recompose(Composer restartComposer, int ignored) {
                    // Forwards the original changed with bit 0 set, not dirty.
                    FreestyleScreenKt.FreestyleScreen(track, restartComposer, y1_2.a(changed | 1), defaults);
                }
            }
            scopeUpdate.a(new Restart());
        }
    }
}
