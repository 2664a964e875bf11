/*
 * Composable body that the detail activity passes to setContent. It wraps everything in AppTheme
 * and hands the title, the id and the activity down to ScaffoldContent unchanged. Those values
 * travel down so the innermost level can load the cause and finish the activity.
 */
package com.sydenex.android.ccnamobileapp.give.view;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import theme.AppThemeKt;

public final class ContentHost extends Lambda implements Function2 {
    /**
     * Set by the activity from its intent: an empty string if the title extra was absent, a
     * fallback id if the id extra was absent.
     */
    public final String contentTitle;
    public final String contentId;
    public final GiveCauseDetailActivity activity;

    public ContentHost(String contentTitle, String contentId, GiveCauseDetailActivity activity) {
        super(2);
        this.contentTitle = contentTitle;
        this.contentId = contentId;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object var1, Object var2) {
        // Compose passes the composer and the change flags as Objects. They are cast and unboxed
        // here, and Unit is returned as Function2 requires.
        this.renderContent((Composer)var1, ((Number)var2).intValue());
        return Unit.INSTANCE;
    }

    public final void renderContent(Composer $composer, int $changed) {
        // Skip recomposition when the composer reports the inputs as unchanged
        if (($changed & 11) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // The key 1906680680 matches the one the activity gives composableLambdaInstance,
                // which ties these trace events to this lambda.
                ComposerKt.traceEventStart(1906680680, $changed, -1, "com.sydenex.android.ccnamobileapp.give.view.GiveCauseDetailActivity.onCreate.<anonymous> (GiveCauseDetailActivity.kt:26)");
            }

            // The lambda is created under key 229767951, the same key ScaffoldContent traces
            // under.
            AppThemeKt.AppTheme(false, false, (Function2) ComposableLambdaKt.composableLambda($composer, 229767951, true, new ScaffoldContent(this.contentTitle, this.contentId, this.activity)), $composer, 384, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        } else {
            // Reached only when $changed & 11 equals 2 (for example, $changed 2) and the composer
            // is skipping. With $changed 0 the test gives 0, so the body renders.
            $composer.skipToGroupEnd();
        }
    }
}
