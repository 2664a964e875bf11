/*
 * Keeps three composable lambdas for the account editing screen, each created once and returned by
 * its getter. defaultContent emits nothing between its trace calls. errorContent shows an error
 * snackbar whose Refresh action dismisses that snackbar. placeholderContent draws the full-screen
 * loader overlay. The snackbar lambda remembers its DismissAction per SnackbarData, so a new
 * action object is built only when the data changes.
 */
package app.profile.ui;

import app.ui.components.FullScreenLoaderViewKt;
import app.ui.components.SnackBarKt;

import androidx.compose.material3.SnackbarData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class EditAccountInfoSingletons {
    public static final EditAccountInfoSingletons INSTANCE = new EditAccountInfoSingletons();

    public static Function2 defaultContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-658446096, false, Edit_account_info_screen.INSTANCE);

    /**
     * errorContent takes three arguments: the SnackbarData to show, the composer and the change
     * flags.
     */
    public static Function3 errorContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1962612450, false, Edit_account_info_screen2.INSTANCE);

    /**
     * placeholderContent draws the same full-screen loader overlay, with the same arguments, as
     * the avatar screen's default content.
     */
    public static Function2 placeholderContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1621254462, false, Edit_account_info_screen3.INSTANCE);

    public final Function2 getDefaultContent() {
        return defaultContent;
    }

    public final Function3 getErrorContent() {
        return errorContent;
    }

    public final Function2 getPlaceholderContent() {
        return placeholderContent;
    }

    public static final class Edit_account_info_screen extends Lambda implements Function2 {
        public static final Edit_account_info_screen INSTANCE = new Edit_account_info_screen();

        public Edit_account_info_screen() {
            super(2);
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            invoke((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(androidx.compose.runtime.Composer $composer, int i) {
            // The same skip rule as the loader content: only (i & 11) == 2 with $composer.getSkipping()
            // skips.
            if ((i & 11) != 2 || !$composer.getSkipping()) {
                if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                    androidx.compose.runtime.ComposerKt.traceEventStart(-658446096, i, -1, "com.sydenex.android.ccnamobileapp.profile.view.ComposableSingletons$EditAccountInfoScreenKt.lambda-1.<anonymous> (EditAccountInfoScreen.kt:89)");
                }

                // Nothing is drawn between the trace start and end, so this content only takes
                // part in tracing and skipping.
                if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                    androidx.compose.runtime.ComposerKt.traceEventEnd();
                }
            } else {
                $composer.skipToGroupEnd();
            }
        }
    }

    public static final class Edit_account_info_screen2 extends Lambda implements Function3 {
        public static final Edit_account_info_screen2 INSTANCE = new Edit_account_info_screen2();

        public Edit_account_info_screen2() {
            super(3);
        }

        @Override
        public Object invoke(Object obj, Object obj2, Object obj3) {
            invoke((SnackbarData) obj, (androidx.compose.runtime.Composer) obj2, ((Number) obj3).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(SnackbarData data, androidx.compose.runtime.Composer $composer, int $changed) {
            Intrinsics.checkNotNullParameter(data, "data");
            // When the caller passed no information for data (the bits of 14 all clear), the
            // composer is asked directly: 4 if data changed, 2 if not. For example, $changed 0
            // with changed data becomes 4.
            if (($changed & 14) == 0) {
                $changed |= $composer.changed(data) ? 4 : 2;
            }
            // The body is skipped only when ($changed & 91) equals 18 and the composer is
            // skipping. With $changed 16 and unchanged data it becomes 18 and may skip; with
            // changed data it becomes 20, and 20 & 91 = 16, so the body runs.
            if (($changed & 91) != 18 || !$composer.getSkipping()) {
                if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                    androidx.compose.runtime.ComposerKt.traceEventStart(1962612450, $changed, -1, "com.sydenex.android.ccnamobileapp.profile.view.ComposableSingletons$EditAccountInfoScreenKt.lambda-2.<anonymous> (EditAccountInfoScreen.kt:83)");
                }

                // Remember the dismiss action for this snackbar data
                $composer.startReplaceableGroup(1157296644);
                boolean dataChanged = $composer.changed(data);
                Object onRefresh = $composer.rememberedValue();
                // A new DismissAction is made only when data changed or the slot is still empty.
                // Otherwise the remembered one is reused, so the snackbar gets the same callback
                // object while the data stays the same.
                if (dataChanged || onRefresh == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    onRefresh = new DismissAction(data);
                    $composer.updateRememberedValue(onRefresh);
                }
                $composer.endReplaceableGroup();

                // Pressing Refresh runs DismissAction, which dismisses the current snackbar
                // through its SnackbarData.
                SnackBarKt.SnackBarForError("The content could not be loaded", "Refresh", (Function0) onRefresh, $composer, 0b0110110);

                if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                    androidx.compose.runtime.ComposerKt.traceEventEnd();
                }
            } else {
                $composer.skipToGroupEnd();
            }
        }

        /**
         * Holds the SnackbarData it was built for, so dismiss acts on that snackbar even if a
         * newer one is shown later.
         */
        public static final class DismissAction extends Lambda implements Function0 {
            public final SnackbarData snackbarData;

            public DismissAction(SnackbarData snackbarData) {
                super(0);
                this.snackbarData = snackbarData;
            }

            @Override
            public Object invoke() {
                dismiss();
                return Unit.INSTANCE;
            }

            public final void dismiss() {
                snackbarData.dismiss();
            }
        }
    }

    public static final class Edit_account_info_screen3 extends Lambda implements Function2 {
        public static final Edit_account_info_screen3 INSTANCE = new Edit_account_info_screen3();

        public Edit_account_info_screen3() {
            super(2);
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            invoke((androidx.compose.runtime.Composer) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(androidx.compose.runtime.Composer $composer, int i) {
            // Same skip rule as the other two-argument lambdas: only (i & 11) == 2 with a skipping
            // composer skips the loader.
            if ((i & 11) != 2 || !$composer.getSkipping()) {
                if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                    androidx.compose.runtime.ComposerKt.traceEventStart(1621254462, i, -1, "com.sydenex.android.ccnamobileapp.profile.view.ComposableSingletons$EditAccountInfoScreenKt.lambda-3.<anonymous> (EditAccountInfoScreen.kt:96)");
                }

                // Full-screen loader overlay
                FullScreenLoaderViewKt.FullScreenLoaderOverlay(null, 0, $composer, 0, 3);

                if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                    androidx.compose.runtime.ComposerKt.traceEventEnd();
                }
            } else {
                // Skipping jumps to the end of this group, so the loader drawn earlier stays in
                // place.
                $composer.skipToGroupEnd();
            }
        }
    }
}
