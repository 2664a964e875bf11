package app.ui.components;

import com.sydenex.android.ccnamobileapp.explore.viewmodel.ExploreViewModel;
import com.sydenex.android.ccnamobileapp.promotion.viewModel.PromotionViewModel;

import theme.TextTheme;
import theme.ThemeColors;
import widgets.StyledTextKt;

import d0.i0_2;
import d0.k0_2;
import d0.n0_2;

import fk.s_2;

import g2.t_2;
import g2.v_2;

import i2.g0_2;

import l1.c0_2;

import sk.l_2;

import t2.j_2;

import tk.p_2;
import tk.q_2;

import u0.e1_2;
import u0.f2_2;
import u0.h2_2;
import u0.i_2;
import u0.j3_2;
import u0.k_2;
import u0.m_2;
import u0.u_2;
import u0.w2_2;
import u0.y1_2;

/**
 * Timer composables: a bordered card that shows the time string above a fixed label row, plus two
 * wrappers that feed it from view models.
 */
public abstract class CountDownTimerKt {
   /**
    * The int after the composer packs three bits per parameter: modifier in 0xe, time in 0x70 and
    * description in 0x380. Bits 0, 1 and 2 of $default are set when that argument was left at its
    * default.
    */
   public static final void countDownTimer(androidx.compose.ui.e_2 modifier, e1_2 time, e1_2 accessibilityContentDescription, k_2 $composer, int $changed, int $default) {
      int $dirty = $changed;
      p_2.h(modifier, "modifier");
      p_2.h(time, "time");
      k_2 composer = $composer.q(1800472119);
      if (($default & 1) != 0) {
         // A defaulted modifier gets 6 in its slot, so it never counts as changed.
         $dirty = $changed | 6;
      } else if (($changed & 0xe) == 0) {
         $dirty = (composer.R(modifier) ? 4 : 2) | $changed;
      }

      if (($default & 2) != 0) {
         $dirty |= 0x30;
      } else if (($changed & 0x70) == 0) {
         $dirty |= composer.R(time) ? 32 : 16;
      }

      e1_2 description;
      // A nonzero description slot in $changed is kept as it is. Otherwise the check below picks
      // 256 or 128.
      if (($changed & 0x380) == 0) {
         int descriptionDirty;
         if (($default & 4) == 0) {
            description = accessibilityContentDescription;
            if (composer.R(accessibilityContentDescription)) {
               descriptionDirty = 256;
            } else {
               descriptionDirty = 128;
            }
         } else {
            description = accessibilityContentDescription;
            descriptionDirty = 128;
         }

         $dirty |= descriptionDirty;
      } else {
         description = accessibilityContentDescription;
      }

      // 0x2db keeps bit 0 and the low two bits of each slot. 146 is 2 | 16 | 128, so the body is
      // skipped only when every slot reads 2 and bit 0 is clear.
      if (($dirty & 0x2db) == 146 && composer.t()) {
         composer.A();
      } else {
         composer.p();
         // Restart calls set bit 0. The earlier description, including a defaulted one, is then
         // passed back in and no new default is made.
         if (($changed & 1) != 0 && !composer.G()) {
            composer.A();
            if (($default & 4) != 0) {
               $dirty &= ~0x380;
            }
         } else if (($default & 4) != 0) {
            // default: empty accessibility description
            description = w2_2.j("", null, 2, null);
            $dirty &= ~0x380;
         }

         e1_2 descriptionState = description;
         composer.P();
         if (m_2.I()) {
            m_2.T(1800472119, $dirty, -1, "com.sydenex.android.ccnamobileapp.ui.components.CountDownTimer (CountDownTimer.kt:95)");
         }

         // Width is fixed at 190 dp, and the content decides the height.
         androidx.compose.ui.e_2 sizedModifier = androidx.compose.foundation.layout.f_2.i(modifier, v2.g_2.k(190), 0.0F, 2, null);
         float borderWidth = v2.g_2.k(4);
         c0_2.a_2 colors = c0_2.b;
         long borderColor = colors.c();
         float cornerRadius = 20;
         // The border, clip and background all use the same 20 dp corner shape, and the border is
         // 4 dp wide.
         androidx.compose.ui.e_2 backgroundModifier = androidx.compose.foundation.c_2.d(i1.f_2.a(z.f_2.f(sizedModifier, borderWidth, borderColor,
               k0.g_2.c(v2.g_2.k(cornerRadius))), k0.g_2.c(v2.g_2.k(cornerRadius))), colors.h(), null, 2, null);
         composer.e(1157296644);
         // The semantics block is rebuilt only when the description state object differs or the
         // slot is empty. Otherwise the modifier stays the same across recompositions.
         boolean descriptionChanged = composer.R(descriptionState);
         Object semantics = composer.f();
         if (descriptionChanged || semantics == k_2.a.a()) {
            // exposes the timer as a single node read with the accessibility description
            final class DescriptionSemantics extends q_2 implements l_2 {
               public DescriptionSemantics() {
                  super(1);
               }

               @Override
               public Object R(Object o) {
                  invoke((v_2) o);
                  return s_2.a;
               }

               public final void invoke(v_2 $this$semantics) {
                  p_2.h($this$semantics, "$this$semantics");
                  t_2.Z($this$semantics, g2.e_2.b.b());
                  t_2.U($this$semantics, (String) descriptionState.getValue());
               }
            }

            semantics = new DescriptionSemantics();
            composer.J(semantics);
         }

         composer.N();
         androidx.compose.ui.e_2 semanticsModifier = g2.m_2.c(backgroundModifier, true, (l_2) semantics);
         composer.e(733328855);
         g1.b_2.a_2 alignments = g1.b_2.a;
         y1.c0_2 boxPolicy = d0.f_2.h(alignments.o(), false, composer, 0);
         composer.e(-1323940314);
         int boxHash = i_2.a(composer, 0);
         u_2 boxLocals = composer.F();
         a2.g_2.a_2 nodeCompanion = a2.g_2.a_5;
         sk.a_2 boxFactory = nodeCompanion.a();
         sk.q_2 boxContent = y1.v_2.b(semanticsModifier);
         // Box, row and column below each follow this same emission sequence. Keep its steps in
         // this order for all three.
         if (!(composer.v() instanceof u0.e_2)) {
            i_2.c();
         }

         composer.s();
         if (composer.n()) {
            composer.m(boxFactory);
         } else {
            composer.I();
         }

         k_2 boxUpdater = j3_2.a(composer);
         j3_2.b(boxUpdater, boxPolicy, nodeCompanion.e());
         j3_2.b(boxUpdater, boxLocals, nodeCompanion.g());
         sk.p_2 boxSetHash = nodeCompanion.b();
         // The hash is written only for a new node, or when it differs from the stored one.
         if (boxUpdater.n() || !p_2.c(boxUpdater.f(), boxHash)) {
            boxUpdater.J(boxHash);
            boxUpdater.B(boxHash, boxSetHash);
         }

         boxContent.O(h2_2.a(h2_2.b(composer)), composer, 0);
         composer.e(2058660585);
         d0.g_2 boxScope = androidx.compose.foundation.layout.c_2.a;
         androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
         androidx.compose.ui.e_2 alignedModifier = boxScope.c(modifierCompanion, alignments.e());
         float horizontalPadding = 16;
         // 16 dp start and end padding. The mask 10 is 2 | 8, which leaves the second and fourth
         // padding arguments at their defaults.
         androidx.compose.ui.e_2 paddedModifier = androidx.compose.foundation.layout.e_2.m(alignedModifier, v2.g_2.k(horizontalPadding), 0.0F,
               v2.g_2.k(horizontalPadding), 0.0F, 10, null);
         d0.c_2 arrangement = d0.c_2.a;
         d0.c_2.f_2 rowArrangement = arrangement.b();
         composer.e(693286680);
         y1.c0_2 rowPolicy = i0_2.a(rowArrangement, alignments.l(), composer, 6);
         composer.e(-1323940314);
         int rowHash = i_2.a(composer, 0);
         u_2 rowLocals = composer.F();
         sk.a_2 rowFactory = nodeCompanion.a();
         sk.q_2 rowContent = y1.v_2.b(paddedModifier);
         if (!(composer.v() instanceof u0.e_2)) {
            i_2.c();
         }

         composer.s();
         if (composer.n()) {
            composer.m(rowFactory);
         } else {
            composer.I();
         }

         k_2 rowUpdater = j3_2.a(composer);
         j3_2.b(rowUpdater, rowPolicy, nodeCompanion.e());
         j3_2.b(rowUpdater, rowLocals, nodeCompanion.g());
         sk.p_2 rowSetHash = nodeCompanion.b();
         if (rowUpdater.n() || !p_2.c(rowUpdater.f(), rowHash)) {
            rowUpdater.J(rowHash);
            rowUpdater.B(rowHash, rowSetHash);
         }

         rowContent.O(h2_2.a(h2_2.b(composer)), composer, 0);
         composer.e(2058660585);
         k0_2 rowScope = k0_2.a;
         g1.b_2.b_3 columnAlignment = alignments.g();
         composer.e(-483455358);
         y1.c0_2 columnPolicy = d0.k_2.a(arrangement.h(), columnAlignment, composer, 48);
         composer.e(-1323940314);
         int columnHash = i_2.a(composer, 0);
         u_2 columnLocals = composer.F();
         sk.a_2 columnFactory = nodeCompanion.a();
         sk.q_2 columnContent = y1.v_2.b(modifierCompanion);
         if (!(composer.v() instanceof u0.e_2)) {
            i_2.c();
         }

         composer.s();
         if (composer.n()) {
            composer.m(columnFactory);
         } else {
            composer.I();
         }

         k_2 columnUpdater = j3_2.a(composer);
         j3_2.b(columnUpdater, columnPolicy, nodeCompanion.e());
         j3_2.b(columnUpdater, columnLocals, nodeCompanion.g());
         sk.p_2 columnSetHash = nodeCompanion.b();
         if (columnUpdater.n() || !p_2.c(columnUpdater.f(), columnHash)) {
            columnUpdater.J(columnHash);
            columnUpdater.B(columnHash, columnSetHash);
         }

         columnContent.O(h2_2.a(h2_2.b(composer)), composer, 0);
         composer.e(2058660585);
         d0.m_2 columnScope = d0.m_2.a;
         // Shifting by 3 moves time's slot from 0x70 down to 0xe, the first slot of timerText. For
         // example, a defaulted 0x30 becomes 6.
         timerText(time, composer, $dirty >> 3 & 0xe);
         n0_2.a(androidx.compose.foundation.layout.f_2.g(modifierCompanion, v2.g_2.k(32)), composer, 6);
         // The label is cleared from semantics, so screen readers hear only the card's description
         // and not the letters.
         androidx.compose.ui.e_2 labelModifier = g2.m_2.a(androidx.compose.foundation.layout.f_2.f(modifierCompanion, 0.0F, 1, null),
               ClearSemanticsLambda.INSTANCE);
         g0_2 labelStyle = TextTheme.getTypography().j();
         int textAlign = j_2.b.a();
         // Writing the state back lets the restart lambda capture the defaulted description, so a
         // restart reuses it instead of making a new one.
         description = descriptionState;
         StyledTextKt.StyledText("DD      HR       MM        SS", labelModifier, 0, textAlign, 0, 0, labelStyle, 0L, null, composer, 6, 436);
         // These closing calls come in three sets of four: the column, then the row, then the box.
         // They must mirror the opening calls above.
         composer.N();
         composer.O();
         composer.N();
         composer.N();
         composer.N();
         composer.O();
         composer.N();
         composer.N();
         composer.N();
         composer.O();
         composer.N();
         composer.N();
         if (m_2.I()) {
            m_2.S();
         }
      }

      f2_2 scope = composer.x();
      if (scope != null) {
         // A restart passes the same arguments with bit 0 of $changed forced on and the original
         // $default.
         e1_2 restartDescription = description;
         final class RestartLambda extends q_2 implements sk.p_2 {
            public RestartLambda() {
               super(2);
            }

            @Override
            public Object H0(Object o, Object o1) {
               invoke((k_2) o, ((Number) o1).intValue());
               return s_2.a;
            }

            public final void invoke(k_2 restartComposer, int ignored) {
               CountDownTimerKt.countDownTimer(modifier, time, restartDescription, restartComposer, y1_2.a($changed | 1), $default);
            }
         }

         scope.a(new RestartLambda());
      }
   }

