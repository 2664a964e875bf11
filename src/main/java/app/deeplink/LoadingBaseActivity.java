/*
 * Screen shell that wraps each subclass layout in a common frame with a loading overlay and an
 * error banner. setContentView inflates the frame, places the requested layout into a stub, then
 * looks up the overlay and banner views; the loading methods need it to have run first. The
 * loading flag set by showLoading blocks back and up navigation until hideLoading clears it. Every
 * start and finish is followed by the same fade transition. onResume refreshes the offline banner
 * and starts a remote-config fetch.
 */
package app.deeplink;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;

import app.di3.AnimIds;
import app.di3.MenuIds;
import app.di3.StringIds;
import app.di3.StringIds2;
import config.AppRemoteConfig;
import app.ui.DialogUtils;

import auth.AppPreferences;

import remoteconfig.RemoteConfigCallback;

public abstract class LoadingBaseActivity extends SensorBaseActivity {
    /**
     * Static, so it is shared by every instance: it reflects whichever subclass instance last
     * paused or resumed.
     */
    public static boolean paused = false;
    public AppBarLayout appBarLayout;
    public com.google.firebase.analytics.FirebaseAnalytics tracker;
    public TextView errorText;
    public boolean loading;
    public LottieAnimationView loadingAnimation;
    public ImageView backButton;
    public View loadingProgressContainer;
    public RemoteConfigCallback onRemoteConfigFetchCallback;
    public String screenName;
    public View placeholderView;
    public ProgressBar progressBar;

    /**
     * Also clears loading, which re-enables back and up navigation. Reached through
     * hideLoadingOnUiThread because views must be touched on the UI thread.
     */
    private void hideLoading() {
        this.progressBar.setVisibility(View.GONE);
        this.loadingProgressContainer.setVisibility(View.GONE);
        this.loadingAnimation.setVisibility(View.GONE);
        this.loadingAnimation.cancelAnimation();
        this.loadingAnimation.clearAnimation();
        this.loading = false;
    }

    private void onBackClicked(View v) {
        finish();
    }

    public int getLayoutId() {
        return MenuIds.activity_base;
    }

    public View findRootView() {
        return findViewById(StringIds.root_view);
    }

    @Override
    public void finish() {
        super.finish();
        // overridePendingTransition applies to the transition started by the preceding finish(),
        // so these two calls must stay in this order.
        applyCloseTransition();
    }

    public final void hideErrorMessage() {
        if (errorText != null) {
            errorText.setVisibility(View.GONE);
        }
    }

    public void hideLoadingOnUiThread() {
        runOnUiThread(LoadingBaseActivity.this::hideLoading);
    }

    /**
     * Setting NO_ID keeps the inflated layout's own root id. inflate replaces the stub in the
     * hierarchy, so a second call with the same stubId finds no stub.
     */
    public final void inflateStub(int stubId, int stubLayoutId) {
        ViewStub stub = findViewById(stubId);
        stub.setInflatedId(View.NO_ID);
        stub.setLayoutResource(stubLayoutId);
        stub.inflate();
    }

    public final void initErrorViews() {
        errorText = findViewById(StringIds.error_text);
        placeholderView = findViewById(StringIds.placeholder_view);
        errorText.setVisibility(View.GONE);
    }

    public final void initLoadingViews() {
        loadingProgressContainer = findViewById(StringIds.loading_container);
        progressBar = findViewById(StringIds.progress_bar);
        loadingAnimation = findViewById(StringIds.loading_animation);
        backButton = findViewById(StringIds.back_button);
        backButton.setOnClickListener(this::onBackClicked);
    }

    public void initAppBar() {
        appBarLayout = findViewById(StringIds.app_bar_layout);
    }

    public boolean isLoading() {
        return loading;
    }

    @Override
    public void onBackPressed() {
        // Back presses are ignored while loading is true.
        if (!isLoading()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new AppPreferences(this);
        tracker = com.google.firebase.analytics.FirebaseAnalytics.getInstance(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        } else {
            // Up navigation hides the keyboard first and, like back, does not finish while
            // loading; the method returns false in both cases.
            if (getCurrentFocus() != null) {
                DialogUtils.hideKeyboard(this, getCurrentFocus());
            }
            if (!isLoading()) {
                finish();
            }
            return false;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        paused = false;
        // Checked on every resume, so the offline banner appears or disappears when the user
        // returns to the screen.
        if (!app.utils.NetworkUtils.isConnected(this)) {
            showError(getResources().getString(StringIds2.offline_message));
        } else {
            hideErrorMessage();
        }
        // The fetch gets whatever onRemoteConfigFetchCallback holds at this moment, so subclasses
        // assign it before onResume runs.
        AppRemoteConfig.fetchConfig(onRemoteConfigFetchCallback);
    }

    public void applyActivityTransition() {
        overridePendingTransition(android.R.anim.fade_in, AnimIds.fade_out);
    }

    public void applyCloseTransition() {
        overridePendingTransition(android.R.anim.fade_in, AnimIds.fade_out);
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public void showError(String message) {
        if (errorText != null) {
            errorText.setVisibility(View.VISIBLE);
            errorText.setText(message);
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        // layoutResID is not set directly: the shell from getLayoutId goes in first, and the
        // requested layout is inflated into its content stub. initAppBar runs before the loading
        // and error lookups and can be overridden, as ToolbarBaseActivity does.
        super.setContentView(getLayoutId());
        inflateStub(StringIds.content_stub, layoutResID);
        initAppBar();
        initLoadingViews();
        initErrorViews();
    }

    @Override
    public void startActivities(Intent[] intents) {
        super.startActivities(intents);
        applyActivityTransition();
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        applyActivityTransition();
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
        applyActivityTransition();
    }

    public void showLoading() {
        // The plain progress bar is hidden; only the container and the Lottie animation are shown,
        // and the animation loops indefinitely.
        progressBar.setVisibility(View.GONE);
        loadingProgressContainer.setVisibility(View.VISIBLE);
        loading = true;
        loadingAnimation.setVisibility(View.VISIBLE);
        loadingAnimation.setRepeatCount(ValueAnimator.INFINITE);
        loadingAnimation.playAnimation();
    }
}
