/*
 * Fetches the account's sweepstakes from the campaign service and publishes the result as four
 * live data values: active list, ended list, error flag and error message. loadSweepstakes starts
 * the request. Its callback either publishes both lists and clears the flag, or sets a localized
 * message and raises the flag. refreshSweepstakes runs the same load again.
 */
package com.sydenex.android.ccnamobileapp.data.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.sydenex.android.ccnamobileapp.ApplicationEx;
import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ms.api.CampaignService;
import com.sydenex.android.ms.model.SweepstakesCard;

import java.util.Collections;
import java.util.List;

/** The account's sweepstakes: the ended ones and then the active ones, or the error with its message. */
public class SweepstakesViewModel extends ViewModel {
    private final MutableLiveData<List<SweepstakesCard>> activeSweepstakes = new MutableLiveData<>();
    private final MutableLiveData<List<SweepstakesCard>> endedSweepstakes = new MutableLiveData<>();
    private final MutableLiveData<Boolean> errorState = new MutableLiveData<>();
    private final MutableLiveData<String> errorMessage = new MutableLiveData<>();

    public MutableLiveData<List<SweepstakesCard>> getActiveSweepstakes() {
        return activeSweepstakes;
    }

    public MutableLiveData<List<SweepstakesCard>> getEndedSweepstakes() {
        return endedSweepstakes;
    }

    public MutableLiveData<Boolean> getErrorState() {
        return errorState;
    }

    public MutableLiveData<String> getErrorMessage() {
        return errorMessage;
    }

    public void refreshSweepstakes() {
        loadSweepstakes();
    }

    public void loadSweepstakes() {
        CampaignService.getSweepstakes(new CampaignService.Callback<CampaignService.SweepstakesLists>() {
            @Override
            public void onSuccess(CampaignService.SweepstakesLists result) {
                // The flag is cleared first, so an error shown earlier goes away when lists
                // arrive. The previous error message is left in place.
                errorState.setValue(false);
                endedSweepstakes.setValue(listOf(result.ended));
                activeSweepstakes.setValue(listOf(result.active));
            }

            @Override
            public void onError(int status, String body) {
                // The message is set before the flag, so an observer reacting to the flag already
                // finds the text. The lists from an earlier success stay as they were, and the
                // status and body are not used.
                errorMessage.setValue(ApplicationEx.getInstance().getString(R.string.rewards_error_loading));
                errorState.setValue(true);
            }
        });
    }

    /**
     * Turns a missing group or a missing list into an empty list, so a successful load never
     * publishes null.
     */
    private static List<SweepstakesCard> listOf(com.sydenex.android.ms.model.Sweepstakes sweepstakes) {
        return sweepstakes != null && sweepstakes.getSweepstakesList() != null ? sweepstakes.getSweepstakesList() : Collections.emptyList();
    }
}
