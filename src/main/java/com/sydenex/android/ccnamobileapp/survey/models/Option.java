/*
 * Holds one key string, used as an entry in SurveyQuestion's option list. Two options are equal
 * when their keys match, and two null keys also count as a match.
 */
package com.sydenex.android.ccnamobileapp.survey.models;

import kotlin.jvm.internal.Intrinsics;

public final class Option {
    public static final int $stable = 0;
    private final String key;

    public Option(String str) {
        this.key = str;
    }

    public final String getKey() {
        return this.key;
    }

    /**
     * Two options are equal when Intrinsics.areEqual accepts their keys. hashCode uses the same key.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Option)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.key, ((Option) obj).key)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Agrees with equals: a null key hashes to 0, and any other key uses its String hash, so
        // "a" gives 97.
        String str = this.key;
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    public String toString() {
        return "Option(key=" + ((Object) this.key) + ')';
    }
}
