/*
 * Draws a centered row of count circular dots, one per pager page. The dot at pagerState's current
 * page uses the selected colors and the rest use the unselected ones. The composable checks
 * pagerState, records which of its seven arguments changed, and skips when none did. Otherwise it
 * fills in color defaults, inlines a Row by creating or reusing a layout node, and emits one Box
 * per index in a loop. A restart block reruns it with the same count, pagerState and resolved
 * colors.
 */
package app.ui.widgets;
import app.compose.Updaters;
import app.compose.Sizes;
import app.compose.Paddings;
import app.compose.Colors;
import app.compose.Borders;
import app.compose.Backgrounds;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.foundation.pager.PagerState;

import androidx.compose.ui.graphics.Color;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;

public abstract class PageIndicatorKt {
   public static final void PageIndicator(androidx.compose.ui.Modifier modifier, final int count, final PagerState pagerState, long selectedItemBorderColor, long selectedItemColor, long unSelectedItemColor, long unSelectedItemBorderColor, androidx.compose.runtime.Composer $composer, final int $changed, final int $default) {
      // A null pagerState throws here, before any composer group is opened.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pagerState, "pagerState");
      androidx.compose.runtime.Composer $composer2 = $composer.startRestartGroup(-1789032611);
      // Each of the seven parameters gets a three-bit group in $dirty (2 unchanged, 4 changed, 6
      // defaulted), running up to 1572864 for the last one.
      int $dirty = $changed;
      boolean modifierDefault = ($default & 1) != 0;
      if (modifierDefault) {
         $dirty |= 6;
      } else if (($changed & 14) == 0) {
         $dirty |= $composer2.changed(modifier) ? 4 : 2;
      }

      if (($default & 2) != 0) {
         $dirty |= 48;
      } else if (($changed & 112) == 0) {
         $dirty |= $composer2.changed(count) ? 32 : 16;
      }

      if (($default & 4) != 0) {
         $dirty |= 384;
      } else if (($changed & 896) == 0) {
         $dirty |= $composer2.changed(pagerState) ? 256 : 128;
      }

      boolean selectedItemBorderColorDefault = ($default & 8) != 0;
      if (selectedItemBorderColorDefault) {
         $dirty |= 3072;
      } else if (($changed & 7168) == 0) {
         $dirty |= $composer2.changed(selectedItemBorderColor) ? 2048 : 1024;
      }

      boolean selectedItemColorDefault = ($default & 16) != 0;
      if (selectedItemColorDefault) {
         $dirty |= 24576;
      } else if (($changed & 57344) == 0) {
         $dirty |= $composer2.changed(selectedItemColor) ? 16384 : 8192;
      }

      boolean unSelectedItemColorDefault = ($default & 32) != 0;
      if (unSelectedItemColorDefault) {
         $dirty |= 196608;
      } else if (($changed & 458752) == 0) {
         $dirty |= $composer2.changed(unSelectedItemColor) ? 131072 : 65536;
      }

      boolean unSelectedItemBorderColorDefault = ($default & 64) != 0;
      if (unSelectedItemBorderColorDefault) {
         $dirty |= 1572864;
      } else if (($changed & 3670016) == 0) {
         $dirty |= $composer2.changed(unSelectedItemBorderColor) ? 1048576 : 524288;
      }

      // Skip when none of the arguments changed.
      if (($dirty & 2995931) == 599186 && $composer2.getSkipping()) {
         // The test above keeps the force bit and two bits of each group. 599186 =
         // 2+16+128+1024+8192+65536+524288, meaning all seven groups read unchanged.
         $composer2.skipToGroupEnd();
      } else {
         if (modifierDefault) {
            modifier = androidx.compose.ui.Modifier.Companion;
         }

         if (selectedItemBorderColorDefault) {
            // The default selected border is black with 0.5 as the only copy argument in effect,
            // because the mask 14 leaves the other three at their defaults.
            selectedItemBorderColor = Colors.copy$default(Colors.getBlack(), 0.5F, 0.0F, 0.0F, 0.0F, 14, null);
         }

         // The other defaults are a white fill for the selected dot, and a black fill with a
         // transparent border for the rest.
         if (selectedItemColorDefault) {
            selectedItemColor = Colors.getWhite();
         }

         unSelectedItemColor = unSelectedItemColorDefault ? Colors.getBlack() : unSelectedItemColor;

         if (unSelectedItemBorderColorDefault) {
            unSelectedItemBorderColor = Colors.getTransparent();
         }

         if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-1789032611, $dirty, -1, "com.example.app.ui.widgets.PageIndicator (PageIndicator.kt:30)");
         }

         androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter();
         // Keeps the modifier's change bits and marks the arrangement, Row's second argument, as
         // static with 48.
         int rowChanged = $dirty & 14 | 48;
         $composer2.startReplaceableGroup(693286680);
         androidx.compose.ui.Alignment.Vertical alignment = androidx.compose.ui.Alignment.Companion.getTop();
         // 48 >> 3 = 6 lands in rowMeasurePolicy's first group, telling it the arrangement is
         // static.
         int measureChanged = rowChanged >> 3;
         androidx.compose.ui.layout.MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(arrangement, alignment, $composer2, measureChanged & 14 | measureChanged & 112);
         $composer2.startReplaceableGroup(-1323940314);
         int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
         androidx.compose.runtime.CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
         androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
         kotlin.jvm.functions.Function0 factory = nodeCompanion.getConstructor();
         kotlin.jvm.functions.Function3 materializer = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(modifier);
         // Works out to 6 for any modifier bits: the shifts by 3 and then 9 move them past the
         // 7168 mask. So 6 >> 3 & 112 below is 0.
         int materializerChanged = (rowChanged << 3 & 112) << 9 & 7168 | 6;
         if (!($composer2.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
         }

         $composer2.startReusableNode();
         // The first composition creates the Row node; later passes reuse the node already at this
         // position.
         if ($composer2.getInserting()) {
            $composer2.createNode(factory);
         } else {
            $composer2.useNode();
         }

         androidx.compose.runtime.Composer updater = $composer2;
         Updaters.set(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
         Updaters.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
         kotlin.jvm.functions.Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
         if (updater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setCompositeKeyHash);
         }

         // Applies the caller's modifier to the Row node itself; the dots use the bare Modifier.
         materializer.invoke(Updaters.box($composer2), $composer2, materializerChanged >> 3 & 112);
         $composer2.startReplaceableGroup(2058660585);
         RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
         $composer2.startReplaceableGroup(-2003733452);

         // A count of 0 or less emits no dots. Each iteration opens and closes exactly one group,
         // keyed by branch, so a dot that turns selected has its group swapped rather than
         // updated.
         for (int i = 0; i < count; i++) {
            // currentPage is read during composition, so a page change invalidates this scope and
            // reruns the loop. If the page lies outside 0 to count − 1, no dot is selected.
            if (pagerState.getCurrentPage() == i) {
               $composer2.startReplaceableGroup(1862026844);
               androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
               // Each dot is an 8-unit circle with 8 units of start and end padding and 16 of top
               // and bottom. So each dot takes 24 by 40 units, and neighboring dots sit 16 apart.
               float dotSize = 8;
               float startPadding = dotSize;
               float endPadding = dotSize;
               float verticalPadding = 16;
               // Padding comes first in the chain, so the 1-wide border and the fill are both
               // drawn on the inner 8 by 8 circle.
               androidx.compose.foundation.layout.BoxKt.Box(Sizes.size(Backgrounds.background(Borders.border(Paddings.padding(companion,
                     startPadding, verticalPadding, endPadding, verticalPadding), 1, selectedItemBorderColor, androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()), selectedItemColor, androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()),
                     dotSize), $composer2, 0);
               $composer2.endReplaceableGroup();
            } else {
               $composer2.startReplaceableGroup(1862027482);
               androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
               float dotSize = 8;
               float startPadding = dotSize;
               float endPadding = dotSize;
               float verticalPadding = 16;
               // Same geometry as the selected dot, with the unselected border and fill colors.
               androidx.compose.foundation.layout.BoxKt.Box(Sizes.size(Backgrounds.background(Borders.border(Paddings.padding(companion,
                     startPadding, verticalPadding, endPadding, verticalPadding), 1, unSelectedItemBorderColor, androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()), unSelectedItemColor, androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()),
                     dotSize), $composer2, 0);
               $composer2.endReplaceableGroup();
            }
         }

         // Closes in reverse order of opening: the loop group, the Row scope group, the node,
         // -1323940314, and then 693286680.
         $composer2.endReplaceableGroup();
         $composer2.endReplaceableGroup();
         $composer2.endNode();
         $composer2.endReplaceableGroup();
         $composer2.endReplaceableGroup();
         if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope scope = $composer2.endRestartGroup();
      // count and pagerState are final parameters and are captured as they are; the colors are
      // copied after their defaults were resolved.
      if (scope != null) {
         final androidx.compose.ui.Modifier restartModifier = modifier;
         final long restartSelectedItemBorderColor = selectedItemBorderColor;
         final long restartSelectedItemColor = selectedItemColor;
         final long restartUnSelectedItemColor = unSelectedItemColor;
         final long restartUnSelectedItemBorderColor = unSelectedItemBorderColor;
         // Restarts this composable with the same arguments on recomposition.
         final class RestartLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
            public RestartLambda() {
               super(2);
            }

            @Override
            public Object invoke(Object composer, Object changed) {
               invoke((androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
               return kotlin.Unit.INSTANCE;
            }

            public final void invoke(androidx.compose.runtime.Composer composer, int i) {
               // $changed | 1 sets the force bit, and the original $default lets the defaulted
               // colors be resolved again.
               PageIndicator(restartModifier, count, pagerState, restartSelectedItemBorderColor, restartSelectedItemColor, restartUnSelectedItemColor, restartUnSelectedItemBorderColor, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
            }
         }
         scope.updateScope(new RestartLambda());
      }

   }
}
