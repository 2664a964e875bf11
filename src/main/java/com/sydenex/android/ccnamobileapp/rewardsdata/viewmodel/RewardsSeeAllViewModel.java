package com.sydenex.android.ccnamobileapp.rewardsdata.viewmodel;

import androidx.lifecycle.ViewModel;

import com.sydenex.android.ccnamobileapp.ApplicationEx;
import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.base.KtLiveData;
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
    private final KtLiveData<List<EarnedRewardsCard>> primaryRewards = new KtLiveData<>();
    private final KtLiveData<List<EarnedRewardsCard>> secondaryRewards = new KtLiveData<>();
    private final KtLiveData<Boolean> errorState = new KtLiveData<>();
    private final KtLiveData<String> errorMessage = new KtLiveData<>();
    private boolean loaded;

    public KtLiveData<List<EarnedRewardsCard>> getPrimaryRewards() {
        return primaryRewards;
    }

    public KtLiveData<List<EarnedRewardsCard>> getSecondaryRewards() {
        return secondaryRewards;
    }

    public KtLiveData<Boolean> getErrorState() {
        return errorState;
    }

    public KtLiveData<String> getErrorMessage() {
        return errorMessage;
    }

    public void refresh() {
        loadRewards(true);
    }

    public void loadRewards(boolean force) {
        if (loaded && !force) {
            return;
        }
        RewardService.getEarnedRewards(new CampaignService.Callback<RewardService.EarnedRewards>() {
            @Override
            public void onSuccess(RewardService.EarnedRewards result) {
                loaded = true;
                errorState.setValue(false);
                secondaryRewards.setValue(result.past != null ? result.past : Collections.emptyList());
                primaryRewards.setValue(result.current != null ? result.current : Collections.emptyList());
            }

            @Override
            public void onError(int status, String body) {
                errorMessage.setValue(ApplicationEx.getInstance().getString(R.string.rewards_error_loading));
                errorState.setValue(true);
            }
        });
    }
}
