/*
 * Draws a survey question in three layouts with Jetpack Compose: a scrolling profile list of
 * checkboxes, a card of checkboxes with a submit button, and an image quiz grid. All three share
 * one rule: selectedArrayList is indexed by option position, and each element's c() yields an e1_2
 * holding that option's Boolean selection. The click handlers first clear every entry when the
 * question type is SINGLESELECTION and then change the clicked entry. After that, hasAnySelected
 * recomputes nextButtonEnable, or hasOption in the card layout, and checkModification copies
 * nextButtonEnable. Each composable also registers a restart lambda that calls itself again with
 * the same arguments.
 */
package survey.ui;

import android.content.Context;

import com.sydenex.android.ccnamobileapp.give.models.CTAAction;
import com.sydenex.android.ccnamobileapp.survey.models.Question;
import com.sydenex.android.ccnamobileapp.survey.models.QuestionOption;

import e0.w_2;

import f0.b0_2;

import fk.s_2;

import i2.g0_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import resources.AppDrawables;

import s0.d0_2;

import theme.AppColorsKt;
import theme.AppTypographyKt;

import u0.e1_2;
import u0.f2_2;
import u0.h2_2;
import u0.j3_2;
import u0.u_2;
import u0.w2_2;
import u0.y1_2;

import widgets.CTAButtonType;
import widgets.PrimaryButtonViewKt;
import widgets.TCCCCheckBoxButtonKt;
import app.ui.widgets.TCCCTextViewKt;

import y1.c0_2;
import y1.v_2;

/**
 * Holds only static composables, their helper classes and the selection check, and is abstract, so
 * it cannot be instantiated.
 */
public abstract class ProfileSurveyQuestionViewKt {
   /**
    * Emits one scrolling container whose first entry is the title and description header, followed
    * by one checkbox entry per option; selectedArrayList must have at least as many elements as
    * question.getOptions(), or ArrayList.get throws when an entry is built.
    */
   public static final void ProfileSurveyQuestionView(Question question, e1_2 nextButtonEnable, ArrayList selectedArrayList, e1_2 checkModification, u0.k_2 composer, int changed) {
      u0.k_2 startedComposer = composer.q(236688344);
      // The trace call and the S() call after the container both run only when u0.m_2.I() is true,
      // and both use the same key that was passed to q.
      if(u0.m_2.I()) {
         u0.m_2.T(236688344, changed, -1, "com.sydenex.android.ccnamobileapp.survey.view.ProfileSurveyQuestionView (ProfileSurveyQuestionView.kt:54)");
      }

      // Content lambda for the container: it adds the header entry first, then walks the options
      // in order, so every entry is added on each run.
      final class ProfileSurveyListContent extends tk.q_2 implements sk.l_2 {
         ProfileSurveyListContent() {
            super(1);
         }

         @Override
         public Object R(Object value) {
            this.invoke((w_2)value);
            return s_2.a;
         }

         public final void invoke(w_2 listScope) {
            // The header is added before any option, so option entries always follow it regardless
            // of how many options exist.
            w_2.d(listScope, null, null, b1.c_2.c(-49136020, true, new ProfileSurveyHeaderItem(question)), 3, null);
            List options = question.getOptions();
            tk.p_2.e(options);
            Iterable optionIterable = (Iterable)options;
            // Counts positions by hand next to the for-each loop, so each option entry receives
            // its zero-based position, which is also its index into selectedArrayList.
            int index = 0;
            for(Object element : optionIterable) {
               int nextIndex = index + 1;
               if(index < 0) {
                  gk.r_2.s();
               }

               QuestionOption option = (QuestionOption)element;
               // The entry captures index by value, so a click on the third option always toggles
               // element 2 of selectedArrayList, even after later iterations advance index.
               w_2.d(listScope, null, null, b1.c_2.c(-2097562136, true, new ProfileSurveyOptionItem(selectedArrayList, index, option, question, nextButtonEnable, checkModification)), 3, null);
               index = nextIndex;
            }
         }
      }

      // The container modifier fills the width and carries GridSemanticsSetup;
      // ProfileSurveyListContent is passed as the last content argument.
      e0.b_2.a(g2.m_2.d(androidx.compose.foundation.layout.f_2.w(androidx.compose.ui.e_2.a_5, null, false, 3, null), false, ProfileSurveyQuestionViewKt.GridSemanticsSetup.INSTANCE, 1, null), null, null, false, null, null, null, false, new ProfileSurveyListContent(), startedComposer, 0, 254);
      if(u0.m_2.I()) {
         u0.m_2.S();
      }

      // If x() returns null, no restart lambda is registered and nothing re-invokes this function
      // with the same arguments.
      f2_2 restartScope = startedComposer.x();
      if(restartScope != null) {
         final class ProfileSurveyRestart extends tk.q_2 implements sk.p_2 {
            ProfileSurveyRestart() {
               super(2);
            }

            @Override
            public Object H0(Object value, Object force) {
               this.invoke((u0.k_2)value, ((Number)force).intValue());
               return s_2.a;
            }

            public final void invoke(u0.k_2 restartedComposer, int force) {
               // Re-enters the same composable with the captured arguments, setting the low bit of
               // the original changed flags through y1_2.a.
               ProfileSurveyQuestionViewKt.ProfileSurveyQuestionView(question, nextButtonEnable, selectedArrayList, checkModification, restartedComposer, y1_2.a(changed | 1));
            }
         }
         restartScope.a(new ProfileSurveyRestart());
      }

   }

   /**
    * Returns exactly what hasAnySelected returns; the click handlers call this form.
    */
   public static final boolean isAnySelected(ArrayList selectedArrayList) {
      return hasAnySelected(selectedArrayList);
   }

   // true as soon as any option's selection state holds true
   public static final boolean hasAnySelected(ArrayList selectedArrayList) {
      // For [false, true, false], the first false jumps back to outer, which resets anySelected
      // and resumes the same iterator. The true sets anySelected, and the last false is then
      // passed over because anySelected is already set, so the result is true. An empty list, or
      // one with all false, returns false. A null value throws NullPointerException when it is
      // unboxed.
      Iterator iterator = selectedArrayList.iterator();
      outer:
      while(true) {
         boolean anySelected = false;
         while(iterator.hasNext()) {
            fk.i_2 entry = (fk.i_2)iterator.next();
            // Jumping to outer does not restart the iteration; the same iterator continues, and
            // only anySelected is reset to false.
            if(!anySelected && !(Boolean)((e1_2)entry.c()).getValue()) {
               continue outer;
            }

            anySelected = true;
         }

         return anySelected;
      }
   }

