/*
 * Provides two shared composable lambdas for the profile screen, both built once at class load and
 * returned by their getters. The first takes only a composer and emits nothing but optional trace
 * events. The second renders an avatar-update snackbar from a SnackbarData. It picks a success or
 * error message, adds an action label, and gives SnackBarForSuccess a remembered callback that
 * dismisses that same data.
 */
package app.profile.ui;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.Modifier;
import app.di3.StringIds2;
import app.ui.components.SnackBarKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import androidx.compose.material3.SnackbarData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.unit.Dp;

public final class ProfileScreenComposables {
    public static final ProfileScreenComposables INSTANCE = new ProfileScreenComposables();

    /**
     * Fixed keys and singleton lambda bodies keep each composable lambda's identity stable across
     * recompositions.
     */
    public static Function2 lambda1 = ComposableLambdaKt.composableLambdaInstance(1156752974, false, ProfileScreenComposables.ProfileScreenLambda.INSTANCE);
    public static Function3 lambda2 = ComposableLambdaKt.composableLambdaInstance(1821075392, false, ProfileScreenComposables.ProfileScreenSheetLambda.INSTANCE);

    public final Function2 getLambda1() {
        return lambda1;
    }

    public final Function3 getLambda2() {
        return lambda2;
    }

    public static final class ProfileScreenLambda extends Lambda implements Function2 {
        public static final ProfileScreenLambda INSTANCE = new ProfileScreenLambda();

        public ProfileScreenLambda() {
            super(2);
        }

        @Override
        public Object invoke(Object p1, Object p2) {
            invoke((Composer) p1, ((Number) p2).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int $changed) {
            // Whether or not it skips, this body draws nothing; its only work is trace bookkeeping
            // when tracing is on.
            if ((($changed & 11) != 2) || !composer.getSkipping()) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1156752974, $changed, -1, "com.sydenex.android.ccnamobileapp.profile.view.ComposableSingletons$ProfileScreenKt.lambda-1.<anonymous> (ProfileScreen.kt:170)");
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                    return;
                }
                return;
            }
            composer.skipToGroupEnd();
        }
    }

    public static final class ProfileScreenSheetLambda extends Lambda implements Function3 {
        public static final ProfileScreenSheetLambda INSTANCE = new ProfileScreenSheetLambda();

        public ProfileScreenSheetLambda() {
            super(3);
        }

        @Override
        public Object invoke(Object p1, Object p2, Object p3) {
            invoke((SnackbarData) p1, (Composer) p2, ((Number) p3).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(SnackbarData data, Composer composer, int $changed) {
            // A null data argument fails here, before any composer work.
            Intrinsics.checkNotNullParameter(data, "data");
            // If the caller left data's change state unknown, the composer is asked: 4 marks it as
            // changed, 2 as unchanged.
            if (($changed & 14) == 0) {
                $changed |= composer.changed(data) ? 4 : 2;
            }
            // Skips when the composer allows it and the masked bits equal 18. Example: a caller
            // passing 0x10 with data unchanged gives 0x12, and 0x12 & 0x5b is 18.
            if ((($changed & 91) == 18) && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1821075392, $changed, -1, "com.sydenex.android.ccnamobileapp.profile.view.ComposableSingletons$ProfileScreenKt.lambda-2.<anonymous> (ProfileScreen.kt:160)");
            }
            // Puts 70 in the bottom padding slot only, which lifts the snackbar above whatever
            // sits at the bottom of the screen.
            Modifier modifier = app.compose.Paddings.padding$default(Modifier.Companion, 0.0f, 0.0f, 0.0f, 70, 7, null);
            // Exact string match: only a message equal to "avatar_success" selects the success
            // text, and every other message selects the error text.
            String snackBarText = StringResources_androidKt.stringResource(Intrinsics.areEqual(data.getVisuals().getMessage(), "avatar_success") ? StringIds2.avatarSuccessId : StringIds2.avatarErrorId, composer, 0);
            String annotationMessage = StringResources_androidKt.stringResource(StringIds2.avatarActionId, composer, 0);
            // The dismiss callback is cached in the slot table and keyed on data. It is rebuilt
            // only when data changes or nothing is stored yet, so one snackbar keeps the same
            // callback object across recompositions.
            composer.startReplaceableGroup(1157296644);
            boolean invalid$iv = composer.changed(data);
            Object it$iv = composer.rememberedValue();
            if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
                it$iv = new DismissLambda(data);
                composer.updateRememberedValue(it$iv);
            }
            composer.endReplaceableGroup();
            SnackBarKt.SnackBarForSuccess(modifier, snackBarText, annotationMessage, (Function0) it$iv, composer, 6, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        // Remembered callback that dismisses the shown data.
        public static final class DismissLambda extends Lambda implements Function0 {
            /**
             * Captured when the callback is built; a changed data value produces a new
             * DismissLambda rather than updating this field.
             */
            public final SnackbarData data;

            public DismissLambda(SnackbarData data) {
                super(0);
                this.data = data;
            }

            @Override
            public Object invoke() {
                dismiss();
                return Unit.INSTANCE;
            }

            /**
             * Forwards to SnackbarData.dismiss, which asks the snackbar host to remove this
             * snackbar.
             */
            public final void dismiss() {
                data.dismiss();
            }
        }
    }
}
