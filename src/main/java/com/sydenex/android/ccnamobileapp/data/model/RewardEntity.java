package com.sydenex.android.ccnamobileapp.data.model;

import android.os.Parcelable;

/** A won reward as the oldest link screen reads it (data.entity.RewardEntity, an order the programs service looked up, is one). */
public interface RewardEntity extends Parcelable {
    String getOrderId();

    String getRewardId();

    String getName();

    String getStatus();
}
