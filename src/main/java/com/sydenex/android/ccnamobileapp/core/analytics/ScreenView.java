package com.sydenex.android.ccnamobileapp.core.analytics;

/**
 * [ScreenView] instances with map to page names and hierarchy.
 *
 * Assume we have the structure of the app as following :
 * - Home Screen
 *      - Rewards Tab:
 *          - Main tab rewards screen
 *          - Rewards screen category level 1
 *          - Rewards screen category level 2
 *          - Rewards screen detail
 *          - Map of Rewards
 *  - ...
 *
 * The ScreenView Path will follow the structure of the app, seperated by a colon.
 * Using the above example, the page name will be "home screen : rewards tab : main tab rewards screen"
 *
 * Please note that whenever you want to use a screen, be sure that you consume your view lifecycle properly.
 * For example, if you want to consume [ScreenView.REWARDS_MAIN_SCREEN] on Fragment, consume it on [Fragment.onResume],
 * where the screen is resumed to show up on the screen.
 *
 */

public final class ScreenView {
    /**
     * INSTANCE carries no state; every member is a string constant. Any edit to these texts,
     * including spacing or case, changes the page name that gets reported.
     */
    public static final ScreenView INSTANCE = new ScreenView();
    // onboarding page
    public static final String ONBOARDING_WELCOME = "onboarding : welcome";
    /**
     * Onboarding names have no placeholder and can be reported exactly as written.
     */
    public static final String ONBOARDING_REWARDS = "onboarding : rewards";
    public static final String ONBOARDING_CAUSES = "onboarding : causes";
    public static final String ONBOARDING_FREESTYLE = "onboarding : freestyle";
    public static final String ONBOARDING_NAVIGATION = "onboarding : navigation guide";
    public static final String ONBOARDING_NOTIFICATION = "onboarding : notifications";
    // ***************************************************************************************************
    // give
    public static final String GIVE_MAIN_SCREEN = "give : main screen";
    public static final String GIVE_WHY_WE_CARE = "give : why we care";
    /**
     * {{partner name}} must be replaced with ScreenViewToken.PARTNER_NAME_TOKEN before reporting,
     * or the braces go out as part of the page name.
     */
    public static final String GIVE_CAUSE_DETAIL = "give : causes : {{partner name}}";
    // ***************************************************************************************************
    // explore
    public static final String EXPLORE = "explore : explore";
    public static final String EXPLORE_FOR_YOU = "explore : for you";
    /**
     * All PROMOTION_ names share one placeholder matching ScreenViewToken.PROMOTION_TOKEN. For
     * example, a promotion named Summer turns PROMOTION_COUNT_DOWN into explore : Summer :
     * countdown.
     */
    public static final String PROMOTION_MAIN_SCREEN = "explore : {{promotion name}} : main screen";
    public static final String PROMOTION_COUNT_DOWN = "explore : {{promotion name}} : countdown";
    public static final String PROMOTION_WIN = "explore : {{promotion name}} : results : winner";
    public static final String PROMOTION_LOSER = "explore : {{promotion name}} : results : loser";
    public static final String PROMOTION_REWARD_DETAIL = "explore : {{promotion name}} : rewards : detail";
    // freestyle
    public static final String FREESTYLE_MAIN = "freestyle : main screen";
    public static final String FREESTYLE_FIND_FREESTYLE = "freestyle : find yours : search";
    public static final String FREESTYLE_CREATE_MIX = "freestyle : create mix : select drink";
    public static final String FREESTYLE_CREATE_MIX_SAVE = "freestyle : create mix : save mix";
    public static final String FREESTYLE_SCAN_DRINK = "freestyle : scan drink";
    public static final String FREESTYLE_SCAN_DRINK_HELP = "freestyle : scan drink : help";
    public static final String FREESTYLE_MY_DRINKS = "freestyle : my drinks";
    public static final String FREESTYLE_MY_MIXES = "freestyle : my mixes";
    // profile
    public static final String PROFILE_MAIN_SCREEN = "profile : main screen";
    public static final String PROFILE_EDIT_ACCOUNT = "profile : edit account info";
    public static final String PROFILE_CHANGE_EMAIL = "profile : change email";
    public static final String PROFILE_CHANGE_PASSWORD = "profile : change password";
    public static final String PROFILE_CHANGE_AVATAR = "profile : change profile avatar";
    // other
    public static final String CONTACT_US_MAIN = "profile : contact us : main screen";
    public static final String CONTACT_US_PROGRAM_REWARDS = "profile : contact us  : programs rewards";
    public static final String CONTACT_US_SOMETHING_WRONG = "profile : contact us  : something wrong";
    public static final String CONTACT_US_GENERAL_FEEDBACK = "profile : contact us  : general feedback";
    public static final String ABOUT_MAIN_SCREEN = "profile : about : main screen";
    public static final String ABOUT_VIEW_LICENSES = "profile : about : view licenses";
    public static final String ABOUT_ACCESSIBILITY = "profile : about : accessibility statement";
    // rewards
    public static final String REWARDS_MAIN_SCREEN = "rewards : main screen";
    public static final String REWARDS_ALL = "rewards : all rewards";
    /**
     * The placeholder sits last here, so the replaced name ends the path.
     */
    public static final String REWARDS_DETAILS = "rewards : rewards detail : {{reward name}}";
    public static final String REWARDS_RULES = "rewards : rules";
    // surveys & quizzes
    public static final String SURVEY_MAIN_INCOMPLETE = "survey : main screen : incomplete";
    public static final String SURVEY_MAIN_COMPLETE = "survey : main screen : complete";
    /**
     * Fill in with ScreenViewToken.SURVEY_TOKEN; the survey name becomes the second path level.
     */
    public static final String SURVEY = "survey : {{survey name}}";
    /**
     * The three quiz screens share QUIZ_NAME_TOKEN, so one quiz name fills all three and keeps
     * them grouped under one path.
     */
    public static final String QUIZ_MAIN_SCREEN = "quiz : {{quiz name}} : main screen";
    public static final String QUIZ_QUESTIONS_SCREEN = "quiz : {{quiz name}} : questions";
    public static final String QUIZ_RESULT_SCREEN = "quiz : {{quiz name}} : result";
}
