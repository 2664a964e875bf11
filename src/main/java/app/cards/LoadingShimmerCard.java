package app.cards;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import app.ui.widgets.LoadingShimmerKt;

import d0.n0_2;

import fk.s_2;

import sk.p_2;
import sk.q_2;

import theme.ThemeColors;

import u0.f2_2;
import u0.h2_2;
import u0.j3_2;
import u0.m_2;
import u0.u_2;
import u0.y1_2;

import y1.c0_2;
import y1.v_2;

/**
 * Placeholder card for loading: a shimmering header, then a body column of shimmering lines
 * separated by spacers.
 */
public abstract class LoadingShimmerCard {
    /**
     * Bit 0 of defaults replaces modifier with a 600-unit SizeKt.g modifier, and bit 1 replaces
     * enabled with true. The passed value is ignored when its bit is set.
     */
    public static final void LoadingShimmerCard(Modifier modifier, boolean enabled, u0.k_2 composer, final int changed, final int defaults) {
        int $changed = changed;
        u0.k_2 $composer = composer.q(1006465110);
        int modifierDefault = defaults & 1;
        Modifier modifier2;
        if (modifierDefault != 0) {
            // A defaulted argument marks its slot as 6 without querying the composer. Enabled does
            // the same with 0x30.
            $changed = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 0xe) == 0) {
            modifier2 = modifier;
            $changed = ($composer.R(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
        }
        int enabledDefault = defaults & 2;
        if (enabledDefault != 0) {
            $changed |= 0x30;
        } else if ((changed & 0x70) == 0) {
            $changed |= $composer.c(enabled) ? 32 : 16;
        }
        // 0x5b keeps bits 0, 1, 3, 4 and 6. The value 18 is 2 + 16, the values chosen above when
        // R() and c() return false.
        if (($changed & 0x5b) == 18 && $composer.t()) {
            $composer.A();
        } else {
            // Defaults are applied only past the skip check. The rerun passes the same defaults
            // mask, so the 600 height and true are applied again rather than read from captured
            // values.
            modifier2 = modifierDefault != 0 ? SizeKt.g(Modifier.Companion, v2.g_2.k(600)) : modifier2;
            enabled = enabledDefault != 0 ? true : enabled;
            if (m_2.I()) {
                m_2.T(1006465110, $changed, -1,
                        "com.sydenex.android.ccnamobileapp.ui.cards.LoadingShimmerCard (LoadingShimmerCard.kt:32)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // The column starts 270 units down with 16 units left and right. Mask 8 (binary 1000)
            // defaults only the bottom argument.
            float top = v2.g_2.k(270);
            float horizontal = 16;
            Modifier columnModifier = PaddingKt.m(companion, v2.g_2.k(horizontal), top, v2.g_2.k(horizontal),
                    0.0F, 8, null);
            // Opens four levels: e, e, s, e. They are closed after the card call in reverse order
            // with N, O, N, N.
            $composer.e(-483455358);
            c0_2 columnMeasurePolicy = d0.k_2.a(d0.c_2.a.h(), g1.b_2.a.k(), $composer, 0);
            $composer.e(-1323940314);
            int compositeKeyHash = u0.i_2.a($composer, 0);
            u_2 localMap = $composer.F();
            a2.g_2.a_2 nodeCompanion = a2.g_2.a_5;
            sk.a_2 factory = nodeCompanion.a();
            q_2 materializer = v_2.b(columnModifier);
            if (!($composer.v() instanceof u0.e_2)) {
                u0.i_2.c();
            }
            $composer.s();
            if ($composer.n()) {
                $composer.m(factory);
            } else {
                $composer.I();
            }
            u0.k_2 updater = j3_2.a($composer);
            j3_2.b(updater, columnMeasurePolicy, nodeCompanion.e());
            j3_2.b(updater, localMap, nodeCompanion.g());
            p_2 setCompositeKeyHash = nodeCompanion.b();
            if (updater.n() || !tk.p_2.c(updater.f(), compositeKeyHash)) {
                updater.J(compositeKeyHash);
                updater.B(compositeKeyHash, setCompositeKeyHash);
            }
            materializer.O(h2_2.a(h2_2.b($composer)), $composer, 0);
            $composer.e(2058660585);
            d0.m_2 columnScope = d0.m_2.a;
            s0.g_2 cardDefaults = s0.g_2.a;
            float elevation = v2.g_2.k(4);
            int stable = s0.g_2.b;
            s0.h_2 cardElevation = cardDefaults.c(elevation, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, $composer, stable << 18 | 6, 62);
            k0.f_2 shape = k0.g_2.c(v2.g_2.k(20));
            long containerColor = ThemeColors.getColor10();
            // Captured so the card body can pass enabled's 0x70 slot on to every shimmer through
            // shimmerFlags.
            final int outerChanged = $changed;
            // The container uses getColor10, the same value as the shimmer base color.
            s0.f_2 cardColors = cardDefaults.a(containerColor, 0L, 0L, 0L, $composer, stable << 12 | 6, 14);
            final boolean shimmerEnabled = enabled;
            final Modifier contentModifier = modifier2;
            final class CardContent extends tk.q_2 implements q_2 {
                public CardContent() {
                    super(3);
                }

                @Override
                public Object O(Object o, Object o1, Object o2) {
                    invoke((d0.l_2) o, (u0.k_2) o1, ((Number) o2).intValue());
                    return s_2.a;
                }

                public final void invoke(d0.l_2 $this$Card, u0.k_2 cardComposer, int cardChanged) {
                    tk.p_2.h($this$Card, "$this$Card");
                    // Same skip rule as the carousel card body: the masked value must equal 16 and
                    // t() must return true.
                    if ((cardChanged & 0x51) == 16 && cardComposer.t()) {
                        cardComposer.A();
                    } else {
                        if (m_2.I()) {
                            m_2.T(-776402066, cardChanged, -1,
                                    "com.sydenex.android.ccnamobileapp.ui.cards.LoadingShimmerCard.<anonymous>.<anonymous> (LoadingShimmerCard.kt:43)");
                        }
                        boolean shimmer = shimmerEnabled;
                        int parentChanged = outerChanged;
                        Modifier backgroundTarget = contentModifier;
                        // Outer column: header shimmer followed by the body
                        cardComposer.e(-483455358);
                        Modifier.Companion innerCompanion = Modifier.Companion;
                        d0.c_2 arrangement = d0.c_2.a;
                        d0.c_2.m_2 vertical = arrangement.h();
                        g1.b_2.a_2 alignment = g1.b_2.a;
                        c0_2 outerPolicy = d0.k_2.a(vertical, alignment.k(), cardComposer, 0);
                        cardComposer.e(-1323940314);
                        int outerKeyHash = u0.i_2.a(cardComposer, 0);
                        u_2 outerLocalMap = cardComposer.F();
                        a2.g_2.a_2 innerNodeCompanion = a2.g_2.a_5;
                        sk.a_2 outerFactory = innerNodeCompanion.a();
                        q_2 outerMaterializer = v_2.b(innerCompanion);
                        if (!(cardComposer.v() instanceof u0.e_2)) {
                            u0.i_2.c();
                        }
                        cardComposer.s();
                        if (cardComposer.n()) {
                            cardComposer.m(outerFactory);
                        } else {
                            cardComposer.I();
                        }
                        u0.k_2 outerUpdater = j3_2.a(cardComposer);
                        j3_2.b(outerUpdater, outerPolicy, innerNodeCompanion.e());
                        j3_2.b(outerUpdater, outerLocalMap, innerNodeCompanion.g());
                        p_2 outerSetKeyHash = innerNodeCompanion.b();
                        if (outerUpdater.n() || !tk.p_2.c(outerUpdater.f(), outerKeyHash)) {
                            outerUpdater.J(outerKeyHash);
                            outerUpdater.B(outerKeyHash, outerSetKeyHash);
                        }
                        outerMaterializer.O(h2_2.a(h2_2.b(cardComposer)), cardComposer, 0);
                        cardComposer.e(2058660585);
                        d0.m_2 outerScope = d0.m_2.a;
                        // The header fills the width, is 300 units tall and has radius 0.
                        Modifier headerModifier = SizeKt.g(SizeKt.f(innerCompanion,
                                0.0F, 1, null), v2.g_2.k(300));
                        long baseColor = ThemeColors.getColor10();
                        long highlightColor = ThemeColors.getShimmerHighlight();
                        float noRadius = 0;
                        float headerRadius = v2.g_2.k(noRadius);
                        // Only the 0x70 bits come from the outer call. All four shimmers share
                        // these flags.
                        int shimmerFlags = parentChanged & 0x70 | 0x6d86;
                        LoadingShimmerKt.LoadingShimmer(headerModifier, shimmer, baseColor, highlightColor, headerRadius, cardComposer, shimmerFlags, 0);
                        // The same modifier sizes the card in the call below and also backs this
                        // body column.
                        Modifier bodyModifier = BackgroundKt.d(backgroundTarget, ThemeColors.getCardBackground(), null, 2, null);
                        // Inner column with the placeholder lines
                        cardComposer.e(-483455358);
                        c0_2 innerPolicy = d0.k_2.a(arrangement.h(), alignment.k(), cardComposer, 0);
                        cardComposer.e(-1323940314);
                        int innerKeyHash = u0.i_2.a(cardComposer, 0);
                        u_2 innerLocalMap = cardComposer.F();
                        sk.a_2 innerFactory = innerNodeCompanion.a();
                        q_2 innerMaterializer = v_2.b(bodyModifier);
                        if (!(cardComposer.v() instanceof u0.e_2)) {
                            u0.i_2.c();
                        }
                        cardComposer.s();
                        if (cardComposer.n()) {
                            cardComposer.m(innerFactory);
                        } else {
                            cardComposer.I();
                        }
                        u0.k_2 innerUpdater = j3_2.a(cardComposer);
                        j3_2.b(innerUpdater, innerPolicy, innerNodeCompanion.e());
                        j3_2.b(innerUpdater, innerLocalMap, innerNodeCompanion.g());
                        p_2 innerSetKeyHash = innerNodeCompanion.b();
                        if (innerUpdater.n() || !tk.p_2.c(innerUpdater.f(), innerKeyHash)) {
                            innerUpdater.J(innerKeyHash);
                            innerUpdater.B(innerKeyHash, innerSetKeyHash);
                        }
                        innerMaterializer.O(h2_2.a(h2_2.b(cardComposer)), cardComposer, 0);
                        cardComposer.e(2058660585);
                        // Body heights: 20 spacer, 26 line, 14 gap, 40 line, 14 gap, 60 block, 40
                        // spacer, for 214 units in all. Each line has 20-unit left and right
                        // padding.
                        float gap = 20;
                        n0_2.a(SizeKt.g(innerCompanion, v2.g_2.k(gap)), cardComposer, 6);
                        // Mask 3 defaults both arguments of PaddingKt.k.
                        LoadingShimmerKt.LoadingShimmer(SizeKt.g(PaddingKt.m(SizeKt.f(PaddingKt.k(innerCompanion,
                                0.0F, 0.0F, 3, null), 0.0F, 1, null), v2.g_2.k(gap), 0.0F, v2.g_2.k(gap), 0.0F, 10, null),
                                v2.g_2.k(26)), shimmer, ThemeColors.getColor10(), ThemeColors.getShimmerHighlight(), v2.g_2.k(noRadius), cardComposer, shimmerFlags, 0);
                        float smallGap = 14;
                        n0_2.a(SizeKt.g(innerCompanion, v2.g_2.k(smallGap)), cardComposer, 6);
                        Modifier lineModifier = PaddingKt.m(SizeKt.f(innerCompanion,
                                0.0F, 1, null), v2.g_2.k(gap), 0.0F, v2.g_2.k(gap), 0.0F, 10, null);
                        float largeGap = 40;
                        LoadingShimmerKt.LoadingShimmer(SizeKt.g(lineModifier, v2.g_2.k(largeGap)), shimmer, ThemeColors.getColor10(),
                                ThemeColors.getShimmerHighlight(), v2.g_2.k(noRadius), cardComposer, shimmerFlags, 0);
                        n0_2.a(SizeKt.g(innerCompanion, v2.g_2.k(smallGap)), cardComposer, 6);
                        // This block reuses gap (20) as its radius, while the other shimmers use
                        // 0.
                        LoadingShimmerKt.LoadingShimmer(SizeKt.g(PaddingKt.m(SizeKt.f(innerCompanion,
                                0.0F, 1, null), v2.g_2.k(gap), 0.0F, v2.g_2.k(gap), 0.0F, 10, null), v2.g_2.k(60)), shimmer,
                                ThemeColors.getColor10(), ThemeColors.getShimmerHighlight(), v2.g_2.k(gap), cardComposer, shimmerFlags, 0);
                        n0_2.a(SizeKt.g(innerCompanion, v2.g_2.k(largeGap)), cardComposer, 6);
                        // Closes the inner column (N, O, N, N), then the outer column (N, O, N,
                        // N), mirroring the two openings above. The counts must match.
                        cardComposer.N();
                        cardComposer.O();
                        cardComposer.N();
                        cardComposer.N();
                        cardComposer.N();
                        cardComposer.O();
                        cardComposer.N();
                        cardComposer.N();
                        if (m_2.I()) {
                            m_2.S();
                        }
                    }
                }
            }
            // outerChanged & 0xe forwards the modifier's slot flags to the card.
            s0.i_2.a(modifier2, shape, cardColors, cardElevation, null, b1.c_2.b($composer, -776402066, true, new CardContent()), $composer, outerChanged & 0xe | 0x30000, 16);
            $composer.N();
            $composer.O();
            $composer.N();
            $composer.N();
            if (m_2.I()) {
                m_2.S();
            }
        }
        f2_2 endRestartGroup = $composer.x();
        if (endRestartGroup != null) {
            final Modifier restartModifier = modifier2;
            final boolean restartEnabled = enabled;
            final class Restart extends tk.q_2 implements p_2 {
                public Restart() {
                    super(2);
                }

                @Override
                public Object H0(Object o, Object o1) {
                    invoke((u0.k_2) o, ((Number) o1).intValue());
                    return s_2.a;
                }

                /**
                 * The second argument is not used. The rerun passes changed with bit 0 set and the
                 * original defaults.
                 */
                public final void invoke(u0.k_2 restartComposer, int ignored) {
                    LoadingShimmerCard.LoadingShimmerCard(restartModifier, restartEnabled, restartComposer, y1_2.a(changed | 1), defaults);
                }
            }
            endRestartGroup.a(new Restart());
        }
    }

    /**
     * Preview with 16 units of top padding and the shimmer enabled. It is skipped only when
     * $changed is 0 and t() returns true.
     */
    public static final void preview(u0.k_2 $composer, final int $changed) {
        u0.k_2 $composer2 = $composer.q(-1638819767);
        if (!(($changed == 0) && $composer2.t())) {
            if (m_2.I()) {
                m_2.T(-1638819767, $changed, -1, "com.sydenex.android.ccnamobileapp.ui.cards.LoadingShimmerCard (LoadingShimmerCard.kt:103)");
            }
            // 54 is 6 + 48, marking both argument slots as a defaulted argument would. Mask 13
            // (binary 1101) leaves only the top padding set.
            LoadingShimmerCard(PaddingKt.m(Modifier.Companion, 0.0F, v2.g_2.k(16), 0.0F, 0.0F, 13, null), true, $composer2, 54, 0);
            if (m_2.I()) {
                m_2.S();
            }
        } else {
            $composer2.A();
        }
        f2_2 $composer22 = $composer2.x();
        if ($composer22 != null) {
            final class PreviewRestart extends tk.q_2 implements p_2 {
                public PreviewRestart() {
                    super(2);
                }

                @Override
                public Object H0(Object o, Object o1) {
                    invoke((u0.k_2) o, ((Number) o1).intValue());
                    return s_2.a;
                }

                public final void invoke(u0.k_2 restartComposer, int ignored) {
                    LoadingShimmerCard.preview(restartComposer, y1_2.a($changed | 1));
                }
            }
            $composer22.a(new PreviewRestart());
        }
    }
}
