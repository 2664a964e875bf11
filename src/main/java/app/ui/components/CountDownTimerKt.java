/*
 * Builds the promotion countdown UI: a bordered, rounded white box holding the time text, a spacer
 * and a fixed unit label. promotionCardTimer and promotionDetailsCountDown each remember a time
 * state and a description state taken from their view model, unwrap the inner MutableState values
 * and hand them to countDownTimer, which delegates the time text to timerText. Accessibility comes
 * from one merged, politely announced node whose content description is the description state,
 * while the time text and label clear their own semantics. Every entry point pairs
 * startRestartGroup with endRestartGroup and registers a restart lambda that re-invokes it with
 * the same arguments.
 */
package app.ui.components;
import app.compose.Colors;
import app.compose.States;
import app.compose.Updaters;
import app.compose.TextStyles;
import app.compose.Sizes;
import app.compose.Shapes;
import app.compose.Semantics;
import app.compose.Paddings;
import app.compose.Borders;
import app.compose.Backgrounds;

import com.sydenex.android.ccnamobileapp.explore.viewmodel.ExploreViewModel;
import com.sydenex.android.ccnamobileapp.promotion.viewModel.PromotionViewModel;

import theme.TextTheme;
import theme.ThemeColors;
import app.ui.widgets.AppTextViewKt;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import kotlin.Unit;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.graphics.Color;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.text.style.TextAlign;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

