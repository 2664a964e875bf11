package com.sydenex.android.ccnamobileapp.base;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.common.components.DialogHelper;
import com.sydenex.android.ccnamobileapp.config.ConfigManager;
import com.sydenex.android.ccnamobileapp.permissions.PermissionFlowActivity;

/**
 * Base of the earlier generations' screens with a toolbar they set up themselves or leave to it:
 * once the screen is created, the layout's toolbar (id toolbar) becomes the action bar with the
 * title hooks' texts (unless {@link #shouldShowToolbar} is false). Kotlin screens pass their layout
 * to bind; the oldest Java screens set their own. See {@link BaseBindingActivity}.
 *
 * @param <T> the screen's binding
 */
public abstract class BaseActivity<T extends ViewDataBinding> extends BaseBindingActivity<T> {
    /** The oldest screens' name for the common frame's loading overlay, which they hide once their content shows. */
    protected View loadingView;

    public BaseActivity() {
        super(0, false);
    }

    public BaseActivity(int layoutResId) {
        super(layoutResId, false);
    }

    public BaseActivity(int layoutResId, boolean headerVisible) {
        super(layoutResId, headerVisible);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (mToolbar == null && shouldShowToolbar()) {
            setupToolbar();
        }
        initBaseLayout();
        onContentReady();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        loadingView = loadingProgressContainer;
    }

    protected boolean shouldShowToolbar() {
        return true;
    }

    protected boolean isNavigationEnabled() {
        return true;
    }

    protected boolean isBottomBarVisible() {
        return false;
    }

    // ---- the oldest sign-in screens' steps

    /** The sign-in's request got no answer in time: the screen says so. */
    public void onConnectionTimeout() {
        DialogHelper.showMessage(this, getMessageAnchor(), getString(R.string.error_message_connection_time_out));
    }

    /**
     * The sign-in is done: the app's configuration is refreshed for the user and the screen goes on
     * (onProceed), first through the legal terms step while the sign-in left it pending.
     */
    protected void finishLogin() {
        ConfigManager.getInstance(this).refresh(this);
        hideProgress();
        if (timeoutSettings.isLegalAcceptancePending()) {
            showLegalAcceptance();
        } else {
            onProceed();
        }
    }

    /** The screen goes on after its sign-in (the screen says where). */
    public void onProceed() {
    }

    /**
     * The signed-in user's permission choices are still to be made: the permission flow starts in
     * a task of its own (it ends at home).
     */
    protected void checkAccess(boolean fromLogin) {
        Intent intent = new Intent(this, PermissionFlowActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /** The login type of the current sign-in request, else of the last sign-in. */
    protected int getCurrentLoginType() {
        return loginRequest != null ? loginRequest.getLoginType() : timeoutSettings.getLoginType();
    }

    /** The app is about to be updated (the store opens): the screen shows its spinner meanwhile. */
    protected void prepareForUpdate() {
        showProgress();
    }

    /** The sign-in screens' legal terms step. */
    protected void showLegalAcceptance() {
    }

    /** The layout is in place (after the toolbar is set up). */
    protected void initBaseLayout() {
    }

    /** The toolbar's navigation icon (a tap goes back). */
    protected void setToolbarIcon(int iconId) {
        setToolbarNavigation(iconId, view -> onBackPressed());
    }

    protected void onSubmitSucceeded() {
        hideProgress();
    }

    protected void onSubmitFailed() {
        hideProgress();
    }

    /** Sets up the layout's toolbar (id toolbar) as the action bar, with the screen's title and subtitle. */
    protected void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            setupToolbar(toolbar, 0);
        }
    }

    /** Sets up the given toolbar as the action bar; a navigation icon other than 0 goes back. */
    public void setupToolbar(Toolbar toolbar, int navigationIconId) {
        mToolbar = toolbar;
        setSupportActionBar(toolbar);
        String title = getScreenTitle();
        toolbar.setTitle(title != null ? title : "");
        toolbar.setSubtitle(getSubtitle());
        if (navigationIconId != 0) {
            setToolbarIcon(navigationIconId);
        } else if (headerVisible && isNavigationEnabled()) {
            toolbar.setNavigationOnClickListener(view -> onBackPressed());
        }
    }

    public void setActionBarTitle(int titleId) {
        setScreenTitle(getString(titleId));
    }

    public void setNavigationIcon(int iconId) {
        Toolbar toolbar = findToolbar();
        if (toolbar != null) {
            toolbar.setNavigationIcon(iconId);
        } else if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeAsUpIndicator(iconId);
        }
    }

    /** The navigation icon drawn in the given colour. */
    public void setNavigationIcon(int iconId, int colorRes) {
        Drawable icon = ContextCompat.getDrawable(this, iconId);
        Toolbar toolbar = findToolbar();
        if (icon != null && toolbar != null) {
            toolbar.setNavigationIcon(tintDrawable(this, icon, colorRes));
        }
    }

    /** Shows a won reward (home's Rewards tab). */
    public void showReward(com.sydenex.android.ccnamobileapp.data.entity.RewardEntity reward) {
        RewardNavigation.showReward(this, reward);
    }

    /** The name the screen is tracked under (the thank-you screen's name for {@link #setScreenName}). */
    public String getScreenNameForAnalytics() {
        return getScreenName();
    }

    public void setScreenNameForAnalytics(String screenName) {
        setScreenName(screenName);
    }
}