   /**
    * Card variant: reads the countdown time and description from the explore view model and passes
    * the values they hold to countDownTimer. This body never skips.
    */
   public static final void promotionCardTimer(androidx.compose.ui.e_2 modifier, String promotionId, ExploreViewModel exploreViewModel, sk.a_2 onTimeFinished, k_2 $composer, int $changed, int $default) {
      p_2.h(promotionId, "promotionId");
      p_2.h(exploreViewModel, "exploreViewModel");
      p_2.h(onTimeFinished, "onTimeFinished");
      k_2 composer = $composer.q(-365983973);
      // Bit 0 of $default replaces the modifier with the empty modifier.
      if (($default & 1) != 0) {
         modifier = androidx.compose.ui.e_2.a_5;
      }

      if (m_2.I()) {
         m_2.T(-365983973, $changed, -1, "com.sydenex.android.ccnamobileapp.ui.components.CreateTimerViewForPromotionCard (CountDownTimer.kt:47)");
      }

      composer.e(-492369756);
      Object timeState = composer.f();
      k_2.a_2 composerCompanion = k_2.a;
      // Remembered once per call site. Later compositions keep the first object obtained from
      // getCountDownTime.
      if (timeState == composerCompanion.a()) {
         timeState = w2_2.j(exploreViewModel.getCountDownTime(), null, 2, null);
         composer.J(timeState);
      }

      composer.N();
      e1_2 time = (e1_2) timeState;
      composer.e(-492369756);
      Object descriptionState = composer.f();
      if (descriptionState == composerCompanion.a()) {
         descriptionState = w2_2.j(exploreViewModel.getCountDownDescription(), null, 2, null);
         composer.J(descriptionState);
      }

      composer.N();
      e1_2 description = (e1_2) descriptionState;
      // Only the modifier's slot (0xe) is forwarded. The time and description slots are 0, so
      // countDownTimer checks them itself, and $default 0 marks all three as supplied.
      countDownTimer(modifier, (e1_2) time.getValue(), (e1_2) description.getValue(), composer, $changed & 0xe, 0);
      if (m_2.I()) {
         m_2.S();
      }

      f2_2 scope = composer.x();
      if (scope != null) {
         androidx.compose.ui.e_2 restartModifier = modifier;
         final class RestartLambda extends q_2 implements sk.p_2 {
            public RestartLambda() {
               super(2);
            }

            @Override
            public Object H0(Object o, Object o1) {
               invoke((k_2) o, ((Number) o1).intValue());
               return s_2.a;
            }

            public final void invoke(k_2 restartComposer, int ignored) {
               CountDownTimerKt.promotionCardTimer(restartModifier, promotionId, exploreViewModel, onTimeFinished, restartComposer, y1_2.a($changed | 1), $default);
            }
         }

         scope.a(new RestartLambda());
      }
   }

