package app.onboarding.view;

import fk.Unit;

import i2.g0_2;

import s0.m1_2;

import sk.Function0;
import sk.Function2;
import sk.Function3;
import sk.Function4;

import theme.TextTheme;

import tk.Intrinsics;
import tk.Lambda;

import u0.Composer;
import u0.h2_2;
import u0.j3_2;
import u0.u_2;

import v2.g_2;

import y1.c0_2;
import y1.v_2;

public final class ComposableSingletonsItemContent extends Lambda implements Function4 {
    public static final ComposableSingletonsItemContent INSTANCE = new ComposableSingletonsItemContent();

    public ComposableSingletonsItemContent() {
        super(4);
    }

    /**
     * it indexes causeItems and must lie in 0 to size - 1. The grid passes causeItems' size as its
     * count.
     */
    public final void ItemContent(f0.q_2 $this$items, int it, Composer composer, int changed) {
        Intrinsics.h($this$items, "$this$items");
        // Bits 4-6 (0x70) describe it. When the caller left them clear, composer.i(it) picks 32 or
        // 16.
        if ((changed & 0x70) == 0) {
            changed |= composer.i(it) ? 32 : 16;
        }
        // Mask 0x2d1 keeps bits 0, 4, 6, 7 and 9. changed = 144 (16 | 128) can skip, while 160 (32
        // | 128) masks to 128 and always runs the body.
        if ((changed & 0x2d1) == 144 && composer.t()) {
            composer.A();
        } else {
            if (u0.m_2.I()) {
                u0.m_2.T(-670296279, changed, -1,
                        "com.example.client.onboarding.view.ComposableSingletons$CausesScreenKt.lambda-1.<anonymous> (CausesScreen.kt:86)");
            }
            g1.b_2.b_3 verticalAlignment = g1.b_2.a.g();
            androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
            androidx.compose.ui.e_2 itemModifier = g2.m_2.c(androidx.compose.foundation.layout.f_2.f(modifierCompanion, 0.0F, 1, null), true,
                    ComposableSingletonsItemContentSemantics.INSTANCE);
            // The image and the title are stacked with 8 between them.
            d0.c_2.f_2 verticalArrangement = d0.c_2.a.o(g_2.k(8));
            composer.e(-483455358);
            c0_2 itemPolicy = d0.k_2.a(verticalArrangement, verticalAlignment, composer, 54);
            composer.e(-1323940314);
            int itemKeyHash = u0.i_2.a(composer, 0);
            u_2 itemLocals = composer.F();
            a2.g_2.a_2 nodeCompanion = a2.g_2.a_5;
            Function0 itemFactory = nodeCompanion.a();
            Function3 itemContent = v_2.b(itemModifier);
            if (!(composer.v() instanceof u0.e_2)) {
                u0.i_2.c();
            }
            composer.s();
            if (composer.n()) {
                composer.m(itemFactory);
            } else {
                composer.I();
            }
            Composer itemUpdater = j3_2.a(composer);
            j3_2.b(itemUpdater, itemPolicy, nodeCompanion.e());
            j3_2.b(itemUpdater, itemLocals, nodeCompanion.g());
            Function2 itemSetKeyHash = nodeCompanion.b();
            if (itemUpdater.n() || !Intrinsics.c(itemUpdater.f(), itemKeyHash)) {
                itemUpdater.J(itemKeyHash);
                itemUpdater.B(itemKeyHash, itemSetKeyHash);
            }
            itemContent.invoke(h2_2.a(h2_2.b(composer)), composer, 0);
            composer.e(2058660585);
            d0.m_2 columnScope = d0.m_2.a;
            // The same CauseItem is fetched by index three times: for the image, its description
            // and the title below.
            z.c0_2.a(f2.e_2.d(((CauseItem) CausesScreenKt.getCauseItems().get(it)).getImageRes(), composer, 0), f2.g_2.b(((CauseItem) CausesScreenKt.getCauseItems().get(it)).getImageAlt(), composer, 0),
                    i1.f_2.a(androidx.compose.foundation.layout.b_2.b(androidx.compose.foundation.layout.f_2.o(modifierCompanion,
                    g_2.k(134)), 1.0F, false, 2, null), k0.g_2.f()), null, y1.f_2.a.a(), 0.0F, null, composer, 24584, 104);
            String title = f2.g_2.b(((CauseItem) CausesScreenKt.getCauseItems().get(it)).getTitle(), composer, 0);
            g0_2 titleStyle = TextTheme.getTypography().k();
            int textAlign = t2.j_2.b.a();
            m1_2.b(title, androidx.compose.foundation.layout.f_2.f(modifierCompanion, 0.0F, 1, null), 0L, 0L, null, null, null, 0L, null,
                    t2.j_2.g(textAlign), 0L, 0, false, 0, null, titleStyle, composer, 48, 0, 32252);
            // Closes, in reverse, the four openings made for this item column. Keep both sides in
            // step when editing.
            composer.N();
            composer.O();
            composer.N();
            composer.N();
            if (u0.m_2.I()) {
                u0.m_2.S();
            }
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ItemContent((f0.q_2) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.a;
    }
}
