/*
 * Runs the Freestyle dashboard screen, which shows up to three saved mixes, a shimmer placeholder
 * while loading, an error snackbar with a refresh action, and a sign-up prompt. On resume it
 * reuses mixes already held in the shared MixRepository singleton; if there are none, loadMixes
 * hands a MixesRefreshListener to FreeStyleConnector. When that listener receives a refresh
 * request, it starts a chain of three requests: init, then list, then details. Each success parses
 * its JSON into the repository before the next request is sent. The detail step fills the views,
 * and every view change is routed to the UI thread, either through runOnUiThread or through the
 * main-looper Handler in setViewState.
 */
package com.sydenex.android.ccnamobileapp.freestyle.dashboard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.sydenex.android.ccnamobileapp.ApplicationEx;
import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.account.session.AuthSessionHelper;
import com.sydenex.android.ccnamobileapp.analytics.AnalyticsTracker;
import com.sydenex.android.ccnamobileapp.auth.session.AuthSessionHost;
import com.sydenex.android.ccnamobileapp.base.BaseFragment;
import com.sydenex.android.ccnamobileapp.common.components.CCTextView;
import com.sydenex.android.ccnamobileapp.common.components.SnackbarHelper;
import com.sydenex.android.ccnamobileapp.freestyle.find.LocationActivity;
import com.sydenex.android.ccnamobileapp.freestyle.mixesanddrinks.EditMixActivity;
import com.sydenex.android.ccnamobileapp.freestyle.mixesanddrinks.MyFreestyleActivity;
import com.sydenex.android.ccnamobileapp.freestyle.mixesanddrinks.NewMixesActivity;
import com.sydenex.android.ccnamobileapp.freestyle.scanning.BarcodeCaptureActivity;
import com.sydenex.android.ccnamobileapp.freestyleapi.FreeStyleConnector;
import com.sydenex.android.ccnamobileapp.freestyleapi.model.MixItem;
import com.sydenex.android.ccnamobileapp.freestyleapi.model.MixRepository;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.snackbar.Snackbar;

import java.util.List;

import client.core.sdk.api.ApiExecutor;
import client.core.sdk.api.callbacks.MixDetailCallback;
import client.core.sdk.api.callbacks.MixInitCallback;
import client.core.sdk.api.callbacks.MixListCallback;
import client.core.sdk.util.NetworkUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One onClick handles every tap in the layout, choosing the action by the tapped view's id.
 */
public class FreestyleDashboardFragmentNew extends BaseFragment implements View.OnClickListener {
    /**
     * Used by setViewState and applyViewState; any value other than LOADING or CONTENT takes the
     * error branch.
     */
    private static final int VIEW_STATE_LOADING = 1;
    private static final int VIEW_STATE_CONTENT = 2;
    private static final int VIEW_STATE_ERROR = 3;

    /**
     * Set in onAttach only when the hosting context implements AuthSessionHost; while it is null,
     * the sign-up/login tap does nothing.
     */
    private AuthSessionHost mSessionHost = null;
    /**
     * Set to true once the detail request ends, whether it succeeded or failed; nothing in this
     * class sets it back to false.
     */
    public boolean apiFetched = false;
    /**
     * Refreshed in bindViews and onResume and read by updateSignUpVisibility.
     */
    private boolean mSignedIn = false;
    private CCTextView mMakeMixButton ;
    /**
     * Shared singleton taken in onCreate; the response handlers parse into it, and openMix stores
     * the selected mix in it before starting the edit screen.
     */
    private MixRepository mixRepository;
    private View mPlaceHolderView, mActualView;
    private ShimmerFrameLayout mShimmerViewContainer;
    private CCTextView mMakeYourMixFirstText, mMakeYourMixDescText;
    private CCTextView  mSeeAllButton;
    private LinearLayout mMixesLayout;
    /**
     * Three fixed mix slots, each paired with the matching dashboardTitle view, filled in index
     * order by populateMixes.
     */
    private DashboardMixViewNew mDashboardMix1, mDashboardMix2, mDashboardMix3;
    private CCTextView dashboardTitle1, dashboardTitle2, dashboardTitle3;
    /**
     * The last snackbar shown; loadMixes and fetchMixesFromNetwork dismiss it before starting a
     * new load.
     */
    private Snackbar mSnackBar;
    private CoordinatorLayout coordinatorLayout;
    private Group signUpLoginGroup;