   /**
    * Details variant: a column holding a 254 dp tall image with the timer over it, followed by the
    * countDownTextDesc text below.
    */
   public static final void promotionDetailsCountDown(PromotionViewModel promotionViewModel, String countDownTextDesc, k_2 $composer, int $changed) {
      p_2.h(promotionViewModel, "promotionViewModel");
      p_2.h(countDownTextDesc, "countDownTextDesc");
      k_2 composer = $composer.q(1186587250);
      if (m_2.I()) {
         m_2.T(1186587250, $changed, -1, "com.sydenex.android.ccnamobileapp.ui.components.PromotionDetailsCountDown (CountDownTimer.kt:59)");
      }

      composer.e(-483455358);
      androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
      d0.c_2.m_2 columnArrangement = d0.c_2.a.h();
      g1.b_2.a_2 alignments = g1.b_2.a;
      y1.c0_2 columnPolicy = d0.k_2.a(columnArrangement, alignments.k(), composer, 0);
      composer.e(-1323940314);
      int columnHash = i_2.a(composer, 0);
      u_2 columnLocals = composer.F();
      a2.g_2.a_2 nodeCompanion = a2.g_2.a_5;
      sk.a_2 columnFactory = nodeCompanion.a();
      sk.q_2 columnContent = y1.v_2.b(modifierCompanion);
      if (!(composer.v() instanceof u0.e_2)) {
         i_2.c();
      }

      composer.s();
      if (composer.n()) {
         composer.m(columnFactory);
      } else {
         composer.I();
      }

      k_2 columnUpdater = j3_2.a(composer);
      j3_2.b(columnUpdater, columnPolicy, nodeCompanion.e());
      j3_2.b(columnUpdater, columnLocals, nodeCompanion.g());
      sk.p_2 columnSetHash = nodeCompanion.b();
      if (columnUpdater.n() || !p_2.c(columnUpdater.f(), columnHash)) {
         columnUpdater.J(columnHash);
         columnUpdater.B(columnHash, columnSetHash);
      }

      columnContent.O(h2_2.a(h2_2.b(composer)), composer, 0);
      composer.e(2058660585);
      d0.m_2 columnScope = d0.m_2.a;
      composer.e(733328855);
      y1.c0_2 boxPolicy = d0.f_2.h(alignments.o(), false, composer, 0);
      composer.e(-1323940314);
      int boxHash = i_2.a(composer, 0);
      u_2 boxLocals = composer.F();
      sk.a_2 boxFactory = nodeCompanion.a();
      sk.q_2 boxContent = y1.v_2.b(modifierCompanion);
      if (!(composer.v() instanceof u0.e_2)) {
         i_2.c();
      }

      composer.s();
      if (composer.n()) {
         composer.m(boxFactory);
      } else {
         composer.I();
      }

      k_2 boxUpdater = j3_2.a(composer);
      j3_2.b(boxUpdater, boxPolicy, nodeCompanion.e());
      j3_2.b(boxUpdater, boxLocals, nodeCompanion.g());
      sk.p_2 boxSetHash = nodeCompanion.b();
      if (boxUpdater.n() || !p_2.c(boxUpdater.f(), boxHash)) {
         boxUpdater.J(boxHash);
         boxUpdater.B(boxHash, boxSetHash);
      }

      boxContent.O(h2_2.a(h2_2.b(composer)), composer, 0);
      composer.e(2058660585);
      androidx.compose.foundation.layout.c_2 boxScope = androidx.compose.foundation.layout.c_2.a;
      // The image fills the width at a fixed 254 dp height.
      androidx.compose.ui.e_2 imageModifier = androidx.compose.foundation.layout.f_2.g(androidx.compose.foundation.layout.f_2.f(modifierCompanion,
            0.0F, 1, null), v2.g_2.k(254));
      y1.f_2 contentScale = y1.f_2.a.b();
      // background image behind the timer
      z.c0_2.a(f2.e_2.d(z8.p_2.Z, composer, 0), null, imageModifier, null, contentScale, 0.0F, null, composer, 25016, 104);
      composer.e(-492369756);
      Object timeState = composer.f();
      k_2.a_2 composerCompanion = k_2.a;
      // Same remember-once rule as the card variant, seeded from the promotion view model.
      if (timeState == composerCompanion.a()) {
         timeState = w2_2.j(promotionViewModel.getCountDownTime(), null, 2, null);
         composer.J(timeState);
      }

      composer.N();
      e1_2 time = (e1_2) timeState;
      composer.e(-492369756);
      Object descriptionState = composer.f();
      if (descriptionState == composerCompanion.a()) {
         descriptionState = w2_2.j(promotionViewModel.getCountDownDescription(), null, 2, null);
         composer.J(descriptionState);
      }

      composer.N();
      e1_2 description = (e1_2) descriptionState;
      float horizontalPadding = 16;
      float timerStart = v2.g_2.k(horizontalPadding);
      float timerEnd = v2.g_2.k(horizontalPadding);
      // The timer sits 16 dp in from each side and 12 dp below the top of the box. Mask 8 leaves
      // the bottom padding at its default.
      countDownTimer(androidx.compose.foundation.layout.e_2.m(modifierCompanion, timerStart, v2.g_2.k(12), timerEnd, 0.0F, 8, null), (e1_2) time.getValue(),
            (e1_2) description.getValue(), composer, 0, 0);
      // These four calls close the box, so the text that follows is placed in the column under it.
      composer.N();
      composer.O();
      composer.N();
      composer.N();
      float textStart = v2.g_2.k(horizontalPadding);
      float textEnd = v2.g_2.k(horizontalPadding);
      // Shifting $changed by 3 moves countDownTextDesc's slot into the text's first slot. 0xc00000
      // is added for another argument's slot.
      StyledTextKt.StyledText(countDownTextDesc, androidx.compose.foundation.layout.e_2.m(modifierCompanion, textStart, v2.g_2.k(4), textEnd, 0.0F, 8, null), 0, 0, 0, 0,
            TextTheme.getTypography().c(), ThemeColors.getTextColor(), null, composer, $changed >> 3 & 0xe | 0xc00000, 316);
      composer.N();
      composer.O();
      composer.N();
      composer.N();
      if (m_2.I()) {
         m_2.S();
      }

      f2_2 scope = composer.x();
      if (scope != null) {
         final class RestartLambda extends q_2 implements sk.p_2 {
            public RestartLambda() {
               super(2);
            }

            @Override
            public Object H0(Object o, Object o1) {
               invoke((k_2) o, ((Number) o1).intValue());
               return s_2.a;
            }

            public final void invoke(k_2 restartComposer, int ignored) {
               CountDownTimerKt.promotionDetailsCountDown(promotionViewModel, countDownTextDesc, restartComposer, y1_2.a($changed | 1));
            }
         }

         scope.a(new RestartLambda());
      }
   }

