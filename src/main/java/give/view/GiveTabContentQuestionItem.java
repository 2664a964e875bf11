package give.view;

import com.sydenex.android.ccnamobileapp.give.models.CTAAction;
import com.sydenex.android.ccnamobileapp.give.view.uimodels.GiveFeedView;
import com.sydenex.android.ccnamobileapp.survey.models.Question;

import fk.Pair;
import fk.Unit;

import gk.r_2;

import java.util.HashMap;
import java.util.List;

import sk.Function2;
import sk.Function3;

import survey.ui.ProfileSurveyQuestionViewKt;

import tk.Intrinsics;
import tk.Lambda;

import u0.e1_2;
import u0.w2_2;

/* compiled from: GiveTabContent.kt */
public final class GiveTabContentQuestionItem extends Lambda implements Function3 {
    /**
     * This is the same map instance built in GiveTabContent, so rendering and the submit lambda
     * see the same selections.
     */
    public final HashMap<Pair<String, String>, List<Pair<e1_2, String>>> $argQuestionAnswers;
    public final GiveFeedView $argGiveFeedView;
    public final e1_2 $argSelectionState;
    public final Question $argQuestion;
    public final Function2 $argOnSubmitSurvey;
    public final e1_2 $argValidationState;

    public GiveTabContentQuestionItem(Question $question, GiveFeedView $giveFeedView, e1_2 $selectionState, HashMap<Pair<String, String>, List<Pair<e1_2, String>>> $questionAnswers, e1_2 $validationState, Function2 $onSubmitSurvey) {
        super(3);
        this.$argQuestion = $question;
        this.$argGiveFeedView = $giveFeedView;
        this.$argSelectionState = $selectionState;
        this.$argQuestionAnswers = $questionAnswers;
        this.$argValidationState = $validationState;
        this.$argOnSubmitSurvey = $onSubmitSurvey;
    }

    @Override
    public Object O(Object v, Object v2, Object v3) {
        renderQuestion((e0.c_2) v, (u0.k_2) v2, ((Number) v3).intValue());
        return Unit.a;
    }

    /**
     * Renders one survey question, using the same $changed & 81 == 16 skip rule as the other
     * items.
     */
    public final void renderQuestion(e0.c_2 $this$item, u0.k_2 $composer, int $changed) {
        Intrinsics.h($this$item, "$this$item");
        if (($changed & 81) == 16 && $composer.t()) {
            $composer.A();
        } else {
            if (u0.m_2.I()) {
                u0.m_2.T(-1474174128, $changed, -1,
                        "com.example.app.give.view.GiveTabContent.<anonymous>.<anonymous>.<anonymous> (GiveTabContent.kt:92)");
            }
            final Question argQuestion = this.$argQuestion;
            // getSurvey() is dereferenced without a check. This item relies on GiveTabContent
            // adding it only when the survey was non-null.
            CTAAction analyticsData = this.$argGiveFeedView.getRecommendedCauses().getSurvey().getCta();
            final e1_2 argSelectionState = this.$argSelectionState;
            // The key pair must be built with the same "question" and "key" fallbacks as the map,
            // or the lookup returns null.
            final List list$iv = this.$argQuestionAnswers.get(new Pair(argQuestion.getQuestion() != null ? argQuestion.getQuestion() : "question", argQuestion.getQuestionId() != null ? argQuestion.getQuestionId() : "key"));
            // When the lookup misses, a single fresh false state is created on each render. It is
            // not in the map, so its selection is never submitted.
            ProfileSurveyQuestionViewKt.GiveSurveyQuestionView(argQuestion, analyticsData, argSelectionState,
                    // Fall back to a single unselected option state
                    list$iv == null ? r_2.e(new Pair[]{new Pair(w2_2.j(Boolean.FALSE, null, 2, null), "key")}) : list$iv,
                    this.$argValidationState, new GiveTabContentSubmitLambda(this.$argQuestionAnswers, this.$argOnSubmitSurvey, this.$argGiveFeedView), $composer, 29128);
            if (u0.m_2.I()) {
                u0.m_2.S();
            }
        }
    }
}
