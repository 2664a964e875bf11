package com.sydenex.android.ccnamobileapp.base;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydenex.android.ccnamobileapp.ApplicationEx;
import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.analytics.AnalyticsTracker;
import com.sydenex.android.ccnamobileapp.authentication.LoginRequest;
import com.sydenex.android.ccnamobileapp.config.TimeoutSettings;
import com.jalnoza.android.capture.Capture;
import com.sydenex.android.ccnamobileapp.preferences.AppPreferences;

import app.deeplink.LoadingBaseActivity;

/**
 * What the earlier generations' base screens (BaseActivity, BaseActivity2, BaseActivity4) share,
 * over the app's loading frame (LoadingBaseActivity). A screen built with a layout id gets that
 * layout bound (data binding) as its content, then the binding hooks run with it, in the order
 * onBindingReady, onDataBinderReady, bindDataBinder, initializeDataBinding, bindData, onDataBound
 * (each name a screen overrides); a screen built without one sets its own layout. Its spinner
 * ({@link #showProgress}) covers the content and takes its taps; the screen name is tracked each
 * time the screen is shown; the settings are {@link #appPreferences}.
 *
 * @param <T> the screen's binding
 */
public abstract class BaseBindingActivity<T extends ViewDataBinding> extends LoadingBaseActivity {
    private final int layoutResId;

    /** Whether the screen shows the toolbar's back navigation. */
    protected final boolean headerVisible;

    /** The bound layout of a screen built with a layout id. */
    protected T dataBinder;

    /** The earlier screens' settings. */
    public AppPreferences appPreferences;

    /** The title given with {@link #setScreenTitle}. */
    protected String screenTitle;

    /** The layout's toolbar once it is set up. */
    protected Toolbar mToolbar;

    /** The oldest generation's stored settings (time-outs, sign-in state, coach marks), under each name its screens read. */
    protected TimeoutSettings timeoutSettings;
    protected TimeoutSettings preferences;
    protected TimeoutSettings loginStatus;
    protected TimeoutSettings campaignFlags;
    /** The app's state the oldest screens mark for a refresh. */
    protected TimeoutSettings appState;
    /** The sign-in's kind (getState: the login type, 5 for an e-mail and password account). */
    protected TimeoutSettings securityState;

    /** The oldest screens' current sign-in request (the sign-in screens). */
    protected LoginRequest loginRequest;

    /** The identity SDK's calls on the signed-in user's record and password, under each name the oldest screens use. */
    protected final Capture captureClient = new Capture();
    protected final Capture profileLoader = captureClient;
    protected final Capture passwordService = captureClient;
    protected final Capture captureUpdater = captureClient;
    protected final Capture profileManager = captureClient;

    private final ProgressOverlay progress = new ProgressOverlay(this);
    private boolean stopped;
    private boolean submitEnabled;

