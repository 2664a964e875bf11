/*
 * Builds bindings for the included detail and toolbar layouts and keeps the loading and error
 * views private, so their visibility changes only through setViewState. setListener passes the
 * listener on to the detail binding, where a rules click reaches it.
 */
package com.sydenex.android.ccnamobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.sydenex.android.ccnamobileapp.R;

/**
 * Binding of fragment_experience_view (an experience detail fragment): the detail itself
 * (actualExperienceDetailView) and, by its view state, the loading (1), content (2) or error (3)
 * view, the header with its back button showing while there is no content. Its listener (the
 * fragment) hears the detail's links.
 */
public class ExperienceDetailBinding extends PlainViewDataBinding {
    public final LayoutExperienceDetailBinding actualExperienceDetailView;
    public final View container;
    public final View snackbarAnchor;
    public final LayoutExperienceToolbarBinding toolbar;
    private final View loadingView;
    private final View errorView;
    /**
     * Kept exactly as passed, null included; getViewState returns it without the null-to-0
     * mapping.
     */
    private Integer viewState;
    private View.OnClickListener listener;

    public ExperienceDetailBinding(DataBindingComponent component, View root) {
        super(component, root);
        actualExperienceDetailView = new LayoutExperienceDetailBinding(component, root.findViewById(R.id.actual_experience_detail_view));
        container = root.findViewById(R.id.container);
        snackbarAnchor = root.findViewById(R.id.snackbar_anchor);
        toolbar = new LayoutExperienceToolbarBinding(component, root.findViewById(R.id.toolbar));
        loadingView = root.findViewById(R.id.experience_detail_loading);
        errorView = root.findViewById(R.id.experience_detail_error);
    }

    public Integer getViewState() {
        return viewState;
    }

    public void setViewState(Integer viewState) {
        this.viewState = viewState;
        // A null state counts as 0, and 0 or any value other than 1, 2 or 3 hides the loading,
        // detail and error views and leaves only the toolbar visible. E.g. 2 shows the detail and
        // hides the toolbar; 3 shows the error view with the toolbar.
        int state = viewState == null ? 0 : viewState;
        loadingView.setVisibility(state == 1 ? View.VISIBLE : View.GONE);
        actualExperienceDetailView.getRoot().setVisibility(state == 2 ? View.VISIBLE : View.GONE);
        errorView.setVisibility(state == 3 ? View.VISIBLE : View.GONE);
        toolbar.getRoot().setVisibility(state == 2 ? View.GONE : View.VISIBLE);
    }

    public View.OnClickListener getListener() {
        return listener;
    }

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
        // The detail binding calls back only a listener that also implements
        // ExperienceDetailListener; a plain OnClickListener is stored but gets no rule clicks.
        actualExperienceDetailView.setListener(listener);
    }

    public static ExperienceDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_experience_view, root, attachToRoot);
    }

    public static ExperienceDetailBinding bind(View view) {
        return (ExperienceDetailBinding) DataBindingUtil.bind(view);
    }
}