   /**
    * Draws a raised card with title, description, one checkbox per option and a full-width submit
    * button. The button's enabled input comes from a locally remembered hasOption flag, not from
    * nextButtonEnable.
    */
   public static final void GiveSurveyQuestionView(Question question, CTAAction ctaAction, e1_2 nextButtonEnable, ArrayList selectedArrayList, e1_2 checkModification, sk.a_2 onSubmitClicked, u0.k_2 composer, int changed) {
      u0.k_2 startedComposer = composer.q(-1877480138);
      if(u0.m_2.I()) {
         u0.m_2.T(-1877480138, changed, -1, "com.sydenex.android.ccnamobileapp.survey.view.GiveSurveyQuestionView (ProfileSurveyQuestionView.kt:119)");
      }

      startedComposer.e(-492369756);
      Object remembered = startedComposer.f();
      if(remembered == u0.k_2.a.a()) {
         // hasOption is created as false on the first pass and kept across later passes, so it
         // stays false until an option click, even when selectedArrayList already holds true
         // entries.
         remembered = w2_2.j(Boolean.FALSE, null, 2, null);
         startedComposer.J(remembered);
      }

      startedComposer.N();
      e1_2 hasOption = (e1_2)remembered;
      s0.g_2 cardDefaults = s0.g_2.a;
      // Card elevation is 4 dp; the remaining elevation arguments are 0 and are covered by the
      // default mask 62.
      float elevation = v2.g_2.k(4);
      int defaultsFlags = s0.g_2.b;
      s0.h_2 cardElevation = cardDefaults.b(elevation, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, startedComposer, defaultsFlags << 18 | 6, 62);

      final class GiveSurveyCardContent extends tk.q_2 implements sk.q_2 {
         GiveSurveyCardContent() {
            super(3);
         }

         @Override
         public Object O(Object scope, Object value, Object flags) {
            this.invoke((d0.l_2)scope, (u0.k_2)value, ((Number)flags).intValue());
            return s_2.a;
         }

         public final void invoke(d0.l_2 cardScope, u0.k_2 cardComposer, int cardChanged) {
            // When the masked change flags equal 16 and cardComposer.t() is true, the whole card
            // body is skipped through A(); otherwise every child is emitted again.
            if((cardChanged & 0x51) == 16 && cardComposer.t()) {
               cardComposer.A();
            } else {
               if(u0.m_2.I()) {
                  u0.m_2.T(-1409845500, cardChanged, -1, "com.sydenex.android.ccnamobileapp.survey.view.GiveSurveyQuestionView.<anonymous> (ProfileSurveyQuestionView.kt:127)");
               }

               androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
               float spacing = 16;
               // The column gets 16 dp of padding on left and right only, and its width comes from
               // f_2.w.
               androidx.compose.ui.e_2 columnModifier = androidx.compose.foundation.layout.f_2.w(androidx.compose.foundation.layout.e_2.m(modifierCompanion, v2.g_2.k(spacing), 0.0F, v2.g_2.k(spacing), 0.0F, 10, null), null, false, 3, null);
               cardComposer.e(-483455358);
               c0_2 columnMeasurePolicy = d0.k_2.a(d0.c_2.a.h(), g1.b_2.a.k(), cardComposer, 0);
               cardComposer.e(-1323940314);
               int compositeKeyHash = u0.i_2.a(cardComposer, 0);
               u_2 localMap = cardComposer.F();
               a2.g_2.a_2 nodeCompanion = a2.g_2.a_5;
               sk.a_2 nodeFactory = nodeCompanion.a();
               sk.q_2 skippableUpdate = v_2.b(columnModifier);
               // Calls u0.i_2.c() when the applier held by cardComposer is not a u0.e_2; the node
               // is still created or reused below.
               if(!(cardComposer.v() instanceof u0.e_2)) {
                  u0.i_2.c();
               }

               // A new node is created from nodeFactory only when n() reports that inserting is in
               // progress; otherwise the existing node is reused through I().
               cardComposer.s();
               if(cardComposer.n()) {
                  cardComposer.m(nodeFactory);
               } else {
                  cardComposer.I();
               }

               u0.k_2 updater = j3_2.a(cardComposer);
               j3_2.b(updater, columnMeasurePolicy, nodeCompanion.e());
               j3_2.b(updater, localMap, nodeCompanion.g());
               sk.p_2 setCompositeKeyHash = nodeCompanion.b();
               // The composite key hash is written again only while inserting, or when the stored
               // value differs from compositeKeyHash, so unchanged passes skip the setter.
               if(updater.n() || !tk.p_2.c(updater.f(), compositeKeyHash)) {
                  updater.J(compositeKeyHash);
                  updater.B(compositeKeyHash, setCompositeKeyHash);
               }

               skippableUpdate.O(h2_2.a(h2_2.b(cardComposer)), cardComposer, 0);
               cardComposer.e(2058660585);
               d0.m_2 columnScopeInstance = d0.m_2.a;
               androidx.compose.ui.e_2 titleModifier = androidx.compose.foundation.layout.e_2.m(modifierCompanion, 0.0F, v2.g_2.k(spacing), 0.0F, 0.0F, 13, null);
               String title = question.getTitle();
               // A null title or description falls back to an empty string, so the text views
               // always receive a non-null string.
               String titleText = title == null ? "" : title;
               g0_2 titleStyle = AppTypographyKt.getTypography().getTitle();
               t2.j_2.a_2 textAlign = t2.j_2.b;
               TCCCTextViewKt.TCCCTextView(titleText, titleModifier, 0, textAlign.f(), 0, 0, titleStyle, 0L, null, cardComposer, 48, 436);
               androidx.compose.ui.e_2 descriptionModifier = androidx.compose.foundation.layout.f_2.f(androidx.compose.foundation.layout.e_2.m(modifierCompanion, 0.0F, v2.g_2.k(spacing), 0.0F, 0.0F, 13, null), 0.0F, 1, null);
               String description = question.getDescription();
               String descriptionText = description == null ? "" : description;
               g0_2 descriptionStyle = AppTypographyKt.getTypography().getBody();
               TCCCTextViewKt.TCCCTextView(descriptionText, descriptionModifier, 0, textAlign.f(), 0, 0, descriptionStyle, 0L, null, cardComposer, 48, 436);
               cardComposer.e(-441212426);
               List options = question.getOptions();
               tk.p_2.e(options);
               int index = 0;
               // Uses the options list directly, with no null branch, and reads selectedArrayList
               // at each option's position.
               for(Object element : options) {
                  int nextIndex = index + 1;
                  if(index < 0) {
                     gk.r_2.s();
                  }

                  QuestionOption option = (QuestionOption)element;
                  androidx.compose.ui.e_2 optionModifier = androidx.compose.foundation.layout.f_2.f(androidx.compose.foundation.layout.e_2.m(androidx.compose.ui.e_2.a_5, 0.0F, v2.g_2.k(spacing), 0.0F, 0.0F, 13, null), 0.0F, 1, null);
                  // The checkbox reads and shows the same e1_2 that GiveOptionClick toggles, so a
                  // click updates this box on the next pass.
                  e1_2 checkedState = (e1_2)((fk.i_2)selectedArrayList.get(index)).c();
                  String label = option.getText();
                  // Each click handler captures the local hasOption as well as the caller's
                  // states, so the button's enabled input follows the selection after the first
                  // click.
                  TCCCCheckBoxButtonKt.TCCCCheckBoxButton(optionModifier, label == null ? "" : label, null, checkedState, null, null, new GiveOptionClick(question, selectedArrayList, index, checkModification, nextButtonEnable, hasOption), cardComposer, 6, 52);
                  index = nextIndex;
               }

               cardComposer.N();
               // The submit button fills the width, with 16 dp above it and 24 dp below it.
               androidx.compose.ui.e_2 submitModifier = androidx.compose.foundation.layout.e_2.m(androidx.compose.foundation.layout.f_2.f(androidx.compose.ui.e_2.a_5, 0.0F, 1, null), 0.0F, v2.g_2.k(spacing), 0.0F, v2.g_2.k(24), 5, null);
               String buttonLabel;
               if(ctaAction != null) {
                  buttonLabel = ctaAction.getText();
               } else {
                  buttonLabel = null;
               }

               // A null ctaAction, or a null getText(), both give an empty button label.
               String buttonText = buttonLabel == null ? "" : buttonLabel;
               int buttonIcon = AppDrawables.ctaButtonIcon;
               // isGradient compares the action type with CTAButtonType.GRADIANT.toString(); when
               // ctaAction is null, the compared value is null.
               boolean isGradient = tk.p_2.c(ctaAction != null ? ctaAction.getType() : null, CTAButtonType.GRADIANT.toString());
               cardComposer.e(1157296644);
               boolean callbackChanged = cardComposer.R(onSubmitClicked);
               Object rememberedClick = cardComposer.f();
               // A new GiveSubmitClick is built only when R reports that onSubmitClicked changed
               // or when the slot still holds the u0.k_2.a.a() marker, so later passes hand the
               // button the same stored object.
               if(callbackChanged || rememberedClick == u0.k_2.a.a()) {
                  rememberedClick = new GiveSubmitClick(onSubmitClicked);
                  cardComposer.J(rememberedClick);
               }

               cardComposer.N();
               // The fourth argument is an empty string, and hasOption is the fifth, so the
               // button's enabled input changes with every option click.
               PrimaryButtonViewKt.PrimaryButtonView(submitModifier, buttonText, buttonIcon, "", hasOption, null, isGradient, (sk.a_2)rememberedClick, cardComposer, 27654, 32);
               // These closing calls mirror, in reverse order, the e(2058660585), s(),
               // e(-1323940314) and e(-483455358) calls that opened the column, then the outer
               // card group.
               cardComposer.N();
               cardComposer.O();
               cardComposer.N();
               cardComposer.N();
               if(u0.m_2.I()) {
                  u0.m_2.S();
               }

            }
         }
      }

      // The card's colors come from cardDefaults.a, based on d0_2's w() color, and it uses the
      // elevation built earlier; GiveSurveyCardContent is wrapped under key -1409845500, the same
      // key its trace call uses.
      s0.i_2.a(null, null, cardDefaults.a(d0_2.a.a(startedComposer, d0_2.b).w(), 0L, 0L, 0L, startedComposer, defaultsFlags << 12, 14), cardElevation, null, b1.c_2.b(startedComposer, -1409845500, true, new GiveSurveyCardContent()), startedComposer, 196608, 19);
      if(u0.m_2.I()) {
         u0.m_2.S();
      }

      // As in the other composables, the restart lambda is registered only when x() returns a
      // scope.
      f2_2 restartScope = startedComposer.x();
      if(restartScope != null) {
         final class GiveSurveyRestart extends tk.q_2 implements sk.p_2 {
            GiveSurveyRestart() {
               super(2);
            }

            @Override
            public Object H0(Object value, Object force) {
               this.invoke((u0.k_2)value, ((Number)force).intValue());
               return s_2.a;
            }

            public final void invoke(u0.k_2 restartedComposer, int force) {
               ProfileSurveyQuestionViewKt.GiveSurveyQuestionView(question, ctaAction, nextButtonEnable, selectedArrayList, checkModification, onSubmitClicked, restartedComposer, y1_2.a(changed | 1));
            }
         }
         restartScope.a(new GiveSurveyRestart());
      }

   }

