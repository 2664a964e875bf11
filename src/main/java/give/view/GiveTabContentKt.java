package give.view;

import com.sydenex.android.ccnamobileapp.give.view.uimodels.GiveFeedView;
import com.sydenex.android.ccnamobileapp.survey.models.Question;
import com.sydenex.android.ccnamobileapp.survey.models.QuestionOption;
import com.sydenex.android.ccnamobileapp.survey.models.SurveyAPIResponse;

import e0.w_2;

import fk.Pair;
import fk.Unit;

import gk.z_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import sk.Function0;
import sk.Function1;
import sk.Function2;

import tk.Intrinsics;
import tk.Lambda;

import u0.e1_2;
import u0.f2_2;
import u0.w2_2;
import u0.y1_2;

/**
 * Builds the Give tab as one lazy list: hero, heading, one card per recommended cause, the first
 * survey question when a survey exists, then the footer.
 */
public abstract class GiveTabContentKt {
    public static final void GiveTabContent(GiveFeedView giveFeedView, Function0 onContentCTAClicked,
            Function1 onCausePartnerCardsCTAClicked, Function2 onSubmitSurvey, u0.k_2 composer, int changed) {
        Intrinsics.h(giveFeedView, "giveFeedView");
        Intrinsics.h(onContentCTAClicked, "onContentCTAClicked");
        Intrinsics.h(onCausePartnerCardsCTAClicked, "onCausePartnerCardsCTAClicked");
        Intrinsics.h(onSubmitSurvey, "onSubmitSurvey");
        u0.k_2 restartComposer = composer.q(1979037191);
        if (u0.m_2.I()) {
            u0.m_2.T(1979037191, changed, -1,
                    "com.example.app.give.view.GiveTabContent (GiveTabContent.kt:43)");
        }

        // Selection, answering & validation state handlers
        HashMap questionAnswers = new HashMap<>();
        // The answer map is rebuilt on every pass. The Boolean states inside it come from
        // remembered slots, so selections survive recomposition.
        SurveyAPIResponse survey = giveFeedView.getRecommendedCauses().getSurvey();
        List questions;
        // With no survey or no questions the map stays empty, and the submit action then never
        // calls onSubmitSurvey.
        if (survey != null) {
            questions = survey.getQuestions();
        } else {
            questions = null;
        }
        restartComposer.e(766768358);
        if (questions != null) {
            for (Question question : (List<Question>) questions) {
                // A question whose options are null still gets an entry, mapped to an empty list.
                ArrayList listOfStates = new ArrayList<>();
                List options = question.getOptions();
                if (options != null) {
                    for (QuestionOption option : (List<QuestionOption>) options) {
                        // One slot is read per option, in loop order. If the number or order of
                        // questions or options changes between passes, existing states are handed
                        // to different options.
                        restartComposer.e(-492369756);
                        Object rememberedState = restartComposer.f();
                        if (rememberedState == u0.k_2.a.a()) {
                            e1_2 newState = w2_2.j(Boolean.FALSE, null, 2, null);
                            restartComposer.J(newState);
                            rememberedState = newState;
                        }
                        restartComposer.N();
                        e1_2 optionState = (e1_2) rememberedState;
                        String optionKey = option.getKey();
                        // All options without a key share "key", so their states cannot be told
                        // apart by key.
                        listOfStates.add(new Pair(optionState, optionKey == null ? "key" : optionKey));
                    }
                }
                String questionText = question.getQuestion();
                String questionId = question.getQuestionId();
                // A missing text or id falls back to "question" or "key".
                // GiveTabContentQuestionItem rebuilds the same pair to look the list up, so both
                // fallbacks must stay identical. Questions with equal pairs overwrite each other's
                // lists.
                questionAnswers.put(new Pair(questionText == null ? "question" : questionText,
                        questionId == null ? "key" : questionId), listOfStates);
            }
        }
        restartComposer.N();
        restartComposer.e(-492369756);
        Object selectionValue = restartComposer.f();
        u0.k_2.a_2 composerCompanion = u0.k_2.a;
        // A new false state is created only when the slot holds the marker from u0.k_2.a.a().
        // Later passes reuse the stored one.
        if (selectionValue == composerCompanion.a()) {
            selectionValue = w2_2.j(Boolean.FALSE, null, 2, null);
            restartComposer.J(selectionValue);
        }
        restartComposer.N();
        // Selection state of a question option
        e1_2 selectionState = (e1_2) selectionValue;
        // validationState is kept apart from selectionState, and both are passed to the question
        // item unchanged.
        restartComposer.e(-492369756);
        Object validationValue = restartComposer.f();
        if (validationValue == composerCompanion.a()) {
            validationValue = w2_2.j(Boolean.FALSE, null, 2, null);
            restartComposer.J(validationValue);
        }
        restartComposer.N();
        e1_2 validationState = (e1_2) validationValue;
        androidx.compose.ui.e_2 modifier = androidx.compose.foundation.layout.f_2.f(androidx.compose.ui.e_2.a_5, 0.0F,
                1, null);
        float horizontalPadding = 16;
        final class LazyListContent extends Lambda implements Function1 {
            public LazyListContent() {
                super(1);
            }

            @Override
            public Object R(Object o) {
                buildItems((w_2) o);
                return Unit.a;
            }

            public final void buildItems(w_2 $this$LazyColumn) {
                Intrinsics.h($this$LazyColumn, "$this$LazyColumn");
                // Top Hero banner with prop support
                w_2.d($this$LazyColumn, null, null, b1.c_2.c(1708290459, true,
                        new GiveTabContentWhyWeCareItem(giveFeedView, onContentCTAClicked, changed)), 3, null);
                w_2.d($this$LazyColumn, null, null, b1.c_2.c(-792207470, true,
                        new GiveTabContentHeadingItem(giveFeedView)), 3, null);
                // recommendedCards.size() sets the item count, and the provider and renderer both
                // index this list. All three must get the same instance.
                List recommendedCards = giveFeedView.getRecommendedCauses().getRecommendedCards();
                Function1 cardClick = onCausePartnerCardsCTAClicked;
                int changedFlags = changed;
                GiveTabContentItemKeyLambda itemKey = GiveTabContentItemKeyLambda.INSTANCE;
                $this$LazyColumn.f(recommendedCards.size(), null,
                        new GiveTabContentItemProvider(itemKey, recommendedCards),
                        b1.c_2.c(-632812321, true,
                                new GiveTabContentRecommendedItems(recommendedCards, cardClick, changedFlags)));
                // Quick Survey
                SurveyAPIResponse currentSurvey = giveFeedView.getRecommendedCauses().getSurvey();
                // The survey is read again here. Only the question returned by z_2.W is shown,
                // although the map holds states for every question.
                if (currentSurvey != null) {
                    List surveyQuestions = currentSurvey.getQuestions();
                    if (surveyQuestions != null) {
                        Question firstQuestion = (Question) z_2.W(surveyQuestions);
                        if (firstQuestion != null) {
                            w_2.d($this$LazyColumn, null, null,
                                    b1.c_2.c(-1474174128, true,
                                            new GiveTabContentQuestionItem(firstQuestion, giveFeedView,
                                                    selectionState, questionAnswers, validationState,
                                                    onSubmitSurvey)),
                                    3, null);
                        }
                    }
                }
                w_2.d($this$LazyColumn, null, null, GiveTabContentSingletons.INSTANCE.footerItem(), 3, null);
            }
        }
        // 16 is passed as the inset on both horizontal sides with 0 vertically, and 24 is the gap
        // between items.
        e0.b_2.a(g2.m_2.d(androidx.compose.foundation.layout.e_2.m(modifier, v2.g_2.k(horizontalPadding), 0.0F,
                v2.g_2.k(horizontalPadding), 0.0F, 10, null), false, GiveTabContentSemanticsLambda.INSTANCE, 1, null),
                null, null, false, d0.c_2.a.o(v2.g_2.k(24)), null, null, false, new LazyListContent(),
                restartComposer, 24576, 238);
        if (u0.m_2.I()) {
            u0.m_2.S();
        }
        // A restart block is registered only when x() returns a scope. It calls this function
        // again with the same arguments and changed | 1.
        f2_2 scope = restartComposer.x();
        if (scope != null) {
            final class RestartGroup extends Lambda implements Function2 {
                public RestartGroup() {
                    super(2);
                }

                @Override
                public Object H0(Object o, Object o1) {
                    recompose((u0.k_2) o, ((Number) o1).intValue());
                    return Unit.a;
                }

                public final void recompose(u0.k_2 nextComposer, int force) {
                    GiveTabContentKt.GiveTabContent(giveFeedView, onContentCTAClicked, onCausePartnerCardsCTAClicked,
                            onSubmitSurvey, nextComposer, y1_2.a(changed | 1));
                }
            }
            scope.a(new RestartGroup());
        }
    }
}