    public static FreestyleDashboardFragmentNew newInstance() {
        return new FreestyleDashboardFragmentNew();
    }






    /**
     * Receives the connector's callbacks: a refresh request starts the three-step fetch, and an
     * error is moved onto the UI thread before the error state and the API error snackbar are
     * shown.
     */
    private class MixesRefreshListener implements FreeStyleConnector.MixFetchListener {

        @Override
        public void onRefreshRequested() {
            fetchMixesFromNetwork();
        }

        @Override
        public void onRefreshError(int code, String message) {
            // If the fragment is detached when the callback arrives, getActivity is null and the
            // error is not shown.
            if (getActivity() != null) {
                getActivity().runOnUiThread(() -> {
                    setViewState(VIEW_STATE_ERROR);
                    showError(true,true);
                });
            }
        }
    }


    private void openViewAll() {
        AnalyticsTracker.getInstance().trackEvent("Freestyle-Dashboard-View All");
        Intent viewAllActivity = new Intent(getContext(), MyFreestyleActivity.class);
        startActivity(viewAllActivity);

    }
    private void openScanAndPour() {
        AnalyticsTracker.getInstance().trackEvent("Freestyle-Scan Now");
        Intent intent = new Intent(getContext(), BarcodeCaptureActivity.class);
        startActivity(intent);
    }

    /**
     * Navigation is skipped entirely when isNavigationBlocked returns true, and the analytics
     * event is skipped with it.
     */
    private void openFind() {
        if (!isNavigationBlocked()) {
            AnalyticsTracker.getInstance().trackEvent("Freestyle-Find");
            Intent intent_locate = new Intent(getContext(), LocationActivity.class);
            startActivity(intent_locate);
        }
    }

