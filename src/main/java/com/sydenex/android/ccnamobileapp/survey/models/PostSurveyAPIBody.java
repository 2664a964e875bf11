/*
 * Holds a list of SurveyQuestion entries exactly as passed in, with no copy and no null check, and
 * getQuestions returns that same list.
 */
package com.sydenex.android.ccnamobileapp.survey.models;

import java.util.List;

public final class PostSurveyAPIBody {
    public static final int $stable = 8;
    private final List<SurveyQuestion> questions;

    public PostSurveyAPIBody(List<SurveyQuestion> list) {
        this.questions = list;
    }

    public final List<SurveyQuestion> getQuestions() {
        return this.questions;
    }
}
