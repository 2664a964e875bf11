/*
 * Holds a stateless two-argument Compose body for the screen, reached through INSTANCE. invoke
 * unboxes the flags and calls content. content skips when allowed, or otherwise runs its paired
 * trace calls.
 */
package app.promotion.view;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

/* compiled from: PromotionScreen.kt */
public final class PromotionScreenContent extends Lambda implements Function2 {

  public static final PromotionScreenContent INSTANCE = new PromotionScreenContent();

  public PromotionScreenContent() {
    super(2);
  }

  @Override // kotlin.jvm.functions.Function2
  public Object invoke(Object p1, Object p2) {
    // The cast order matches the Function2 contract: the Composer comes first, then the flags as a
    // Number.
    content((Composer) p1, ((Number) p2).intValue());
    return Unit.INSTANCE;
  }

  public final void content(Composer composer, int changed) {
    // changed 2 gives 2 & 11 = 2, so the group may be skipped. changed 6 gives 2 as well, while
    // changed 1 gives 1 and runs.
    if ((changed & 11) == 2 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(
            -762932899,
            changed,
            -1,
            "com.example.app.promotion.view.ComposableSingletons$PromotionScreenKt.lambda-1.<anonymous> (PromotionScreen.kt:96)");
      }
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    }
  }
}
