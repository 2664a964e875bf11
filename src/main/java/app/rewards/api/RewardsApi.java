/*
 * Suspend functions as seen from Java: each fetch takes the caller's Continuation and returns
 * either its result or a marker meaning the call suspended, typed only as Object.
 */
package app.rewards.api;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface RewardsApi {
    @Nullable
    Object fetchAllRewards(@NotNull Continuation continuation);

    @Nullable
    Object fetchRewardDetails(@NotNull String rewardId, @NotNull Continuation continuation);

    @Nullable
    Object fetchRewardHome(boolean firstTimeVisit, @NotNull Continuation continuation);

    @Nullable
    Object fetchTierDescriptions(@NotNull Continuation continuation);
}
