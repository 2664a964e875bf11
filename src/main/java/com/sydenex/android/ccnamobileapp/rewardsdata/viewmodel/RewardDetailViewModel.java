/*
 * Each action starts a service call and answers only through LiveData fields, which the screen and
 * fragments observe through the getters. The loaded detail in rewardDetail is what the section
 * getters and addToWallet read, so they give null or do nothing until a load succeeds. An address
 * saved here is held in savedAddress and beats the detail's own, so shipping sends the latest one;
 * a successful reload clears it. Failures go to errorMessage, redemptionError or addressMessage
 * depending on the action.
 */
package com.sydenex.android.ccnamobileapp.rewardsdata.viewmodel;

import android.net.Uri;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.sydenex.android.ccnamobileapp.ApplicationEx;
import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.analytics.AnalyticsTracker;
import com.sydenex.android.ccnamobileapp.data.service.ProfileService;
import com.sydenex.android.ccnamobileapp.profile.ProfileManager;
import com.sydenex.android.ms.api.CampaignService;
import com.sydenex.android.ms.api.RewardService;
import com.sydenex.android.ms.api.ZipCodeService;
import com.sydenex.android.ms.model.DigitalCodeReward;
import com.sydenex.android.ms.model.DigitalWalletReward;
import com.sydenex.android.ms.model.RedemptionError;
import com.sydenex.android.ms.model.RedemptionResponse;
import com.sydenex.android.ms.model.RewardDetailResponse;
import com.sydenex.android.ms.model.RewardType;
import com.sydenex.android.ms.model.UserInformation;
import com.sydenex.android.ms.model.ZipCode;
import com.sydenex.android.ccnamobileapp.util.DialogUtils;

/**
 * One reward's detail, shared by the reward detail screen and its reward fragments: the detail
 * (loading state, or the error with its message), each reward type's section, and the actions of
 * the sections: a wallet pass's link, claiming a pending reward, and for a physical prize the
 * zip lookup, saving the shipping address (to the profile) and shipping to the address on file
 * (which completes the prize's order).
 */
public class RewardDetailViewModel extends ViewModel {
    /**
     * The detail load: its result, whether it is running, and whether it failed, with errorMessage
     * holding the text.
     */
    private final MutableLiveData<RewardDetailResponse> rewardDetail = new MutableLiveData<>();
    private final MutableLiveData<Boolean> loadingState = new MutableLiveData<>();
    private final MutableLiveData<Boolean> errorState = new MutableLiveData<>();
    private final MutableLiveData<String> errorMessage = new MutableLiveData<>();
    /**
     * Running flag for the zip lookup, the address save and shipping, kept apart from loadingState
     * of the detail load.
     */
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    private final MutableLiveData<ZipCode> zipCode = new MutableLiveData<>();
    private final MutableLiveData<Boolean> addressSaved = new MutableLiveData<>();
    private final MutableLiveData<String> addressMessage = new MutableLiveData<>();
    /**
     * Results of the section actions: the wallet link, a claim's answer or its error text, and the
     * shipping outcome for a partial or a pending prize, each kept apart so a fragment observes
     * only its own.
     */
    private final MutableLiveData<Uri> walletUri = new MutableLiveData<>();
    private final MutableLiveData<RedemptionResponse> redemptionResponse = new MutableLiveData<>();
    private final MutableLiveData<String> redemptionError = new MutableLiveData<>();
    private final MutableLiveData<RedemptionResponse> partialRedemption = new MutableLiveData<>();
    private final MutableLiveData<RedemptionResponse> pendingRedemption = new MutableLiveData<>();

    /** The shipping address once saved here (else the one the detail offers). */
    private UserInformation savedAddress;

    public MutableLiveData<RewardDetailResponse> getRewardDetail() {
        return rewardDetail;
    }

    public MutableLiveData<Boolean> getLoadingState() {
        return loadingState;
    }

    public MutableLiveData<Boolean> getErrorState() {
        return errorState;
    }

    public MutableLiveData<String> getErrorMessage() {
        return errorMessage;
    }

    public MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    public MutableLiveData<ZipCode> getZipCode() {
        return zipCode;
    }

    public MutableLiveData<Boolean> getAddressSaved() {
        return addressSaved;
    }

    public MutableLiveData<String> getAddressMessage() {
        return addressMessage;
    }

    public MutableLiveData<Uri> getWalletUri() {
        return walletUri;
    }

    public MutableLiveData<RedemptionResponse> getRedemptionResponse() {
        return redemptionResponse;
    }

