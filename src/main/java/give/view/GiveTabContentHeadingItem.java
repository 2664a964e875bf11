/*
 * Renders the recommended-causes title as one item of the Give tab list. The title string from the
 * feed view is drawn in the large title style, inside a modifier whose semantics come from the
 * shared heading block. invoke unboxes the scope, composer and flag arguments and hands them to
 * renderHeading. renderHeading either skips the item or draws it, with trace start and end calls
 * around the draw.
 */
package give.view;

import com.sydenex.android.ccnamobileapp.give.view.uimodels.GiveFeedView;

import kotlin.Unit;

import app.ui.widgets.TCCCTextViewKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import theme.TextTheme;

/* compiled from: GiveTabContent.kt */
public final class GiveTabContentHeadingItem extends Lambda implements Function3 {
    /**
     * Feed view captured at construction; its title is read again on every pass that is not
     * skipped, so the text shown follows this object.
     */
    public final GiveFeedView $argGiveFeedView;

    public GiveTabContentHeadingItem(GiveFeedView $giveFeedView) {
        super(3);
        this.$argGiveFeedView = $giveFeedView;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        renderHeading((androidx.compose.foundation.lazy.LazyItemScope) scope, (androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void renderHeading(androidx.compose.foundation.lazy.LazyItemScope $this$item, androidx.compose.runtime.Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // Old output is kept only when the flags masked with 81 equal 16 and the composer reports
        // skipping. For example, flags 16 give 16 & 81 = 16 and may skip, while flags 17 give 17
        // and force a redraw.
        if (($changed & 81) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-792207470, $changed, -1,
                        "com.example.app.give.view.GiveTabContent.<anonymous>.<anonymous> (GiveTabContent.kt:81)");
            }
            // Semantics modifier built from Modifier.Companion with the shared INSTANCE, so the
            // title is exposed as a heading without allocating a new block on each pass.
            androidx.compose.ui.Modifier semantics = app.compose.Semantics.semantics$default(androidx.compose.ui.Modifier.Companion, false,
                    GiveTabContentHeadingSemanticsLambda.INSTANCE, 1, null);

            TCCCTextViewKt.TCCCTextView(
                    this.$argGiveFeedView.getRecommendedCauses().getTitle(),
                    semantics,
                    0,
                    0,
                    0,
                    0,
                    TextTheme.getTypography().getTitleLarge(),
                    0L,
                    null,
                    ($composer),
                    0,
                    444);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
    }
}
