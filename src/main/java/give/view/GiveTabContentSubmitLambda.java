/*
 * Submits the survey answers when the question view calls it. The whole answer map, with the
 * option states of every question, goes to onSubmitSurvey together with the survey id.
 */
package give.view;

import com.sydenex.android.ccnamobileapp.give.view.uimodels.GiveFeedView;

import kotlin.Pair;
import kotlin.Unit;

import java.util.HashMap;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;

/* compiled from: GiveTabContent.kt */
public final class GiveTabContentSubmitLambda extends Lambda implements Function0 {
    public final Function2 $argOnSubmitSurvey;
    public final HashMap<Pair<String, String>, List<Pair<MutableState, String>>> $argQuestionAnswers;
    public final GiveFeedView $argGiveFeedView;

    public GiveTabContentSubmitLambda(HashMap<Pair<String, String>, List<Pair<MutableState, String>>> $map, Function2 $onSubmitSurvey, GiveFeedView $giveFeedView) {
        super(0);
        this.$argQuestionAnswers = $map;
        this.$argOnSubmitSurvey = $onSubmitSurvey;
        this.$argGiveFeedView = $giveFeedView;
    }

    @Override
    public Object invoke() {
        submitAnswers();
        return Unit.INSTANCE;
    }

    public final void submitAnswers() {
        // An empty map, as when the survey had no questions, means the callback is not called.
        if (!this.$argQuestionAnswers.isEmpty()) {
            Function2 onSubmit = this.$argOnSubmitSurvey;
            // Precondition: getSurvey() is non-null at click time. A null id is sent as the empty
            // string.
            String surveyId = this.$argGiveFeedView.getRecommendedCauses().getSurvey().getId();
            // The map is passed as it is, holding the live state objects rather than a copy of
            // their current values.
            onSubmit.invoke(surveyId == null ? "" : surveyId, this.$argQuestionAnswers);
        }
    }
}
