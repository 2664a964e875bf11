package app.onboarding.view;

import a2.g_2;

import com.sydenex.android.ccnamobileapp.core.analytics.PlusOneAnalytics;
import com.sydenex.android.ccnamobileapp.core.analytics.PlusOneAnalyticsFactory;

import app.di3.StringIds2;
import app.di3.ViewIds;

import fk.Unit;

import i2.g0_2;

import l1.c0_2;

import s0.m1_2;

import sk.Function0;
import sk.Function2;
import sk.Function3;

import theme.TextTheme;

import tk.Intrinsics;
import tk.Lambda;

import u0.e1_2;
import u0.f2_2;
import u0.h2_2;
import u0.j3_2;
import u0.u_2;
import u0.w2_2;
import u0.y1_2;

import y1.v_2;

public abstract class WelcomeScreenKt extends Object {
    /**
     * Builds the onboarding welcome screen. shouldLogScreenView decides whether the one-time
     * analytics event is sent. Bit 0 of defaults means the caller left the argument out, and it
     * then becomes true.
     */
    public static final void WelcomeScreen(boolean shouldLogScreenView, u0.k_2 composer, int changed, int defaults) {
        int dirty = changed;
        u0.k_2 current = composer.q(2126985818);
        // With the default flag set, dirty gains bits 6. For example, changed = 0 gives dirty = 6,
        // and 6 & 0xb = 2, so the skip test below can still pass.
        int defaultFlag = defaults & 1;
        if (defaultFlag != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            // Only runs when changed has none of the 0xe bits. current.c picks 4 or 2, so dirty is
            // 2 when it returns false and changed is 0.
            dirty = (current.c(shouldLogScreenView) ? 4 : 2) | changed;
        }
        // The body is skipped only when the masked dirty value is exactly 2 and current.t() holds.
        // Any other bit in 0xb forces a full pass.
        if ((dirty & 0xb) == 2 && current.t()) {
            current.A();
        } else {
            if (defaultFlag != 0) {
                // Reassigned only in this branch, so the skip path keeps the caller's value.
                shouldLogScreenView = true;
            }
            if (u0.m_2.I()) {
                u0.m_2.T(2126985818, dirty, -1,
                        "com.sydenex.android.ccnamobileapp.onboarding.view.WelcomeScreen (WelcomeScreen.kt:34)");
            }
            // Remembered flag so the screen view is logged only once
            current.e(-492369756);
            Object remembered = current.f();
            // The flag is created only when the slot holds the empty sentinel. After that, a new
            // shouldLogScreenView value no longer reaches it.
            if (remembered == u0.k_2.a.a()) {
                remembered = w2_2.j(shouldLogScreenView, null, 2, null);
                current.J(remembered);
            }
            current.N();
            e1_2 screenViewPending = (e1_2) remembered;
            androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
            androidx.compose.ui.e_2 fillModifier = androidx.compose.foundation.layout.f_2.d(modifierCompanion, 0.0F, 1, null);
            c0_2.a_2 colors = c0_2.b;
            androidx.compose.ui.e_2 rootModifier = g2.m_2.c(androidx.compose.foundation.c_2.d(fillModifier, colors.f(), null, 2, null), true,
                    EmptySemanticsLambda.INSTANCE);
            // The root, header and body blocks each repeat the same opening sequence. Each needs
            // an equal number of closing calls further down, in that order.
            current.e(-483455358);
            d0.c_2 arrangement = d0.c_2.a;
            d0.c_2.m_2 verticalArrangement = arrangement.h();
            g1.b_2.a_2 alignment = g1.b_2.a;
            y1.c0_2 rootMeasurePolicy = d0.k_2.a(verticalArrangement, alignment.k(), current, 0);
            current.e(-1323940314);
            int rootKeyHash = u0.i_2.a(current, 0);
            u_2 rootLocals = current.F();
            g_2.a_2 uiNode = g_2.a_5;
            Function0 rootFactory = uiNode.a();
            Function3 rootContent = v_2.b(rootModifier);
            if (!(current.v() instanceof u0.e_2)) {
                u0.i_2.c();
            }
            current.s();
            if (current.n()) {
                current.m(rootFactory);
            } else {
                current.I();
            }
            u0.k_2 rootUpdater = j3_2.a(current);
            j3_2.b(rootUpdater, rootMeasurePolicy, uiNode.e());
            j3_2.b(rootUpdater, rootLocals, uiNode.g());
            Function2 rootSetKeyHash = uiNode.b();
            // Writes the key hash only when n() is true or the stored value differs, so an equal
            // hash is not applied again.
            if (rootUpdater.n() || !Intrinsics.c(rootUpdater.f(), rootKeyHash)) {
                rootUpdater.J(rootKeyHash);
                rootUpdater.B(rootKeyHash, rootSetKeyHash);
            }
            rootContent.O(h2_2.a(h2_2.b(current)), current, 0);
            current.e(2058660585);
            d0.l_2 columnScope = d0.m_2.a;
            // 40 is the header's top inset and the footer's bottom inset. 16 is every side inset,
            // and 24 is the gap between sections.
            float largeSpacing = 40;
            // Mask 13 (binary 1101) leaves start, end and bottom at their defaults, so only top =
            // 40 takes effect.
            androidx.compose.ui.e_2 headerModifier = g2.m_2.c(columnScope.c(androidx.compose.foundation.c_2.d(androidx.compose.foundation.layout.e_2.m(modifierCompanion,
                    0.0F, v2.g_2.k(largeSpacing), 0.0F, 0.0F, 13, null), colors.f(), null, 2, null), alignment.g()), true, BlankDescriptionLambda.INSTANCE);
            current.e(-483455358);
            y1.c0_2 headerMeasurePolicy = d0.k_2.a(arrangement.h(), alignment.k(), current, 0);
            current.e(-1323940314);
            int headerKeyHash = u0.i_2.a(current, 0);
            u_2 headerLocals = current.F();
            Function0 headerFactory = uiNode.a();
            Function3 headerContent = v_2.b(headerModifier);
            if (!(current.v() instanceof u0.e_2)) {
                u0.i_2.c();
            }
            current.s();
            if (current.n()) {
                current.m(headerFactory);
            } else {
                current.I();
            }
            u0.k_2 headerUpdater = j3_2.a(current);
            j3_2.b(headerUpdater, headerMeasurePolicy, uiNode.e());
            j3_2.b(headerUpdater, headerLocals, uiNode.g());
            Function2 headerSetKeyHash = uiNode.b();
            if (headerUpdater.n() || !Intrinsics.c(headerUpdater.f(), headerKeyHash)) {
                headerUpdater.J(headerKeyHash);
                headerUpdater.B(headerKeyHash, headerSetKeyHash);
            }
            headerContent.O(h2_2.a(h2_2.b(current)), current, 0);
            current.e(2058660585);
            String title = f2.g_2.b(StringIds2.welcomeTitle, current, 0);
            g0_2 titleStyle = TextTheme.getTypography().g();
            float mediumSpacing = 16;
            androidx.compose.ui.e_2 titleModifier = columnScope.c(androidx.compose.foundation.layout.e_2.m(modifierCompanion, v2.g_2.k(mediumSpacing), 0.0F,
                    v2.g_2.k(mediumSpacing), 0.0F, 10, null), alignment.g());
            m1_2.b(title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, titleStyle, current, 0, 0, 32764);
            o1.c_2 welcomePainter = f2.e_2.d(ViewIds.welcomeImage, current, 0);
            androidx.compose.ui.e_2 imageSize = androidx.compose.foundation.layout.f_2.s(modifierCompanion, v2.g_2.k(153));
            float sectionSpacing = 24;
            androidx.compose.ui.e_2 imageModifier = androidx.compose.foundation.c_2.d(columnScope.c(androidx.compose.foundation.layout.e_2.m(imageSize,
                    0.0F, v2.g_2.k(sectionSpacing), 0.0F, v2.g_2.k(mediumSpacing), 5, null), alignment.g()), colors.f(), null, 2, null);
            y1.f_2.a_2 contentScales = y1.f_2.a;
            y1.f_2 imageScale = contentScales.c();
            z.c0_2.a(welcomePainter, f2.g_2.b(StringIds2.welcomeImageDescription, current, 0), imageModifier, null, imageScale, 0.0F, null, current, 24584, 104);
            // These four calls balance the header block's four opening calls. A missing or extra
            // one shifts every later block.
            current.N();
            current.O();
            current.N();
            current.N();
            androidx.compose.ui.e_2 bodyModifier = g2.m_2.c(columnScope.c(androidx.compose.foundation.c_2.d(androidx.compose.foundation.layout.e_2.m(modifierCompanion,
                    0.0F, v2.g_2.k(8), 0.0F, 0.0F, 13, null), colors.f(), null, 2, null), alignment.g()), true, BlankDescriptionLambdaB.INSTANCE);
            current.e(-483455358);
            y1.c0_2 bodyMeasurePolicy = d0.k_2.a(arrangement.h(), alignment.k(), current, 0);
            current.e(-1323940314);
            int bodyKeyHash = u0.i_2.a(current, 0);
            u_2 bodyLocals = current.F();
            Function0 bodyFactory = uiNode.a();
            Function3 bodyContent = v_2.b(bodyModifier);
            if (!(current.v() instanceof u0.e_2)) {
                u0.i_2.c();
            }
            current.s();
            if (current.n()) {
                current.m(bodyFactory);
            } else {
                current.I();
            }
            u0.k_2 bodyUpdater = j3_2.a(current);
            j3_2.b(bodyUpdater, bodyMeasurePolicy, uiNode.e());
            j3_2.b(bodyUpdater, bodyLocals, uiNode.g());
            Function2 bodySetKeyHash = uiNode.b();
            if (bodyUpdater.n() || !Intrinsics.c(bodyUpdater.f(), bodyKeyHash)) {
                bodyUpdater.J(bodyKeyHash);
                bodyUpdater.B(bodyKeyHash, bodySetKeyHash);
            }
            bodyContent.O(h2_2.a(h2_2.b(current)), current, 0);
            current.e(2058660585);
            float headlineTop = v2.g_2.k(sectionSpacing);
            androidx.compose.ui.e_2 headlineModifier = columnScope.c(androidx.compose.foundation.layout.e_2.m(modifierCompanion, v2.g_2.k(mediumSpacing), headlineTop,
                    v2.g_2.k(mediumSpacing), 0.0F, 8, null), alignment.g());
            m1_2.b(f2.g_2.b(StringIds2.welcomeHeadline, current, 0), headlineModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                    TextTheme.getTypography().n(), current, 0, 0, 32764);
            String message = f2.g_2.b(StringIds2.welcomeMessage, current, 0);
            g0_2 messageStyle = TextTheme.getTypography().o();
            float messageTop = v2.g_2.k(sectionSpacing);
            m1_2.b(message,
                    columnScope.c(androidx.compose.foundation.layout.e_2.m(modifierCompanion, v2.g_2.k(mediumSpacing), messageTop, v2.g_2.k(mediumSpacing), 0.0F, 8, null),
                    alignment.g()), 0L, 0L, null, null, null, 0L, null, t2.j_2.g(t2.j_2.b.a()), 0L, 0, false, 0, null, messageStyle,
                    current, 0, 0, 32252);
            androidx.compose.ui.e_2 footerFill = androidx.compose.foundation.layout.f_2.d(modifierCompanion, 0.0F, 1, null);
            float footerStart = v2.g_2.k(mediumSpacing);
            float footerEnd = v2.g_2.k(mediumSpacing);
            // The footer sets all four sides: 16, 24, 16, 40.
            androidx.compose.ui.e_2 footerModifier = columnScope.c(androidx.compose.foundation.layout.e_2.l(footerFill, footerStart, v2.g_2.k(sectionSpacing), footerEnd,
                    v2.g_2.k(largeSpacing)), alignment.g());
            z.c0_2.a(f2.e_2.d(ViewIds.footerImage, current, 0), f2.g_2.b(StringIds2.footerImageDescription, current, 0), footerModifier, null, contentScales.d(), 0.0F, null, current, 24584,
                    104);
            // Closes the body block and then the root block, four calls each, in reverse order of
            // opening.
            current.N();
            current.O();
            current.N();
            current.N();
            current.N();
            current.O();
            current.N();
            current.N();
            // Reads the remembered flag after the layout is emitted. Setting it to false means
            // later passes do not send "onboarding : welcome" again.
            if ((Boolean) screenViewPending.getValue()) {
                PlusOneAnalytics.DefaultImpls.trackScreenView(PlusOneAnalyticsFactory.INSTANCE.create(), "onboarding : welcome", null,
                        null, 6, null);
                screenViewPending.setValue(Boolean.FALSE);
            }
            if (u0.m_2.I()) {
                u0.m_2.S();
            }
        }
        f2_2 scope = current.x();
        // scope may be null. In that case nothing is registered and no re-invocation happens.
        if (scope != null) {
            // Captures the argument, not the remembered flag, so the once-only rule rests on the
            // remembered state alone.
            boolean logFlag = shouldLogScreenView;
            final class WelcomeScreenRecomposer extends Lambda implements Function2 {
                public WelcomeScreenRecomposer() {
                    super(2);
                }

                @Override
                public Object H0(Object o1, Object o2) {
                    this.recompose((u0.k_2) o1, ((Number) o2).intValue());
                    return Unit.a;
                }

                public final void recompose(u0.k_2 nextComposer, int force) {
                    // Forwards changed | 1 through y1_2.a and the original defaults, so an omitted
                    // argument is defaulted again.
                    WelcomeScreenKt.WelcomeScreen(logFlag, nextComposer, y1_2.a(changed | 1), defaults);
                }
            }
            scope.a(new WelcomeScreenRecomposer());
        }
    }
}
