/*
 * Provides a stateless two-argument Compose body as a singleton. invoke casts the Composer and the
 * change flags and hands them to content. When not skipped, content makes the trace start and end
 * calls.
 */
package app.promotion.view;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

/* compiled from: PromotionResultScreen.kt */
public final class PromotionResultContent extends Lambda implements Function2 {

  public static final PromotionResultContent INSTANCE = new PromotionResultContent();

  public PromotionResultContent() {
    super(2);
  }

  @Override // kotlin.jvm.functions.Function2
  public Object invoke(Object p1, Object p2) {
    // The flags arrive boxed, so they are cast to Number before unboxing. Any other type throws
    // ClassCastException before content runs.
    content((Composer) p1, ((Number) p2).intValue());
    return Unit.INSTANCE;
  }

  public final void content(Composer composer, int changed) {
    // Same skip rule as the other two-argument bodies: changed 2 masks to 2 and may skip, while
    // changed 3 masks to 3 and runs.
    if ((changed & 11) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(
            -898408771,
            changed,
            -1,
            "com.example.app.promotion.view.ComposableSingletons$PromotionResultScreenKt.lambda-1.<anonymous> (PromotionResultScreen.kt:78)");
      }
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    }
  }
}
