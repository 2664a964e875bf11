/*
 * Holds "not_set", which logInteractionWithDefaults$default puts into every defaulted interaction
 * field.
 */
package com.sydenex.android.ccnamobileapp.core.analytics;

public final class PlusOneAnalyticsDefaultValue {
    public static final int $stable = 0;
    public static final PlusOneAnalyticsDefaultValue INSTANCE = new PlusOneAnalyticsDefaultValue();
    public static final String NO_SET = "not_set";
}
