package app.cards;

import d0.n0_2;

import fk.Unit;

import sk.Function3;

import tk.Intrinsics;
import tk.Lambda;

import u0.m_2;

/**
 * Holds two prebuilt spacer lambdas, created once when the class loads and shared by every caller.
 */
public final class HorizontalCarouselSingletons {
    public static final HorizontalCarouselSingletons INSTANCE = new HorizontalCarouselSingletons();
    /**
     * The key passed here must match the one in the lambda's trace call (2074280823). The same
     * holds for itemSpacer2 with -1358652690.
     */
    public static Function3 itemSpacer1 = b1.c_2.c(2074280823, false, CarouselSpacerLambda1.INSTANCE);
    public static Function3 itemSpacer2 = b1.c_2.c(-1358652690, false, CarouselSpacerLambda2.INSTANCE);

    /**
     * Emits a single zero-size spacer. The two lambdas differ only in key and trace label.
     */
    public static final class CarouselSpacerLambda1 extends Lambda implements Function3 {
        public static final CarouselSpacerLambda1 INSTANCE = new CarouselSpacerLambda1();

        public CarouselSpacerLambda1() {
            super(3);
        }

        @Override
        public Object invoke(Object obj, Object obj2, Object obj3) {
            applySpacer((e0.c_2) obj, (u0.k_2) obj2, ((Number) obj3).intValue());
            return Unit.INSTANCE;
        }

        public final void applySpacer(e0.c_2 item, u0.k_2 composer, int i) {
            // A null item makes this check throw before anything is drawn.
            Intrinsics.checkNotNullParameter(item, "$this$item");
            // Nothing changed and the composer may skip: skip the group
            if ((i & 0x51) == 16 && composer.t()) {
                composer.A();
            } else {
                if (m_2.I()) {
                    m_2.T(2074280823, i, -1,
                            "com.sydenex.android.ccnamobileapp.ui.cards.ComposableSingletons$HorizontalCarouselViewKt.lambda-1.<anonymous> (HorizontalCarouselView.kt:35)");
                }
                n0_2.a(androidx.compose.foundation.layout.f_2.s(androidx.compose.ui.e_2.a_5, v2.g_2.k((float) 0)), composer, 6);
                if (m_2.I()) {
                    m_2.S();
                }
            }
        }
    }

    public static final class CarouselSpacerLambda2 extends Lambda implements Function3 {
        public static final CarouselSpacerLambda2 INSTANCE = new CarouselSpacerLambda2();

        public CarouselSpacerLambda2() {
            super(3);
        }

        @Override
        public Object invoke(Object obj, Object obj2, Object obj3) {
            applySpacer((e0.c_2) obj, (u0.k_2) obj2, ((Number) obj3).intValue());
            return Unit.INSTANCE;
        }

        public final void applySpacer(e0.c_2 item, u0.k_2 composer, int i) {
            // A null item makes this check throw before anything is drawn.
            Intrinsics.checkNotNullParameter(item, "$this$item");
            // Nothing changed and the composer may skip: skip the group
            if ((i & 0x51) == 16 && composer.t()) {
                composer.A();
            } else {
                if (m_2.I()) {
                    m_2.T(-1358652690, i, -1,
                            "com.sydenex.android.ccnamobileapp.ui.cards.ComposableSingletons$HorizontalCarouselViewKt.lambda-2.<anonymous> (HorizontalCarouselView.kt:53)");
                }
                n0_2.a(androidx.compose.foundation.layout.f_2.s(androidx.compose.ui.e_2.a_5, v2.g_2.k((float) 0)), composer, 6);
                if (m_2.I()) {
                    m_2.S();
                }
            }
        }
    }

    /**
     * The fields are public and not final. The getters return whatever they hold at call time.
     */
    public final Function3 getItemSpacer1() {
        return itemSpacer1;
    }

    public final Function3 getItemSpacer2() {
        return itemSpacer2;
    }
}
