package give.view;

import com.sydenex.android.ccnamobileapp.give.view.uimodels.GiveFeedView;

import fk.Unit;

import app.ui.widgets.TCCCTextViewKt;

import sk.Function3;

import tk.Intrinsics;
import tk.Lambda;

import theme.TextTheme;

/* compiled from: GiveTabContent.kt */
public final class GiveTabContentHeadingItem extends Lambda implements Function3 {
    public final GiveFeedView $argGiveFeedView;

    public GiveTabContentHeadingItem(GiveFeedView $giveFeedView) {
        super(3);
        this.$argGiveFeedView = $giveFeedView;
    }

    @Override
    public Object O(Object scope, Object composer, Object changed) {
        renderHeading((e0.c_2) scope, (u0.k_2) composer, ((Number) changed).intValue());
        return Unit.a;
    }

    /**
     * Renders the recommended-causes title. It uses the same skip rule as the hero: $changed & 81
     * must equal 16 and $composer.t() must be true.
     */
    public final void renderHeading(e0.c_2 $this$item, u0.k_2 $composer, int $changed) {
        Intrinsics.h($this$item, "$this$item");
        if (($changed & 81) == 16 && $composer.t()) {
            $composer.A();
        } else {
            if (u0.m_2.I()) {
                u0.m_2.T(-792207470, $changed, -1,
                        "com.example.app.give.view.GiveTabContent.<anonymous>.<anonymous> (GiveTabContent.kt:81)");
            }
            // The heading text carries its own semantics modifier, separate from the one on the
            // whole list.
            androidx.compose.ui.e_2 semantics = g2.m_2.d(androidx.compose.ui.e_2.a_5, false,
                    GiveTabContentHeadingSemanticsLambda.INSTANCE, 1, null);

            // The title comes straight from getRecommendedCauses().getTitle(), styled with
            // typography m().
            TCCCTextViewKt.TCCCTextView(
                    this.$argGiveFeedView.getRecommendedCauses().getTitle(),
                    semantics,
                    0,
                    0,
                    0,
                    0,
                    TextTheme.getTypography().m(),
                    0L,
                    null,
                    ($composer),
                    0,
                    444);
            if (u0.m_2.I()) {
                u0.m_2.S();
            }
        }
    }
}
