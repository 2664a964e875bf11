/*
 * Looks up the list, its pull-to-refresh container and the snackbar container once, wraps the
 * location banner in its own binding, and keeps the list's adapter so it can be read back.
 */
package com.sydenex.android.ccnamobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.experiencemodule.ui.adapter.ExperiencesAdapter;

/** Binding of fragment_experiences_new (the experiences list); its adapter is the list's as it is set. */
public class ExperiencesFragmentBinding extends PlainViewDataBinding {
    public final RecyclerView experienceRecyclerView;
    public final SwipeRefreshLayout experienceSwipeRefresh;
    public final LayoutLocationBannerBinding locationBannerLayout;
    public final CoordinatorLayout snackbarContainer;
    /**
     * The adapter last passed to setAdapter; getAdapter returns this field rather than asking the
     * RecyclerView, so an adapter set on experienceRecyclerView directly is not reflected here.
     */
    private ExperiencesAdapter adapter;

    public ExperiencesFragmentBinding(DataBindingComponent component, View root) {
        super(component, root);
        experienceRecyclerView = root.findViewById(R.id.experience_recycler_view);
        experienceSwipeRefresh = root.findViewById(R.id.experience_swipe_refresh);
        // The banner's include root is wrapped in a LayoutLocationBannerBinding that shares this
        // binding's component.
        locationBannerLayout = new LayoutLocationBannerBinding(component, root.findViewById(R.id.location_banner_layout));
        snackbarContainer = root.findViewById(R.id.snackbar_container);
    }

    public void setAdapter(ExperiencesAdapter adapter) {
        this.adapter = adapter;
        // Passing null stores null and detaches the current adapter from the list, as
        // RecyclerView.setAdapter does.
        experienceRecyclerView.setAdapter(adapter);
    }

    public ExperiencesAdapter getAdapter() {
        return adapter;
    }

    public static ExperiencesFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_experiences_new, root, attachToRoot);
    }

    public static ExperiencesFragmentBinding bind(View view) {
        return (ExperiencesFragmentBinding) DataBindingUtil.bind(view);
    }
}
