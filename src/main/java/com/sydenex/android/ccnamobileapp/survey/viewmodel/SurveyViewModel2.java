/*
 * Holds a survey screen's loading, error and completion flags as three Boolean state flows, all
 * starting false, and leaves loading and submitting a survey to subclasses. buildPostBody turns
 * the screen's answer map into the request body: it keeps only checked options and groups them by
 * question id.
 */
package com.sydenex.android.ccnamobileapp.survey.viewmodel;

import androidx.compose.runtime.MutableState;

import com.sydenex.android.ccnamobileapp.base.viewModel.BaseViewModel;
import com.sydenex.android.ccnamobileapp.survey.models.Option;
import com.sydenex.android.ccnamobileapp.survey.models.PostSurveyAPIBody;
import com.sydenex.android.ccnamobileapp.survey.models.SurveyQuestion;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class SurveyViewModel2 extends BaseViewModel
{
    public MutableStateFlow loading;

    public MutableStateFlow error;

    public MutableStateFlow completed;

    /**
     * The single false value seeds all three flows, but each is a separate MutableStateFlow, so
     * setting one leaves the others unchanged.
     */
    public SurveyViewModel2() {
        Boolean initialValue = false;
        this.loading = StateFlowKt.MutableStateFlow(initialValue);
        this.error = StateFlowKt.MutableStateFlow(initialValue);
        this.completed = StateFlowKt.MutableStateFlow(initialValue);
    }

    public final MutableStateFlow getCompleted() {
        return this.completed;
    }

    public final MutableStateFlow getError() {
        return this.error;
    }

    public final MutableStateFlow getLoading() {
        return this.loading;
    }

    public final void setLoading(boolean loading) {
        this.loading.setValue(loading);
    }

    /**
     * Returns the same flow as getLoading; the completed and error getter pairs likewise share one
     * flow each.
     */
    public final MutableStateFlow getLoadingState() {
        return this.loading;
    }

    public final MutableStateFlow getCompletedState() {
        return this.completed;
    }

    public final void setCompleted(boolean completed) {
        this.completed.setValue(completed);
    }

    public final MutableStateFlow getErrorState() {
        return this.error;
    }

    public abstract void loadSurvey(String str);


    public abstract void submitSurvey(String str, HashMap hashMap);

    /**
     * Keys are pairs whose second value is the question id; values are lists of (checked state,
     * option text) pairs. Questions appear in the HashMap's key iteration order. Example: keys (a,
     * q1) with [(true, Yes), (false, No)] and (b, q1) with [(true, Maybe)] give one q1 entry whose
     * options list receives Yes and Maybe.
     */
    public final PostSurveyAPIBody buildPostBody(HashMap questionOptionSelectedHashMap) {
        Intrinsics.checkNotNullParameter(questionOptionSelectedHashMap, "questionOptionSelectedHashMap");
        ArrayList questions = new ArrayList();
        Iterator<Pair<String, String>> it = questionOptionSelectedHashMap.keySet().iterator();
        while (it.hasNext()) {
            Pair<String, String> questionKey = it.next();
            ArrayList selectedOptions = new ArrayList();
            ArrayList<Pair<MutableState<Boolean>, String>> optionPairs = (ArrayList) questionOptionSelectedHashMap.get(questionKey);
            // A key mapped to null throws here rather than being skipped.
            Intrinsics.checkNotNull(optionPairs);
            for (Pair<MutableState<Boolean>, String> optionPair : optionPairs) {
                if (optionPair.getFirst().getValue().booleanValue()) {
                    String optionText = optionPair.getSecond();
                    // A null option text is sent as an empty string instead of being dropped.
                    if (optionText == null) {
                        optionText = "";
                    }
                    selectedOptions.add(new Option(optionText));
                }
            }
            // A question with nothing checked is left out of the body.
            if (!selectedOptions.isEmpty()) {
                Iterator it2 = questions.iterator();
                boolean found = false;
                while (it2.hasNext()) {
                    SurveyQuestion surveyQuestion = (SurveyQuestion) it2.next();
                    // Two keys can share a question id, so a match merges the options into the
                    // existing entry instead of adding a second question with that id.
                    if (Intrinsics.areEqual(surveyQuestion.getQuestionId(), questionKey.getSecond())) {
                        ArrayList<Option> options = surveyQuestion.getOptions();
                        if (options != null) {
                            options.addAll(selectedOptions);
                        }
                        found = true;
                    }
                }
                if (!found) {
                    questions.add(new SurveyQuestion(questionKey.getSecond(), selectedOptions));
                }
            }
        }
        return new PostSurveyAPIBody(questions);
    }
}
