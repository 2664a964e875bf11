package com.sydenex.android.ccnamobileapp.base;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the earlier Kotlin screens on a bound layout (splash, home, upgrade screens, experience
 * detail, web content, camera permission ...) and of the oldest Java screens that set their own
 * layout. Once the screen is created, the layout's toolbar (id toolbar), if any, shows the first
 * title and subtitle its title hooks give (each name a screen overrides) and its back navigation
 * unless a hook turns it off; then the screen's ready hooks run. See {@link BaseBindingActivity}.
 *
 * @param <T> the screen's binding
 */
public abstract class BaseActivity2<T extends ViewDataBinding> extends BaseBindingActivity<T> {
    public BaseActivity2() {
        super(0, false);
    }

    public BaseActivity2(int layoutResId, boolean headerVisible) {
        super(layoutResId, headerVisible);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        applyToolbar();
        onContentReady();
        onActivityReady();
        onLayoutReady();
        initToolbarActions();
    }

    private void applyToolbar() {
        Toolbar toolbar = findToolbar();
        if (toolbar == null) {
            return;
        }
        mToolbar = toolbar;
        if (isToolbarHidden()) {
            toolbar.setVisibility(View.GONE);
            return;
        }
        toolbar.setTitle(firstOf(getToolbarTitle(), getTitleText(), getScreenTitle(), getDrawerTitle()));
        toolbar.setSubtitle(firstOf(getToolbarSubtitle(), getSubtitleText(), getSubtitle(), getScreenSubtitle()));
        boolean back = isBackEnabled() && !isBackHidden() && showsToolbarBack() && hasBackButton() && showBackButton();
        if (back && toolbar.getNavigationIcon() != null) {
            toolbar.setNavigationOnClickListener(view -> onBackPressed());
        }
        if (isMenuEnabled()) {
            setupToolbarMenu();
        }
    }

    private static String firstOf(String... texts) {
        for (String text : texts) {
            if (text != null) {
                return text;
            }
        }
        return "";
    }

    // ---- title hooks (the toolbar shows the first one given)

    protected String getToolbarTitle() {
        return null;
    }

    protected String getTitleText() {
        return null;
    }

    protected String getDrawerTitle() {
        return null;
    }

    protected String getToolbarSubtitle() {
        return null;
    }

    protected String getSubtitleText() {
        return null;
    }

    protected String getScreenSubtitle() {
        return null;
    }

    /** The label of the screen's action button. */
    protected String getActionText() {
        return null;
    }

    protected String getActionButtonText() {
        return getActionText();
    }

    // ---- toolbar hooks

    protected boolean isToolbarHidden() {
        return false;
    }

    protected boolean isBackEnabled() {
        return true;
    }

    protected boolean isBackHidden() {
        return false;
    }

    protected boolean showsToolbarBack() {
        return true;
    }

    protected boolean hasBackButton() {
        return true;
    }

    protected boolean showBackButton() {
        return true;
    }

    protected boolean showsHomeButton() {
        return false;
    }

    protected boolean isMenuEnabled() {
        return false;
    }

    protected boolean usesCustomToolbarIcon() {
        return false;
    }

    protected boolean isNavigationEnabled() {
        return true;
    }

    protected boolean isLoginRequired() {
        return false;
    }

    protected boolean isMapOnly() {
        return false;
    }

    /** Fills the toolbar's menu when {@link #isMenuEnabled} is true. */
    protected void setupToolbarMenu() {
    }

    protected void initToolbarActions() {
    }

    /** The toolbar's navigation icon (a tap goes back). */
    protected void setToolbarIcon(int iconId) {
        setToolbarNavigation(iconId, view -> onBackPressed());
    }

    /** A close icon in the toolbar's navigation place. */
    protected void setCloseButton(int iconId) {
        setToolbarIcon(iconId);
    }

    /** A request is under way (the spinner shows). */
    public boolean isTaskRunning() {
        return isProgressShowing();
    }

    public void setNavigationIcon(int iconId) {
        Toolbar toolbar = findToolbar();
        if (toolbar != null) {
            toolbar.setNavigationIcon(iconId);
        } else if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeAsUpIndicator(iconId);
        }
    }

    // ---- the screen's own steps

    protected void onActivityReady() {
    }

    protected void onLayoutReady() {
    }

    protected void onInitComplete() {
    }

    protected void onExtraSetup() {
    }

    protected void onDataRefresh() {
    }

    protected void onNoDataLoaded() {
    }

    protected void onEmptyHook() {
    }

    protected void onOptInPageReady() {
    }

    protected void onCameraReady() {
    }

    protected void refreshScreen() {
    }

    protected void onActionButtonClicked() {
    }

    protected void onDoneAction() {
        submit();
    }

    protected void onDoneClicked() {
        submit();
    }

    protected void submit() {
        submitForm();
    }

    public void submitChange() {
        submit();
    }

    public void submitPasswordChange() {
        submit();
    }

    /** The name the screen is tracked under (the free-entry screen's name for {@link #setScreenName}). */
    public String getPageTitle() {
        return getScreenName();
    }

    public void setPageTitle(String pageTitle) {
        setScreenName(pageTitle);
    }
}
