/*
 * Draws a clickable tile in Jetpack Compose for a saved mix of two drinks or three drinks. Each
 * method first folds its arguments into a dirty bitmask and may skip its body. Otherwise it does
 * four things. It builds one coil ImageRequest per drink URL with Drawables.IMAGE_PLACEHOLDER. It
 * keeps a MutableInteractionSource, a click lambda and a semantics lambda in composer slots. It
 * then emits a column holding a box of stacked drink images, a spacer and the mix name. Both
 * methods end by handing updateScope a lambda that calls the same method again with the captured
 * arguments. They differ in image count, sizes, semantics keys and the extra dot box in the
 * three-drink form.
 */
package app.freestyle.compose;

import android.content.Context;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.BorderStrokeKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Dp;

import coil.ImageLoader;
import coil.request.ImageRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.model.DrinkUIModel;
import resources.Drawables;
import theme.TextTheme;
import theme.ThemeColors;
import widgets.AppTextKt;

/**
 * Serves only as a holder for the two static tile methods; nothing here reads or writes instance
 * state.
 */
public abstract class FreestyleMixItem {
	/**
	 * changed carries 3-bit slots per argument starting at bit 1: drink1 under mask 14, drink2
	 * under 112, mixName under 896, onClicked under 7168. Bit 0 is read separately by the skip
	 * check. A slot the caller left at zero is filled in below from the composer's own check.
	 */
	public static final void MixWith2Flavors(DrinkUIModel drink1, DrinkUIModel drink2, final String mixName, final Function0<Unit> onClicked, Composer composer, final int changed) {
		Composer composerObj = composer.q(-1896737402);
		// When drink1's slot in changed is zero, R(drink1) decides it: true stores 4 and false
		// stores 2, with changed ORed in. A non-zero slot keeps changed as is. Later checks use
		// the same 4/2 pair shifted three bits per argument, e.g. 32/16 for drink2 and 256/128 for
		// mixName.
		int dirty = (changed & 14) == 0 ? (composerObj.R(drink1) ? 4 : 2) | changed : changed;
		if ((changed & 112) == 0) {
			dirty |= composerObj.R(drink2) ? 32 : 16;
		}
		if ((changed & 896) == 0) {
			dirty |= composerObj.R(mixName) ? 256 : 128;
		}
		if ((changed & 7168) == 0) {
			// onClicked alone is tested with l rather than R; the result lands as 2048 or 1024 in
			// its slot.
			dirty |= composerObj.l(onClicked) ? 2048 : 1024;
		}
		// Skip when no argument changed since the last composition
		if ((dirty & 5851) == 1170 && composerObj.t()) {
			composerObj.A();
		} else {
			if (ComposerKt.I()) {
				// The key given to q at the top is passed again here with dirty and the function's
				// source position; the matching S call at the end runs under the same I() check.
				ComposerKt.T(-1896737402, dirty, -1, "com.example.mobileapp.freestyle.view.MixWith2Flavors (FreestyleMixItem.kt:180)");
			}
			int placeholder = Drawables.IMAGE_PLACEHOLDER;
			String url = drink1.getUrl();
			// Each image block opens with two e calls and ends with the two N calls after its
			// painter; keep that count matched if a block is edited.
			composerObj.e(604400049);
			y5.b_2.a_2 companion = y5.b_2.a_2.b;
			ImageLoader singletonImageLoader = y5.a_2.c(y5.d_2.a(), composerObj, 6);
			composerObj.e(604401818);
			// The request combines the Context cast from composerObj.C with drink1's URL, and the
			// same placeholder id goes to the builder through both e and d.
			ImageRequest.Builder builder = new ImageRequest.Builder((Context) composerObj.C(AndroidCompositionLocals_androidKt.g())).b(url);
			builder.e(placeholder);
			builder.d(placeholder);
			y5.b_2 painter1 = y5.c_2.d(builder.a(), singletonImageLoader, companion, composerObj, 584, 0);
			composerObj.N();
			composerObj.N();
			// drink2 repeats the same sequence, sharing companion with the first request but
			// fetching its own loader through y5.a_2.c.
			String url2 = drink2.getUrl();
			composerObj.e(604400049);
			ImageLoader singletonImageLoader2 = y5.a_2.c(y5.d_2.a(), composerObj, 6);
			composerObj.e(604401818);
			ImageRequest.Builder builder2 = new ImageRequest.Builder((Context) composerObj.C(AndroidCompositionLocals_androidKt.g())).b(url2);
			builder2.e(placeholder);
			builder2.d(placeholder);
			y5.b_2 painter2 = y5.c_2.d(builder2.a(), singletonImageLoader2, companion, composerObj, 584, 0);
			composerObj.N();
			composerObj.N();
			Modifier.Companion modifierCompanion = Modifier.a_5;
			composerObj.e(-492369756);
			Object interactionSource = composerObj.f();
			Composer.Companion composerCompanion = Composer.a;
			// Only when the slot read by f() equals the Composer.a.a() sentinel is a new
			// MutableInteractionSource created and handed to J. On later passes the value read
			// back from f() is used unchanged.
			if (interactionSource == composerCompanion.a()) {
				interactionSource = InteractionSourceKt.a();
				composerObj.J(interactionSource);
			}
			composerObj.N();
			MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) interactionSource;
			composerObj.e(1157296644);
			boolean onClickedChanged = composerObj.R(onClicked);
			Object clickLambda = composerObj.f();
			// The lambda captures onClicked, which is why a true R(onClicked) is one of the two
			// conditions for building and storing a new one. The other condition is the sentinel
			// found on a first pass.
			if (onClickedChanged || clickLambda == composerCompanion.a()) {
				// A local class so it can capture onClicked; invoke forwards to click and returns
				// Unit.a each time.
				final class TwoFlavorClick extends Lambda implements Function0 {
					public TwoFlavorClick() {
						super(0);
					}

					@Override
					public Object invoke() {
						click();
						return Unit.a;
					}

					public final void click() {
						onClicked.invoke();
					}
				}

				clickLambda = new TwoFlavorClick();
				composerObj.J(clickLambda);
			}
			composerObj.N();
			// The remembered interaction source and click lambda both go to ClickableKt, wrapping
			// the bare Modifier companion.
			Modifier clickableModifier = ClickableKt.c(modifierCompanion, mutableInteractionSource, null, false, null, null, (Function0) clickLambda, 28, null);
			// mixName's slot sits in bits 7 to 9, so shifting by 6 moves it into bits 1 to 3 for
			// AppText's first argument. Example: dirty holding 256 gives 256 >> 6 = 4, and 4 & 14
			// = 4.
			int mixNameChanged = dirty >> 6 & 14;
			composerObj.e(1618982084);
			// The non-short-circuit | makes all three R calls run on every pass, even when the
			// first already returns true. Switching to || would let later calls be skipped.
			boolean keysChanged = composerObj.R(mixName) | composerObj.R(drink1) | composerObj.R(drink2);
			Object semanticsLambda = composerObj.f();
			// Rebuilt when any of the three keys tests true or the slot holds the sentinel, since
			// the lambda captures all three.
			if (keysChanged || semanticsLambda == composerCompanion.a()) {
				final class TwoFlavorSemantics extends Lambda implements Function1 {
					public TwoFlavorSemantics() {
						super(1);
					}

					@Override
					public Object invoke(Object obj) {
						setSemantics((SemanticsPropertyReceiver) obj);
						return Unit.a;
					}

					public final void setSemantics(SemanticsPropertyReceiver receiver) {
						SemanticsPropertiesKt.b0(receiver, Role.b.a());
						// Example: mixName "Citrus" with drinks "Lemon" and "Lime" yields
						// "Citrus\nSaved mix containing Lemon\nLime". Java concatenation would
						// show a null name as the text null.
						SemanticsPropertiesKt.U(receiver, mixName + "\nSaved mix containing " + drink1.getName() + "\n" + drink2.getName());
					}
				}

				semanticsLambda = new TwoFlavorSemantics();
				composerObj.J(semanticsLambda);
			}
			composerObj.N();
			// Wrapping order is clickable, then the remembered semantics lambda, then SizeKt.s
			// with 112; the whole chain ends up on the column node below.
			Modifier columnModifier = SizeKt.s(SemanticsModifierKt.a(clickableModifier, (Function1) semanticsLambda), Dp.k(112));
			Alignment.Companion alignment = Alignment.a;
			Alignment.Horizontal horizontalAlignment = alignment.g();
			composerObj.e(-483455358);
			// The column's measure policy comes from ColumnKt with Arrangement.a.h() and the
			// horizontal alignment chosen just above.
			MeasurePolicy columnMeasurePolicy = ColumnKt.a(Arrangement.a.h(), horizontalAlignment, composerObj, 48);
			composerObj.e(-1323940314);
			int keyHash = ComposablesKt.a(composerObj, 0);
			CompositionLocalMap currentCompositionLocalMap = composerObj.F();
			ComposeUiNode.Companion nodeCompanion = ComposeUiNode.a_5;
			// Every layout node here, the column and each box, goes through this same sequence. It
			// takes a key hash from ComposablesKt, the current CompositionLocalMap and a factory
			// from ComposeUiNode's companion. It then makes a materializer from the node's
			// modifier.
			Function0 factory = nodeCompanion.a();
			Function3 materializer = LayoutKt.b(columnModifier);
			if (!(composerObj.v() instanceof Applier)) {
				ComposablesKt.c();
			}
			composerObj.s();
			// A true n() takes the m(factory) path with the factory above; otherwise I() is called
			// instead.
			if (composerObj.n()) {
				composerObj.m(factory);
			} else {
				composerObj.I();
			}
			Composer updater = Updater.a(composerObj);
			Updater.b(updater, columnMeasurePolicy, nodeCompanion.e());
			Updater.b(updater, currentCompositionLocalMap, nodeCompanion.g());
			Function2 setKeyHash = nodeCompanion.b();
			// The key hash is written only when updater.n() is true or the value read by f()
			// differs from keyHash. An unchanged hash on a later pass therefore skips both J and
			// B.
			if (updater.n() || !Intrinsics.areEqual(updater.f(), keyHash)) {
				updater.J(keyHash);
				updater.B(keyHash, setKeyHash);
			}
			// The materializer is invoked after the measure policy, locals map and key hash are
			// set and before any child of the column is emitted.
			materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composerObj)), composerObj, 0);
			composerObj.e(2058660585);
			ColumnScopeInstance columnScope = ColumnScopeInstance.a;
			float circleSize = 80;
			// The outer box gets two sizes in turn: circleSize (80) through SizeKt.s, then 82
			// through SizeKt.g.
			Modifier outerBoxModifier = SizeKt.g(SizeKt.s(modifierCompanion, Dp.k(circleSize)), Dp.k(82));
			composerObj.e(733328855);
			// Same node sequence as the column, for the outer box. BoxKt builds its measure policy
			// from alignment.o(), and its children are the first and second boxes.
			MeasurePolicy boxMeasurePolicy = BoxKt.h(alignment.o(), false, composerObj, 0);
			composerObj.e(-1323940314);
			int keyHash2 = ComposablesKt.a(composerObj, 0);
			CompositionLocalMap currentCompositionLocalMap2 = composerObj.F();
			Function0 factory2 = nodeCompanion.a();
			Function3 materializer2 = LayoutKt.b(outerBoxModifier);
			if (!(composerObj.v() instanceof Applier)) {
				ComposablesKt.c();
			}
			composerObj.s();
			if (composerObj.n()) {
				composerObj.m(factory2);
			} else {
				composerObj.I();
			}
			Composer updater2 = Updater.a(composerObj);
			Updater.b(updater2, boxMeasurePolicy, nodeCompanion.e());
			Updater.b(updater2, currentCompositionLocalMap2, nodeCompanion.g());
			Function2 setKeyHash2 = nodeCompanion.b();
			if (updater2.n() || !Intrinsics.areEqual(updater2.f(), keyHash2)) {
				updater2.J(keyHash2);
				updater2.B(keyHash2, setKeyHash2);
			}
			materializer2.invoke(SkippableUpdater.a(SkippableUpdater.b(composerObj)), composerObj, 0);
			composerObj.e(2058660585);
			// boxScope is the single BoxScopeInstance; each boxScope.c call pairs a child's
			// modifier with an alignment taken from Alignment.a.
			BoxScope boxScope = BoxScopeInstance.a;
			Modifier circleModifier = SizeKt.o(modifierCompanion, Dp.k(circleSize));
			Color.Companion colorCompanion = Color.b;
			// First box: circleModifier at 80 with a colorCompanion.f() background, placed with
			// alignment.m().
			Modifier firstBoxModifier = boxScope.c(BackgroundKt.d(circleModifier, colorCompanion.f(), null, 2, null), alignment.m());
			composerObj.e(733328855);
			MeasurePolicy boxMeasurePolicy2 = BoxKt.h(alignment.o(), false, composerObj, 0);
			composerObj.e(-1323940314);
			int keyHash3 = ComposablesKt.a(composerObj, 0);
			CompositionLocalMap currentCompositionLocalMap3 = composerObj.F();
			Function0 factory3 = nodeCompanion.a();
			Function3 materializer3 = LayoutKt.b(firstBoxModifier);
			if (!(composerObj.v() instanceof Applier)) {
				ComposablesKt.c();
			}
			composerObj.s();
			if (composerObj.n()) {
				composerObj.m(factory3);
			} else {
				composerObj.I();
			}
			Composer updater3 = Updater.a(composerObj);
			Updater.b(updater3, boxMeasurePolicy2, nodeCompanion.e());
			Updater.b(updater3, currentCompositionLocalMap3, nodeCompanion.g());
			Function2 setKeyHash3 = nodeCompanion.b();
			if (updater3.n() || !Intrinsics.areEqual(updater3.f(), keyHash3)) {
				updater3.J(keyHash3);
				updater3.B(keyHash3, setKeyHash3);
			}
			materializer3.invoke(SkippableUpdater.a(SkippableUpdater.b(composerObj)), composerObj, 0);
			composerObj.e(2058660585);
			// Wrapping order for the first image is size 48, then ClipKt with the
			// RoundedCornerShapeKt shape, then alignment.n(), then the image background colour.
			// The border follows on the next line.
			Modifier firstImageModifier = BackgroundKt.d(boxScope.c(ClipKt.a(SizeKt.o(modifierCompanion, Dp.k(48)), RoundedCornerShapeKt.f()), alignment.n()), ThemeColors.getImageBackground(), null, 2, null);
			// One border width of 4 and the same outline colour serve both image borders below.
			float borderWidth = 4;
			ImageKt.a(painter1, null, BorderKt.e(firstImageModifier, BorderStrokeKt.a(Dp.k(borderWidth), ThemeColors.getOutlineColor()), RoundedCornerShapeKt.f()), null, null, 0.0f, null, composerObj, 48, 120);
			// These four calls close the first box before the second box opens, so the two boxes
			// are siblings inside the outer box, not nested.
			composerObj.N();
			composerObj.O();
			composerObj.N();
			composerObj.N();
			// Second box: size 54 with a single padding value of 6 (the other padding arguments
			// stay 0.0f), a colorCompanion.f() background and alignment.d().
			Modifier secondBoxModifier = boxScope.c(BackgroundKt.d(PaddingKt.m(SizeKt.o(modifierCompanion, Dp.k(54)), Dp.k(6), 0.0f, 0.0f, 0.0f, 14, null), colorCompanion.f(), null, 2, null), alignment.d());
			composerObj.e(733328855);
			MeasurePolicy boxMeasurePolicy3 = BoxKt.h(alignment.o(), false, composerObj, 0);
			composerObj.e(-1323940314);
			int keyHash4 = ComposablesKt.a(composerObj, 0);
			CompositionLocalMap currentCompositionLocalMap4 = composerObj.F();
			Function0 factory4 = nodeCompanion.a();
			Function3 materializer4 = LayoutKt.b(secondBoxModifier);
			if (!(composerObj.v() instanceof Applier)) {
				ComposablesKt.c();
			}
			composerObj.s();
			if (composerObj.n()) {
				composerObj.m(factory4);
			} else {
				composerObj.I();
			}
			Composer updater4 = Updater.a(composerObj);
			Updater.b(updater4, boxMeasurePolicy3, nodeCompanion.e());
			Updater.b(updater4, currentCompositionLocalMap4, nodeCompanion.g());
			Function2 setKeyHash4 = nodeCompanion.b();
			if (updater4.n() || !Intrinsics.areEqual(updater4.f(), keyHash4)) {
				updater4.J(keyHash4);
				updater4.B(keyHash4, setKeyHash4);
			}
			materializer4.invoke(SkippableUpdater.a(SkippableUpdater.b(composerObj)), composerObj, 0);
			composerObj.e(2058660585);
			// drink2's image is drawn at 40 with the same clip, background and border pattern as
			// the first, aligned with alignment.h().
			ImageKt.a(painter2, null,
					BorderKt.e(BackgroundKt.d(boxScope.c(ClipKt.a(SizeKt.o(modifierCompanion, Dp.k(40)), RoundedCornerShapeKt.f()),
					alignment.h()), ThemeColors.getImageBackground(), null, 2, null), BorderStrokeKt.a(Dp.k(borderWidth), ThemeColors.getOutlineColor()), RoundedCornerShapeKt.f()), null, null,
					0.0f, null, composerObj, 48, 120);
			// The first four calls close the second box and the next four close the outer box,
			// returning to the column's children.
			composerObj.N();
			composerObj.O();
			composerObj.N();
			composerObj.N();
			composerObj.N();
			composerObj.O();
			composerObj.N();
			composerObj.N();
			// An 8 spacer separates the image box from the mix name text.
			SpacerKt.a(SizeKt.g(modifierCompanion, Dp.k(8)), composerObj, 6);
			Modifier textModifier = SizeKt.f(modifierCompanion, 0.0f, 1, null);
			TextStyle textStyle = TextTheme.getTypography().c();
			// mixName is passed with its slot flags in mixNameChanged plus 48 for the second
			// argument slot, centred text alignment from TextAlign.b.a() and typography c() from
			// TextTheme.
			AppTextKt.AppText(mixName, textModifier, 0, TextAlign.b.a(), 0, 0, textStyle, 0L, null, composerObj, mixNameChanged | 48, 436);
			// These four calls close the column opened first, ending the same way each box does.
			composerObj.N();
			composerObj.O();
			composerObj.N();
			composerObj.N();
			if (ComposerKt.I()) {
				ComposerKt.S();
			}
		}
		// Registration runs whether the body was skipped or not; when x() returns null no restart
		// lambda is set.
		ScopeUpdateScope scopeUpdateScope = composerObj.x();
		if (scopeUpdateScope != null) {
			final class TwoFlavorRestart extends Lambda implements Function2 {
				public TwoFlavorRestart() {
					super(2);
				}

				@Override
				public Object invoke(Object obj, Object obj2) {
					restart((Composer) obj, ((Number) obj2).intValue());
					return Unit.a;
				}

				/**
				 * The int argument is ignored; the captured arguments are passed again with bit 0
				 * of changed set and routed through RecomposeScopeImplKt.a.
				 */
				public final void restart(Composer composer2, int unused) {
					FreestyleMixItem.MixWith2Flavors(drink1, drink2, mixName, onClicked, composer2, RecomposeScopeImplKt.a(changed | 1));
				}
			}

			scopeUpdateScope.updateScope(new TwoFlavorRestart());
		}
	}

	/**
	 * Slot masks for the five arguments are 14 (drink1), 112 (drink2), 896 (drink3), 7168
	 * (mixName) and 57344 (onClicked), again three bits each starting at bit 1.
	 */
	public static final void MixWith3Flavors(DrinkUIModel drink1, DrinkUIModel drink2, DrinkUIModel drink3, final String mixName, final Function0<Unit> onClicked, Composer composer, final int changed) {
		Composer composerObj = composer.q(-385113638);
		int dirty = (changed & 14) == 0 ? (composerObj.R(drink1) ? 4 : 2) | changed : changed;
		if ((changed & 112) == 0) {
			dirty |= composerObj.R(drink2) ? 32 : 16;
		}
		if ((changed & 896) == 0) {
			dirty |= composerObj.R(drink3) ? 256 : 128;
		}
		if ((changed & 7168) == 0) {
			dirty |= composerObj.R(mixName) ? 2048 : 1024;
		}
		if ((changed & 57344) == 0) {
			// onClicked is again the one argument tested with l; it takes 16384 or 8192.
			dirty |= composerObj.l(onClicked) ? 16384 : 8192;
		}
		// Skip when no argument changed since the last composition
		if ((46811 & dirty) == 9362 && composerObj.t()) {
			composerObj.A();
		} else {
			if (ComposerKt.I()) {
				ComposerKt.T(-385113638, dirty, -1, "com.example.mobileapp.freestyle.view.MixWith3Flavors (FreestyleMixItem.kt:45)");
			}
			int placeholder = Drawables.IMAGE_PLACEHOLDER;
			String url = drink1.getUrl();
			composerObj.e(604400049);
			y5.b_2.a_2 companion = y5.b_2.a_2.b;
			ImageLoader singletonImageLoader = y5.a_2.c(y5.d_2.a(), composerObj, 6);
			composerObj.e(604401818);
			ImageRequest.Builder builder = new ImageRequest.Builder((Context) composerObj.C(AndroidCompositionLocals_androidKt.g())).b(url);
			builder.e(placeholder);
			builder.d(placeholder);
			y5.b_2 painter1 = y5.c_2.d(builder.a(), singletonImageLoader, companion, composerObj, 584, 0);
			composerObj.N();
			composerObj.N();
			String url2 = drink2.getUrl();
			composerObj.e(604400049);
			ImageLoader singletonImageLoader2 = y5.a_2.c(y5.d_2.a(), composerObj, 6);
			composerObj.e(604401818);
			ImageRequest.Builder builder2 = new ImageRequest.Builder((Context) composerObj.C(AndroidCompositionLocals_androidKt.g())).b(url2);
			builder2.e(placeholder);
			builder2.d(placeholder);
			y5.b_2 painter2 = y5.c_2.d(builder2.a(), singletonImageLoader2, companion, composerObj, 584, 0);
			composerObj.N();
			composerObj.N();
			// drink3 repeats the request sequence with its own loader, producing painter3 for the
			// smallest image.
			String url3 = drink3.getUrl();
			composerObj.e(604400049);
			ImageLoader singletonImageLoader3 = y5.a_2.c(y5.d_2.a(), composerObj, 6);
			composerObj.e(604401818);
			ImageRequest.Builder builder3 = new ImageRequest.Builder((Context) composerObj.C(AndroidCompositionLocals_androidKt.g())).b(url3);
			builder3.e(placeholder);
			builder3.d(placeholder);
			y5.b_2 painter3 = y5.c_2.d(builder3.a(), singletonImageLoader3, companion, composerObj, 584, 0);
			composerObj.N();
			composerObj.N();
			Modifier.Companion modifierCompanion = Modifier.a_5;
			composerObj.e(-492369756);
			Object interactionSource = composerObj.f();
			Composer.Companion composerCompanion = Composer.a;
			if (interactionSource == composerCompanion.a()) {
				interactionSource = InteractionSourceKt.a();
				composerObj.J(interactionSource);
			}
			composerObj.N();
			MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) interactionSource;
			composerObj.e(1157296644);
			boolean onClickedChanged = composerObj.R(onClicked);
			Object clickLambda = composerObj.f();
			if (onClickedChanged || clickLambda == composerCompanion.a()) {
				final class ThreeFlavorClick extends Lambda implements Function0 {
					public ThreeFlavorClick() {
						super(0);
					}

					@Override
					public Object invoke() {
						click();
						return Unit.a;
					}

					public final void click() {
						onClicked.invoke();
					}
				}

				clickLambda = new ThreeFlavorClick();
				composerObj.J(clickLambda);
			}
			composerObj.N();
			Modifier clickableModifier = ClickableKt.c(modifierCompanion, mutableInteractionSource, null, false, null, null, (Function0) clickLambda, 28, null);
			// The four semantics keys are checked in a loop with |=, which, like the | above, runs
			// every R call. The bound of 4 must stay equal to objArr's length.
			Object[] objArr = {mixName, drink1, drink2, drink3};
			composerObj.e(-568225417);
			boolean keysChanged = false;
			for (int index = 0; index < 4; index++) {
				keysChanged |= composerObj.R(objArr[index]);
			}
			Object semanticsLambda = composerObj.f();
			// Composer.a.a() here is the same sentinel read earlier through composerCompanion.
			if (keysChanged || semanticsLambda == Composer.a.a()) {
				final class ThreeFlavorSemantics extends Lambda implements Function1 {
					public ThreeFlavorSemantics() {
						super(1);
					}

					@Override
					public Object invoke(Object obj) {
						setSemantics((SemanticsPropertyReceiver) obj);
						return Unit.a;
					}

					public final void setSemantics(SemanticsPropertyReceiver receiver) {
						SemanticsPropertiesKt.b0(receiver, Role.b.a());
						// Same text layout as the two-drink form, with a third name on its own
						// line; a null name shows as null.
						SemanticsPropertiesKt.U(receiver,
								mixName + "\nSaved mix containing " + drink1.getName() + "\n" + drink2.getName() + "\n" + drink3.getName());
					}
				}

				semanticsLambda = new ThreeFlavorSemantics();
				composerObj.J(semanticsLambda);
			}
			composerObj.N();
			Modifier columnModifier = SizeKt.s(SemanticsModifierKt.a(clickableModifier, (Function1) semanticsLambda), Dp.k(112));
			Alignment.Companion alignment = Alignment.a;
			Alignment.Horizontal horizontalAlignment = alignment.g();
			composerObj.e(-483455358);
			MeasurePolicy columnMeasurePolicy = ColumnKt.a(Arrangement.a.h(), horizontalAlignment, composerObj, 48);
			composerObj.e(-1323940314);
			int keyHash = ComposablesKt.a(composerObj, 0);
			CompositionLocalMap currentCompositionLocalMap = composerObj.F();
			ComposeUiNode.Companion nodeCompanion = ComposeUiNode.a_5;
			Function0 factory = nodeCompanion.a();
			Function3 materializer = LayoutKt.b(columnModifier);
			if (!(composerObj.v() instanceof Applier)) {
				ComposablesKt.c();
			}
			composerObj.s();
			if (composerObj.n()) {
				composerObj.m(factory);
			} else {
				composerObj.I();
			}
			Composer updater = Updater.a(composerObj);
			Updater.b(updater, columnMeasurePolicy, nodeCompanion.e());
			Updater.b(updater, currentCompositionLocalMap, nodeCompanion.g());
			Function2 setKeyHash = nodeCompanion.b();
			if (updater.n() || !Intrinsics.areEqual(updater.f(), keyHash)) {
				updater.J(keyHash);
				updater.B(keyHash, setKeyHash);
			}
			materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composerObj)), composerObj, 0);
			composerObj.e(2058660585);
			ColumnScopeInstance columnScope = ColumnScopeInstance.a;
			// A second read of the same Modifier.a_5 companion; all child modifiers below start
			// from it.
			Modifier.Companion modifierCompanion2 = Modifier.a_5;
			// The outer box's chain starts from SemanticsModifierKt.a with ClearSemanticsLambda,
			// whose lambda sets no properties, before the 80 and 82 sizes are added.
			Modifier clearedModifier = SemanticsModifierKt.a(modifierCompanion2, ClearSemanticsLambda.INSTANCE);
			float circleSize = 80;
			Modifier outerBoxModifier = SizeKt.g(SizeKt.s(clearedModifier, Dp.k(circleSize)), Dp.k(82));
			composerObj.e(733328855);
			MeasurePolicy boxMeasurePolicy = BoxKt.h(alignment.o(), false, composerObj, 0);
			composerObj.e(-1323940314);
			int keyHash2 = ComposablesKt.a(composerObj, 0);
			CompositionLocalMap currentCompositionLocalMap2 = composerObj.F();
			Function0 factory2 = nodeCompanion.a();
			Function3 materializer2 = LayoutKt.b(outerBoxModifier);
			if (!(composerObj.v() instanceof Applier)) {
				ComposablesKt.c();
			}
			composerObj.s();
			if (composerObj.n()) {
				composerObj.m(factory2);
			} else {
				composerObj.I();
			}
			Composer updater2 = Updater.a(composerObj);
			Updater.b(updater2, boxMeasurePolicy, nodeCompanion.e());
			Updater.b(updater2, currentCompositionLocalMap2, nodeCompanion.g());
			Function2 setKeyHash2 = nodeCompanion.b();
			if (updater2.n() || !Intrinsics.areEqual(updater2.f(), keyHash2)) {
				updater2.J(keyHash2);
				updater2.B(keyHash2, setKeyHash2);
			}
			materializer2.invoke(SkippableUpdater.a(SkippableUpdater.b(composerObj)), composerObj, 0);
			composerObj.e(2058660585);
			BoxScope boxScope = BoxScopeInstance.a;
			Modifier dotModifier = SizeKt.o(modifierCompanion2, Dp.k(20));
			float spacing = 8;
			// spacing (8) is used for both padding values of the dot and later for the spacer, so
			// changing it moves both.
			float dotTopPadding = Dp.k(spacing);
			// Dot box: size 20, two padding values of 8, outline-colour background, aligned with
			// alignment.e().
			Modifier dotBoxModifier = boxScope.c(BackgroundKt.d(PaddingKt.m(dotModifier,
					Dp.k(spacing), dotTopPadding, 0.0f, 0.0f, 12, null), ThemeColors.getOutlineColor(), null, 2, null), alignment.e());
			composerObj.e(733328855);
			MeasurePolicy boxMeasurePolicy2 = BoxKt.h(alignment.o(), false, composerObj, 0);
			composerObj.e(-1323940314);
			int keyHash3 = ComposablesKt.a(composerObj, 0);
			CompositionLocalMap currentCompositionLocalMap3 = composerObj.F();
			Function0 factory3 = nodeCompanion.a();
			Function3 materializer3 = LayoutKt.b(dotBoxModifier);
			if (!(composerObj.v() instanceof Applier)) {
				ComposablesKt.c();
			}
			composerObj.s();
			if (composerObj.n()) {
				composerObj.m(factory3);
			} else {
				composerObj.I();
			}
			Composer updater3 = Updater.a(composerObj);
			Updater.b(updater3, boxMeasurePolicy2, nodeCompanion.e());
			Updater.b(updater3, currentCompositionLocalMap3, nodeCompanion.g());
			Function2 setKeyHash3 = nodeCompanion.b();
			if (updater3.n() || !Intrinsics.areEqual(updater3.f(), keyHash3)) {
				updater3.J(keyHash3);
				updater3.B(keyHash3, setKeyHash3);
			}
			materializer3.invoke(SkippableUpdater.a(SkippableUpdater.b(composerObj)), composerObj, 0);
			composerObj.e(2058660585);
			// The dot box has no children: it is closed by the usual four calls right after it
			// opens.
			composerObj.N();
			composerObj.O();
			composerObj.N();
			composerObj.N();
			Modifier circleModifier = SizeKt.o(modifierCompanion2, Dp.k(circleSize));
			Color.Companion colorCompanion = Color.b;
			// First box matches the two-drink form: 80, colorCompanion.f() background,
			// alignment.m().
			Modifier firstBoxModifier = boxScope.c(BackgroundKt.d(circleModifier, colorCompanion.f(), null, 2, null), alignment.m());
			composerObj.e(733328855);
			MeasurePolicy boxMeasurePolicy3 = BoxKt.h(alignment.o(), false, composerObj, 0);
			composerObj.e(-1323940314);
			int keyHash4 = ComposablesKt.a(composerObj, 0);
			CompositionLocalMap currentCompositionLocalMap4 = composerObj.F();
			Function0 factory4 = nodeCompanion.a();
			Function3 materializer4 = LayoutKt.b(firstBoxModifier);
			if (!(composerObj.v() instanceof Applier)) {
				ComposablesKt.c();
			}
			composerObj.s();
			if (composerObj.n()) {
				composerObj.m(factory4);
			} else {
				composerObj.I();
			}
			Composer updater4 = Updater.a(composerObj);
			Updater.b(updater4, boxMeasurePolicy3, nodeCompanion.e());
			Updater.b(updater4, currentCompositionLocalMap4, nodeCompanion.g());
			Function2 setKeyHash4 = nodeCompanion.b();
			if (updater4.n() || !Intrinsics.areEqual(updater4.f(), keyHash4)) {
				updater4.J(keyHash4);
				updater4.B(keyHash4, setKeyHash4);
			}
			materializer4.invoke(SkippableUpdater.a(SkippableUpdater.b(composerObj)), composerObj, 0);
			composerObj.e(2058660585);
			// First image at 48 clipped, aligned with alignment.n(), given the image background
			// and bordered on the next line.
			Modifier firstImageModifier = BackgroundKt.d(boxScope.c(ClipKt.a(SizeKt.o(modifierCompanion2, Dp.k(48)),
					RoundedCornerShapeKt.f()), alignment.n()), ThemeColors.getImageBackground(), null, 2, null);
			float borderWidth = 4;
			ImageKt.a(painter1, null, BorderKt.e(firstImageModifier, BorderStrokeKt.a(Dp.k(borderWidth), ThemeColors.getOutlineColor()), RoundedCornerShapeKt.f()), null, null, 0.0f, null,
					composerObj, 48, 120);
			composerObj.N();
			composerObj.O();
			composerObj.N();
			composerObj.N();
			// Unlike the two-drink form, this second box of 54 has no padding; it uses
			// alignment.d().
			Modifier secondBoxModifier = boxScope.c(BackgroundKt.d(SizeKt.o(modifierCompanion2, Dp.k(54)), colorCompanion.f(),
					null, 2, null), alignment.d());
			composerObj.e(733328855);
			MeasurePolicy boxMeasurePolicy4 = BoxKt.h(alignment.o(), false, composerObj, 0);
			composerObj.e(-1323940314);
			int keyHash5 = ComposablesKt.a(composerObj, 0);
			CompositionLocalMap currentCompositionLocalMap5 = composerObj.F();
			Function0 factory5 = nodeCompanion.a();
			Function3 materializer5 = LayoutKt.b(secondBoxModifier);
			if (!(composerObj.v() instanceof Applier)) {
				ComposablesKt.c();
			}
			composerObj.s();
			if (composerObj.n()) {
				composerObj.m(factory5);
			} else {
				composerObj.I();
			}
			Composer updater5 = Updater.a(composerObj);
			Updater.b(updater5, boxMeasurePolicy4, nodeCompanion.e());
			Updater.b(updater5, currentCompositionLocalMap5, nodeCompanion.g());
			Function2 setKeyHash5 = nodeCompanion.b();
			if (updater5.n() || !Intrinsics.areEqual(updater5.f(), keyHash5)) {
				updater5.J(keyHash5);
				updater5.B(keyHash5, setKeyHash5);
			}
			materializer5.invoke(SkippableUpdater.a(SkippableUpdater.b(composerObj)), composerObj, 0);
			composerObj.e(2058660585);
			// drink2's image is 45 here instead of 40, aligned with alignment.h().
			ImageKt.a(painter2, null,
					BorderKt.e(BackgroundKt.d(boxScope.c(ClipKt.a(SizeKt.o(modifierCompanion2, Dp.k(45)), RoundedCornerShapeKt.f()),
					alignment.h()), ThemeColors.getImageBackground(), null, 2, null), BorderStrokeKt.a(Dp.k(borderWidth), ThemeColors.getOutlineColor()), RoundedCornerShapeKt.f()), null, null,
					0.0f, null, composerObj, 48, 120);
			composerObj.N();
			composerObj.O();
			composerObj.N();
			composerObj.N();
			// Third box: size 38 with a colorCompanion.f() background, placed with alignment.c().
			Modifier thirdBoxModifier = boxScope.c(BackgroundKt.d(SizeKt.o(modifierCompanion2, Dp.k(38)), colorCompanion.f(),
					null, 2, null), alignment.c());
			composerObj.e(733328855);
			MeasurePolicy boxMeasurePolicy5 = BoxKt.h(alignment.o(), false, composerObj, 0);
			composerObj.e(-1323940314);
			int keyHash6 = ComposablesKt.a(composerObj, 0);
			CompositionLocalMap currentCompositionLocalMap6 = composerObj.F();
			Function0 factory6 = nodeCompanion.a();
			Function3 materializer6 = LayoutKt.b(thirdBoxModifier);
			if (!(composerObj.v() instanceof Applier)) {
				ComposablesKt.c();
			}
			composerObj.s();
			if (composerObj.n()) {
				composerObj.m(factory6);
			} else {
				composerObj.I();
			}
			Composer updater6 = Updater.a(composerObj);
			Updater.b(updater6, boxMeasurePolicy5, nodeCompanion.e());
			Updater.b(updater6, currentCompositionLocalMap6, nodeCompanion.g());
			Function2 setKeyHash6 = nodeCompanion.b();
			if (updater6.n() || !Intrinsics.areEqual(updater6.f(), keyHash6)) {
				updater6.J(keyHash6);
				updater6.B(keyHash6, setKeyHash6);
			}
			materializer6.invoke(SkippableUpdater.a(SkippableUpdater.b(composerObj)), composerObj, 0);
			composerObj.e(2058660585);
			// drink3's image is 32. Here the background wraps the clip before alignment.o() is
			// added, the reverse of the first two images, where alignment comes before the
			// background.
			ImageKt.a(painter3, null,
					BorderKt.e(boxScope.c(BackgroundKt.d(ClipKt.a(SizeKt.o(modifierCompanion2, Dp.k(32)), RoundedCornerShapeKt.f()),
					ThemeColors.getImageBackground(), null, 2, null), alignment.o()), BorderStrokeKt.a(Dp.k(borderWidth), ThemeColors.getOutlineColor()), RoundedCornerShapeKt.f()), null, null,
					0.0f, null, composerObj, 48, 120);
			// Four calls close the third box, then four close the outer box, as in the two-drink
			// form.
			composerObj.N();
			composerObj.O();
			composerObj.N();
			composerObj.N();
			composerObj.N();
			composerObj.O();
			composerObj.N();
			composerObj.N();
			SpacerKt.a(SizeKt.g(modifierCompanion2, Dp.k(spacing)), composerObj, 6);
			Modifier textModifier = SizeKt.f(modifierCompanion2, 0.0f, 1, null);
			TextStyle textStyle = TextTheme.getTypography().c();
			// mixName is the fourth argument, so its slot in bits 10 to 12 is shifted by 9; Java
			// evaluates this as ((dirty >> 9) & 14) | 48. Example: 2048 >> 9 = 4.
			AppTextKt.AppText(mixName, textModifier, 0, TextAlign.b.a(), 0, 0, textStyle, 0L, null, composerObj, dirty >> 9 & 14 | 48, 436);
			composerObj.N();
			composerObj.O();
			composerObj.N();
			composerObj.N();
			if (ComposerKt.I()) {
				ComposerKt.S();
			}
		}
		// As in the two-drink form, the restart lambda is registered on every call when x() is
		// non-null, skipped or not.
		ScopeUpdateScope scopeUpdateScope = composerObj.x();
		if (scopeUpdateScope != null) {
			final class ThreeFlavorRestart extends Lambda implements Function2 {
				public ThreeFlavorRestart() {
					super(2);
				}

				@Override
				public Object invoke(Object obj, Object obj2) {
					restart((Composer) obj, ((Number) obj2).intValue());
					return Unit.a;
				}

				public final void restart(Composer composer2, int unused) {
					// Restarts with all five captured arguments and bit 0 of changed set, routed
					// through RecomposeScopeImplKt.a; the int passed to invoke is unused.
					FreestyleMixItem.MixWith3Flavors(drink1, drink2, drink3, mixName, onClicked, composer2, RecomposeScopeImplKt.a(changed | 1));
				}
			}

			scopeUpdateScope.updateScope(new ThreeFlavorRestart());
		}
	}
}