    /**
     * Binding happens here; setViewState, populateMixes and updateSignUpVisibility all use the
     * fields assigned in bindViews.
     */
    @Override
    protected void onViewReady(View view, Bundle savedInstanceState) {
        bindViews(view);
        AnalyticsTracker.getInstance().trackScreen("Freestyle");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof AuthSessionHost) {
            mSessionHost = (AuthSessionHost) context;
        }
    }
    /**
     * The three mix slots pass a 1-based position to openMix, which turns it into a list index.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.refresh_button) {
            AnalyticsTracker.getInstance().trackEvent("Freestyle-NetworkError-Refresh");
            loadMixes();
        }else if (v.getId() == R.id.freestyle_make_mix_btn) {
            AnalyticsTracker.getInstance().trackEvent("Make a Mix");
            openNewMix();
        }else if (v.getId() == R.id.freestyle_see_all) {
            AnalyticsTracker.getInstance().trackEvent("Freestyle See all");
            openViewAll();
        } else if (v.getId() == R.id.find_your_freestyle_image_view) {
            AnalyticsTracker.getInstance().trackEvent("Find\u00a0Freestyle");
            openFindDispenser();
        } else if (v.getId() == R.id.freestyle_scan_and_pour_btn) {
            AnalyticsTracker.getInstance().trackEvent("Scan & Pour");
            openScanAndPour();
        }  else if (v.getId() == R.id.dashboard_mix1) {
            openMix(1);
        }  else if (v.getId() == R.id.dashboard_mix2) {
            openMix(2);
        }  else if (v.getId() == R.id.dashboard_mix3) {
            openMix(3);
        }else if (v.getId() == R.id.freestyle_txt_sign_up_login) {
            // Without a connection the login sheet is not opened; instead the network error
            // snackbar is shown, and its refresh action reloads mixes.
            if (NetworkUtils.isConnected(requireContext())) {
                onSingUpLoginClicked();
            } else {
                showError(true,false);
            }
        }
    }

    private void onSingUpLoginClicked() {
        AnalyticsTracker.getInstance().trackEvent("Freestyle Login Sign Up Model");
            
        if (mSessionHost != null) {
            mSessionHost.showLoginSignUp(true, "Freestyle", "Freestyle");
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The repository is looked up once per fragment instance and kept for its lifetime.
        this.mixRepository = MixRepository.getInstance();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rechecked on every resume, so a sign-in that happened on another screen changes the
        // prompt here.
        mSignedIn = ApplicationEx.getInstance().isSignedIn();

        if (mixRepository.getMixes().isEmpty()) {
            // If there is no network, loadMixes posts ERROR after this LOADING post; posts run in
            // order, so the error state is the one that stays.
            setViewState(VIEW_STATE_LOADING);
            loadMixes();
        }else{
            setViewState(VIEW_STATE_CONTENT);
            // Cached mixes are shown with no network call; new data only comes after a reload
            // through refresh or retry.
            showMixes(mixRepository.getMixes());
        }
        // While a load is running the repository may still be empty, so this first pass hides the
        // prompt; handleDetails calls it again once the mixes are parsed.
        updateSignUpVisibility();

    }

    /**
     * Callers may be on a callback thread, so population is posted to the UI thread; a detached
     * fragment skips it.
     */
    private void showMixes(List<MixItem> mixes) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> populateMixes(mixes));
        }
    }

    /**
     * For a network error, retryEnabled chooses the API error text over the plain network text,
     * and both snackbars carry a refresh action that calls onRetryClicked; isNetworkError false
     * only dismisses a snackbar that is shown or queued.
     */
    private void showError(boolean isNetworkError,boolean retryEnabled) {
        if (isNetworkError) {
            String errorMessage = getString(R.string.network_error_loading_freestyle);
            if (retryEnabled){
                errorMessage = getString(R.string.api_error_loading_freestyle);
            }
            String buttonTitle = getString(R.string.error_loading_home_content_button_label_refresh);
            if (getContext() != null && !TextUtils.isEmpty(errorMessage)) {
                mSnackBar = SnackbarHelper.showActionSnackbar(getContext(), coordinatorLayout,
                        errorMessage, buttonTitle, this::onRetryClicked);
            }
        } else {
            if (mSnackBar != null && mSnackBar.isShownOrQueued()) {
                mSnackBar.dismiss();
            }
        }
    }

    /**
     * Loading shows the placeholder with a running shimmer and hides the real content.
     */
    public void showLoading() {
        // set UI state to show the loading view
        mPlaceHolderView.setVisibility(View.VISIBLE);
        mActualView.setVisibility(View.GONE);
        mShimmerViewContainer.setVisibility(View.VISIBLE);
        mShimmerViewContainer.startShimmer();
    }







    @Override
    protected int getLayoutId() {
        return R.layout.fragment_freestyle_dashboard;
    }

    /**
     * The reverse of showLoading: real content is shown, and the shimmer is stopped and hidden.
     */
    private void showContent() {
        // set UI state to the content view
        mPlaceHolderView.setVisibility(View.GONE);
        mActualView.setVisibility(View.VISIBLE);
        mShimmerViewContainer.stopShimmer();
        mShimmerViewContainer.setVisibility(View.GONE);
    }

    /**
     * A call is queued rather than applied at once, so even a call made on the UI thread takes
     * effect after the current task; when two calls are made in a row, the later one wins.
     */
    private void setViewState(int newState) {
        // View state indicates which layout (loading/content/error) is displayed. State changes are
        // always posted to the main UI thread.
        new Handler(Looper.getMainLooper()).post(() -> {
                applyViewState(newState);
        });
    }

    /**
     * Registers this fragment as the click listener for every tappable view, and reads the
     * signed-in flag so it holds a value before onResume.
     */
    private void bindViews(View rootView) {
        mPlaceHolderView = rootView.findViewById(R.id.placeholder_freestyle_dashboard);
        mActualView = rootView.findViewById(R.id.actual_freestyle_dashboard);
        mShimmerViewContainer = rootView.findViewById(R.id.shimmer_view_container);
        mSeeAllButton = rootView.findViewById(R.id.freestyle_see_all);
        mSeeAllButton.setLinkStyle(true);
        mSeeAllButton.setOnClickListener(this);
        mMakeYourMixFirstText = rootView.findViewById(R.id.freestyle_make_your_mix_first);

        mMixesLayout = rootView.findViewById(R.id.layout_mixes);
        mMakeYourMixDescText = rootView.findViewById(R.id.freestyle_make_your_mix_desc);
        CCTextView mSignUpLoginText = rootView.findViewById(R.id.freestyle_txt_sign_up_login);
        mSignUpLoginText.setLinkStyle(true);
        mSignUpLoginText.setOnClickListener(this);
        signUpLoginGroup = rootView.findViewById(R.id.sign_up_login_group);
        coordinatorLayout = rootView.findViewById(R.id.top_snackbar_coordinator);
        mMakeMixButton = rootView.findViewById(R.id.freestyle_make_mix_btn);
        mMakeMixButton.setOnClickListener(this);
        rootView.findViewById(R.id.freestyle_scan_and_pour_btn).setOnClickListener(this);
        rootView.findViewById(R.id.find_your_freestyle_image_view).setOnClickListener(this);
        mSignedIn = ApplicationEx.getInstance().isSignedIn();
        mDashboardMix1 = rootView.findViewById(R.id.dashboard_mix1);
        mDashboardMix1.setOnClickListener(this);
        dashboardTitle1 = rootView.findViewById(R.id.dashboard_title1);
        dashboardTitle1.setOnClickListener(this);
        mDashboardMix2 = rootView.findViewById(R.id.dashboard_mix2);
        mDashboardMix2.setOnClickListener(this);
        dashboardTitle2 = rootView.findViewById(R.id.dashboard_title2);
        dashboardTitle2.setOnClickListener(this);
        mDashboardMix3 = rootView.findViewById(R.id.dashboard_mix3);
        mDashboardMix3.setOnClickListener(this);
        dashboardTitle3= rootView.findViewById(R.id.dashboard_title3);
        dashboardTitle3.setOnClickListener(this);
    }

    /**
     * Takes a raw List and casts each element to MixItem. All six slot views are hidden first,
     * then the first min(size, 3) are shown. For example, with two mixes slots 1 and 2 get a mix
     * and its name, while slot 3 stays INVISIBLE and keeps its space in the layout.
     */
    private void populateMixes(List mixes) {
        int size = mixes.size();
        mDashboardMix1.setVisibility(View.INVISIBLE);
        mDashboardMix2.setVisibility(View.INVISIBLE);
        mDashboardMix3.setVisibility(View.INVISIBLE);
        dashboardTitle1.setVisibility(View.INVISIBLE);
        dashboardTitle2.setVisibility(View.INVISIBLE);
        dashboardTitle3.setVisibility(View.INVISIBLE);
        if (size > 0) {
            setEmptyState(true);
            int addSize = size;
            // A list of five mixes still fills only three slots; the full list is reached through
            // See all.
            if (size > 3) {
                addSize = 3;
            }

            for (int i = 0; i < addSize; i++) {
                MixItem mix = (MixItem) mixes.get(i);
                if (i == 0) {
                    mDashboardMix1.setVisibility(View.VISIBLE);
                    mDashboardMix1.setMix(mix);
                    dashboardTitle1.setVisibility(View.VISIBLE);
                    dashboardTitle1.setText(mix.getName());
                }else  if (i == 1) {
                    mDashboardMix2.setVisibility(View.VISIBLE);
                    mDashboardMix2.setMix(mix);
                    dashboardTitle2.setVisibility(View.VISIBLE);
                    dashboardTitle2.setText(mix.getName());
                }else {
                    mDashboardMix3.setVisibility(View.VISIBLE);
                    mDashboardMix3.setMix((MixItem) mixes.get(2));
                    dashboardTitle3.setVisibility(View.VISIBLE);
                    dashboardTitle3.setText(mix.getName());
                }

            }
        } else {
            setEmptyState(false);
        }

    }

    /**
     * Action of the error snackbar; it repeats the full load, including the network check.
     */
    private void onRetryClicked(View v) {
        loadMixes();
    }

    /**
     * The flag is true when there are mixes: the mix row is shown and the make-your-first-mix
     * texts are hidden. See all is shown in both cases.
     */
    private void setEmptyState(boolean isNotEmpty) {
        if (isNotEmpty){
            // Not Empty State. So Make INVISIBLE
            mMakeYourMixFirstText.setVisibility(View.INVISIBLE);
            mMakeYourMixDescText.setVisibility(View.INVISIBLE);
            mMixesLayout.setVisibility(View.VISIBLE);
        }else {
            // Empty State. So Make Visible
            mMakeYourMixFirstText.setVisibility(View.VISIBLE);
            mMakeYourMixDescText.setVisibility(View.VISIBLE);
            mMixesLayout.setVisibility(View.INVISIBLE);
        }
        mSeeAllButton.setVisibility(View.VISIBLE);
    }

    /**
     * The prompt appears only for a signed-out user with at least three mixes; for example, two
     * mixes hides it and three shows it.
     */
    private void updateSignUpVisibility() {
        if (!mSignedIn && mixRepository.getMixes().size()>=3) {
            signUpLoginGroup.setVisibility(View.VISIBLE);
        }else {
            signUpLoginGroup.setVisibility(View.GONE);
        }
        updateMakeMixButton();
    }

    /**
     * The make-mix button is disabled exactly while the sign-up prompt is visible, so this method
     * must run after the group's visibility is set.
     */
    private void updateMakeMixButton() {
        boolean enabled = signUpLoginGroup.getVisibility() == View.VISIBLE;
        mMakeMixButton.setEnabled(!enabled);
    }

    /**
     * Dismisses any snackbar, then checks the network. An access token is sent only for a
     * signed-in user; otherwise null is passed. The fetch itself starts later, when the connector
     * calls onRefreshRequested.
     */
    private void loadMixes() {
        if (mSnackBar != null) {
            mSnackBar.dismiss();
        }

        if (getContext() != null) {
            if (NetworkUtils.isNetworkAvailable(getContext())) {
                setViewState(VIEW_STATE_LOADING);
                String accessToken = null;
                if (ApplicationEx.getInstance().isSignedIn()) {
                    accessToken = AuthSessionHelper.getAccessToken();
                }
                FreeStyleConnector.getInstance().initialize(getContext(), new MixesRefreshListener(), accessToken);

            } else {
                setViewState(VIEW_STATE_ERROR);
                showError(true,false);
            }
        }
    }

    private void openNewMix() {
        AnalyticsTracker.getInstance().trackEvent("Freestyle-Dashboard-My Mix Plus");
        Intent newMixesActivity = new Intent(getContext(), NewMixesActivity.class);
        newMixesActivity.putExtra("Dashboard",true);
        startActivity(newMixesActivity);
    }
    /**
     * Takes a 1-based slot number. A tap on a slot past the end of the list is ignored; for
     * example, index 3 with two mixes fails the check 2 < 2. The selected mix goes into the
     * repository, and its 0-based index goes into the intent.
     */
    private void openMix(int index) {
        List<MixItem> mixList = mixRepository.getMixes();
        if (mixList != null && (index-1) < mixList.size()) {
            AnalyticsTracker.getInstance().trackContentEvent("Freestyle-{{ContentName}}", mixList.get(index-1).getName());
            mixRepository.setSelectedMix(mixList.get(index-1));
            Intent editMixesActivity = new Intent(getContext(), EditMixActivity.class);
            editMixesActivity.putExtra("Dashboard",true);
            editMixesActivity.putExtra("Index",index-1);
            startActivity(editMixesActivity);
        }
    }


    private void openFindDispenser() {
        AnalyticsTracker.getInstance().trackEvent("Freestyle-Dashboard-Find Dispenser");
        openFind();
    }


    /**
     * The error branch shows the placeholder without a shimmer and hides the content, and the
     * snackbar carries the message.
     */
    private void applyViewState(int newState) {
        // runs on the UI thread

        if (newState == VIEW_STATE_LOADING) {
            showLoading();
        } else if (newState == VIEW_STATE_CONTENT) {
            showContent();
        } else {
            // Shimmer for Error
            mShimmerViewContainer.stopShimmer();
            mShimmerViewContainer.setVisibility(View.GONE);
            mPlaceHolderView.setVisibility(View.VISIBLE);
            mActualView.setVisibility(View.GONE);
        }
    }

    /**
     * First step of the init, list and details chain; the network is checked again because this
     * runs when the connector asks for it.
     */
    private void fetchMixesFromNetwork() {
        // Fetch available mixes from the server.
        if (mSnackBar != null) {
            mSnackBar.dismiss();
        }

        if (getContext() != null) {
            if (NetworkUtils.isNetworkAvailable(getContext())) {
                setViewState(VIEW_STATE_LOADING);
                ApiExecutor.getInstance().requestMixInit(new MixInitResponseHandler());

            } else {
                setViewState(VIEW_STATE_ERROR);
                showError(true,false);
            }
        }
    }

    /**
     * If the init response fails to parse, the view switches to CONTENT rather than ERROR while
     * still showing the API error snackbar.
     */
    private class MixInitResponseHandler implements MixInitCallback {
        @Override
        public void onError(int code, String message) {

            if (getActivity() != null) {
                // RUN ON UI THREAD
                getActivity().runOnUiThread(() -> showFailure());
            }
        }
        private void showFailure() {
            setViewState(VIEW_STATE_ERROR);
            showError(true,true);
        }

        @Override
        public void onSuccess(JSONObject json) {

            try {
                mixRepository.parseInitResponse(json);
                // The list request is sent only after the init response has been parsed into the
                // repository.
                ApiExecutor.getInstance().requestMixList(new MixListResponseHandler());
            } catch (JSONException e) {
                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> {
                        setViewState(VIEW_STATE_CONTENT);
                        showError(true,true);
                    });
                }
            }
        }
    }

    /**
     * A list parse failure goes through onError with code 400, so it ends in the same error state
     * and snackbar as a failed request.
     */
    private class MixListResponseHandler implements MixListCallback {

        @Override
        public void onError(int code, String message) {

            if (getActivity() != null) {
                // RUN ON UI THREAD
                getActivity().runOnUiThread(() -> showFailure());
            }
        }
        private void showFailure() {
            setViewState(VIEW_STATE_ERROR);
            showError(true,true);
        }

        @Override
        public void onSuccess(JSONObject json) {

            try {
                mixRepository.parseMixListResponse(json);
                // The detail request is sent only after the list has been parsed.
                ApiExecutor.getInstance().requestMixDetails(new MixDetailResponseHandler());
            } catch (JSONException e) {
                onError(400,"JSON Exception while parsing");
            }
        }
    }

    /**
     * The last step of the chain; onSuccess moves to the UI thread before parsing, so the parse
     * and the view updates run there.
     */
    private class MixDetailResponseHandler implements MixDetailCallback {

        @Override
        public void onError(int code, String message) {

            if (getActivity() != null) {
                // RUN ON UI THREAD
                getActivity().runOnUiThread(() -> showFailure());
            }
            // Set even when the fragment is detached, so the flag records that the request ended
            // even though no error is shown.
            apiFetched = true;
        }
        private void showFailure() {
            setViewState(VIEW_STATE_ERROR);
            showError(true,true);
        }

        /**
         * Steps run in this order: parse, post the slot population, post the CONTENT state, then
         * update the prompt at once using the new mix count. If parsing fails, the flag is set and
         * control goes to onError, which posts the error state.
         */
        private void handleDetails(JSONObject json) {
            try {
                mixRepository.parseMixDetailsResponse(json);
                showMixes(mixRepository.getMixes());
                setViewState(VIEW_STATE_CONTENT);
                updateSignUpVisibility();
                apiFetched = true;
            } catch (JSONException e){
                apiFetched = true;
                onError(400,"JSON Exception while parsing");
            }
        }

        @Override
        public void onSuccess(JSONObject json) {
            if (getActivity() != null) {
                // RUN ON UI THREAD
                getActivity().runOnUiThread(() -> handleDetails(json));
            }
        }
    }

}
