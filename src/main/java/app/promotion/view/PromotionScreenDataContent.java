/*
 * Provides a stateless three-argument Compose body that receives SnackbarData, shared through
 * INSTANCE. invoke casts its arguments for content. content rejects a null data and then either
 * skips its group or makes the paired trace calls.
 */
package app.promotion.view;

import kotlin.Unit;

import androidx.compose.material3.SnackbarData;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

/* compiled from: PromotionScreen.kt */
public final class PromotionScreenDataContent extends Lambda implements Function3 {

  public static final PromotionScreenDataContent INSTANCE = new PromotionScreenDataContent();

  public PromotionScreenDataContent() {
    super(3);
  }

  @Override // kotlin.jvm.functions.Function3
  public Object invoke(Object p1, Object p2, Object p3) {
    content((SnackbarData) p1, (Composer) p2, ((Number) p3).intValue());
    return Unit.INSTANCE;
  }

  public final void content(SnackbarData data, Composer composer, int changed) {
    // A null data fails at once with an exception, so none of the code below ever sees null.
    Intrinsics.checkNotNullParameter(data, "data");
    // changed 16 gives 16 & 81 = 16 and may skip. changed 80 also gives 80 & 81 = 80, which is not
    // 16, so that call runs.
    if ((changed & 81) == 16 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(
            -215450197,
            changed,
            -1,
            "com.example.app.promotion.view.ComposableSingletons$PromotionScreenKt.lambda-2.<anonymous> (PromotionScreen.kt:94)");
      }
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    }
  }
}
