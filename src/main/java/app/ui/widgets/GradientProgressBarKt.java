/*
 * Draws an 18 dp tall progress bar: a full-width track in ThemeColors color 10 with a 2 dp black
 * border and 32 dp rounded corners. Inside it, aligned top-start, a filled bar painted with a
 * horizontal gradient over ThemeColors.getColorList() widens with progress. The composable records
 * which of its three arguments changed and skips when none did; otherwise it builds one Box node
 * whose only child is the filled bar. After the body it registers a restart lambda that calls
 * itself again with the same arguments.
 */
package app.ui.widgets;
import app.compose.Colors;
import app.compose.Updaters;
import app.compose.Sizes;
import app.compose.Shapes;
import app.compose.Brushes;
import app.compose.Borders;
import app.compose.Backgrounds;

import androidx.compose.ui.graphics.Color;

import theme.ThemeColors;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;

public abstract class GradientProgressBarKt {
	/**
	 * progress is read as a percentage of maxProgress, and the product becomes a width in dp.
	 * $default bit 0 means the modifier was left out, and bits 1 and 2 mark progress and
	 * maxProgress as defaulted.
	 */
	public static final void GradientProgressBar(androidx.compose.ui.Modifier modifier, final float progress, final int maxProgress, androidx.compose.runtime.Composer $composer, final int $changed, final int $default) {
		int $dirty = $changed;
		androidx.compose.runtime.Composer $composer2 = $composer.startRestartGroup(890098981);
		int modifierDefault = $default & 1;
		androidx.compose.ui.Modifier barModifier = modifier;
		if (modifierDefault != 0) {
			$dirty = $changed | 6;
		} else if (($changed & 0xe) == 0) {
			$dirty = ($composer2.changed(modifier) ? 4 : 2) | $changed;
		}

		if (($default & 2) != 0) {
			$dirty |= 0x30;
		} else if (($changed & 0x70) == 0) {
			$dirty |= $composer2.changed(progress) ? 32 : 16;
		}

		if (($default & 4) != 0) {
			$dirty |= 0x180;
		} else if (($changed & 0x380) == 0) {
			$dirty |= $composer2.changed(maxProgress) ? 256 : 128;
		}

		// 0x2db keeps bit 0 and the outer bits of the three fields, and 146 (0x92) requires the
		// low bit of each. So the body is skipped only when no argument changed, nothing is
		// forced, and the composer allows skipping.
		if (($dirty & 0x2db) == 146 && $composer2.getSkipping()) {
			$composer2.skipToGroupEnd();
		} else {
			if (modifierDefault != 0) {
				barModifier = androidx.compose.ui.Modifier.Companion;
			}

			if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
				androidx.compose.runtime.ComposerKt.traceEventStart(890098981, $dirty, -1, "com.example.mobileapp.ui.widgets.GradientProgressBar (GradientProgressbar.kt:28)");
			}

			// The same 32 dp corner shape is used for the clip, the track border and the filled
			// bar, so the bar follows the track's rounded ends.
			float cornerRadius = 32;
			androidx.compose.ui.Modifier clippedModifier = androidx.compose.ui.draw.ClipKt.clip(barModifier, Shapes.RoundedCornerShape(cornerRadius));
			float barHeight = 18;
			androidx.compose.ui.Modifier trackModifier = Sizes.fillMaxWidth$default(Backgrounds.background$default(Sizes.height(clippedModifier,
					barHeight), ThemeColors.getColor10(), null, 2, null), 0.0F, 1, null);
			float borderWidth = 2;
			float borderDp = borderWidth;
			Color.Companion colorCompanion = Color.Companion;
			androidx.compose.ui.Modifier boxModifier = Borders.border(trackModifier, borderDp, Colors.getBlack(), Shapes.RoundedCornerShape(cornerRadius));
			$composer2.startReplaceableGroup(733328855);
			// TopStart alignment anchors the filled bar at the start edge of the track, so it
			// grows toward the end.
			androidx.compose.ui.layout.MeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false, $composer2, 0);
			$composer2.startReplaceableGroup(-1323940314);
			int boxKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
			androidx.compose.runtime.CompositionLocalMap boxLocals = $composer2.getCurrentCompositionLocalMap();
			androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
			kotlin.jvm.functions.Function0 boxFactory = node.getConstructor();
			kotlin.jvm.functions.Function3 boxContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(boxModifier);
			if (!($composer2.getApplier() instanceof androidx.compose.runtime.Applier)) {
				androidx.compose.runtime.ComposablesKt.invalidApplier();
			}

			$composer2.startReusableNode();
			// The Box node is created only while inserting; later passes reuse it and update its
			// measure policy, locals and key hash.
			if ($composer2.getInserting()) {
				$composer2.createNode(boxFactory);
			} else {
				$composer2.useNode();
			}

			androidx.compose.runtime.Composer boxUpdater = $composer2;
			Updaters.set(boxUpdater, boxMeasurePolicy, node.getSetMeasurePolicy());
			Updaters.set(boxUpdater, boxLocals, node.getSetResolvedCompositionLocals());
			kotlin.jvm.functions.Function2 setBoxKeyHash = node.getSetCompositeKeyHash();
			if (boxUpdater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
				boxUpdater.updateRememberedValue(boxKeyHash);
				boxUpdater.apply(boxKeyHash, setBoxKeyHash);
			}

			boxContent.invoke(Updaters.box($composer2), $composer2, 0);
			$composer2.startReplaceableGroup(2058660585);
			// Example: maxProgress 300 with progress 50 gives a 150 dp bar, and progress 0 gives 0
			// dp. The value is used as is, so progress above 100 yields a bar wider than
			// maxProgress dp. The filled bar reuses the caller's modifier, so whatever that
			// modifier carries applies to the bar as well as to the track.
			androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
			// The filled part is as wide as maxProgress * progress / 100.
			androidx.compose.foundation.layout.BoxKt.Box(Borders.border(Sizes.width(Backgrounds.background$default(Sizes.height(androidx.compose.ui.draw.ClipKt.clip(barModifier,
					Shapes.RoundedCornerShape(cornerRadius)), barHeight), Brushes.horizontalGradient$default(androidx.compose.ui.graphics.Brush.Companion, ThemeColors.getColorList(), 0.0F, 0.0F, 0, 14, null),
					null, 0.0F, 6, null), ((maxProgress * progress) / 100)), borderWidth, Colors.getBlack(),
					Shapes.RoundedCornerShape(cornerRadius)), $composer2, 0);
			// Groups close in reverse order of opening: the content group, the node, then the two
			// outer groups.
			$composer2.endReplaceableGroup();
			$composer2.endNode();
			$composer2.endReplaceableGroup();
			$composer2.endReplaceableGroup();
			if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
				androidx.compose.runtime.ComposerKt.traceEventEnd();
			}
		}

		ScopeUpdateScope scope = $composer2.endRestartGroup();
		if (scope != null) {
			// The restart lambda passes the modifier as resolved here, with bit 0 set in $changed.
			final androidx.compose.ui.Modifier restartModifier = barModifier;
			scope.updateScope(new kotlin.jvm.functions.Function2() {
				@Override
				public Object invoke(Object p1, Object p2) {
					this.render((androidx.compose.runtime.Composer) p1, ((Number) p2).intValue());
					return kotlin.Unit.INSTANCE;
				}

				public final void render(androidx.compose.runtime.Composer composer, int changed) {
					GradientProgressBarKt.GradientProgressBar(restartModifier, progress, maxProgress, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
				}
			});
		}

	}
}
