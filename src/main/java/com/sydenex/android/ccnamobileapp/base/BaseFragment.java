package com.sydenex.android.ccnamobileapp.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;

import app.deeplink.LoadingBaseActivity;

import app.di3.MenuIds;
import app.di3.StringIds;

/**
 * Subclasses supply only the inner layout through getStubLayoutResId; the loading overlay,
 * progress bar and empty view come from the shared root layout.
 */
public abstract class BaseFragment extends Fragment {

    public Handler mainHandler;
    public ProgressBar progressBar;
    public View loadingContainer;
    public LottieAnimationView animationView;
    public View emptyView;
    public View contentView;
    public boolean loading;

    public String label;

    /**
     * Touches views, so it must run on the main thread; postHideLoading does that. Needs bindViews
     * to have run first, or the view fields are still null.
     */
    public void hideLoading() {
        progressBar.setVisibility(View.GONE);
        loadingContainer.setVisibility(View.GONE);
        animationView.setVisibility(View.GONE);
        animationView.cancelAnimation();
        animationView.clearAnimation();
        loading = false;
        if (getHostActivity() != null)
            getHostActivity().setLoading(false);
    }

    /**
     * Returns null once the fragment is detached. Hosting it in another activity type makes the
     * cast throw.
     */
    public final LoadingBaseActivity getHostActivity() {
        return (LoadingBaseActivity) getActivity();
    }

    public int getLayoutResId() {
        return MenuIds.fragment_base;
    }

    public View getContentView() {
        return contentView;
    }

    public int getStubLayoutResId() {
        return getLayoutId();
    }

    /** The inner layout under the name the earlier fragments give it (used when getStubLayoutResId is not overridden). */
    protected int getLayoutId() {
        return 0;
    }

    /**
     * Can be called from any thread. Needs mainHandler, which exists only after onCreate.
     */
    public void postHideLoading() {
        mainHandler.post(this::hideLoading);
    }

    /**
     * Searches the root layout, not the stub layout. An id missing from the root leaves its field
     * null.
     */
    public final void bindBaseViews(View view) {
        progressBar = view.findViewById(StringIds.progress_bar);
        loadingContainer = view.findViewById(StringIds.loading_container);
        animationView = view.findViewById(StringIds.animation_view);
        emptyView = view.findViewById(StringIds.empty_view);
    }

    public boolean isLoading() {
        return loading;
    }


    protected void onViewReady(View view, Bundle savedInstanceState) {
        onViewInitialized(view, savedInstanceState);
        initView(view, savedInstanceState);
    }

    /** The inner layout is inflated (the earlier fragments' names for onViewReady). */
    protected void onViewInitialized(View view, Bundle savedInstanceState) {
    }

    protected void initView(View view, Bundle savedInstanceState) {
    }

    /** Navigation to another screen waits while the fragment shows its loading overlay. */
    protected boolean isNavigationBlocked() {
        return isLoading();
    }

    /** The shared root around the inner layout. */
    public View getContainerView() {
        return getView();
    }

    /** Where the fragment's snackbars are shown. */
    public View getSnackbarContainer() {
        return getView();
    }

    /** Where the fragment's messages (snackbars) are shown. */
    public View getDialogHost() {
        return getSnackbarContainer();
    }

    /**
     * The callback of the given type the fragment's parents offer: the nearest parent fragment, else
     * the activity, that implements it; null when none does.
     */
    public static <T> T findCallback(Fragment fragment, Class<T> type) {
        for (Fragment parent = fragment.getParentFragment(); parent != null; parent = parent.getParentFragment()) {
            if (type.isInstance(parent)) {
                return type.cast(parent);
            }
        }
        return type.isInstance(fragment.getActivity()) ? type.cast(fragment.getActivity()) : null;
    }

    /**
     * Does nothing while not attached, so loading stays false. Unlike hideLoading it is not
     * posted, so call it on the main thread.
     */
    public void showLoading() {
        if (getHostActivity() != null) {
            getHostActivity().setLoading(true);
            progressBar.setVisibility(View.GONE);
            loadingContainer.setVisibility(View.VISIBLE);
            loading = true;
            animationView.setVisibility(View.VISIBLE);
            animationView.playAnimation();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Final, so the order stays fixed: stub inflated, then overlay views bound, then onViewReady.
     * A subclass can call showLoading from onViewReady.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(getLayoutResId(), container, false);
        this.contentView = root.findViewById(StringIds.content_view);
        // The subclass layout is inflated into the stub and handed to onViewReady
        ViewStub stub = (ViewStub) root.findViewById(StringIds.content_stub);
        stub.setLayoutResource(getStubLayoutResId());
        View stubView = stub.inflate();
        bindBaseViews(root);
        // Receives the inflated stub layout, not the root.
        onViewReady(stubView, savedInstanceState);
        return root;
    }


}
