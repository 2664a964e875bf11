package com.sydenex.android.ccnamobileapp.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.analytics.AnalyticsTracker;

import app.deeplink.LoadingBaseActivity;

/**
 * Base of the earlier screens that set their own layout (style guide, map, photo preview,
 * sweepstakes list). The layout goes into the app's loading frame (LoadingBaseActivity), so
 * showLoading/hideLoading cover it; the layout's toolbar (id toolbar) gets the screen's title and
 * subtitle once the screen is created, and the screen name is tracked when it is shown.
 */
public abstract class BaseActivity3 extends LoadingBaseActivity {
    protected Toolbar toolbar;
    private boolean toolbarReady;

    /** The name the screen is tracked under; null tracks nothing. */
    protected String getScreenName() {
        return null;
    }

    /** The title the toolbar shows. */
    protected String getScreenTitle() {
        return null;
    }

    /** Runs once the screen is created, before its layout is set. */
    protected void setupScreen() {
    }

    /** Reads the starting intent's extras, before {@link #setupScreen}. */
    protected void setupExtras() {
    }

    protected String getToolbarTitle() {
        return getScreenTitle();
    }

    protected String getToolbarSubtitle() {
        return null;
    }

    /** A header's title and second line (the toolbar's title and subtitle), see {@link #initHeader}. */
    protected String getHeaderTitle() {
        return getToolbarTitle();
    }

    protected String getSecondaryTitle() {
        return getToolbarSubtitle();
    }

    protected boolean isToolbarMenuEnabled() {
        return false;
    }

    /** Fills the toolbar's menu when {@link #isToolbarMenuEnabled} is true. */
    protected void setupToolbarMenu() {
    }

    /** A tap on the toolbar's menu. */
    protected void onToolbarMenuClick() {
    }

    /** The toolbar's navigation icon; a tap goes back. */
    protected void setToolbarIcon(int iconId) {
        setToolbarNavigation(iconId, view -> onBackPressed());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupExtras();
        setupScreen();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (!toolbarReady) {
            setupToolbar();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        String screenName = getScreenName();
        if (!TextUtils.isEmpty(screenName)) {
            AnalyticsTracker.getInstance().trackScreen(screenName);
        }
    }

    /** Gives the layout's toolbar its title, subtitle and menu. */
    public void setupToolbar() {
        toolbar = findViewById(R.id.toolbar);
        if (toolbar == null) {
            return;
        }
        toolbarReady = true;
        toolbar.setTitle(getToolbarTitle());
        toolbar.setSubtitle(getToolbarSubtitle());
        if (isToolbarMenuEnabled()) {
            toolbar.getMenu().clear();
            setupToolbarMenu();
            toolbar.setOnMenuItemClickListener(item -> {
                onToolbarMenuClick();
                return true;
            });
        }
    }

    /** Shows the header titles on the toolbar, after reading the extras again. */
    public void initHeader() {
        setupExtras();
        setupToolbar();
        if (toolbar != null) {
            toolbar.setTitle(getHeaderTitle());
            toolbar.setSubtitle(getSecondaryTitle());
        }
    }

    public void setToolbarNavigation(int iconId, View.OnClickListener listener) {
        Toolbar bar = findViewById(R.id.toolbar);
        if (bar != null) {
            bar.setNavigationIcon(iconId);
            bar.setNavigationOnClickListener(listener);
        }
    }

    /** The loading overlay with the progress drawn in one colour over a background of another. */
    public void showLoading(int progressColorRes, int backgroundColorRes) {
        showLoading();
        if (loadingProgressContainer != null) {
            loadingProgressContainer.setBackgroundColor(ContextCompat.getColor(this, backgroundColorRes));
        }
        if (progressBar != null) {
            progressBar.getIndeterminateDrawable().setTint(ContextCompat.getColor(this, progressColorRes));
        }
    }

    public void hideLoading() {
        hideLoadingOnUiThread();
    }

    /** The screen's whole frame (for snackbars and dialogs). */
    public View getRootLayout() {
        return findRootView();
    }

    public View getHostView() {
        return findRootView();
    }
}
