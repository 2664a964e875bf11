package com.sydenex.android.ccnamobileapp.data.cache;

import com.sydenex.android.ccnamobileapp.data.entity.RewardEntity;

import java.util.HashMap;
import java.util.Map;

/** The rewards of the signed-in user kept on the device, by id; the sign-in screen clears it when another user signs in. */
public final class RewardRepository {
    private static final Map<String, RewardEntity> entries = new HashMap<>();

    private RewardRepository() {
    }

    /** Keeps a reward the device has seen (an order looked up), by its order id. */
    public static void put(RewardEntity reward) {
        synchronized (entries) {
            entries.put(reward.getOrderId(), reward);
        }
    }

    /** The reward of this order, or null. */
    public static RewardEntity get(String orderId) {
        synchronized (entries) {
            return entries.get(orderId);
        }
    }

    public static void remove(String orderId) {
        synchronized (entries) {
            entries.remove(orderId);
        }
    }

    public static void clear() {
        synchronized (entries) {
            entries.clear();
        }
    }
}
