/*
 * Loads the account's earned rewards through RewardService and publishes them as LiveData: past
 * rewards go to secondaryRewards and current ones to primaryRewards, or on failure an error flag
 * with a localized message. The loaded flag is set only on success, so a failed load is tried
 * again on the next unforced call.
 */
package com.sydenex.android.ccnamobileapp.rewardsdata.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.sydenex.android.ccnamobileapp.ApplicationEx;
import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ms.api.CampaignService;
import com.sydenex.android.ms.api.RewardService;
import com.sydenex.android.ms.model.EarnedRewardsCard;

import java.util.Collections;
import java.util.List;

/**
 * All of the account's rewards (My Rewards): the past ones (secondary) and then the current ones
 * (primary), or the error with its message. A load runs once unless forced (a retry, a refresh).
 */
public class RewardsSeeAllViewModel extends ViewModel {
    private final MutableLiveData<List<EarnedRewardsCard>> primaryRewards = new MutableLiveData<>();
    private final MutableLiveData<List<EarnedRewardsCard>> secondaryRewards = new MutableLiveData<>();
    private final MutableLiveData<Boolean> errorState = new MutableLiveData<>();
    private final MutableLiveData<String> errorMessage = new MutableLiveData<>();
    /**
     * Set only in onSuccess, so a failure leaves it false and loadRewards(false) fetches again.
     */
    private boolean loaded;

    public MutableLiveData<List<EarnedRewardsCard>> getPrimaryRewards() {
        return primaryRewards;
    }

    public MutableLiveData<List<EarnedRewardsCard>> getSecondaryRewards() {
        return secondaryRewards;
    }

    public MutableLiveData<Boolean> getErrorState() {
        return errorState;
    }

    public MutableLiveData<String> getErrorMessage() {
        return errorMessage;
    }

    public void refresh() {
        loadRewards(true);
    }

    /**
     * With force true the once-only guard is skipped; no check is made for a request already in
     * flight, so two calls start two requests.
     */
    public void loadRewards(boolean force) {
        if (loaded && !force) {
            return;
        }
        RewardService.getEarnedRewards(new CampaignService.Callback<RewardService.EarnedRewards>() {
            @Override
            public void onSuccess(RewardService.EarnedRewards result) {
                loaded = true;
                // The order is errorState cleared first, then secondary, then primary.
                errorState.setValue(false);
                // Null lists become empty lists, so after a success neither list LiveData holds
                // null.
                secondaryRewards.setValue(result.past != null ? result.past : Collections.emptyList());
                primaryRewards.setValue(result.current != null ? result.current : Collections.emptyList());
            }

            @Override
            public void onError(int status, String body) {
                // The message is set before errorState, so it is already in place when the flag
                // turns true; the earlier lists stay as they were.
                errorMessage.setValue(ApplicationEx.getInstance().getString(R.string.rewards_error_loading));
                errorState.setValue(true);
            }
        });
    }
}