    public MutableLiveData<String> getRedemptionError() {
        return redemptionError;
    }

    public MutableLiveData<RedemptionResponse> getPartialRedemption() {
        return partialRedemption;
    }

    public MutableLiveData<RedemptionResponse> getPendingRedemption() {
        return pendingRedemption;
    }

    private static String networkError() {
        return ApplicationEx.getInstance().getString(R.string.network_error_message);
    }

    /** The refusal's text: its RedemptionError's description, else the body; the network message without an answer. */
    private static String refusal(int status, String body) {
        // A status of 0 or below, or an empty body, counts as no answer. Example: status 400 with
        // a body that parses to a RedemptionError with a description gives that description;
        // status 400 with a body yielding no description gives the body itself; status 0 gives the
        // network message.
        if (status <= 0 || TextUtils.isEmpty(body)) {
            return networkError();
        }
        RedemptionError error = DialogUtils.parseJson(body, RedemptionError.class);
        return error != null && error.getDescription() != null ? error.getDescription() : body;
    }

    // ---- the detail

    /** Loads the reward the action value names (an item id, or a prize's order id). */
    public void loadRewardDetail(String actionValue) {
        // Set before the call so the screen shows loading and drops an earlier error; rewardDetail
        // keeps its old value until the answer arrives.
        loadingState.setValue(true);
        errorState.setValue(false);
        RewardService.getRewardDetail(actionValue, new CampaignService.Callback<RewardDetailResponse>() {
            @Override
            public void onSuccess(RewardDetailResponse result) {
                // Cleared so an address saved against an earlier detail doesn't override the one
                // the new detail offers.
                savedAddress = null;
                rewardDetail.setValue(result);
                loadingState.setValue(false);
            }

            @Override
            public void onError(int status, String body) {
                // The text is set before the error flag, so an observer of errorState already
                // finds the new message.
                errorMessage.setValue(refusal(status, body));
                loadingState.setValue(false);
                errorState.setValue(true);
            }
        });
    }

    /** The detail is on screen (tracked under the reward's id). */
    public void onRewardDetailShown(String itemId, String transactionId) {
        AnalyticsTracker.getInstance().trackRewardEvent("Reward-[[RewardID]]-Detail", itemId);
    }

    /**
     * The current value, null until a load succeeds; each getter below checks it and returns null
     * instead of failing.
     */
    private RewardDetailResponse detail() {
        return rewardDetail.getValue();
    }

    public DigitalCodeReward getDigitalCodeReward() {
        return detail() != null ? detail().getDigitalCode() : null;
    }

    public RewardType getDigitalCouponReward() {
        return detail() != null ? detail().getDigitalCoupon() : null;
    }

    public DigitalWalletReward getDigitalWalletReward() {
        return detail() != null ? detail().getDigitalWallet() : null;
    }

    public RewardType getPendingReward() {
        return detail() != null ? detail().getPending() : null;
    }

    public RewardType getPhysicalReward() {
        return detail() != null ? detail().getPhysical() : null;
    }

    /** A physical prize's section waiting for its address (pending, else partial). */
    private RewardType physicalSection() {
        // Pending wins over partial, the same order RewardFragmentFactory.forResponse uses to pick
        // the address view.
        if (detail() == null) {
            return null;
        }
        return detail().getPhysicalPending() != null ? detail().getPhysicalPending() : detail().getPhysicalPartial();
    }

    /** The shipping address: the one saved here, else the one the prize's section offers. */
    public UserInformation getUserInformation() {
        // A saved address wins even if the detail offers another, so the on-file view and shipping
        // use what was last entered.
        if (savedAddress != null) {
            return savedAddress;
        }
        RewardType section = physicalSection();
        return section != null ? section.getUserInformation() : null;
    }

    // ---- a wallet pass, a pending reward

    public void addToWallet() {
        RewardDetailResponse reward = detail();
        // Does nothing before the detail has loaded.
        if (reward == null) {
            return;
        }
        RewardService.getWalletPass(reward.getItemId(), new CampaignService.Callback<RewardService.WalletPass>() {
            @Override
            public void onSuccess(RewardService.WalletPass result) {
                // A missing link posts null, so the observer still learns the call finished.
                walletUri.setValue(result.walletUrl != null ? Uri.parse(result.walletUrl) : null);
            }

            @Override
            public void onError(int status, String body) {
                // Goes to errorMessage without setting errorState, so a failed pass leaves the
                // detail on screen.
                errorMessage.setValue(refusal(status, body));
            }
        });
    }