   /**
    * Draws a headline title followed by an image-card grid of the options, using spacing of 16 on
    * both grid axes. When getOptions() returns null, only the title is drawn.
    */
   public static final void QuizQuestionViewScreen(Question question, e1_2 nextButtonEnable, ArrayList selectedArrayList, e1_2 checkModification, u0.k_2 composer, int changed) {
      u0.k_2 startedComposer = composer.q(-192613774);
      if(u0.m_2.I()) {
         u0.m_2.T(-192613774, changed, -1, "com.sydenex.android.ccnamobileapp.survey.view.QuizQuestionViewScreen (ProfileSurveyQuestionView.kt:185)");
      }

      androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
      androidx.compose.ui.e_2 columnModifier = androidx.compose.foundation.layout.f_2.w(modifierCompanion, null, false, 3, null);
      startedComposer.e(-483455358);
      d0.c_2 arrangement = d0.c_2.a;
      // The column is measured from arrangement.h() and g1.b_2.a.k(); the same arrangement object
      // later supplies the grid spacing through o().
      c0_2 columnMeasurePolicy = d0.k_2.a(arrangement.h(), g1.b_2.a.k(), startedComposer, 0);
      startedComposer.e(-1323940314);
      int compositeKeyHash = u0.i_2.a(startedComposer, 0);
      u_2 localMap = startedComposer.F();
      a2.g_2.a_2 nodeCompanion = a2.g_2.a_5;
      sk.a_2 nodeFactory = nodeCompanion.a();
      sk.q_2 skippableUpdate = v_2.b(columnModifier);
      if(!(startedComposer.v() instanceof u0.e_2)) {
         u0.i_2.c();
      }

      startedComposer.s();
      if(startedComposer.n()) {
         startedComposer.m(nodeFactory);
      } else {
         startedComposer.I();
      }

      u0.k_2 updater = j3_2.a(startedComposer);
      j3_2.b(updater, columnMeasurePolicy, nodeCompanion.e());
      j3_2.b(updater, localMap, nodeCompanion.g());
      sk.p_2 setCompositeKeyHash = nodeCompanion.b();
      if(updater.n() || !tk.p_2.c(updater.f(), compositeKeyHash)) {
         updater.J(compositeKeyHash);
         updater.B(compositeKeyHash, setCompositeKeyHash);
      }

      skippableUpdate.O(h2_2.a(h2_2.b(startedComposer)), startedComposer, 0);
      startedComposer.e(2058660585);
      d0.m_2 columnScopeInstance = d0.m_2.a;
      float spacing = 16;
      // The title has 16 dp of top padding only; mask 13 leaves the other three padding values at
      // their defaults.
      androidx.compose.ui.e_2 titleModifier = androidx.compose.foundation.layout.e_2.m(modifierCompanion, 0.0F, v2.g_2.k(spacing), 0.0F, 0.0F, 13, null);
      String title = question.getTitle();
      String titleText = title == null ? "" : title;
      g0_2 titleStyle = AppTypographyKt.getTypography().getHeadline();
      TCCCTextViewKt.TCCCTextView(titleText, titleModifier, 0, t2.j_2.b.a(), 0, 0, titleStyle, 0L, null, startedComposer, 48, 436);
      List options = question.getOptions();
      startedComposer.e(-523901788);
      // The null check keeps the grid out of the tree entirely when there are no options, while
      // the surrounding e(-523901788) and N() calls still run in pairs.
      if(options != null) {
         final class QuizGridContent extends tk.q_2 implements sk.l_2 {
            QuizGridContent() {
               super(1);
            }

            @Override
            public Object R(Object value) {
               this.invoke((b0_2)value);
               return s_2.a;
            }

            public final void invoke(b0_2 gridScope) {
               // Registers options.size() grid items; each item gets its content type from
               // QuizOptionContentType and its content from QuizOptionItem, which looks up the
               // option by index.
               gridScope.c(options.size(), null, null, new QuizOptionContentType(options), b1.c_2.c(1229287273, true, new QuizOptionItem(options, selectedArrayList, question, nextButtonEnable, checkModification)));
            }
         }

         // The grid is built with f0.b_2.b_3(2), a full-width modifier with 16 dp of top padding
         // and SemanticsSetup, and o(16) for both spacing arguments.
         f0.i_2.a(new f0.b_2.b_3(2), g2.m_2.d(androidx.compose.foundation.layout.e_2.m(androidx.compose.foundation.layout.f_2.w(modifierCompanion, null, false, 3, null), 0.0F, v2.g_2.k(spacing), 0.0F, 0.0F, 13, null), false, ProfileSurveyQuestionViewKt.SemanticsSetup.INSTANCE, 1, null), null, null, false, arrangement.o(v2.g_2.k(spacing)), arrangement.o(v2.g_2.k(spacing)), null, false, new QuizGridContent(), startedComposer, 1769472, 412);
      }

      // The grid group is closed first, then the column's four calls in reverse order of opening.
      startedComposer.N();
      startedComposer.N();
      startedComposer.O();
      startedComposer.N();
      startedComposer.N();
      if(u0.m_2.I()) {
         u0.m_2.S();
      }

      f2_2 restartScope = startedComposer.x();
      if(restartScope != null) {
         final class QuizRestart extends tk.q_2 implements sk.p_2 {
            QuizRestart() {
               super(2);
            }

            @Override
            public Object H0(Object value, Object force) {
               this.invoke((u0.k_2)value, ((Number)force).intValue());
               return s_2.a;
            }

            public final void invoke(u0.k_2 restartedComposer, int force) {
               ProfileSurveyQuestionViewKt.QuizQuestionViewScreen(question, nextButtonEnable, selectedArrayList, checkModification, restartedComposer, y1_2.a(changed | 1));
            }
         }
         restartScope.a(new QuizRestart());
      }

   }

