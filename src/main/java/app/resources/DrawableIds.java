package app.resources;

import com.sydenex.android.ccnamobileapp.R;

/**
 * Drawable resources of the onboarding pager's causes and Freestyle pages, by the names those pages use.
 */
public abstract class DrawableIds {
    public static int causeOneImage = R.drawable.onboarding_cause_one;
    public static int causeTwoImage = R.drawable.onboarding_cause_two;
    public static int causeThreeImage = R.drawable.onboarding_cause_three;
    public static int causeFourImage = R.drawable.onboarding_cause_four;
    public static int freestyleImage = R.drawable.onboarding_freestyle;
}
