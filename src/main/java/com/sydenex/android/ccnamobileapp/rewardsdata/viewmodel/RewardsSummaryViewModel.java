/*
 * Builds the rewards tab's sections from one RewardService summary call: an ordered map whose
 * earned section comes before its sweepstakes section. Each section holds the response's items, or
 * the single empty-view object when the items are missing or empty. unauthenticatedRewards starts
 * as an empty map and is never changed here. loading only tracks whether a request is outstanding.
 */
package com.sydenex.android.ccnamobileapp.rewardsdata.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.sydenex.android.ccnamobileapp.ApplicationEx;
import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.reward.views.adapters.RewardsSummaryAdapter;
import com.sydenex.android.ms.api.CampaignService;
import com.sydenex.android.ms.api.RewardService;
import com.sydenex.android.ms.model.RewardSummaryResponse;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The rewards tab. Signed in: the account's current rewards (or the empty card) and its active
 * sweepstakes (or the empty card), by section ({@link RewardsSummaryAdapter#SECTION_EARNED},
 * {@link RewardsSummaryAdapter#SECTION_SWEEPSTAKES}), or the error with its message. Signed out:
 * no sections, with the tab's header and footer texts.
 */
public class RewardsSummaryViewModel extends ViewModel {
    /**
     * LinkedHashMap keeps insertion order, so an observer iterating it sees SECTION_EARNED before
     * SECTION_SWEEPSTAKES.
     */
    private final MutableLiveData<LinkedHashMap<Integer, List<Object>>> authenticatedRewards = new MutableLiveData<>();
    /**
     * Created with an empty map and never set in this class, so the signed-out tab gets no
     * sections.
     */
    private final MutableLiveData<LinkedHashMap<Integer, List<Object>>> unauthenticatedRewards =
            new MutableLiveData<>(new LinkedHashMap<>());
    private final MutableLiveData<Boolean> errorState = new MutableLiveData<>();
    private final MutableLiveData<String> errorMessage = new MutableLiveData<>();
    /**
     * True from loadRewards until either callback runs; it does not block a second call.
     */
    private boolean loading;

    public MutableLiveData<LinkedHashMap<Integer, List<Object>>> getAuthenticatedRewards() {
        return authenticatedRewards;
    }

    public MutableLiveData<LinkedHashMap<Integer, List<Object>>> getUnauthenticatedRewards() {
        return unauthenticatedRewards;
    }

    public MutableLiveData<Boolean> getErrorState() {
        return errorState;
    }

    public MutableLiveData<String> getErrorMessage() {
        return errorMessage;
    }

    public String getHeaderContent() {
        return ApplicationEx.getInstance().getString(R.string.rewards_signed_out_header);
    }

    public String getFooterContent() {
        return ApplicationEx.getInstance().getString(R.string.rewards_signed_out_footer);
    }

    public boolean isLoading() {
        return loading;
    }

    /** The tab loads all at once; there is no more to load. */
    public boolean isLoadingMore() {
        return false;
    }

    /**
     * Same as loadRewards, since no cached state exists to clear.
     */
    public void refreshRewards() {
        loadRewards();
    }

    public void loadRewards() {
        // Each call starts a new request even while loading is already true.
        loading = true;
        RewardService.getRewardsSummary(new CampaignService.Callback<RewardSummaryResponse>() {
            @Override
            public void onSuccess(RewardSummaryResponse result) {
                loading = false;
                LinkedHashMap<Integer, List<Object>> sections = new LinkedHashMap<>();
                List<Object> earned = new ArrayList<>();
                // Cards and empty views share one List<Object>. With three earned cards the
                // section has those three items. With a null or empty card list and an empty view
                // present, it has one item, the empty view. With neither, it is empty.
                if (result.getEarned() != null && result.getEarned().getEarnedCardList() != null) {
                    earned.addAll(result.getEarned().getEarnedCardList());
                }
                if (earned.isEmpty() && result.getEarned() != null && result.getEarned().getEarnedCardEmptyView() != null) {
                    earned.add(result.getEarned().getEarnedCardEmptyView());
                }
                // The key is always put, even when its list is empty.
                sections.put(RewardsSummaryAdapter.SECTION_EARNED, earned);
                List<Object> sweepstakes = new ArrayList<>();
                if (result.getSweepstakes() != null && result.getSweepstakes().getSweepstakesList() != null) {
                    sweepstakes.addAll(result.getSweepstakes().getSweepstakesList());
                }
                // The same rule as the earned section, applied to sweepstakes.
                if (sweepstakes.isEmpty() && result.getSweepstakes() != null && result.getSweepstakes().getSweepstakesEmptyView() != null) {
                    sweepstakes.add(result.getSweepstakes().getSweepstakesEmptyView());
                }
                sections.put(RewardsSummaryAdapter.SECTION_SWEEPSTAKES, sweepstakes);
                // The error flag is cleared before the new sections are published.
                errorState.setValue(false);
                authenticatedRewards.setValue(sections);
            }

            @Override
            public void onError(int status, String body) {
                // On failure authenticatedRewards is left unchanged, so previously shown sections
                // stay.
                loading = false;
                // The message is set before errorState turns true, so observers of the flag find
                // it ready.
                errorMessage.setValue(ApplicationEx.getInstance().getString(R.string.rewards_error_loading));
                errorState.setValue(true);
            }
        });
    }
}