   /**
    * Click handler for the card layout: it changes selectedArrayList at index and then refreshes
    * checkModification and the card's own hasOption flag.
    */
   public static final class GiveOptionClick extends tk.q_2 implements sk.a_2 {
      public final Question question;
      public final ArrayList selectedArrayList;
      public final int index;
      public final e1_2 checkModification;
      public final e1_2 nextButtonEnable;
      public final e1_2 hasOption;

      public GiveOptionClick(Question question, ArrayList selectedArrayList, int index, e1_2 checkModification, e1_2 nextButtonEnable, e1_2 hasOption) {
         super(0);
         this.question = question;
         this.selectedArrayList = selectedArrayList;
         this.index = index;
         this.checkModification = checkModification;
         this.nextButtonEnable = nextButtonEnable;
         this.hasOption = hasOption;
      }

      @Override
      public Object B() {
         this.invoke();
         return s_2.a;
      }

      public final void invoke() {
         // For SINGLESELECTION, every entry is cleared first, so the toggle below reads false and
         // always sets the clicked entry to true; clicking a chosen option keeps it chosen.
         if(tk.p_2.c(this.question.getType(), "SINGLESELECTION")) {
            Iterator iterator = this.selectedArrayList.iterator();
            while(iterator.hasNext()) {
               ((e1_2)((fk.i_2)iterator.next()).c()).setValue(Boolean.FALSE);
            }
         }

         ((e1_2)((fk.i_2)this.selectedArrayList.get(this.index)).c()).setValue(!(Boolean)((e1_2)((fk.i_2)this.selectedArrayList.get(this.index)).c()).getValue());
         // nextButtonEnable is read but not written in this handler, so checkModification receives
         // the value nextButtonEnable already held before the click.
         this.checkModification.setValue(this.nextButtonEnable.getValue());
         // hasOption becomes true when any entry is true after the change; it drives the submit
         // button's enabled input in GiveSurveyQuestionView.
         this.hasOption.setValue(ProfileSurveyQuestionViewKt.isAnySelected(this.selectedArrayList));
      }
   }

