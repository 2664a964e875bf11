package com.sydenex.android.ccnamobileapp.common.campaign;

import android.content.Context;

import com.sydenex.android.ccnamobileapp.data.model.ExperienceEntity;

/** Whether the user may still enter a programme: all its plays used (completed), today's entries used. */
public final class CampaignEligibility {
    private CampaignEligibility() {
    }

    /** Every entry the programme allows a user has been made. */
    public static boolean isCompleted(Context context, ExperienceEntity experience) {
        return experience.getMaxTimeRepeatablePerLifeTime() > 0 && experience.getPlaysRemaining() <= 0;
    }

    /** Today's entries are used up (the service's daily limit status). */
    public static boolean isDailyLimitReached(ExperienceEntity experience) {
        return experience.getDailyLimitStatus() == 1;
    }

    /** isCompleted under the name the rules page calls it. */
    public static boolean isCampaignCompleted(Context context, ExperienceEntity experience) {
        return isCompleted(context, experience);
    }

    /** isDailyLimitReached under the name the rules page calls it. */
    public static boolean isLimitReached(ExperienceEntity experience) {
        return isDailyLimitReached(experience);
    }
}
