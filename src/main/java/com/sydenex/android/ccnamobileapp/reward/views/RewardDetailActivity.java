/*
 * Loads and shows the detail screen for one reward. A static launcher puts the action value in an
 * intent extra, and onCreate reads it and passes it to the view model. Three LiveData observers
 * then drive the screen. Loading shows the shimmer placeholder. A detail response swaps in a
 * fragment chosen by the factory and hides the placeholder. An error restores the placeholder and
 * offers a retry snackbar, and retry reloads with the same stored action value. Fragments chosen
 * later by reward type go into the same container through the navigator callback.
 */
package com.sydenex.android.ccnamobileapp.reward.views;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.analytics.AnalyticsTracker;
import com.sydenex.android.ccnamobileapp.base.BaseActivity;
import com.sydenex.android.ccnamobileapp.common.components.SnackbarHelper;
import com.sydenex.android.ccnamobileapp.dynamiclink.helper.DynamicLinkHelper;
import com.sydenex.android.ccnamobileapp.persistentmenu.HomeActivity;
import com.sydenex.android.ccnamobileapp.reward.model.RewardConstants;
import com.sydenex.android.ccnamobileapp.reward.views.fragments.RewardDetailFragment;
import com.sydenex.android.ccnamobileapp.rewarddetail.navigation.RewardDetailNavigator;
import com.sydenex.android.ccnamobileapp.rewardsdata.viewmodel.RewardDetailViewModel;
import com.sydenex.android.ccnamobileapp.rewarddetail.viewmodel.RewardFragmentFactory;
import com.sydenex.android.ms.model.RewardDetailResponse;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.snackbar.Snackbar;

public class RewardDetailActivity extends BaseActivity implements RewardDetailNavigator {
    private RewardDetailViewModel viewModel;
    private View placeholderView;
    private ShimmerFrameLayout shimmerView;
    /**
     * Holds the action value from the launch intent, so that a retry requests the same reward as
     * the first load.
     */
    private String actionValue;

    /**
     * Holds the last retry snackbar shown. It stays null until an error arrives with a non-empty
     * message.
     */
    private Snackbar snackbar;


    /*Observers*/

    private void observeErrorState() {
        viewModel.getErrorState().observe(this, this::handleErrorState);
    }

    private void observeLoadingState() {
        viewModel.getLoadingState().observe(this, this::handleLoadingState);
    }

    private void observeRewardDetail() {
        viewModel.getRewardDetail().observe(this, this::showRewardDetail);
    }

    /**
     * A true value switches to the error layout. A false value only dismisses a snackbar that is
     * still on screen and leaves the layout as the other observers set it.
     */
    private void handleErrorState(Boolean isError) {
        if (isError) {
            updateViewVisibility(3);
        }
        showErrorSnackbar(isError);
    }

    /**
     * Only a true value changes the layout. A false value is ignored, because the detail observer
     * or the error observer decides what replaces the loading state.
     */
    private void handleLoadingState(Boolean isLoading) {
        if (isLoading) {
            updateViewVisibility(1);
        }
    }

    /*Observers*/

    private void showRewardDetail(RewardDetailResponse detailResponse) {
        // The factory picks the fragment subclass from the response. The fragment replaces
        // whatever is in the container and is not put on the back stack, so pressing back leaves
        // the activity instead of returning to an empty container.
        RewardDetailFragment fragment = RewardFragmentFactory.forResponse(detailResponse);
        showFragment(fragment, fragment.getClass().getSimpleName(), true, false);
        updateViewVisibility(2);
        // Reports the displayed reward to the view model by its item id and transaction id.
        viewModel.onRewardDetailShown(detailResponse.getItemId(), detailResponse.getTransactionId());
    }

    private void onBackClicked(View view) {
        finish();
    }

    /**
     * Reloads with the stored action value. The snackbar is set here, because this handler is only
     * attached when a snackbar is created.
     */
    private void onRetryClicked(View view) {
        viewModel.loadRewardDetail(actionValue);
        snackbar.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reward_detail);
        // ViewModelProviders.of(this) scopes the view model to this activity, so the view model is
        // kept across configuration changes.
        viewModel = ViewModelProviders.of(this).get(RewardDetailViewModel.class);
        placeholderView = findViewById(R.id.reward_detail_place_holder_view);
        shimmerView = findViewById(R.id.reward_detail_shimmer_view);

