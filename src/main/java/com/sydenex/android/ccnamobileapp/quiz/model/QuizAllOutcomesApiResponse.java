/*
 * Bundles a page title, an intro title and body, and a list of Outcome values, each with a getter.
 * equals, hashCode and toString cover these four fields in the order pageTitle, introTitle,
 * introBody, outcomes.
 */
package com.sydenex.android.ccnamobileapp.quiz.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class QuizAllOutcomesApiResponse {
    public static final int $stable = 8;
    private String introBody;
    private String introTitle;
    private List<Outcome> outcomes;
    private String pageTitle;

    public final String getIntroBody() {
        return this.introBody;
    }

    public final String getIntroTitle() {
        return this.introTitle;
    }

    public final List<Outcome> getOutcomes() {
        return this.outcomes;
    }

    public final String getPageTitle() {
        return this.pageTitle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuizAllOutcomesApiResponse)) {
            return false;
        }
        QuizAllOutcomesApiResponse quizAllOutcomesApiResponse = (QuizAllOutcomesApiResponse) obj;
        // Returns false at the first field that differs; outcomes is compared with List.equals, so
        // the same outcomes in another order count as different.
        if (!Intrinsics.areEqual(this.pageTitle, quizAllOutcomesApiResponse.pageTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.introTitle, quizAllOutcomesApiResponse.introTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.introBody, quizAllOutcomesApiResponse.introBody)) {
            return false;
        }
        return Intrinsics.areEqual(this.outcomes, quizAllOutcomesApiResponse.outcomes);
    }

    @Override
    public int hashCode() {
        String pageTitle = this.pageTitle;
        int i = 0;
        // With field hashes p, t, b and o the result is 29791p + 961t + 31b + o in wrapping int
        // arithmetic; a null field, including a null outcomes list, contributes 0.
        int pageTitleHash = (pageTitle == null ? 0 : pageTitle.hashCode()) * 31;
        String introTitle = this.introTitle;
        int introTitleHash = (pageTitleHash + (introTitle == null ? 0 : introTitle.hashCode())) * 31;
        String introBody = this.introBody;
        int introBodyHash = (introTitleHash + (introBody == null ? 0 : introBody.hashCode())) * 31;
        List<Outcome> outcomes = this.outcomes;
        if (outcomes != null) {
            i = outcomes.hashCode();
        }
        return introBodyHash + i;
    }

    @Override
    public String toString() {
        // outcomes prints through the list's toString, which shows each element via
        // Outcome.toString.
        return "QuizAllOutcomesApiResponse(pageTitle=" + this.pageTitle + ", introTitle=" + this.introTitle + ", introBody=" + this.introBody + ", outcomes=" + this.outcomes + ")";
    }
}
