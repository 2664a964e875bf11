/*
 * Composes a cause's images at full width and a fixed height, each loaded by URL through the
 * current Coil image loader with a fallback drawable for placeholder and error. More than one
 * image goes into a horizontal pager, which reads its page count from a remembered provider; a
 * page indicator sits at the bottom of the enclosing box. A single image is drawn directly with
 * its alt text. The pager's own semantics are cleared, and the indicator carries a description of
 * the current page read from the shared pager state. Composer groups opened here are closed in
 * reverse order, and the restart scope re-runs the function on recomposition.
 */
package give.view;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.sydenex.android.ccnamobileapp.give.view.uimodels.ImageDetails;

import androidx.compose.foundation.pager.PagerStateKt;
import androidx.compose.foundation.pager.PagerScope;
import androidx.compose.foundation.pager.PagerState;

import java.util.List;

import app.di3.ViewIds;
import app.ui.widgets.BrandTextViewKt;
import app.ui.widgets.PageIndicatorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import theme.TextTheme;
import theme.ThemeColors;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

/**
 * Shows the images of a cause: a pager with a page indicator when there are several images,
 * otherwise the single image. Each image may carry a credit line below it.
 */
public abstract class GiveCauseDetailPager {
  /**
   * Height passed to Sizes.height for the image in both the pager branch and the single-image
   * branch.
   */
  private static final int IMAGE_HEIGHT = 250;
  /**
   * Used as the first two padding arguments of the credit text in both branches.
   */
  private static final int CREDIT_MARGIN = 8;

  public static final void showImageCarousel(
          final List<ImageDetails> imageCarousel,
          androidx.compose.runtime.Composer parentComposer,
          final int changed
  ) {
    Intrinsics.checkNotNullParameter(imageCarousel, "imageCarousel");
    // Opens the restart group that endRestartGroup closes at the bottom. Every start call between
    // the two must be matched by its end call in reverse order, or the composer's slot table falls
    // out of step.
    androidx.compose.runtime.Composer composer = parentComposer.startRestartGroup(-1961732256);
    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
      androidx.compose.runtime.ComposerKt.traceEventStart(-1961732256, changed, -1, "com.example.android.sampleapp.give.view.GiveCauseDetailPager (GiveCauseDetailPager.kt:30)");
    }
    // The list must hold at least one image. With an empty list the else branch calls get(0) and
    // throws IndexOutOfBoundsException.
    final int imageCount = imageCarousel.size();
    Integer valueOf = Integer.valueOf(imageCount);
    composer.startReplaceableGroup(1157296644);
    // The provider is keyed on the count. A list of a different size stores a new provider, while
    // an unchanged count reuses the stored one.
    boolean changedCount = composer.changed(valueOf);
    Object rememberedValue = composer.rememberedValue();
    if (changedCount || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
      // Supplies the page count to the pager state.
      final class PageCountProvider extends Lambda implements Function0 {
        public PageCountProvider() {
          super(0);
        }

        @Override
        public final Integer invoke() {
          // Captures the count from the composition that created it. Because the provider is
          // rebuilt whenever the count changes, this value stays equal to the list size.
          return imageCount;
        }
      }
      rememberedValue = new PageCountProvider();
      composer.updateRememberedValue(rememberedValue);
    }
    composer.endReplaceableGroup();
    // Starts at page 0 with no offset; the pager asks the remembered provider for its page count.
    final PagerState pagerState = PagerStateKt.rememberPagerState(0, 0.0f, (Function0) rememberedValue, composer, 0, 3);
    androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;

