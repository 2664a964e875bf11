/*
 * Keeps the activity's composable lambda in a static field, built once when the class loads from
 * PromotionActivityContent.INSTANCE. It uses the same key that the body passes to traceEventStart.
 */
package app.promotion.view;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

/* compiled from: PromotionActivity.kt */
public final class PromotionActivitySingletons {

  public static final PromotionActivitySingletons INSTANCE = new PromotionActivitySingletons();

  public static Function2 activityContent =

      ComposableLambdaKt.composableLambdaInstance(

          329654013, false, PromotionActivityContent.INSTANCE);

  public final Function2 getActivityContent() {
    return activityContent;
  }
}
