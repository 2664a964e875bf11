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

import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.analytics.AnalyticsTracker;
import com.sydenex.android.ccnamobileapp.preferences.AppPreferences;

import app.deeplink.LoadingBaseActivity;

/**
 * Base of the earlier generations' screens, over the app's loading frame (LoadingBaseActivity).
 * A screen built with a layout id gets that layout bound (data binding) as its content, then the
 * binding hooks (onBindingReady ... onDataBound, every name the screens use) run with it; a
 * screen built without one sets its own layout. The layout's toolbar (id toolbar) gets the
 * screen's title hooks; {@link #showProgress} covers the content with a spinner; the screen name is
 * tracked each time the screen is shown.
 *
 * @param <T> the screen's binding
 */
public abstract class BaseActivity<T extends ViewDataBinding> extends LoadingBaseActivity {
    private final int layoutResId;
    private final boolean headerVisible;

    /** The bound layout of a screen built with a layout id. */
    protected T dataBinder;

    /** The earlier screens' settings. */
    public AppPreferences appPreferences;

    /** The title set with {@link #setScreenTitle} (before the toolbar is set up). */
    protected String screenTitle;

    protected Toolbar mToolbar;

    private final ProgressOverlay progress = new ProgressOverlay(this);
    private boolean stopped;

    public BaseActivity() {
        this(0, false);
    }

    public BaseActivity(int layoutResId) {
        this(layoutResId, false);
    }

    /**
     * @param layoutResId   the layout to bind as the content (0: the screen sets its own)
     * @param headerVisible whether the screen shows the toolbar's back navigation from the start
     */
    public BaseActivity(int layoutResId, boolean headerVisible) {
        this.layoutResId = layoutResId;
        this.headerVisible = headerVisible;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appPreferences = new AppPreferences(this);
        onInitExtras();
        if (layoutResId != 0) {
            T binding = DataBindingUtil.inflate(getLayoutInflater(), layoutResId, null, false);
            dataBinder = binding;
            setContentView(binding.getRoot());
            initBaseLayout();
            onBindingReady(binding);
            onDataBinderReady(binding);
            bindDataBinder(binding);
            initializeDataBinding(binding);
            bindData(binding);
            onDataBound(binding);
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (mToolbar == null && shouldShowToolbar()) {
            setupToolbar();
        }
        onContentReady();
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

    protected String getTitleText() {
        return getScreenTitle();
    }

    protected String getToolbarTitle() {
        return getTitleText();
    }

    protected String getSubtitleText() {
        return getSubtitle();
    }

    protected String getToolbarSubtitle() {
        return getSubtitleText();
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

    /** The toolbar's navigation icon (a tap goes back). */
    protected void setToolbarIcon(int iconId) {
        setToolbarNavigation(iconId, view -> onBackPressed());
    }

    /** The screen's main action (a form's submit). */
    protected void onSubmit() {
    }

    protected void submitForm() {
        onSubmit();
    }

    protected void onSubmitSucceeded() {
        hideProgress();
    }

    protected void onSubmitFailed() {
        hideProgress();
    }

    // ---- toolbar

    /** Sets up the layout's toolbar (id toolbar) as the action bar, with the title hooks' texts. */
    protected void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            setupToolbar(toolbar, 0);
        }
    }

    /** Sets up the given toolbar as the action bar; a navigation icon other than 0 goes back. */
    protected void setupToolbar(Toolbar toolbar, int navigationIconId) {
        mToolbar = toolbar;
        setSupportActionBar(toolbar);
        String title = getToolbarTitle();
        toolbar.setTitle(title != null ? title : "");
        toolbar.setSubtitle(getToolbarSubtitle());
        if (navigationIconId != 0) {
            setToolbarIcon(navigationIconId);
        } else if (headerVisible && isNavigationEnabled()) {
            toolbar.setNavigationOnClickListener(view -> onBackPressed());
        }
    }

    /** Sets the screen's title: on the toolbar once there is one, and as the window's title. */
    public void setScreenTitle(String title) {
        screenTitle = title;
        if (mToolbar != null) {
            mToolbar.setTitle(title);
        }
    }

    public void setScreenName(String name) {
        screenName = name;
    }

    public void setActionBarTitle(int titleId) {
        setScreenTitle(getString(titleId));
    }

    public void setToolbarNavigation(int iconId, View.OnClickListener listener) {
        Toolbar toolbar = mToolbar != null ? mToolbar : findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setNavigationIcon(iconId);
            toolbar.setNavigationOnClickListener(listener);
        }
    }

    public void setNavigationIcon(int iconId) {
        Toolbar toolbar = mToolbar != null ? mToolbar : findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setNavigationIcon(iconId);
        } else if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeAsUpIndicator(iconId);
        }
    }

    /** The navigation icon drawn in the given colour. */
    public void setNavigationIcon(int iconId, int colorRes) {
        Drawable icon = ContextCompat.getDrawable(this, iconId);
        Toolbar toolbar = mToolbar != null ? mToolbar : findViewById(R.id.toolbar);
        if (icon != null && toolbar != null) {
            toolbar.setNavigationIcon(tintDrawable(this, icon, colorRes));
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
    public void showProgress() {
        progress.show();
    }

    public void hideProgress() {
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

    // ---- screen state

    /** The layout is set: the binding's root, or the frame of a screen that set its own. */
    protected void initBaseLayout() {
    }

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

    public boolean isActivityStopped() {
        return stopped;
    }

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