        initBaseLayout();
        // The observers are registered before the load starts, so the loading, detail and error
        // results of this request reach their handlers.
        observeLoadingState();
        observeRewardDetail();
        observeErrorState();

        // openRewardDetail sets this extra under the same key. It is null if the activity was
        // started another way, and that null is passed to the load unchanged.
        actionValue = getIntent().getStringExtra("ACTION_VALUE");
        getIntent().getStringExtra(RewardConstants.REWARD_ITEM_ID);
        viewModel.loadRewardDetail(actionValue);

        ImageView backBtn = findViewById(R.id.placeholder_back_button);
        backBtn.setOnClickListener(this::onBackClicked);
    }

    @Override
    public void setupToolbar(Toolbar toolbar, int labelId) {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            setActionBarTitle(labelId);
        }
    }

    @Override
    public void setActionBarTitle(int messageId) {
        // Uses messageId as the up-indicator drawable resource. No title text is set here.
        if (getSupportActionBar() != null) {
            // the action bar's up indicator (the fragments hand it their back arrow)
            getSupportActionBar().setHomeAsUpIndicator(messageId);
        }
    }

    /**
     * The message is the view model's current error message. A null or empty message shows no
     * snackbar, so in that case no retry is offered.
     */
    private void showErrorSnackbar(boolean isError) {
        if (isError) {
            String msg = (String) viewModel.getErrorMessage().getValue();
            String btnLabel = getString(R.string.error_loading_home_content_button_label_refresh);

            if (!TextUtils.isEmpty(msg)) {
                snackbar = SnackbarHelper.showSnackbar(this, getContainerView(), msg, btnLabel, this::onRetryClicked);
            }
        } else if (snackbar != null && snackbar.isShown()) {
            snackbar.dismiss();
        }
    }

    /**
     * State 1 (loading) shows the placeholder with a running shimmer. State 2 (content) hides the
     * placeholder. Any other value is the error state, which shows the placeholder with the
     * shimmer stopped and hidden.
     */
    private void updateViewVisibility(int state) {
        if (state == 1) { //Loading
            placeholderView.setVisibility(View.VISIBLE);
            shimmerView.setVisibility(View.VISIBLE);
            shimmerView.startShimmer();
        } else if (state == 2) { // hide all place holders
            placeholderView.setVisibility(View.GONE);
        } else { //Error state
            placeholderView.setVisibility(View.VISIBLE);
            shimmerView.stopShimmer();
            shimmerView.setVisibility(View.GONE);

        }
    }

    /**
     * Replace clears the container first, while add places the fragment on top of what is there.
     * Commit schedules the transaction instead of running it at once.
     */
    private void showFragment(Fragment fragment, String tag, boolean replace, boolean addToBackStack) {
        final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (replace) {
            transaction.replace(R.id.reward_fragment_container, fragment, tag);
        } else {
            transaction.add(R.id.reward_fragment_container, fragment, tag);
        }
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        transaction.commit();
    }

    /**
     * Launches the home screen and this detail screen together. Before that it logs the visit as
     * an email deep link or as a notification event with the link source. Example: the value
     * "a_b_c" becomes "a/b/c" before it is tracked and passed on.
     */
    public static void openRewardDetail(Activity activity, String actionValue, boolean isEmail) {
        // Convert underscores back to slashes
        actionValue = actionValue.replace("_", "/");

        Intent intent = HomeActivity.createLaunchIntent(activity, 3);
        if (isEmail) {
            AnalyticsTracker.getInstance().trackDeepLink("Email-reward_detail-{{RewardID}}", null, actionValue);
        } else {
            AnalyticsTracker.getInstance().trackEvent("Notification Specific Reward-" + actionValue + "-" + DynamicLinkHelper.getLinkSource());
        }
        Intent rewardIntent = new Intent(activity, RewardDetailActivity.class);
        rewardIntent.putExtra("ACTION_VALUE", actionValue);
        // startActivities places the detail activity on top of the home activity, so backing out
        // of the detail screen lands on home.
        activity.startActivities(new Intent[]{intent, rewardIntent});
    }

    @Override
    public void showRewardFragment(int rewardType) {
        RewardDetailFragment txnFragment = RewardFragmentFactory.forRewardType(rewardType);
        showFragment(txnFragment, txnFragment.getClass().getSimpleName(), true, false);
    }
}
