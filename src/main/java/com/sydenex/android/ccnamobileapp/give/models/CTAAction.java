/*
 * Holds one call-to-action button: a label, style type, action, action value, analytics label and
 * analytics model, fixed once constructed. equals and hashCode compare all six fields in
 * declaration order. copy builds a new instance from explicit arguments, and copy$default first
 * replaces flagged arguments with a source instance's values, then delegates to copy. getText,
 * getStyle and getAnalyticsTag return label, type and analyticsLabel again under other names.
 */
package com.sydenex.android.ccnamobileapp.give.models;

import com.sydenex.android.ccnamobileapp.core.analytics.AnalyticsModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CTAAction extends com.sydenex.android.ccnamobileapp.content.view.uimodels.ContentDetailUIFeed implements java.io.Serializable {

    /**
     * These are values that the action and type fields may hold; nothing in this class checks a
     * field against them.
     */
    public static final String ACTION_LOAD_SURVEY = "LOAD-SURVEY";
    public static final String CTA_TYPE_PLAIN = "PLAIN";
    public static final String CTA_TYPE_GRADIENT = "GRADIANT";
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public static final int $stable = 8;
    private final String label;
    private final String type;
    private final String action;
    private final String actionValue;
    private final String analyticsLabel;
    private final AnalyticsModel analytics;

    public CTAAction(String label, String type, String action, String actionValue, String analyticsLabel, AnalyticsModel analytics) {
        this.label = label;
        this.type = type;
        this.action = action;
        this.actionValue = actionValue;
        this.analyticsLabel = analyticsLabel;
        this.analytics = analytics;
    }

    // Leaves analytics null when bit 0x20 of mask is set.
    public CTAAction(String label, String type, String action, String actionValue, String analyticsLabel, AnalyticsModel analytics, int mask, DefaultConstructorMarker marker) {
        // For mask 0x20 (32), null is passed on in place of analytics. Any other bit, such as
        // 0x01, leaves all six arguments unchanged in this constructor.
        this(label, type, action, actionValue, analyticsLabel, (mask & 0x20) != 0 ? null : analytics);
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getType() {
        return this.type;
    }

    public final String getAction() {
        return this.action;
    }

    public final String getActionValue() {
        return this.actionValue;
    }

    public final String getAnalyticsLabel() {
        return this.analyticsLabel;
    }

    public final AnalyticsModel getAnalytics() {
        return this.analytics;
    }

    public final CTAAction copy(String label, String type, String action, String actionValue, String analyticsLabel, AnalyticsModel analytics) {
        return new CTAAction(label, type, action, actionValue, analyticsLabel, analytics);
    }

    // Takes the source's value for every argument flagged in mask.
    public static CTAAction copy$default(CTAAction source, String label, String type, String action, String actionValue, String analyticsLabel, AnalyticsModel analytics, int mask, Object unused) {
        // With mask 5 (bits 1 and 4), label and action come from source, while type, actionValue,
        // analyticsLabel and analytics keep the passed values.
        if ((mask & 1) != 0) {
            label = source.getLabel();
        }

        if ((mask & 2) != 0) {
            type = source.getType();
        }

        if ((mask & 4) != 0) {
            action = source.getAction();
        }

        if ((mask & 8) != 0) {
            actionValue = source.getActionValue();
        }

        if ((mask & 16) != 0) {
            analyticsLabel = source.getAnalyticsLabel();
        }

        if ((mask & 32) != 0) {
            analytics = source.getAnalytics();
        }

        // Always returns a new instance built by copy, never source itself.
        return source.copy(label, type, action, actionValue, analyticsLabel, analytics);
    }

    public String toString() {
        return "CTAAction(label=" + this.getLabel() + ", type=" + this.getType() + ", action=" + this.getAction() + ", actionValue=" + this.getActionValue() + ", analyticsLabel=" + this.getAnalyticsLabel() + ", analytics=" + this.getAnalytics() + ")";
    }

    public int hashCode() {
        // A null field counts as 0, and the running total is multiplied by 31 before each next
        // field is added. Field order therefore changes the result: with only type set, with hash
        // h, the result is h*31^4, and it wraps on int overflow.
        int result = (this.label == null ? 0 : this.label.hashCode()) * 31;
        result = (result + (this.type == null ? 0 : this.type.hashCode())) * 31;
        result = (result + (this.action == null ? 0 : this.action.hashCode())) * 31;
        result = (result + (this.actionValue == null ? 0 : this.actionValue.hashCode())) * 31;
        result = (result + (this.analyticsLabel == null ? 0 : this.analyticsLabel.hashCode())) * 31;
        return result + (this.analytics != null ? this.analytics.hashCode() : 0);
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof CTAAction)) {
            return false;
        } else {
            CTAAction other = (CTAAction)o;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals. Fields are
            // checked in order, and the first mismatch returns false.
            if (!Intrinsics.areEqual(this.getLabel(), other.getLabel())) {
                return false;
            } else if (!Intrinsics.areEqual(this.getType(), other.getType())) {
                return false;
            } else if (!Intrinsics.areEqual(this.getAction(), other.getAction())) {
                return false;
            } else if (!Intrinsics.areEqual(this.getActionValue(), other.getActionValue())) {
                return false;
            } else if (!Intrinsics.areEqual(this.getAnalyticsLabel(), other.getAnalyticsLabel())) {
                return false;
            } else {
                return Intrinsics.areEqual(this.getAnalytics(), other.getAnalytics());
            }
        }
    }

    // The names the content cards read the label, the button style and the analytics label under.

    public final String getText() {
        return this.label;
    }

    public final String getStyle() {
        return this.type;
    }

    public final String getAnalyticsTag() {
        return this.analyticsLabel;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
