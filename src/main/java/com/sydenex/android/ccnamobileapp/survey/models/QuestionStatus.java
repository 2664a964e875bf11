/*
 * Holds one label string with value equality on it. Two instances with null labels are equal, and
 * both hash to 0.
 */
package com.sydenex.android.ccnamobileapp.survey.models;

import kotlin.jvm.internal.Intrinsics;

public final class QuestionStatus {
    public static final int $stable = 0;
    private String label;

    public final String getLabel() {
        return this.label;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuestionStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, ((QuestionStatus) obj).label)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.label;
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    public String toString() {
        // The cast to Object makes a null label print as QuestionStatus(label=null).
        return "QuestionStatus(label=" + ((Object) this.label) + ')';
    }
}
