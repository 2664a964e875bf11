/*
 * Groups a title, a list of content cards and a survey response into one value. That value is
 * compared, hashed and printed by all three fields. Each field is read only through its getter.
 */
package com.sydenex.android.ccnamobileapp.give.models;

import com.sydenex.android.ccnamobileapp.base.viewModel.ContentCard;
import com.sydenex.android.ccnamobileapp.survey.models.SurveyAPIResponse;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RecommendedCauses {
    public static final int $stable = 8;
    private String title;
    private List<ContentCard> cards;
    private SurveyAPIResponse survey;

    /**
     * Returns the raw List type, so callers must cast each element to ContentCard themselves.
     */
    public final List getCards() {
        return this.cards;
    }

    public final SurveyAPIResponse getSurvey() {
        return this.survey;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RecommendedCauses)) return false;

        RecommendedCauses otherCauses = (RecommendedCauses) other;
        if (!Intrinsics.areEqual(title, otherCauses.title)) return false;
        // List equality compares elements in order, so the same cards in a different order make
        // two objects unequal.
        if (!Intrinsics.areEqual(cards, otherCauses.cards)) return false;
        // Whether two surveys count as equal depends on SurveyAPIResponse's own equals.
        return Intrinsics.areEqual(survey, otherCauses.survey);
    }

    @Override
    public int hashCode() {
        // Each null field adds 0 before the next multiply by 31, so all three null gives 0.
        int result = (title != null) ? title.hashCode() : 0;
        result = 31 * result + ((cards != null) ? cards.hashCode() : 0);
        result = 31 * result + ((survey != null) ? survey.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "RecommendedCauses(title=" + title + ", cards=" + cards + ", survey=" + survey + ")";
    }
}
