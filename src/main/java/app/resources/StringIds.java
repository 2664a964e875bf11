/*
 * Gives the onboarding pager's string resources readable static names, copying each id from the
 * generated R.string class when this class loads. The fields are not final, so any code can
 * reassign an id, and every later reader then sees the new value.
 */
package app.resources;

import com.sydenex.android.ccnamobileapp.R;

/**
 * String resources of the onboarding pager's causes and Freestyle pages, by the names those pages use.
 */
public abstract class StringIds {
    // The Give tab's title.
    public static int giveScreenTitle = R.string.give_screen_title;
    /**
     * Heading and body text of the causes page.
     */
    public static int causesTitle = R.string.onboarding_causes_title;
    public static int causesDescription = R.string.onboarding_causes_description;
    /**
     * Causes one to four each pair a title with the text describing that cause's image.
     */
    public static int causeOneTitle = R.string.onboarding_cause_one_title;
    public static int causeOneImageDescription = R.string.onboarding_cause_one_image_description;
    public static int causeTwoTitle = R.string.onboarding_cause_two_title;
    public static int causeTwoImageDescription = R.string.onboarding_cause_two_image_description;
    public static int causeThreeTitle = R.string.onboarding_cause_three_title;
    public static int causeThreeImageDescription = R.string.onboarding_cause_three_image_description;
    public static int causeFourTitle = R.string.onboarding_cause_four_title;
    public static int causeFourImageDescription = R.string.onboarding_cause_four_image_description;
    /**
     * The Freestyle page has a title, a description and image text.
     */
    public static int freestyleTitle = R.string.onboarding_freestyle_title;
    public static int freestyleDescription = R.string.onboarding_freestyle_description;
    public static int freestyleImageDescription = R.string.onboarding_freestyle_image_description;
}
