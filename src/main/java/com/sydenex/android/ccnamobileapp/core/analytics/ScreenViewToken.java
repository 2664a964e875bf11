package com.sydenex.android.ccnamobileapp.core.analytics;

/**
 * [ScreenViewToken] instances are used as a part of [ScreenView],
 * usually stand for dynamic elements in a ScreenView such as ~Promotion~, ~Reward~, ~Quiz~, ~Partner~.
 * Use the class instead of string to prevent binding mistake.
 *
 * Use when you want to report a screen with a screen view token
 *
 * E.g: rewards : rewards detail : {{reward name}} -> rewards : rewards detail : Fan Store Voucher
 *
 */

public final class ScreenViewToken {
    // dynamic name, which get from other sources
    public static final String PROMOTION_TOKEN = "{{promotion name}}";
    /**
     * Each token must match its placeholder in ScreenView exactly, braces and inner space
     * included, or replacing it changes nothing.
     */
    public static final String REWARD_NAME_TOKEN = "{{reward name}}";
    public static final String PARTNER_NAME_TOKEN = "{{partner name}}";
    public static final String QUIZ_NAME_TOKEN = "{{quiz name}}";
    public static final String SURVEY_TOKEN = "{{survey name}}";
    public static final ScreenViewToken INSTANCE = new ScreenViewToken();
}
