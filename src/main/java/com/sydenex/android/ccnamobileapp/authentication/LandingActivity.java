/*
 * Drives the sign-in entry screen: it sends a returning user past the screen, or starts an email,
 * registration or social login and carries it through profile checks to a backend authentication
 * call. onCreate reads the launch extras, builds a login request for the stored login type, then
 * calls routeNextScreen, which picks at most one follow-up screen from flags kept in
 * timeoutSettings. Social logins report back through the LoginCallbacks methods, while email
 * login, registration, legal acceptance, missing info and password update come back through
 * onActivityResult under request codes 1001 to 1005. Successful logins end in loginToBackend,
 * whose AuthCallback may clear local caches, stores the member id and runs the Freestyle access
 * check that opens the permission flow or home. The loginRequest field and timeoutSettings are
 * shared by all these steps, so each handler works on the request that started the current
 * attempt.
 */
package com.sydenex.android.ccnamobileapp.authentication;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.sydenex.android.api.callback.ApiCallback;
import com.sydenex.android.ccnamobileapp.ApplicationEx;
import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.analytics.Analytics;
import com.sydenex.android.ccnamobileapp.base.BaseActivity;
import com.sydenex.android.ccnamobileapp.common.components.DialogHelper;
import com.sydenex.android.ccnamobileapp.data.cache.CheckInCache;
import com.sydenex.android.ccnamobileapp.data.cache.DataSource;
import com.sydenex.android.ccnamobileapp.data.cache.ExperienceCache;
import com.sydenex.android.ccnamobileapp.data.cache.ExperienceLocalStore;
import com.sydenex.android.ccnamobileapp.data.cache.OfferRepository;
import com.sydenex.android.ccnamobileapp.data.cache.RewardRepository;
import com.sydenex.android.ccnamobileapp.data.cache.UserSettingsCache;
import com.sydenex.android.ccnamobileapp.freestyle.FreestyleChecker;
import com.sydenex.android.ccnamobileapp.home.HomeActivity;
import com.sydenex.android.ccnamobileapp.login.ConnectionTimeoutHandler;
import com.sydenex.android.ccnamobileapp.login.LoginCallbacks;
import com.sydenex.android.ccnamobileapp.minosrequirement.MinOSRequirementActivity;
import com.sydenex.android.ccnamobileapp.minosrequirement.MinOSRequirementLoader;
import com.sydenex.android.ccnamobileapp.permissions.PermissionFlowActivity;
import com.sydenex.android.ccnamobileapp.profile.MissingInfoActivity;
import com.sydenex.android.ccnamobileapp.profile.UpdatePasswordInfoActivity;
import com.sydenex.android.ccnamobileapp.registration.LegalAcceptanceActivity;
import com.sydenex.android.ccnamobileapp.registration.RegistrationActivity;
import com.sydenex.android.ccnamobileapp.util.DialogUtils;
import com.sydenex.android.network.NetworkUtils;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import org.json.JSONException;
import org.json.JSONObject;

public class LandingActivity extends BaseActivity implements LoginCallbacks.Callback {
    /**
     * Created in onCreate, on the main thread, so the Runnables that the login callbacks post to
     * it run on the UI thread.
     */
    private Handler handler;
    /**
     * Extra login options that MoreOptionsClickListener fades in and out; it is GONE while
     * collapsed.
     */
    private LinearLayout hiddenOptionsView;

    private TextView moreOptionsText;
    private ScrollView contentScrollView;

    /**
     * Decides which way the next tap animates. It turns true as soon as expanding starts, but
     * false only when the fade-out ends, so a tap during a fade-out starts another fade-out rather
     * than a reveal.
     */
    private boolean moreOptionsExpanded;
    private boolean resumed;
    /**
     * Set when RegistrationActivity returns OK under 1001; verifyFreestyleAccess then opens the
     * destination directly instead of calling finishLogin.
     */
    private boolean registrationCompleted;