public abstract class CountDownTimerKt {
   /**
    * Bits 1, 2 and 4 of $default flag modifier, time and accessibilityContentDescription as
    * omitted. Both states must hold String values: timerText casts the time value and the
    * semantics block casts the description value, so any other type fails with ClassCastException
    * when read.
    */
   public static final void countDownTimer(androidx.compose.ui.Modifier modifier, MutableState time, MutableState accessibilityContentDescription, Composer $composer, int $changed, int $default) {
      // $dirty packs one 3-bit field per parameter above the force flag in bit 0: bits 1–3 for
      // modifier, 4–6 for time, 7–9 for the description. Within a field 2 means unchanged, 4
      // changed and 6 defaulted; a field the caller already filled in $changed is kept as given.
      int $dirty = $changed;
      Intrinsics.checkNotNullParameter(modifier, "modifier");
      Intrinsics.checkNotNullParameter(time, "time");
      Composer composer = $composer.startRestartGroup(1800472119);
      // An omitted modifier is marked 6 (defaulted), so it is never compared.
      if (($default & 1) != 0) {
         $dirty = $changed | 6;
      } else if (($changed & 0xe) == 0) {
         // The composer compares the modifier with the previous call only when the caller left its
         // field at 0, storing 4 if it differs and 2 if not.
         $dirty = (composer.changed(modifier) ? 4 : 2) | $changed;
      }

      if (($default & 2) != 0) {
         $dirty |= 0x30;
      } else if (($changed & 0x70) == 0) {
         // Same rule for time, one field higher: 32 for changed, 16 for unchanged, 0x30 when
         // omitted.
         $dirty |= composer.changed(time) ? 32 : 16;
      }

      MutableState description;
      // The description field is filled only when $changed leaves it empty; an omitted description
      // is marked 128 (unchanged) without comparison, and its default state is supplied later
      // inside the defaults group.
      if (($changed & 0x380) == 0) {
         int descriptionDirty;
         if (($default & 4) == 0) {
            description = accessibilityContentDescription;
            if (composer.changed(accessibilityContentDescription)) {
               descriptionDirty = 256;
            } else {
               descriptionDirty = 128;
            }
         } else {
            description = accessibilityContentDescription;
            descriptionDirty = 128;
         }

         $dirty |= descriptionDirty;
      } else {
         description = accessibilityContentDescription;
      }

      // Skips the body only if every field reads as unchanged (2|16|128 = 146) and the composer is
      // skipping. Example: a new time state gives $dirty 2|32|128 = 162; masking with 0x2db keeps
      // 2 and 128, giving 130, not 146, so the timer recomposes. A set force flag in bit 0 also
      // breaks the match.
      if (($dirty & 0x2db) == 146 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         composer.startDefaults();
         // On a forced restart with defaults still valid, the defaults group is skipped and the
         // description handed back by the restart lambda is used; otherwise an omitted description
         // gets a fresh empty-string state. Either way the description field is cleared so it is
         // not treated as changed.
         if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            if (($default & 4) != 0) {
               $dirty &= ~0x380;
            }
         } else if (($default & 4) != 0) {
            // default: empty accessibility description
            description = States.mutableStateOf$default("", null, 2, null);
            $dirty &= ~0x380;
         }

         // Copied into a variable that is never reassigned so the local semantics class below can
         // capture it; description itself is assigned again further down.
         MutableState descriptionState = description;
         composer.endDefaults();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1800472119, $dirty, -1, "com.sydenex.android.ccnamobileapp.ui.components.CountDownTimer (CountDownTimer.kt:95)");
         }

         // Order matters: width 190, a gray border 4 wide with corner radius 20, a clip to the
         // same rounded shape, then the white background, so the fill is cut to the rounded
         // corners.
         androidx.compose.ui.Modifier sizedModifier = Sizes.width(modifier, 190);
         float borderWidth = 4;
         Color.Companion colors = Color.Companion;
         long borderColor = Colors.getGray();
         float cornerRadius = 20;
         androidx.compose.ui.Modifier backgroundModifier = Backgrounds.background$default(androidx.compose.ui.draw.ClipKt.clip(Borders.border(sizedModifier, borderWidth, borderColor,
               Shapes.RoundedCornerShape(cornerRadius)), Shapes.RoundedCornerShape(cornerRadius)), Colors.getWhite(), null, 2, null);
         // Remembers the semantics block keyed on the description state object: passing a
         // different MutableState rebuilds it, while a new value inside the same state is read
         // when the block runs.
         composer.startReplaceableGroup(1157296644);
         boolean descriptionChanged = composer.changed(descriptionState);
         Object semantics = composer.rememberedValue();
         if (descriptionChanged || semantics == Composer.Companion.getEmpty()) {
            // exposes the timer as a single node read with the accessibility description
            final class DescriptionSemantics extends Lambda implements Function1 {
               public DescriptionSemantics() {
                  super(1);
               }

               @Override
               public Object invoke(Object o) {
                  invoke((SemanticsPropertyReceiver) o);
                  return Unit.INSTANCE;
               }

               public final void invoke(SemanticsPropertyReceiver $this$semantics) {
                  Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
                  // A polite live region lets accessibility services announce description changes
                  // without interrupting speech already in progress.
                  Semantics.setLiveRegion($this$semantics, Semantics.getPolite());
                  // The description state's value is cast to String here, each time the semantics
                  // are applied.
                  SemanticsPropertiesKt.setContentDescription($this$semantics, (String) descriptionState.getValue());
               }
            }

            semantics = new DescriptionSemantics();
            composer.updateRememberedValue(semantics);
         }

         composer.endReplaceableGroup();
         // The true argument merges descendants into this node, so accessibility reads the whole
         // box as one element carrying the description.
         androidx.compose.ui.Modifier semanticsModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(backgroundModifier, true, (Function1) semantics);
         // Opens the box layout inline: a measure policy that places children at top-start, then a
         // layout node created on first insertion and reused afterwards; the row and column below
         // repeat the same steps.
         composer.startReplaceableGroup(733328855);
         androidx.compose.ui.Alignment.Companion alignments = androidx.compose.ui.Alignment.Companion;
         androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(alignments.getTopStart(), false, composer, 0);
         composer.startReplaceableGroup(-1323940314);
         int boxHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
         CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
         androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
         kotlin.jvm.functions.Function0 boxFactory = nodeCompanion.getConstructor();
         kotlin.jvm.functions.Function3 boxContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(semanticsModifier);
         // Fails through invalidApplier before any node is emitted if the composer's applier is
         // not an Applier.
         if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            ComposablesKt.invalidApplier();
         }

         composer.startReusableNode();
         // A new node is built only while inserting; on recomposition the node already at this
         // position is reused and just its properties are set.
         if (composer.getInserting()) {
            composer.createNode(boxFactory);
         } else {
            composer.useNode();
         }

         Composer boxUpdater = composer;
         Updaters.set(boxUpdater, boxPolicy, nodeCompanion.getSetMeasurePolicy());
         Updaters.set(boxUpdater, boxLocals, nodeCompanion.getSetResolvedCompositionLocals());
         kotlin.jvm.functions.Function2 boxSetHash = nodeCompanion.getSetCompositeKeyHash();
         // The key hash is written to the node only on insertion or when it differs from the
         // remembered one, avoiding a redundant update on each recomposition.
         if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxHash)) {
            boxUpdater.updateRememberedValue(boxHash);
            boxUpdater.apply(boxHash, boxSetHash);
         }

         // Applies the box modifier chain (size, border, clip, background, semantics) to the node
         // before its children are composed.
         boxContent.invoke(Updaters.box(composer), composer, 0);
         composer.startReplaceableGroup(2058660585);
         androidx.compose.foundation.layout.BoxScope boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
         androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
         // Centers the row inside the box with 16 on the start and end sides and 0 above and
         // below.
         androidx.compose.ui.Modifier alignedModifier = boxScope.align(modifierCompanion, alignments.getCenter());
         float horizontalPadding = 16;
         androidx.compose.ui.Modifier paddedModifier = Paddings.padding$default(alignedModifier, horizontalPadding, 0.0F,
               horizontalPadding, 0.0F, 10, null);
         androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
         androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical rowArrangement = arrangement.getCenter();
         composer.startReplaceableGroup(693286680);
         // Row children are centered along the row and aligned to its top.
         androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, alignments.getTop(), composer, 6);
         composer.startReplaceableGroup(-1323940314);
         int rowHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
         CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
         kotlin.jvm.functions.Function0 rowFactory = nodeCompanion.getConstructor();
         kotlin.jvm.functions.Function3 rowContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(paddedModifier);
         if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            ComposablesKt.invalidApplier();
         }

         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(rowFactory);
         } else {
            composer.useNode();
         }

         Composer rowUpdater = composer;
         Updaters.set(rowUpdater, rowPolicy, nodeCompanion.getSetMeasurePolicy());
         Updaters.set(rowUpdater, rowLocals, nodeCompanion.getSetResolvedCompositionLocals());
         kotlin.jvm.functions.Function2 rowSetHash = nodeCompanion.getSetCompositeKeyHash();
         if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowHash)) {
            rowUpdater.updateRememberedValue(rowHash);
            rowUpdater.apply(rowHash, rowSetHash);
         }

         rowContent.invoke(Updaters.box(composer), composer, 0);
         composer.startReplaceableGroup(2058660585);
         RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
         androidx.compose.ui.Alignment.Horizontal columnAlignment = alignments.getCenterHorizontally();
         composer.startReplaceableGroup(-483455358);
         // The column stacks its children from the top and centers each one horizontally.
         androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement.getTop(), columnAlignment, composer, 48);
         composer.startReplaceableGroup(-1323940314);
         int columnHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
         CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
         kotlin.jvm.functions.Function0 columnFactory = nodeCompanion.getConstructor();
         kotlin.jvm.functions.Function3 columnContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(modifierCompanion);
         if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            ComposablesKt.invalidApplier();
         }

         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(columnFactory);
         } else {
            composer.useNode();
         }

         Composer columnUpdater = composer;
         Updaters.set(columnUpdater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
         Updaters.set(columnUpdater, columnLocals, nodeCompanion.getSetResolvedCompositionLocals());
         kotlin.jvm.functions.Function2 columnSetHash = nodeCompanion.getSetCompositeKeyHash();
         if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnHash)) {
            columnUpdater.updateRememberedValue(columnHash);
            columnUpdater.apply(columnHash, columnSetHash);
         }

         columnContent.invoke(Updaters.box(composer), composer, 0);
         composer.startReplaceableGroup(2058660585);
         androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
         // $dirty >> 3 & 0xe moves time's field from bits 4–6 into bits 1–3, timerText's
         // first-parameter slot, so it reuses this comparison. Example: a changed time stores 32,
         // and 32 >> 3 = 4, which timerText reads as changed.
         timerText(time, composer, $dirty >> 3 & 0xe);
         // A spacer of height 32 separates the time text from the unit label.
         SpacerKt.Spacer(Sizes.height(modifierCompanion, 32), composer, 6);
         // The empty ClearSemanticsLambda removes the label from accessibility, so the merged box
         // node exposes only the description.
         androidx.compose.ui.Modifier labelModifier = androidx.compose.ui.semantics.SemanticsModifierKt.clearAndSetSemantics(Sizes.fillMaxWidth$default(modifierCompanion, 0.0F, 1, null),
               ClearSemanticsLambda.INSTANCE);
         TextStyle labelStyle = TextTheme.getTypography().getHeadlineSmall();
         int textAlign = TextStyles.getAlignCenter();
         // Reassigned to the resolved state so the restart lambda passes on the defaulted state
         // rather than the raw argument.
         description = descriptionState;
         // The unit label is a fixed string; only the time text above it changes as the countdown
         // updates.
         AppTextViewKt.AppTextView("DD      HR       MM        SS", labelModifier, 0, textAlign, 0, 0, labelStyle, 0L, null, composer, 6, 436);
         // Closes column, row and box in reverse order of opening, each as content group, node,
         // key-hash group and layout group; an unmatched start or end would misalign the
         // composer's groups.
         composer.endReplaceableGroup();
         composer.endNode();
         composer.endReplaceableGroup();
         composer.endReplaceableGroup();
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

      // endRestartGroup returns null when nothing read in this scope can invalidate it; otherwise
      // the lambda below is stored to re-run countDownTimer.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         MutableState restartDescription = description;
         final class RestartLambda extends Lambda implements kotlin.jvm.functions.Function2 {
            public RestartLambda() {
               super(2);
            }

            @Override
            public Object invoke(Object o, Object o1) {
               invoke((Composer) o, ((Number) o1).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer restartComposer, int ignored) {
               // Setting bit 0 of $changed forces the restarted call to run its body instead of
               // skipping.
               CountDownTimerKt.countDownTimer(modifier, time, restartDescription, restartComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
            }
         }

         scope.updateScope(new RestartLambda());
      }
   }

   /**
    * Card variant: the time and description come from exploreViewModel, and the modifier falls
    * back to Modifier.Companion when bit 0 of $default is set.
    */
   public static final void promotionCardTimer(androidx.compose.ui.Modifier modifier, String promotionId, ExploreViewModel exploreViewModel, kotlin.jvm.functions.Function0 onTimeFinished, Composer $composer, int $changed, int $default) {
      Intrinsics.checkNotNullParameter(promotionId, "promotionId");
      Intrinsics.checkNotNullParameter(exploreViewModel, "exploreViewModel");
      Intrinsics.checkNotNullParameter(onTimeFinished, "onTimeFinished");
      Composer composer = $composer.startRestartGroup(-365983973);
      if (($default & 1) != 0) {
         modifier = androidx.compose.ui.Modifier.Companion;
      }

      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-365983973, $changed, -1, "com.sydenex.android.ccnamobileapp.ui.components.CreateTimerViewForPromotionCard (CountDownTimer.kt:47)");
      }

      // Remembered with no key, so getCountDownTime() is read only when this position first
      // composes; later recompositions keep the stored object even if the view model would return
      // another.
      composer.startReplaceableGroup(-492369756);
      Object timeState = composer.rememberedValue();
      Composer.Companion composerCompanion = Composer.Companion;
      if (timeState == composerCompanion.getEmpty()) {
         timeState = States.mutableStateOf$default(exploreViewModel.getCountDownTime(), null, 2, null);
         composer.updateRememberedValue(timeState);
      }

      composer.endReplaceableGroup();
      MutableState time = (MutableState) timeState;
      composer.startReplaceableGroup(-492369756);
      Object descriptionState = composer.rememberedValue();
      if (descriptionState == composerCompanion.getEmpty()) {
         // The description is remembered the same way, read once from getCountDownDescription().
         descriptionState = States.mutableStateOf$default(exploreViewModel.getCountDownDescription(), null, 2, null);
         composer.updateRememberedValue(descriptionState);
      }

      composer.endReplaceableGroup();
      MutableState description = (MutableState) descriptionState;
      // The remembered states hold MutableState objects, which are unwrapped and passed on, so
      // values written into those inner states reach the timer. $changed & 0xe forwards only the
      // modifier's field, and a $default of 0 marks all three arguments as supplied.
      countDownTimer(modifier, (MutableState) time.getValue(), (MutableState) description.getValue(), composer, $changed & 0xe, 0);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         androidx.compose.ui.Modifier restartModifier = modifier;
         final class RestartLambda extends Lambda implements kotlin.jvm.functions.Function2 {
            public RestartLambda() {
               super(2);
            }

            @Override
            public Object invoke(Object o, Object o1) {
               invoke((Composer) o, ((Number) o1).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer restartComposer, int ignored) {
               // Re-runs the card timer with the same arguments and the force flag set.
               CountDownTimerKt.promotionCardTimer(restartModifier, promotionId, exploreViewModel, onTimeFinished, restartComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
            }
         }

         scope.updateScope(new RestartLambda());
      }
   }

   /**
    * Details-page variant: a start-aligned column holding a box that layers the timer over a
    * full-width background image, followed by countDownTextDesc as body text.
    */
   public static final void promotionDetailsCountDown(PromotionViewModel promotionViewModel, String countDownTextDesc, Composer $composer, int $changed) {
      Intrinsics.checkNotNullParameter(promotionViewModel, "promotionViewModel");
      Intrinsics.checkNotNullParameter(countDownTextDesc, "countDownTextDesc");
      Composer composer = $composer.startRestartGroup(1186587250);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(1186587250, $changed, -1, "com.sydenex.android.ccnamobileapp.ui.components.PromotionDetailsCountDown (CountDownTimer.kt:59)");
      }

      composer.startReplaceableGroup(-483455358);
      androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
      androidx.compose.foundation.layout.Arrangement.Vertical columnArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
      androidx.compose.ui.Alignment.Companion alignments = androidx.compose.ui.Alignment.Companion;
      androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(columnArrangement, alignments.getStart(), composer, 0);
      composer.startReplaceableGroup(-1323940314);
      int columnHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
      CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
      androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
      kotlin.jvm.functions.Function0 columnFactory = nodeCompanion.getConstructor();
      kotlin.jvm.functions.Function3 columnContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(modifierCompanion);
      if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
         ComposablesKt.invalidApplier();
      }

      composer.startReusableNode();
      if (composer.getInserting()) {
         composer.createNode(columnFactory);
      } else {
         composer.useNode();
      }

      Composer columnUpdater = composer;
      Updaters.set(columnUpdater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
      Updaters.set(columnUpdater, columnLocals, nodeCompanion.getSetResolvedCompositionLocals());
      kotlin.jvm.functions.Function2 columnSetHash = nodeCompanion.getSetCompositeKeyHash();
      if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnHash)) {
         columnUpdater.updateRememberedValue(columnHash);
         columnUpdater.apply(columnHash, columnSetHash);
      }

      columnContent.invoke(Updaters.box(composer), composer, 0);
      composer.startReplaceableGroup(2058660585);
      androidx.compose.foundation.layout.ColumnScopeInstance columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
      // The box stacks its children at top-start, so the timer composed after the image is drawn
      // over it.
      composer.startReplaceableGroup(733328855);
      androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(alignments.getTopStart(), false, composer, 0);
      composer.startReplaceableGroup(-1323940314);
      int boxHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
      CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
      kotlin.jvm.functions.Function0 boxFactory = nodeCompanion.getConstructor();
      kotlin.jvm.functions.Function3 boxContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(modifierCompanion);
      if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
         ComposablesKt.invalidApplier();
      }

      composer.startReusableNode();
      if (composer.getInserting()) {
         composer.createNode(boxFactory);
      } else {
         composer.useNode();
      }

      Composer boxUpdater = composer;
      Updaters.set(boxUpdater, boxPolicy, nodeCompanion.getSetMeasurePolicy());
      Updaters.set(boxUpdater, boxLocals, nodeCompanion.getSetResolvedCompositionLocals());
      kotlin.jvm.functions.Function2 boxSetHash = nodeCompanion.getSetCompositeKeyHash();
      if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxHash)) {
         boxUpdater.updateRememberedValue(boxHash);
         boxUpdater.apply(boxHash, boxSetHash);
      }

      boxContent.invoke(Updaters.box(composer), composer, 0);
      composer.startReplaceableGroup(2058660585);
      androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
      // The image fills the width at height 254; FillBounds stretches it to that area regardless
      // of aspect ratio, and the null content description marks it decorative.
      androidx.compose.ui.Modifier imageModifier = Sizes.height(Sizes.fillMaxWidth$default(modifierCompanion,
            0.0F, 1, null), 254);
      androidx.compose.ui.layout.ContentScale contentScale = androidx.compose.ui.layout.ContentScale.Companion.getFillBounds();
      // background image behind the timer
      androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(app.di3.ViewIds.countdownBackground, composer, 0), null, imageModifier, null, contentScale, 0.0F, null, composer, 25016, 104);
      // As in promotionCardTimer, both states are remembered without keys and read from
      // promotionViewModel only on first composition.
      composer.startReplaceableGroup(-492369756);
      Object timeState = composer.rememberedValue();
      Composer.Companion composerCompanion = Composer.Companion;
      if (timeState == composerCompanion.getEmpty()) {
         timeState = States.mutableStateOf$default(promotionViewModel.getCountDownTime(), null, 2, null);
         composer.updateRememberedValue(timeState);
      }

      composer.endReplaceableGroup();
      MutableState time = (MutableState) timeState;
      composer.startReplaceableGroup(-492369756);
      Object descriptionState = composer.rememberedValue();
      if (descriptionState == composerCompanion.getEmpty()) {
         descriptionState = States.mutableStateOf$default(promotionViewModel.getCountDownDescription(), null, 2, null);
         composer.updateRememberedValue(descriptionState);
      }

      composer.endReplaceableGroup();
      MutableState description = (MutableState) descriptionState;
      float horizontalPadding = 16;
      float timerStart = horizontalPadding;
      float timerEnd = horizontalPadding;
      // The timer is inset 16 at start and end and 12 from the top; passing 0 for $changed and
      // $default makes countDownTimer compare its own arguments.
      countDownTimer(Paddings.padding$default(modifierCompanion, timerStart, 12, timerEnd, 0.0F, 8, null), (MutableState) time.getValue(),
            (MutableState) description.getValue(), composer, 0, 0);
      // Closes the box as content group, node, key-hash group and layout group, so the following
      // text is placed below it in the column.
      composer.endReplaceableGroup();
      composer.endNode();
      composer.endReplaceableGroup();
      composer.endReplaceableGroup();
      float textStart = horizontalPadding;
      float textEnd = horizontalPadding;
      // $changed >> 3 & 0xe moves countDownTextDesc's field from bits 4–6 into AppTextView's
      // first-parameter slot, letting it reuse this call's knowledge of whether the text changed.
      AppTextViewKt.AppTextView(countDownTextDesc, Paddings.padding$default(modifierCompanion, textStart, 4, textEnd, 0.0F, 8, null), 0, 0, 0, 0,
            TextTheme.getTypography().getBodyMedium(), ThemeColors.getTextColor(), null, composer, $changed >> 3 & 0xe | 0xc00000, 316);
      // Closes the outer column in the same four steps.
      composer.endReplaceableGroup();
      composer.endNode();
      composer.endReplaceableGroup();
      composer.endReplaceableGroup();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         final class RestartLambda extends Lambda implements kotlin.jvm.functions.Function2 {
            public RestartLambda() {
               super(2);
            }

            @Override
            public Object invoke(Object o, Object o1) {
               invoke((Composer) o, ((Number) o1).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer restartComposer, int ignored) {
               // Re-runs the details countdown with the same arguments and the force flag set.
               CountDownTimerKt.promotionDetailsCountDown(promotionViewModel, countDownTextDesc, restartComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
            }
         }

         scope.updateScope(new RestartLambda());
      }
   }

   /**
    * Draws the current time string centered across the full width. It is the only place that reads
    * time.getValue(), so a new time value invalidates just this restart scope rather than all of
    * countDownTimer.
    */
   public static final void timerText(MutableState time, Composer $composer, int $changed) {
      int $dirty = $changed;
      Intrinsics.checkNotNullParameter(time, "time");
      Composer composer = $composer.startRestartGroup(21514121);
      // Compares time only if the caller left its field at 0; countDownTimer passes its own
      // result, so no second comparison is made there.
      if (($changed & 0xe) == 0) {
         $dirty = (composer.changed(time) ? 4 : 2) | $changed;
      }

      // Skips when time is reported unchanged (2) and bits 0 and 3 are clear; a restart's force
      // flag makes the masked value 3, so the body runs.
      if (($dirty & 0xb) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(21514121, $dirty, -1, "com.sydenex.android.ccnamobileapp.ui.components.TimerText (CountDownTimer.kt:135)");
         }

         // TimerTextSemanticsLambda clears this text's semantics, so screen readers hear the
         // description on the enclosing box instead of the time string.
         androidx.compose.ui.Modifier textModifier = androidx.compose.ui.semantics.SemanticsModifierKt.clearAndSetSemantics(Sizes.fillMaxWidth$default(androidx.compose.ui.Modifier.Companion,
               0.0F, 1, null), TimerTextSemanticsLambda.INSTANCE);
         // Reading the state during composition subscribes this scope to it; the cast requires the
         // state to hold a String.
         String value = (String) time.getValue();
         TextStyle textStyle = TextTheme.getTypography().getBodySmall();
         AppTextViewKt.AppTextView(value, textModifier, 0, TextStyles.getAlignCenter(), 0, 0, textStyle, 0L, null, composer, 0, 436);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         final class RestartLambda extends Lambda implements kotlin.jvm.functions.Function2 {
            public RestartLambda() {
               super(2);
            }

            @Override
            public Object invoke(Object o, Object o1) {
               invoke((Composer) o, ((Number) o1).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(Composer restartComposer, int ignored) {
               // Re-runs timerText with the same state and the force flag set.
               CountDownTimerKt.timerText(time, restartComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
            }
         }

         scope.updateScope(new RestartLambda());
      }
   }
}