   /**
    * Wraps onSubmitClicked so the remembered object in GiveSurveyQuestionView can be reused while
    * the callback stays the same.
    */
   public static final class GiveSubmitClick extends tk.q_2 implements sk.a_2 {
      public final sk.a_2 onSubmitClicked;

      public GiveSubmitClick(sk.a_2 onSubmitClicked) {
         super(0);
         this.onSubmitClicked = onSubmitClicked;
      }

      @Override
      public Object B() {
         this.invoke();
         return s_2.a;
      }

      public final void invoke() {
         // Calls the caller's callback through B() and ignores its return value.
         this.onSubmitClicked.B();
      }
   }

   /**
    * Header entry of the profile list: a headline title, plus a description that appears only when
    * getDescription() is not null.
    */
   public static final class ProfileSurveyHeaderItem extends tk.q_2 implements sk.q_2 {
      public final Question question;

      public ProfileSurveyHeaderItem(Question question) {
         super(3);
         this.question = question;
      }

      @Override
      public Object O(Object scope, Object value, Object flags) {
         this.invoke((e0.c_2)scope, (u0.k_2)value, ((Number)flags).intValue());
         return s_2.a;
      }

      public final void invoke(e0.c_2 itemScope, u0.k_2 composer, int changed) {
         // Same skip rule as the card body: masked flags equal to 16 together with t() skip the
         // content through A().
         if((changed & 0x51) == 16 && composer.t()) {
            composer.A();
         } else {
            if(u0.m_2.I()) {
               u0.m_2.T(-49136020, changed, -1, "com.sydenex.android.ccnamobileapp.survey.view.ProfileSurveyQuestionView.<anonymous>.<anonymous> (ProfileSurveyQuestionView.kt:63)");
            }

            androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
            float spacing = 16;
            androidx.compose.ui.e_2 titleModifier = androidx.compose.foundation.layout.e_2.m(modifierCompanion, 0.0F, v2.g_2.k(spacing), 0.0F, 0.0F, 13, null);
            String title = this.question.getTitle();
            String titleText = title == null ? "" : title;
            g0_2 titleStyle = AppTypographyKt.getTypography().getHeadline();
            t2.j_2.a_2 textAlign = t2.j_2.b;
            TCCCTextViewKt.TCCCTextView(titleText, titleModifier, 0, textAlign.a(), 0, 0, titleStyle, 0L, null, composer, 48, 436);
            // Only a null description hides the text view; an empty description still draws one,
            // with its 16 dp top padding.
            if(this.question.getDescription() != null) {
               androidx.compose.ui.e_2 descriptionModifier = androidx.compose.foundation.layout.f_2.f(androidx.compose.foundation.layout.e_2.m(modifierCompanion, 0.0F, v2.g_2.k(spacing), 0.0F, 0.0F, 13, null), 0.0F, 1, null);
               String description = this.question.getDescription();
               String descriptionText = description == null ? "" : description;
               g0_2 descriptionStyle = AppTypographyKt.getTypography().getBody();
               long descriptionColor = AppColorsKt.getDescriptionColor();
               // The flag 12582960 differs from the title's 48 because a description color is
               // passed in addition to the style.
               TCCCTextViewKt.TCCCTextView(descriptionText, descriptionModifier, 0, textAlign.a(), 0, 0, descriptionStyle, descriptionColor, null, composer, 12582960, 308);
            }

            if(u0.m_2.I()) {
               u0.m_2.S();
            }
         }
      }
   }

   /**
    * One checkbox entry of the profile list; it holds the option's position so it can read and
    * change the matching element of selectedArrayList.
    */
   public static final class ProfileSurveyOptionItem extends tk.q_2 implements sk.q_2 {
      public final ArrayList selectedArrayList;
      public final int index;
      public final QuestionOption option;
      public final Question question;
      public final e1_2 nextButtonEnable;
      public final e1_2 checkModification;

      public ProfileSurveyOptionItem(ArrayList selectedArrayList, int index, QuestionOption option, Question question, e1_2 nextButtonEnable, e1_2 checkModification) {
         super(3);
         this.selectedArrayList = selectedArrayList;
         this.index = index;
         this.option = option;
         this.question = question;
         this.nextButtonEnable = nextButtonEnable;
         this.checkModification = checkModification;
      }

      @Override
      public Object O(Object scope, Object value, Object flags) {
         this.invoke((e0.c_2)scope, (u0.k_2)value, ((Number)flags).intValue());
         return s_2.a;
      }

      public final void invoke(e0.c_2 itemScope, u0.k_2 composer, int changed) {
         if((changed & 0x51) == 16 && composer.t()) {
            composer.A();
         } else {
            if(u0.m_2.I()) {
               u0.m_2.T(-2097562136, changed, -1, "com.sydenex.android.ccnamobileapp.survey.view.ProfileSurveyQuestionView.<anonymous>.<anonymous>.<anonymous> (ProfileSurveyQuestionView.kt:83)");
            }

            androidx.compose.ui.e_2 optionModifier = androidx.compose.foundation.layout.f_2.f(androidx.compose.foundation.layout.e_2.m(androidx.compose.ui.e_2.a_5, 0.0F, v2.g_2.k(16), 0.0F, 0.0F, 13, null), 0.0F, 1, null);
            // Reads the e1_2 at index on every pass, so selectedArrayList must not shrink below
            // index + 1 while the list is shown.
            e1_2 checkedState = (e1_2)((fk.i_2)this.selectedArrayList.get(this.index)).c();
            String label = this.option.getText();
            // A new ProfileOptionClick is built on every pass of this entry; it carries the same
            // captured references each time.
            TCCCCheckBoxButtonKt.TCCCCheckBoxButton(optionModifier, label == null ? "" : label, null, checkedState, null, null, new ProfileOptionClick(this.question, this.selectedArrayList, this.index, this.nextButtonEnable, this.checkModification), composer, 6, 52);
            if(u0.m_2.I()) {
               u0.m_2.S();
            }
         }
      }
   }

