package reward.view;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

// Composable content lambdas of the reward loading shimmer, each registered under its own key.
public final class RewardShimmerLambdas {
   /**
    * One shared instance; every lambda field is filled once by the static block below and
    * afterwards only read through the getters.
    */
   public static final RewardShimmerLambdas INSTANCE = new RewardShimmerLambdas();
   /**
    * Function4 fields hold the four-argument lambdas (super(4)) and Function3 fields the three-argument ones,
    * so a field's type must match the class assigned to it.
    */
   public static Function4 lambda1;
   public static Function4 lambda2;
   public static Function3 lambda3;
   public static Function3 lambda4;
   public static Function3 lambda5;
   public static Function3 lambda6;
   public static Function3 lambda7;
   public static Function4 lambda8;
   public static Function3 lambda9;
   public static Function4 lambda10;
   public static Function3 lambda11;
   public static Function3 lambda12;
   public static Function4 lambda13;

   static {
      // Each integer key here equals the first number that lambda's Content passes to androidx.compose.runtime.ComposerKt.traceEventStart, so
      // renumbering one means renumbering the other. All thirteen pass false.
      lambda1 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-351036880, false, RewardShimmerLambda1.INSTANCE);
      lambda2 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-712286119, false, RewardShimmerLambda2.INSTANCE);
      lambda3 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(861174169, false, RewardShimmerLambda3.INSTANCE);
      lambda4 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(286394754, false, RewardShimmerLambda4.INSTANCE);
      lambda5 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(44697441, false, RewardShimmerLambda5.INSTANCE);
      lambda6 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-196999872, false, RewardShimmerLambda6.INSTANCE);
      lambda7 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-48525275, false, RewardShimmerLambda7.INSTANCE);
      lambda8 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-529496708, false, RewardShimmerLambda8.INSTANCE);
      lambda9 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1577850034, false, RewardShimmerLambda9.INSTANCE);
      lambda10 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(65070821, false, RewardShimmerLambda10.INSTANCE);
      lambda11 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(159275786, false, RewardShimmerLambda11.INSTANCE);
      lambda12 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1920607851, false, RewardShimmerLambda12.INSTANCE);
      lambda13 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(729168044, false, RewardShimmerLambda13.INSTANCE);
   }

   public final Function4 getLambda1() {
      return lambda1;
   }

   public final Function4 getLambda2() {
      return lambda2;
   }

   public final Function3 getLambda3() {
      return lambda3;
   }

   public final Function3 getLambda4() {
      return lambda4;
   }

   public final Function3 getLambda5() {
      return lambda5;
   }

   public final Function3 getLambda6() {
      return lambda6;
   }

   public final Function3 getLambda7() {
      return lambda7;
   }

   public final Function4 getLambda8() {
      return lambda8;
   }

   public final Function3 getLambda9() {
      return lambda9;
   }

   public final Function4 getLambda10() {
      return lambda10;
   }

   public final Function3 getLambda11() {
      return lambda11;
   }

   public final Function3 getLambda12() {
      return lambda12;
   }

   public final Function4 getLambda13() {
      return lambda13;
   }
}
