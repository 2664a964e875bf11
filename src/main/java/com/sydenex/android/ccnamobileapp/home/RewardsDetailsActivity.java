package com.sydenex.android.ccnamobileapp.home;

import android.os.Bundle;
import android.widget.TextView;

import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.base.BaseActivity2;
import com.sydenex.android.ccnamobileapp.common.components.DialogHelper;
import com.sydenex.android.ccnamobileapp.data.entity.RewardEntity;
import com.sydenex.android.ccnamobileapp.task.OrderLookupTask;

/**
 * A won reward's page, over home's Rewards tab (a push or e-mail link, a result screen's View Reward
 * through BaseActivity2.showReward): its name and order. The reward is the one handed in (extra
 * REWARD_ENTITY), else its order looked up by id (TAG_DOWNLOAD_ORDER_ID); an order that cannot be
 * looked up shows the network message.
 */
public class RewardsDetailsActivity extends BaseActivity2 implements OrderLookupTask.ScanResultListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rewards_details);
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
        ((TextView) findViewById(R.id.reward_name)).setText(reward.getName());
        ((TextView) findViewById(R.id.reward_order)).setText(getString(R.string.reward_order_number, reward.getOrderId()));
    }

    @Override
    public void onLookupFailed(int status) {
        hideProgress();
        DialogHelper.showSnackbar(this, getRootView(), getString(R.string.generic_network_error));
    }
}
