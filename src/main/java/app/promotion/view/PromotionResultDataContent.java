/*
 * Supplies a stateless three-argument Compose body that takes SnackbarData, a Composer and change
 * flags, shared through INSTANCE. invoke casts the three arguments and calls content. content
 * checks data first, then either skips its group or runs the paired trace calls.
 */
package app.promotion.view;

import kotlin.Unit;

import androidx.compose.material3.SnackbarData;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

/* compiled from: PromotionResultScreen.kt */
public final class PromotionResultDataContent extends Lambda implements Function3 {

  public static final PromotionResultDataContent INSTANCE = new PromotionResultDataContent();

  public PromotionResultDataContent() {
    super(3);
  }

  @Override // kotlin.jvm.functions.Function3
  public Object invoke(Object p1, Object p2, Object p3) {
    content((SnackbarData) p1, (Composer) p2, ((Number) p3).intValue());
    return Unit.INSTANCE;
  }

  public final void content(SnackbarData data, Composer composer, int changed) {
    // A null data throws here, before the composer is touched or any trace starts.
    Intrinsics.checkNotNullParameter(data, "data");
    // With one extra leading parameter the mask is 81 and the skip value is 16. For example,
    // changed 16 gives 16 & 81 = 16 and may skip, while changed 17 gives 17 and runs.
    if ((changed & 81) == 16 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(
            2004829707,
            changed,
            -1,
            "com.example.app.promotion.view.ComposableSingletons$PromotionResultScreenKt.lambda-2.<anonymous> (PromotionResultScreen.kt:76)");
      }
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    }
  }
}
