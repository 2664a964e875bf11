package give.view;

import com.sydenex.android.ccnamobileapp.give.view.uimodels.GiveFeedView;

import fk.Pair;
import fk.Unit;

import java.util.HashMap;
import java.util.List;

import sk.Function0;
import sk.Function2;

import tk.Lambda;

import u0.e1_2;

/* compiled from: GiveTabContent.kt */
public final class GiveTabContentSubmitLambda extends Lambda implements Function0 {
    public final Function2 $argOnSubmitSurvey;
    public final HashMap<Pair<String, String>, List<Pair<e1_2, String>>> $argQuestionAnswers;
    public final GiveFeedView $argGiveFeedView;

    public GiveTabContentSubmitLambda(HashMap<Pair<String, String>, List<Pair<e1_2, String>>> $map, Function2 $onSubmitSurvey, GiveFeedView $giveFeedView) {
        super(0);
        this.$argQuestionAnswers = $map;
        this.$argOnSubmitSurvey = $onSubmitSurvey;
        this.$argGiveFeedView = $giveFeedView;
    }

    @Override
    public Object B() {
        submitAnswers();
        return Unit.a;
    }

    /**
     * onSubmitSurvey is called only when the map holds at least one question. With no survey the
     * map is empty and nothing is sent.
     */
    public final void submitAnswers() {
        if (!this.$argQuestionAnswers.isEmpty()) {
            Function2 onSubmit = this.$argOnSubmitSurvey;
            // getSurvey() is assumed non-null here. A null survey id is sent as "".
            String surveyId = this.$argGiveFeedView.getRecommendedCauses().getSurvey().getId();
            onSubmit.H0(surveyId == null ? "" : surveyId, this.$argQuestionAnswers);
        }
    }
}
