package app.onboarding.view;

import a2.g_2;

import app.resources.DrawableIds;
import app.resources.StringIds;
import app.ui.widgets.StyledTextKt;

import com.sydenex.android.ccnamobileapp.core.analytics.PlusOneAnalytics;
import com.sydenex.android.ccnamobileapp.core.analytics.PlusOneAnalyticsFactory;

import fk.Unit;

import gk.CollectionsKt;

import i2.g0_2;

import java.util.List;

import l1.c0_2;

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

import y1.v_2;

public abstract class CausesScreenKt {

    /**
     * Display order of the causes grid. Both the grid's item count and each item's lookup by index
     * read this list, so an entry added here appears with no other change.
     */
    public static final List causeItems = CollectionsKt.m(
            new CauseItem(StringIds.causeOneTitle, DrawableIds.causeOneImage, StringIds.causeOneImageDescription),
            new CauseItem(StringIds.causeTwoTitle, DrawableIds.causeTwoImage, StringIds.causeTwoImageDescription),
            new CauseItem(StringIds.causeThreeTitle, DrawableIds.causeThreeImage, StringIds.causeThreeImageDescription),
            new CauseItem(StringIds.causeFourTitle, DrawableIds.causeFourImage, StringIds.causeFourImageDescription)
    );

    /**
     * When bit 0 of defaults is set, trackScreenView counts as omitted and becomes true before it
     * is used.
     */
    public static final void CausesScreen(boolean trackScreenView, Composer parentComposer, int changed, int defaults) {
        int dirty = changed;
        Composer composer = parentComposer.q(1285619956);
        int useDefaultTrack = defaults & 1;
        if (useDefaultTrack != 0) {
            // On the defaulted path, 6 is forced into dirty. Since 6 & 0xb = 2, this path can
            // still reach the skip branch.
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            // Computed only when the caller left bits 1-3 (0xe) of changed clear; the result is 4
            // or 2 depending on composer.c.
            dirty = (composer.c(trackScreenView) ? 4 : 2) | changed;
        }
        // The body is bypassed only when the masked bits equal 2 and composer.t() holds. With
        // dirty = 4, 4 & 0xb = 0, so the body always runs.
        if ((dirty & 0xb) == 2 && composer.t()) {
            composer.A();
        } else {
            if (useDefaultTrack != 0) {
                trackScreenView = true;
            }
            if (u0.m_2.I()) {
                u0.m_2.T(1285619956, dirty, -1,
                        "com.example.client.onboarding.view.CausesScreen (CausesScreen.kt:43)");
            }
            // Remembers whether the screen view still has to be logged
            composer.e(-492369756);
            Object remembered = composer.f();
            // trackScreenView is read only when f() returns the Composer.a.a() sentinel. Any other
            // returned object is used as it is, and trackScreenView is ignored.
            if (remembered == Composer.a.a()) {
                remembered = w2_2.j(trackScreenView, null, 2, null);
                composer.J(remembered);
            }
            composer.N();
            e1_2 shouldTrack = (e1_2) remembered;
            androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
            androidx.compose.ui.e_2 fullWidth = androidx.compose.foundation.layout.f_2.f(modifierCompanion, 0.0F, 1, null);
            c0_2.a_2 colors = c0_2.b;
            androidx.compose.ui.e_2 rootModifier = androidx.compose.foundation.c_2.d(fullWidth, colors.f(), null, 2, null);
            g1.b_2.a_2 alignments = g1.b_2.a;
            g1.b_2.b_3 centerHorizontally = alignments.g();
            composer.e(-483455358);
            d0.c_2 arrangements = d0.c_2.a;
            y1.c0_2 rootPolicy = d0.k_2.a(arrangements.h(), centerHorizontally, composer, 48);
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
            d0.l_2 columnScope = d0.m_2.a;
            androidx.compose.ui.e_2 headerModifier = g2.m_2.c(androidx.compose.foundation.c_2.d(androidx.compose.foundation.layout.f_2.f(modifierCompanion,
                    0.0F, 1, null), colors.f(), null, 2, null), true, CausesScreenSemantics.INSTANCE);
            composer.e(-483455358);
            y1.c0_2 headerPolicy = d0.k_2.a(arrangements.h(), alignments.k(), composer, 0);
            composer.e(-1323940314);
            int headerKeyHash = u0.i_2.a(composer, 0);
            u_2 headerLocals = composer.F();
            Function0 headerFactory = nodeCompanion.a();
            Function3 headerContent = v_2.b(headerModifier);
            if (!(composer.v() instanceof u0.e_2)) {
                u0.i_2.c();
            }
            composer.s();
            if (composer.n()) {
                composer.m(headerFactory);
            } else {
                composer.I();
            }
            Composer headerUpdater = j3_2.a(composer);
            j3_2.b(headerUpdater, headerPolicy, nodeCompanion.e());
            j3_2.b(headerUpdater, headerLocals, nodeCompanion.g());
            Function2 headerSetKeyHash = nodeCompanion.b();
            if (headerUpdater.n() || !Intrinsics.c(headerUpdater.f(), headerKeyHash)) {
                headerUpdater.J(headerKeyHash);
                headerUpdater.B(headerKeyHash, headerSetKeyHash);
            }
            headerContent.invoke(h2_2.a(h2_2.b(composer)), composer, 0);
            composer.e(2058660585);
            float topPadding = v2.g_2.k(32);
            // Shared by the title's bottom padding, the description's side padding, and the grid's
            // side padding and spacing.
            float spacing = 16;
            // Title padding is 32 above, 16 below and none at the sides.
            androidx.compose.ui.e_2 titleModifier = columnScope.c(androidx.compose.foundation.layout.e_2.m(modifierCompanion, 0.0F, topPadding, 0.0F,
                    v2.g_2.k(spacing), 5, null), alignments.g());
            StyledTextKt.StyledText(f2.g_2.b(StringIds.causesTitle, composer, 0), titleModifier, 0, 0, 0, 0, TextTheme.getTypography().n(), 0L, null, composer, 0, 444);
            String description = f2.g_2.b(StringIds.causesDescription, composer, 0);
            g0_2 descriptionStyle = TextTheme.getTypography().g();
            float startPadding = v2.g_2.k(spacing);
            float endPadding = v2.g_2.k(spacing);
            // Description padding is 16 start, 40 top, 16 end and 24 bottom.
            m1_2.b(description, columnScope.c(androidx.compose.foundation.layout.e_2.l(modifierCompanion, startPadding, v2.g_2.k(40), endPadding, v2.g_2.k(24)), alignments.g()),
                    0L, 0L, null, null, null, 0L, null, t2.j_2.g(t2.j_2.b.a()), 0L, 0, false, 0, null, descriptionStyle, composer, 0, 0,
                    32252);
            // These four calls close, in reverse, the e(...), s() and e(...) calls opened for the
            // header column. Keep both sides in step when editing.
            composer.N();
            composer.O();
            composer.N();
            composer.N();
            // Grid items come from CausesScreenGrid, which adds one entry per element of
            // causeItems.
            f0.i_2.a(new f0.b_2.b_3(2),
                    androidx.compose.foundation.layout.e_2.m(androidx.compose.foundation.layout.f_2.d(modifierCompanion, 0.0F, 1,
                    null), v2.g_2.k(spacing), 0.0F, v2.g_2.k(spacing), 0.0F, 10, null), null, null, false, arrangements.o(v2.g_2.k(spacing)), null,
                    null, false, CausesScreenGrid.INSTANCE, composer, 805503024, 476);
            // These four calls close the root column's openings in reverse order. They must stay
            // paired with the calls made before the header.
            composer.N();
            composer.O();
            composer.N();
            composer.N();
            // Logs once per remembered flag. Setting it false stops later passes from logging
            // again, and a flag created false never logs.
            if ((Boolean) shouldTrack.getValue()) {
                PlusOneAnalytics.DefaultImpls.logScreenViewEvent(PlusOneAnalyticsFactory.INSTANCE.getAnalytics(), "onboarding : causes", null, null,
                        6, null);
                shouldTrack.setValue(Boolean.FALSE);
            }
            if (u0.m_2.I()) {
                u0.m_2.S();
            }
        }
        f2_2 scopeUpdate = composer.x();
        // A restart is registered only when composer.x() returns a non-null scope.
        if (scopeUpdate != null) {
            // Captures trackScreenView after any defaulting. defaults is passed again as well, so
            // an omitted argument is defaulted again on the rerun.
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
                    CausesScreenKt.CausesScreen(track, restartComposer, y1_2.a(changed | 1), defaults);
                }
            }
            scopeUpdate.a(new Restart());
        }
    }

    public static final List getCauseItems() {
        return causeItems;
    }
}
