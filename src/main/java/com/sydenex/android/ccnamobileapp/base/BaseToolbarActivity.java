package com.sydenex.android.ccnamobileapp.base;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

/**
 * Base of the code-entry screens that set their own layout with a toolbar (id toolbar): the
 * toolbar shows {@link #getScreenTitle} and {@link #getSubtitle}, and {@link #showProgress}
 * covers the screen with a spinner. See {@link BaseActivity3}.
 */
public abstract class BaseToolbarActivity extends BaseActivity3 {
    /** The layout's toolbar, once set up. */
    protected Toolbar mToolbar;

    private final ProgressOverlay progress = new ProgressOverlay(this);

    /** The screen's stored settings (a failed redemption, ...), once created. */
    protected com.sydenex.android.ccnamobileapp.config.TimeoutSettings timeoutSettings;

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        timeoutSettings = new com.sydenex.android.ccnamobileapp.config.TimeoutSettings(this);
        super.onCreate(savedInstanceState);
    }

    protected String getSubtitle() {
        return null;
    }

    @Override
    protected String getToolbarSubtitle() {
        return getSubtitle();
    }

    /** A screen that draws its own toolbar content leaves the title texts alone. */
    protected boolean usesCustomToolbar() {
        return false;
    }

    /** Whether the toolbar offers the screen's menu. */
    protected boolean shouldShowMenu() {
        return false;
    }

    /** Loads the screen's content again. */
    protected void onRefresh() {
    }

    /** Clears what a screen with its own toolbar content has shown. */
    protected void clearCustomState() {
    }

    @Override
    public void setupToolbar() {
        super.setupToolbar();
        mToolbar = toolbar;
        if (toolbar != null && usesCustomToolbar()) {
            toolbar.setTitle("");
            toolbar.setSubtitle("");
        }
    }

    @Override
    protected void onDestroy() {
        clearCustomState();
        super.onDestroy();
    }

    /** Where messages (snackbars) are shown. */
    public View getMessageAnchor() {
        return getRootLayout();
    }

    protected void showProgress() {
        progress.show();
    }

    protected void hideProgress() {
        progress.hide();
    }

    public boolean isProgressShowing() {
        return progress.isShowing();
    }

    /** Shows a won reward (its reward page). */
    public void showReward(com.sydenex.android.ccnamobileapp.data.entity.RewardEntity reward) {
        RewardNavigation.showReward(this, reward);
    }
}
