/*
 * Pairs a question id with a list of Option objects. Instances compare by both the id and the
 * list, and the list in turn compares its options by key.
 */
package com.sydenex.android.ccnamobileapp.survey.models;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class SurveyQuestion {
    public static final int $stable = 8;
    private final ArrayList<Option> options;
    private final String questionId;

    public SurveyQuestion(String str, ArrayList<Option> arrayList) {
        this.questionId = str;
        // The list is kept by reference and getOptions returns it unchanged, so any change to it
        // also changes this object's equals and hashCode.
        this.options = arrayList;
    }

    public final ArrayList<Option> getOptions() {
        return this.options;
    }

    public final String getQuestionId() {
        return this.questionId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SurveyQuestion)) {
            return false;
        }
        SurveyQuestion surveyQuestion = (SurveyQuestion) obj;
        if (!Intrinsics.areEqual(this.questionId, surveyQuestion.questionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.options, surveyQuestion.options)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.questionId;
        int i = 0;
        // With questionId "a" and an empty options list, the hash is 97 * 31 + 1 = 3008, because
        // an empty ArrayList hashes to 1. Null parts count as 0.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        ArrayList<Option> arrayList = this.options;
        if (arrayList != null) {
            i = arrayList.hashCode();
        }
        return hashCode + i;
    }

    public String toString() {
        return "SurveyQuestion(questionId=" + ((Object) this.questionId) + ", options=" + this.options + ')';
    }
}
