package app.profile.ui;

import d0.b0_2;
import d0.n0_2;

import app.ui.widgets.LoadingShimmerKt;

import fk.Unit;

import sk.Function0;
import sk.Function1;
import sk.Function2;
import sk.Function3;

import theme.ThemeColors;

import tk.Intrinsics;
import tk.Lambda;

import u0.e1_2;
import u0.f2_2;
import u0.h2_2;
import u0.j3_2;
import u0.w2_2;
import u0.y1_2;

import y1.c0_2;

public abstract class ChangeAvatarShimmerKt {
    public static final void ChangeAvatarShimmer(u0.k_2 composer, int changedFromGraph) {
        u0.k_2 $composer = composer.q(-13502222);
        if ((changedFromGraph == 0 && $composer.t())) {
            $composer.A();
        } else {
            if (u0.m_2.I()) {
                u0.m_2.T(-13502222, changedFromGraph, -1, "com.sydenex.android.ccnamobileapp.profile.view.ChangeAvatarShimmer (ChangeAvatarShimmer.kt:29)");
            }
            $composer.e(-492369756);
            Object rememberedValue = $composer.f();
            // The state is created only while the slot still holds the u0.k_2.a.a() marker; after
            // that the same state object is reused.
            if (rememberedValue == u0.k_2.a.a()) {
                rememberedValue = w2_2.j(Boolean.FALSE, null, 2, null);
                $composer.J(rememberedValue);
            }
            $composer.N();
            // Starts as false and is only read in this function, so both loading flags below are
            // false.
            final e1_2 isLoading$delegate = (e1_2) rememberedValue;
            androidx.compose.ui.e_2.a_2 modifier = androidx.compose.ui.e_2.a_5;
            androidx.compose.ui.e_2 mod = androidx.compose.foundation.layout.f_2.f(modifier, 0.0f, 1, null);
            g1.b_2.a_2 alignment = g1.b_2.a;
            g1.b_2.b_3 verticalAlignment = alignment.g();
            d0.c_2 arrangements = d0.c_2.a;
            // 40 is reused three times: spacing between the outer column's children and the
            // heights of the title and field placeholders.
            float blockSize = 40;
            // Outer column children are spaced 40 apart.
            d0.c_2.f_2 arrangement = arrangements.o(v2.g_2.k(blockSize));

            // Outer column
            $composer.e(-483455358);
            c0_2 columnMeasurePolicy = d0.k_2.a(arrangement, verticalAlignment, $composer, 54);
            $composer.e(-1323940314);
            int compositeKeyHash = u0.i_2.a($composer, 0);
            u0.u_2 localMap = $composer.F();
            a2.g_2.a_2 nodeFactory = a2.g_2.a_5;
            Function0 constructor = nodeFactory.a();
            Function3 content = y1.v_2.b(mod);
            if (!($composer.v() instanceof u0.e_2)) {
                u0.i_2.c();
            }
            $composer.s();
            if ($composer.n()) {
                $composer.m(constructor);
            } else {
                $composer.I();
            }
            u0.k_2 updater = j3_2.a($composer);
            j3_2.b(updater, columnMeasurePolicy, nodeFactory.e());
            j3_2.b(updater, localMap, nodeFactory.g());
            Function2 setCompositeKeyHash = nodeFactory.b();
            if (updater.n() || !Intrinsics.areEqual(updater.f(), compositeKeyHash)) {
                updater.J(compositeKeyHash);
                updater.B(compositeKeyHash, setCompositeKeyHash);
            }
            // The outer column's content starts here. Every opening call above must stay matched
            // by the closing calls at the end of the function.
            content.invoke(h2_2.a(h2_2.b($composer)), $composer, 0);
            $composer.e(2058660585);
            d0.m_2 columnScope = d0.m_2.a;
            // A 1-unit placeholder is the outer column's first child, ahead of the inner column.
            n0_2.a(androidx.compose.foundation.layout.f_2.g(modifier, v2.g_2.k(1)), $composer, 6);

            // Inner column holding the placeholders
            androidx.compose.ui.e_2 innerModifier = androidx.compose.foundation.layout.f_2.f(modifier, 0.0f, 1, null);
            g1.b_2.b_3 innerAlignment = alignment.g();
            // Avatar, title and field placeholders sit 8 apart, tighter than the outer column's
            // 40.
            d0.c_2.f_2 innerArrangement = arrangements.o(v2.g_2.k(8));
            $composer.e(-483455358);
            c0_2 innerMeasurePolicy = d0.k_2.a(innerArrangement, innerAlignment, $composer, 54);
            $composer.e(-1323940314);
            int innerKeyHash = u0.i_2.a($composer, 0);
            u0.u_2 innerLocalMap = $composer.F();
            Function0 innerConstructor = nodeFactory.a();
            Function3 innerContent = y1.v_2.b(innerModifier);
            if (!($composer.v() instanceof u0.e_2)) {
                u0.i_2.c();
            }
            $composer.s();
            if ($composer.n()) {
                $composer.m(innerConstructor);
            } else {
                $composer.I();
            }
            u0.k_2 innerUpdater = j3_2.a($composer);
            j3_2.b(innerUpdater, innerMeasurePolicy, nodeFactory.e());
            j3_2.b(innerUpdater, innerLocalMap, nodeFactory.g());
            Function2 setInnerKeyHash = nodeFactory.b();
            if (innerUpdater.n() || !Intrinsics.areEqual(innerUpdater.f(), innerKeyHash)) {
                innerUpdater.J(innerKeyHash);
                innerUpdater.B(innerKeyHash, setInnerKeyHash);
            }
            innerContent.invoke(h2_2.a(h2_2.b($composer)), $composer, 0);
            $composer.e(2058660585);

            // Avatar placeholder
            LoadingShimmerKt.LoadingShimmer(
                    i1.f_2.a(
                            androidx.compose.foundation.layout.f_2.o(
                                    modifier,
                                    v2.g_2.k(120)),
                            k0.g_2.f()),
                    false,
                    ThemeColors.getColor10(),
                    ThemeColors.getColor11(),
                    0.0f,
                    $composer,
                    0b0000110110000000,
                    0b00010010
            );

            // Title placeholder
            boolean titleLoading = ChangeAvatarShimmerKt.isLoading(isLoading$delegate);
            // Title placeholder sized with 40 and 100; the avatar above uses 120.
            LoadingShimmerKt.LoadingShimmer(
                    androidx.compose.foundation.layout.f_2.s(
                            androidx.compose.foundation.layout.f_2.g(
                                    modifier,
                                    v2.g_2.k(blockSize)),
                            v2.g_2.k(100)),
                    titleLoading,
                    ThemeColors.getColor10(),
                    ThemeColors.getColor11(),
                    0.0f,
                    $composer,
                    0b0000110110000110,
                    0b00000000010000);

            // Text field placeholder
            boolean fieldLoading = ChangeAvatarShimmerKt.isLoading(isLoading$delegate);
            androidx.compose.ui.e_2 fieldModifier = androidx.compose.foundation.layout.f_2.g(modifier, v2.g_2.k(blockSize));
            // 16 is also reused as the grid's content padding below.
            float horizontalPadding = 16;
            LoadingShimmerKt.LoadingShimmer(
                    androidx.compose.foundation.layout.f_2.f(
                            androidx.compose.foundation.layout.e_2.m(fieldModifier, v2.g_2.k(horizontalPadding), 0.0f, v2.g_2.k(horizontalPadding), 0.0f, 10, null),
                            0.0f, 1, null),
                    fieldLoading,
                    ThemeColors.getColor10(),
                    ThemeColors.getColor11(),
                    0.0f,
                    $composer,
                    0b0000110110000110,
                    0b00000000010000);

            // These four close, in reverse order, the four opened for the inner column (e, e, s,
            // e). Adding or removing one on either side breaks the pairing.
            $composer.N();
            $composer.O();
            $composer.N();
            $composer.N();

            // Avatar grid placeholders
            f0.b_2.a_2 columns = new f0.b_2.a_2(v2.g_2.k(80), null);
            b0_2 contentPadding = androidx.compose.foundation.layout.e_2.a(v2.g_2.k(horizontalPadding));
            float gridSpacing = 12;
            // The same 12 spacing is passed for both grid arrangement arguments, so grid gaps are
            // even in both directions.
            d0.c_2.f_2 horizontalArrangement = arrangements.o(v2.g_2.k(gridSpacing));
            f0.i_2.a(columns, null, null, contentPadding, false, arrangements.o(v2.g_2.k(gridSpacing)), horizontalArrangement, null, false, ChangeAvatarShimmerGridBuilder.INSTANCE, $composer, 807078912, 406);

            // These four close the outer column's openings in the same reverse order; they must
            // come after the grid so the grid stays inside the outer column.
            $composer.N();
            $composer.O();
            $composer.N();
            $composer.N();
            // Trace end pairs with the trace start at the top of the body, and both run only when
            // u0.m_2.I() holds.
            if (u0.m_2.I()) {
                u0.m_2.S();
            }
        }
        final class ShimmerRenderer extends Lambda implements Function2 {
            public ShimmerRenderer() {
                super(2);
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                invoke((u0.k_2) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(u0.k_2 restartComposer, int flags) {
                // The restart call passes the caller's changedFromGraph with bit 1 set through
                // y1_2.a.
                ChangeAvatarShimmerKt.ChangeAvatarShimmer(restartComposer, y1_2.a(changedFromGraph | 1));
            }
        }
        // A restart lambda is registered only when $composer.x() returns a non-null scope.
        f2_2 scopeUpdate = $composer.x();
        if (scopeUpdate != null) {
            scopeUpdate.a(new ShimmerRenderer());
        }
    }

    /**
     * The cast then unboxes to boolean, so a null state value would throw NullPointerException.
     */
    public static final boolean isLoading(e1_2 state) {
        return (Boolean) state.getValue();
    }

    public static final class ChangeAvatarShimmerGridBuilder extends Lambda implements Function1 {
        public static final ChangeAvatarShimmerGridBuilder INSTANCE = new ChangeAvatarShimmerGridBuilder();

        public ChangeAvatarShimmerGridBuilder() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            addShimmerItems((f0.b0_2) obj);
            return Unit.INSTANCE;
        }

        public final void addShimmerItems(f0.b0_2 $this$LazyVerticalGrid) {
            Intrinsics.checkNotNullParameter($this$LazyVerticalGrid, "$this$LazyVerticalGrid");
            // Every grid item uses the shared item content from ChangeAvatarShimmerSingletons, so
            // all cells draw the same placeholder.
            f0.b0_2.e($this$LazyVerticalGrid, 13, null, null, null, ChangeAvatarShimmerSingletons.INSTANCE.getItemContent(), 14, null);
        }
    }
}
