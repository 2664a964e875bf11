/*
 * Describes one answer choice: its display type, survey type, key, label, action and action value,
 * analytics label, image url and alternative text. Instances compare and hash by value over all
 * nine fields, and any of them may be null. There are getters for seven fields but none for action
 * or analyticsLabel.
 */
package com.sydenex.android.ccnamobileapp.survey.models;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class QuestionOption {
    /**
     * String values for the kind of choice. type is stored as a plain String, so nothing in this
     * class limits it to these three.
     */
    public static final String TYPE_IMAGE_ROUND = "IMAGE-ROUND";
    public static final String TYPE_IMAGE_SQUARE = "IMAGE-SQUARE";
    public static final String TYPE_TEXT = "TEXT";
    public static final int $stable = 0;
    /**
     * An empty companion; its marker constructor only delegates to the no-argument one.
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    private String action;
    private String actionValue;
    private String alt;
    private String analyticsLabel;
    private String key;
    private String label;
    private String surveyType;
    private String type;
    private String url;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public final String getActionValue() {
        return this.actionValue;
    }

    public final String getAlt() {
        return this.alt;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getSurveyType() {
        return this.surveyType;
    }

    /**
     * All nine fields are compared with Intrinsics.areEqual in this order: type, surveyType, key, label, action,
     * actionValue, analyticsLabel, url, alt. hashCode folds them in that same order.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuestionOption)) {
            return false;
        }
        QuestionOption questionOption = (QuestionOption) obj;
        // The order only decides how soon a mismatch returns false; it never changes the result.
        if (!Intrinsics.areEqual(this.type, questionOption.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.surveyType, questionOption.surveyType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.key, questionOption.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, questionOption.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.action, questionOption.action)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.actionValue, questionOption.actionValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.analyticsLabel, questionOption.analyticsLabel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, questionOption.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.alt, questionOption.alt)) {
            return false;
        }
        return true;
    }

    public final String getType() {
        return this.type;
    }

    public final String getUrl() {
        return this.url;
    }

    public int hashCode() {
        String str = this.type;
        int i = 0;
        // Unlike Question.hashCode, every field here is null-checked, so any mix of nulls hashes
        // without error, and a null field adds 0.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.surveyType;
        // Each partial result is multiplied by 31 before the next field is added. With only url
        // set to "a" (hash 97), the result is 97 * 31 = 3007. With only alt set to "a", it is 97.
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.key;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.label;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.action;
        int hashCode5 = (hashCode4 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.actionValue;
        int hashCode6 = (hashCode5 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.analyticsLabel;
        int hashCode7 = (hashCode6 + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = this.url;
        int hashCode8 = (hashCode7 + (str8 == null ? 0 : str8.hashCode())) * 31;
        String str9 = this.alt;
        if (str9 != null) {
            i = str9.hashCode();
        }
        // alt is added last, with no final multiplication, which keeps the fold consistent with
        // the other generated hashes.
        return hashCode8 + i;
    }

    public String toString() {
        // Each field is cast to Object before concatenation, so nulls print as "null", and the
        // order matches equals.
        return "QuestionOption(type=" + ((Object) this.type) + ", surveyType=" + ((Object) this.surveyType) + ", key=" + ((Object) this.key) + ", label=" + ((Object) this.label) + ", action=" + ((Object) this.action) + ", actionValue=" + ((Object) this.actionValue) + ", analyticsLabel=" + ((Object) this.analyticsLabel) + ", url=" + ((Object) this.url) + ", alt=" + ((Object) this.alt) + ')';
    }
}
