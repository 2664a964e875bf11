package com.sydenex.android.ccnamobileapp.common.campaign;

import android.content.Context;

import com.sydenex.android.ccnamobileapp.data.entity.ExperienceEntity;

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
}
