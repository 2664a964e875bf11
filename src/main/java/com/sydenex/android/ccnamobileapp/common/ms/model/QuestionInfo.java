/*
 * Describes one question by numeric id, type, text, display type, display order and a list of
 * AnswerOption entries, and defines equality, hashing and printing over all six fields in
 * declaration order. The id and order compare as primitives and the strings compare null-safely.
 * The option list compares through its own equals, so AnswerOption has to supply value equality
 * for two questions with matching options to compare equal.
 */
package com.sydenex.android.ccnamobileapp.common.ms.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class QuestionInfo {
    public static final int $stable = 8;

    private long questionId;

    private String questionType;
    private String questionString;
    private String displayType;
    private int displayOrder;
    private List<AnswerOption> answerOptions;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof QuestionInfo)) return false;
        QuestionInfo questionInfo = (QuestionInfo)other;
        if (this.questionId != questionInfo.questionId) return false;
        if (!Intrinsics.areEqual(this.questionType, questionInfo.questionType)) return false;
        if (!Intrinsics.areEqual(this.questionString, questionInfo.questionString)) return false;
        if (!Intrinsics.areEqual(this.displayType, questionInfo.displayType)) return false;
        if (this.displayOrder != questionInfo.displayOrder) return false;
        return Intrinsics.areEqual(this.answerOptions, questionInfo.answerOptions);
    }

    @Override
    public int hashCode() {
        int displayTypeHash = 0;
        // Long.hashCode folds the high 32 bits into the low ones, so an id of 5 seeds the result
        // with 5.
        int result = Long.hashCode(this.questionId);
        result *= 31;
        result += (this.questionType == null) ? 0 : this.questionType.hashCode();
        result *= 31;
        result += (this.questionString == null) ? 0 : this.questionString.hashCode();
        result *= 31;
        displayTypeHash = (this.displayType == null) ? 0 : this.displayType.hashCode();
        result += displayTypeHash;
        result = result * 31 + Integer.hashCode(this.displayOrder);
        // A null option list adds 0. Otherwise the list hash depends on each AnswerOption's
        // hashCode and on element order.
        return result * 31 + ((this.answerOptions == null) ? 0 : this.answerOptions.hashCode());
    }

    @Override
    public String toString() {
        return "QuestionInfo(questionId=" + this.questionId + ", questionType=" + this.questionType + ", questionString=" + this.questionString + ", displayType=" + this.displayType + ", displayOrder=" + this.displayOrder + ", answerOptions=" + this.answerOptions + ')';
    }
}
