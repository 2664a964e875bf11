/*
 * Shows a list of sweepstakes that the user can pull to refresh, fed by a fragment-scoped
 * SweepstakesViewModel through three LiveData streams. The active, ended and error streams all
 * drive one shared adapter, switching its list type and items, so whichever stream emits last
 * decides what is shown. A shimmer placeholder is shown or hidden from adapter.isLoading() after
 * each change. On error, a snackbar offers a retry that reloads the data, and the same loading
 * flag disables pull-to-refresh and swallows list touches.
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
import com.sydenex.android.ccnamobileapp.analytics.AnalyticsTracker;
import com.sydenex.android.ccnamobileapp.base.BaseFragment;
import com.sydenex.android.ccnamobileapp.common.components.SnackbarHelper;
import com.sydenex.android.ccnamobileapp.data.viewmodel.SweepstakesViewModel;
import com.sydenex.android.ccnamobileapp.reward.views.adapters.SweepstakesListAdapter;
import com.sydenex.android.ms.model.SweepstakesCard;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.snackbar.Snackbar;

import java.util.List;

public class SweepstakesSeeAllFragment extends BaseFragment implements View.OnTouchListener {

    private SwipeRefreshLayout swipeRefreshLayout;
    private ShimmerFrameLayout shimmerView;
    /**
     * Obtained in initViews from ViewModelProviders.of(this), so it is scoped to this fragment and
     * outlives configuration changes.
     */
    private SweepstakesViewModel viewModel;
    private SweepstakesListAdapter adapter;
    /**
     * Holds the last snackbar created, so that both the retry action and the hide path can dismiss
     * it; it stays null until an error with a non-empty message has been shown.
     */
    private Snackbar errorSnackbar;

    private final SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // Hides the pull spinner at once; after this, only the view model's refresh and the
            // observers below update the screen.
            swipeRefreshLayout.setRefreshing(false);
            viewModel.refreshSweepstakes();
        }
    };

    private final Observer<List<SweepstakesCard>> activeSweepstakesObserver = (activeCards) -> onActiveSweepstakesLoaded(activeCards);

    private final Observer<List<SweepstakesCard>> endedSweepstakesObserver = (endedCards) -> onEndedSweepstakesLoaded(endedCards);

    private final Observer<Boolean> errorStateObserver = (isErrorState) -> onErrorStateChanged(isErrorState);

    @SuppressLint("ClickableViewAccessibility")
    private void initViews(final View view) {

        AnalyticsTracker.getInstance().trackScreen("My Sweepstakes");

        // Must run before the observers are registered and before onViewInitialized calls
        // loadSweepstakes, both of which read this field.
        viewModel = ViewModelProviders.of(this).get(SweepstakesViewModel.class);

        shimmerView = view.findViewById(R.id.shimmer_view_container);
        swipeRefreshLayout = view.findViewById(R.id.sweepstakes_all_swipe_refresh);
        swipeRefreshLayout.setOnRefreshListener(refreshListener);

        RecyclerView recyclerView = view.findViewById(R.id.sweepstakes_all_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setOnTouchListener(this);

        adapter = new SweepstakesListAdapter(getContext());
        recyclerView.setAdapter(adapter);

        // Observing with the fragment as owner ties the subscriptions to its lifecycle, so updates
        // stop when the fragment is destroyed.
        viewModel.getActiveSweepstakes().observe(this, activeSweepstakesObserver);
        viewModel.getEndedSweepstakes().observe(this, endedSweepstakesObserver);
        viewModel.getErrorState().observe(this, errorStateObserver);
    }

    private void onActiveSweepstakesLoaded(List<SweepstakesCard> activeCards) {

        swipeRefreshLayout.setRefreshing(false);

        // The list type is set before the shimmer check and before the items, so isLoading() is
        // read against the new type; the ended handler does the same with type 2.
        adapter.setListType(1);
        updateShimmerVisibility();
        adapter.setItems(activeCards);
    }

    private void onEndedSweepstakesLoaded(List<SweepstakesCard> endedCards) {

        swipeRefreshLayout.setRefreshing(false);

        adapter.setListType(2);
        updateShimmerVisibility();
        adapter.setItems(endedCards);
    }

    private void onErrorStateChanged(Boolean isError) {

        // Only a true value switches the adapter to the error list type; a false value leaves the
        // current list alone and just hides the snackbar below.
        if (isError) {
            swipeRefreshLayout.setRefreshing(false);
            adapter.setListType(3);
            updateShimmerVisibility();
            adapter.notifyDataSetChanged();
        }

        toggleErrorSnackbar(isError);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sweepstakes_all;
    }

    private void onRetryClicked(final View view) {
        viewModel.loadSweepstakes();
        // errorSnackbar is not null here, because this handler is only attached to the snackbar
        // that toggleErrorSnackbar has just stored.
        errorSnackbar.dismiss();
    }

    private void toggleErrorSnackbar(final boolean shouldShow) {

        if (shouldShow) {
            String errorText = viewModel.getErrorMessage().getValue();
            String buttonLabel = this.getString(R.string.error_loading_home_content_button_label_refresh);
            // With no context or an empty message, no snackbar is shown and errorSnackbar keeps
            // its earlier value.
            if (getContext() != null && errorText != null && !TextUtils.isEmpty(errorText)) {
                errorSnackbar = SnackbarHelper.showActionSnackbar(getContext(), getContentView(), errorText, buttonLabel, (view) -> onRetryClicked(view));
            }
        } else {
            // isShown() keeps a false error state from dismissing a snackbar that is already gone.
            if (errorSnackbar != null && errorSnackbar.isShown()) {
                errorSnackbar.dismiss();
            }
        }
    }

    private void updateShimmerVisibility() {
        if (adapter.isLoading()) {
            shimmerView.setVisibility(View.VISIBLE);
            shimmerView.startShimmer();
        } else {
            shimmerView.stopShimmer();
            shimmerView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onViewInitialized(View view, Bundle savedInstanceState) {
        // Views, adapter and observers are set up before the first load, so the first emission
        // already has a target.
        initViews(view);
        viewModel.loadSweepstakes();
    }

    // Swallows touches and disables pull-to-refresh while the list is loading
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent motionEvent) {
        // Re-checked on every touch, so pull-to-refresh comes back with the first touch after
        // loading ends.
        swipeRefreshLayout.setEnabled(!adapter.isLoading());
        return adapter.isLoading();
    }
}
