/*
 * Draws a 24-unit white circle with centered text, with a gradient ring when hasNotification is
 * true and a zero-width transparent ring otherwise. The composable compares its three arguments
 * with the last call and skips when none changed; otherwise it resolves defaults and inlines a
 * Box. For the Box it creates or reuses a layout node, sets the node's measure policy, composition
 * locals and key hash, applies the circle's modifier, and emits a Text inside. Both the circle and
 * its label clear their semantics, so neither exposes any, and a restart block reruns the call
 * with the same arguments.
 */
package app.ui.widgets;
import app.compose.Colors;
import app.compose.Updaters;
import app.compose.Texts;
import app.compose.TextStyles;
import app.compose.Sizes;
import app.compose.Brushes;
import app.compose.Borders;
import app.compose.Backgrounds;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.graphics.Color;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.material3.TextKt;

import theme.ThemeColors;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;

public abstract class NotificationIconKt {
   public static final void NotificationIcon(androidx.compose.ui.Modifier modifier, String text, boolean hasNotification, androidx.compose.runtime.Composer $composer, final int $changed, final int $default) {
      androidx.compose.runtime.Composer $composer2 = $composer.startRestartGroup(311174659);
      // Each argument gets a three-bit group in $dirty: 2 means unchanged, 4 changed, and 6
      // defaulted.
      int $dirty = $changed;
      if (($default & 1) != 0) {
         $dirty |= 6;
      } else if (($changed & 14) == 0) {
         $dirty |= $composer2.changed(modifier) ? 4 : 2;
      }

      if (($default & 2) != 0) {
         $dirty |= 48;
      } else if (($changed & 112) == 0) {
         $dirty |= $composer2.changed(text) ? 32 : 16;
      }

      if (($default & 4) != 0) {
         $dirty |= 384;
      } else if (($changed & 896) == 0) {
         $dirty |= $composer2.changed(hasNotification) ? 256 : 128;
      }

      // Skip when none of the arguments changed.
      if (($dirty & 731) == 146 && $composer2.getSkipping()) {
         // The test above needs $dirty & 731 to equal 146 = 2+16+128, meaning all three groups
         // read unchanged and the force bit is clear.
         $composer2.skipToGroupEnd();
      } else {
         if (($default & 1) != 0) {
            modifier = androidx.compose.ui.Modifier.Companion;
         }

         if (($default & 2) != 0) {
            // By default the label shows "0" and the ring uses its active gradient.
            text = "0";
         }

         if (($default & 4) != 0) {
            hasNotification = true;
         }

         if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(311174659, $dirty, -1, "com.example.app.ui.widgets.NotificationIcon (NotificationIcon.kt:29)");
         }

         androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
         // The size is applied before the background and border, so both paint the 24-unit area.
         // RoundedCornerShape(50) means 50 percent corners, which gives a circle.
         androidx.compose.ui.Modifier sizedModifier = Sizes.size(modifier, 24);
         Color.Companion colors = Color.Companion;
         androidx.compose.ui.Modifier backgroundModifier = Backgrounds.background(sizedModifier, Colors.getWhite(), androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(50));
         androidx.compose.foundation.shape.RoundedCornerShape circleShape = androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(50);
         // An active icon gets a gradient border, an inactive one a zero-width border.
         androidx.compose.ui.Modifier iconModifier = androidx.compose.ui.semantics.SemanticsModifierKt.clearAndSetSemantics(androidx.compose.foundation.BorderKt.border(backgroundModifier,
               hasNotification ? Borders.BorderStroke(2, Brushes.verticalGradient$default(androidx.compose.ui.graphics.Brush.Companion, ThemeColors.getActiveBorderColor(), 0.0F, 0.0F, 0, 14, null))
               : Borders.BorderStroke(0, Colors.getTransparent()), circleShape), ClearSemanticsA.INSTANCE);
         androidx.compose.ui.Alignment alignment = androidx.compose.ui.Alignment.Companion.getCenter();
         // These groups belong to the inlined Box and must close in reverse order: 2058660585,
         // then the node, then -1323940314, then 733328855. Otherwise the slot table falls out of
         // step.
         $composer2.startReplaceableGroup(733328855);
         // The alignment is center and propagateMinConstraints is false; the 6 flags the alignment
         // as static.
         androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(alignment, false, $composer2, 6);
         $composer2.startReplaceableGroup(-1323940314);
         int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
         androidx.compose.runtime.CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
         androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
         kotlin.jvm.functions.Function0 factory = nodeCompanion.getConstructor();
         kotlin.jvm.functions.Function3 materializer = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(iconModifier);
         // Fails at once unless the current applier can build UI nodes.
         if (!($composer2.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
         }

         $composer2.startReusableNode();
         // A first composition creates the node; a recomposition reuses the node already at this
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
         // The key hash is pushed to the node only on insert, or when it differs from the
         // remembered value.
         if (updater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setCompositeKeyHash);
         }

         // Applies iconModifier, with its border and cleared semantics, to the node.
         materializer.invoke(Updaters.box($composer2), $composer2, 0);
         $composer2.startReplaceableGroup(2058660585);
         androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
         // The label uses the bare Modifier rather than the caller's, so it carries no size or
         // padding of its own.
         androidx.compose.ui.Modifier labelModifier = androidx.compose.ui.semantics.SemanticsModifierKt.clearAndSetSemantics(companion, ClearSemanticsB.INSTANCE);
         long labelColor = Colors.getBlack();
         int textAlign = TextStyles.getAlignCenter();
         // 16777209 is 2^24 − 1 with bits 1 and 2 cleared, so only font size 12 and the Black
         // weight are supplied. The color and every other style field keep their defaults.
         TextStyle textStyle = TextStyles.TextStyle(0L, androidx.compose.ui.unit.TextUnitKt.getSp(12), FontWeight.Companion.getBlack(), null, null, null, null, 0L, null, null, null, 0L, null,
               null, null, null, null, 0L, null, null, null, null, null, null, 16777209, null);
         // The first flags move text's change bits from $dirty bits 4–6 down into bits 1–3 and
         // mark the color static with 384. 32248 sets default bits 3–8 and 10–14, so only text,
         // modifier, color, textAlign and style are used as passed.
         Texts.Text(text, labelModifier, labelColor, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, null, textStyle, $composer2,
               $dirty >> 3 & 14 | 384, 196608, 32248);
         $composer2.endReplaceableGroup();
         $composer2.endNode();
         $composer2.endReplaceableGroup();
         $composer2.endReplaceableGroup();
         if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
         }
      }

      // The restart block captures the resolved modifier, text and flag, and $changed | 1 sets the
      // force bit so the rerun executes its body.
      ScopeUpdateScope scope = $composer2.endRestartGroup();
      if (scope != null) {
         final androidx.compose.ui.Modifier restartModifier = modifier;
         final String restartText = text;
         final boolean restartHasNotification = hasNotification;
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
               NotificationIcon(restartModifier, restartText, restartHasNotification, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
            }
         }
         scope.updateScope(new RestartLambda());
      }
   }
}