   /**
    * Click handler for the profile list: it changes the clicked entry, then derives
    * nextButtonEnable from all entries and copies that value into checkModification.
    */
   public static final class ProfileOptionClick extends tk.q_2 implements sk.a_2 {
      public final Question question;
      public final ArrayList selectedArrayList;
      public final int index;
      public final e1_2 nextButtonEnable;
      public final e1_2 checkModification;

      public ProfileOptionClick(Question question, ArrayList selectedArrayList, int index, e1_2 nextButtonEnable, e1_2 checkModification) {
         super(0);
         this.question = question;
         this.selectedArrayList = selectedArrayList;
         this.index = index;
         this.nextButtonEnable = nextButtonEnable;
         this.checkModification = checkModification;
      }

      @Override
      public Object B() {
         this.invoke();
         return s_2.a;
      }

      public final void invoke() {
         // For SINGLESELECTION, clearing first means the toggle always ends at true. For other
         // types, the toggle flips only the clicked entry: [true, false] with index 0 becomes
         // [false, false].
         if(tk.p_2.c(this.question.getType(), "SINGLESELECTION")) {
            Iterator iterator = this.selectedArrayList.iterator();
            while(iterator.hasNext()) {
               ((e1_2)((fk.i_2)iterator.next()).c()).setValue(Boolean.FALSE);
            }
         }

         ((e1_2)((fk.i_2)this.selectedArrayList.get(this.index)).c()).setValue(!(Boolean)((e1_2)((fk.i_2)this.selectedArrayList.get(this.index)).c()).getValue());
         // nextButtonEnable is recomputed before checkModification copies it, so both hold the
         // same value after every click; reversing the two lines would copy the previous value
         // instead.
         this.nextButtonEnable.setValue(ProfileSurveyQuestionViewKt.isAnySelected(this.selectedArrayList));
         this.checkModification.setValue(this.nextButtonEnable.getValue());
      }
   }

   /**
    * Content-type function for the quiz grid: for every index it returns null.
    */
   public static final class QuizOptionContentType extends tk.q_2 implements sk.l_2 {
      public final List options;

      public QuizOptionContentType(List options) {
         super(1);
         this.options = options;
      }

      @Override
      public Object R(Object value) {
         return this.invoke(((Number)value).intValue());
      }

      public final Object invoke(int index) {
         // The lookup discards its result, but an index outside options still makes List.get throw
         // before null is returned.
         this.options.get(index);
         return null;
      }
   }

   /**
    * Builds one bordered, rounded grid cell per index. The border color follows the entry of
    * selectedArrayList at the same index, and the cell body is a QuizOptionCard.
    */
   public static final class QuizOptionItem extends tk.q_2 implements sk.r_2 {
      public final List options;
      public final ArrayList selectedArrayList;
      public final Question question;
      public final e1_2 nextButtonEnable;
      public final e1_2 checkModification;

      public QuizOptionItem(List options, ArrayList selectedArrayList, Question question, e1_2 nextButtonEnable, e1_2 checkModification) {
         super(4);
         this.options = options;
         this.selectedArrayList = selectedArrayList;
         this.question = question;
         this.nextButtonEnable = nextButtonEnable;
         this.checkModification = checkModification;
      }

      public final void invoke(f0.q_2 itemScope, int index, u0.k_2 composer, int changed) {
         int dirty;
         // Builds the dirty flags. With changed 0, when R and i both return false, dirty = 0 | 2 |
         // 16 = 18; when both return true, dirty = 4 | 32 = 36.
         if((changed & 0xe) == 0) {
            dirty = changed | (composer.R(itemScope) ? 4 : 2);
         } else {
            dirty = changed;
         }

         if((changed & 0x70) == 0) {
            dirty |= composer.i(index) ? 32 : 16;
         }

         // Skipping needs (dirty & 0x2db) == 146. For changed = 128 with both checks false, dirty
         // = 128 | 2 | 16 = 146, and 146 & 731 = 146, so the cell is skipped when t() is true.
         // With changed 0, 18 never matches.
         if((dirty & 0x2db) == 146 && composer.t()) {
            composer.A();
         } else {
            if(u0.m_2.I()) {
               u0.m_2.T(1229287273, dirty, -1, "androidx.compose.foundation.lazy.grid.itemsIndexed.<anonymous> (LazyGridDsl.kt:487)");
            }

            // The option is looked up by grid index, so options and selectedArrayList must line up
            // position by position.
            QuestionOption option = (QuestionOption)this.options.get(index);
            // Each cell fills the available width and is 158 dp tall, which is exactly the 102 dp
            // image plus the 56 dp label band drawn inside it.
            androidx.compose.ui.e_2 cardModifier = androidx.compose.foundation.layout.f_2.g(androidx.compose.foundation.layout.f_2.d(androidx.compose.ui.e_2.a_5, 0.0F, 1, null), v2.g_2.k(158));
            float borderWidth = v2.g_2.k(2);
            // Border color is l1.c0_2.b.f() when the entry is true and l1.c0_2.b.a() otherwise.
            long borderColor = ((Boolean)((e1_2)((fk.i_2)this.selectedArrayList.get(index)).c()).getValue()).booleanValue() ? l1.c0_2.b.f() : l1.c0_2.b.a();
            float cornerRadius = 32;
            // The border and the card shape both use a 32 dp corner radius, so the 2 dp outline
            // follows the card's corners.
            s0.i_2.a(z.f_2.f(cardModifier, borderWidth, borderColor, k0.g_2.c(v2.g_2.k(cornerRadius))), k0.g_2.c(v2.g_2.k(cornerRadius)), null, null, null, b1.c_2.b(composer, -1556546636, true, new QuizOptionCard(this.selectedArrayList, index, this.question, this.nextButtonEnable, this.checkModification, option)), composer, 196608, 28);
            if(u0.m_2.I()) {
               u0.m_2.S();
            }
         }
      }

      @Override
      public Object d0(Object scope, Object index, Object value, Object flags) {
         this.invoke((f0.q_2)scope, ((Number)index).intValue(), (u0.k_2)value, ((Number)flags).intValue());
         return s_2.a;
      }
   }

   /**
    * Body of a quiz cell: a column with the option image above a label band whose colors swap with
    * the selection. A change of selection on the cell is routed to QuizOptionSelect.
    */
   public static final class QuizOptionCard extends tk.q_2 implements sk.q_2 {
      public final ArrayList selectedArrayList;
      public final int index;
      public final Question question;
      public final e1_2 nextButtonEnable;
      public final e1_2 checkModification;
      public final QuestionOption option;

