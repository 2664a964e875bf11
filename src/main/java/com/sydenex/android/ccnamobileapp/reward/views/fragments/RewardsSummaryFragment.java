/*
 * Shows the rewards tab, switching between a sign-up and sign-in panel for guests and a
 * RecyclerView of grouped rewards for signed-in users. onResume picks the panel from
 * ApplicationEx's login state and loads rewards only when the user is signed in. initViews wires
 * three LiveData observers on the view lifecycle, which feed an authenticated map, a guest map
 * with header and footer, or an error state into one RewardsSummaryAdapter and re-attach it each
 * time. Adapter callbacks through RewardsSummaryListener open the sweepstakes list or switch the
 * main tab, and sign-in or sign-up goes to the host after a connectivity check.
 */
package com.sydenex.android.ccnamobileapp.reward.views.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sydenex.android.ccnamobileapp.ApplicationEx;
import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.analytics.AnalyticsManager;
import com.sydenex.android.ccnamobileapp.base.BaseFragment;
import com.sydenex.android.ccnamobileapp.common.components.CCTextView;
import com.sydenex.android.ccnamobileapp.common.components.SnackbarHelper;
import com.sydenex.android.ccnamobileapp.home.callbacks.ExperienceCardListener;
import com.sydenex.android.ccnamobileapp.home.callbacks.MainTabNavigator;
import com.sydenex.android.ccnamobileapp.home.callbacks.RewardsSummaryListener;
import com.sydenex.android.ccnamobileapp.reward.views.RewardsSweepstakesListActivity;
import com.sydenex.android.ccnamobileapp.reward.views.adapters.RewardsSummaryAdapter;
import com.sydenex.android.ccnamobileapp.rewardsdata.viewmodel.RewardsSummaryViewModel;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.snackbar.Snackbar;

import netcore.android.common.network.NetworkUtils;

import java.util.LinkedHashMap;
import java.util.List;

