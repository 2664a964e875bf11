package com.sydenex.android.ms.api;

import com.sydenex.android.ms.model.EarnedRewardsCard;
import com.sydenex.android.ms.model.RedemptionResponse;
import com.sydenex.android.ms.model.RewardDetailResponse;
import com.sydenex.android.ms.model.RewardSummaryResponse;

import java.util.List;

import app.http.HttpRequest;

/**
 * The earlier generation's rewards calls for the signed-in account, each answered on the main
 * thread:
 * <ul>
 * <li>GET /plusonerewards/v1/rewardsSummary: the rewards tab (current rewards, active sweepstakes);</li>
 * <li>GET /plusonerewards/v1/earnedRewards: all of the account's rewards, current and past;</li>
 * <li>GET /plusonerewards/v1/rewardDetail/{actionValue}: one reward's detail (a prize's order id included);</li>
 * <li>POST /plusonerewards/v1/claimReward/{itemId}: claims a pending reward (the answer is the redemption);</li>
 * <li>GET /plusonerewards/v1/walletPass/{itemId}: the link that saves a wallet reward's pass.</li>
 * </ul>
 */
public final class RewardService {
    /** All of the account's rewards: current ones, and past ones (used or shipped). */
    public static final class EarnedRewards {
        public List<EarnedRewardsCard> current;
        public List<EarnedRewardsCard> past;
    }

    /** A wallet pass's save link. */
    public static final class WalletPass {
        public String walletUrl;
    }

    private RewardService() {
    }

    public static void getRewardsSummary(CampaignService.Callback<RewardSummaryResponse> callback) {
        CampaignService.call("Get Rewards Summary", HttpRequest.HttpMethod.GET, "/plusonerewards/v1/rewardsSummary", null,
                RewardSummaryResponse.class, callback);
    }

    public static void getEarnedRewards(CampaignService.Callback<EarnedRewards> callback) {
        CampaignService.call("Get Earned Rewards", HttpRequest.HttpMethod.GET, "/plusonerewards/v1/earnedRewards", null,
                EarnedRewards.class, callback);
    }

    public static void getRewardDetail(String actionValue, CampaignService.Callback<RewardDetailResponse> callback) {
        CampaignService.call("Get Reward Detail", HttpRequest.HttpMethod.GET, "/plusonerewards/v1/rewardDetail/" + MsRequest.segment(actionValue),
                null, RewardDetailResponse.class, callback);
    }

    public static void claimReward(String itemId, CampaignService.Callback<RedemptionResponse> callback) {
        CampaignService.call("Claim Reward", HttpRequest.HttpMethod.POST, "/plusonerewards/v1/claimReward/" + MsRequest.segment(itemId),
                "{}", RedemptionResponse.class, callback);
    }

    public static void getWalletPass(String itemId, CampaignService.Callback<WalletPass> callback) {
        CampaignService.call("Get Wallet Pass", HttpRequest.HttpMethod.GET, "/plusonerewards/v1/walletPass/" + MsRequest.segment(itemId),
                null, WalletPass.class, callback);
    }
}