      public QuizOptionCard(ArrayList selectedArrayList, int index, Question question, e1_2 nextButtonEnable, e1_2 checkModification, QuestionOption option) {
         super(3);
         this.selectedArrayList = selectedArrayList;
         this.index = index;
         this.question = question;
         this.nextButtonEnable = nextButtonEnable;
         this.checkModification = checkModification;
         this.option = option;
      }

      @Override
      public Object O(Object scope, Object value, Object flags) {
         this.invoke((d0.l_2)scope, (u0.k_2)value, ((Number)flags).intValue());
         return s_2.a;
      }

      public final void invoke(d0.l_2 cardScope, u0.k_2 composer, int changed) {
         if((changed & 0x51) == 16 && composer.t()) {
            composer.A();
         } else {
            if(u0.m_2.I()) {
               u0.m_2.T(-1556546636, changed, -1, "com.sydenex.android.ccnamobileapp.survey.view.QuizQuestionViewScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ProfileSurveyQuestionView.kt:219)");
            }

            androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
            // The content modifier fills the width and passes the entry's current Boolean,
            // g2.g_2.b.b() and a QuizOptionSelect into j0.c_2.c, then clips it with a 32 dp corner
            // shape matching the outer card.
            androidx.compose.ui.e_2 cardContentModifier = i1.f_2.a(j0.c_2.c(androidx.compose.foundation.layout.f_2.f(modifierCompanion, 0.0F, 1, null), (Boolean)((e1_2)((fk.i_2)this.selectedArrayList.get(this.index)).c()).getValue(), false, g2.g_2.h(g2.g_2.b.b()), new QuizOptionSelect(this.question, this.selectedArrayList, this.index, this.nextButtonEnable, this.checkModification), 2, null), k0.g_2.c(v2.g_2.k(32)));
            QuestionOption currentOption = this.option;
            ArrayList selections = this.selectedArrayList;
            int optionIndex = this.index;
            composer.e(-483455358);
            d0.c_2 arrangement = d0.c_2.a;
            d0.c_2.m_2 verticalArrangement = arrangement.h();
            g1.b_2.a_2 alignment = g1.b_2.a;
            c0_2 columnMeasurePolicy = d0.k_2.a(verticalArrangement, alignment.k(), composer, 0);
            composer.e(-1323940314);
            int compositeKeyHash = u0.i_2.a(composer, 0);
            u_2 localMap = composer.F();
            a2.g_2.a_2 nodeCompanion = a2.g_2.a_5;
            sk.a_2 nodeFactory = nodeCompanion.a();
            sk.q_2 skippableUpdate = v_2.b(cardContentModifier);
            if(!(composer.v() instanceof u0.e_2)) {
               u0.i_2.c();
            }

            composer.s();
            if(composer.n()) {
               composer.m(nodeFactory);
            } else {
               composer.I();
            }

            u0.k_2 updater = j3_2.a(composer);
            j3_2.b(updater, columnMeasurePolicy, nodeCompanion.e());
            j3_2.b(updater, localMap, nodeCompanion.g());
            sk.p_2 setCompositeKeyHash = nodeCompanion.b();
            if(updater.n() || !tk.p_2.c(updater.f(), compositeKeyHash)) {
               updater.J(compositeKeyHash);
               updater.B(compositeKeyHash, setCompositeKeyHash);
            }

            skippableUpdate.O(h2_2.a(h2_2.b(composer)), composer, 0);
            composer.e(2058660585);
            d0.l_2 columnScopeInstance = d0.m_2.a;
            String imageUrl = currentOption.getImageUrl();
            String imageData = imageUrl == null ? "" : imageUrl;
            composer.e(604400049);
            y5.b_2.a_2 transform = y5.b_2.a_2.b;
            // The image loader comes from y5.a_2.c, and the request is built from the Context read
            // through composer.C.
            v5.e_2 imageLoader = y5.a_2.c(y5.d_2.a(), composer, 6);
            composer.e(604401818);
            // A null image URL becomes an empty string, so the request is always built with
            // non-null data.
            f6.g_2.a_2 requestBuilder = new f6.g_2.a_2((Context)composer.C(b2.d0_2.g())).b(imageData);
            // e and d both receive AppDrawables.optionImagePlaceholder.
            requestBuilder.e(AppDrawables.optionImagePlaceholder);
            requestBuilder.d(AppDrawables.optionImagePlaceholder);
            y5.b_2 painter = y5.c_2.d(requestBuilder.a(), imageLoader, transform, composer, 584, 0);
            // These two N() calls close the e(604401818) and e(604400049) groups opened around the
            // image request.
            composer.N();
            composer.N();
            String imageDescription = currentOption.getImageDescription();
            String contentDescription = imageDescription == null ? "" : imageDescription;
            y1.f_2 contentScale = y1.f_2.a.a();
            // The image is 102 dp tall and fills the width, and EmptySemantics is merged into its
            // semantics; a null image description becomes an empty content description.
            z.c0_2.a(painter, contentDescription, g2.m_2.a(androidx.compose.foundation.layout.f_2.f(androidx.compose.foundation.layout.f_2.g(modifierCompanion, v2.g_2.k(102)), 0.0F, 1, null), ProfileSurveyQuestionViewKt.EmptySemantics.INSTANCE), null, contentScale, 0.0F, null, composer, 24576, 104);
            // The label band is 56 dp tall. Its background is l1.c0_2.b.a() when selected and
            // l1.c0_2.b.h() otherwise, the reverse of the text colors below.
            androidx.compose.ui.e_2 labelBackgroundModifier = androidx.compose.foundation.c_2.d(androidx.compose.foundation.layout.f_2.g(modifierCompanion, v2.g_2.k(56)), ((Boolean)((e1_2)((fk.i_2)selections.get(optionIndex)).c()).getValue()).booleanValue() ? l1.c0_2.b.a() : l1.c0_2.b.h(), null, 2, null);
            d0.c_2.f_2 labelArrangement = arrangement.b();
            composer.e(-483455358);
            // Unlike the outer column, this one uses arrangement.b() and passes flag 6.
            c0_2 labelMeasurePolicy = d0.k_2.a(labelArrangement, alignment.k(), composer, 6);
            composer.e(-1323940314);
            int labelKeyHash = u0.i_2.a(composer, 0);
            u_2 labelLocalMap = composer.F();
            sk.a_2 labelNodeFactory = nodeCompanion.a();
            sk.q_2 labelSkippableUpdate = v_2.b(labelBackgroundModifier);
            if(!(composer.v() instanceof u0.e_2)) {
               u0.i_2.c();
            }

            composer.s();
            if(composer.n()) {
               composer.m(labelNodeFactory);
            } else {
               composer.I();
            }

            u0.k_2 labelUpdater = j3_2.a(composer);
            j3_2.b(labelUpdater, labelMeasurePolicy, nodeCompanion.e());
            j3_2.b(labelUpdater, labelLocalMap, nodeCompanion.g());
            sk.p_2 labelSetKeyHash = nodeCompanion.b();
            if(labelUpdater.n() || !tk.p_2.c(labelUpdater.f(), labelKeyHash)) {
               labelUpdater.J(labelKeyHash);
               labelUpdater.B(labelKeyHash, labelSetKeyHash);
            }

            labelSkippableUpdate.O(h2_2.a(h2_2.b(composer)), composer, 0);
            composer.e(2058660585);
            String text = currentOption.getText();
            String labelText = text == null ? "" : text;
            float labelPadding = 8;
            // The label has 8 dp padding on left, right and bottom, none on top (mask 2), and is
            // aligned inside the outer column's scope through alignment.g().
            androidx.compose.ui.e_2 labelModifier = androidx.compose.foundation.layout.f_2.f(columnScopeInstance.c(androidx.compose.foundation.layout.e_2.m(modifierCompanion, v2.g_2.k(labelPadding), 0.0F, v2.g_2.k(labelPadding), v2.g_2.k(labelPadding), 2, null), alignment.g()), 0.0F, 1, null);
            g0_2 labelStyle = AppTypographyKt.getTypography().getLabel();
            // Text color is h() when selected and a() otherwise, the opposite pair from the band
            // background, so the text keeps contrast in both states.
            long labelColor = ((Boolean)((e1_2)((fk.i_2)selections.get(optionIndex)).c()).getValue()).booleanValue() ? l1.c0_2.b.h() : l1.c0_2.b.a();
            TCCCTextViewKt.TCCCTextView(labelText, labelModifier, 0, t2.j_2.b.a(), 0, 0, labelStyle, labelColor, null, composer, 0, 308);
            // The first four calls close the label column (e(2058660585), s(), e(-1323940314),
            // e(-483455358)), and the next four close the outer column in the same order.
            composer.N();
            composer.O();
            composer.N();
            composer.N();
            composer.N();
            composer.O();
            composer.N();
            composer.N();
            if(u0.m_2.I()) {
               u0.m_2.S();
            }
         }
      }
   }

