package survey.ui;

import android.content.Context;

import com.sydenex.android.ccnamobileapp.give.models.CTAAction;
import com.sydenex.android.ccnamobileapp.survey.models.Question;
import com.sydenex.android.ccnamobileapp.survey.models.QuestionOption;

import androidx.compose.foundation.lazy.LazyListScope;

import androidx.compose.foundation.lazy.grid.LazyGridScope;

import kotlin.Unit;

import androidx.compose.ui.text.TextStyle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import resources.AppDrawables;

import androidx.compose.material3.MaterialTheme;

import theme.AppColorsKt;
import theme.AppTypographyKt;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import widgets.CTAButtonType;
import widgets.PrimaryButtonViewKt;
import widgets.TCCCCheckBoxButtonKt;
import app.ui.widgets.TCCCTextViewKt;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

/**
 * Three composable question layouts (a lazy list, a card and an image grid) that share one
 * selection model. selectedArrayList holds one entry per option, in option order, and each entry
 * carries the option's boolean selection state. Every view reads and writes that list by option
 * index, so it must have at least as many entries as question.getOptions(), or the get(index)
 * calls throw IndexOutOfBoundsException.
 */
public abstract class ProfileSurveyQuestionViewKt {
   /**
    * Profile layout: one header item followed by one checkbox item per option. Selecting an option
    * updates nextButtonEnable and checkModification, which the caller supplies and reads.
    */
   public static final void ProfileSurveyQuestionView(Question question, MutableState nextButtonEnable, ArrayList selectedArrayList, MutableState checkModification, androidx.compose.runtime.Composer composer, int changed) {
      androidx.compose.runtime.Composer startedComposer = composer.q(236688344);
      if(androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
         androidx.compose.runtime.ComposerKt.traceEventStart(236688344, changed, -1, "com.sydenex.android.ccnamobileapp.survey.view.ProfileSurveyQuestionView (ProfileSurveyQuestionView.kt:54)");
      }

      // Builds the list items each time the list content runs. The header always comes first, so
      // option item n is list item n + 1, but it still reads selection entry n.
      final class ProfileSurveyListContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
         ProfileSurveyListContent() {
            super(1);
         }

         @Override
         public Object R(Object value) {
            this.invoke((LazyListScope)value);
            return Unit.INSTANCE;
         }

         public final void invoke(LazyListScope listScope) {
            LazyListScope.item$default(listScope, null, null, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-49136020, true, new ProfileSurveyHeaderItem(question)), 3, null);
            List options = question.getOptions();
            kotlin.jvm.internal.Intrinsics.checkNotNull(options);
            Iterable optionIterable = (Iterable)options;
            // The index starts at 0 and only grows, so it can go negative only after wrapping past
            // Integer.MAX_VALUE.
            int index = 0;
            for(Object element : optionIterable) {
               int nextIndex = index + 1;
               if(index < 0) {
                  kotlin.collections.CollectionsKt.s();
               }

               QuestionOption option = (QuestionOption)element;
               // The captured index ties this item to selectedArrayList.get(index). Reordering or
               // filtering options without doing the same to the list would make items toggle the
               // wrong state.
               LazyListScope.item$default(listScope, null, null, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-2097562136, true, new ProfileSurveyOptionItem(selectedArrayList, index, option, question, nextButtonEnable, checkModification)), 3, null);
               index = nextIndex;
            }
         }
      }

      androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(androidx.compose.ui.semantics.SemanticsModifierKt.semantics$default(androidx.compose.foundation.layout.SizeKt.wrapContentHeight$default(androidx.compose.ui.Modifier.Companion, null, false, 3, null), false, ProfileSurveyQuestionViewKt.GridSemanticsSetup.INSTANCE, 1, null), null, null, false, null, null, null, false, new ProfileSurveyListContent(), startedComposer, 0, 254);
      if(androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
         androidx.compose.runtime.ComposerKt.traceEventEnd();
      }

      // On restart the function runs again with the same question, states and list, so a new
      // selectedArrayList must come in through the arguments, not be swapped in afterwards.
      ScopeUpdateScope restartScope = startedComposer.x();
      if(restartScope != null) {
         final class ProfileSurveyRestart extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
            ProfileSurveyRestart() {
               super(2);
            }

            @Override
            public Object H0(Object value, Object force) {
               this.invoke((androidx.compose.runtime.Composer)value, ((Number)force).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(androidx.compose.runtime.Composer restartedComposer, int force) {
               ProfileSurveyQuestionViewKt.ProfileSurveyQuestionView(question, nextButtonEnable, selectedArrayList, checkModification, restartedComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }
         }
         restartScope.updateScope(new ProfileSurveyRestart());
      }

   }

   /**
    * Kept as a separate entry point that gives the same answer as hasAnySelected; the click
    * handlers all call this one.
    */
   public static final boolean isAnySelected(ArrayList selectedArrayList) {
      return hasAnySelected(selectedArrayList);
   }

   // true as soon as any option's selection state holds true
   public static final boolean hasAnySelected(ArrayList selectedArrayList) {
      Iterator iterator = selectedArrayList.iterator();
      // Jumping back here resets anySelected to false, but the same iterator keeps going, so no
      // entry is visited twice.
      outer:
      while(true) {
         boolean anySelected = false;
         while(iterator.hasNext()) {
            kotlin.Pair entry = (kotlin.Pair)iterator.next();
            // Once one true entry is seen, anySelected stays true and later entries are no longer
            // read. For [false, true, false], the first entry restarts the loop, the second sets
            // the flag, and the third is skipped.
            if(!anySelected && !(Boolean)((MutableState)entry.c()).getValue()) {
               continue outer;
            }

            anySelected = true;
         }

         // An empty list returns false, so a question with no options never reports a selection.
         return anySelected;
      }
   }

   /**
    * Give layout: a card with title, description, one checkbox per option and a submit button.
    * Unlike the other two views, the button state is kept in a local hasOption and not in
    * nextButtonEnable.
    */
   public static final void GiveSurveyQuestionView(Question question, CTAAction ctaAction, MutableState nextButtonEnable, ArrayList selectedArrayList, MutableState checkModification, kotlin.jvm.functions.Function0 onSubmitClicked, androidx.compose.runtime.Composer composer, int changed) {
      androidx.compose.runtime.Composer startedComposer = composer.q(-1877480138);
      if(androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
         androidx.compose.runtime.ComposerKt.traceEventStart(-1877480138, changed, -1, "com.sydenex.android.ccnamobileapp.survey.view.GiveSurveyQuestionView (ProfileSurveyQuestionView.kt:119)");
      }

      startedComposer.e(-492369756);
      Object remembered = startedComposer.f();
      // hasOption starts false on first composition, even if selectedArrayList already holds
      // selections. It changes only after the first option click, so the submit button gets false
      // until then.
      if(remembered == androidx.compose.runtime.Composer.Companion.a()) {
         remembered = SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
         startedComposer.J(remembered);
      }

      startedComposer.N();
      MutableState hasOption = (MutableState)remembered;
      androidx.compose.material3.CardDefaults cardDefaults = androidx.compose.material3.CardDefaults.a;
      float elevation = androidx.compose.ui.unit.Dp.k(4);
      int defaultsFlags = androidx.compose.material3.CardDefaults.b;
      // Card elevation is 4; the other elevation values are left at 0.
      androidx.compose.material3.CardElevation cardElevation = cardDefaults.b(elevation, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, startedComposer, defaultsFlags << 18 | 6, 62);

      final class GiveSurveyCardContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
         GiveSurveyCardContent() {
            super(3);
         }

         @Override
         public Object O(Object scope, Object value, Object flags) {
            this.invoke((androidx.compose.foundation.layout.ColumnScope)scope, (androidx.compose.runtime.Composer)value, ((Number)flags).intValue());
            return Unit.INSTANCE;
         }

         public final void invoke(androidx.compose.foundation.layout.ColumnScope cardScope, androidx.compose.runtime.Composer cardComposer, int cardChanged) {
            if((cardChanged & 0x51) == 16 && cardComposer.t()) {
               cardComposer.A();
            } else {
               if(androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                  androidx.compose.runtime.ComposerKt.traceEventStart(-1409845500, cardChanged, -1, "com.sydenex.android.ccnamobileapp.survey.view.GiveSurveyQuestionView.<anonymous> (ProfileSurveyQuestionView.kt:127)");
               }

               androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
               float spacing = 16;
               // In the mask 10 (2 + 8), the first and third values stay explicit, so the column
               // gets 16 on both of those sides and defaults on the rest.
               androidx.compose.ui.Modifier columnModifier = androidx.compose.foundation.layout.SizeKt.wrapContentHeight$default(androidx.compose.foundation.layout.PaddingKt.m(modifierCompanion, androidx.compose.ui.unit.Dp.k(spacing), 0.0F, androidx.compose.ui.unit.Dp.k(spacing), 0.0F, 10, null), null, false, 3, null);
               cardComposer.e(-483455358);
               MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.h(), androidx.compose.ui.Alignment.Companion.k(), cardComposer, 0);
               cardComposer.e(-1323940314);
               int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(cardComposer, 0);
               CompositionLocalMap localMap = cardComposer.F();
               androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
               kotlin.jvm.functions.Function0 nodeFactory = nodeCompanion.a();
               kotlin.jvm.functions.Function3 skippableUpdate = LayoutKt.modifierMaterializerOf(columnModifier);
               if(!(cardComposer.v() instanceof androidx.compose.runtime.Applier)) {
                  androidx.compose.runtime.ComposablesKt.invalidApplier();
               }

               cardComposer.s();
               if(cardComposer.n()) {
                  cardComposer.m(nodeFactory);
               } else {
                  cardComposer.I();
               }

               androidx.compose.runtime.Composer updater = Updater.a(cardComposer);
               Updater.b(updater, columnMeasurePolicy, nodeCompanion.e());
               Updater.b(updater, localMap, nodeCompanion.g());
               kotlin.jvm.functions.Function2 setCompositeKeyHash = nodeCompanion.b();
               if(updater.n() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.f(), compositeKeyHash)) {
                  updater.J(compositeKeyHash);
                  updater.B(compositeKeyHash, setCompositeKeyHash);
               }

               skippableUpdate.O(SkippableUpdater.a(SkippableUpdater.b(cardComposer)), cardComposer, 0);
               cardComposer.e(2058660585);
               androidx.compose.foundation.layout.ColumnScopeInstance columnScopeInstance = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
               androidx.compose.ui.Modifier titleModifier = androidx.compose.foundation.layout.PaddingKt.m(modifierCompanion, 0.0F, androidx.compose.ui.unit.Dp.k(spacing), 0.0F, 0.0F, 13, null);
               String title = question.getTitle();
               // A null title shows as empty text rather than removing the text view, so the
               // layout spacing stays the same.
               String titleText = title == null ? "" : title;
               TextStyle titleStyle = AppTypographyKt.getTypography().getTitle();
               androidx.compose.ui.text.style.TextAlign.Companion textAlign = androidx.compose.ui.text.style.TextAlign.Companion;
               TCCCTextViewKt.TCCCTextView(titleText, titleModifier, 0, textAlign.f(), 0, 0, titleStyle, 0L, null, cardComposer, 48, 436);
               androidx.compose.ui.Modifier descriptionModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth$default(androidx.compose.foundation.layout.PaddingKt.m(modifierCompanion, 0.0F, androidx.compose.ui.unit.Dp.k(spacing), 0.0F, 0.0F, 13, null), 0.0F, 1, null);
               String description = question.getDescription();
               // Unlike the profile header, the description view is always drawn here; a null
               // description becomes empty text with its 16 padding still applied.
               String descriptionText = description == null ? "" : description;
               TextStyle descriptionStyle = AppTypographyKt.getTypography().getBody();
               TCCCTextViewKt.TCCCTextView(descriptionText, descriptionModifier, 0, textAlign.f(), 0, 0, descriptionStyle, 0L, null, cardComposer, 48, 436);
               cardComposer.e(-441212426);
               List options = question.getOptions();
               kotlin.jvm.internal.Intrinsics.checkNotNull(options);
               int index = 0;
               // The options list and selectedArrayList are walked in step by index; see the size
               // rule on the class.
               for(Object element : options) {
                  int nextIndex = index + 1;
                  if(index < 0) {
                     kotlin.collections.CollectionsKt.s();
                  }

                  QuestionOption option = (QuestionOption)element;
                  androidx.compose.ui.Modifier optionModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth$default(androidx.compose.foundation.layout.PaddingKt.m(androidx.compose.ui.Modifier.Companion, 0.0F, androidx.compose.ui.unit.Dp.k(spacing), 0.0F, 0.0F, 13, null), 0.0F, 1, null);
                  MutableState checkedState = (MutableState)((kotlin.Pair)selectedArrayList.get(index)).c();
                  String label = option.getText();
                  // Each checkbox gets its own GiveOptionClick holding its index and the local
                  // hasOption state.
                  TCCCCheckBoxButtonKt.TCCCCheckBoxButton(optionModifier, label == null ? "" : label, null, checkedState, null, null, new GiveOptionClick(question, selectedArrayList, index, checkModification, nextButtonEnable, hasOption), cardComposer, 6, 52);
                  index = nextIndex;
               }

               cardComposer.N();
               // The mask 5 (1 + 4) leaves the second and fourth values explicit: 16 and 24.
               androidx.compose.ui.Modifier submitModifier = androidx.compose.foundation.layout.PaddingKt.m(androidx.compose.foundation.layout.SizeKt.fillMaxWidth$default(androidx.compose.ui.Modifier.Companion, 0.0F, 1, null), 0.0F, androidx.compose.ui.unit.Dp.k(spacing), 0.0F, androidx.compose.ui.unit.Dp.k(24), 5, null);
               String buttonLabel;
               if(ctaAction != null) {
                  buttonLabel = ctaAction.getText();
               } else {
                  buttonLabel = null;
               }

               // With no ctaAction, or a null text, the button label is empty.
               String buttonText = buttonLabel == null ? "" : buttonLabel;
               int buttonIcon = AppDrawables.ctaButtonIcon;
               // The gradient style applies only when the action type equals
               // CTAButtonType.GRADIANT's string form; a null ctaAction gives null for the
               // comparison.
               boolean isGradient = kotlin.jvm.internal.Intrinsics.areEqual(ctaAction != null ? ctaAction.getType() : null, CTAButtonType.GRADIANT.toString());
               cardComposer.e(1157296644);
               boolean callbackChanged = cardComposer.R(onSubmitClicked);
               Object rememberedClick = cardComposer.f();
               // The stored GiveSubmitClick is replaced whenever callbackChanged is true. This
               // keeps the button from calling an old onSubmitClicked.
               if(callbackChanged || rememberedClick == androidx.compose.runtime.Composer.Companion.a()) {
                  rememberedClick = new GiveSubmitClick(onSubmitClicked);
                  cardComposer.J(rememberedClick);
               }

               cardComposer.N();
               // hasOption, not nextButtonEnable, is passed to the button here.
               PrimaryButtonViewKt.PrimaryButtonView(submitModifier, buttonText, buttonIcon, "", hasOption, null, isGradient, (kotlin.jvm.functions.Function0)rememberedClick, cardComposer, 27654, 32);
               cardComposer.N();
               cardComposer.O();
               cardComposer.N();
               cardComposer.N();
               if(androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                  androidx.compose.runtime.ComposerKt.traceEventEnd();
               }

            }
         }
      }

      androidx.compose.material3.CardKt.Card(null, null, cardDefaults.a(MaterialTheme.INSTANCE.a(startedComposer, MaterialTheme.$stable).w(), 0L, 0L, 0L, startedComposer, defaultsFlags << 12, 14), cardElevation, null, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(startedComposer, -1409845500, true, new GiveSurveyCardContent()), startedComposer, 196608, 19);
      if(androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
         androidx.compose.runtime.ComposerKt.traceEventEnd();
      }

      ScopeUpdateScope restartScope = startedComposer.x();
      if(restartScope != null) {
         final class GiveSurveyRestart extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
            GiveSurveyRestart() {
               super(2);
            }

            @Override
            public Object H0(Object value, Object force) {
               this.invoke((androidx.compose.runtime.Composer)value, ((Number)force).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(androidx.compose.runtime.Composer restartedComposer, int force) {
               ProfileSurveyQuestionViewKt.GiveSurveyQuestionView(question, ctaAction, nextButtonEnable, selectedArrayList, checkModification, onSubmitClicked, restartedComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }
         }
         restartScope.updateScope(new GiveSurveyRestart());
      }

   }

   /**
    * Quiz layout: a headline title and a grid of image cards, one per option. Selection goes
    * through QuizOptionSelect, which stores the value it receives rather than flipping it.
    */
   public static final void QuizQuestionViewScreen(Question question, MutableState nextButtonEnable, ArrayList selectedArrayList, MutableState checkModification, androidx.compose.runtime.Composer composer, int changed) {
      androidx.compose.runtime.Composer startedComposer = composer.q(-192613774);
      if(androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
         androidx.compose.runtime.ComposerKt.traceEventStart(-192613774, changed, -1, "com.sydenex.android.ccnamobileapp.survey.view.QuizQuestionViewScreen (ProfileSurveyQuestionView.kt:185)");
      }

      androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
      androidx.compose.ui.Modifier columnModifier = androidx.compose.foundation.layout.SizeKt.wrapContentHeight$default(modifierCompanion, null, false, 3, null);
      startedComposer.e(-483455358);
      androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
      MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement.h(), androidx.compose.ui.Alignment.Companion.k(), startedComposer, 0);
      startedComposer.e(-1323940314);
      int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(startedComposer, 0);
      CompositionLocalMap localMap = startedComposer.F();
      androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
      kotlin.jvm.functions.Function0 nodeFactory = nodeCompanion.a();
      kotlin.jvm.functions.Function3 skippableUpdate = LayoutKt.modifierMaterializerOf(columnModifier);
      if(!(startedComposer.v() instanceof androidx.compose.runtime.Applier)) {
         androidx.compose.runtime.ComposablesKt.invalidApplier();
      }

      startedComposer.s();
      if(startedComposer.n()) {
         startedComposer.m(nodeFactory);
      } else {
         startedComposer.I();
      }

      androidx.compose.runtime.Composer updater = Updater.a(startedComposer);
      Updater.b(updater, columnMeasurePolicy, nodeCompanion.e());
      Updater.b(updater, localMap, nodeCompanion.g());
      kotlin.jvm.functions.Function2 setCompositeKeyHash = nodeCompanion.b();
      if(updater.n() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.f(), compositeKeyHash)) {
         updater.J(compositeKeyHash);
         updater.B(compositeKeyHash, setCompositeKeyHash);
      }

      skippableUpdate.O(SkippableUpdater.a(SkippableUpdater.b(startedComposer)), startedComposer, 0);
      startedComposer.e(2058660585);
      androidx.compose.foundation.layout.ColumnScopeInstance columnScopeInstance = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
      float spacing = 16;
      androidx.compose.ui.Modifier titleModifier = androidx.compose.foundation.layout.PaddingKt.m(modifierCompanion, 0.0F, androidx.compose.ui.unit.Dp.k(spacing), 0.0F, 0.0F, 13, null);
      String title = question.getTitle();
      String titleText = title == null ? "" : title;
      TextStyle titleStyle = AppTypographyKt.getTypography().getHeadline();
      TCCCTextViewKt.TCCCTextView(titleText, titleModifier, 0, androidx.compose.ui.text.style.TextAlign.Companion.a(), 0, 0, titleStyle, 0L, null, startedComposer, 48, 436);
      List options = question.getOptions();
      startedComposer.e(-523901788);
      // A null options list skips the grid entirely and leaves only the title. The other two views
      // pass options to kotlin.jvm.internal.Intrinsics.checkNotNull instead.
      if(options != null) {
         final class QuizGridContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            QuizGridContent() {
               super(1);
            }

            @Override
            public Object R(Object value) {
               this.invoke((LazyGridScope)value);
               return Unit.INSTANCE;
            }

            public final void invoke(LazyGridScope gridScope) {
               // The item count is options.size(), and each grid item reads selectedArrayList at
               // its own index.
               gridScope.items(options.size(), null, null, new QuizOptionContentType(options), androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1229287273, true, new QuizOptionItem(options, selectedArrayList, question, nextButtonEnable, checkModification)));
            }
         }

         // Both grid spacings are 16, and the grid has 16 on the second padding value (mask 13).
         androidx.compose.foundation.lazy.grid.LazyGridDslKt.LazyVerticalGrid(new androidx.compose.foundation.lazy.grid.GridCells.b_3(2), androidx.compose.ui.semantics.SemanticsModifierKt.semantics$default(androidx.compose.foundation.layout.PaddingKt.m(androidx.compose.foundation.layout.SizeKt.wrapContentHeight$default(modifierCompanion, null, false, 3, null), 0.0F, androidx.compose.ui.unit.Dp.k(spacing), 0.0F, 0.0F, 13, null), false, ProfileSurveyQuestionViewKt.SemanticsSetup.INSTANCE, 1, null), null, null, false, arrangement.o(androidx.compose.ui.unit.Dp.k(spacing)), arrangement.o(androidx.compose.ui.unit.Dp.k(spacing)), null, false, new QuizGridContent(), startedComposer, 1769472, 412);
      }

      startedComposer.N();
      startedComposer.N();
      startedComposer.O();
      startedComposer.N();
      startedComposer.N();
      if(androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
         androidx.compose.runtime.ComposerKt.traceEventEnd();
      }

      ScopeUpdateScope restartScope = startedComposer.x();
      if(restartScope != null) {
         final class QuizRestart extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
            QuizRestart() {
               super(2);
            }

            @Override
            public Object H0(Object value, Object force) {
               this.invoke((androidx.compose.runtime.Composer)value, ((Number)force).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(androidx.compose.runtime.Composer restartedComposer, int force) {
               ProfileSurveyQuestionViewKt.QuizQuestionViewScreen(question, nextButtonEnable, selectedArrayList, checkModification, restartedComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }
         }
         restartScope.updateScope(new QuizRestart());
      }

   }

   /**
    * Click handler for a Give checkbox. It clears other options for single selection, flips its
    * own entry, then updates the shared and local flags.
    */
   public static final class GiveOptionClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
      public final Question question;
      public final ArrayList selectedArrayList;
      public final int index;
      public final MutableState checkModification;
      public final MutableState nextButtonEnable;
      public final MutableState hasOption;

      public GiveOptionClick(Question question, ArrayList selectedArrayList, int index, MutableState checkModification, MutableState nextButtonEnable, MutableState hasOption) {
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
         return Unit.INSTANCE;
      }

      public final void invoke() {
         // Only the SINGLESELECTION type clears every entry before the flip, so the flip always
         // ends at true. Tapping an already selected option leaves it selected, for example [true,
         // false] tapping 0 gives [false, false] then [true, false]. Other types flip just the
         // tapped entry.
         if(kotlin.jvm.internal.Intrinsics.areEqual(this.question.getType(), "SINGLESELECTION")) {
            Iterator iterator = this.selectedArrayList.iterator();
            while(iterator.hasNext()) {
               ((MutableState)((kotlin.Pair)iterator.next()).c()).setValue(Boolean.FALSE);
            }
         }

         ((MutableState)((kotlin.Pair)this.selectedArrayList.get(this.index)).c()).setValue(!(Boolean)((MutableState)((kotlin.Pair)this.selectedArrayList.get(this.index)).c()).getValue());
         // Here nextButtonEnable is read but never recomputed, so checkModification copies
         // whatever value it already held; only hasOption reflects this click.
         this.checkModification.setValue(this.nextButtonEnable.getValue());
         this.hasOption.setValue(ProfileSurveyQuestionViewKt.isAnySelected(this.selectedArrayList));
      }
   }

   /**
    * Wraps onSubmitClicked so the stored click object can be reused until the callback changes.
    */
   public static final class GiveSubmitClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
      public final kotlin.jvm.functions.Function0 onSubmitClicked;

      public GiveSubmitClick(kotlin.jvm.functions.Function0 onSubmitClicked) {
         super(0);
         this.onSubmitClicked = onSubmitClicked;
      }

      @Override
      public Object B() {
         this.invoke();
         return Unit.INSTANCE;
      }

      public final void invoke() {
         this.onSubmitClicked.B();
      }
   }

   /**
    * First list item of the profile layout: headline title and, only when non-null, a description
    * in the description color.
    */
   public static final class ProfileSurveyHeaderItem extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
      public final Question question;

      public ProfileSurveyHeaderItem(Question question) {
         super(3);
         this.question = question;
      }

      @Override
      public Object O(Object scope, Object value, Object flags) {
         this.invoke((androidx.compose.foundation.lazy.LazyItemScope)scope, (androidx.compose.runtime.Composer)value, ((Number)flags).intValue());
         return Unit.INSTANCE;
      }

      public final void invoke(androidx.compose.foundation.lazy.LazyItemScope itemScope, androidx.compose.runtime.Composer composer, int changed) {
         if((changed & 0x51) == 16 && composer.t()) {
            composer.A();
         } else {
            if(androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
               androidx.compose.runtime.ComposerKt.traceEventStart(-49136020, changed, -1, "com.sydenex.android.ccnamobileapp.survey.view.ProfileSurveyQuestionView.<anonymous>.<anonymous> (ProfileSurveyQuestionView.kt:63)");
            }

            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            float spacing = 16;
            androidx.compose.ui.Modifier titleModifier = androidx.compose.foundation.layout.PaddingKt.m(modifierCompanion, 0.0F, androidx.compose.ui.unit.Dp.k(spacing), 0.0F, 0.0F, 13, null);
            String title = this.question.getTitle();
            String titleText = title == null ? "" : title;
            TextStyle titleStyle = AppTypographyKt.getTypography().getHeadline();
            androidx.compose.ui.text.style.TextAlign.Companion textAlign = androidx.compose.ui.text.style.TextAlign.Companion;
            TCCCTextViewKt.TCCCTextView(titleText, titleModifier, 0, textAlign.a(), 0, 0, titleStyle, 0L, null, composer, 48, 436);
            // A null description removes the view and its 16 top padding, unlike the Give layout.
            if(this.question.getDescription() != null) {
               androidx.compose.ui.Modifier descriptionModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth$default(androidx.compose.foundation.layout.PaddingKt.m(modifierCompanion, 0.0F, androidx.compose.ui.unit.Dp.k(spacing), 0.0F, 0.0F, 13, null), 0.0F, 1, null);
               String description = this.question.getDescription();
               String descriptionText = description == null ? "" : description;
               TextStyle descriptionStyle = AppTypographyKt.getTypography().getBody();
               long descriptionColor = AppColorsKt.getDescriptionColor();
               TCCCTextViewKt.TCCCTextView(descriptionText, descriptionModifier, 0, textAlign.a(), 0, 0, descriptionStyle, descriptionColor, null, composer, 12582960, 308);
            }

            if(androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
               androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
         }
      }
   }

   /**
    * One profile checkbox item bound to selection entry index.
    */
   public static final class ProfileSurveyOptionItem extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
      public final ArrayList selectedArrayList;
      public final int index;
      public final QuestionOption option;
      public final Question question;
      public final MutableState nextButtonEnable;
      public final MutableState checkModification;

      public ProfileSurveyOptionItem(ArrayList selectedArrayList, int index, QuestionOption option, Question question, MutableState nextButtonEnable, MutableState checkModification) {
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
         this.invoke((androidx.compose.foundation.lazy.LazyItemScope)scope, (androidx.compose.runtime.Composer)value, ((Number)flags).intValue());
         return Unit.INSTANCE;
      }

      public final void invoke(androidx.compose.foundation.lazy.LazyItemScope itemScope, androidx.compose.runtime.Composer composer, int changed) {
         if((changed & 0x51) == 16 && composer.t()) {
            composer.A();
         } else {
            if(androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
               androidx.compose.runtime.ComposerKt.traceEventStart(-2097562136, changed, -1, "com.sydenex.android.ccnamobileapp.survey.view.ProfileSurveyQuestionView.<anonymous>.<anonymous>.<anonymous> (ProfileSurveyQuestionView.kt:83)");
            }

            androidx.compose.ui.Modifier optionModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth$default(androidx.compose.foundation.layout.PaddingKt.m(androidx.compose.ui.Modifier.Companion, 0.0F, androidx.compose.ui.unit.Dp.k(16), 0.0F, 0.0F, 13, null), 0.0F, 1, null);
            MutableState checkedState = (MutableState)((kotlin.Pair)this.selectedArrayList.get(this.index)).c();
            String label = this.option.getText();
            TCCCCheckBoxButtonKt.TCCCCheckBoxButton(optionModifier, label == null ? "" : label, null, checkedState, null, null, new ProfileOptionClick(this.question, this.selectedArrayList, this.index, this.nextButtonEnable, this.checkModification), composer, 6, 52);
            if(androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
               androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
         }
      }
   }

   /**
    * Click handler for a profile checkbox. It follows the same clear-then-flip rule as
    * GiveOptionClick, but recomputes nextButtonEnable from the whole list.
    */
   public static final class ProfileOptionClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
      public final Question question;
      public final ArrayList selectedArrayList;
      public final int index;
      public final MutableState nextButtonEnable;
      public final MutableState checkModification;

      public ProfileOptionClick(Question question, ArrayList selectedArrayList, int index, MutableState nextButtonEnable, MutableState checkModification) {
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
         return Unit.INSTANCE;
      }

      public final void invoke() {
         // For SINGLESELECTION, re-tapping the selected option leaves it selected, because all
         // entries are cleared before the flip.
         if(kotlin.jvm.internal.Intrinsics.areEqual(this.question.getType(), "SINGLESELECTION")) {
            Iterator iterator = this.selectedArrayList.iterator();
            while(iterator.hasNext()) {
               ((MutableState)((kotlin.Pair)iterator.next()).c()).setValue(Boolean.FALSE);
            }
         }

         ((MutableState)((kotlin.Pair)this.selectedArrayList.get(this.index)).c()).setValue(!(Boolean)((MutableState)((kotlin.Pair)this.selectedArrayList.get(this.index)).c()).getValue());
         // nextButtonEnable must be set before checkModification copies it; swapping the two lines
         // would copy the value from before this click.
         this.nextButtonEnable.setValue(ProfileSurveyQuestionViewKt.isAnySelected(this.selectedArrayList));
         this.checkModification.setValue(this.nextButtonEnable.getValue());
      }
   }

   /**
    * Content-type lookup for grid items. It returns null for every index, so all cards share one
    * type.
    */
   public static final class QuizOptionContentType extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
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
         // The result of get is discarded, but an index outside options still throws here.
         this.options.get(index);
         return null;
      }
   }

   /**
    * Draws one grid card. The card height is 158 and the border is 2 wide with corner radius 32;
    * the border color depends on whether selection entry index is true.
    */
   public static final class QuizOptionItem extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function4 {
      public final List options;
      public final ArrayList selectedArrayList;
      public final Question question;
      public final MutableState nextButtonEnable;
      public final MutableState checkModification;

      public QuizOptionItem(List options, ArrayList selectedArrayList, Question question, MutableState nextButtonEnable, MutableState checkModification) {
         super(4);
         this.options = options;
         this.selectedArrayList = selectedArrayList;
         this.question = question;
         this.nextButtonEnable = nextButtonEnable;
         this.checkModification = checkModification;
      }

      public final void invoke(androidx.compose.foundation.lazy.grid.LazyGridItemScope itemScope, int index, androidx.compose.runtime.Composer composer, int changed) {
         int dirty;
         if((changed & 0xe) == 0) {
            dirty = changed | (composer.R(itemScope) ? 4 : 2);
         } else {
            dirty = changed;
         }

         if((changed & 0x70) == 0) {
            dirty |= composer.i(index) ? 32 : 16;
         }

         if((dirty & 0x2db) == 146 && composer.t()) {
            composer.A();
         } else {
            if(androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
               androidx.compose.runtime.ComposerKt.traceEventStart(1229287273, dirty, -1, "androidx.compose.foundation.lazy.grid.itemsIndexed.<anonymous> (LazyGridDsl.kt:487)");
            }

            // The grid index is used for both options and selectedArrayList, so both must cover
            // options.size().
            QuestionOption option = (QuestionOption)this.options.get(index);
            // 158 matches the inner content: a 102-high image plus a 56-high label area.
            androidx.compose.ui.Modifier cardModifier = androidx.compose.foundation.layout.SizeKt.g(androidx.compose.foundation.layout.SizeKt.fillMaxSize$default(androidx.compose.ui.Modifier.Companion, 0.0F, 1, null), androidx.compose.ui.unit.Dp.k(158));
            float borderWidth = androidx.compose.ui.unit.Dp.k(2);
            long borderColor = ((Boolean)((MutableState)((kotlin.Pair)this.selectedArrayList.get(index)).c()).getValue()).booleanValue() ? androidx.compose.ui.graphics.Color.Companion.f() : androidx.compose.ui.graphics.Color.Companion.a();
            float cornerRadius = 32;
            androidx.compose.material3.CardKt.Card(androidx.compose.foundation.BorderKt.f(cardModifier, borderWidth, borderColor, androidx.compose.foundation.shape.RoundedCornerShapeKt.c(androidx.compose.ui.unit.Dp.k(cornerRadius))), androidx.compose.foundation.shape.RoundedCornerShapeKt.c(androidx.compose.ui.unit.Dp.k(cornerRadius)), null, null, null, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, -1556546636, true, new QuizOptionCard(this.selectedArrayList, index, this.question, this.nextButtonEnable, this.checkModification, option)), composer, 196608, 28);
            if(androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
               androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
         }
      }

      @Override
      public Object d0(Object scope, Object index, Object value, Object flags) {
         this.invoke((androidx.compose.foundation.lazy.grid.LazyGridItemScope)scope, ((Number)index).intValue(), (androidx.compose.runtime.Composer)value, ((Number)flags).intValue());
         return Unit.INSTANCE;
      }
   }

   /**
    * Content of one quiz card: the option image over a label strip, with the whole column
    * clickable as a toggle. It is clipped to the same radius, 32, as the card border.
    */
   public static final class QuizOptionCard extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
      public final ArrayList selectedArrayList;
      public final int index;
      public final Question question;
      public final MutableState nextButtonEnable;
      public final MutableState checkModification;
      public final QuestionOption option;

      public QuizOptionCard(ArrayList selectedArrayList, int index, Question question, MutableState nextButtonEnable, MutableState checkModification, QuestionOption option) {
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
         this.invoke((androidx.compose.foundation.layout.ColumnScope)scope, (androidx.compose.runtime.Composer)value, ((Number)flags).intValue());
         return Unit.INSTANCE;
      }

      public final void invoke(androidx.compose.foundation.layout.ColumnScope cardScope, androidx.compose.runtime.Composer composer, int changed) {
         if((changed & 0x51) == 16 && composer.t()) {
            composer.A();
         } else {
            if(androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
               androidx.compose.runtime.ComposerKt.traceEventStart(-1556546636, changed, -1, "com.sydenex.android.ccnamobileapp.survey.view.QuizQuestionViewScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ProfileSurveyQuestionView.kt:219)");
            }

            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            // The toggle's current value comes from selection entry index, and changes go to
            // QuizOptionSelect for the same index.
            androidx.compose.ui.Modifier cardContentModifier = androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.selection.ToggleableKt.c(androidx.compose.foundation.layout.SizeKt.fillMaxWidth$default(modifierCompanion, 0.0F, 1, null), (Boolean)((MutableState)((kotlin.Pair)this.selectedArrayList.get(this.index)).c()).getValue(), false, androidx.compose.ui.semantics.Role.h(androidx.compose.ui.semantics.Role.b.b()), new QuizOptionSelect(this.question, this.selectedArrayList, this.index, this.nextButtonEnable, this.checkModification), 2, null), androidx.compose.foundation.shape.RoundedCornerShapeKt.c(androidx.compose.ui.unit.Dp.k(32)));
            QuestionOption currentOption = this.option;
            ArrayList selections = this.selectedArrayList;
            int optionIndex = this.index;
            composer.e(-483455358);
            androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
            androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement = arrangement.h();
            androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
            MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.k(), composer, 0);
            composer.e(-1323940314);
            int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.F();
            androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 nodeFactory = nodeCompanion.a();
            kotlin.jvm.functions.Function3 skippableUpdate = LayoutKt.modifierMaterializerOf(cardContentModifier);
            if(!(composer.v() instanceof androidx.compose.runtime.Applier)) {
               androidx.compose.runtime.ComposablesKt.invalidApplier();
            }

            composer.s();
            if(composer.n()) {
               composer.m(nodeFactory);
            } else {
               composer.I();
            }

            androidx.compose.runtime.Composer updater = Updater.a(composer);
            Updater.b(updater, columnMeasurePolicy, nodeCompanion.e());
            Updater.b(updater, localMap, nodeCompanion.g());
            kotlin.jvm.functions.Function2 setCompositeKeyHash = nodeCompanion.b();
            if(updater.n() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.f(), compositeKeyHash)) {
               updater.J(compositeKeyHash);
               updater.B(compositeKeyHash, setCompositeKeyHash);
            }

            skippableUpdate.O(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.e(2058660585);
            androidx.compose.foundation.layout.ColumnScope columnScopeInstance = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            String imageUrl = currentOption.getImageUrl();
            // A null image URL becomes an empty request, so the placeholder is drawn.
            String imageData = imageUrl == null ? "" : imageUrl;
            composer.e(604400049);
            coil.compose.ImagePainter.ExecuteCallback transform = coil.compose.ImagePainter.ExecuteCallback.Default;
            coil.ImageLoader imageLoader = coil.compose.ImageLoaderProvidableCompositionLocal.getCurrent(coil.compose.LocalImageLoaderKt.getLocalImageLoader(), composer, 6);
            composer.e(604401818);
            coil.request.ImageRequest.Builder requestBuilder = new coil.request.ImageRequest.Builder((Context)composer.C(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext())).b(imageData);
            // The same placeholder is set twice on the request builder, so one image covers both
            // the waiting and the error cases.
            requestBuilder.e(AppDrawables.optionImagePlaceholder);
            requestBuilder.d(AppDrawables.optionImagePlaceholder);
            coil.compose.ImagePainter painter = coil.compose.ImagePainterKt.rememberImagePainter(requestBuilder.a(), imageLoader, transform, composer, 584, 0);
            composer.N();
            composer.N();
            String imageDescription = currentOption.getImageDescription();
            String contentDescription = imageDescription == null ? "" : imageDescription;
            androidx.compose.ui.layout.ContentScale contentScale = androidx.compose.ui.layout.ContentScale.Companion.a();
            // The image is 102 high with the full card width; EmptySemantics gives it no semantics
            // properties of its own.
            androidx.compose.foundation.ImageKt.Image(painter, contentDescription, androidx.compose.ui.semantics.SemanticsModifierKt.clearAndSetSemantics(androidx.compose.foundation.layout.SizeKt.fillMaxWidth$default(androidx.compose.foundation.layout.SizeKt.g(modifierCompanion, androidx.compose.ui.unit.Dp.k(102)), 0.0F, 1, null), ProfileSurveyQuestionViewKt.EmptySemantics.INSTANCE), null, contentScale, 0.0F, null, composer, 24576, 104);
            // The label strip is 56 high, and its background color switches with the option's
            // selection state.
            androidx.compose.ui.Modifier labelBackgroundModifier = androidx.compose.foundation.BackgroundKt.d(androidx.compose.foundation.layout.SizeKt.g(modifierCompanion, androidx.compose.ui.unit.Dp.k(56)), ((Boolean)((MutableState)((kotlin.Pair)selections.get(optionIndex)).c()).getValue()).booleanValue() ? androidx.compose.ui.graphics.Color.Companion.a() : androidx.compose.ui.graphics.Color.Companion.h(), null, 2, null);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical labelArrangement = arrangement.b();
            composer.e(-483455358);
            MeasurePolicy labelMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(labelArrangement, alignment.k(), composer, 6);
            composer.e(-1323940314);
            int labelKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap labelLocalMap = composer.F();
            kotlin.jvm.functions.Function0 labelNodeFactory = nodeCompanion.a();
            kotlin.jvm.functions.Function3 labelSkippableUpdate = LayoutKt.modifierMaterializerOf(labelBackgroundModifier);
            if(!(composer.v() instanceof androidx.compose.runtime.Applier)) {
               androidx.compose.runtime.ComposablesKt.invalidApplier();
            }

            composer.s();
            if(composer.n()) {
               composer.m(labelNodeFactory);
            } else {
               composer.I();
            }

            androidx.compose.runtime.Composer labelUpdater = Updater.a(composer);
            Updater.b(labelUpdater, labelMeasurePolicy, nodeCompanion.e());
            Updater.b(labelUpdater, labelLocalMap, nodeCompanion.g());
            kotlin.jvm.functions.Function2 labelSetKeyHash = nodeCompanion.b();
            if(labelUpdater.n() || !kotlin.jvm.internal.Intrinsics.areEqual(labelUpdater.f(), labelKeyHash)) {
               labelUpdater.J(labelKeyHash);
               labelUpdater.B(labelKeyHash, labelSetKeyHash);
            }

            labelSkippableUpdate.O(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.e(2058660585);
            String text = currentOption.getText();
            String labelText = text == null ? "" : text;
            float labelPadding = 8;
            androidx.compose.ui.Modifier labelModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth$default(columnScopeInstance.c(androidx.compose.foundation.layout.PaddingKt.m(modifierCompanion, androidx.compose.ui.unit.Dp.k(labelPadding), 0.0F, androidx.compose.ui.unit.Dp.k(labelPadding), androidx.compose.ui.unit.Dp.k(labelPadding), 2, null), alignment.g()), 0.0F, 1, null);
            TextStyle labelStyle = AppTypographyKt.getTypography().getLabel();
            // The text color also switches with selection, opposite to the background: each
            // selection state uses a different pair of the same two colors.
            long labelColor = ((Boolean)((MutableState)((kotlin.Pair)selections.get(optionIndex)).c()).getValue()).booleanValue() ? androidx.compose.ui.graphics.Color.Companion.h() : androidx.compose.ui.graphics.Color.Companion.a();
            TCCCTextViewKt.TCCCTextView(labelText, labelModifier, 0, androidx.compose.ui.text.style.TextAlign.Companion.a(), 0, 0, labelStyle, labelColor, null, composer, 0, 308);
            composer.N();
            composer.O();
            composer.N();
            composer.N();
            composer.N();
            composer.O();
            composer.N();
            composer.N();
            if(androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
               androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
         }
      }
   }

   /**
    * Selection handler for quiz cards. It stores the received value instead of flipping the
    * current one.
    */
   public static final class QuizOptionSelect extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
      public final Question question;
      public final ArrayList selectedArrayList;
      public final int index;
      public final MutableState nextButtonEnable;
      public final MutableState checkModification;

      public QuizOptionSelect(Question question, ArrayList selectedArrayList, int index, MutableState nextButtonEnable, MutableState checkModification) {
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
         return Unit.INSTANCE;
      }

      public final void invoke(boolean selected) {
         // For SINGLESELECTION all entries are cleared first, so receiving false leaves nothing
         // selected. Other types change only this entry.
         if(kotlin.jvm.internal.Intrinsics.areEqual(this.question.getType(), "SINGLESELECTION")) {
            Iterator iterator = this.selectedArrayList.iterator();
            while(iterator.hasNext()) {
               ((MutableState)((kotlin.Pair)iterator.next()).c()).setValue(Boolean.FALSE);
            }
         }

         ((MutableState)((kotlin.Pair)this.selectedArrayList.get(this.index)).c()).setValue(selected);
         // As in ProfileOptionClick, nextButtonEnable is recomputed before checkModification
         // copies it; the order matters.
         this.nextButtonEnable.setValue(ProfileSurveyQuestionViewKt.isAnySelected(this.selectedArrayList));
         this.checkModification.setValue(this.nextButtonEnable.getValue());
      }
   }

   /**
    * Shared, stateless instance used for the quiz image; it adds no semantics properties.
    */
   public static final class EmptySemantics extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
      public static final ProfileSurveyQuestionViewKt.EmptySemantics INSTANCE = new ProfileSurveyQuestionViewKt.EmptySemantics();

      public EmptySemantics() {
         super(1);
      }

      // leaves the cleared semantics empty
      public final void invoke(androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics) {
      }

      @Override
      public Object R(Object value) {
         this.invoke((androidx.compose.ui.semantics.SemanticsPropertyReceiver)value);
         return Unit.INSTANCE;
      }
   }

   /**
    * Semantics setup for the quiz grid; it does the same as GridSemanticsSetup, which the profile
    * list uses.
    */
   public static final class SemanticsSetup extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
      public static final ProfileSurveyQuestionViewKt.SemanticsSetup INSTANCE = new ProfileSurveyQuestionViewKt.SemanticsSetup();

      public SemanticsSetup() {
         super(1);
      }

      public final void invoke(androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics) {
         androidx.compose.ui.semantics.SemanticsPropertiesKt.setCollectionInfo(semantics, new androidx.compose.ui.semantics.CollectionInfo(0, 0));
      }

      @Override
      public Object R(Object value) {
         this.invoke((androidx.compose.ui.semantics.SemanticsPropertyReceiver)value);
         return Unit.INSTANCE;
      }
   }

   public static final class GridSemanticsSetup extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
      public static final ProfileSurveyQuestionViewKt.GridSemanticsSetup INSTANCE = new ProfileSurveyQuestionViewKt.GridSemanticsSetup();

      public GridSemanticsSetup() {
         super(1);
      }

      public final void invoke(androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics) {
         androidx.compose.ui.semantics.SemanticsPropertiesKt.setCollectionInfo(semantics, new androidx.compose.ui.semantics.CollectionInfo(0, 0));
      }

      @Override
      public Object R(Object value) {
         this.invoke((androidx.compose.ui.semantics.SemanticsPropertyReceiver)value);
         return Unit.INSTANCE;
      }
   }
}
