/*
 * Holds a configuration payload that Gson fills from the JSON keys named in the annotations.
 * Equality and hashing are value-based, so two parsed configs can be compared field by field.
 */
package com.sydenex.android.ms.model

import com.google.gson.annotations.SerializedName

class ConfigResponse {
    /**
     * Stays false when the JSON has no block_app key, because the no-argument constructor runs
     * this initializer.
     */
    @SerializedName("block_app")
    val isBlockedApp: Boolean = false

    @SerializedName("android")
    val androidOS: AndroidOS? = null

    @SerializedName("memory_limit")
    val memoryLimit: MemoryLimit? = null

    @SerializedName("expiring_reward_min_days")
    val expiringRewards: ExpiringRewards? = null

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other is ConfigResponse
                    && isBlockedApp == other.isBlockedApp
                    && androidOS == other.androidOS
                    && memoryLimit == other.memoryLimit
                    && expiringRewards == other.expiringRewards -> true
            else -> false
        }
    }

    override fun hashCode(): Int {
        // The flag seeds the hash as 1 or 0, then each nullable field is folded in with multiplier
        // 31, with null counting as 0; for example, true with all objects null gives
        // ((1*31)*31)*31 = 29791.
        var hashCode = if (isBlockedApp) 1 else 0
        hashCode = 31 * hashCode + (androidOS?.hashCode() ?: 0)
        hashCode = 31 * hashCode + (memoryLimit?.hashCode() ?: 0)
        hashCode = 31 * hashCode + (expiringRewards?.hashCode() ?: 0)
        return hashCode
    }

    override fun toString(): String {
        return "ConfigResponse(isBlockedApp=$isBlockedApp, androidOS=$androidOS, memoryLimit=$memoryLimit, expiringRewards=$expiringRewards)"
    }
}
