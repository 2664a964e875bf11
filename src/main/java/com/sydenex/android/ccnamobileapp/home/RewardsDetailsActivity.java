package com.sydenex.android.ccnamobileapp.home;

import android.os.Bundle;

import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.base.BaseActivity2;
import com.sydenex.android.ccnamobileapp.common.components.DialogHelper;
import com.sydenex.android.ccnamobileapp.data.entity.RewardEntity;
import com.sydenex.android.ccnamobileapp.task.OrderLookupTask;

/**
 * A won reward a push or e-mail link names: the reward the device keeps (extra REWARD_ENTITY), else
 * its order looked up by id (TAG_DOWNLOAD_ORDER_ID). It is shown where the oldest generation lists
 * the user's rewards (home's Rewards tab, BaseActivity2.showReward); an order that cannot be looked
 * up shows the network message.
 */
public class RewardsDetailsActivity extends BaseActivity2 implements OrderLookupTask.ScanResultListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RewardEntity reward = getIntent().getParcelableExtra("REWARD_ENTITY");
        if (reward != null) {
            onRewardLoaded(reward);
            return;
        }
        showProgress();
        OrderLookupTask task = new OrderLookupTask(com.jalnoza.android.a.q(), getIntent().getStringExtra("TAG_DOWNLOAD_ORDER_ID"));
        task.setListener(this);
        task.execute();
    }

    @Override
    public void onResultReceived(RewardEntity reward) {
        hideProgress();
        showReward(reward);
        finish();
    }

    @Override
    public void onLookupFailed(int status) {
        hideProgress();
        DialogHelper.showSnackbar(this, getRootView(), getString(R.string.generic_network_error));
    }
}
