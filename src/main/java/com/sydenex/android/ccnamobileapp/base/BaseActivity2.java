package com.sydenex.android.ccnamobileapp.base;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.sydenex.android.ccnamobileapp.R;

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
    /** The oldest Java screens' title (set in their constructors): the toolbar shows it when no title hook gives one. */
    protected String title;

    /** The name some oldest screens set for their tracking (their screen name when they set none). */
    protected String pageTitle;

    /** What the result screens tell home about the user's rewards. */
    protected final RewardState rewardState = new RewardState();

    /** The donation thanks screen's choice to donate again. */
    protected final DonationState donationState = new DonationState();

    /** The item of the screen's action (getActionText) in the toolbar's menu. */
    private static final int ACTION_ITEM = 0x0A17;

    /** The screen enables and disables its submit (enableSubmit): it has a Submit action even without a label of its own. */
    private boolean submitAction;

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
        if (dataBinder == null && getSupportActionBar() == null) {
            // an oldest Java screen (it sets its own layout): the toolbar carries its menu
            setSupportActionBar(toolbar);
        }
        if (isToolbarHidden()) {
            toolbar.setVisibility(View.GONE);
            return;
        }
        toolbar.setTitle(firstOf(getToolbarTitle(), getTitleText(), getScreenTitle(), getDrawerTitle(), title));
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

    /**
     * A screen with an action (getActionText) shows it in the toolbar's menu, enabled while the form
     * may be submitted (enableSubmit and its other names); a tap submits. A screen whose own menu has
     * a done action (action_done) gets none added: its done action follows enableSubmit instead.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        String action = getActionButtonText();
        if (action == null && submitAction) {
            action = getString(R.string.submit);
        }
        if (action != null && menu.findItem(R.id.action_done) == null) {
            menu.add(Menu.NONE, ACTION_ITEM, Menu.NONE, action).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem action = menu.findItem(ACTION_ITEM);
        if (action == null && submitAction) {
            action = menu.findItem(R.id.action_done);
        }
        if (action != null) {
            action.setEnabled(isSubmitEnabled());
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == ACTION_ITEM) {
            onActionButtonClicked();
            return true;
        }
        return super.onOptionsItemSelected(item);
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

    /** An edit mode's toolbar (My Freestyle's): its title says Edit and its menu is prepared again. */
    protected void showEditToolbar() {
        Toolbar toolbar = findToolbar();
        if (toolbar != null) {
            toolbar.setTitle(R.string.my_freestyle_edit);
        }
        invalidateOptionsMenu();
    }

    /** The edit mode is over: the screen's title and menu are back. */
    protected void hideEditToolbar() {
        Toolbar toolbar = findToolbar();
        if (toolbar != null) {
            toolbar.setTitle(firstOf(getToolbarTitle(), getTitleText(), getScreenTitle(), getDrawerTitle(), title));
        }
        invalidateOptionsMenu();
    }

    /** The toolbar's navigation icon, its listener unchanged. */
    protected void setToolbarNavigationIcon(int iconId) {
        Toolbar toolbar = findToolbar();
        if (toolbar != null) {
            toolbar.setNavigationIcon(iconId);
        }
    }

    /** The toolbar's navigation goes back again. */
    protected void resetNavigationListener() {
        Toolbar toolbar = findToolbar();
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(view -> onBackPressed());
        }
    }

    /** A close icon in the toolbar's navigation place. */
    protected void setCloseButton(int iconId) {
        setToolbarIcon(iconId);
    }

    /**
     * Fingerprint sign-in is switched on (the permission settings): the next e-mail sign-in sets it
     * up with the password (the sign-in screen encrypts it under the fingerprint).
     */
    protected void startFingerprintSetup() {
        new com.sydenex.android.ccnamobileapp.fingerprint.FingerprintStore(this).setFingerprintEnabled(true);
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

    /** The screen's action (its toolbar item) was tapped: it submits unless the screen says otherwise. */
    protected void onActionButtonClicked() {
        submit();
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

    @Override
    protected void onSubmit() {
        submitLogin();
    }

    /** The sign-in screen's submit. */
    public void submitLogin() {
    }

    @Override
    public void enableSubmit() {
        submitAction = true;
        super.enableSubmit();
    }

    @Override
    public void disableSubmit() {
        submitAction = true;
        super.disableSubmit();
    }

    /** The screen's step is over: it is left and its caller goes on. */
    public void proceed() {
        finish();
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

    @Override
    protected String getScreenName() {
        String name = super.getScreenName();
        return name != null ? name : pageTitle;
    }

    /** Shows a won reward (its reward page). */
    public void showReward(com.sydenex.android.ccnamobileapp.data.entity.RewardEntity reward) {
        RewardNavigation.showReward(this, reward);
    }

    public void openReward(com.sydenex.android.ccnamobileapp.data.entity.RewardEntity reward) {
        showReward(reward);
    }
}