    /**
     * screenName is set here, before any lifecycle callback runs.
     */
    public LandingActivity() {
        screenName = "Landing";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_landing);
        // The no-argument Handler binds to the looper of the thread that creates it, which in
        // onCreate is the main thread.
        handler = new Handler();

        contentScrollView = findViewById(R.id.landing_content_scroll_view);
        hiddenOptionsView = findViewById(R.id.login_hidden_options);
        moreOptionsText = findViewById(R.id.more_options);
        moreOptionsText.setOnClickListener(new MoreOptionsClickListener());
        moreOptionsText.setClickable(true);
        moreOptionsText.setFocusable(true);
        moreOptionsText.setFocusableInTouchMode(true);

        // These are the extras, not an Intent. The three flags are checked in order and only the
        // first true one acts: a logout message, a forced-logout message, or finishing at once.
        Bundle intent = getIntent().getExtras();
        if (intent != null && intent.getBoolean("logout", false)) {
            DialogHelper.showMessage(this, getMessageAnchor(), getString(R.string.landing_successful_logout));
        } else if (intent != null && intent.getBoolean("logoutOnError", false)) {
            DialogHelper.showMessage(this, getMessageAnchor(), getString(R.string.landing_forced_logout));
        } else if (intent != null && intent.getBoolean("quitApplication", false)) {
            finish();
            // Returning here skips building the login request and routing, so an activity that is
            // closing does not go on to launch another screen.
            return;
        }

        // Built before routeNextScreen because later handlers read loginRequest for the provider
        // name, tokens and login type. It is rebuilt from the stored type, so a recreated activity
        // gets the same kind of request again.
        loginRequest = LoginRequest.create(timeoutSettings.getLoginType(), this, this);
        routeNextScreen();

        Analytics.getInstance().trackScreen("Login");
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;

