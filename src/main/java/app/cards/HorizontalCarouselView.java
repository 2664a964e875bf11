package app.cards;

import com.sydenex.android.ccnamobileapp.explore.models.CarouselCard;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import app.ui.widgets.AppTextKt;

import d0.n0_2;

import e0.w_2;

import fk.s_2;

import java.util.List;

import sk.p_2;
import sk.q_2;

import theme.TextTheme;

import u0.f2_2;
import u0.h2_2;
import u0.j3_2;
import u0.m_2;
import u0.u_2;
import u0.y1_2;

import y1.c0_2;
import y1.v_2;

/**
 * Static holder for the carousel: a column with the card's content as title, a 16-unit spacer,
 * then a horizontal list of the card's items between a leading and a trailing entry.
 */
public abstract class HorizontalCarouselView {
    /**
     * carouselCard and onClick must be non-null. On a rerun, changed is passed back with bit 0
     * set.
     */
    public static final void Carousel(final CarouselCard carouselCard, final p_2 onClick, u0.k_2 composer, final int changed) {
        tk.p_2.h(carouselCard, "carouselCard");
        tk.p_2.h(onClick, "onclick");
        u0.k_2 $composer = composer.q(1920236171);
        if (m_2.I()) {
            m_2.T(1920236171, changed, -1,
                    "com.sydenex.android.ccnamobileapp.ui.cards.HorizontalCarouselView (HorizontalCarouselView.kt:24)");
        }
        // Column holding the title, a spacer and the horizontal list
        $composer.e(-483455358);
        Modifier.Companion companion = Modifier.Companion;
        d0.c_2 arrangement = d0.c_2.a;
        c0_2 columnMeasurePolicy = d0.k_2.a(arrangement.h(), g1.b_2.a.k(), $composer, 0);
        $composer.e(-1323940314);
        int compositeKeyHash = u0.i_2.a($composer, 0);
        u_2 localMap = $composer.F();
        a2.g_2.a_2 nodeCompanion = a2.g_2.a_5;
        sk.a_2 factory = nodeCompanion.a();
        q_2 materializer = v_2.b(companion);
        if (!($composer.v() instanceof u0.e_2)) {
            u0.i_2.c();
        }
        $composer.s();
        // The node is built from factory only when n() is true. Otherwise I() is called. Every
        // column in these files follows the same branch.
        if ($composer.n()) {
            $composer.m(factory);
        } else {
            $composer.I();
        }
        u0.k_2 updater = j3_2.a($composer);
        j3_2.b(updater, columnMeasurePolicy, nodeCompanion.e());
        j3_2.b(updater, localMap, nodeCompanion.g());
        p_2 setCompositeKeyHash = nodeCompanion.b();
        // The hash is written only when n() is true or the stored value differs, so an unchanged
        // hash writes nothing.
        if (updater.n() || !tk.p_2.c(updater.f(), compositeKeyHash)) {
            updater.J(compositeKeyHash);
            updater.B(compositeKeyHash, setCompositeKeyHash);
        }
        materializer.O(h2_2.a(h2_2.b($composer)), $composer, 0);
        $composer.e(2058660585);
        d0.m_2 columnScope = d0.m_2.a;
        float padding = 16;
        Modifier titleModifier = PaddingKt.m(companion, v2.g_2.k(padding), 0.0F, v2.g_2.k(padding), 0.0F,
                10, null);
        String content = carouselCard.getContent();
        // A null content becomes an empty title, so AppText always receives a string.
        String title = content == null ? "" : content;
        AppTextKt.AppText(title, titleModifier, 0, 0, 0, 0, TextTheme.getTypography().getTextStyle(), 0L, null, $composer, 48, 444);
        n0_2.a(SizeKt.g(companion, v2.g_2.k(padding)), $composer, 6);
        final class RowContent extends tk.q_2 implements sk.l_2 {
            public RowContent() {
                super(1);
            }

            @Override
            public Object R(Object o) {
                invoke((w_2) o);
                return s_2.a;
            }

            public final void invoke(w_2 $this$LazyRow) {
                tk.p_2.h($this$LazyRow, "$this$LazyRow");
                HorizontalCarouselSingletons singletons = HorizontalCarouselSingletons.INSTANCE;
                w_2.d($this$LazyRow, null, null, singletons.getLeadingItem(), 3, null);
                // An empty list leaves only the leading and trailing entries. The lookup and item
                // content both index this list, so it must not change size while the row is shown.
                List items = carouselCard.getItems();
                p_2 biCallback = onClick;
                CarouselItemKeyFactory key = CarouselItemKeyFactory.INSTANCE;
                $this$LazyRow.f(items.size(), null, new CarouselItemLookup(key, items),
                        b1.c_2.c(-632812321, true, new CarouselItemContent(items, biCallback)));
                w_2.d($this$LazyRow, null, null, singletons.getTrailingItem(), 3, null);
            }
        }
        // Entries are spaced 16 units apart, the same value as the title padding.
        e0.b_2.b(null, null, null, false, arrangement.o(v2.g_2.k(padding)), null, null, false, new RowContent(), $composer, 24576, 239);
        // Closes in reverse order of opening: N for e(2058660585), O for s(), then N twice for
        // e(-1323940314) and e(-483455358). Both sides must change together.
        $composer.N();
        $composer.O();
        $composer.N();
        $composer.N();
        if (m_2.I()) {
            m_2.S();
        }
        f2_2 endRestartGroup = $composer.x();
        // The rerun lambda is registered only when x() returns non-null.
        if (endRestartGroup != null) {
            final class Restart extends tk.q_2 implements p_2 {
                public Restart() {
                    super(2);
                }

                @Override
                public Object H0(Object o, Object o1) {
                    invoke((u0.k_2) o, ((Number) o1).intValue());
                    return s_2.a;
                }

                public final void invoke(u0.k_2 $composer4, int i4) {
                    HorizontalCarouselView.Carousel(carouselCard, onClick, $composer4, y1_2.a(changed | 1));
                }
            }
            endRestartGroup.a(new Restart());
        }
    }
}