   /**
    * Selection callback for a quiz cell: unlike the checkbox handlers, it stores the Boolean it
    * receives instead of flipping the stored value.
    */
   public static final class QuizOptionSelect extends tk.q_2 implements sk.l_2 {
      public final Question question;
      public final ArrayList selectedArrayList;
      public final int index;
      public final e1_2 nextButtonEnable;
      public final e1_2 checkModification;

      public QuizOptionSelect(Question question, ArrayList selectedArrayList, int index, e1_2 nextButtonEnable, e1_2 checkModification) {
         super(1);
         this.question = question;
         this.selectedArrayList = selectedArrayList;
         this.index = index;
         this.nextButtonEnable = nextButtonEnable;
         this.checkModification = checkModification;
      }

      @Override
      public Object R(Object value) {
         this.invoke((Boolean)value);
         return s_2.a;
      }

      public final void invoke(boolean selected) {
         // For SINGLESELECTION, clearing every entry before storing the value means that passing
         // false leaves no entry selected, and passing true leaves exactly one selected.
         if(tk.p_2.c(this.question.getType(), "SINGLESELECTION")) {
            Iterator iterator = this.selectedArrayList.iterator();
            while(iterator.hasNext()) {
               ((e1_2)((fk.i_2)iterator.next()).c()).setValue(Boolean.FALSE);
            }
         }

         ((e1_2)((fk.i_2)this.selectedArrayList.get(this.index)).c()).setValue(selected);
         // The same ordering as ProfileOptionClick applies: nextButtonEnable is recomputed from
         // every entry first, then copied into checkModification.
         this.nextButtonEnable.setValue(ProfileSurveyQuestionViewKt.isAnySelected(this.selectedArrayList));
         this.checkModification.setValue(this.nextButtonEnable.getValue());
      }
   }

   /**
    * A single shared instance whose invoke does nothing; the quiz image passes it to g2.m_2.a.
    */
   public static final class EmptySemantics extends tk.q_2 implements sk.l_2 {
      public static final ProfileSurveyQuestionViewKt.EmptySemantics INSTANCE = new ProfileSurveyQuestionViewKt.EmptySemantics();

      public EmptySemantics() {
         super(1);
      }

      // leaves the cleared semantics empty
      public final void invoke(g2.v_2 semantics) {
      }

      @Override
      public Object R(Object value) {
         this.invoke((g2.v_2)value);
         return s_2.a;
      }
   }

   /**
    * A single shared instance, used on the quiz grid's modifier, that applies g2.b_2(0, 0) through
    * g2.t_2.S.
    */
   public static final class SemanticsSetup extends tk.q_2 implements sk.l_2 {
      public static final ProfileSurveyQuestionViewKt.SemanticsSetup INSTANCE = new ProfileSurveyQuestionViewKt.SemanticsSetup();

      public SemanticsSetup() {
         super(1);
      }

      public final void invoke(g2.v_2 semantics) {
         g2.t_2.S(semantics, new g2.b_2(0, 0));
      }

      @Override
      public Object R(Object value) {
         this.invoke((g2.v_2)value);
         return s_2.a;
      }
   }

   /**
    * Has the same body as SemanticsSetup, but is applied to the profile list's container modifier
    * instead of the quiz grid.
    */
   public static final class GridSemanticsSetup extends tk.q_2 implements sk.l_2 {
      public static final ProfileSurveyQuestionViewKt.GridSemanticsSetup INSTANCE = new ProfileSurveyQuestionViewKt.GridSemanticsSetup();

      public GridSemanticsSetup() {
         super(1);
      }

      public final void invoke(g2.v_2 semantics) {
         g2.t_2.S(semantics, new g2.b_2(0, 0));
      }

      @Override
      public Object R(Object value) {
         this.invoke((g2.v_2)value);
         return s_2.a;
      }
   }
}
