/*
 * Carries one survey as an ExploreFeed subtype: its id, page title, title, hint, QuestionStatus
 * bar, action button and Question list. All fields are private and read only through getters, and
 * this class defines no equals or hashCode of its own.
 */
package com.sydenex.android.ccnamobileapp.survey.models;

import com.sydenex.android.ccnamobileapp.explore.models.ExploreFeed;
import com.sydenex.android.ccnamobileapp.give.models.CTAAction;

import java.util.List;

public final class SurveyAPIResponse extends ExploreFeed {
    public static final int $stable = 8;
    private CTAAction actionButton;
    private String hint;
    private String id;
    private String pageTitle;
    private List<Question> questions;
    private QuestionStatus statusBar;
    private String title;

    /**
     * getActionButton and getCta return the same field, so they always agree.
     */
    public final CTAAction getActionButton() {
        return this.actionButton;
    }

    /** The survey's submit button under the name the Give tab's question card reads it by. */
    public final CTAAction getCta() {
        return this.actionButton;
    }

    public final String getHint() {
        return this.hint;
    }

    public final String getId() {
        return this.id;
    }

    public final String getPageTitle() {
        return this.pageTitle;
    }

    public final List<Question> getQuestions() {
        return this.questions;
    }

    public final QuestionStatus getStatusBar() {
        return this.statusBar;
    }

    public final String getTitle() {
        return this.title;
    }
}