        // Hides the keyboard against the scroll view's window each time the screen comes back to
        // the foreground.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(contentScrollView.getWindowToken(), 0);
    }

    /**
     * Every flag is read first, then an if/else chain takes only the first match in fixed
     * priority: OS minimum, permission check, forced logout, password update, missing info, legal
     * acceptance, active session. If none match, the screen stays up so the user can choose a
     * login.
     */
    private void routeNextScreen() {
        boolean shouldPermissionCheck = timeoutSettings.isPermissionCheckPending();

        // -1 means no logout version is stored; any stored value above the constant 210069 forces
        // a logout. For example, 210070 forces it, while 210069 or -1 does not.
        boolean shouldForceLogout = timeoutSettings.getLogoutVersion() != -1 && 210069 < timeoutSettings.getLogoutVersion();

        boolean shouldUpdatePassword = timeoutSettings.isPasswordUpdatePending();

        boolean shouldSubmitMissingInfo = timeoutSettings.isMissingInfoPending();

        boolean shouldAcceptLegal = timeoutSettings.isLegalAcceptancePending();

        boolean shouldAutoProceedToLanding = LoginRequest.isSessionActive();

        // The first three branches call finish() and then start something else; finish only
        // schedules teardown, so the code after it still runs.
        if (MinOSRequirementLoader.from(this).isBelowMinimum()) {
            this.finish();
            Intent i = new Intent(LandingActivity.this, MinOSRequirementActivity.class);
            i.putExtra("calledForFirstTime", false);
            startActivity(i);
        } else if (shouldPermissionCheck) {
            this.finish();
            checkAccess(false);
        } else if (shouldForceLogout) {
            this.finish();
            logout(true, null);
        } else if (shouldUpdatePassword) {
            // These three branches keep the activity open, because they use startActivityForResult
            // and carry on in onActivityResult.
            openUpdatePassword();
        } else if (shouldSubmitMissingInfo) {
            openMissingInfo();
        } else if (shouldAcceptLegal) {
            showLegalAcceptance();
        } else if (shouldAutoProceedToLanding) {
            openLandingDestination();
        }
    }

    public void onTraditionalLoginClicked(View view) {
        Analytics.getInstance().trackAction("Login with email");
        // The result comes back under 1002. loginRequest is not replaced here, so the request
        // built in onCreate supplies the provider name and tokens later.
        startActivityForResult(new Intent(this, LoginActivity.class), 1002);
    }

    public void onRegisterUsingEmailClick(View view) {
        // When registration is locked, only the unavailable dialog shows and nothing is recorded.
        if (!DialogUtils.isRegistrationAllowed(timeoutSettings.getRegistrationLock())) {
            DialogUtils.showRegistrationUnavailable(LandingActivity.this);
        } else {
            Analytics.getInstance().trackAction("Register With Email");
            loginRequest = LoginRequest.create(5, this, this);
            // Type 5 is stored before RegistrationActivity opens, so a recreated activity rebuilds
            // a request of the same type in onCreate.
            timeoutSettings.setLoginType(loginRequest.getLoginType());
            startActivityForResult(new Intent(LandingActivity.this, RegistrationActivity.class), 1001);
        }
    }

    /**
     * Each social handler checks the network first and stops before showProgress, so no spinner is
     * left running when offline. The request is bound to this activity and started, and its
     * outcome arrives through onLoginSuccess, onLoginFailure, onLoginCancelled,
     * onConnectionTimeout or onRegistrationRequired.
     */
    public void onFacebookClicked(View v) {
        if (!NetworkUtils.isConnected(this)) {
            DialogHelper.showMessage(this, getMessageAnchor(), getString(R.string.generic_network_error));
            return;
        }

        Analytics.getInstance().trackAction("Continue with facebook");

        showProgress();

        loginRequest = LoginRequest.create(1, this, this);
        // The type is stored before start so that, if the activity is recreated mid-login,
        // onCreate builds a request of this same type.
        timeoutSettings.setLoginType(loginRequest.getLoginType());
        loginRequest.bind(this);
        loginRequest.start();
    }

    /**
     * Same flow as onFacebookClicked, using login type 2.
     */
    public void onTwitterClicked(View v) {
        if (!NetworkUtils.isConnected(this)) {
            DialogHelper.showMessage(this, getMessageAnchor(), getString(R.string.generic_network_error));
            return;
        }

        Analytics.getInstance().trackAction("ConWithTwitter");

        showProgress();

        loginRequest = LoginRequest.create(2, this, this);
        timeoutSettings.setLoginType(loginRequest.getLoginType());
        loginRequest.bind(this);
        loginRequest.start();
    }

    /**
     * Same flow as onFacebookClicked, using login type 3.
     */
    public void onGooglePlusClicked(View v) {
        if (!NetworkUtils.isConnected(this)) {
            DialogHelper.showMessage(this, getMessageAnchor(), getString(R.string.generic_network_error));
            return;
        }

        Analytics.getInstance().trackAction("ConWithGoogle");

        showProgress();

        loginRequest = LoginRequest.create(3, this, this);
        timeoutSettings.setLoginType(loginRequest.getLoginType());
        loginRequest.bind(this);
        loginRequest.start();
    }

    /**
     * Same flow as onFacebookClicked, using login type 4.
     */
    public void onInstagramClicked(View v) {
        if (!NetworkUtils.isConnected(this)) {
            DialogHelper.showMessage(this, getMessageAnchor(), getString(R.string.generic_network_error));
            return;
        }

        Analytics.getInstance().trackAction("ConWithInstagram");

        showProgress();

        loginRequest = LoginRequest.create(4, this, this);
        timeoutSettings.setLoginType(loginRequest.getLoginType());
        loginRequest.bind(this);
        loginRequest.start();
    }

    @Override
    public void onLoginSuccess(final String authStatus) {
        // Posted to the main-thread handler so the dialogs and activity launches run on the UI
        // thread. authStatus is not read. No data or no birthday shows the birthday error, a
        // missing name or postal code opens MissingInfo, and otherwise the backend login runs with
        // progress still showing.
        handler.post(new Runnable() {
            @Override
            public void run() {
                com.jalnoza.android.capture.e userData = com.jalnoza.android.a.o();
                if (userData == null) {
                    hideProgress();
                    showBirthdayError();
                } else {
                    String birthday = userData.optString("birthday");
                    // An empty birthday and the literal text "null" in any letter case both count
                    // as missing.
                    if (TextUtils.isEmpty(birthday) || "null".equalsIgnoreCase(birthday)) {
                        hideProgress();
                        showBirthdayError();
                    } else {
                        if (hasRequiredProfileFields(userData)) {
                            Analytics.getInstance().trackAuthResult("LogSuccess", loginRequest.getProviderName());
                            loginToBackend();
                        } else {
                            hideProgress();
                            openMissingInfo();
                        }
                    }
                }

            }
        });
    }

    @Override
    public void onLoginFailure(final String errorMessage) {
        // Every failure is tracked as ConnectTimeOut; the message the request supplied is shown as
        // given.
        handler.post(new Runnable() {
            @Override
            public void run() {
                Analytics.getInstance().trackError("ConnectTimeOut");
                ConnectionTimeoutHandler.reset();
                hideProgress();
                DialogHelper.showMessage(LandingActivity.this, getMessageAnchor(), errorMessage);
            }
        });

    }

    @Override
    public void onConnectionTimeout() {
        // Runs the base handling first, then the same cleanup as onLoginFailure, but with no
        // message.
        super.onConnectionTimeout();
        Analytics.getInstance().trackError("ConnectTimeOut");
        ConnectionTimeoutHandler.reset();
        hideProgress();
    }

    @Override
    public void onLoginCancelled() {
        // A cancel only clears the timeout state and the spinner; no message is shown.
        handler.post(new Runnable() {
            @Override
            public void run() {
                ConnectionTimeoutHandler.reset();
                hideProgress();
            }
        });

    }

    /**
     * The token and userId are read from com.jalnoza.android.a; userId is the "uuid" field of the
     * same object that the birthday and profile checks read. Callers show progress first, and
     * AuthCallback hides it on failure.
     */
    private void loginToBackend() {
        String access_token = com.jalnoza.android.a.q();
        String userId = com.jalnoza.android.a.o().optString("uuid");

        String freestyleChannelID = timeoutSettings.getFreestyleChannelId();
        String freestyleChannelPassword = "YOUR_CHANNEL_PASSWORD";
        // With no stored channel id, both the id and its password are sent as null rather than
        // empty, and the gap is logged as ChannelIDNull.
        if (TextUtils.isEmpty(freestyleChannelID)) {
            freestyleChannelID = null;
            freestyleChannelPassword = null;
            Analytics.getInstance().trackError("ChannelIDNull");
        }

        ApplicationEx.instance.getApiClient().authenticate(access_token, userId, "YOUR_CLIENT_SECRET", loginRequest.getSocialToken(), loginRequest.getSocialTokenSecret(), freestyleChannelID, freestyleChannelPassword, "android", new AuthCallback());
    }

    /**
     * The same birthday and required-field checks as onLoginSuccess, used for results from
     * LoginActivity (1002) and UpdatePasswordInfoActivity (1005). Neither entry point shows
     * progress first, so it shows progress itself, and only on the backend path.
     */
    private void handleSignedInUser(com.jalnoza.android.capture.e userData) {
        String birthday = userData.optString("birthday");
        if (TextUtils.isEmpty(birthday) || "null".equalsIgnoreCase(birthday)) {
            showBirthdayError();
        } else {
            if (hasRequiredProfileFields(userData)) {
                Analytics.getInstance().trackAuthResult("LogSuccess", loginRequest.getProviderName());
                showProgress();
                loginToBackend();
            } else {
                openMissingInfo();
            }
        }
    }

    @Override
    public void onRegistrationRequired(String uxId, String accessToken) {
        hideProgress();

        if (!DialogUtils.isRegistrationAllowed(timeoutSettings.getRegistrationLock())) {
            DialogUtils.showRegistrationUnavailable(LandingActivity.this);
        } else {
            DialogUtils.showDialog(LandingActivity.this, getString(R.string.landing_social_registration_title),
                    getString(R.string.landing_social_registration_message),
                    getString(R.string.ok), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();

                            Intent intent = new Intent(LandingActivity.this, RegistrationActivity.class);
                            intent.putExtra("prefilledInformation", uxId);
                            intent.putExtra("registrationToken", accessToken);
                            startActivityForResult(intent, 1001);
                        }
                    }, false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1001) {
            if (resultCode == RESULT_OK) {
                // Set before loginToBackend so verifyFreestyleAccess takes the direct-destination
                // branch.
                registrationCompleted = true;
                Analytics.getInstance().trackAuthResult("RegSuccess", loginRequest.getProviderName());
                showProgress();
                loginToBackend();
            } else {
                ConnectionTimeoutHandler.reset();
            }
        } else if (requestCode == 1002) {
            if (resultCode == RESULT_OK) {

                com.jalnoza.android.capture.e userData = com.jalnoza.android.a.o();
                if (userData == null) {
                    DialogHelper.showMessage(this, getMessageAnchor(), getString(R.string.error_message_connection_time_out));
                } else {
                    // The password counts as expired only when data exists and explicitly carries
                    // validPassword=false. For example, data with validPassword false opens
                    // UpdatePasswordInfoActivity, while null data or a missing extra goes on to
                    // handleSignedInUser.
                    boolean passwordExpired = (data != null) && (!data.getBooleanExtra("validPassword", true));
                    if (!passwordExpired) {
                        handleSignedInUser(userData);
                    } else {
                        openUpdatePassword();
                    }
                }
            }
        } else if (requestCode == 1003) {
            if (resultCode == RESULT_OK) {
                // Accepting the legal terms goes straight to the permission flow or home, with no
                // backend call.
                openLandingDestination();
            }
        } else if (requestCode == 1005) {
            if (resultCode == RESULT_OK) {
                com.jalnoza.android.capture.e userData = com.jalnoza.android.a.o();
                if (userData != null) {
                    handleSignedInUser(userData);
                } else {
                    DialogHelper.showMessage(this, getMessageAnchor(), getString(R.string.error_message_connection_time_out));
                }
            }
        } else if (requestCode == 1004) {
            if (resultCode == RESULT_OK) {
                // Clears the flag that openMissingInfo set; the profile is not checked again
                // before the backend login.
                timeoutSettings.setMissingInfoPending(false);
                Analytics.getInstance().trackAuthResult("LogSuccess", loginRequest.getProviderName());
                showProgress();
                loginToBackend();
            }
        } else if (loginRequest != null) {
            loginRequest.onActivityResult(requestCode, resultCode, data);
        }

    }

    private void openMissingInfo() {
        // The flag is stored before launch, so routeNextScreen reopens this screen until a 1004 OK
        // result clears it.
        timeoutSettings.setMissingInfoPending(true);
        startActivityForResult(new Intent(this, MissingInfoActivity.class), 1004);
    }

    private void openUpdatePassword() {
        // Stored before launch so routeNextScreen reopens UpdatePasswordInfoActivity while the
        // flag stays set.
        timeoutSettings.setPasswordUpdatePending(true);
        startActivityForResult(new Intent(this, UpdatePasswordInfoActivity.class), 1005);
    }

    private void showBirthdayError() {
        // Clears the timeout state. The dialog's OK opens UnAuthCCNAContactUsActivity with plain
        // startActivity, so this screen stays underneath.
        ConnectionTimeoutHandler.reset();
        DialogUtils.showDialog(this, null, getString(R.string.login_birthday_error), getString(R.string.ok),
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent i = new Intent(LandingActivity.this, UnAuthCCNAContactUsActivity.class);

                        startActivity(i);
                    }
                }, null, null, true);
    }

    /**
     * Needs a non-empty givenName, familyName and mailingAddress.postalCode, and rejects the text
     * "null" for each. A profile with no mailingAddress object fails. For example, both names set
     * with mailingAddress {"postalCode":"null"} returns false.
     */
    private boolean hasRequiredProfileFields(com.jalnoza.android.capture.e jalnozaProfile) {

        String givenName = jalnozaProfile.optString("givenName");
        if (TextUtils.isEmpty(givenName) || "null".equalsIgnoreCase(givenName)) {
            return false;
        }

        String familyName = jalnozaProfile.optString("familyName");
        if (TextUtils.isEmpty(familyName) || "null".equalsIgnoreCase(familyName)) {
            return false;
        }

        if (jalnozaProfile.optJSONObject("mailingAddress") != null) {
            //Has mailing address node, parse it
            JSONObject mailingAddress;
            try {
                // Presence was already confirmed by optJSONObject; the null check and the
                // JSONException catch both end in false, so a malformed address never passes.
                mailingAddress = jalnozaProfile.getJSONObject("mailingAddress");
                if (mailingAddress == null) return false;
            } catch (JSONException e) {
                return false;
            }

            String postalCode = mailingAddress.optString("postalCode");
            if (TextUtils.isEmpty(postalCode) || "null".equalsIgnoreCase(postalCode)) {
                return false;
            }
        } else {
            return false;
        }

        return true;
    }

    /**
     * The last step after backend authentication. On success a just-registered user goes straight
     * to the destination and getCurrentLoginType() is stored; otherwise finishLogin completes.
     * Both branches reset the logout version to -1, which turns off the forced-logout case in
     * routeNextScreen. On failure it does the same cleanup and shows the same message as
     * AuthCallback.onFailure.
     */
    public void verifyFreestyleAccess(String userId) {
        FreestyleChecker.getInstance().checkAccess(this, new FreestyleChecker.AccessCallback() {
            @Override
            public void onSuccess() {
                if (registrationCompleted) {
                    hideProgress();
                    openLandingDestination();

                    LandingActivity.this.timeoutSettings.setLoginType(getCurrentLoginType());
                    LandingActivity.this.timeoutSettings.setLogoutVersion(-1);
                } else {
                    finishLogin();
                    LandingActivity.this.timeoutSettings.setLogoutVersion(-1);
                }
            }

            @Override
            public void onFailure(int statusCode, String errorMessage) {
                Analytics.getInstance().trackError("ConnectTimeOut");
                ConnectionTimeoutHandler.reset();
                hideProgress();
                DialogHelper.showMessage(LandingActivity.this, getMessageAnchor(), getString(R.string.connection_time_out));

            }
        }, userId);
    }

    private void openLandingDestination() {
        // The permission flow is shown until it is marked completed, then home. Both clear the
        // task, and finish() removes this activity as well.
        if (!timeoutSettings.isPermissionFlowCompleted()) {
            openPermissionFlow();
        } else {
            openHome();
        }

        finish();
    }

    private void openPermissionFlow() {
        Intent i = new Intent(LandingActivity.this, PermissionFlowActivity.class);
        // NEW_TASK with CLEAR_TASK makes the new activity the root of a fresh task, so Back does
        // not return to the login screens.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
    }

    private void openHome() {
        Intent i = new Intent(LandingActivity.this, HomeActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
    }

    @Override
    public void onProceed() {
        // After the base handling, continues to the permission flow or home.
        super.onProceed();
        openLandingDestination();
    }

    @Override
    protected void showLegalAcceptance() {
        // Launched for a result so acceptance continues in onActivityResult under 1003.
        startActivityForResult(new Intent(LandingActivity.this, LegalAcceptanceActivity.class), 1003);
    }

    /**
     * Handles the authenticate result. Both outcomes go through runOnUiThread, so the view, dialog
     * and activity work happens on the main thread.
     */
    private class AuthCallback implements ApiCallback {

        @Override
        public void onSuccess(String response, String endpoint) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String userId = com.jalnoza.android.a.o().optString("uuid");
                    //No cached data for this user: clear all local caches
                    if (DataSource.forUser(userId).getProfile() == null) {
                        DataSource.clear();
                        ExperienceLocalStore.clear();
                        OfferRepository.clear();
                        RewardRepository.clear();
                        ExperienceCache.clear();
                        CheckInCache.clear();
                        UserSettingsCache.clear();
                    }

                    JSONObject jsonObject;
                    try {
                        // A body that is not JSON is caught and ignored; the member id is then
                        // simply not stored, and the login still goes on to the access check.
                        jsonObject = new JSONObject(response);
                        // memberId is optional in the response; when present it is hashed, stored
                        // in timeoutSettings and set as the analytics cdsid attribute.
                        if (jsonObject.has("memberId")) {
                            String userCDSid = jsonObject.optString("memberId");
                            try {
                                userCDSid = DialogUtils.hashMemberId(userCDSid);
                            } catch (NoSuchAlgorithmException | InvalidKeyException ignored) {

                            }
                            timeoutSettings.setMemberId(userCDSid);
                            Analytics.getInstance().setUserAttribute("cdsid", userCDSid);
                        }
                    } catch (JSONException ignored) {

                    }

                    verifyFreestyleAccess(userId);
                    timeoutSettings.setLoginType(loginRequest.getLoginType());
                }
            });
        }

        @Override
        public void onFailure(int statusCode, final String errorMessage) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Analytics.getInstance().trackError("ConnectTimeOut");
                    ConnectionTimeoutHandler.reset();
                    hideProgress();
                    DialogHelper.showMessage(LandingActivity.this, getMessageAnchor(), getString(R.string.connection_time_out));
                }
            });
        }

        @Override
        public void onStatusCode(int statusCode) {

        }

        @Override
        public void onFinished() {
        }
    }

    /**
     * Toggles the extra options with a 250 ms fade. Expanding makes them visible at alpha 0, fades
     * to 1, then scrolls to the bottom, and switches the label and flag at once. Collapsing fades
     * from 1 to 0 and waits for the end to hide them and reset the label and flag.
     */
    private class MoreOptionsClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (!moreOptionsExpanded) {
                hiddenOptionsView.setVisibility(View.VISIBLE);
                hiddenOptionsView.setAlpha(0f);

                ViewPropertyAnimator showAnimator = hiddenOptionsView.animate();
                showAnimator.setDuration(250).alpha(1f);
                // view.animate() returns the same ViewPropertyAnimator for this view each time, so
                // each branch sets its own listener to replace the one left by the other branch.
                showAnimator.setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        contentScrollView.post(new Runnable() {
                            @Override
                            public void run() {
                                //Scroll to the bottom once the revealed options are laid out
                                contentScrollView.fullScroll(View.FOCUS_DOWN);
                            }
                        });
                    }
                });
                showAnimator.start();

                moreOptionsText.setText(getResources().getString(R.string.landing_fewer_option_text));
                moreOptionsExpanded = true;

                Analytics.getInstance().trackAction("MoreOptions");
            } else {
                hiddenOptionsView.setAlpha(1f);

                ViewPropertyAnimator hideAnimator = hiddenOptionsView.animate();
                hideAnimator.setDuration(250).alpha(0f);
                hideAnimator.setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // GONE is applied only after the fade, so the fade-out stays visible and
                        // the layout does not jump while it runs.
                        hiddenOptionsView.setVisibility(View.GONE);
                        moreOptionsText.setText(getResources().getString(R.string.landing_more_option_text));
                        moreOptionsExpanded = false;
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                });
                hideAnimator.start();
            }
        }
    }
}
