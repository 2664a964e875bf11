/*
 * Wraps one label with value equality. This class offers no getter, so the label is seen only
 * through equals, hashCode and toString.
 */
package com.sydenex.android.ccnamobileapp.survey.models;

import kotlin.jvm.internal.Intrinsics;

public final class SurveyStatus {
    public static final int $stable = 0;
    private String label;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SurveyStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, ((SurveyStatus) obj).label)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.label;
        // A null label hashes to 0, consistent with equals, where two null labels are equal.
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    public String toString() {
        return "SurveyStatus(label=" + ((Object) this.label) + ')';
    }
}
