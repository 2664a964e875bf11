/*
 * Describes one survey question: its text, id, hints, type, behavior, the available QuestionOption
 * list and the options already answered. Every field is private and read through a getter. Value
 * equality covers every field, so two instances holding the same data compare equal.
 */
package com.sydenex.android.ccnamobileapp.survey.models;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Question {
    public static final String QUESTION_MULTI_SELECT = "MULTISELECTION";
    public static final String QUESTION_SINGLE_SELECT = "SINGLESELECTION";
    /**
     * An empty companion with a no-argument constructor and a marker overload that only delegates
     * to it.
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public static final int $stable = 8;
    private List<QuestionOption> answered;
    private String behavior;
    private String completedTitle;
    private String completedhint;
    private String hint;
    private List<QuestionOption> options;
    private String question;
    private String questionId;
    private String type;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public final List<QuestionOption> getAnswered() {
        return this.answered;
    }

    public final String getBehavior() {
        return this.behavior;
    }

    public final String getCompletedTitle() {
        return this.completedTitle;
    }

    public final String getCompletedhint() {
        return this.completedhint;
    }

    public final String getHint() {
        return this.hint;
    }

    public final List<QuestionOption> getOptions() {
        return this.options;
    }

    public final String getQuestion() {
        return this.question;
    }

    public final String getQuestionId() {
        return this.questionId;
    }

    public final String getType() {
        return this.type;
    }

    /**
     * Compares all nine fields with Intrinsics.areEqual in this order: question, questionId, hint, type,
     * behavior, completedTitle, completedhint, options, answered. hashCode folds the same fields
     * in the same order.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Question)) {
            return false;
        }
        Question question2 = (Question) obj;
        if (!Intrinsics.areEqual(this.question, question2.question)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.questionId, question2.questionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hint, question2.hint)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, question2.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.behavior, question2.behavior)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.completedTitle, question2.completedTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.completedhint, question2.completedhint)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.options, question2.options)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.answered, question2.answered)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.question;
        int i = 0;
        // Each step multiplies the running value by 31 before adding the next field's hash. For
        // example, take question "a", empty strings for type, completedTitle and completedhint,
        // and every other field null. The result is 97 times 31 to the eighth power, wrapped to
        // int.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.questionId;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.hint;
        // type is dereferenced without a null check, unlike hint before it, so hashCode throws
        // NullPointerException when type is null, even though equals accepts a null type.
        int hashCode3 = (((hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31) + this.type.hashCode()) * 31;
        String str4 = this.behavior;
        // completedTitle and completedhint are also read directly, so either one being null makes
        // hashCode throw. behavior is null-checked.
        int hashCode4 = (((((hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31) + this.completedTitle.hashCode()) * 31) + this.completedhint.hashCode()) * 31;
        List<QuestionOption> list = this.options;
        int hashCode5 = (hashCode4 + (list == null ? 0 : list.hashCode())) * 31;
        List<QuestionOption> list2 = this.answered;
        if (list2 != null) {
            i = list2.hashCode();
        }
        // answered is added last, with no further multiplication by 31, and a null list counts as
        // 0.
        return hashCode5 + i;
    }

    public String toString() {
        // Each string is cast to Object so a null prints as "null". The lists print through their
        // own toString, so every option appears as QuestionOption(...).
        return "Question(question=" + ((Object) this.question) + ", questionId=" + ((Object) this.questionId) + ", hint=" + ((Object) this.hint) + ", type=" + ((Object) this.type) + ", behavior=" + ((Object) this.behavior) + ", completedTitle=" + ((Object) this.completedTitle) + ", completedhint=" + ((Object) this.completedhint) + ", options=" + this.options + ", answered=" + this.answered + ')';
    }
}
