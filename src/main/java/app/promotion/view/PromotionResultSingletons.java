/*
 * Wraps the result screen's two stateless bodies in static composable lambdas, created once at
 * class load. Each uses the same key as its body's trace call. The getters return those shared
 * objects rather than new ones.
 */
package app.promotion.view;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/* compiled from: PromotionResultScreen.kt */
public final class PromotionResultSingletons {

  public static final PromotionResultSingletons INSTANCE = new PromotionResultSingletons();

  public static Function2 resultContent =

      ComposableLambdaKt.composableLambdaInstance(

          -898408771, false, PromotionResultContent.INSTANCE);

  /**
   * The three-argument wrapper is typed Function3 to match the SnackbarData-taking body it wraps.
   */
  public static Function3 resultDataContent =

      ComposableLambdaKt.composableLambdaInstance(

          2004829707, false, PromotionResultDataContent.INSTANCE);

  public final Function2 getResultContent() {
    return resultContent;
  }

  public final Function3 getResultDataContent() {
    return resultDataContent;
  }
}
