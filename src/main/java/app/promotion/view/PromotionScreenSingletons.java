/*
 * Keeps the screen's two composable lambdas as statics built once at class load, one per body.
 * Each wrapper's key matches the key its body passes to traceEventStart. The getters return the
 * same objects on every call.
 */
package app.promotion.view;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/* compiled from: PromotionScreen.kt */
public final class PromotionScreenSingletons {

  public static final PromotionScreenSingletons INSTANCE = new PromotionScreenSingletons();

  public static Function2 screenContent =

      ComposableLambdaKt.composableLambdaInstance(

          -762932899, false, PromotionScreenContent.INSTANCE);

  /**
   * This three-argument wrapper pairs with PromotionScreenDataContent, which requires a non-null
   * SnackbarData as its first argument.
   */
  public static Function3 screenDataContent =

      ComposableLambdaKt.composableLambdaInstance(

          -215450197, false, PromotionScreenDataContent.INSTANCE);

  public final Function2 getScreenContent() {
    return screenContent;
  }

  public final Function3 getScreenDataContent() {
    return screenDataContent;
  }
}
