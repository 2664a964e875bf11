/*
 * Builds the profile About screen in Compose and reads the installed app version for it.
 * ProfileAboutScreen reads the UriHandler, Context, version string and accessibility URL once per
 * composition. It hands them to a scaffold: the top bar gets a remembered back handler, and the
 * body lays out a scrolling column by emitting layout nodes straight through the Composer. Every
 * start group or node call in that body is paired with an end call in reverse order.
 * getApplicationVersion caches its answer in the composition, so the package lookup runs once per
 * call site.
 */
package app.profile.ui;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.UriHandler;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Dp;

import app.R;

import app.compose.Backgrounds;
import app.compose.Colors;
import app.compose.Dividers;
import app.compose.Paddings;
import app.compose.Scaffolds;
import app.compose.Scrolls;
import app.compose.Sizes;
import app.compose.TextStyles;
import app.compose.Updaters;
import app.remoteconfig.RemoteConfigManager;

import app.ui.components.TopAppBarComponents;

import app.ui.widgets.AppTextViewKt;
import app.ui.widgets.AppTextViewWithBulletKt;
import app.ui.widgets.ListItemWithIconButtonKt;

import theme.ThemeColors;
import theme.TextTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Profile About screen: top bar with back button, logo and app version, description, a bullet
 * list and link rows. The licenses row opens a WebViewActivity, the other rows open URLs.
 */
