/*
 * Middle composable between the theme and the detail content. Inside AppTheme it lays out a
 * Surface filling the whole screen and places DetailContent in it. The title, id and activity are
 * passed through unchanged.
 */
package com.sydenex.android.ccnamobileapp.give.view;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.compose.Surfaces;

public final class ScaffoldContent extends Lambda implements Function2 {
    public final String contentTitle;
    public final String contentId;
    public final GiveCauseDetailActivity activity;

    public ScaffoldContent(String contentTitle, String contentId, GiveCauseDetailActivity activity) {
        super(2);
        this.contentTitle = contentTitle;
        this.contentId = contentId;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object var1, Object var2) {
        // Unboxes the change flags from the Object Compose passes, then returns Unit as Function2
        // requires.
        this.renderScaffold((Composer)var1, ((Number)var2).intValue());
        return Unit.INSTANCE;
    }

    public final void renderScaffold(Composer $composer, int $changed) {
        // With $changed 0 the body runs; with $changed 2 and a skipping composer it is skipped.
        if (($changed & 11) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // The key 229767951 matches the one ContentHost uses when creating this lambda.
                ComposerKt.traceEventStart(229767951, $changed, -1, "com.sydenex.android.ccnamobileapp.give.view.GiveCauseDetailActivity.onCreate.<anonymous>.<anonymous> (GiveCauseDetailActivity.kt:28)");
            }

            // fillMaxSize makes the surface take the full width and height available to it.
            // DetailContent is created under key -1465808662, the key it traces with.
            Surfaces.Surface(app.compose.Sizes.fillMaxSize$default(Modifier.Companion, 0.0F, 1, null), null, 0L, 0L, 0.0F, 0.0F, null, (Function2) ComposableLambdaKt.composableLambda($composer, -1465808662, true, new DetailContent(this.contentTitle, this.contentId, this.activity)), $composer, 12582918, 126);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        } else {
            // Skipping leaves the surface and detail content from the last composition in place,
            // so nothing below is re-run.
            $composer.skipToGroupEnd();
        }
    }
}
