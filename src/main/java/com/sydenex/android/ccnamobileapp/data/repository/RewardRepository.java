package com.sydenex.android.ccnamobileapp.data.repository;

/** The rewards kept on the device (data.cache.RewardRepository) under the package the oldest address confirmation imports. */
public final class RewardRepository {
    private RewardRepository() {
    }

    /** Forgets the reward kept under this id (its prize's address is given, it will be looked up again). */
    public static void deleteById(String id) {
        com.sydenex.android.ccnamobileapp.data.cache.RewardRepository.remove(id);
    }
}
