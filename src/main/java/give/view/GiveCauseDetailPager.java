package give.view;

import android.content.Context;

import app.startup.d0_2;

import com.sydenex.android.ccnamobileapp.give.view.uimodels.ImageDetails;

import h0.a0_2;
import h0.s_2;
import h0.y_2;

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

import u0.f2_2;
import u0.h2_2;
import u0.j3_2;
import u0.u_2;
import u0.y1_2;

import y1.c0_2;
import y1.v_2;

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
          u0.k_2 parentComposer,
          final int changed
  ) {
    // imageCarousel must hold at least one image. Two or more take the pager branch, and exactly
    // one takes the other branch, which reads index 0.
    Intrinsics.checkNotNullParameter(imageCarousel, "imageCarousel");
    u0.k_2 composer = parentComposer.q(-1961732256);
    if (u0.m_2.I()) {
      u0.m_2.T(-1961732256, changed, -1, "com.example.android.sampleapp.give.view.GiveCauseDetailPager (GiveCauseDetailPager.kt:30)");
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
    if (changedCount || rememberedValue == u0.k_2.a.a()) {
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
    final y_2 pagerState = a0_2.g(0, 0.0f, (Function0) rememberedValue, composer, 0, 3);
    androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;

    androidx.compose.ui.e_2 semanticsModifier = g2.m_2.c(modifierCompanion, true, EmptySemanticsSetter.INSTANCE);
    composer.e(733328855);
    final g1.b_2.a_2 alignment = g1.b_2.a;
    c0_2 boxMeasurePolicy = d0.f_2.h(alignment.o(), false, composer, 0);
    composer.e(-1323940314);
    int compositeKeyHash = u0.i_2.a(composer, 0);
    u_2 localMap = composer.F();
    final a2.g_2.a_2 nodeCompanion = a2.g_2.a_5;
    Function0 constructor = nodeCompanion.a();
    Function3 materializer = v_2.b(semanticsModifier);
    if (!(composer.v() instanceof u0.e_2)) {
      u0.i_2.c();
    }
    composer.s();
    if (composer.n()) {
      composer.m(constructor);
    } else {
      composer.I();
    }
    u0.k_2 updater = j3_2.a(composer);
    j3_2.b(updater, boxMeasurePolicy, nodeCompanion.e());
    j3_2.b(updater, localMap, nodeCompanion.g());
    Function2 keyHashSetter = nodeCompanion.b();
    if (updater.n() || !Intrinsics.areEqual(updater.f(), compositeKeyHash)) {
      updater.J(compositeKeyHash);
      updater.B(compositeKeyHash, keyHashSetter);
    }
    materializer.invoke(h2_2.a(h2_2.b(composer)), composer, 0);
    composer.e(2058660585);
    final d0.g_2 boxScope = androidx.compose.foundation.layout.c_2.a;
    if (imageCount > 1) {
      composer.e(-750986296);
      androidx.compose.ui.e_2 pagerModifier = g2.m_2.a(
              androidx.compose.foundation.layout.f_2.f(modifierCompanion, 0.0f, 1, null),
              ClearAndSetEmptySemantics.INSTANCE);

      // Content of one pager page: the image and, if present, its credit line.
      final class PageContent extends Lambda implements Function4 {
        public PageContent() {
          super(4);
        }

        public final void renderPage(s_2 $this$HorizontalPager, final int i, u0.k_2 pageComposer, int pageChanged) {
          Intrinsics.checkNotNullParameter($this$HorizontalPager, "$this$HorizontalPager");
          if (u0.m_2.I()) {
            u0.m_2.T(770255300, pageChanged, -1, "com.example.android.sampleapp.give.view.GiveCauseDetailPager.<anonymous>.<anonymous> (GiveCauseDetailPager.kt:48)");
          }
          // i is the page index, below imageCount as given by PageCountProvider, so get(i) stays
          // in range.
          String url = imageCarousel.get(i).getUrl();
          pageComposer.e(604400049);
          y5.b_2.a_2 transform = y5.b_2.a_2.b;
          v5.e_2 imageLoader = y5.a_2.c(y5.d_2.a(), pageComposer, 6);
          pageComposer.e(604401818);
          // The single-image branch builds its request the same way with the same fallback
          // resource. A change here belongs there too.
          f6.g_2.a_2 requestBuilder = new f6.g_2.a_2((Context) pageComposer.C(d0_2.g())).b(url);
          requestBuilder.e(ViewIds.fallbackImage);
          requestBuilder.d(ViewIds.fallbackImage);
          y5.b_2 painter = y5.c_2.d(requestBuilder.a(), imageLoader, transform, pageComposer, 584, 0);
          pageComposer.N();
          pageComposer.N();
          final ImageDetails actionItem = imageCarousel.get(i);
          pageComposer.e(-483455358);
          androidx.compose.ui.e_2.a_2 columnModifier = androidx.compose.ui.e_2.a_5;
          d0.c_2.m_2 verticalArrangement = d0.c_2.a.h();
          g1.b_2.b_3 horizontalAlignment = g1.b_2.a.k();
          c0_2 columnMeasurePolicy = d0.k_2.a(verticalArrangement, horizontalAlignment, pageComposer, 0);
          pageComposer.e(-1323940314);
          int pageKeyHash = u0.i_2.a(pageComposer, 0);
          u_2 pageLocalMap = pageComposer.F();
          a2.g_2.a_2 pageNodeCompanion = a2.g_2.a_5;
          Function0 pageConstructor = pageNodeCompanion.a();
          Function3 pageMaterializer = v_2.b(columnModifier);
          if (!(pageComposer.v() instanceof u0.e_2)) {
            u0.i_2.c();
          }
          pageComposer.s();
          if (pageComposer.n()) {
            pageComposer.m(pageConstructor);
          } else {
            pageComposer.I();
          }
          u0.k_2 pageUpdater = j3_2.a(pageComposer);
          j3_2.b(pageUpdater, columnMeasurePolicy, pageNodeCompanion.e());
          j3_2.b(pageUpdater, pageLocalMap, pageNodeCompanion.g());
          Function2 pageKeyHashSetter = pageNodeCompanion.b();
          if (pageUpdater.n() || !Intrinsics.areEqual(pageUpdater.f(), pageKeyHash)) {
            pageUpdater.J(pageKeyHash);
            pageUpdater.B(pageKeyHash, pageKeyHashSetter);
          }
          pageMaterializer.invoke(h2_2.a(h2_2.b(pageComposer)), pageComposer, 0);
          pageComposer.e(2058660585);
          d0.m_2 $this$Column = d0.m_2.a;

          y1.f_2 contentScale = y1.f_2.a.a();
          androidx.compose.ui.e_2 imageModifier = androidx.compose.foundation.layout.f_2.g(
                  androidx.compose.foundation.layout.f_2.f(columnModifier, 0.0f, 1, null), v2.g_2.k(IMAGE_HEIGHT));
          // Pages pass no description of their own. ClearAndSetEmptySemantics is applied to the
          // pager, and PagerDescription on the indicator carries the alt text and credit instead.
          z.c0_2.a(painter, null, imageModifier, null, contentScale, 0.0f, null, pageComposer, 25008, 104);
          pageComposer.e(1459296812);
          // An empty credit hides the line. A non-empty one is drawn below the image with the
          // margin on the first two sides.
          if (actionItem.getCredit().length() > 0) {
            androidx.compose.ui.e_2 creditModifier = androidx.compose.foundation.layout.e_2.m(columnModifier,
                    v2.g_2.k(CREDIT_MARGIN), v2.g_2.k(CREDIT_MARGIN), 0.0f, 0.0f, 12, null);
            BrandTextViewKt.BrandTextView(actionItem.getCredit(), creditModifier, 0, 0, 0, 0,
                    TextTheme.getTypography().getCaption(), ThemeColors.getCaptionColor(), null, pageComposer,
                    12582960, 316);
          }
          pageComposer.N();

          pageComposer.N();
          pageComposer.O();
          pageComposer.N();
          pageComposer.N();
          if (u0.m_2.I()) {
            u0.m_2.S();
          }
        }

        @Override
        public Object invoke(Object o, Object o2, Object o3, Object o4) {
          renderPage((s_2) o, ((Number) o2).intValue(), (u0.k_2) o3, ((Number) o4).intValue());
          return Unit.INSTANCE;
        }
      }

      b1.a_2 composable = b1.c_2.b(composer, 770255300, true, new PageContent());
      // Same object as pagerState. PagerDescription and the indicator read the current page from
      // this alias.
      final y_2 pagerState2 = pagerState;
      h0.k_2.a(pagerState, pagerModifier, null, null, 0, 0.0f, null, null, true, false, null, null, composable,
              composer, 100663296, 384, 3836);

      // Describes the current page for accessibility: position, alt text and credit.
      final class PagerDescription extends Lambda implements Function1 {
        public PagerDescription() {
          super(1);
        }

        @Override
        public Object invoke(Object o) {
          setItemDescription((g2.v_2) o);
          return Unit.INSTANCE;
        }

        public final void setItemDescription(g2.v_2 $this$clearAndSetSemantics) {
          Intrinsics.checkNotNullParameter($this$clearAndSetSemantics, "$this$clearAndSetSemantics");
          // The page index is zero-based, hence the +1. With 3 images on index 1 this reads "item
          // 2 of 3 \n <alt>\n <credit> ".
          g2.t_2.U($this$clearAndSetSemantics, "item " + (pagerState2.y() + 1) + " of " + imageCount + " \n " + imageCarousel.get(pagerState2.y()).getAlt() + "\n " + imageCarousel.get(pagerState2.y()).getCredit() + " ");
        }
      }

      androidx.compose.ui.e_2 pageIndicatorModifier2 = androidx.compose.foundation.layout.f_2.f(modifierCompanion, 0.0f, 1, null);

      // Leaves room below the indicator when the current image has a credit line.
      float padding = imageCarousel.get(pagerState2.y()).getCredit().length() > 0 ? (float) 26 : 0;

      androidx.compose.ui.e_2 paddedIndicatorModifier = androidx.compose.foundation.layout.e_2.m(pageIndicatorModifier2, 0.0f, 0.0f, 0.0f, v2.g_2.k(padding), 7, null);

      androidx.compose.ui.e_2 pageIndicatorModifier = boxScope.c(paddedIndicatorModifier, alignment.b());

      // Receives the same count and pager state as the pager, so dot count and selection follow
      // the pages.
      PageIndicatorKt.PageIndicator(g2.m_2.a(pageIndicatorModifier, new PagerDescription()), imageCount,
              pagerState2, 0L, 0L, 0L, l1.c0_2.b.h(), composer, 1572864, 56);
      composer.N();
    } else {
      composer.e(-750984173);

      // Index 0 is the only image here. An empty list fails at this read.
      String url = imageCarousel.get(0).getUrl();
      composer.e(604400049);
      y5.b_2.a_2 transform = y5.b_2.a_2.b;
      v5.e_2 imageLoader = y5.a_2.c(y5.d_2.a(), composer, 6);
      composer.e(604401818);
      f6.g_2.a_2 requestBuilder = new f6.g_2.a_2((Context) composer.C(d0_2.g())).b(url);
      requestBuilder.e(ViewIds.fallbackImage);
      requestBuilder.d(ViewIds.fallbackImage);
      y5.b_2 painter = y5.c_2.d(requestBuilder.a(), imageLoader, transform, composer, 584, 0);
      composer.N();
      composer.N();
      composer.e(-483455358);
      c0_2 columnMeasurePolicy = d0.k_2.a(d0.c_2.a.h(), alignment.k(), composer, 0);
      composer.e(-1323940314);
      int columnKeyHash = u0.i_2.a(composer, 0);
      u_2 columnLocalMap = composer.F();
      Function0 columnConstructor = nodeCompanion.a();
      Function3 columnMaterializer = v_2.b(modifierCompanion);
      if (!(composer.v() instanceof u0.e_2)) {
        u0.i_2.c();
      }
      composer.s();
      if (composer.n()) {
        composer.m(columnConstructor);
      } else {
        composer.I();
      }
      u0.k_2 columnUpdater = j3_2.a(composer);
      j3_2.b(columnUpdater, columnMeasurePolicy, nodeCompanion.e());
      j3_2.b(columnUpdater, columnLocalMap, nodeCompanion.g());
      Function2 columnKeyHashSetter = nodeCompanion.b();
      if (columnUpdater.n() || !Intrinsics.areEqual(columnUpdater.f(), columnKeyHash)) {
        columnUpdater.J(columnKeyHash);
        columnUpdater.B(columnKeyHash, columnKeyHashSetter);
      }
      columnMaterializer.invoke(h2_2.a(h2_2.b(composer)), composer, 0);
      composer.e(2058660585);
      d0.m_2 $this$Column = d0.m_2.a;
      String description = imageCarousel.get(0).getAlt();
      y1.f_2 contentScale = y1.f_2.a.a();
      androidx.compose.ui.e_2 imageModifier = androidx.compose.foundation.layout.f_2.g(
              androidx.compose.foundation.layout.f_2.f(modifierCompanion, 0.0f, 1, null), v2.g_2.k(IMAGE_HEIGHT));
      // Unlike pager pages, the single image passes its alt text as the description, because no
      // indicator text stands in for it.
      z.c0_2.a(painter, description, imageModifier, null, contentScale, 0.0f, null, composer, 24960, 104);
      composer.e(-750983548);
      // Same credit rule as a pager page: shown only when non-empty.
      if (imageCarousel.get(0).getCredit().length() > 0) {
        androidx.compose.ui.e_2 creditModifier = androidx.compose.foundation.layout.e_2.m(modifierCompanion,
                v2.g_2.k(CREDIT_MARGIN), v2.g_2.k(CREDIT_MARGIN), 0.0f, 0.0f, 12, null);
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
    if (u0.m_2.I()) {
      u0.m_2.S();
    }

    // A null scope registers no restart callback.
    f2_2 scope = composer.x();
    if (scope != null) {
      // Recomposes this function with the same arguments.
      final class RestartCallback extends Lambda implements Function2 {
        public RestartCallback() {
          super(2);
        }

        @Override
        public Object invoke(Object o, Object o2) {
          recompose((u0.k_2) o, ((Number) o2).intValue());
          return Unit.INSTANCE;
        }

        public final void recompose(u0.k_2 restartComposer, int i) {
          // Restarts with the same list, so imageCount and every captured value are derived again
          // from it. The original changed bits are passed with the lowest bit set.
          GiveCauseDetailPager.showImageCarousel(imageCarousel, restartComposer, y1_2.a(changed | 1));
        }
      }
      scope.a(new RestartCallback());
    }
  }
}
