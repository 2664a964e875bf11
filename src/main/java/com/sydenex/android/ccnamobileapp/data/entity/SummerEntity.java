package com.sydenex.android.ccnamobileapp.data.entity;

import android.os.Parcelable;

/**
 * A summer programme item as the oldest free-entry screen reads it (data.model.SummerEntity, which
 * the summer pages send, is one).
 */
public interface SummerEntity extends Parcelable {
    int getId();

    int getCampaignId();

    String getName();

    String getTitle();

    String getDescription();

    String getImageUrl();

    String getEndDate();
}
