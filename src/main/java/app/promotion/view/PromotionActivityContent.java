/*
 * Holds a stateless two-argument Compose body that draws a full-screen loading overlay, shared
 * through one INSTANCE. invoke unpacks the Composer and the boxed change flags and passes them to
 * content. content either skips the whole group or draws the overlay, with optional trace events
 * around it.
 */
package app.promotion.view;

import kotlin.Unit;

import app.ui.components.FullScreenLoaderViewKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

/* compiled from: PromotionActivity.kt */
public final class PromotionActivityContent extends Lambda implements Function2 {

  /**
   * One shared object is enough because the lambda keeps no fields, and
   * PromotionActivitySingletons wraps this exact instance.
   */
  public static final PromotionActivityContent INSTANCE = new PromotionActivityContent();

  public PromotionActivityContent() {
    super(2);
  }

  @Override // kotlin.jvm.functions.Function2
  public Object invoke(Object p1, Object p2) {
    content((Composer) p1, ((Number) p2).intValue());
    return Unit.INSTANCE;
  }

  public final void content(Composer composer, int changed) {
    // Skips only when the masked flags equal 2 and the composer allows skipping. For example,
    // changed 2 gives 2 & 11 = 2 and may skip, while changed 0 gives 0 and draws.
    if ((changed & 11) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(
            329654013,
            changed,
            -1,
            "com.example.app.promotion.view.ComposableSingletons$PromotionActivityKt.lambda-1.<anonymous> (PromotionActivity.kt:66)");
      }
      // Both trace calls check the same isTraceInProgress flag, so the end event is only sent when
      // a start was sent.
      FullScreenLoaderViewKt.FullScreenLoaderOverlay(null, 0, composer, 0, 3);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    }
  }
}
