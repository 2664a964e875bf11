package app.cards;

import com.sydenex.android.ccnamobileapp.explore.models.ContentCard;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import fk.s_2;

import java.util.List;

import s0.d0_2;

import sk.p_2;
import sk.r_2;

import tk.q_2;

import u0.m_2;

/**
 * Draws the item at a given index as a card of size 340 with 20-unit rounded corners and elevation
 * 4.
 */
public final class CarouselItemContent extends q_2 implements r_2 {
    public final List $items;
    public final p_2 $onClick;

    public CarouselItemContent(List list, p_2 biCallback) {
        super(4);
        this.$items = list;
        this.$onClick = biCallback;
    }

    @Override
    public Object d0(Object o, Object o1, Object o2, Object o3) {
        drawItem((e0.c_2) o, ((Number) o1).intValue(), (u0.k_2) o2, ((Number) o3).intValue());
        return s_2.a;
    }

    public final void drawItem(e0.c_2 $this$items, int index, u0.k_2 composer, int changed) {
        int $dirty;
        tk.p_2.h($this$items, "$this$items");
        // When the caller leaves the 0xE slot clear, it is filled with 4 if R() is true, else 2.
        // The 0x70 slot for index is filled the same way with 32 or 16.
        if ((changed & 14) == 0) {
            $dirty = (composer.R($this$items) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        if ((changed & 112) == 0) {
            $dirty |= composer.i(index) ? 32 : 16;
        }
        // 146 is 128 + 16 + 2, where 2 and 16 are the values chosen above when R() and i() return
        // false.
        if (($dirty & 731) != 146 || !composer.t()) {
            if (m_2.I()) {
                m_2.T(-632812321, $dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)");
            }
            // Throws ClassCastException if the list holds anything other than ContentCard.
            final ContentCard card = (ContentCard) this.$items.get(index);
            Modifier modifier = SizeKt.s(Modifier.Companion, v2.g_2.k(340));
            s0.g_2 cardDefaults = s0.g_2.a;
            float elevation = v2.g_2.k(4);
            int stable = s0.g_2.b;
            s0.h_2 cardElevation = cardDefaults.b(elevation, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, composer, stable << 18 | 6, 62);
            s0.i_2.a(modifier, k0.g_2.c(v2.g_2.k(20)), cardDefaults.a(d0_2.a.a(composer, d0_2.b).m(), 0L, 0L, 0L, composer, stable << 12, 14), cardElevation, null,
                    b1.c_2.b(composer, 1750360620, true, new CarouselCardContent(card, this.$onClick)), composer, 196614, 16);
            if (m_2.I()) {
                m_2.S();
            }
        } else {
            composer.A();
        }
    }
}
