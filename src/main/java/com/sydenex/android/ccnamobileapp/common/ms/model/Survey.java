package com.sydenex.android.ccnamobileapp.common.ms.model;

import runtime.Intrinsics;

/**
 * Model class for survey.
 *
 */
public final class Survey {

    /**
     * This is a primitive long, so a missing JSON id leaves 0, which compares equal to an explicit
     * id of 0.
     */
    private long surveyId;
    private QuestionInfo questionInfo;

    /**
     * compare all fields with the given instance
     *
     * @param other other
     * @return boolean
     */
    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof Survey)) return false;
        Survey survey = (Survey) other;
        if (this.surveyId != survey.surveyId) return false;
        if (!Intrinsics.areEqual(this.questionInfo, survey.questionInfo)) return false;
        return true;
    }

    /**
     * generate hashcode with the generated instance
     *
     * @return int
     */
    @Override
    public int hashCode() {
        // Long.hashCode folds the high 32 bits into the low: id 5 gives 5, and id 1L << 32 gives
        // 1.
        int result = Long.hashCode(surveyId);
        result = 31 * result + (questionInfo == null ? 0 : questionInfo.hashCode());
        return result;
    }

    /**
     * toString of the generated instance
     *
     * @return String
     */
    @Override
    public String toString() {
        return "Survey(" +
                "surveyId=" + surveyId +
                ", questionInfo=" + questionInfo +
                ')';
    }
}