public abstract class ProfileAboutScreenKt {
	/**
	 * Composes the screen for a title and a back callback; $changed carries the caller's
	 * per-parameter change bits, which decide whether the whole body can be skipped on
	 * recomposition.
	 */
	@Composable
	public static final void ProfileAboutScreen(@NonNull final String title,
					@NonNull final Function0<Unit> finish, @Nullable final Composer $composer,
					final int $changed) {
		// $dirty starts as the caller's bits and gains this function's own comparison results for
		// any parameter the caller left undetermined.
		int $dirty = $changed;
		Intrinsics.checkNotNullParameter(title, "title");
		Intrinsics.checkNotNullParameter(finish, "finish");
		// The restart group lets Compose re-run just this function; it is closed by
		// endRestartGroup at the end on both the skip and the compose path.
		Composer $composer2 = $composer.startRestartGroup(-1438863637);
		// Bits 1 to 3 (mask 14) hold title's state; when the caller left them zero, title is
		// compared with the stored value and recorded as 4 for changed or 2 for unchanged.
		if (($changed & 14) == 0) {
			$dirty = ($composer2.changed(title) ? 4 : 2) | $changed;
		}
		// Same for finish in bits 4 to 6 (mask 112), using instance comparison: 32 for a different
		// instance, 16 for the same one.
		if (($changed & 112) == 0) {
			$dirty |= $composer2.changedInstance(finish) ? 32 : 16;
		}
		// Skips only when both parameters are unchanged and bit 0 is clear. Title at 2 and finish
		// at 16 give 18, and 18 & 91 is 18, so the previous output is kept if the composer allows
		// skipping. A changed title gives 4 | 16 = 20, and 20 & 91 is 16, so the body runs.
		if (($dirty & 91) == 18 && $composer2.getSkipping()) {
			$composer2.skipToGroupEnd();
		} else {
			// Tracing runs only while a composition trace is being recorded; each traceEventStart
			// is matched by traceEventEnd before the group closes.
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(-1438863637, $dirty, -1,
								"com.sydenex.android.ccnamobileapp.profile.view.ProfileAboutScreen (ProfileAboutScreen.kt:50)");
			}
			// These composition locals are read here, outside the scaffold lambdas, so the body
			// lambda captures one handler and one context for its click actions.
			final UriHandler uriHandler =
							(UriHandler) $composer2.consume(CompositionLocalsKt.getLocalUriHandler());
			final Context context =
							(Context) $composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext());
			// The version is remembered inside getApplicationVersion, so recomposing the screen
			// does not repeat the package lookup.
			final String applicationVersion = getApplicationVersion($composer2, 0);
			// Read on every composition of the screen and captured by the accessibility row's
			// handler, unlike the link and licenses URLs, which are fetched when tapped.
			final String accessibilityUrl = RemoteConfigManager.getAccessibilityUrl();
			// Final copy of the dirty bits so the top-bar lambda can forward title's change state.
			final int $dirtyFinal = $dirty;
			// The first lambda is the top bar and the last one is the body; both are tracked
			// composable lambdas, so Compose can recompose them separately from this function.
			Scaffolds.Scaffold((Modifier) null, (Function2) ComposableLambdaKt.composableLambda($composer2,
							-1344704601, true, new Function2() {
								@Override
								public Object invoke(Object p1, Object p2) {
									invoke((Composer) p1, ((Number) p2).intValue());
									return Unit.INSTANCE;
								}

								public final void invoke(@Nullable Composer $composerP,
												int $changedP) {
									// Skips the top bar when the scaffold reports its inputs
									// unchanged and the composer allows skipping.
									if (($changedP & 11) == 2 && $composerP.getSkipping()) {
										$composerP.skipToGroupEnd();
									} else {
										if (ComposerKt.isTraceInProgress()) {
											ComposerKt.traceEventStart(-1344704601, $changedP, -1,
															"com.sydenex.android.ccnamobileapp.profile.view.ProfileAboutScreen.<anonymous> (ProfileAboutScreen.kt:58)");
										}
										TextStyle titleStyle = TextTheme.getTypography().getTitleMedium();
										// Remember keyed on finish: a new BackClickAction is built
										// only on first composition (empty slot) or when finish
										// changed, so otherwise the top bar keeps receiving the
										// same handler instance.
										$composerP.startReplaceableGroup(1157296644);
										boolean invalid$iv = $composerP.changed(finish);
										Object it$iv = $composerP.rememberedValue();
										if (invalid$iv || it$iv == Composer.Companion.getEmpty()) {
											it$iv = new BackClickAction(finish);
											$composerP.updateRememberedValue(it$iv);
										}
										$composerP.endReplaceableGroup();
										// Title is the top bar's second argument, so its change
										// bits move from bits 1 to 3 into bits 4 to 6: a changed
										// title (4) becomes 4 << 3 = 32, and & 112 keeps only that
										// slot.
										TopAppBarComponents.TopAppBarWithBackButton(null, title, titleStyle,
														(Function0) it$iv, $composerP, $dirtyFinal << 3 & 112, 1);
										if (ComposerKt.isTraceInProgress()) {
											ComposerKt.traceEventEnd();
										}
									}
								}
							}), null, null, null, 0, 0L, 0L, null,
							(Function3) ComposableLambdaKt.composableLambda($composer2, 21708284, true, new Function3() {
								@Override
								public Object invoke(Object p1, Object p2, Object p3) {
									invoke((PaddingValues) p1, (Composer) p2, ((Number) p3).intValue());
									return Unit.INSTANCE;
								}

								public final void invoke(@NonNull PaddingValues it,
												@Nullable Composer $composerP, int $changedP) {
									Intrinsics.checkNotNullParameter(it, "it");
									// Records whether the scaffold padding changed, as 4 or 2 in
									// bits 1 to 3, when the caller left it undetermined.
									if (($changedP & 14) == 0) {
										$changedP |= $composerP.changed(it) ? 4 : 2;
									}
									// Skips the whole body when the padding is reported unchanged
									// and the composer allows skipping.
									if (($changedP & 91) == 18 && $composerP.getSkipping()) {
										$composerP.skipToGroupEnd();
									} else {
										if (ComposerKt.isTraceInProgress()) {
											ComposerKt.traceEventStart(21708284, $changedP, -1,
															"com.sydenex.android.ccnamobileapp.profile.view.ProfileAboutScreen.<anonymous> (ProfileAboutScreen.kt:63)");
										}
										Modifier.Companion modifier = Modifier.Companion;
										// Scaffold padding is applied before verticalScroll, so
										// the scrolling area sits inside the bars' insets; the
										// scroll state is remembered, keeping the scroll position
										// across recompositions.
										Modifier contentModifier = Scrolls.verticalScroll$default(
														PaddingKt.padding(modifier, it),
														ScrollKt.rememberScrollState(0, $composerP, 0, 1), false, null, false, 14,
														null);
										// The Column layout is expressed as raw Composer calls:
										// this group, the node group, the node and the content
										// group opened below are closed in reverse order at the
										// end of the body.
										$composerP.startReplaceableGroup(-483455358);
										Arrangement arrangement = Arrangement.INSTANCE;
										Arrangement.Vertical top = arrangement.getTop();
										Alignment.Companion alignment = Alignment.Companion;
										// Children stack from the top and align to the start
										// unless a child sets its own alignment, as the centered
										// rows below do.
										MeasurePolicy columnPolicy =
														ColumnKt.columnMeasurePolicy(top, alignment.getStart(), $composerP, 0);
										$composerP.startReplaceableGroup(-1323940314);
										int keyHash = ComposablesKt.getCurrentCompositeKeyHash($composerP, 0);
										CompositionLocalMap localMap = $composerP.getCurrentCompositionLocalMap();
										ComposeUiNode.Companion node = ComposeUiNode.Companion;
										Function0 constructor = node.getConstructor();
										Function3 materializer = LayoutKt.modifierMaterializerOf(contentModifier);
										// invalidApplier throws when the composer's applier cannot
										// build UI nodes, so no node is created on a wrong
										// applier.
										if (!($composerP.getApplier() instanceof Applier)) {
											ComposablesKt.invalidApplier();
										}
										$composerP.startReusableNode();
										// On first composition a new layout node is created; on
										// recomposition the existing node is reused in place.
										if ($composerP.getInserting()) {
											$composerP.createNode(constructor);
										} else {
											$composerP.useNode();
										}
										Composer updater = $composerP;
										Updaters.set(updater, columnPolicy, node.getSetMeasurePolicy());
										Updaters.set(updater, localMap, node.getSetResolvedCompositionLocals());
										Function2 setKeyHash = node.getSetCompositeKeyHash();
										// The composite key hash is written only when the node is
										// new or the hash differs from the remembered one, so an
										// unchanged hash causes no update.
										if (updater.getInserting()
														|| !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
											updater.updateRememberedValue(keyHash);
											updater.apply(keyHash, setKeyHash);
										}
										// Attaches contentModifier, with its padding and scroll,
										// to the node just emitted.
										materializer.invoke(
														Updaters.box($composerP),
														$composerP, 0);
										$composerP.startReplaceableGroup(2058660585);
										ColumnScope column = ColumnScopeInstance.INSTANCE;
										// Logo: fixed width 168, top padding 64, bottom padding
										// 24, centered horizontally in the column.
										Painter logo = PainterResources_androidKt.painterResource(R.drawable.about_logo,
														$composerP, 0);
										Modifier logoModifier = column.align(Paddings.padding$default(
														Sizes.width(modifier, 168), 0.0F,
														64, 0.0F, 24, 5, null),
														alignment.getCenterHorizontally());
										Color.Companion colors = Color.Companion;
										Modifier logoSemanticsModifier = SemanticsModifierKt.clearAndSetSemantics(
														Backgrounds.background$default(logoModifier, Colors.getRed(), null, 2,
																		null), ClearSemanticsAction.INSTANCE);
										// FillHeight scales the logo to the available height while
										// keeping its aspect ratio.
										ContentScale contentScale = ContentScale.Companion.getFillHeight();
										ImageKt.Image(logo,
														StringResources_androidKt.stringResource(R.string.about_logo_description,
																		$composerP, 0), logoSemanticsModifier, null, contentScale, 0.0F,
														null, $composerP, 24584, 104);
										// A box 220 wide and 1 high in light gray, centered under
										// the logo, draws a separator line.
										BoxKt.Box(Backgrounds.background$default(column.align(Sizes.height(
														Sizes.width(modifier, 220), 1),
														alignment.getCenterHorizontally()), Colors.getLightGray(), null, 2, null),
														$composerP, 0);
										// Version line: only a top padding of 8, centered; label
										// and version are joined by one space, giving the label
										// followed by N/A when the lookup failed.
										Modifier versionModifier = column.align(Paddings.padding$default(modifier, 0.0F,
														8, 0.0F, 0.0F, 13, null),
														alignment.getCenterHorizontally());
										AppTextViewKt.AppTextView(
														StringResources_androidKt.stringResource(R.string.about_version, $composerP, 0)
																		+ " " + applicationVersion, versionModifier, 0, 0, 0, 0,
														TextTheme.getTypography().getBodyMedium(), ColorKt.Color(4285493103L), null,
														$composerP, 12582912, 316);
										// sectionTop (32) is reused as the description's and the
										// section title's top padding; horizontalPadding (16)
										// serves as start and end padding and as the first
										// bullet's top padding.
										float sectionTop = 32;
										float sectionTopDp = sectionTop;
										float horizontalPadding = 16;
										// Description: 16 on both sides, 32 on top, centered in
										// the column with center-aligned text.
										Modifier descriptionModifier = column.align(Paddings.padding$default(modifier,
														horizontalPadding, sectionTopDp,
														horizontalPadding, 0.0F, 8, null),
														alignment.getCenterHorizontally());
										String description = StringResources_androidKt.stringResource(
														R.string.about_description, $composerP, 0);
										TextStyle bodyStyle = TextTheme.getTypography().getBodyMedium();
										AppTextViewKt.AppTextView(description, descriptionModifier, 0,
														TextStyles.getAlignCenter(), 0, 0, bodyStyle, ThemeColors.getTextColor(),
														null, $composerP, 12582912, 308);
										// The bullet section is a full-width node whose semantics
										// merge its children's and carry the empty content
										// description set by EmptySemanticsAction.
										Modifier sectionModifier = Sizes.fillMaxWidth$default(
														SemanticsModifierKt.semantics(modifier, true, EmptySemanticsAction.INSTANCE),
														0.0F, 1, null);
										// Second Column for the section, built exactly like the
										// outer one; its groups and node close before the link
										// rows, so those rows belong to the outer column.
										$composerP.startReplaceableGroup(-483455358);
										MeasurePolicy sectionPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(),
														alignment.getStart(), $composerP, 0);
										$composerP.startReplaceableGroup(-1323940314);
										int sectionKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composerP, 0);
										CompositionLocalMap sectionLocalMap = $composerP.getCurrentCompositionLocalMap();
										Function0 sectionConstructor = node.getConstructor();
										Function3 sectionMaterializer = LayoutKt.modifierMaterializerOf(sectionModifier);
										if (!($composerP.getApplier() instanceof Applier)) {
											ComposablesKt.invalidApplier();
										}
										$composerP.startReusableNode();
										if ($composerP.getInserting()) {
											$composerP.createNode(sectionConstructor);
										} else {
											$composerP.useNode();
										}
										Composer sectionUpdater = $composerP;
										Updaters.set(sectionUpdater, sectionPolicy, node.getSetMeasurePolicy());
										Updaters.set(sectionUpdater, sectionLocalMap,
														node.getSetResolvedCompositionLocals());
										Function2 setSectionKeyHash = node.getSetCompositeKeyHash();
										if (sectionUpdater.getInserting()
														|| !Intrinsics.areEqual(sectionUpdater.rememberedValue(), sectionKeyHash)) {
											sectionUpdater.updateRememberedValue(sectionKeyHash);
											sectionUpdater.apply(sectionKeyHash, setSectionKeyHash);
										}
										sectionMaterializer.invoke(
														Updaters.box($composerP),
														$composerP, 0);
										$composerP.startReplaceableGroup(2058660585);
										float sectionTitleTop = sectionTop;
										// Section title padding: 16 at the start and 32 on top.
										Modifier sectionTitleModifier = Paddings.padding$default(modifier,
														horizontalPadding, sectionTitleTop, 0.0F, 0.0F, 12, null);
										AppTextViewKt.AppTextView(StringResources_androidKt.stringResource(
														R.string.about_section_title, $composerP, 0), sectionTitleModifier, 0, 0, 0, 0,
														TextTheme.getTypography().getTitleMedium(), ThemeColors.getTextColor(), null,
														$composerP, 12582912, 316);
										float firstBulletTop = horizontalPadding;
										// The first bullet gets 16 at the start and 16 on top; the
										// second and third add no top padding.
										Modifier firstBulletModifier = Paddings.padding$default(modifier,
														horizontalPadding, firstBulletTop, 0.0F, 0.0F, 12, null);
										AppTextViewWithBulletKt.AppTextViewWithBullet(
														StringResources_androidKt.stringResource(R.string.about_bullet_first,
																		$composerP, 0), firstBulletModifier, 0, 0, 0,
														TextTheme.getTypography().getBodyMedium(), 0.0F, 0.0F,
														ThemeColors.getTextColor(), $composerP, 100663296, 220);
										Modifier secondBulletModifier = Paddings.padding$default(modifier,
														horizontalPadding, 0.0F, 0.0F, 0.0F, 14, null);
										AppTextViewWithBulletKt.AppTextViewWithBullet(
														StringResources_androidKt.stringResource(R.string.about_bullet_second,
																		$composerP, 0), secondBulletModifier, 0, 0, 0,
														TextTheme.getTypography().getBodyMedium(), 0.0F, 0.0F,
														ThemeColors.getTextColor(), $composerP, 100663344, 220);
										// The third bullet adds a bottom padding of 40, spacing
										// the list from the link rows that follow.
										Modifier thirdBulletModifier = Paddings.padding$default(modifier,
														horizontalPadding, 0.0F, 0.0F, 40, 6,
														null);
										AppTextViewWithBulletKt.AppTextViewWithBullet(
														StringResources_androidKt.stringResource(R.string.about_bullet_third,
																		$composerP, 0), thirdBulletModifier, 0, 0, 0,
														TextTheme.getTypography().getBodyMedium(), 0.0F, 0.0F,
														ThemeColors.getTextColor(), $composerP, 100663344, 220);
										// Closes the section's content group, its node, its layout
										// group and its Column group in that order; the order must
										// mirror the starts above or the composer's group
										// structure breaks.
										$composerP.endReplaceableGroup();
										$composerP.endNode();
										$composerP.endReplaceableGroup();
										$composerP.endReplaceableGroup();
										// Link row with a link icon; OpenLinkAction looks the URL
										// up when tapped.
										ListItemWithIconButtonKt.ListItemWithIconButton(StringResources_androidKt.stringResource(
														R.string.about_link, $composerP, 0), 0L, R.drawable.ic_link,
														TextTheme.getTypography().getBodyLarge(), new OpenLinkAction(uriHandler),
														$composerP, 0, 2);
										// A divider follows each of the three rows, the last one
										// included.
										Dividers.HorizontalDivider(null, 0.0F, ThemeColors.getDividerColor(), $composerP, 384, 3);
										// Licenses row opens WebViewActivity through
										// OpenLicensesAction with the Context read at the top of
										// the screen.
										ListItemWithIconButtonKt.ListItemWithIconButton(StringResources_androidKt.stringResource(
														R.string.about_view_licenses, $composerP, 0), 0L, 0,
														TextTheme.getTypography().getBodyLarge(), new OpenLicensesAction(context),
														$composerP, 0, 6);
										Dividers.HorizontalDivider(null, 0.0F, ThemeColors.getDividerColor(), $composerP, 384, 3);
										String accessibilityLabel = StringResources_androidKt.stringResource(
														R.string.about_accessibility_statement, $composerP, 0);
										TextStyle linkStyle = TextTheme.getTypography().getBodyLarge();
										// Accessibility row opens the URL read at the top of the
										// screen's composition.
										ListItemWithIconButtonKt.ListItemWithIconButton(accessibilityLabel, 0L, R.drawable.ic_link, linkStyle,
														new OpenAccessibilityStatementAction(uriHandler, accessibilityUrl),
														$composerP, 0, 2);
										Dividers.HorizontalDivider(null, 0.0F, ThemeColors.getDividerColor(), $composerP, 384, 3);
										// Closes the outer column's content group, node and layout
										// groups, mirroring the starts at the top of the body.
										$composerP.endReplaceableGroup();
										$composerP.endNode();
										$composerP.endReplaceableGroup();
										$composerP.endReplaceableGroup();
										if (ComposerKt.isTraceInProgress()) {
											ComposerKt.traceEventEnd();
										}
									}
								}
							}), $composer2, 805306416, 509);
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
		}
		// When endRestartGroup returns a scope, the lambda stored in it lets Compose recompose
		// this function alone.
		ScopeUpdateScope scopeUpdateScopeEndRestartGroup = $composer2.endRestartGroup();
		if (scopeUpdateScopeEndRestartGroup != null) {
			scopeUpdateScopeEndRestartGroup.updateScope(new Function2() {
				@Override
				public Object invoke(Object p1, Object p2) {
					invoke((Composer) p1, ((Number) p2).intValue());
					return Unit.INSTANCE;
				}

				public final void invoke(@Nullable Composer $composerP, int $changedP) {
					// Re-invokes with the same title and finish; bit 0 is ORed into the caller's
					// flags before updateChangedFlags adjusts them.
					ProfileAboutScreenKt.ProfileAboutScreen(title, finish, $composerP,
									RecomposeScopeImplKt.updateChangedFlags($changed | 1));
				}
			});
		}
	}

	/**
	 * Returns the installed package's versionName, or N/A when the package manager cannot find
	 * this package. The value is remembered with no keys, so later recompositions at the same call
	 * site get the cached string.
	 */
	@Composable
	@NonNull
	public static final String getApplicationVersion(@Nullable Composer $composer, int $changed) {
		// Both the cached and the computed path reach the matching endReplaceableGroup before
		// returning.
		$composer.startReplaceableGroup(1594420839);
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventStart(1594420839, $changed, -1,
							"com.sydenex.android.ccnamobileapp.profile.view.GetApplicationVersion (ProfileAboutScreen.kt:188)");
		}
		Context context = (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
		$composer.startReplaceableGroup(-492369756);
		Object it$iv = $composer.rememberedValue();
		// Empty marks a slot that was never written; only then is the package info queried.
		if (it$iv == Composer.Companion.getEmpty()) {
			String version = "N/A";
			try {
				// Flag 0 requests no optional package details, only the basic fields, versionName
				// included.
				version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
			} catch (PackageManager.NameNotFoundException e) {
				// Keeps the "N/A" fallback.
			}
			$composer.updateRememberedValue(version);
			it$iv = version;
		}
		$composer.endReplaceableGroup();
		String applicationVersion = (String) it$iv;
		Intrinsics.checkNotNull(applicationVersion);
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventEnd();
		}
		$composer.endReplaceableGroup();
		return applicationVersion;
	}
}