   /**
    * Draws the time string centered across the full width.
    */
   public static final void timerText(e1_2 time, k_2 $composer, int $changed) {
      int $dirty = $changed;
      p_2.h(time, "time");
      k_2 composer = $composer.q(21514121);
      if (($changed & 0xe) == 0) {
         $dirty = (composer.R(time) ? 4 : 2) | $changed;
      }

      // 0xb keeps bit 0 plus the low two bits of the time slot. The body can be skipped only when
      // that slot reads 2 and bit 0 is clear.
      if (($dirty & 0xb) == 2 && composer.t()) {
         composer.A();
      } else {
         if (m_2.I()) {
            m_2.T(21514121, $dirty, -1, "com.sydenex.android.ccnamobileapp.ui.components.TimerText (CountDownTimer.kt:135)");
         }

         // The text's semantics are cleared, so it is not read separately from the card's
         // description.
         androidx.compose.ui.e_2 textModifier = g2.m_2.a(androidx.compose.foundation.layout.f_2.f(androidx.compose.ui.e_2.a_5,
               0.0F, 1, null), TimerTextSemanticsLambda.INSTANCE);
         // The state value is cast to String, so holding any other type fails here.
         String value = (String) time.getValue();
         g0_2 textStyle = TextTheme.getTypography().d();
         StyledTextKt.StyledText(value, textModifier, 0, j_2.b.a(), 0, 0, textStyle, 0L, null, composer, 0, 436);
         if (m_2.I()) {
            m_2.S();
         }
      }

      f2_2 scope = composer.x();
      if (scope != null) {
         final class RestartLambda extends q_2 implements sk.p_2 {
            public RestartLambda() {
               super(2);
            }

            @Override
            public Object H0(Object o, Object o1) {
               invoke((k_2) o, ((Number) o1).intValue());
               return s_2.a;
            }

            public final void invoke(k_2 restartComposer, int ignored) {
               CountDownTimerKt.timerText(time, restartComposer, y1_2.a($changed | 1));
            }
         }

         scope.a(new RestartLambda());
      }
   }
}
