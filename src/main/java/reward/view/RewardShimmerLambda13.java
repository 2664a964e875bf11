package reward.view;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import app.ui.widgets.LoadingShimmerKt;
import androidx.compose.foundation.layout.SpacerKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import theme.ThemeColors;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Four-argument item content under key 729168044: a card column built from cardModifier, holding
 * four shimmers separated by SpacerKt.Spacer entries.
 */
public final class RewardShimmerLambda13 extends Lambda implements Function4 {
   public static final RewardShimmerLambda13 INSTANCE = new RewardShimmerLambda13();

   public RewardShimmerLambda13() {
      super(4);
   }

   /**
    * $this$items must be non-null; the check throws first.
    */
   public final void Content(androidx.compose.foundation.lazy.LazyItemScope $this$items, int it, Composer $composer, int $dirty) {
      Intrinsics.checkNotNullParameter($this$items, "$this$items");
      // Skips the content when nothing changed and the composer allows skipping.
      if ((($dirty & 641) != 128 || !$composer.t())) {
         // 641 = 512 + 128 + 1. Emission is skipped only when those bits of $dirty read exactly
         // 128 and t() is true.
         if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(729168044, $dirty, -1, "com.example.app.reward.view.ComposableSingletons$RewardShimmerKt.lambda-13.<anonymous> (RewardShimmer.kt:522)");
         }

         Modifier.a_2 modifier = Modifier.Companion;
         SpacerKt.Spacer(SizeKt.g(modifier, Dp.k((float)12)), $composer, 6);
         Modifier cardModifier = SizeKt.fillMaxWidth$default(modifier, 0.0F, 1, null);
         // cardColor comes from getColor02, not the getColor10/getColor11 pair the shimmers use.
         // The value 32 is passed to androidx.compose.foundation.shape.RoundedCornerShapeKt.c twice below and must stay the same in both places.
         long cardColor = ThemeColors.getColor02();
         // Rounded card: background and clip share the same corner shape.
         cardModifier = androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.BackgroundKt.c(cardModifier, cardColor, androidx.compose.foundation.shape.RoundedCornerShapeKt.c(Dp.k((float)32))), androidx.compose.foundation.shape.RoundedCornerShapeKt.c(Dp.k((float)32)));
         // e(-483455358), e(-1323940314), s() and e(2058660585) open the column. The N, O, N, N
         // run at the end closes them in reverse order.
         $composer.e(-483455358);
         androidx.compose.foundation.layout.Arrangement.Vertical columnArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.h();
         androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
         MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(columnArrangement, alignment.k(), $composer, 0);
         $composer.e(-1323940314);
         int columnKey = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
         androidx.compose.runtime.CompositionLocalMap columnLocals = $composer.F();
         androidx.compose.ui.node.ComposeUiNode.Companion uiNode = androidx.compose.ui.node.ComposeUiNode.Companion;
         Function0 columnFactory = uiNode.a();
         // The column takes cardModifier, so the background and clip apply to the whole group,
         // while each child starts again from the plain modifier.
         Function3 columnContent = androidx.compose.ui.layout.LayoutKt.modifierMaterializerOf(cardModifier);
         if (!($composer.v() instanceof androidx.compose.runtime.Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
         }

         $composer.s();
         // n() chooses between creating the node from columnFactory and calling I(); the Updater.b
         // updates run either way.
         if ($composer.n()) {
            $composer.m(columnFactory);
         } else {
            $composer.I();
         }

         Composer columnUpdater = Updater.a($composer);
         Updater.b(columnUpdater, columnPolicy, uiNode.e());
         Updater.b(columnUpdater, columnLocals, uiNode.g());
         Function2 setColumnKey = uiNode.b();
         // The key is written only on the n() path or when the stored value differs from
         // columnKey.
         if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKey)) {
            columnUpdater.updateRememberedValue(columnKey);
            columnUpdater.apply(columnKey, setColumnKey);
         }

         columnContent.invoke(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
         $composer.e(2058660585);
         // This is the only call with a plain 0.0F as the fifth argument and the int pair 3456, 18
         // instead of 28038, 2; keep these three values together.
         LoadingShimmerKt.LoadingShimmer(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.c(SizeKt.g(SizeKt.fillMaxWidth$default(modifier, 0.0F, 1, null), Dp.k((float)200)), alignment.g()), false, ThemeColors.getColor10(), ThemeColors.getColor11(), 0.0F, $composer, 3456, 18);
         SpacerKt.Spacer(SizeKt.g(modifier, Dp.k((float)24)), $composer, 6);
         Modifier titleModifier = SizeKt.g(SizeKt.fillMaxWidth$default(modifier, 0.0F, 1, null), Dp.k((float)24));
         // The trailing 10 = 2 + 8 flags the second and fourth float slots, leaving the two
         // Dp.k(20) values in the first and third slots unflagged. The same call shape is
         // repeated for the text and button modifiers.
         titleModifier = androidx.compose.foundation.layout.PaddingKt.m(titleModifier, Dp.k((float)20), 0.0F, Dp.k((float)20), 0.0F, 10, null);
         LoadingShimmerKt.LoadingShimmer(titleModifier, false, ThemeColors.getColor10(), ThemeColors.getColor11(), Dp.k(0), $composer, 28038, 2);
         SpacerKt.Spacer(SizeKt.g(modifier, Dp.k((float)8)), $composer, 6);
         Modifier textModifier = SizeKt.fillMaxWidth$default(modifier, 0.0F, 1, null);
         // SizeKt.g is applied with 60 before the Modifier.m call and with 40 after it; the order of this
         // chain is kept as written.
         textModifier = SizeKt.g(textModifier, Dp.k((float)60));
         textModifier = androidx.compose.foundation.layout.PaddingKt.m(textModifier, Dp.k((float)20), 0.0F, Dp.k((float)20), 0.0F, 10, null);
         textModifier = SizeKt.g(textModifier, Dp.k((float)40));
         LoadingShimmerKt.LoadingShimmer(textModifier, false, ThemeColors.getColor10(), ThemeColors.getColor11(), Dp.k(0), $composer, 28038, 2);
         SpacerKt.Spacer(SizeKt.g(modifier, Dp.k((float)20)), $composer, 6);
         Modifier buttonModifier = SizeKt.g(SizeKt.fillMaxWidth$default(modifier, 0.0F, 1, null), Dp.k((float)56));
         buttonModifier = androidx.compose.foundation.layout.PaddingKt.m(buttonModifier, Dp.k((float)20), 0.0F, Dp.k((float)20), 0.0F, 10, null);
         // The same split applies here: SizeKt.g gets 56 before Modifier.m and 60 after it.
         buttonModifier = SizeKt.g(buttonModifier, Dp.k((float)60));
         LoadingShimmerKt.LoadingShimmer(buttonModifier, false, ThemeColors.getColor10(), ThemeColors.getColor11(), Dp.k((float)20), $composer, 28038, 2);
         SpacerKt.Spacer(SizeKt.g(modifier, Dp.k((float)24)), $composer, 6);
         // Closes the card column: N, O, N, N mirror e(2058660585), s(), e(-1323940314) and
         // e(-483455358).
         $composer.N();
         $composer.O();
         $composer.N();
         $composer.N();
         // S() shares T()'s I() guard, so the two calls stay paired.
         if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
         }
      } else {
         $composer.A();
      }

   }

   /**
    * Throws ClassCastException unless the arguments are androidx.compose.foundation.lazy.LazyItemScope, Number, Composer and Number in that
    * order.
    */
   @Override
   public Object d0(Object scope, Object index, Object composer, Object changed) {
      this.Content((androidx.compose.foundation.lazy.LazyItemScope)scope, ((Number)index).intValue(), (Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }
}