    protected BaseBindingActivity(int layoutResId, boolean headerVisible) {
        this.layoutResId = layoutResId;
        this.headerVisible = headerVisible;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appPreferences = new AppPreferences(this);
        timeoutSettings = new TimeoutSettings(this);
        preferences = timeoutSettings;
        loginStatus = timeoutSettings;
        campaignFlags = timeoutSettings;
        securityState = timeoutSettings;
        appState = timeoutSettings;
        onInitExtras();
        if (layoutResId != 0) {
            T binding = DataBindingUtil.inflate(getLayoutInflater(), layoutResId, null, false);
            dataBinder = binding;
            setContentView(binding.getRoot());
            onBindingReady(binding);
            onDataBinderReady(binding);
            bindDataBinder(binding);
            initializeDataBinding(binding);
            bindData(binding);
            onDataBound(binding);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        stopped = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        stopped = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        String name = getScreenName();
        if (!TextUtils.isEmpty(name)) {
            trackScreen(name);
        }
    }

    // ---- binding hooks: each runs once, in this order, with the bound layout

    protected void onBindingReady(T dataBinder) {
    }

    protected void onDataBinderReady(T dataBinder) {
    }

    protected void bindDataBinder(T dataBinder) {
    }

    protected void initializeDataBinding(T dataBinder) {
    }

    protected void bindData(T dataBinder) {
    }

    protected void onDataBound(T dataBinder) {
    }

    // ---- screen hooks

    /** Reads the starting intent's extras, before the layout is set. */
    protected void onInitExtras() {
    }

    /** Runs once the screen and its layout are created. */
    protected void onContentReady() {
    }

    /** The name the screen is tracked under each time it is shown (the screenName field unless overridden). */
    protected String getScreenName() {
        return screenName;
    }

    protected String getAnalyticsName() {
        return getScreenName();
    }

    protected String getScreenTitle() {
        return screenTitle;
    }

    protected String getSubtitle() {
        return null;
    }

    /** The screen's main action (a form's submit). */
    protected void onSubmit() {
    }

    protected void submitForm() {
        onSubmit();
    }

    /** Something in the screen's form changed. */
    protected void onFormChanged() {
    }

    // ---- title and toolbar

    /** Sets the screen's title (on its toolbar once there is one). */
    public void setScreenTitle(String title) {
        screenTitle = title;
        if (mToolbar != null) {
            mToolbar.setTitle(title);
        }
    }

    public void setScreenName(String name) {
        screenName = name;
    }

    /** The layout's toolbar (id toolbar), or null. */
    protected Toolbar findToolbar() {
        return mToolbar != null ? mToolbar : findViewById(R.id.toolbar);
    }

    public void setToolbarNavigation(int iconId, View.OnClickListener listener) {
        Toolbar toolbar = findToolbar();
        if (toolbar != null) {
            toolbar.setNavigationIcon(iconId);
            toolbar.setNavigationOnClickListener(listener);
        }
    }

    /** Tints the drawable (a mutated copy) with the colour resource, and returns it. */
    public Drawable tintDrawable(Context context, Drawable drawable, int colorRes) {
        Drawable tinted = DrawableCompat.wrap(drawable).mutate();
        DrawableCompat.setTint(tinted, ContextCompat.getColor(context, colorRes));
        return tinted;
    }

    // ---- progress

    /** Covers the content with a spinner until {@link #hideProgress}. */
    protected void showProgress() {
        progress.show();
    }

    protected void hideProgress() {
        progress.hide();
    }

    public boolean isProgressShowing() {
        return progress.isShowing();
    }

    public void showProgressDialog() {
        showProgress();
    }

    public void hideProgressDialog() {
        hideProgress();
    }

    /** A task is under way: the spinner shows. */
    public void onTaskSucceeded() {
        showProgress();
    }

    /** The task is no longer under way: the spinner goes. */
    public void onTaskFailed() {
        hideProgress();
    }

    /** Shows the loading frame's overlay; over a bound layout (which has none), the spinner. */
    @Override
    public void showLoading() {
        if (loadingProgressContainer == null) {
            showProgress();
        } else {
            super.showLoading();
        }
    }

    /** Hides the loading frame's overlay (the screens that set their own layout), or the spinner. */
    public void hideLoading() {
        if (loadingProgressContainer == null) {
            hideProgress();
        } else {
            hideLoadingOnUiThread();
        }
    }

    /** The content is shown again: no spinner, no loading overlay. */
    public void showContent() {
        hideProgress();
        if (loadingProgressContainer != null) {
            hideLoading();
        }
    }

    /** A video is filling its buffer: the loading overlay shows. */
    public void showBuffering() {
        showLoading();
    }

    public void hideBuffering() {
        hideLoading();
    }

    /** The screen is busy (back and its form wait) or not. */
    public void setBusy(boolean busy) {
        setLoading(busy);
    }

    public boolean isUiLocked() {
        return isLoading() || isProgressShowing();
    }

    public boolean isBackBlocked() {
        return isUiLocked();
    }

    /** A screen's navigation waits while it is busy. */
    public boolean shouldBlockNavigation() {
        return isUiLocked();
    }

    // ---- the form's submit action

    /** Whether the form may be submitted (the screen's done action follows it). */
    public boolean isSubmitEnabled() {
        return submitEnabled;
    }

    protected void setSubmitEnabled(boolean enabled) {
        submitEnabled = enabled;
        invalidateOptionsMenu();
    }

    public void enableSubmit() {
        setSubmitEnabled(true);
    }

    public void disableSubmit() {
        setSubmitEnabled(false);
    }

    public void enableContinue() {
        setSubmitEnabled(true);
    }

    public void disableContinue() {
        setSubmitEnabled(false);
    }

    public void enableActionButton() {
        setSubmitEnabled(true);
    }

    public void disableActionButton() {
        setSubmitEnabled(false);
    }

    public void enableDoneButton() {
        setSubmitEnabled(true);
    }

    public void disableDoneButton() {
        setSubmitEnabled(false);
    }

    public void enableDoneAction() {
        setSubmitEnabled(true);
    }

    public void disableDoneAction() {
        setSubmitEnabled(false);
    }

    public void setDoneIconEnabled() {
        setSubmitEnabled(true);
    }

    public void setDoneIconDisabled() {
        setSubmitEnabled(false);
    }

    // ---- the screen's views

    /** The screen's content (the bound layout's root, else the loading frame). */
    public View getContentView() {
        return dataBinder != null ? dataBinder.getRoot() : findRootView();
    }

    public View getContainerView() {
        return getContentView();
    }

    public View getRootLayout() {
        return getContentView();
    }

    public View getContentRoot() {
        return getContentView();
    }

    public View getContentLayout() {
        return getContentView();
    }

    public View getRootView() {
        return getContentView();
    }

    /** Where messages (snackbars, dialogs) are anchored. */
    public View getMessageAnchor() {
        return getContentView();
    }

    public View getSnackbarAnchor() {
        return getContentView();
    }

    public View getAlertContainer() {
        return getContentView();
    }

    public View getDialogView() {
        return getContentView();
    }

    /** The title of the screen's alerts. */
    public String getDialogTitle() {
        return getString(R.string.alert);
    }

    // ---- leaving

    public boolean isActivityStopped() {
        return stopped;
    }

    /** Whether the screen takes a Back press itself (then it stays open); the base screen takes none. */
    public boolean handleBackPress() {
        return false;
    }

    /** The same, under the name the oldest map asks it by. */
    public boolean handleBackPressed() {
        return handleBackPress();
    }

    public void closeScreen() {
        finish();
    }

    public void closeActivity() {
        finish();
    }

    public void leaveScreen() {
        finish();
    }

    /** The session has ended: the account is signed out and the screen closes. */
    public void handleSessionExpired() {
        logout(false, null);
    }

    /** The identity session could not be refreshed (it has ended): as {@link #handleSessionExpired}. */
    public void onSessionExpired() {
        handleSessionExpired();
    }

    /** The identity session could not be renewed: as {@link #handleSessionExpired}. */
    public void onSessionError() {
        handleSessionExpired();
    }

    /** A screen closing or stopped shows no more dialogs. */
    protected boolean shouldSkipDialog() {
        return isFinishing() || isActivityStopped();
    }

    public void showCaptureError() {
        handleSessionExpired();
    }

    public void handleRequestError() {
        handleSessionExpired();
    }

    /** Signs the account out (as the app does: ApplicationEx.logout) and closes the screen. */
    public void logout(boolean userInitiated, Object reason) {
        ((ApplicationEx) getApplication()).logout(userInitiated);
        finish();
    }

    // ---- app state

    /** Location tracking on or off for the app (kept in the settings; off stops the tracker). */
    public void applyLocationTracking(boolean enabled) {
        appPreferences.setLocationTrackingEnabled(enabled);
        if (!enabled) {
            location.LocationTracker.stopLocationTracking();
        }
    }

    public void trackScreen(String name) {
        AnalyticsTracker.getInstance().trackScreen(name);
    }
}
