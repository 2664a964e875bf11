package give.view;

import d0.i0_2;
import d0.k0_2;
import d0.n0_2;

import fk.s_2;

import sk.q_2;

import theme.ThemeColors;

import app.ui.widgets.LoadingShimmerKt;

import u0.f2_2;
import u0.h2_2;
import u0.j3_2;
import u0.u_2;
import u0.y1_2;

import y1.c0_2;
import y1.v_2;

/**
 * Holder for the cause-details loading placeholder; it has no state of its own and only lays out
 * shimmer blocks.
 */
public abstract class GiveCauseDetailsLoadingKt {
    // Skeleton placeholder shown while a cause's details are loading.
    public static final void GiveCauseDetailsLoading(androidx.compose.ui.e_2 modifier, boolean loading, u0.k_2 composer, int changed, int defaults) {
        int dirty = changed;
        u0.k_2 comp = composer.q(956113193);
        int modifierDefault = defaults & 1;
        androidx.compose.ui.e_2 currentModifier;
        if (modifierDefault != 0) {
            // With modifier defaulted, its three bits are forced to 6 so the argument passed in is
            // never inspected.
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            currentModifier = modifier;
            dirty = (comp.R(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        int loadingDefault = defaults & 2;
        if (loadingDefault != 0) {
            // A defaulted loading gets slot value 0x30 (3 << 4), mirroring the 6 used for
            // modifier.
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= comp.c(loading) ? 32 : 16;
        }
        // 0x5b keeps bit 0 plus the low two bits of each argument slot (1 + 2 + 8 + 16 + 64). The
        // result equals 18 only when modifier's slot is 2, loading's slot is 16 and bit 0 is
        // clear. Any other combination runs the full body.
        if ((dirty & 0x5b) == 18 && comp.t()) {
            comp.A();
        } else {
            // Defaults are applied only on the non-skipping path, so the skip branch keeps the
            // arguments exactly as passed.
            androidx.compose.ui.e_2 resolvedModifier = modifierDefault != 0 ? androidx.compose.ui.e_2.a_5 : currentModifier;
            if (loadingDefault != 0) {
                loading = true;
            }
            if (u0.m_2.I()) {
                u0.m_2.T(956113193, dirty, -1,
                        "com.example.android.mobileapp.give.view.GiveCauseDetailsLoading (GiveCauseDetailsLoading.kt:37)");
            }
            // Layout is a column holding a box (header shimmer with the dot row on top of it),
            // then title and text shimmers, then the rounded card.
            androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_5;
            androidx.compose.ui.e_2 columnModifier = androidx.compose.foundation.layout.f_2.f(companion, 0.0F, 1, null);
            comp.e(-483455358);
            d0.c_2 arrangement = d0.c_2.a;
            d0.c_2.m_2 vertical = arrangement.h();
            g1.b_2.a_2 alignment = g1.b_2.a;
            c0_2 columnPolicy = d0.k_2.a(vertical, alignment.k(), comp, 0);
            comp.e(-1323940314);
            int columnHash = u0.i_2.a(comp, 0);
            u_2 columnLocals = comp.F();
            a2.g_2.a_2 uiNode = a2.g_2.a_5;
            sk.a_2 columnConstructor = uiNode.a();
            q_2 columnContent = v_2.b(columnModifier);
            // Every layout node below repeats this open, build, update and content sequence. Keep
            // each copy intact and in the same order.
            if (!(comp.v() instanceof u0.e_2)) {
                u0.i_2.c();
            }
            comp.s();
            if (comp.n()) {
                comp.m(columnConstructor);
            } else {
                comp.I();
            }
            u0.k_2 columnUpdater = j3_2.a(comp);
            j3_2.b(columnUpdater, columnPolicy, uiNode.e());
            j3_2.b(columnUpdater, columnLocals, uiNode.g());
            sk.p_2 columnSetHash = uiNode.b();
            if (columnUpdater.n() || !tk.p_2.c(columnUpdater.f(), columnHash)) {
                columnUpdater.J(columnHash);
                columnUpdater.B(columnHash, columnSetHash);
            }
            columnContent.O(h2_2.a(h2_2.b(comp)), comp, 0);
            comp.e(2058660585);
            d0.m_2 columnScope = d0.m_2.a;
            comp.e(733328855);
            c0_2 boxPolicy = d0.f_2.h(alignment.o(), false, comp, 0);
            comp.e(-1323940314);
            int boxHash = u0.i_2.a(comp, 0);
            u_2 boxLocals = comp.F();
            sk.a_2 boxConstructor = uiNode.a();
            q_2 boxContent = v_2.b(companion);
            if (!(comp.v() instanceof u0.e_2)) {
                u0.i_2.c();
            }
            comp.s();
            if (comp.n()) {
                comp.m(boxConstructor);
            } else {
                comp.I();
            }
            u0.k_2 boxUpdater = j3_2.a(comp);
            j3_2.b(boxUpdater, boxPolicy, uiNode.e());
            j3_2.b(boxUpdater, boxLocals, uiNode.g());
            sk.p_2 boxSetHash = uiNode.b();
            if (boxUpdater.n() || !tk.p_2.c(boxUpdater.f(), boxHash)) {
                boxUpdater.J(boxHash);
                boxUpdater.B(boxHash, boxSetHash);
            }
            boxContent.O(h2_2.a(h2_2.b(comp)), comp, 0);
            comp.e(2058660585);
            // The header fills the full width and is 250 tall. Its corner value is none (0), so
            // the block is square.
            d0.g_2 boxScope = androidx.compose.foundation.layout.c_2.a;
            androidx.compose.ui.e_2 headerModifier = androidx.compose.foundation.layout.f_2.f(androidx.compose.foundation.layout.f_2.g(companion,
                    v2.g_2.k(250)), 0.0F, 1, null);
            long headerBase = ThemeColors.getColor10();
            long headerHighlight = ThemeColors.getColor11();
            float none = 0;
            float headerCorner = v2.g_2.k(none);
            // Every shimmer call forwards loading's slot (0x70) from dirty, so each one sees the
            // same change state for loading as this function.
            int loadingBits = dirty & 0x70;
            // 0x6d86 adds fixed bits, including 6 in modifier's slot. The title at 191 uses 0x6d80
            // instead, which leaves that slot at 0.
            int staticFlags = loadingBits | 0x6d86;
            // loading is reassigned at 52 and 359, so a local class cannot capture it. showLoading
            // is the effectively-final copy the card lambda reads.
            boolean showLoading = loading;
            LoadingShimmerKt.LoadingShimmer(headerModifier, loading, headerBase, headerHighlight, headerCorner, comp, staticFlags, 0);
            // The dot row is placed in the box with alignment.b() and padded by medium (16) on two
            // sides.
            androidx.compose.ui.e_2 indicatorPosition = boxScope.c(companion, alignment.b());
            float medium = 16;
            androidx.compose.ui.e_2 indicatorModifier = androidx.compose.foundation.layout.e_2.m(indicatorPosition, 0.0F, v2.g_2.k(medium), 0.0F,
                    v2.g_2.k(medium), 5, null);
            d0.c_2.f_2 rowArrangement = arrangement.o(v2.g_2.k(medium));
            comp.e(693286680);
            c0_2 rowPolicy = i0_2.a(rowArrangement, alignment.l(), comp, 6);
            comp.e(-1323940314);
            int rowHash = u0.i_2.a(comp, 0);
            u_2 rowLocals = comp.F();
            sk.a_2 rowConstructor = uiNode.a();
            q_2 rowContent = v_2.b(indicatorModifier);
            if (!(comp.v() instanceof u0.e_2)) {
                u0.i_2.c();
            }
            comp.s();
            if (comp.n()) {
                comp.m(rowConstructor);
            } else {
                comp.I();
            }
            u0.k_2 rowUpdater = j3_2.a(comp);
            j3_2.b(rowUpdater, rowPolicy, uiNode.e());
            j3_2.b(rowUpdater, rowLocals, uiNode.g());
            sk.p_2 rowSetHash = uiNode.b();
            if (rowUpdater.n() || !tk.p_2.c(rowUpdater.f(), rowHash)) {
                rowUpdater.J(rowHash);
                rowUpdater.B(rowHash, rowSetHash);
            }
            rowContent.O(h2_2.a(h2_2.b(comp)), comp, 0);
            comp.e(2058660585);
            k0_2 rowScope = k0_2.a;
            float dotSize = 8;
            androidx.compose.ui.e_2 dotModifier = androidx.compose.foundation.layout.f_2.o(companion, v2.g_2.k(dotSize));
            float borderWidth = 1;
            float dotBorder = v2.g_2.k(borderWidth);
            l1.c0_2.a_2 colors = l1.c0_2.b;
            // Page indicator dots
            d0.f_2.a(androidx.compose.foundation.c_2.c(z.f_2.f(dotModifier, dotBorder, colors.a(), k0.g_2.f()), colors.h(), k0.g_2.f()), comp,
                    0);
            d0.f_2.a(i1.f_2.a(androidx.compose.foundation.c_2.c(z.f_2.f(androidx.compose.foundation.layout.f_2.o(companion,
                    v2.g_2.k(dotSize)), v2.g_2.k(borderWidth), colors.h(), k0.g_2.f()), colors.a(), k0.g_2.f()), k0.g_2.f()), comp, 0);
            d0.f_2.a(androidx.compose.foundation.c_2.c(z.f_2.f(androidx.compose.foundation.layout.f_2.o(companion,
                    v2.g_2.k(dotSize)), v2.g_2.k(borderWidth), colors.h(), k0.g_2.f()), colors.a(), k0.g_2.f()), comp, 0);
            // Each e call is closed by one N call and each s call by one O call. This run closes
            // the row and then the box, so the shimmers that follow land in the column. Changing
            // the count here breaks the pairing.
            comp.N();
            comp.O();
            comp.N();
            comp.N();
            comp.N();
            comp.O();
            comp.N();
            comp.N();
            androidx.compose.ui.e_2 titleSize = androidx.compose.foundation.layout.f_2.f(androidx.compose.foundation.layout.f_2.g(companion,
                    v2.g_2.k(152)), 0.0F, 1, null);
            float large = 24;
            float titleTop = v2.g_2.k(large);
            float titleStart = v2.g_2.k(medium);
            float titleEnd = v2.g_2.k(medium);
            float extraLarge = 32;
            // Title block is 152 tall, with 16 on each side, 24 above and 32 below.
            androidx.compose.ui.e_2 titleModifier = androidx.compose.foundation.layout.e_2.l(titleSize, titleStart, titleTop, titleEnd, v2.g_2.k(extraLarge));
            long titleBase = ThemeColors.getColor10();
            long titleHighlight = ThemeColors.getColor11();
            float titleCorner = v2.g_2.k(none);
            int flags = loadingBits | 0x6d80;
            boolean titleLoading = showLoading;
            LoadingShimmerKt.LoadingShimmer(titleModifier, titleLoading, titleBase, titleHighlight, titleCorner, comp, flags, 0);
            float lineHeight = 28;
            androidx.compose.ui.e_2 firstLineModifier = androidx.compose.foundation.layout.e_2.m(androidx.compose.foundation.layout.f_2.f(androidx.compose.foundation.layout.f_2.g(companion,
                    v2.g_2.k(lineHeight)), 0.0F, 1, null), v2.g_2.k(medium), 0.0F, v2.g_2.k(medium), v2.g_2.k(dotSize), 2, null);
            long firstLineBase = ThemeColors.getColor10();
            long firstLineHighlight = ThemeColors.getColor11();
            float firstLineCorner = v2.g_2.k(none);
            // currentModifier is reassigned at 358, so this copy is what the card lambda captures.
            androidx.compose.ui.e_2 cardModifier = resolvedModifier;
            LoadingShimmerKt.LoadingShimmer(firstLineModifier, titleLoading, firstLineBase, firstLineHighlight, firstLineCorner, comp, staticFlags, 0);
            androidx.compose.ui.e_2 secondLineModifier = androidx.compose.foundation.layout.e_2.m(androidx.compose.foundation.layout.f_2.f(androidx.compose.foundation.layout.f_2.g(companion,
                    v2.g_2.k(lineHeight)), 0.0F, 1, null), v2.g_2.k(medium), 0.0F, v2.g_2.k(medium), v2.g_2.k(medium), 2, null);
            long secondLineBase = ThemeColors.getColor10();
            long secondLineHighlight = ThemeColors.getColor11();
            float secondLineCorner = v2.g_2.k(none);
            // dirty is reassigned above, so the lambda and the card call read this
            // effectively-final copy.
            int dirtyFlags = dirty;
            LoadingShimmerKt.LoadingShimmer(secondLineModifier, showLoading, secondLineBase, secondLineHighlight, secondLineCorner, comp, staticFlags, 0);
            androidx.compose.ui.e_2 imageSize = androidx.compose.foundation.layout.f_2.f(androidx.compose.foundation.layout.f_2.g(companion,
                    v2.g_2.k(280)), 0.0F, 1, null);
            float imageStart = v2.g_2.k(medium);
            float imageEnd = v2.g_2.k(medium);
            float bottomGap = 40;
            LoadingShimmerKt.LoadingShimmer(androidx.compose.foundation.layout.e_2.m(imageSize, imageStart, 0.0F, imageEnd, v2.g_2.k(bottomGap), 2, null), showLoading,
                    ThemeColors.getColor10(), ThemeColors.getColor11(), v2.g_2.k(none), comp, staticFlags, 0);
            androidx.compose.ui.e_2 blockSize = androidx.compose.foundation.layout.f_2.f(androidx.compose.foundation.layout.f_2.g(companion,
                    v2.g_2.k(240)), 0.0F, 1, null);
            float blockTop = v2.g_2.k(large);
            // Unlike the square blocks around it, this block uses large (24) as its corner value.
            LoadingShimmerKt.LoadingShimmer(androidx.compose.foundation.layout.e_2.l(blockSize, v2.g_2.k(medium), blockTop, v2.g_2.k(medium), v2.g_2.k(extraLarge)), showLoading,
                    ThemeColors.getColor10(), ThemeColors.getColor11(), v2.g_2.k(large), comp, flags, 0);
            LoadingShimmerKt.LoadingShimmer(androidx.compose.foundation.layout.e_2.m(androidx.compose.foundation.layout.f_2.f(androidx.compose.foundation.layout.f_2.g(companion,
                    v2.g_2.k(extraLarge)), 0.0F, 1, null), v2.g_2.k(medium), 0.0F, v2.g_2.k(medium), v2.g_2.k(medium), 2, null), showLoading,
                    ThemeColors.getColor10(), ThemeColors.getColor11(), v2.g_2.k(none), comp, staticFlags, 0);
            // This 56-tall block uses extraLarge (32) as its corner and a 40 gap below it, closing
            // the column before the card.
            LoadingShimmerKt.LoadingShimmer(androidx.compose.foundation.layout.e_2.m(androidx.compose.foundation.layout.f_2.f(androidx.compose.foundation.layout.f_2.g(companion,
                    v2.g_2.k(56)), 0.0F, 1, null), v2.g_2.k(medium), 0.0F, v2.g_2.k(medium), v2.g_2.k(bottomGap), 2, null), showLoading,
                    ThemeColors.getColor10(), ThemeColors.getColor11(), v2.g_2.k(extraLarge), comp, staticFlags, 0);
            // The card shape is built from extraLarge (32).
            k0.f_2 cardShape = k0.g_2.c(v2.g_2.k(extraLarge));
            // Content of the rounded card holding the image and description placeholders
            final class CardContentLambda extends tk.q_2 implements sk.p_2 {
                public CardContentLambda() {
                    super(2);
                }

                @Override
                public Object H0(Object o, Object o1) {
                    invoke((u0.k_2) o, ((Number) o1).intValue());
                    return s_2.a;
                }

                public final void invoke(u0.k_2 inner, int innerChanged) {
                    // 0xb keeps bit 0 and the low two bits of the first slot. The body is skipped
                    // only when that slot is 2 and bit 0 is clear.
                    if ((innerChanged & 0xb) == 2 && inner.t()) {
                        inner.A();
                    } else {
                        if (u0.m_2.I()) {
                            u0.m_2.T(-1143908542, innerChanged, -1,
                                    "com.example.android.mobileapp.give.view.GiveCauseDetailsLoading.<anonymous>.<anonymous> (GiveCauseDetailsLoading.kt:153)");
                        }
                        boolean cardLoading = showLoading;
                        int cardDirty = dirtyFlags;
                        androidx.compose.ui.e_2 innerModifier = cardModifier;
                        inner.e(-483455358);
                        androidx.compose.ui.e_2.a_2 innerCompanion = androidx.compose.ui.e_2.a_5;
                        d0.c_2 innerArrangement = d0.c_2.a;
                        d0.c_2.m_2 innerVertical = innerArrangement.h();
                        g1.b_2.a_2 innerAlignment = g1.b_2.a;
                        c0_2 outerColumnPolicy = d0.k_2.a(innerVertical, innerAlignment.k(), inner, 0);
                        inner.e(-1323940314);
                        int outerColumnHash = u0.i_2.a(inner, 0);
                        u_2 outerColumnLocals = inner.F();
                        a2.g_2.a_2 innerUiNode = a2.g_2.a_5;
                        sk.a_2 outerColumnConstructor = innerUiNode.a();
                        q_2 outerColumnContent = v_2.b(innerCompanion);
                        if (!(inner.v() instanceof u0.e_2)) {
                            u0.i_2.c();
                        }
                        inner.s();
                        if (inner.n()) {
                            inner.m(outerColumnConstructor);
                        } else {
                            inner.I();
                        }
                        u0.k_2 outerColumnUpdater = j3_2.a(inner);
                        j3_2.b(outerColumnUpdater, outerColumnPolicy, innerUiNode.e());
                        j3_2.b(outerColumnUpdater, outerColumnLocals, innerUiNode.g());
                        sk.p_2 outerColumnSetHash = innerUiNode.b();
                        if (outerColumnUpdater.n() || !tk.p_2.c(outerColumnUpdater.f(), outerColumnHash)) {
                            outerColumnUpdater.J(outerColumnHash);
                            outerColumnUpdater.B(outerColumnHash, outerColumnSetHash);
                        }
                        outerColumnContent.O(h2_2.a(h2_2.b(inner)), inner, 0);
                        inner.e(2058660585);
                        d0.m_2 innerColumnScope = d0.m_2.a;
                        androidx.compose.ui.e_2 imageModifier = androidx.compose.foundation.layout.f_2.g(androidx.compose.foundation.layout.f_2.f(innerCompanion,
                                0.0F, 1, null), v2.g_2.k(296));
                        long imageBase = ThemeColors.getColor10();
                        long imageHighlight = ThemeColors.getColor11();
                        float innerNone = 0;
                        float imageCorner = v2.g_2.k(innerNone);
                        // & binds tighter than |, so this is (cardDirty & 0x70) | 0x6d86, the same
                        // flags as staticFlags.
                        int innerFlags = cardDirty & 0x70 | 0x6d86;
                        LoadingShimmerKt.LoadingShimmer(imageModifier, cardLoading, imageBase, imageHighlight, imageCorner, inner, innerFlags, 0);
                        // The caller's modifier is applied here, to the details column inside the
                        // card, and also at 360 to the card itself. Both uses pass getColor12() as
                        // the details background.
                        androidx.compose.ui.e_2 detailsModifier = androidx.compose.foundation.c_2.d(innerModifier, ThemeColors.getColor12(), null, 2,
                                null);
                        inner.e(-483455358);
                        c0_2 detailsPolicy = d0.k_2.a(innerArrangement.h(), innerAlignment.k(), inner, 0);
                        inner.e(-1323940314);
                        int detailsHash = u0.i_2.a(inner, 0);
                        u_2 detailsLocals = inner.F();
                        sk.a_2 detailsConstructor = innerUiNode.a();
                        q_2 detailsContent = v_2.b(detailsModifier);
                        if (!(inner.v() instanceof u0.e_2)) {
                            u0.i_2.c();
                        }
                        inner.s();
                        if (inner.n()) {
                            inner.m(detailsConstructor);
                        } else {
                            inner.I();
                        }
                        u0.k_2 detailsUpdater = j3_2.a(inner);
                        j3_2.b(detailsUpdater, detailsPolicy, innerUiNode.e());
                        j3_2.b(detailsUpdater, detailsLocals, innerUiNode.g());
                        sk.p_2 detailsSetHash = innerUiNode.b();
                        if (detailsUpdater.n() || !tk.p_2.c(detailsUpdater.f(), detailsHash)) {
                            detailsUpdater.J(detailsHash);
                            detailsUpdater.B(detailsHash, detailsSetHash);
                        }
                        detailsContent.O(h2_2.a(h2_2.b(inner)), inner, 0);
                        inner.e(2058660585);
                        // Spacers fix the vertical rhythm between details shimmers: 24 before the
                        // title row, 8 between rows, 32 before the last block.
                        n0_2.a(androidx.compose.foundation.layout.f_2.g(innerCompanion, v2.g_2.k(24)), inner, 6);
                        androidx.compose.ui.e_2 titleRowBase = androidx.compose.foundation.layout.f_2.f(androidx.compose.foundation.layout.e_2.k(innerCompanion,
                                0.0F, 0.0F, 3, null), 0.0F, 1, null);
                        float innerMedium = 16;
                        LoadingShimmerKt.LoadingShimmer(androidx.compose.foundation.layout.f_2.g(androidx.compose.foundation.layout.e_2.m(titleRowBase,
                                v2.g_2.k(innerMedium), 0.0F, v2.g_2.k(innerMedium), 0.0F, 10, null), v2.g_2.k(26)), cardLoading, ThemeColors.getColor10(),
                                ThemeColors.getColor11(), v2.g_2.k(innerNone), inner, innerFlags, 0);
                        float innerSmall = 8;
                        n0_2.a(androidx.compose.foundation.layout.f_2.g(innerCompanion, v2.g_2.k(innerSmall)), inner, 6);
                        LoadingShimmerKt.LoadingShimmer(androidx.compose.foundation.layout.f_2.g(androidx.compose.foundation.layout.e_2.m(androidx.compose.foundation.layout.f_2.f(innerCompanion,
                                0.0F, 1, null), v2.g_2.k(innerMedium), 0.0F, v2.g_2.k(innerMedium), 0.0F, 10, null), v2.g_2.k(36)), cardLoading,
                                ThemeColors.getColor10(), ThemeColors.getColor11(), v2.g_2.k(innerNone), inner, innerFlags, 0);
                        n0_2.a(androidx.compose.foundation.layout.f_2.g(innerCompanion, v2.g_2.k(innerSmall)), inner, 6);
                        androidx.compose.ui.e_2 descriptionModifier = androidx.compose.foundation.layout.f_2.g(androidx.compose.foundation.layout.e_2.m(androidx.compose.foundation.layout.f_2.f(innerCompanion,
                                0.0F, 1, null), v2.g_2.k(innerMedium), 0.0F, v2.g_2.k(innerMedium), 0.0F, 10, null), v2.g_2.k(100));
                        long descriptionBase = ThemeColors.getColor10();
                        long descriptionHighlight = ThemeColors.getColor11();
                        // innerCorner (20) rounds the description and the last block. The title
                        // rows above stay square.
                        float innerCorner = 20;
                        LoadingShimmerKt.LoadingShimmer(descriptionModifier, cardLoading, descriptionBase, descriptionHighlight, v2.g_2.k(innerCorner), inner, innerFlags, 0);
                        float innerExtraLarge = 32;
                        n0_2.a(androidx.compose.foundation.layout.f_2.g(innerCompanion, v2.g_2.k(innerExtraLarge)), inner, 6);
                        LoadingShimmerKt.LoadingShimmer(androidx.compose.foundation.layout.f_2.g(androidx.compose.foundation.layout.e_2.m(androidx.compose.foundation.layout.f_2.f(innerCompanion,
                                0.0F, 1, null), v2.g_2.k(innerMedium), 0.0F, v2.g_2.k(innerMedium), v2.g_2.k(innerExtraLarge), 2, null), v2.g_2.k(56)),
                                cardLoading, ThemeColors.getColor10(), ThemeColors.getColor11(), v2.g_2.k(innerCorner), inner, innerFlags, 0);
                        // Closes the details column and then the outer card column, in the same
                        // N/O pattern as the header run.
                        inner.N();
                        inner.O();
                        inner.N();
                        inner.N();
                        inner.N();
                        inner.O();
                        inner.N();
                        inner.N();
                        if (u0.m_2.I()) {
                            u0.m_2.S();
                        }
                    }
                }
            }
            // The key -1143908542 matches the id traced inside the lambda's invoke.
            b1.a_2 cardContent = b1.c_2.b(comp, -1143908542, true, new CardContentLambda());
            currentModifier = cardModifier;
            loading = showLoading;
            // Again & binds first, so only modifier's slot (dirty & 0xe) is passed through,
            // alongside the fixed 0x180000.
            o0.l_2.a(cardModifier, cardShape, 0L, 0L, null, 0.0F, cardContent, comp, 0x180000 | dirtyFlags & 0xe, 60);
            // Closes the top-level column. After this every e and s opened in this method has been
            // matched.
            comp.N();
            comp.O();
            comp.N();
            comp.N();
            if (u0.m_2.I()) {
                u0.m_2.S();
            }
        }
        // This runs on both the skipping and the full path. A null scope means nothing is
        // registered.
        f2_2 scope = comp.x();
        if (scope != null) {
            // currentModifier and loading were reassigned above, so the restart captures them
            // through these effectively-final copies.
            androidx.compose.ui.e_2 restartModifier = currentModifier;
            boolean restartLoading = loading;
            // Recomposes this placeholder with the same arguments
            final class RestartLambda extends tk.q_2 implements sk.p_2 {
                public RestartLambda() {
                    super(2);
                }

                @Override
                public Object H0(Object o, Object o1) {
                    invoke((u0.k_2) o, ((Number) o1).intValue());
                    return s_2.a;
                }

                public final void invoke(u0.k_2 inner, int innerChanged) {
                    // The original changed and defaults are passed, not dirty, so the argument
                    // bits and defaults are worked out again on each restart.
                    GiveCauseDetailsLoadingKt.GiveCauseDetailsLoading(restartModifier, restartLoading, inner, y1_2.a(changed | 1), defaults);
                }
            }
            scope.a(new RestartLambda());
        }
    }
}
