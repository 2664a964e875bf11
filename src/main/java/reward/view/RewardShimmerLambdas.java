/*
 * The static block wraps each singleton INSTANCE with b1.c_2.c, passing its key and false, and
 * stores the result in a static field that a matching getter returns. The five four-argument
 * classes (1, 2, 8, 10, 13) are held as r_2 and the other eight as q_2, matching the interface
 * each implements. Each key here equals the one that class passes to u0.m_2.T, so changing one
 * means changing both.
 */
package reward.view;

import sk.q_2;
import sk.r_2;

// Composable content lambdas of the reward loading shimmer, each registered under its own key.
public final class RewardShimmerLambdas {
   /**
    * Created before the static block runs. Class initialization finishes the block before outside
    * code can read the lambda fields.
    */
   public static final RewardShimmerLambdas INSTANCE = new RewardShimmerLambdas();
   public static r_2 lambda1;
   public static r_2 lambda2;
   public static q_2 lambda3;
   public static q_2 lambda4;
   public static q_2 lambda5;
   public static q_2 lambda6;
   public static q_2 lambda7;
   public static r_2 lambda8;
   public static q_2 lambda9;
   public static r_2 lambda10;
   public static q_2 lambda11;
   public static q_2 lambda12;
   public static r_2 lambda13;

   static {
      // Each assignment reads only its own class's INSTANCE, so the order of these lines has no
      // effect on the results.
      lambda1 = b1.c_2.c(-351036880, false, RewardShimmerLambda1.INSTANCE);
      lambda2 = b1.c_2.c(-712286119, false, RewardShimmerLambda2.INSTANCE);
      lambda3 = b1.c_2.c(861174169, false, RewardShimmerLambda3.INSTANCE);
      lambda4 = b1.c_2.c(286394754, false, RewardShimmerLambda4.INSTANCE);
      lambda5 = b1.c_2.c(44697441, false, RewardShimmerLambda5.INSTANCE);
      lambda6 = b1.c_2.c(-196999872, false, RewardShimmerLambda6.INSTANCE);
      lambda7 = b1.c_2.c(-48525275, false, RewardShimmerLambda7.INSTANCE);
      lambda8 = b1.c_2.c(-529496708, false, RewardShimmerLambda8.INSTANCE);
      lambda9 = b1.c_2.c(-1577850034, false, RewardShimmerLambda9.INSTANCE);
      lambda10 = b1.c_2.c(65070821, false, RewardShimmerLambda10.INSTANCE);
      lambda11 = b1.c_2.c(159275786, false, RewardShimmerLambda11.INSTANCE);
      lambda12 = b1.c_2.c(-1920607851, false, RewardShimmerLambda12.INSTANCE);
      lambda13 = b1.c_2.c(729168044, false, RewardShimmerLambda13.INSTANCE);
   }

   /**
    * Reads the static field, so every call returns the same wrapped object.
    */
   public final r_2 getLambda1() {
      return lambda1;
   }

   public final r_2 getLambda2() {
      return lambda2;
   }

   public final q_2 getLambda3() {
      return lambda3;
   }

   public final q_2 getLambda4() {
      return lambda4;
   }

   public final q_2 getLambda5() {
      return lambda5;
   }

   public final q_2 getLambda6() {
      return lambda6;
   }

   public final q_2 getLambda7() {
      return lambda7;
   }

   public final r_2 getLambda8() {
      return lambda8;
   }

   public final q_2 getLambda9() {
      return lambda9;
   }

   public final r_2 getLambda10() {
      return lambda10;
   }

   public final q_2 getLambda11() {
      return lambda11;
   }

   public final q_2 getLambda12() {
      return lambda12;
   }

   public final r_2 getLambda13() {
      return lambda13;
   }
}
