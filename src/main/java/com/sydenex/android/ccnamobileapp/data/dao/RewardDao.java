package com.sydenex.android.ccnamobileapp.data.dao;

import com.sydenex.android.ccnamobileapp.data.cache.RewardRepository;
import com.sydenex.android.ccnamobileapp.data.model.RewardEntity;

/** The user's rewards kept on the device (data.cache.RewardRepository), read by their order id. */
public final class RewardDao {
    private RewardDao() {
    }

    /** The reward of this order, or null when the device has not seen it. */
    public static RewardEntity getReward(String orderId) {
        return RewardRepository.get(orderId);
    }
}