    // The outer box merges its descendants' semantics (the true argument) and gives the merged
    // node an empty content description.
    androidx.compose.ui.Modifier semanticsModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(modifierCompanion, true, EmptySemanticsSetter.INSTANCE);
    composer.startReplaceableGroup(733328855);
    final androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
    // Content is aligned top-start. The indicator later overrides this for itself through
    // BoxScope.align.
    MeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, composer, 0);
    composer.startReplaceableGroup(-1323940314);
    int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
    final androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
    Function0 constructor = nodeCompanion.getConstructor();
    Function3 materializer = LayoutKt.modifierMaterializerOf(semanticsModifier);
    // Calls invalidApplier unless the composer's applier is an Applier, before any node is
    // emitted.
    if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
      androidx.compose.runtime.ComposablesKt.invalidApplier();
    }
    composer.startReusableNode();
    // On first composition a new layout node is built with the companion's constructor; on
    // recomposition the existing node is reused.
    if (composer.getInserting()) {
      composer.createNode(constructor);
    } else {
      composer.useNode();
    }
    androidx.compose.runtime.Composer updater = composer;
    app.compose.Updaters.set(updater, boxMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
    app.compose.Updaters.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
    Function2 keyHashSetter = nodeCompanion.getSetCompositeKeyHash();
    // The composite key hash is written to the node only when inserting or when it differs from
    // the remembered value. Recompositions with an unchanged hash skip the write.
    if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
      updater.updateRememberedValue(compositeKeyHash);
      updater.apply(compositeKeyHash, keyHashSetter);
    }
    // Applies the semantics modifier to the box node once the node exists and its measure policy
    // and locals are set.
    materializer.invoke(app.compose.Updaters.box(composer), composer, 0);
    composer.startReplaceableGroup(2058660585);
    final androidx.compose.foundation.layout.BoxScope boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
    // Two or more images use the pager. A count of 1 or 0 takes the else branch.
    if (imageCount > 1) {
      composer.startReplaceableGroup(-750986296);
      // Clears the semantics of the whole pager subtree and sets an empty description, so page
      // images and credits are not read one by one. The indicator supplies the spoken text
      // instead.
      androidx.compose.ui.Modifier pagerModifier = androidx.compose.ui.semantics.SemanticsModifierKt.clearAndSetSemantics(
              app.compose.Sizes.fillMaxWidth$default(modifierCompanion, 0.0f, 1, null),
              ClearAndSetEmptySemantics.INSTANCE);

      // Content of one pager page: the image and, if present, its credit line.
      final class PageContent extends Lambda implements Function4 {
        public PageContent() {
          super(4);
        }

        /**
         * The pager passes the page index i, which indexes imageCarousel for both the URL and the
         * credit.
         */
        public final void renderPage(PagerScope $this$HorizontalPager, final int i, androidx.compose.runtime.Composer pageComposer, int pageChanged) {
          Intrinsics.checkNotNullParameter($this$HorizontalPager, "$this$HorizontalPager");
          if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(770255300, pageChanged, -1, "com.example.android.sampleapp.give.view.GiveCauseDetailPager.<anonymous>.<anonymous> (GiveCauseDetailPager.kt:48)");
          }
          String url = imageCarousel.get(i).getUrl();
          pageComposer.startReplaceableGroup(604400049);
          coil.ImageLoader imageLoader = coil.compose.ImageLoaderProvidableCompositionLocal.getCurrent(coil.compose.LocalImageLoaderKt.getLocalImageLoader(), pageComposer, 6);
          pageComposer.startReplaceableGroup(604401818);
          // Builds a Coil request from the local Android context and the page URL.
          // ViewIds.fallbackImage is shown while loading and when loading fails.
          coil.request.ImageRequest.Builder requestBuilder = new coil.request.ImageRequest.Builder((Context) pageComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).data(url);
          requestBuilder.placeholder(ViewIds.fallbackImage);
          requestBuilder.error(ViewIds.fallbackImage);
          coil.compose.AsyncImagePainter painter = coil.compose.ImagePainterKt.rememberImagePainter(requestBuilder.build(), imageLoader, pageComposer, 584);
          pageComposer.endReplaceableGroup();
          pageComposer.endReplaceableGroup();
          // The same item as the URL lookup; its credit decides whether a caption line is emitted.
          final ImageDetails actionItem = imageCarousel.get(i);
          pageComposer.startReplaceableGroup(-483455358);
          androidx.compose.ui.Modifier.Companion columnModifier = androidx.compose.ui.Modifier.Companion;
          androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
          androidx.compose.ui.Alignment.Horizontal horizontalAlignment = androidx.compose.ui.Alignment.Companion.getStart();
          MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, pageComposer, 0);
          pageComposer.startReplaceableGroup(-1323940314);
          int pageKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(pageComposer, 0);
          CompositionLocalMap pageLocalMap = pageComposer.getCurrentCompositionLocalMap();
          androidx.compose.ui.node.ComposeUiNode.Companion pageNodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
          Function0 pageConstructor = pageNodeCompanion.getConstructor();
          Function3 pageMaterializer = LayoutKt.modifierMaterializerOf(columnModifier);
          if (!(pageComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
          }
          pageComposer.startReusableNode();
          if (pageComposer.getInserting()) {
            pageComposer.createNode(pageConstructor);
          } else {
            pageComposer.useNode();
          }
          androidx.compose.runtime.Composer pageUpdater = pageComposer;
          app.compose.Updaters.set(pageUpdater, columnMeasurePolicy, pageNodeCompanion.getSetMeasurePolicy());
          app.compose.Updaters.set(pageUpdater, pageLocalMap, pageNodeCompanion.getSetResolvedCompositionLocals());
          Function2 pageKeyHashSetter = pageNodeCompanion.getSetCompositeKeyHash();
          if (pageUpdater.getInserting() || !Intrinsics.areEqual(pageUpdater.rememberedValue(), pageKeyHash)) {
            pageUpdater.updateRememberedValue(pageKeyHash);
            pageUpdater.apply(pageKeyHash, pageKeyHashSetter);
          }
          pageMaterializer.invoke(app.compose.Updaters.box(pageComposer), pageComposer, 0);
          pageComposer.startReplaceableGroup(2058660585);
          androidx.compose.foundation.layout.ColumnScopeInstance $this$Column = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;

          androidx.compose.ui.layout.ContentScale contentScale = androidx.compose.ui.layout.ContentScale.Companion.getCrop();
          androidx.compose.ui.Modifier imageModifier = app.compose.Sizes.height(
                  app.compose.Sizes.fillMaxWidth$default(columnModifier, 0.0f, 1, null), IMAGE_HEIGHT);
          // No content description is given here; spoken text for pages comes from
          // PagerDescription on the indicator. Crop scaling fills the full width at IMAGE_HEIGHT
          // and trims whatever overflows.
          androidx.compose.foundation.ImageKt.Image(painter, null, imageModifier, null, contentScale, 0.0f, null, pageComposer, 25008, 104);
          pageComposer.startReplaceableGroup(1459296812);
          // An empty credit emits nothing, so the column holds only the image. The surrounding
          // replaceable group keeps slot positions stable in either case.
          if (actionItem.getCredit().length() > 0) {
            androidx.compose.ui.Modifier creditModifier = app.compose.Paddings.padding$default(columnModifier,
                    CREDIT_MARGIN, CREDIT_MARGIN, 0.0f, 0.0f, 12, null);
            BrandTextViewKt.BrandTextView(actionItem.getCredit(), creditModifier, 0, 0, 0, 0,
                    theme.ExploreTheme.getCaption(TextTheme.getTypography()), ThemeColors.getCaptionColor(), null, pageComposer,
                    12582960, 316);
          }
          pageComposer.endReplaceableGroup();

          pageComposer.endReplaceableGroup();
          // Closes the page's column node. The two calls that follow close the node-setup group
          // and the column group opened before it.
          pageComposer.endNode();
          pageComposer.endReplaceableGroup();
          pageComposer.endReplaceableGroup();
          if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
          }
        }

        @Override
        public Object invoke(Object o, Object o2, Object o3, Object o4) {
          // Unboxes the page index and the changed flags, which the pager passes as objects.
          renderPage((PagerScope) o, ((Number) o2).intValue(), (androidx.compose.runtime.Composer) o3, ((Number) o4).intValue());
          return Unit.INSTANCE;
        }
      }

      // Wraps the page content in a tracked composable lambda so the pager can call it for each
      // page with that page's composer.
      androidx.compose.runtime.internal.ComposableLambda composable = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, 770255300, true, new PageContent());
      final PagerState pagerState2 = pagerState;
      // pagerState is shared with the indicator. Swiping the pager therefore moves the indicator
      // and changes the current page used by PagerDescription and the padding below.
      app.compose.Pagers.HorizontalPager(pagerState, pagerModifier, null, null, 0, 0.0f, null, null, true, false, null, null, (Function4) composable,
              composer, 100663296, 384, 3836);

      // Describes the current page for accessibility: position, alt text and credit.
      final class PagerDescription extends Lambda implements Function1 {
        public PagerDescription() {
          super(1);
        }

        @Override
        public Object invoke(Object o) {
          setItemDescription((androidx.compose.ui.semantics.SemanticsPropertyReceiver) o);
          return Unit.INSTANCE;
        }

        public final void setItemDescription(androidx.compose.ui.semantics.SemanticsPropertyReceiver $this$clearAndSetSemantics) {
          Intrinsics.checkNotNullParameter($this$clearAndSetSemantics, "$this$clearAndSetSemantics");
          // Reads the current page on every call, so the text follows the pager. For example, on
          // the second of three images it reads "item 2 of 3", then a newline and the alt text,
          // then a newline and the credit.
          androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription($this$clearAndSetSemantics, "item " + (pagerState2.getCurrentPage() + 1) + " of " + imageCount + " \n " + imageCarousel.get(pagerState2.getCurrentPage()).getAlt() + "\n " + imageCarousel.get(pagerState2.getCurrentPage()).getCredit() + " ");
        }
      }

      androidx.compose.ui.Modifier pageIndicatorModifier2 = app.compose.Sizes.fillMaxWidth$default(modifierCompanion, 0.0f, 1, null);

      // Leaves room below the indicator when the current image has a credit line.
      float padding = imageCarousel.get(pagerState2.getCurrentPage()).getCredit().length() > 0 ? (float) 26 : 0;

      // The computed value is the fourth padding argument, below the indicator. When the current
      // image has a credit it is 26, which keeps the indicator clear of the credit text at the
      // bottom of the page; with no credit it is 0.
      androidx.compose.ui.Modifier paddedIndicatorModifier = app.compose.Paddings.padding$default(pageIndicatorModifier2, 0.0f, 0.0f, 0.0f, padding, 7, null);

      // Overrides the box's top-start alignment for the indicator only, placing it at the bottom
      // center over the pager.
      androidx.compose.ui.Modifier pageIndicatorModifier = boxScope.align(paddedIndicatorModifier, alignment.getBottomCenter());

      // PagerDescription replaces the indicator's own semantics. The indicator gets imageCount and
      // the shared pager state to mark the current page.
      PageIndicatorKt.PageIndicator(androidx.compose.ui.semantics.SemanticsModifierKt.clearAndSetSemantics(pageIndicatorModifier, new PagerDescription()), imageCount,
              pagerState2, 0L, 0L, 0L, app.compose.Colors.getWhite(), composer, 1572864, 56);
      composer.endReplaceableGroup();
    } else {
      composer.startReplaceableGroup(-750984173);

      // Same request setup as a pager page: the loader comes from the composition, and the
      // fallback drawable serves as both placeholder and error image.
      String url = imageCarousel.get(0).getUrl();
      composer.startReplaceableGroup(604400049);
      coil.ImageLoader imageLoader = coil.compose.ImageLoaderProvidableCompositionLocal.getCurrent(coil.compose.LocalImageLoaderKt.getLocalImageLoader(), composer, 6);
      composer.startReplaceableGroup(604401818);
      coil.request.ImageRequest.Builder requestBuilder = new coil.request.ImageRequest.Builder((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).data(url);
      requestBuilder.placeholder(ViewIds.fallbackImage);
      requestBuilder.error(ViewIds.fallbackImage);
      coil.compose.AsyncImagePainter painter = coil.compose.ImagePainterKt.rememberImagePainter(requestBuilder.build(), imageLoader, composer, 584);
      composer.endReplaceableGroup();
      composer.endReplaceableGroup();
      composer.startReplaceableGroup(-483455358);
      MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), alignment.getStart(), composer, 0);
      composer.startReplaceableGroup(-1323940314);
      int columnKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
      CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
      Function0 columnConstructor = nodeCompanion.getConstructor();
      Function3 columnMaterializer = LayoutKt.modifierMaterializerOf(modifierCompanion);
      if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
        androidx.compose.runtime.ComposablesKt.invalidApplier();
      }
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(columnConstructor);
      } else {
        composer.useNode();
      }
      androidx.compose.runtime.Composer columnUpdater = composer;
      app.compose.Updaters.set(columnUpdater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
      app.compose.Updaters.set(columnUpdater, columnLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
      Function2 columnKeyHashSetter = nodeCompanion.getSetCompositeKeyHash();
      if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
        columnUpdater.updateRememberedValue(columnKeyHash);
        columnUpdater.apply(columnKeyHash, columnKeyHashSetter);
      }
      columnMaterializer.invoke(app.compose.Updaters.box(composer), composer, 0);
      composer.startReplaceableGroup(2058660585);
      androidx.compose.foundation.layout.ColumnScopeInstance $this$Column = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
      // Unlike pager pages, the single image carries its alt text as its content description,
      // since no indicator describes it.
      String description = imageCarousel.get(0).getAlt();
      androidx.compose.ui.layout.ContentScale contentScale = androidx.compose.ui.layout.ContentScale.Companion.getCrop();
      androidx.compose.ui.Modifier imageModifier = app.compose.Sizes.height(
              app.compose.Sizes.fillMaxWidth$default(modifierCompanion, 0.0f, 1, null), IMAGE_HEIGHT);
      androidx.compose.foundation.ImageKt.Image(painter, description, imageModifier, null, contentScale, 0.0f, null, composer, 24960, 104);
      composer.startReplaceableGroup(-750983548);
      // Same rule as a pager page: an empty credit draws no caption.
      if (imageCarousel.get(0).getCredit().length() > 0) {
        androidx.compose.ui.Modifier creditModifier = app.compose.Paddings.padding$default(modifierCompanion,
                CREDIT_MARGIN, CREDIT_MARGIN, 0.0f, 0.0f, 12, null);
        BrandTextViewKt.BrandTextView(imageCarousel.get(0).getCredit(), creditModifier, 0, 0, 0, 0,
                theme.ExploreTheme.getCaption(TextTheme.getTypography()), ThemeColors.getCaptionColor(), null, composer,
                12582960, 316);
      }
      composer.endReplaceableGroup();

      composer.endReplaceableGroup();
      // Closes the column node. The next two calls close its setup and column groups, and the
      // third closes the else branch's own group.
      composer.endNode();
      composer.endReplaceableGroup();
      composer.endReplaceableGroup();
      composer.endReplaceableGroup();
    }
    // Closes the box content group opened before the branch. Each branch has already closed its
    // own group, so the count matches on either path.
    composer.endReplaceableGroup();
    // Ends the outer box node; the two calls that follow close the box's setup group and the box
    // group.
    composer.endNode();
    composer.endReplaceableGroup();
    composer.endReplaceableGroup();
    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
      androidx.compose.runtime.ComposerKt.traceEventEnd();
    }

    // endRestartGroup returns null when there is no scope to restart; otherwise the callback below
    // is registered.
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      // Recomposes this function with the same arguments.
      final class RestartCallback extends Lambda implements Function2 {
        public RestartCallback() {
          super(2);
        }

        @Override
        public Object invoke(Object o, Object o2) {
          recompose((androidx.compose.runtime.Composer) o, ((Number) o2).intValue());
          return Unit.INSTANCE;
        }

        public final void recompose(androidx.compose.runtime.Composer restartComposer, int i) {
          // Re-runs with the same list and the original changed flags, with the lowest bit set by
          // changed | 1 before updateChangedFlags adjusts them.
          GiveCauseDetailPager.showImageCarousel(imageCarousel, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        }
      }
      scope.updateScope(new RestartCallback());
    }
  }
}
