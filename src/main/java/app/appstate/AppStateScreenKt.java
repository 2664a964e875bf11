/*
 * Draws a status screen in Jetpack Compose: a padded box holds an upper column with an image, the
 * upper-cased title and the description, and a lower column with up to two buttons. Both buttons
 * report through the single onClick callback, with true for accept and false for cancel. The
 * function records which arguments changed and skips its body when none did. Otherwise it emits
 * each layout node inside balanced groups, and at the end it registers a restart lambda that calls
 * it again with the same arguments.
 */
package app.appstate;

import androidx.compose.ui.Modifier;

import app.di3.ViewIds;
import app.ui.widgets.AppTextViewKt;
import app.ui.widgets.PrimaryButtonView;
import app.ui.widgets.SecondaryButtonView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.ImageKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Locale;

import kotlin.Unit;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import app.compose.SkippableUpdater;
import app.compose.Updater;

import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.text.StringsKt;

import androidx.compose.ui.text.style.TextAlign;

import androidx.compose.ui.text.TextStyle;

import theme.TextTheme;

import androidx.compose.ui.Alignment;

import app.compose.Paddings;
import app.compose.Sizes;
import app.compose.TextStyles;
import app.compose.Arrangements;

public abstract class AppStateScreenKt {

    // Image, title and description on top; optional accept and cancel buttons at the bottom.
    public static final void AppStateScreen(final String title, final String desc, final String acceptActionText, final String cancelActionText,
            final Function1 onClick, Composer $composer, final int $changed, final int $default) {
        // $dirty starts from the caller's flags, and each parameter whose slot the caller left
        // empty adds its own answer: title adds 4 if the composer reports a change and 2 if not,
        // desc 32 or 16, accept 256 or 128, cancel 2048 or 1024, and onClick 16384 or 8192.
        int $dirty = $changed;
        // Only title, desc and onClick must be non-null; a null accept or cancel text just hides
        // that button.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(desc, "desc");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // The restart group opened here is closed by endRestartGroup after the body, whether the
        // body ran or was skipped.
        Composer composer = $composer.startRestartGroup(-342238118);
        // A set bit in $default marks an omitted argument, which then counts as unchanged: 6 under
        // the skip mask reads as 2. The omitted button texts are later replaced by null.
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 14) == 0) {
            $dirty = (composer.changed(title) ? 4 : 2) | $changed;
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 112) == 0) {
            $dirty |= composer.changed(desc) ? 32 : 16;
        }
        int acceptDefault = $default & 4;
        String acceptText;
        if (acceptDefault != 0) {
            $dirty |= 384;
            acceptText = acceptActionText;
        } else if (($changed & 896) == 0) {
            acceptText = acceptActionText;
            $dirty |= composer.changed(acceptActionText) ? 256 : 128;
        } else {
            acceptText = acceptActionText;
        }
        int cancelDefault = $default & 8;
        String cancelText;
        if (cancelDefault != 0) {
            $dirty |= 3072;
            cancelText = cancelActionText;
        } else if (($changed & 7168) == 0) {
            cancelText = cancelActionText;
            $dirty |= composer.changed(cancelActionText) ? 2048 : 1024;
        } else {
            cancelText = cancelActionText;
        }
        if (($default & 16) != 0) {
            $dirty |= 24576;
        } else if (($changed & 57344) == 0) {
            // onClick is compared with changedInstance rather than changed, so a new lambda object
            // counts as a change even when it is equal to the old one.
            $dirty |= composer.changedInstance(onClick) ? 16384 : 8192;
        }
        // The body is skipped only when the runtime allows it and every slot reads as unchanged,
        // that is 2+16+128+1024+8192 = 9362 under mask 46811. A changed title adds 4, which reads
        // as 0 under the mask, so the sum becomes 9360 and the body runs.
        if (($dirty & 46811) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Omitted button texts become null here, so the null-or-blank checks below hide those
            // buttons.
            acceptText = acceptDefault != 0 ? null : acceptText;
            if (cancelDefault != 0) {
                cancelText = null;
            }
            // Trace events are emitted only while a trace is running; traceEventEnd at the end
            // closes this one.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-342238118, $dirty, -1, "com.sydenex.android.ccnamobileapp.appstate.view.AppStateScreen (AppStateScreen.kt:40)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier rootModifier = Sizes.fillMaxSize$default(Paddings.padding(modifierCompanion, 48f), 0.0f, 1, null);
            composer.startReplaceableGroup(733328855);
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 boxConstructor = node.getConstructor();
            Function3 boxContent = LayoutKt.modifierMaterializerOf(rootModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // Every layout node is emitted the same way: the applier is checked, the node is
            // created on first composition and reused afterwards, and then the measure policy and
            // composition locals are set. The key hash is written only on insert or when it
            // differs from the remembered one.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(boxConstructor);
            } else {
                composer.useNode();
            }
            Composer boxUpdater = Updater.of(composer);
            Updater.set(boxUpdater, boxPolicy, node.getSetMeasurePolicy());
            Updater.set(boxUpdater, boxLocals, node.getSetResolvedCompositionLocals());
            Function2 boxSetKeyHash = node.getSetCompositeKeyHash();
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                boxUpdater.updateRememberedValue(boxKeyHash);
                boxUpdater.apply(boxKeyHash, boxSetKeyHash);
            }
            boxContent.invoke(SkippableUpdater.box(SkippableUpdater.create(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            BoxScope boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            // The upper column spans the full width, is aligned to the top centre of the box and
            // carries a padding of 100.
            Modifier topModifier = boxScope.align(Paddings.padding$default(Sizes.fillMaxWidth$default(modifierCompanion, 0.0f, 1, null), 0.0f, 0.0f, 0.0f,
                    100f, 7, null), alignment.getTopCenter());
            composer.startReplaceableGroup(511388516);
            // The non-short-circuit | makes both changed calls run every time, which keeps the
            // composer's slot order stable. The semantics lambda is rebuilt only when title or
            // desc changes, so recompositions with the same texts reuse one instance.
            boolean textChanged = composer.changed(title) | composer.changed(desc);
            Object titleDesc = composer.rememberedValue();
            if (textChanged || titleDesc == Composer.Companion.getEmpty()) {
                final class TitleDescSemantics extends Lambda implements Function1 {
                    public TitleDescSemantics() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object o) {
                        describe((SemanticsPropertyReceiver) o);
                        return Unit.INSTANCE;
                    }

                    public final void describe(SemanticsPropertyReceiver $this$clearAndSetSemantics) {
                        Intrinsics.checkNotNullParameter($this$clearAndSetSemantics, "$this$clearAndSetSemantics");
                        // The whole upper column is read as this one description: title "Offline"
                        // and desc "Try again later" give "Offline\nTry again later".
                        // clearAndSetSemantics drops the semantics of the image and the texts
                        // inside it.
                        SemanticsPropertiesKt.setContentDescription($this$clearAndSetSemantics, title + "\n" + desc);
                    }
                }
                titleDesc = new TitleDescSemantics();
                composer.updateRememberedValue(titleDesc);
            }
            composer.endReplaceableGroup();
            Modifier contentModifier = Sizes.wrapContentHeight$default(SemanticsModifierKt.clearAndSetSemantics(topModifier, (Function1) titleDesc), null, false, 3, null);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical centerArrangement = arrangement.getCenter();
            Alignment.Horizontal centerHorizontally = alignment.getCenterHorizontally();
            composer.startReplaceableGroup(-483455358);
            // Children of the upper column are stacked centred vertically and horizontally.
            MeasurePolicy contentPolicy = ColumnKt.columnMeasurePolicy(centerArrangement, centerHorizontally, composer, 54);
            composer.startReplaceableGroup(-1323940314);
            int contentKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
            Function0 contentConstructor = node.getConstructor();
            Function3 contentContent = LayoutKt.modifierMaterializerOf(contentModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(contentConstructor);
            } else {
                composer.useNode();
            }
            Composer contentUpdater = Updater.of(composer);
            Updater.set(contentUpdater, contentPolicy, node.getSetMeasurePolicy());
            Updater.set(contentUpdater, contentLocals, node.getSetResolvedCompositionLocals());
            Function2 contentSetKeyHash = node.getSetCompositeKeyHash();
            if (contentUpdater.getInserting() || !Intrinsics.areEqual(contentUpdater.rememberedValue(), contentKeyHash)) {
                contentUpdater.updateRememberedValue(contentKeyHash);
                contentUpdater.apply(contentKeyHash, contentSetKeyHash);
            }
            contentContent.invoke(SkippableUpdater.box(SkippableUpdater.create(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // A width of 168 with aspect ratio 1.7777778 gives a height of about 94.5. The image's
            // null content description leaves it without a label of its own.
            Modifier imageModifier = Sizes.aspectRatio$default(Sizes.width(modifierCompanion, 168f), 1.7777778f, false, 2, null);
            ImageKt.Image(PainterResources_androidKt.painterResource(ViewIds.appStateImage, composer, 0), null, imageModifier, null, null, 0.0f, null, composer, 440, 120);
            float spacing = 24;
            SpacerKt.Spacer(Sizes.height(modifierCompanion, spacing), composer, 6);
            // Locale.ROOT makes upper-casing independent of the device language, so the same title
            // always yields the same text.
            Locale locale = Locale.ROOT;
            String upperTitle = title.toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue(upperTitle, "this as java.lang.String).toUpperCase(Locale.ROOT)");
            TextStyle titleStyle = TextTheme.getTypography().getHeadlineLarge();
            TextAlign.Companion textAlign = TextAlign.Companion;
            AppTextViewKt.AppTextView(upperTitle, null, 0, TextStyles.getAlignCenter(), 0, 0, titleStyle, 0L, null, composer, 0, 438);
            SpacerKt.Spacer(Sizes.height(modifierCompanion, spacing), composer, 6);
            TextStyle descStyle = TextTheme.getTextStyleSmall();
            // $dirty >> 3 & 14 moves desc's flags from its slot (mask 112) into AppTextView's
            // first-argument slot (mask 14), so an unchanged 16 becomes 2 and the text view can
            // skip.
            AppTextViewKt.AppTextView(desc, null, 0, TextStyles.getAlignCenter(), 0, 0, descStyle, 0L, null, composer, $dirty >> 3 & 14, 438);
            // Closes, in reverse order, the upper column's scope group, its node and the two
            // groups opened before that node.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // The lower column spans the full width at the bottom centre, places its buttons 16
            // apart and aligns them to the start.
            Modifier buttonsModifier = Sizes.wrapContentHeight$default(boxScope.align(Sizes.fillMaxWidth$default(modifierCompanion, 0.0f, 1, null), alignment.getBottomCenter()), null, false, 3, null);
            Arrangement.Vertical buttonsArrangement = Arrangements.spacedBy(16f);
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy buttonsPolicy = ColumnKt.columnMeasurePolicy(buttonsArrangement, alignment.getStart(), composer, 6);
            composer.startReplaceableGroup(-1323940314);
            int buttonsKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap buttonsLocals = composer.getCurrentCompositionLocalMap();
            Function0 buttonsConstructor = node.getConstructor();
            Function3 buttonsContent = LayoutKt.modifierMaterializerOf(buttonsModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(buttonsConstructor);
            } else {
                composer.useNode();
            }
            Composer buttonsUpdater = Updater.of(composer);
            Updater.set(buttonsUpdater, buttonsPolicy, node.getSetMeasurePolicy());
            Updater.set(buttonsUpdater, buttonsLocals, node.getSetResolvedCompositionLocals());
            Function2 buttonsSetKeyHash = node.getSetCompositeKeyHash();
            if (buttonsUpdater.getInserting() || !Intrinsics.areEqual(buttonsUpdater.rememberedValue(), buttonsKeyHash)) {
                buttonsUpdater.updateRememberedValue(buttonsKeyHash);
                buttonsUpdater.apply(buttonsKeyHash, buttonsSetKeyHash);
            }
            buttonsContent.invoke(SkippableUpdater.box(SkippableUpdater.create(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            // Each button sits in its own group, so showing or hiding accept does not shift the
            // slots used by cancel.
            composer.startReplaceableGroup(-2052721143);
            // A button is shown only for text that is neither null nor blank, so "  " hides it
            // just as an omitted argument does.
            if (!(acceptText == null || StringsKt.isBlank(acceptText))) {
                Modifier acceptModifier = Sizes.fillMaxWidth$default(modifierCompanion, 0.0f, 1, null);
                String upperAccept = acceptText.toUpperCase(locale);
                Intrinsics.checkNotNullExpressionValue(upperAccept, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                composer.startReplaceableGroup(1157296644);
                // The accept lambda is remembered per onClick and rebuilt only when onClick
                // changes; it calls onClick with true.
                boolean acceptChanged = composer.changed(onClick);
                Object acceptClick = composer.rememberedValue();
                if (acceptChanged || acceptClick == Composer.Companion.getEmpty()) {
                    final class AcceptClick extends Lambda implements Function0 {
                        public AcceptClick() {
                            super(0);
                        }

                        @Override
                        public Object invoke() {
                            click();
                            return Unit.INSTANCE;
                        }

                        public final void click() {
                            onClick.invoke(Boolean.TRUE);
                        }
                    }
                    acceptClick = new AcceptClick();
                    composer.updateRememberedValue(acceptClick);
                }
                composer.endReplaceableGroup();
                PrimaryButtonView.PrimaryButton(acceptModifier, upperAccept, 0, null, null, null, false, (Function0) acceptClick, composer, 6, 124);
            }
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(-1625165045);
            if (!(cancelText == null || StringsKt.isBlank(cancelText))) {
                Modifier cancelModifier = Sizes.fillMaxWidth$default(modifierCompanion, 0.0f, 1, null);
                String upperCancel = cancelText.toUpperCase(locale);
                Intrinsics.checkNotNullExpressionValue(upperCancel, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                composer.startReplaceableGroup(1157296644);
                // Cancel keeps its own remembered lambda, which calls onClick with false, so the
                // caller tells the buttons apart only by that Boolean.
                boolean cancelChanged = composer.changed(onClick);
                Object cancelClick = composer.rememberedValue();
                if (cancelChanged || cancelClick == Composer.Companion.getEmpty()) {
                    final class CancelClick extends Lambda implements Function0 {
                        public CancelClick() {
                            super(0);
                        }

                        @Override
                        public Object invoke() {
                            click();
                            return Unit.INSTANCE;
                        }

                        public final void click() {
                            onClick.invoke(Boolean.FALSE);
                        }
                    }
                    cancelClick = new CancelClick();
                    composer.updateRememberedValue(cancelClick);
                }
                composer.endReplaceableGroup();
                SecondaryButtonView.SecondaryButton(cancelModifier, upperCancel, 0, null, null, null, null, (Function0) cancelClick, composer, 6, 124);
            }
            composer.endReplaceableGroup();
            // Closes the lower column and then the box, each end matching a start above in reverse
            // order; an unbalanced group would break the composer's slot table.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // When the runtime returns a scope, the lambda registered on it re-runs this function on
        // its own with the same arguments.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The texts are captured after omitted ones became null; $default is passed on as
            // well, so they are nulled again when the restarted body runs.
            final String acceptArgument = acceptText;
            final String cancelArgument = cancelText;
            final class Restart extends Lambda implements Function2 {
                public Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    recompose((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void recompose(Composer restartComposer, int changed) {
                    // The flags handed on are $changed with its lowest bit set, and that bit also
                    // falls inside the skip mask 46811 tested at the top.
                    AppStateScreenKt.AppStateScreen(title, desc, acceptArgument, cancelArgument, onClick, restartComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                }
            }
            scope.updateScope(new Restart());
        }
    }
}
