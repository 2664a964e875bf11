/*
 * Lists the user's earned rewards from a fragment-scoped RewardsSeeAllViewModel, feeding a primary
 * list, a secondary list or an error flag into one RewardsSeeAllAdapter. initViews, run from
 * onViewReady, builds the list, the shimmer and pull-to-refresh and subscribes to three LiveData
 * streams. onResume then asks for a load without forcing it, while the error snackbar's retry
 * forces one. Each result sets an adapter state and then re-checks the shimmer against the
 * adapter's loading flag; while loading, touches on the list are consumed and pull-to-refresh is
 * disabled.
 */
package com.sydenex.android.ccnamobileapp.reward.views.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.analytics.AnalyticsManager;
import com.sydenex.android.ccnamobileapp.base.BaseFragment;
import com.sydenex.android.ccnamobileapp.common.components.SnackbarHelper;
import com.sydenex.android.ccnamobileapp.reward.views.adapters.RewardsSeeAllAdapter;
import com.sydenex.android.ccnamobileapp.rewardsdata.viewmodel.RewardsSeeAllViewModel;
import com.sydenex.android.ms.model.EarnedRewardsCard;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.snackbar.Snackbar;

import java.util.List;

public class RewardsSeeAllFragment extends BaseFragment implements View.OnTouchListener {
    private RewardsSeeAllAdapter adapter;
    private SwipeRefreshLayout refreshLayout;
    private ShimmerFrameLayout shimmerLayout;
    private Snackbar snackbar;
    private RewardsSeeAllViewModel viewModel;
    /**
     * The swipe spinner is cleared as soon as the refresh is requested, so the shimmer and the
     * observers report the reload instead.
     */
    private final SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            RewardsSeeAllFragment.this.viewModel.refresh();
            RewardsSeeAllFragment.this.refreshLayout.setRefreshing(false);
        }
    };
    private final Observer<List<EarnedRewardsCard>> primaryListObserver = list -> showPrimaryRewards(list);
    private final Observer<List<EarnedRewardsCard>> secondaryListObserver = list -> showSecondaryRewards(list);
    /**
     * Receives the error flag from getErrorState.
     */
    private final Observer<Boolean> loadingObserver = hasError -> onLoadingChanged(hasError);

    @SuppressLint({"ClickableViewAccessibility"})
    private void initViews(View view) {
        AnalyticsManager.getInstance().trackScreen("My Rewards");
        // Created here rather than in onCreate, so onResume, onTouch and the observers depend on
        // onViewReady having run first.
        this.viewModel = (RewardsSeeAllViewModel) ViewModelProviders.of(this).get(RewardsSeeAllViewModel.class);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.fragment_rewards_see_all_recycler_view);
        this.refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh_layout);
        this.shimmerLayout = (ShimmerFrameLayout) view.findViewById(R.id.shimmer_view_container);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setOnTouchListener(this);
        this.adapter = new RewardsSeeAllAdapter(getContext());
        recyclerView.setAdapter(this.adapter);
        this.refreshLayout.setOnRefreshListener(this.refreshListener);
        // The fragment itself is the lifecycle owner for all three observers.
        this.viewModel.getPrimaryRewards().observe(this, this.primaryListObserver);
        this.viewModel.getSecondaryRewards().observe(this, this.secondaryListObserver);
        this.viewModel.getErrorState().observe(this, this.loadingObserver);
    }

    /**
     * Primary and secondary results differ only in the adapter state they set, 1 here and 2 in
     * showSecondaryRewards. Both stop the swipe spinner, re-check the shimmer, then hand the list
     * to the adapter.
     */
    private void showPrimaryRewards(List<EarnedRewardsCard> list) {
        this.refreshLayout.setRefreshing(false);
        this.adapter.setState(1);
        updateLoadingState();
        this.adapter.setItems(list);
    }

    private void showSecondaryRewards(List<EarnedRewardsCard> list) {
        this.refreshLayout.setRefreshing(false);
        this.adapter.setState(2);
        updateLoadingState();
        this.adapter.setItems(list);
    }

    /**
     * On true the adapter switches to state 3 and redraws without new items. The flag is then
     * passed on, so true shows the snackbar and false dismisses one.
     */
    private void onLoadingChanged(Boolean hasError) {
        if (hasError.booleanValue()) {
            this.refreshLayout.setRefreshing(false);
            this.adapter.setState(3);
            updateLoadingState();
            this.adapter.notifyDataSetChanged();
        }
        showErrorSnackbar(hasError.booleanValue());
    }

    private void onRetryClicked(View view) {
        // Passing true forces a reload, unlike the false sent from onResume.
        this.viewModel.loadRewards(true);
        this.snackbar.dismiss();
    }

    /**
     * Shows nothing when the view model has no message or the fragment has no context, and the
     * retry label is always the refresh string. The snackbar is kept in a field so onRetryClicked
     * and a later false result can dismiss it.
     */
    private void showErrorSnackbar(boolean show) {
        if (show) {
            String str = this.viewModel.getErrorMessage().getValue();
            String string = getString(R.string.error_loading_home_content_button_label_refresh);
            if (getContext() != null && str != null && !TextUtils.isEmpty(str)) {
                this.snackbar = SnackbarHelper.show(getContext(), getSnackbarContainer(), str, string, view -> onRetryClicked(view));
                return;
            }
            return;
        }
        Snackbar snackbar = this.snackbar;
        if (snackbar != null && snackbar.isShown()) {
            this.snackbar.dismiss();
        }
    }

    private void updateLoadingState() {
        // While the adapter reports loading, the shimmer is VISIBLE (0) and running; otherwise it
        // is stopped and GONE (8).
        if (this.adapter.isLoading()) {
            this.shimmerLayout.setVisibility(0);
            this.shimmerLayout.startShimmer();
            return;
        }
        this.shimmerLayout.stopShimmer();
        this.shimmerLayout.setVisibility(8);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rewards_see_all;
    }

    @Override
    protected void onViewReady(View view, Bundle bundle) {
        initViews(view);
    }

    @Override
    public void onResume() {
        super.onResume();
        this.viewModel.loadRewards(false);
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Returning true consumes the event, so the list does not scroll while the adapter is
        // loading.
        this.refreshLayout.setEnabled(!this.adapter.isLoading());
        return this.adapter.isLoading();
    }
}