    /** Claims the pending reward its button names. */
    public void redeem(String actionValue) {
        RewardService.claimReward(actionValue, new CampaignService.Callback<RedemptionResponse>() {
            @Override
            public void onSuccess(RedemptionResponse result) {
                redemptionResponse.setValue(result);
            }

            @Override
            public void onError(int status, String body) {
                // Unlike refusal, an answered error's body is passed on as it is, without parsing.
                redemptionError.setValue(status <= 0 ? networkError() : body);
            }
        });
    }

    // ---- a physical prize's address

    public void lookUpZipCode(String zip) {
        loading.setValue(true);
        ZipCodeService.lookup(zip, new CampaignService.Callback<ZipCode>() {
            @Override
            public void onSuccess(ZipCode result) {
                loading.setValue(false);
                zipCode.setValue(result);
            }

            @Override
            public void onError(int status, String body) {
                loading.setValue(false);
                // Posting null lets the form tell a failed lookup apart; any answered failure is
                // reported as an unknown zip.
                zipCode.setValue(null);
                errorMessage.setValue(status <= 0 ? networkError()
                        : ApplicationEx.getInstance().getString(R.string.reward_detail_unknown_zip));
            }
        });
    }

    /** Saves the shipping address to the profile; addressSaved tells when it is in. */
    public void saveAddress(String firstName, String lastName, String phone, String address1, String address2, String city,
                            String state, String zip) {
        save(firstName, lastName, phone, address1, address2, city, state, zip, true);
    }

    /** Saves a changed shipping address to the profile (its screen moves on at once). */
    public void updateAddress(String firstName, String lastName, String phone, String address1, String address2, String city,
                              String state, String zip) {
        // Set before the profile call, so shipping straight after uses the new address while the
        // save runs, or even if it fails.
        savedAddress = new UserInformation(phone, firstName, lastName, address1, address2, city, state, zip);
        save(firstName, lastName, phone, address1, address2, city, state, zip, false);
    }

    private void save(String firstName, String lastName, String phone, String address1, String address2, String city,
                      String state, String zip, boolean tellSaved) {
        loading.setValue(true);
        ProfileManager.Companion.getInstance().updateProfile(firstName, lastName, phone, address1, address2, city, state, zip,
                new ProfileManager.ProfileUpdateCallback() {
                    @Override
                    public void onSuccess() {
                        // UserInformation takes the phone first, then the names and address,
                        // unlike this method's parameter order.
                        savedAddress = new UserInformation(phone, firstName, lastName, address1, address2, city, state, zip);
                        // postValue rather than setValue, so this callback may come on any thread;
                        // observers get the value later on the main thread.
                        loading.postValue(false);
                        // Only saveAddress asks to be told; the updateAddress screen has already
                        // moved on.
                        if (tellSaved) {
                            addressSaved.postValue(true);
                        }
                    }

                    @Override
                    public void onError(int code) {
                        // Every failure code gives the network message, and savedAddress keeps
                        // whatever it held.
                        loading.postValue(false);
                        errorMessage.postValue(networkError());
                    }
                });
    }

    /** Ships a partially redeemed prize (the order its button names) to the address on file. */
    public void redeemPartial(String orderId) {
        ship(orderId, partialRedemption);
    }

    /** Ships a pending prize (the order its button names) to the address on file. */
    public void redeemPending(String orderId) {
        ship(orderId, pendingRedemption);
    }

    /**
     * Partial and pending prizes go through the same profile service call; only the LiveData that
     * receives the answer differs.
     */
    private void ship(String orderId, MutableLiveData<RedemptionResponse> outcome) {
        UserInformation address = getUserInformation();
        // With no address from either source nothing is sent, and addressMessage asks for one.
        if (address == null) {
            addressMessage.setValue(ApplicationEx.getInstance().getString(R.string.reward_detail_address_missing));
            return;
        }
        loading.setValue(true);
        new ProfileService().submitPartialRedemption("rewards", orderId, address.getPhone(), address.getFirstName(),
                address.getLastName(), address.getAddress1(), address.getAddress2(), address.getCity(), address.getState(),
                address.getZip(), new ProfileService.PrizeInfoCallback() {
                    @Override
                    public void onError(int errorCode, String message) {
                        loading.setValue(false);
                        // Refusals pass through refusal into addressMessage, so a code of 0 or
                        // below shows the network message.
                        addressMessage.setValue(refusal(errorCode, message));
                    }

                    @Override
                    public void onPrizeInfoUpdateSuccess(RedemptionResponse redemptionResponse) {
                        loading.setValue(false);
                        outcome.setValue(redemptionResponse);
                    }
                });
    }
}
