/*
 * Describes one answer choice by its id, text, selection state, order and free-text answer, and
 * compares and hashes it over all five fields.
 */
package com.sydenex.android.ccnamobileapp.common.ms.model;

import kotlin.jvm.internal.Intrinsics;

public final class AnswerOption {
    
    public static final int $stable = 8;
    private long optionId;
    private String optionString;
    /**
     * This field is boxed, so null, TRUE and FALSE are three distinct states for equals and
     * hashCode.
     */
    private Boolean isSelectedAnswer;
    private int answerOrder;
    private String textAnswer;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnswerOption)) {
            return false;
        }
        AnswerOption answerOption = (AnswerOption) obj;
        if (this.optionId != answerOption.optionId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.optionString, answerOption.optionString)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isSelectedAnswer, answerOption.isSelectedAnswer)) {
            return false;
        }
        if (this.answerOrder != answerOption.answerOrder) {
            return false;
        }
        if (!Intrinsics.areEqual(this.textAnswer, answerOption.textAnswer)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the 64-bit id into an int. With id 5 and every other field null or
        // 0, the running value goes 5*31 = 155, then 4805, then 148955, and the result is 4617605.
        int i = Long.hashCode(this.optionId) * 31;
        String optionString = this.optionString;
        int i2 = (i + (optionString == null ? 0 : optionString.hashCode())) * 31;
        Boolean isSelectedAnswer = this.isSelectedAnswer;
        // isSelectedAnswer uses Boolean.hashCode, not the 1/0 used for the primitive flags in the
        // other models. answerOrder is added before the extra *31 that leaves room for textAnswer.
        int i3 = ((i2 + (isSelectedAnswer == null ? 0 : isSelectedAnswer.hashCode())) * 31
                + Integer.hashCode(this.answerOrder)) * 31;
        String textAnswer = this.textAnswer;
        return i3 + (textAnswer == null ? 0 : textAnswer.hashCode());
    }

    @Override
    public String toString() {
        return "AnswerOption(optionId=" + this.optionId + ", optionString=" + this.optionString + ", isSelectedAnswer=" + this.isSelectedAnswer + ", answerOrder=" + this.answerOrder + ", textAnswer=" + this.textAnswer + ')';
    }

}
