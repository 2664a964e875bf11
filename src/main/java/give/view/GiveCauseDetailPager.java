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
   * Shared by the pager pages and the single image, so the block keeps the same image height
   * whether the list holds one image or several.
   */
  private static final int IMAGE_HEIGHT = 250;
  /**
   * Used for the first two of the four padding values on a credit line; the last two stay 0.
   */
  private static final int CREDIT_MARGIN = 8;

  public static final void showImageCarousel(
          final List<ImageDetails> imageCarousel,
          androidx.compose.runtime.Composer parentComposer,
          final int changed
  ) {
    // imageCarousel must hold at least one image. Two or more take the pager branch, and exactly
    // one takes the other branch, which reads index 0.
    Intrinsics.checkNotNullParameter(imageCarousel, "imageCarousel");
    androidx.compose.runtime.Composer composer = parentComposer.q(-1961732256);
    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
      androidx.compose.runtime.ComposerKt.traceEventStart(-1961732256, changed, -1, "com.example.android.sampleapp.give.view.GiveCauseDetailPager (GiveCauseDetailPager.kt:30)");
    }
    // Read once per composition and shared by the page count, the indicator and the accessibility
    // text, so all three agree on the same size.
    final int imageCount = imageCarousel.size();
    Integer valueOf = Integer.valueOf(imageCount);
    composer.e(1157296644);
    boolean changedCount = composer.R(valueOf);
    Object rememberedValue = composer.f();
    // A new provider is built only when the count differs from the one last seen or nothing is
    // stored yet. Otherwise the stored provider is reused.
    if (changedCount || rememberedValue == androidx.compose.runtime.Composer.Companion.a()) {
      // Supplies the page count to the pager state.
      final class PageCountProvider extends Lambda implements Function0 {
        public PageCountProvider() {
          super(0);
        }

        @Override
        public final Integer invoke() {
          return imageCount;
        }
      }
      rememberedValue = new PageCountProvider();
      composer.J(rememberedValue);
    }
    composer.N();
    final PagerState pagerState = PagerStateKt.rememberPagerState(0, 0.0f, (Function0) rememberedValue, composer, 0, 3);
    androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;

    androidx.compose.ui.Modifier semanticsModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(modifierCompanion, true, EmptySemanticsSetter.INSTANCE);
    composer.e(733328855);
    final androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
    MeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(alignment.o(), false, composer, 0);
    composer.e(-1323940314);
    int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
    CompositionLocalMap localMap = composer.F();
    final androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
    Function0 constructor = nodeCompanion.a();
    Function3 materializer = LayoutKt.modifierMaterializerOf(semanticsModifier);
    if (!(composer.v() instanceof androidx.compose.runtime.Applier)) {
      androidx.compose.runtime.ComposablesKt.invalidApplier();
    }
    composer.s();
    if (composer.n()) {
      composer.m(constructor);
    } else {
      composer.I();
    }
    androidx.compose.runtime.Composer updater = Updater.a(composer);
    Updater.b(updater, boxMeasurePolicy, nodeCompanion.e());
    Updater.b(updater, localMap, nodeCompanion.g());
    Function2 keyHashSetter = nodeCompanion.b();
    if (updater.n() || !Intrinsics.areEqual(updater.f(), compositeKeyHash)) {
      updater.J(compositeKeyHash);
      updater.B(compositeKeyHash, keyHashSetter);
    }
    materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
    composer.e(2058660585);
    final androidx.compose.foundation.layout.BoxScope boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
    if (imageCount > 1) {
      composer.e(-750986296);
      androidx.compose.ui.Modifier pagerModifier = androidx.compose.ui.semantics.SemanticsModifierKt.clearAndSetSemantics(
              androidx.compose.foundation.layout.SizeKt.fillMaxWidth$default(modifierCompanion, 0.0f, 1, null),
              ClearAndSetEmptySemantics.INSTANCE);

      // Content of one pager page: the image and, if present, its credit line.
      final class PageContent extends Lambda implements Function4 {
        public PageContent() {
          super(4);
        }

        public final void renderPage(PagerScope $this$HorizontalPager, final int i, androidx.compose.runtime.Composer pageComposer, int pageChanged) {
          Intrinsics.checkNotNullParameter($this$HorizontalPager, "$this$HorizontalPager");
          if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(770255300, pageChanged, -1, "com.example.android.sampleapp.give.view.GiveCauseDetailPager.<anonymous>.<anonymous> (GiveCauseDetailPager.kt:48)");
          }
          // i is the page index, below imageCount as given by PageCountProvider, so get(i) stays
          // in range.
          String url = imageCarousel.get(i).getUrl();
          pageComposer.e(604400049);
          coil.compose.ImagePainter.ExecuteCallback transform = coil.compose.ImagePainter.ExecuteCallback.Default;
          coil.ImageLoader imageLoader = coil.compose.ImageLoaderProvidableCompositionLocal.getCurrent(coil.compose.LocalImageLoaderKt.getLocalImageLoader(), pageComposer, 6);
          pageComposer.e(604401818);
          // The single-image branch builds its request the same way with the same fallback
          // resource. A change here belongs there too.
          coil.request.ImageRequest.Builder requestBuilder = new coil.request.ImageRequest.Builder((Context) pageComposer.C(AndroidCompositionLocals_androidKt.getLocalContext())).b(url);
          requestBuilder.e(ViewIds.fallbackImage);
          requestBuilder.d(ViewIds.fallbackImage);
          coil.compose.ImagePainter painter = coil.compose.ImagePainterKt.rememberImagePainter(requestBuilder.a(), imageLoader, transform, pageComposer, 584, 0);
          pageComposer.N();
          pageComposer.N();
          final ImageDetails actionItem = imageCarousel.get(i);
          pageComposer.e(-483455358);
          androidx.compose.ui.Modifier.Companion columnModifier = androidx.compose.ui.Modifier.Companion;
          androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.h();
          androidx.compose.ui.Alignment.Horizontal horizontalAlignment = androidx.compose.ui.Alignment.Companion.k();
          MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, pageComposer, 0);
          pageComposer.e(-1323940314);
          int pageKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(pageComposer, 0);
          CompositionLocalMap pageLocalMap = pageComposer.F();
          androidx.compose.ui.node.ComposeUiNode.Companion pageNodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
          Function0 pageConstructor = pageNodeCompanion.a();
          Function3 pageMaterializer = LayoutKt.modifierMaterializerOf(columnModifier);
          if (!(pageComposer.v() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
          }
          pageComposer.s();
          if (pageComposer.n()) {
            pageComposer.m(pageConstructor);
          } else {
            pageComposer.I();
          }
          androidx.compose.runtime.Composer pageUpdater = Updater.a(pageComposer);
          Updater.b(pageUpdater, columnMeasurePolicy, pageNodeCompanion.e());
          Updater.b(pageUpdater, pageLocalMap, pageNodeCompanion.g());
          Function2 pageKeyHashSetter = pageNodeCompanion.b();
          if (pageUpdater.n() || !Intrinsics.areEqual(pageUpdater.f(), pageKeyHash)) {
            pageUpdater.J(pageKeyHash);
            pageUpdater.B(pageKeyHash, pageKeyHashSetter);
          }
          pageMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(pageComposer)), pageComposer, 0);
          pageComposer.e(2058660585);
          androidx.compose.foundation.layout.ColumnScopeInstance $this$Column = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;

          androidx.compose.ui.layout.ContentScale contentScale = androidx.compose.ui.layout.ContentScale.Companion.a();
          androidx.compose.ui.Modifier imageModifier = androidx.compose.foundation.layout.SizeKt.g(
                  androidx.compose.foundation.layout.SizeKt.fillMaxWidth$default(columnModifier, 0.0f, 1, null), androidx.compose.ui.unit.Dp.k(IMAGE_HEIGHT));
          // Pages pass no description of their own. ClearAndSetEmptySemantics is applied to the
          // pager, and PagerDescription on the indicator carries the alt text and credit instead.
          androidx.compose.foundation.ImageKt.Image(painter, null, imageModifier, null, contentScale, 0.0f, null, pageComposer, 25008, 104);
          pageComposer.e(1459296812);
          // An empty credit hides the line. A non-empty one is drawn below the image with the
          // margin on the first two sides.
          if (actionItem.getCredit().length() > 0) {
            androidx.compose.ui.Modifier creditModifier = androidx.compose.foundation.layout.PaddingKt.m(columnModifier,
                    androidx.compose.ui.unit.Dp.k(CREDIT_MARGIN), androidx.compose.ui.unit.Dp.k(CREDIT_MARGIN), 0.0f, 0.0f, 12, null);
            BrandTextViewKt.BrandTextView(actionItem.getCredit(), creditModifier, 0, 0, 0, 0,
                    TextTheme.getTypography().getCaption(), ThemeColors.getCaptionColor(), null, pageComposer,
                    12582960, 316);
          }
          pageComposer.N();

          pageComposer.N();
          pageComposer.O();
          pageComposer.N();
          pageComposer.N();
          if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
          }
        }

        @Override
        public Object invoke(Object o, Object o2, Object o3, Object o4) {
          renderPage((PagerScope) o, ((Number) o2).intValue(), (androidx.compose.runtime.Composer) o3, ((Number) o4).intValue());
          return Unit.INSTANCE;
        }
      }

      androidx.compose.runtime.internal.ComposableLambda composable = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, 770255300, true, new PageContent());
      // Same object as pagerState. PagerDescription and the indicator read the current page from
      // this alias.
      final PagerState pagerState2 = pagerState;
      androidx.compose.foundation.pager.PagerKt.a(pagerState, pagerModifier, null, null, 0, 0.0f, null, null, true, false, null, null, composable,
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
          // The page index is zero-based, hence the +1. With 3 images on index 1 this reads "item
          // 2 of 3 \n <alt>\n <credit> ".
          androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription($this$clearAndSetSemantics, "item " + (pagerState2.getCurrentPage() + 1) + " of " + imageCount + " \n " + imageCarousel.get(pagerState2.getCurrentPage()).getAlt() + "\n " + imageCarousel.get(pagerState2.getCurrentPage()).getCredit() + " ");
        }
      }

      androidx.compose.ui.Modifier pageIndicatorModifier2 = androidx.compose.foundation.layout.SizeKt.fillMaxWidth$default(modifierCompanion, 0.0f, 1, null);

      // Leaves room below the indicator when the current image has a credit line.
      float padding = imageCarousel.get(pagerState2.getCurrentPage()).getCredit().length() > 0 ? (float) 26 : 0;

      androidx.compose.ui.Modifier paddedIndicatorModifier = androidx.compose.foundation.layout.PaddingKt.m(pageIndicatorModifier2, 0.0f, 0.0f, 0.0f, androidx.compose.ui.unit.Dp.k(padding), 7, null);

      androidx.compose.ui.Modifier pageIndicatorModifier = boxScope.c(paddedIndicatorModifier, alignment.b());

      // Receives the same count and pager state as the pager, so dot count and selection follow
      // the pages.
      PageIndicatorKt.PageIndicator(androidx.compose.ui.semantics.SemanticsModifierKt.clearAndSetSemantics(pageIndicatorModifier, new PagerDescription()), imageCount,
              pagerState2, 0L, 0L, 0L, androidx.compose.ui.graphics.Color.Companion.h(), composer, 1572864, 56);
      composer.N();
    } else {
      composer.e(-750984173);

      // Index 0 is the only image here. An empty list fails at this read.
      String url = imageCarousel.get(0).getUrl();
      composer.e(604400049);
      coil.compose.ImagePainter.ExecuteCallback transform = coil.compose.ImagePainter.ExecuteCallback.Default;
      coil.ImageLoader imageLoader = coil.compose.ImageLoaderProvidableCompositionLocal.getCurrent(coil.compose.LocalImageLoaderKt.getLocalImageLoader(), composer, 6);
      composer.e(604401818);
      coil.request.ImageRequest.Builder requestBuilder = new coil.request.ImageRequest.Builder((Context) composer.C(AndroidCompositionLocals_androidKt.getLocalContext())).b(url);
      requestBuilder.e(ViewIds.fallbackImage);
      requestBuilder.d(ViewIds.fallbackImage);
      coil.compose.ImagePainter painter = coil.compose.ImagePainterKt.rememberImagePainter(requestBuilder.a(), imageLoader, transform, composer, 584, 0);
      composer.N();
      composer.N();
      composer.e(-483455358);
      MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.h(), alignment.k(), composer, 0);
      composer.e(-1323940314);
      int columnKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
      CompositionLocalMap columnLocalMap = composer.F();
      Function0 columnConstructor = nodeCompanion.a();
      Function3 columnMaterializer = LayoutKt.modifierMaterializerOf(modifierCompanion);
      if (!(composer.v() instanceof androidx.compose.runtime.Applier)) {
        androidx.compose.runtime.ComposablesKt.invalidApplier();
      }
      composer.s();
      if (composer.n()) {
        composer.m(columnConstructor);
      } else {
        composer.I();
      }
      androidx.compose.runtime.Composer columnUpdater = Updater.a(composer);
      Updater.b(columnUpdater, columnMeasurePolicy, nodeCompanion.e());
      Updater.b(columnUpdater, columnLocalMap, nodeCompanion.g());
      Function2 columnKeyHashSetter = nodeCompanion.b();
      if (columnUpdater.n() || !Intrinsics.areEqual(columnUpdater.f(), columnKeyHash)) {
        columnUpdater.J(columnKeyHash);
        columnUpdater.B(columnKeyHash, columnKeyHashSetter);
      }
      columnMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
      composer.e(2058660585);
      androidx.compose.foundation.layout.ColumnScopeInstance $this$Column = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
      String description = imageCarousel.get(0).getAlt();
      androidx.compose.ui.layout.ContentScale contentScale = androidx.compose.ui.layout.ContentScale.Companion.a();
      androidx.compose.ui.Modifier imageModifier = androidx.compose.foundation.layout.SizeKt.g(
              androidx.compose.foundation.layout.SizeKt.fillMaxWidth$default(modifierCompanion, 0.0f, 1, null), androidx.compose.ui.unit.Dp.k(IMAGE_HEIGHT));
      // Unlike pager pages, the single image passes its alt text as the description, because no
      // indicator text stands in for it.
      androidx.compose.foundation.ImageKt.Image(painter, description, imageModifier, null, contentScale, 0.0f, null, composer, 24960, 104);
      composer.e(-750983548);
      // Same credit rule as a pager page: shown only when non-empty.
      if (imageCarousel.get(0).getCredit().length() > 0) {
        androidx.compose.ui.Modifier creditModifier = androidx.compose.foundation.layout.PaddingKt.m(modifierCompanion,
                androidx.compose.ui.unit.Dp.k(CREDIT_MARGIN), androidx.compose.ui.unit.Dp.k(CREDIT_MARGIN), 0.0f, 0.0f, 12, null);
        BrandTextViewKt.BrandTextView(imageCarousel.get(0).getCredit(), creditModifier, 0, 0, 0, 0,
                TextTheme.getTypography().getCaption(), ThemeColors.getCaptionColor(), null, composer,
                12582960, 316);
      }
      composer.N();

      composer.N();
      composer.O();
      composer.N();
      composer.N();
      composer.N();
    }
    composer.N();
    composer.O();
    composer.N();
    composer.N();
    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
      androidx.compose.runtime.ComposerKt.traceEventEnd();
    }

    // A null scope registers no restart callback.
    ScopeUpdateScope scope = composer.x();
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
          // Restarts with the same list, so imageCount and every captured value are derived again
          // from it. The original changed bits are passed with the lowest bit set.
          GiveCauseDetailPager.showImageCarousel(imageCarousel, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        }
      }
      scope.updateScope(new RestartCallback());
    }
  }
}