public class RewardsSummaryFragment extends BaseFragment implements View.OnTouchListener, View.OnClickListener, RewardsSummaryListener {
    private RewardsSummaryAdapter adapter;
    private View authenticatedView;
    private SwipeRefreshLayout refreshLayout;
    private ShimmerFrameLayout shimmerLayout;
    private Snackbar snackbar;
    private View snackbarContainer;
    private View unauthenticatedView;
    private ExperienceCardListener rewardsHost;
    private RecyclerView recyclerView;
    /**
     * Public flag that is cleared when the user pulls to refresh.
     */
    public boolean refreshPending;
    private RewardsSummaryViewModel viewModel;
    private final SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // The spinner is dropped at once; the shimmer and the observers report the reload.
            RewardsSummaryFragment.this.refreshLayout.setRefreshing(false);
            RewardsSummaryFragment.this.refreshPending = false;
            RewardsSummaryFragment.this.viewModel.refreshRewards();
        }
    };

    private void observeRewards() {
        // Bound to the view lifecycle, so these observers are removed when the view is destroyed
        // and added again by the next initViews.
        this.viewModel.getErrorState().observe(getViewLifecycleOwner(), hasError -> onLoadingChanged(hasError));
    }

    private void observeRewardsMap() {
        this.viewModel.getUnauthenticatedRewards().observe(getViewLifecycleOwner(), map -> showUnauthenticatedRewards(map));
    }

    @SuppressLint({"ClickableViewAccessibility"})
    private void initViews(View view) {
        this.authenticatedView = view.findViewById(R.id.authenticated_rewards_view);
        this.unauthenticatedView = view.findViewById(R.id.unauthenticated_rewards_view);
        this.snackbarContainer = view.findViewById(R.id.top_snackbar_coordinator);
        // Scoped to this fragment, so it survives view recreation but is not shared with the
        // activity.
        this.viewModel = new ViewModelProvider(this).get(RewardsSummaryViewModel.class);
        this.shimmerLayout = (ShimmerFrameLayout) view.findViewById(R.id.shimmer_view_container);
        this.recyclerView = (RecyclerView) view.findViewById(R.id.rewards_recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        this.recyclerView.setLayoutManager(linearLayoutManager);
        this.recyclerView.setOnTouchListener(this);
        this.refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.rewards_swipe_refresh);
        this.refreshLayout.setOnRefreshListener(this.refreshListener);
        // The adapter is created here but is attached to the list only when the first result or
        // error arrives.
        this.adapter = new RewardsSummaryAdapter(getContext(), this);
        observeRewards();
        observeRewardsList();
        observeRewardsMap();
        view.findViewById(R.id.rewards_sign_up_btn).setOnClickListener(this);
        CCTextView signInView = (CCTextView) view.findViewById(R.id.rewards_sign_in);
        signInView.setUnderlined(true);
        signInView.setOnClickListener(this);
    }

    private void onRetryClicked(View view) {
        this.viewModel.loadRewards();
        this.snackbar.dismiss();
    }

    /**
     * An error reuses the cached authenticated map, which may be null, with no header or footer,
     * marked unauthenticated and in error mode, then scrolls to the top. A non-empty message gets
     * a snackbar whose retry reloads and dismisses it; false only dismisses a snackbar that is
     * still showing.
     */
    private void onLoadingChanged(Boolean hasError) {
        this.refreshLayout.setRefreshing(false);
        if (hasError.booleanValue()) {
            LinkedHashMap<Integer, List<Object>> rewardsMap = this.viewModel.getAuthenticatedRewards().getValue();
            this.adapter.setItems(rewardsMap, null, null);
            this.adapter.setAuthenticated(false);
            this.adapter.setErrorState(true);
            this.recyclerView.setAdapter(this.adapter);
            updateLoadingState();
            this.recyclerView.scrollToPosition(0);
            String str = this.viewModel.getErrorMessage().getValue();
            String string = getString(R.string.error_loading_home_content_button_label_refresh);
            if (getContext() != null && str != null && !TextUtils.isEmpty(str)) {
                this.snackbar = SnackbarHelper.show(getContext(), this.snackbarContainer, str, string, view -> onRetryClicked(view));
                return;
            }
            return;
        }
        Snackbar snackbar = this.snackbar;
        if (snackbar != null && snackbar.isShown()) {
            this.snackbar.dismiss();
        }
    }

    private void showUnauthenticatedRewards(LinkedHashMap<Integer, List<Object>> linkedHashMap) {
        this.refreshLayout.setRefreshing(false);
        this.adapter.setAuthenticated(false);
        this.adapter.setErrorState(false);
        updateLoadingState();
        // Only the guest list receives header and footer content from the view model.
        this.adapter.setItems(linkedHashMap, this.viewModel.getHeaderContent(), this.viewModel.getFooterContent());
        this.recyclerView.setAdapter(this.adapter);
    }

    private void showAuthenticatedRewards(LinkedHashMap<Integer, List<Object>> linkedHashMap) {
        this.refreshLayout.setRefreshing(false);
        this.adapter.setAuthenticated(true);
        this.adapter.setErrorState(false);
        updateLoadingState();
        this.adapter.setItems(linkedHashMap, null, null);
        this.recyclerView.setAdapter(this.adapter);
        // Authenticated results scroll back to the first row.
        this.recyclerView.scrollToPosition(0);
    }

    /**
     * Restarts the flow as sign-in, whichever button started it.
     */
    private void onSignInRetry(View view) {
        startSignFlow(false);
        this.snackbar.dismiss();
    }

    /**
     * isSignUp chooses sign-up over sign-in, and both pass "Rewards" for the two source labels.
     * When offline, a network-error snackbar is shown instead.
     */
    private void startSignFlow(boolean isSignUp) {
        if (NetworkUtils.isConnected(requireContext())) {
            this.rewardsHost.openLogin(isSignUp, "Rewards", "Rewards");
        } else {
            showErrorMessage(getString(R.string.network_error_message), getString(R.string.error_loading_home_content_button_label_refresh));
        }
    }

    public static RewardsSummaryFragment newInstance() {
        return new RewardsSummaryFragment();
    }

    private void observeRewardsList() {
        this.viewModel.getAuthenticatedRewards().observe(getViewLifecycleOwner(), map -> showAuthenticatedRewards(map));
    }

    /**
     * true opens all sweepstakes under the sweepstakes title; false opens the user's own rewards
     * under the my-rewards title. The choice also travels as the "is_all_sweepstakes" extra.
     */
    private void openSweepstakesList(boolean showAllSweepstakes) {
        if (getActivity() != null) {
            Intent intent = new Intent(getActivity(), RewardsSweepstakesListActivity.class);
            Bundle bundle = new Bundle();
            bundle.putBoolean("is_all_sweepstakes", showAllSweepstakes);
            if (showAllSweepstakes) {
                bundle.putString("header", getString(R.string.sweepstakes_title));
            } else {
                bundle.putString("header", getString(R.string.my_rewards_title));
            }
            intent.putExtras(bundle);
            getActivity().startActivity(intent);
        }
    }

    /**
     * Any snackbar still showing is dismissed first so only one is visible, and the new one's
     * action restarts sign-in.
     */
    private void showErrorMessage(String message, String actionLabel) {
        Snackbar snackbar = this.snackbar;
        if (snackbar != null && snackbar.isShown()) {
            this.snackbar.dismiss();
        }
        this.snackbar = SnackbarHelper.show(requireContext(), this.snackbarContainer, message, actionLabel, view -> onSignInRetry(view));
    }

    private void updateLoadingState() {
        if (this.adapter.isLoading()) {
            this.shimmerLayout.setVisibility(0);
            this.shimmerLayout.startShimmer();
            return;
        }
        this.shimmerLayout.stopShimmer();
        this.shimmerLayout.setVisibility(8);
    }

    @Override
    public void onViewAllSweepstakes() {
        openSweepstakesList(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rewards_summary;
    }

    @Override
    protected void onViewReady(View view, Bundle bundle) {
        initViews(view);
    }

    @Override
    public void onOpenRewardsTab() {
        // The navigator is looked up through BaseFragment.findCallback; when none is found nothing
        // happens, otherwise tab 1 is selected.
        MainTabNavigator mainTabNavigator = BaseFragment.findCallback(this, MainTabNavigator.class);
        if (mainTabNavigator != null) {
            mainTabNavigator.selectTab(1);
        }
    }

    @Override
    public void onViewMyRewards() {
        openSweepstakesList(false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only a context implementing ExperienceCardListener is kept as rewardsHost.
        if (context instanceof ExperienceCardListener) {
            this.rewardsHost = (ExperienceCardListener) context;
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.rewards_sign_in) {
            AnalyticsManager.getInstance().trackClick("Rewards Login");
            startSignFlow(false);
        } else if (view.getId() == R.id.rewards_sign_up_btn) {
            AnalyticsManager.getInstance().trackClick("Rewards Sign up");
            startSignFlow(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsManager.getInstance().trackScreen("Rewards");
        // Runs on every resume, so a user who signs in elsewhere and comes back gets the
        // authenticated panel and a load. Guests get no load here.
        if (ApplicationEx.getInstance().isUserLoggedIn()) {
            this.unauthenticatedView.setVisibility(8);
            this.authenticatedView.setVisibility(0);
            this.viewModel.loadRewards();
            return;
        }
        this.unauthenticatedView.setVisibility(0);
        this.authenticatedView.setVisibility(8);
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Pull-to-refresh is off during a load, and touches are consumed while loading or loading
        // more, so the list cannot scroll then.
        this.refreshLayout.setEnabled(!this.viewModel.isLoading());
        return this.viewModel.isLoading() || this.viewModel.isLoadingMore();
    }
}
