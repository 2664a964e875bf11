package com.sydenex.android.ccnamobileapp.data.model;

import android.os.Parcelable;

/**
 * A programme as the oldest rules page reads it (data.entity.ExperienceEntity, which the program hub
 * sends, is one): its links, its name and what the user may still enter.
 */
public interface ExperienceEntity extends Parcelable {
    String getProgramRulesUrl();

    String getProgramTermsUrl();

    String getCampaignName();

    int getMaxTimeRepeatablePerLifeTime();

    int getPlaysRemaining();

    int getDailyLimitStatus();
}
