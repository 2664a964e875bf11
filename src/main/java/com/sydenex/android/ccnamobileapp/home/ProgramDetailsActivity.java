/*
 * Shows one campaign experience and sends the user on to enroll, scan, open a map or bracket
 * screen, or read its rules. On each resume the experience is either downloaded first, when the
 * intent carries a download permalink, or read from ExperienceLocalStore by campaignPermaLink.
 * loadExperience then derives the geo-fence and subtype flags, binds text, images and progress,
 * and calls refreshActions to choose which call-to-action views show. refreshActions sets
 * scanEnabled and stepEntity, and these decide what the click handlers, results for request code
 * 102, the address-dialog callbacks and startScanFlow do next. Geo-fenced campaigns also gate
 * every action on location permission and the device location setting, pausing or resuming
 * EventManager and storing the outcome in CoachMarkPrefs.
 */
package com.sydenex.android.ccnamobileapp.home;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sydenex.android.location.provider.LocationProvider;
import com.sydenex.android.ccnamobileapp.ApplicationEx;
import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.analytics.Analytics;
import com.sydenex.android.ccnamobileapp.bracketRefresh.BracketRefreshActivity;
import com.sydenex.android.ccnamobileapp.base.BaseActivity;
import com.sydenex.android.ccnamobileapp.common.campaign.CampaignEligibility;
import com.sydenex.android.ccnamobileapp.common.components.CCTextView;
import com.sydenex.android.ccnamobileapp.common.components.DialogHelper;
import com.sydenex.android.ccnamobileapp.data.entity.ExperienceEntity;
import com.sydenex.android.ccnamobileapp.data.entity.StepsEntity;
import com.sydenex.android.ccnamobileapp.data.store.ExperienceCache;
import com.sydenex.android.ccnamobileapp.data.store.ExperienceLocalStore;
import com.sydenex.android.ccnamobileapp.events.EventManager;
import com.sydenex.android.ccnamobileapp.freestyle.FreestyleChecker;
import com.sydenex.android.ccnamobileapp.freestyle.barcodescanner.BarcodeCoachMarksActivity;
import com.sydenex.android.ccnamobileapp.freestyle.barcodescanner.barcode.BarcodeCaptureActivity;
import com.sydenex.android.ccnamobileapp.freestyle.find.LocationActivity;
import com.sydenex.android.ccnamobileapp.api.ExperienceApi;
import com.sydenex.android.ccnamobileapp.home.dialog.ConfirmAddressDialog;
import com.sydenex.android.ccnamobileapp.home.summer.SponsorAdapter;
import com.sydenex.android.ccnamobileapp.util.DialogUtils;
import com.sydenex.android.ccnamobileapp.util.PermissionUtils;
import com.sydenex.android.ccnamobileapp.pincodeaiscanner.PinCodeLauncher;
import com.sydenex.android.ccnamobileapp.pincodeaiscanner.PincodeScanCoachMarksActivity;
import com.sydenex.android.ccnamobileapp.pincodeaiscanner.SipNScanCoachMarksActivity;
import com.sydenex.android.ccnamobileapp.pincodeaiscanner.camera.PincodeCameraActivity;
import com.sydenex.android.ccnamobileapp.pincodeaiscanner.camera.SipNScanCameraActivity;
import com.sydenex.android.ccnamobileapp.profile.ConfirmAddressActivity;
import com.sydenex.android.ccnamobileapp.profile.view.MissingInfoActivity;
import com.sydenex.android.ccnamobileapp.profile.OfferPhysicalConfirmAddressActivity;
import com.sydenex.android.ccnamobileapp.terms.WebViewActivity;
import com.sydenex.android.ccnamobileapp.ui.CustomHorizontalProgress;
import com.sydenex.android.debug.log.Logger;
import com.sydenex.android.api.callbacks.ApiCallback2;
import com.sydenex.android.api.callbacks.ApiListener;
import com.sydenex.android.network.NetworkUtils;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.snackbar.Snackbar;
import com.jalnoza.android.Jump;
import com.jalnoza.android.capture.CaptureRecord;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own click listener for the enroll, scan, map and refresh views. It is also
 * the LocationProvider callback for location status and resolution, and the ConfirmAddressDialog
 * listener whose yes or update answer continues the enrollment or scan flow.
 */
public class ProgramDetailsActivity extends BaseActivity implements View.OnClickListener, LocationProvider.LocationCallback, ConfirmAddressDialog.ConfirmAddressListener {
    /**
     * Request code for the location permission prompt started in enableLocationClicked;
     * onRequestPermissionsResult reacts only to this code.
     */
    private static final int MY_PERMISSIONS_REQUEST_FINE_LOCATION = 10001;

    private TextView productTitle;
    private TextView productDescription;
    private TextView partnersLabel;
    private LinearLayout partnersLogos;
    private TextView howItWorksTitle;
    private TextView howCanWin;
    private TextView progressText;
    private TextView rulesLink;
    private TextView enrollButton;
    private TextView mapButton;
    private LinearLayout scanLayout;
    private ImageView scanLogo;
    private TextView scanLabel;
    private TextView nowLabel;
    private ImageView screenDetailImage;
    private CustomHorizontalProgress progressBar;
    private NestedScrollView scrollView;
    private RelativeLayout scanButtonLayout;

    /**
     * Set only by refreshActions: true when a qualified scan step exists and enrollment is not
     * required. When an address screen returns RESULT_OK, and when the address dialog answers yes,
     * this flag decides between startScanFlow and startEnrollment.
     */
    private boolean scanEnabled = false;
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("MMMM dd", Locale.US);

    private Snackbar snackbar;
    /**
     * Re-read from the intent on every onResume; a non-empty value makes the screen download the
     * experience before binding anything. After a successful download, this value becomes the new
     * campaignPermaLink.
     */
    private String downloadPermaLink;
    /**
     * Key for the ExperienceLocalStore lookup and the ExperienceCache prefetch, and passed on to
     * the rules, map and scan screens.
     */
    private String campaignPermaLink;
    /**
     * Assigned by loadExperience and replaced after a successful enrollment fetch. Nearly every
     * handler dereferences it, so they need loadExperience to have run first.
     */
    private ExperienceEntity experience;

    private View networkErrorView;

    private LinearLayout actionCta;

    private String campaignKind;
    private String enrollmentType;

    /**
     * These three flags are only ever set to true, by applySubtype; nothing in this class clears
     * them.
     */
    private boolean donation;
    private boolean freestyle;
    private boolean bracketRefresh;

    private String campaignSubtype;
    /**
     * Starts from the isGeoFenceCampaign extra, but loadExperience overwrites it: true when the
     * experience's geo-behavior JSON array has at least one element.
     */
    private boolean geoFenceCampaign;
    /**
     * Created lazily by startLocationUpdates; onActivityResult forwards results to it only once it
     * exists.
     */
    private LocationProvider locationService;
    /**
     * Checked together by PermissionUtils and requested as one batch when the user taps the
     * enable-location prompt.
     */
    private static final String[] LOCATION_PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };
    private TextView enableLocationView;

    /**
     * Filled by hasQualifiedScan and forwarded to the scan screens by startWithCampaignExtras; it
     * stays null until a step with status "qualified" has been seen.
     */
    private StepsEntity stepEntity;

    /**
     * Sets the inherited screenName when the activity is constructed, before any lifecycle
     * callback runs.
     */
    public ProgramDetailsActivity() {
        this.screenName = "Experiences Detail";
    }

    /**
     * Only looks up views, wires click listeners and reads intent extras; the experience itself is
     * loaded in onResume, so nothing bound here depends on campaign data yet.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_program_detail);

        // main views

        networkErrorView = findViewById(R.id.view_program_detail_network_error);

        scrollView = findViewById(R.id.scrollview_detailscreen);

        howItWorksTitle = findViewById(R.id.how_it_works_title);
        howCanWin = findViewById(R.id.how_can_win);
        progressText = findViewById(R.id.progress);
        scanLayout = findViewById(R.id.scan);
        scanLabel = findViewById(R.id.scan_label);
        nowLabel = findViewById(R.id.now_label);
        scanButtonLayout = findViewById(R.id.scan_button_layout);
        scanLogo = findViewById(R.id.scan_logo);
        enrollButton = findViewById(R.id.enroll);
        mapButton = findViewById(R.id.map);
        rulesLink = findViewById(R.id.rules);

        scanButtonLayout.setOnClickListener(this);
        enrollButton.setOnClickListener(this);
        mapButton.setOnClickListener(this);

        findViewById(R.id.refresh_button).setOnClickListener(this);

        productTitle = findViewById(R.id.product_title);
        productDescription = findViewById(R.id.product_description);
        partnersLogos = findViewById(R.id.partners_logos);
        partnersLabel = findViewById(R.id.partners);

        screenDetailImage = findViewById(R.id.screen_detail_image);

        progressBar = findViewById(R.id.custom_progress_status);

        // These extras are provisional: loadExperience later replaces geoFenceCampaign and
        // campaignSubtype with values taken from the stored experience.
        geoFenceCampaign = getIntent().getBooleanExtra("isGeoFenceCampaign", false);
        campaignPermaLink = getIntent().getStringExtra("campaignPermaLink");
        campaignSubtype = getIntent().getStringExtra("campaignSubtype");

        enableLocationView = findViewById(R.id.enable_location);
        actionCta = findViewById(R.id.action_cta);
    }

    /**
     * Maps the subtype string, ignoring case, to at most one flag. For example, "Bracket-Refresh"
     * sets bracketRefresh, while null, empty or any other value sets nothing. Because no flag is
     * ever reset, a flag set on an earlier call stays true.
     */
    private void applySubtype() {
        if (TextUtils.isEmpty(campaignSubtype) == false) {
            if (campaignSubtype.equalsIgnoreCase("donations")) {
                donation = true;
            } else if (campaignSubtype.equalsIgnoreCase("bracket-refresh")) {
                bracketRefresh = true;
            } else if (campaignSubtype.equalsIgnoreCase("freestyle")) {
                freestyle = true;
            }
        }
    }

    /**
     * Prefers the rules URL over the terms URL and opens WebViewActivity with page view 1005 or
     * 1008 respectively, plus the same campaign extras in both cases. When both URLs are empty it
     * only shows the rules error snackbar.
     */
    private void openRules() {
        if (TextUtils.isEmpty(experience.getRulesUrl()) == false) {
            Analytics.getInstance().trackEvent("Rules-{{CampaignName}}-Click", experience.getName());

            final Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("PAGE_VIEW", 1005);
            intent.putExtra("isDonationCampaign", donation);
            intent.putExtra("experiences_entity", experience);
            intent.putExtra("campaignPermaLink", campaignPermaLink);
            intent.putExtra("isGeoFenceCampaign", geoFenceCampaign);
            startActivity(intent);
        } else if (TextUtils.isEmpty(experience.getTermsUrl()) == false) {
            Analytics.getInstance().trackEvent("Rules-{{CampaignName}}-Click", experience.getName());

            final Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("PAGE_VIEW", 1008);
            intent.putExtra("isDonationCampaign", donation);
            intent.putExtra("experiences_entity", experience);
            intent.putExtra("campaignPermaLink", campaignPermaLink);
            intent.putExtra("isGeoFenceCampaign", geoFenceCampaign);
            startActivity(intent);
        } else {
            // display snackbar saying no rules
            DialogHelper.showSnackbar(ProgramDetailsActivity.this, getRootView(), getString(R.string.rules_error_message));
        }
    }

    /**
     * Parses the experience's partner-logo JSON into a list of URL strings and lays them out five
     * per inflated row. The partner label and container are shown when at least one URL was read,
     * and hidden otherwise.
     */
    private void loadPartnerLogos() {
        JSONArray sessionMPartnerLogosArray;
        List<String> partnersLogoArray = new ArrayList<>();
        String tempPartnerLogosJson = experience.getPartnerLogosJson();
        try {
            sessionMPartnerLogosArray = new JSONArray(tempPartnerLogosJson);
            for (int i = 0; i < sessionMPartnerLogosArray.length(); i++) {
                partnersLogoArray.add(sessionMPartnerLogosArray.getString(i));
                Logger.log("partnersLogoArray.getString(" + i + ") :: " + sessionMPartnerLogosArray.getString(i));
            }
        } catch (JSONException e) {
            // If parsing fails partway, the list keeps the strings read before the failure; if the
            // array itself cannot be parsed, the list stays empty and the section is hidden below.
            e.printStackTrace();
        }

        int size = partnersLogoArray.size();

        if (size > 0) {
            partnersLabel.setVisibility(View.VISIBLE);
            partnersLogos.setVisibility(View.VISIBLE);
            // Clearing old rows matters because loadExperience runs on every onResume; without it,
            // rows would stack up each time the screen comes back.
            partnersLogos.removeAllViews();
            // Row count is the ceiling of size over five. Example: 7 URLs give rows 1 plus 1 for
            // remainder 2, so 2 rows; exactly 10 URLs give 2 rows with remainder 0.
            int rows = size / 5;
            int remainder = size % 5;
            if (remainder != 0)
                rows++;
            int currIndex = 0;
            for (int r = 0; r < rows; r++) {
                View rowView = getLayoutInflater().inflate(R.layout.partners_logo_row, null);
                ImageView logo1 = rowView.findViewById(R.id.logo_1);
                ImageView logo2 = rowView.findViewById(R.id.logo_2);
                ImageView logo3 = rowView.findViewById(R.id.logo_3);
                ImageView logo4 = rowView.findViewById(R.id.logo_4);
                ImageView logo5 = rowView.findViewById(R.id.logo_5);
                // Each slot takes the next URL only while currIndex < size, so a partial last row
                // loads just the leftover URLs; Glide is given null placeholder and error
                // drawables.
                if (currIndex < size) {
                    Glide.with(this).load(partnersLogoArray.get(currIndex)).apply(new RequestOptions().placeholder((Drawable) null).error((Drawable) null)).into(logo1);
                    currIndex++;
                }
                if (currIndex < size) {
                    Glide.with(this).load(partnersLogoArray.get(currIndex)).apply(new RequestOptions().placeholder((Drawable) null).error((Drawable) null)).into(logo2);
                    currIndex++;
                }
                if (currIndex < size) {
                    Glide.with(this).load(partnersLogoArray.get(currIndex)).apply(new RequestOptions().placeholder((Drawable) null).error((Drawable) null)).into(logo3);
                    currIndex++;
                }
                if (currIndex < size) {
                    Glide.with(this).load(partnersLogoArray.get(currIndex)).apply(new RequestOptions().placeholder((Drawable) null).error((Drawable) null)).into(logo4);
                    currIndex++;
                }
                if (currIndex < size) {
                    Glide.with(this).load(partnersLogoArray.get(currIndex)).apply(new RequestOptions().placeholder((Drawable) null).error((Drawable) null)).into(logo5);
                    currIndex++;
                }
                // Only the last row of a count that is not a multiple of five is partial, and it
                // makes just the first remainder slots visible. With 7 URLs, row 0 shows all five
                // logos and row 1 sets only logo1 and logo2 visible.
                if (r == rows - 1 && remainder != 0) {
                    for (int i = 0; i < remainder; i++) {
                        switch (i) {
                            case 0:
                                logo1.setVisibility(View.VISIBLE);
                                break;
                            case 1:
                                logo2.setVisibility(View.VISIBLE);
                                break;
                            case 2:
                                logo3.setVisibility(View.VISIBLE);
                                break;
                            case 3:
                                logo4.setVisibility(View.VISIBLE);
                                break;
                            case 4:
                                logo5.setVisibility(View.VISIBLE);
                                break;
                        }
                    }
                } else {
                    logo1.setVisibility(View.VISIBLE);
                    logo2.setVisibility(View.VISIBLE);
                    logo3.setVisibility(View.VISIBLE);
                    logo4.setVisibility(View.VISIBLE);
                    logo5.setVisibility(View.VISIBLE);
                }
                partnersLogos.addView(rowView);
            }
        } else {
            partnersLabel.setVisibility(View.GONE);
            partnersLogos.setVisibility(View.GONE);
        }

    }

    /**
     * Called after bindExperience in loadExperience, so the terms label set here overrides the
     * rules-or-terms label that bindExperience chose.
     */
    private void applyDonationLabels() {
        howCanWin.setText(R.string.cause_cap);
        progressText.setText(R.string.donation_cap);
        rulesLink.setText(R.string.experience_details_terms_label);
    }

    /**
     * When returning to a stopped activity, geo-fenced campaigns re-check location state, so a
     * change to permissions or the device location setting made meanwhile is applied. Other
     * campaigns just make the action row visible.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (geoFenceCampaign) {
            refreshLocationState();
        } else {
            actionCta.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs on every resume: either downloads first or reloads from the local store. So data and
     * buttons are rebuilt after returning from any scan, enrollment or settings screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Read fresh each time. handleDownloadedPermaLink replaces the intent with one whose extra
        // is empty, so the download happens once and later resumes fall through to loadExperience.
        downloadPermaLink = getIntent().getStringExtra("downloadCampaignPermaLink");
        if (!TextUtils.isEmpty(downloadPermaLink)) {
            handleDownloadedPermaLink();
        } else {
            loadExperience();
            // The pour-success snackbar keeps a reference in the snackbar field, so
            // SnackbarDismissListener can dismiss it when the user taps OK.
            if (getIntent().getBooleanExtra("SHOW_POUR_SNACKBAR", false)) {
                snackbar = DialogHelper.showSnackbarAction(this, getRootView(), getResources().getString(R.string.freestyle_pour_success), getResources().getString(R.string.ok), new SnackbarDismissListener());
            }
        }
    }

    /**
     * Also the refresh button's handler. Without a signed-in user the activity finishes; when
     * offline it hides progress and shows the network error view. Otherwise it requests the
     * experience and the response reaches ExperienceDownloadListener.
     */
    private void handleDownloadedPermaLink() {
        // On the refresh-button path the field may already be empty, and then this returns without
        // showing progress.
        if (TextUtils.isEmpty(downloadPermaLink)) {
            return;
        }

        showProgress();

        CaptureRecord jalnoza = Jump.getSignedInUser();
        setNetworkErrorVisible(false);
        if (jalnoza != null) {
            if (NetworkUtils.isConnected(ProgramDetailsActivity.this)) {
                String jalnozaToken = Jump.q();
                String jalnozaUuid = jalnoza.optString("uuid");

                // The request takes the values from Jump.q() and the user's uuid, plus the
                // permalink being downloaded. Its callbacks arrive on ExperienceDownloadListener.
                ApplicationEx.instance.getApi().requestExperience(jalnozaToken, jalnozaUuid, "YOUR_API_KEY", downloadPermaLink, new ExperienceDownloadListener());
                // The new intent holds only an empty download permalink. Later onResume calls
                // therefore take the local-store path, and the earlier intent's other extras, such
                // as SHOW_POUR_SNACKBAR or PROGRESS_INTENT_TAG, are no longer seen.
                final Intent intent = new Intent();
                intent.putExtra("downloadCampaignPermaLink", "");
                setIntent(intent);
            } else {
                hideProgress();
                setNetworkErrorVisible(true);
            }
        } else {
            finish();
        }
    }

    private void setNetworkErrorVisible(boolean visible) {
        if (visible) {
            networkErrorView.setVisibility(View.VISIBLE);
        } else {
            networkErrorView.setVisibility(View.GONE);
        }
    }

    /**
     * Loads the experience from the local store, derives flags from it, then binds views and
     * actions. Any failure here ends the activity rather than showing a partial screen.
     */
    private void loadExperience() {
        try {
            experience = ExperienceLocalStore.getByPermalink(campaignPermaLink);

            // A missing local record closes the screen; CoachMarkPrefs' limit-reached flag is set
            // first, both here and in the JSON failure path below.
            if (experience == null) {
                CoachMarkPrefs.setLimitReached(true);
                finish();
                return;
            }

            // Starts a background prefetch for the current campaignPermaLink; nothing in this
            // method waits for it to finish.
            PrefetchTask prefetch = new PrefetchTask();
            prefetch.execute();

            // A geo-behavior string that is not a JSON array throws JSONException, which finishes
            // the activity. Example: "[]" gives geoFenceCampaign false, and a one-element array
            // gives true.
            final JSONArray geoBehaviorArray = new JSONArray(experience.getGeoBehavior());
            geoFenceCampaign = (geoBehaviorArray.length() > 0);

            campaignSubtype = experience.getSubtype();
            applySubtype();
        } catch (JSONException e) {
            CoachMarkPrefs.setLimitReached(true);
            finish();
            return;
        }

        // Binding runs before refreshActions, and the completed-state and donation overrides come
        // after both, so their visibility and label changes win over what those two set.
        bindExperience(experience);
        refreshActions();

        Analytics.getInstance().trackScreen("Campaign-{{CampaignName}}", experience.getName());

        // An optional message passed by the caller is shown once as a snackbar after binding.
        String progressTag = getIntent().getStringExtra("PROGRESS_INTENT_TAG");
        if (TextUtils.isEmpty(progressTag) == false) {
            DialogHelper.showSnackbar(this, getRootView(), progressTag);
        }

        // For a completed campaign, every action button is hidden and the completed button shown;
        // refreshActions has already run, so this override is final for this pass.
        if (CampaignEligibility.isCompleted(this, experience)) {
            actionCta.setVisibility(View.VISIBLE);
            scanButtonLayout.setVisibility(View.GONE);
            enrollButton.setVisibility(View.GONE);
            mapButton.setVisibility(View.GONE);

            enableLocationView.setVisibility(View.GONE);

            findViewById(R.id.btn_completed).setVisibility(View.VISIBLE);
        }
        if (donation) {
            applyDonationLabels();
        }
        loadPartnerLogos();

    }

    /**
     * Replaces three dollar-delimited placeholders with the experience's counts, normalizes the
     * text, renders it as HTML and keeps its links clickable. Example: "$achieved$ of
     * $maxTimeRepeatablePerLifeTime$" with achieved 2 and max 5 becomes "2 of 5".
     */
    private void setPlaceholderText(CCTextView textView, String htmlText) {
        final int achieved = experience.getAchieved();
        final int maxTimeRepeatablePerLifeTime = experience.getMaxTimeRepeatablePerLifeTime();
        final int playsRemaining = experience.getPlaysRemaining();

        // The contains check is case-sensitive, but the (?i) replacement is not: once the
        // exact-case token is found, every case variant is replaced. Pattern.quote is needed
        // because $ is a regex anchor.
        if (htmlText.contains("$achieved$")) {
            htmlText = htmlText.replaceAll("(?i)" + Pattern.quote("$achieved$"), String.valueOf(achieved));
        }

        if (htmlText.contains("$maxTimeRepeatablePerLifeTime$")) {
            htmlText = htmlText.replaceAll("(?i)" + Pattern.quote("$maxTimeRepeatablePerLifeTime$"), String.valueOf(maxTimeRepeatablePerLifeTime));
        }

        if (htmlText.contains("$playsremaining$")) {
            htmlText = htmlText.replaceAll("(?i)" + Pattern.quote("$playsremaining$"), String.valueOf(playsRemaining));
        }

        // Normalization runs after substitution, so the numbers inserted above go through it too.
        htmlText = DialogUtils.normalizeText(htmlText);

        final Spanned sequence = Html.fromHtml(htmlText, Html.FROM_HTML_MODE_LEGACY);
        setLinkedText(textView, sequence);
    }

    /**
     * Shows or hides the enable-location prompt and pauses or resumes EventManager, based on
     * runtime permission, the stored enabled flag and the device location setting.
     */
    private void refreshLocationState() {
        // Permissions and the stored flag must both hold. Otherwise the prompt shows even when
        // device location is on, so once the flag is stored false, only enableLocationClicked or a
        // ready location status sets it true again.
        if (PermissionUtils.hasPermissions(this, LOCATION_PERMISSIONS) && CoachMarkPrefs.isLocationEnabled()) {
            // Permission held but device location off: every action, including the completed
            // button, is hidden, the prompt is shown and the flag is stored false.
            if (DialogUtils.isLocationEnabled(this) == false) {
                actionCta.setVisibility(View.VISIBLE);
                scanButtonLayout.setVisibility(View.GONE);
                enrollButton.setVisibility(View.GONE);
                mapButton.setVisibility(View.GONE);

                findViewById(R.id.btn_completed).setVisibility(View.GONE);

                enableLocationView.setVisibility(View.VISIBLE);
                if (EventManager.getInstance() != null)
                    EventManager.getInstance().pause();
                CoachMarkPrefs.setLocationEnabled(false);
            } else {
                enableLocationView.setVisibility(View.GONE);
                if (EventManager.getInstance() != null)
                    EventManager.getInstance().resume();
                CoachMarkPrefs.setLocationEnabled(true);
            }
        } else {
            actionCta.setVisibility(View.VISIBLE);
            scanButtonLayout.setVisibility(View.GONE);
            enrollButton.setVisibility(View.GONE);
            mapButton.setVisibility(View.GONE);

            findViewById(R.id.btn_completed).setVisibility(View.GONE);

            enableLocationView.setVisibility(View.VISIBLE);
            if (EventManager.getInstance() != null)
                EventManager.getInstance().pause();
            CoachMarkPrefs.setLocationEnabled(false);
        }
    }

    /**
     * Public and taking a View, so it can be bound as a view click handler. It has three cases:
     * without permission it asks for it; with permission but location off it starts updates so the
     * provider can ask for a resolution; otherwise it enables events, hides the prompt and
     * rebuilds the actions.
     */
    public void enableLocationClicked(View v) {
        if (PermissionUtils.hasPermissions(this, LOCATION_PERMISSIONS) == false) {
            // The positive button passes a null listener, so the request goes through
            // PermissionUtils' own handling; cancel only dismisses. The result returns in
            // onRequestPermissionsResult with MY_PERMISSIONS_REQUEST_FINE_LOCATION.
            PermissionUtils.showRationaleAndRequest(this,
                    getString(R.string.alert),
                    getString(R.string.location_permission_required_dialog),
                    getString(R.string.ok), null,
                    getString(R.string.cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }, LOCATION_PERMISSIONS, MY_PERMISSIONS_REQUEST_FINE_LOCATION, false);
            if (EventManager.getInstance() != null)
                EventManager.getInstance().pause();
            CoachMarkPrefs.setLocationEnabled(false);
        } else if (DialogUtils.isLocationEnabled(this) == false) {
            startLocationUpdates();
            if (EventManager.getInstance() != null)
                EventManager.getInstance().pause();
            CoachMarkPrefs.setLocationEnabled(false);
        } else {
            if (EventManager.getInstance() != null)
                EventManager.getInstance().resume();
            CoachMarkPrefs.setLocationEnabled(true);
            enableLocationView.setVisibility(View.GONE);
            refreshActions();
        }
    }

    /**
     * Reuses one provider instance across calls, but requestUpdates and addCallback run again on
     * every invocation with the same 5000L and 10f arguments.
     */
    private void startLocationUpdates() {
        if (locationService == null) {
            locationService = LocationProvider.getInstance();
        }
        locationService.requestUpdates(getApplicationContext(), 5000L, 10f, this);
        locationService.addCallback(this);
    }

    /**
     * Location fixes are not used; only onLocationStatus and resolveLocationException drive this
     * screen.
     */
    @Override
    public void onLocationChanged(Location location) {
    }

    @Override
    public void onLocationStatus(int status, String message) {
        // Status codes 7, 16, 3 and 4 only pause EventManager and leave the prompt and buttons as
        // they are. Codes 6 and 8 mark location ready, hide the prompt and rebuild the actions.
        // Any other code is ignored.
        if (status == 7 || status == 16 || status == 3 || status == 4) {
            if (EventManager.getInstance() != null) {
                EventManager.getInstance().pause();
            }
        } else if (status == 6) {
            onLocationReady();
            enableLocationView.setVisibility(View.GONE);
            refreshActions();
        } else if (status == 8) {
            onLocationReady();
            enableLocationView.setVisibility(View.GONE);
            refreshActions();
        }
    }

    /**
     * Assumes the provider passes a ResolvableApiException. The resolution result comes back
     * through onActivityResult, which forwards it to locationService.handleActivityResult; a
     * failure to send the resolution intent is swallowed.
     */
    @Override
    public void resolveLocationException(Exception e, int requestCode) {
        final ResolvableApiException resolvable = (ResolvableApiException) e;
        try {
            resolvable.startResolutionForResult(this, requestCode);
        } catch (IntentSender.SendIntentException e1) {
        }
    }

    /**
     * Denial shows a dialog whose settings button opens this app's details page. A grant starts
     * location updates right away, so the resolution and status callbacks can follow.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_FINE_LOCATION:
                if (PermissionUtils.isGranted(permissions, grantResults) == false) {
                    final String locationDeniedMessage = getString(R.string.location_permission_message_deny_dialog_text);
                    DialogUtils.showDialog(this, getString(R.string.alert),
                            locationDeniedMessage, getString(R.string.settings_label), new AppSettingsClickListener(),
                            getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }, true);
                } else {
                    startLocationUpdates();
                }
                break;
        }
    }

    /**
     * Request code 102 is shared by the confirm-address, missing-info and physical-offer screens.
     * Only RESULT_OK resumes a flow: scan when scanEnabled, enrollment otherwise. Every result,
     * including 102, is then also passed to the location provider.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 102 && resultCode == RESULT_OK) {
            if (scanEnabled) {
                startScanFlow();
            } else {
                startEnrollment();
            }
        }
        if (locationService != null) {
            locationService.handleActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Overrides BaseActivity's toolbar hook: the collapsing toolbar gets a single-space title so
     * no text shows over the header, and the up arrow uses the shadowed back drawable.
     */
    @Override
    protected void setupToolbar() {
        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        CollapsingToolbarLayout collapsingToolbar = findViewById(R.id.collapsing_toolbar);
        collapsingToolbar.setTitle(" ");
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeAsUpIndicator(getDrawable(R.drawable.ic_back_arrow_shadow));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * Chooses the visible call to action from enrollment type and step state, then applies
     * geo-fence rules. It runs after loading, after a successful enrollment fetch and after
     * location becomes ready.
     */
    private void refreshActions() {
        campaignKind = experience.getCampaignKind();
        enrollmentType = experience.getEnrollmentType();
        // A "required" enrollment type, in any case, always shows the enroll button and hides
        // scanning, even when a qualified scan step exists.
        if (enrollmentType.equalsIgnoreCase("required")) {
            scanEnabled = false;
            enrollButton.setVisibility(View.VISIBLE);
            enrollButton.setText(getResources().getString(R.string.enroll));

            scanButtonLayout.setVisibility(View.GONE);
        } else if (hasQualifiedScan(experience)) {
            scanEnabled = true;
            scanButtonLayout.setVisibility(View.VISIBLE);

            // Checks the experience's own subtype through getCampaignSubtype, not the
            // bracketRefresh flag; both the bracket and freestyle branches show the map button
            // with a different label.
            if (getCampaignSubtype().equalsIgnoreCase("bracket-refresh")) {
                setScanAction(R.string.scan, true);
                mapButton.setVisibility(View.VISIBLE);
                mapButton.setText(getString(R.string.bracket));
            } else if (freestyle) {
                setScanAction(R.string.scan, true);

                mapButton.setVisibility(View.VISIBLE);
                mapButton.setText(getString(R.string.freestyle_find));
            } else {
                // default scan CTA label

                if (PinCodeLauncher.isDualScan(experience.getCampaignType()) || PinCodeLauncher.isPincodeScan(experience.getCampaignType())) {
                    if (geoFenceCampaign && experience.hasScanAction()) {
                        setScanAction(R.string.scan, true);
                    } else {
                        setScanAction(R.string.scan, false);
                    }
                } else if (geoFenceCampaign && experience.hasScanAction()) {
                    setScanAction(R.string.scan, true);
                } else {
                    setScanAction(R.string.scan, false);
                }
                mapButton.setText(getString(R.string.map));
                mapButton.setVisibility(View.GONE);
            }
            enrollButton.setVisibility(View.GONE);
        } else {
            scanEnabled = false;
            scanButtonLayout.setVisibility(View.GONE);
        }
        // A geo-fenced campaign with a scan action always shows the map button, even though the
        // default scan branch hid it just above.
        if (geoFenceCampaign && experience.hasScanAction()) {
            mapButton.setVisibility(View.VISIBLE);
        }

        // Runs last so that, when location is unusable, hiding every action wins over the
        // visibility chosen above.
        if (geoFenceCampaign) {
            refreshLocationState();
        }
    }

    /**
     * With showLogo false, the separate label, "now" text and logo views show and the scan layout
     * hides. With true, only the scan layout shows, with its text logo, and the label argument is
     * not used. In both cases the logo is freestyle QR, then dual-scan, then sip-and-scan, falling
     * back to the pincode logo.
     */
    private void setScanAction(int label, boolean showLogo) {
        if (showLogo == false) {
            nowLabel.setVisibility(View.VISIBLE);
            scanLogo.setVisibility(View.VISIBLE);
            scanLabel.setVisibility(View.VISIBLE);
            scanLabel.setText(getString(label));
            scanLayout.setVisibility(View.GONE);

            if (freestyle) {
                scanLogo.setImageDrawable(getDrawable(R.drawable.ic_icon_qr_code));
            } else if (PinCodeLauncher.isDualScan(experience.getCampaignType())) {
                scanLogo.setImageDrawable(getDrawable(R.drawable.img_dual_scan_logo));
            } else if (PinCodeLauncher.isSipNScan(experience.getCampaignType())) {
                scanLogo.setImageDrawable(getDrawable(R.drawable.img_sip_scan_logo_white));
            } else {
                scanLogo.setImageDrawable(getDrawable(R.drawable.img_pincode_logo));
            }
        } else {
            nowLabel.setVisibility(View.GONE);
            scanLogo.setVisibility(View.GONE);
            scanLabel.setVisibility(View.GONE);
            scanLayout.setVisibility(View.VISIBLE);

            int id = R.drawable.img_pincode_logo;
            if (freestyle) {
                id = R.drawable.ic_icon_qr_code;
            } else if (PinCodeLauncher.isDualScan(experience.getCampaignType())) {
                id = R.drawable.img_dual_scan_logo;
            } else if (PinCodeLauncher.isSipNScan(experience.getCampaignType())) {
                id = R.drawable.img_sip_scan_logo_white;
            }

            ImageView textLogo = scanLayout.findViewById(R.id.scan_text_logo);
            textLogo.setImageResource(id);
        }
    }

    /**
     * Null-safe, so callers can call equalsIgnoreCase on the result directly; it reads the
     * experience's subtype, not the campaignSubtype field.
     */
    private String getCampaignSubtype() {
        if (experience != null && experience.getSubtype() != null) {
            return experience.getSubtype();
        }
        return "";
    }

    /**
     * Fills every static view from the experience. Only how-it-works, reward and entries keep
     * their HTML links; title and description are flattened to plain text.
     */
    private void bindExperience(ExperienceEntity experience) {
        List<String> sponsorImages = new ArrayList<>();
        // Only non-empty sponsor URLs are collected, so the list holds zero to two entries; an
        // empty list hides the sponsor row.
        if (TextUtils.isEmpty(experience.getSponsorLogo1()) == false) {
            sponsorImages.add(experience.getSponsorLogo1());
        }
        if (TextUtils.isEmpty(experience.getSponsorLogo2()) == false) {
            sponsorImages.add(experience.getSponsorLogo2());
        }
        setSponsorLogos(sponsorImages);


        // Rendering the HTML and calling toString drops markup and links; trim removes the
        // surrounding whitespace and newlines that block tags can leave.
        String productTitleText = Html.fromHtml(experience.getName(), Html.FROM_HTML_MODE_LEGACY).toString();
        productTitle.setText(productTitleText.trim());

        // The fallback description is used only when the main one is empty; when both are empty
        // the view keeps its layout text.
        if (TextUtils.isEmpty(experience.getDescription()) == false) {
            String productDescriptionText = Html.fromHtml(experience.getDescription(), Html.FROM_HTML_MODE_LEGACY).toString();
            productDescription.setText(productDescriptionText.trim());
        } else if (TextUtils.isEmpty(experience.getFallbackDescription()) == false) {
            String fallbackDescriptionText = Html.fromHtml(experience.getFallbackDescription(), Html.FROM_HTML_MODE_LEGACY).toString();
            productDescription.setText(fallbackDescriptionText.trim());
        }

        if (TextUtils.isEmpty(experience.getHowItWorks()) == false) {
            final Spanned htmlText = Html.fromHtml(experience.getHowItWorks(), Html.FROM_HTML_MODE_LEGACY);

            CCTextView txtHowItWorksValue = findViewById(R.id.txt_how_it_works_value);
            setLinkedText(txtHowItWorksValue, htmlText);
        }

        if (TextUtils.isEmpty(experience.getReward()) == false) {
            final Spanned htmlText = Html.fromHtml(experience.getReward(), Html.FROM_HTML_MODE_LEGACY);

            CCTextView txtRewardValue = findViewById(R.id.txt_reward_value);
            setLinkedText(txtRewardValue, htmlText);
        }

        // Entries text can hold count placeholders, so it goes through setPlaceholderText rather
        // than straight HTML rendering.
        if (TextUtils.isEmpty(experience.getEntries()) == false) {
            CCTextView txtEntriesValue = findViewById(R.id.txt_entries_value);
            setPlaceholderText(txtEntriesValue, experience.getEntries());
        }

        // An empty URL shows the default image directly; otherwise that same image is the
        // placeholder and the error image.
        if (experience.getImageUrl().isEmpty()) {
            screenDetailImage.setImageResource(R.drawable.default_program_image);
        } else {
            RequestOptions options = new RequestOptions().placeholder(R.drawable.default_program_image).error(R.drawable.default_program_image);
            Glide.with(this).load(experience.getImageUrl()).apply(options).into(screenDetailImage);
        }

        // One segment hides the bar. Any other count, including 0, shows it with the experience's
        // progress over segmentCount segments.
        int segmentCount = experience.getSegmentCount();
        if (segmentCount == 1) {
            progressBar.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress(experience.getProgress(), segmentCount);
        }

        // The label follows the same preference as openRules; when neither URL exists, the
        // layout's label stays and a tap shows the error snackbar.
        if (TextUtils.isEmpty(experience.getRulesUrl()) == false) {
            rulesLink.setText(R.string.experience_details_rules_label);
        } else if (TextUtils.isEmpty(experience.getTermsUrl()) == false) {
            rulesLink.setText(R.string.experience_details_terms_label);
        }

        // Both the rules label and this separate underline view route taps to openRules.
        View vTermsTap = findViewById(R.id.view_rules_underline_tap);


        rulesLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openRules();
            }
        });

        vTermsTap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openRules();
            }
        });
    }

    /**
     * Shows the collected sponsor URLs in a horizontal RecyclerView with a SponsorAdapter.
     * setLayoutFrozen(true) runs in both branches, so the list neither scrolls nor lays out again.
     */
    private void setSponsorLogos(List<String> logos) {
        RecyclerView rvSponsors = findViewById(R.id.rv_sponsor_image);
        if (logos == null || logos.size() <= 0) {
            rvSponsors.setVisibility(View.GONE);
        } else {
            rvSponsors.setVisibility(View.VISIBLE);


            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            SponsorAdapter sponsorAdapter = new SponsorAdapter(logos, this, true);

            rvSponsors.setLayoutManager(layoutManager);
            rvSponsors.setAdapter(sponsorAdapter);
        }

        rvSponsors.setLayoutFrozen(true);
    }

    /**
     * Routes taps on refresh, enroll, scan and map. Scan and enroll check address needs in the
     * same order, so missing info is handled before a physical-offer confirmation.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.refresh_button:
                handleDownloadedPermaLink();
                break;
            case R.id.enroll:
                // needsMailingAddress and isPhysicalOffer are never both true, since one needs a
                // non-physical or contest reward and the other a non-contest physical one.
                boolean needsMailingAddress = needsMailingAddress(experience);
                boolean physicalOffer = isPhysicalOffer(experience);
                // Enroll taps do nothing while scanEnabled is true; when they do act, address
                // screens return through request code 102 before enrollment starts.
                if (!scanEnabled) {
                    if (needsMailingAddress) {
                        openMissingInfoConfirm();
                    } else if (physicalOffer) {
                        openOfferPhysicalConfirm();
                    } else {
                        startEnrollment();
                    }
                }
                break;
            case R.id.scan_button_layout:
                // Completion is checked before anything else, so a completed campaign only shows
                // an info snackbar and never reaches the scan flow.
                if (CampaignEligibility.isCompleted(this, experience)) {
                    DialogHelper.showInfoSnackbar(this, getRootView(), getString(R.string.you_have_completed_campaign_alert));
                    return;
                }
                boolean needsMailingAddress2 = needsMailingAddress(experience);
                boolean physicalOffer2 = isPhysicalOffer(experience);
                if (scanEnabled) {
                    if (freestyle) {
                        Analytics.getInstance().trackEvent("FSScan-{{CampaignName}}-Scan", experience.getName());
                    } else if (getCampaignSubtype().equalsIgnoreCase("bracket-refresh")) {
                        Analytics.getInstance().trackEvent("Campaign-{{CampaignName}}-Enter", experience.getName());
                    }

                    // A 200 haptic pulse fires on every scan tap that passes the completion check.
                    // The daily-limit check then sets the limit-reached flag and shows a
                    // dismissible snackbar instead of scanning.
                    DialogUtils.performHaptic(this, 200);
                    if (CampaignEligibility.isDailyLimitReached(experience)) {
                        Analytics.getInstance().trackError("Bracket Refresh-Reached Daily Enter Limit");

                        CoachMarkPrefs.setLimitReached(true);
                        snackbar = DialogHelper.showSnackbarAction(this, v, getResources().getString(R.string.campaign_limit_message), getResources().getString(R.string.ok), new SnackbarDismissListener());
                    } else if (needsMailingAddress2) {
                        openMissingInfoConfirm();
                    } else if (physicalOffer2) {
                        openOfferPhysicalConfirm();
                    } else {
                        startScanFlow();
                    }
                }
                break;
            // The map button has three meanings: freestyle opens LocationActivity if
            // FreestyleChecker allows it, bracket-refresh opens the bracket screen with the
            // experience, and anything else opens MapViewActivity for this permalink.
            case R.id.map:
                if (freestyle) {
                    Analytics.getInstance().trackEvent("Freestyle-{{CampaignName}}-Find", experience.getName());
                    if (!FreestyleChecker.isAvailable()) {
                        return;
                    }

                    final Intent intent = new Intent(this, LocationActivity.class);
                    startActivity(intent);
                } else if (getCampaignSubtype().equalsIgnoreCase("bracket-refresh")) {
                    Analytics.getInstance().trackEvent("Campaign-{{CampaignName}}-Bracket", experience.getName());
                    final Intent intent = new Intent(this, BracketRefreshActivity.class);
                    intent.putExtra("EXPERIENCE_ENTITY_INTENT_TAG", experience);
                    startActivity(intent);
                } else {
                    Analytics.getInstance().trackEvent("Campaign-{{CampaignName}}-Map", experience.getName());
                    final Intent intent = new Intent(this, MapViewActivity.class);
                    intent.putExtra("campaignPermaLink", campaignPermaLink);
                    intent.putExtra("campaignName", experience.getName());
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Requests the experience again for the current permalink; on success ExperienceFetchListener
     * swaps in the new entity and rebuilds the actions. Offline, it shows a network snackbar and
     * sends nothing.
     */
    private void startEnrollment() {
        if (NetworkUtils.isConnected(ProgramDetailsActivity.this)) {
            showProgress();
            String jalnozaToken = Jump.q();
            CaptureRecord jalnoza = Jump.getSignedInUser();
            String jalnozaUuid = jalnoza.optString("uuid");

            ApplicationEx.instance.getApi().requestExperience(jalnozaToken, jalnozaUuid, "YOUR_API_KEY", experience.getPermaLink(), new ExperienceFetchListener());
        } else {
            hideProgress();
            DialogHelper.showSnackbar(ProgramDetailsActivity.this, getRootView(), getString(R.string.network_error_message));
        }
    }

    /**
     * Pauses EventManager, stores the location-enabled flag as true, then resumes EventManager;
     * each call is skipped when EventManager has no instance.
     */
    private void onLocationReady() {
        if (EventManager.getInstance() != null) {
            EventManager.getInstance().pause();
        }
        CoachMarkPrefs.setLocationEnabled(true);
        if (EventManager.getInstance() != null) {
            EventManager.getInstance().resume();
        }
    }

    /**
     * Starts the scan screen for the campaign type. Each type shows its coach marks while the
     * stored view count is below 3, so counts 0, 1 and 2 get coach marks and 3 or more go straight
     * to the camera or chooser.
     */
    private void startScanFlow() {
        // The freestyle path also checks FreestyleChecker first and returns silently when it
        // reports unavailable. It passes its own extras instead of startWithCampaignExtras.
        if (freestyle) {
            if (!FreestyleChecker.isAvailable()) {
                return;
            }

            if (CoachMarkPrefs.getFreestyleCount() < 3) {
                final Intent intent = new Intent(this, BarcodeCoachMarksActivity.class);
                intent.putExtra("FROM_PROGRAM_DETAILS", true);
                intent.putExtra("campaignPermaLink", experience.getPermaLink());
                intent.putExtra("campaignName", experience.getName());
                intent.putExtra("isGeoFenceCampaign", geoFenceCampaign);
                intent.putExtra("campaignSubtype", experience.getSubtype());
                startActivity(intent);
            } else {
                final Intent intent = new Intent(this, BarcodeCaptureActivity.class);
                intent.putExtra("FROM_PROGRAM_DETAILS", true);
                intent.putExtra("campaignPermaLink", experience.getPermaLink());
                intent.putExtra("isGeoFenceCampaign", geoFenceCampaign);
                intent.putExtra("campaignName", experience.getName());
                intent.putExtra("campaignSubtype", experience.getSubtype());
                startActivity(intent);
            }
        } else if (PinCodeLauncher.isDualScan(experience.getCampaignType())) {
            if (CoachMarkPrefs.getScanChooserCount() < 3) {
                final Intent intent = new Intent(this, ScanChooserCoachMarksActivity.class);
                intent.putExtra("PLAYS_REMAINING_TAG", experience.getPlaysRemaining());
                intent.putExtra("SIPCODE_LIMIT_REACHED_TAG", experience.getSipLimitReached());
                intent.putExtra("PINCODE_LIMIT_REACHED_TAG", experience.getPincodeLimitReached());
                startWithCampaignExtras(intent);
            } else {
                Analytics.getInstance().trackEvent("DS-{{CampaignName}}", experience.getName());

                final Intent intent = new Intent(this, ScanChooserActivity.class);
                intent.putExtra("SIPCODE_LIMIT_REACHED_TAG", experience.getSipLimitReached());
                intent.putExtra("PINCODE_LIMIT_REACHED_TAG", experience.getPincodeLimitReached());
                startWithCampaignExtras(intent);
            }
        } else if (PinCodeLauncher.isSipNScan(experience.getCampaignType())) {

            if (CoachMarkPrefs.getSipCount() < 3) {
                final Intent intent = new Intent(this, SipNScanCoachMarksActivity.class);
                startWithCampaignExtras(intent);
            } else {
                Analytics.getInstance().trackEvent("Campaign-{{CampaignName}}-SipNScan", experience.getName());
                final Intent intent = new Intent(this, SipNScanCameraActivity.class);
                startWithCampaignExtras(intent);
            }
        } else {
            if (CoachMarkPrefs.getPincodeCount() < 3) {
                final Intent intent = new Intent(this, PincodeScanCoachMarksActivity.class);
                intent.putExtra("campaignSubtype", campaignSubtype);
                startWithCampaignExtras(intent);
            } else {
                Analytics.getInstance().trackEvent("Campaign-{{CampaignName}}-Scan", experience.getName());
                final Intent intent = new Intent(this, PincodeCameraActivity.class);
                intent.putExtra("campaignSubtype", campaignSubtype);
                startWithCampaignExtras(intent);
            }
        }
    }

    /**
     * Adds the shared campaign extras, including stepEntity from hasQualifiedScan and the reward
     * JSON, then starts the activity; callers add their type-specific extras first.
     */
    private void startWithCampaignExtras(Intent intent) {
        intent.putExtra("STEPS_ENTITY_INTENT_EXTRA", stepEntity);
        intent.putExtra("CAMPAIGN_PERMALINK_INTENT_EXTRA", campaignPermaLink);
        intent.putExtra("ACHIEVED_INTENT_EXTRA", experience.getAchieved());
        intent.putExtra("PLAYS_REMAINING_TAG", experience.getPlaysRemaining());

        intent.putExtra("isGeoFenceCampaign", geoFenceCampaign);
        intent.putExtra("REWARD_INTENT_EXTRA", experience.getRewardJson());
        intent.putExtra("campaignName", experience.getName());
        intent.putExtra("PLAYS_REMAINING_TAG", experience.getPlaysRemaining());

        startActivity(intent);
    }

    /**
     * Opens the address editor; like the other two confirmation screens it uses request code 102,
     * so a RESULT_OK return resumes scan or enrollment in onActivityResult.
     */
    private void openConfirmAddress() {
        final Intent intent = new Intent(this, ConfirmAddressActivity.class);
        intent.putExtra("campaignName", experience.getName());
        intent.putExtra("confirmAddressFromRules", false);
        startActivityForResult(intent, 102);
    }

    private void openMissingInfoConfirm() {
        final Intent intent = new Intent(this, MissingInfoActivity.class);
        intent.putExtra("EXPERIENCE_ENTITY_INTENT_TAG", experience);
        startActivityForResult(intent, 102);
    }

    private void openOfferPhysicalConfirm() {
        final Intent intent = new Intent(this, OfferPhysicalConfirmAddressActivity.class);
        intent.putExtra("EXPERIENCE_ENTITY_INTENT_TAG", experience);
        startActivityForResult(intent, 102);
    }

    /**
     * Continues the interrupted flow directly, with no extra screen: scan when scanEnabled,
     * otherwise tracks the enroll event and starts enrollment.
     */
    @Override
    public void onConfirmAddressYes() {
        if (scanEnabled) {
            startScanFlow();
        } else {
            Analytics.getInstance().trackEvent("Campaign-{{CampaignName}}-Enroll", experience.getName());
            startEnrollment();
        }
        Analytics.getInstance().trackAction("Campaign Confirm Address Yes");
    }

    /**
     * The update answer sends the user to edit the address; the flow resumes only if that screen
     * returns RESULT_OK under request code 102.
     */
    @Override
    public void onConfirmAddressUpdate() {
        Analytics.getInstance().trackAction("Campaign Confirm Address Update");
        openConfirmAddress();
    }

    /**
     * True only for a reward whose kind is not CONTEST and whose type is PHYSICAL or
     * THIRD_PARTY_PHYSICAL, on an experience with achieved and progress both 0. Example: kind
     * "INSTANT", type "physical", achieved 0, progress 0 gives true; the same with progress 1
     * gives false.
     */
    private boolean isPhysicalOffer(ExperienceEntity experience) {
        JSONArray rewardsArray;
        JSONObject rewardObject;
        String rewardKind = "";
        String rewardType = "";
        String contestType = "";

        final String rewardsJsonString = experience.getRewardJson();

        boolean isPhysical = false;

        try {
            rewardsArray = new JSONArray(rewardsJsonString);
            // Uses the first reward object that has a kind. If a JSONException interrupts the
            // reads, fields read before it keep their values and the rest stay empty strings.
            for (int i = 0; i <= rewardsArray.length(); i++) {
                rewardObject = rewardsArray.getJSONObject(i);
                if (rewardObject.has("kind")) {
                    rewardKind = rewardObject.getString("kind");
                    rewardType = rewardObject.getString("type");
                    contestType = rewardObject.getString("contestType");
                    break;
                }
            }
        } catch (JSONException ignored) {

        }

        if ("CONTEST".equalsIgnoreCase(rewardKind)
                || (!"PHYSICAL".equalsIgnoreCase(rewardType) && !"THIRD_PARTY_PHYSICAL".equalsIgnoreCase(rewardType))) {
        } else if (experience.getAchieved() == 0 && experience.getProgress() == 0) {
            isPhysical = true;
        }

        return isPhysical;
    }

    /**
     * Reports whether the signed-in user's mailing address is incomplete, but only for contest
     * rewards or non-physical reward types. Physical rewards return false because their
     * confirmation goes through isPhysicalOffer.
     */
    private boolean needsMailingAddress(ExperienceEntity experience) {
        boolean needsAddress = false;

        JSONArray rewardsArray;
        JSONObject rewardObject;
        String rewardKind = "";
        String rewardType = "";
        String contestType = "";

        final String rewardsJsonString = experience.getRewardJson();
        try {
            rewardsArray = new JSONArray(rewardsJsonString);
            // Reads the reward the same way isPhysicalOffer does, so both methods agree on kind
            // and type for the same JSON.
            for (int i = 0; i <= rewardsArray.length(); i++) {
                rewardObject = rewardsArray.getJSONObject(i);
                if (rewardObject.has("kind")) {
                    rewardKind = rewardObject.getString("kind");
                    rewardType = rewardObject.getString("type");
                    contestType = rewardObject.getString("contestType");
                    break;
                }
            }
        } catch (JSONException ignored) {

        }

        if ("CONTEST".equalsIgnoreCase(rewardKind)
                || (!"PHYSICAL".equalsIgnoreCase(rewardType) && !"THIRD_PARTY_PHYSICAL".equalsIgnoreCase(rewardType))) {
        } else {
            // physical rewards are handled by the physical offer flow
            return false;
        }

        CaptureRecord jalnoza = Jump.getSignedInUser();

        String city = "";
        String state = "";
        String zip = "";

        try {
            JSONObject configObject;

            // No mailingAddress object leaves city, state and zip empty, which then counts as
            // needing an address.
            if (jalnoza.optJSONObject("mailingAddress") != null) {
                configObject = jalnoza.getJSONObject("mailingAddress");

                if (configObject != null) {
                    if (configObject.has("municipality")) {
                        city = configObject.getString("municipality");
                    }

                    if (configObject.has("administrativeArea")) {
                        state = configObject.getString("administrativeArea");
                    }

                    // A postalCode holding the literal string "null" is treated as missing, as is
                    // an absent key.
                    if ((configObject.has("postalCode")) && (!configObject.optString("postalCode").equalsIgnoreCase("null"))) {
                        zip = configObject.getString("postalCode");
                    }
                }
            }

            // Any empty field means an address is needed. Example: city and state set but
            // postalCode "null" leaves zip empty, so the result is true.
            if (TextUtils.isEmpty(city) || TextUtils.isEmpty(state) || TextUtils.isEmpty(zip)) {
                needsAddress = true;
            }
        } catch (JSONException ignored) {

        }

        return needsAddress;
    }

    /**
     * Returns true when a step with status "qualified" has an id listed in the experience's
     * campaign-kind JSON array. An empty or null step list returns false at once.
     */
    private boolean hasQualifiedScan(ExperienceEntity experience) {
        List<StepsEntity> steps = experience.getSteps();
        if (steps == null || steps.isEmpty()) {
            return false;
        }
        JSONArray sessionMActivityBehaviorArray;
        JSONArray sessionMGeoBehaviorArray;
        JSONArray sessionMScanBehaviorArray;
        List<String> activityBehaviorArray = new ArrayList<>();
        List<String> geoBehaviorArray = new ArrayList<>();
        List<String> scanBehaviorArray = new ArrayList<>();
        try {
            // The activity and geo arrays are parsed only for logging; the decision below uses
            // just the campaign-kind list. A parse failure leaves later lists empty, and then no
            // step can match.
            sessionMActivityBehaviorArray = new JSONArray(experience.getActivityBehavior());
            for (int i = 0; i < sessionMActivityBehaviorArray.length(); i++) {
                activityBehaviorArray.add(sessionMActivityBehaviorArray.getString(i));
                Logger.log("sessionMActivityBehaviorArray.getString(" + i + ") :: " + sessionMActivityBehaviorArray.getString(i));
            }

            sessionMGeoBehaviorArray = new JSONArray(experience.getGeoBehavior());
            for (int i = 0; i < sessionMGeoBehaviorArray.length(); i++) {
                geoBehaviorArray.add(sessionMGeoBehaviorArray.getString(i));
                Logger.log("sessionMGeoBehaviorArray.getString(" + i + ") :: " + sessionMGeoBehaviorArray.getString(i));
            }

            sessionMScanBehaviorArray = new JSONArray(experience.getCampaignKind());
            for (int i = 0; i < sessionMScanBehaviorArray.length(); i++) {
                scanBehaviorArray.add(sessionMScanBehaviorArray.getString(i));
                Logger.log("sessionMScanBehaviorArray.getString(" + i + ") :: " + sessionMScanBehaviorArray.getString(i));
            }
        } catch (JSONException e) {
            Logger.log(" Exception while parsing the sessionM List :: " + e);
        }

        // stepEntity is overwritten with every qualified step visited. On a true result it is the
        // matching step; on false it is the last qualified step, or unchanged if there was none.
        for (StepsEntity step : steps) {
            String id = step.getId();
            String status = step.getStatus();
            if (status.equals("qualified")) {
                this.stepEntity = step;
                if (scanBehaviorArray.contains(id)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Replaces one URLSpan with a ClickableSpan over the same range and flags. A tap launches an
     * ACTION_VIEW intent for the span's URL.
     */
    private void linkifySpan(SpannableStringBuilder builder, URLSpan span) {
        int start = builder.getSpanStart(span);
        int end = builder.getSpanEnd(span);
        int flags = builder.getSpanFlags(span);
        ClickableSpan clickable = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                String url = span.getURL();
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            }
        };
        builder.setSpan(clickable, start, end, flags);
        builder.removeSpan(span);
    }

    /**
     * The spans are gathered into an array before any are replaced, so swapping them in the
     * builder does not disturb the loop. LinkMovementMethod is what makes the new clickable spans
     * respond to taps.
     */
    private void setLinkedText(TextView textView, CharSequence sequence) {
        SpannableStringBuilder builder = new SpannableStringBuilder(sequence);
        URLSpan[] urls = builder.getSpans(0, sequence.length(), URLSpan.class);
        for (URLSpan span : urls) {
            linkifySpan(builder, span);
        }
        textView.setText(builder);
        textView.setLinkTextColor(getColor(R.color.coke_red));
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Runs ExperienceCache.prefetch off the main thread. It reads campaignPermaLink when the task
     * runs, not when it was created.
     */
    @SuppressLint("StaticFieldLeak")
    private class PrefetchTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... voids) {
            ExperienceCache.prefetch(campaignPermaLink);
            return null;
        }

    }

    @SuppressLint("StaticFieldLeak")
    private class ExperienceLoadTask extends AsyncTask<Void, Void, ExperienceEntity> {
        private final String permalink;

        ExperienceLoadTask(String permalink) {
            this.permalink = permalink;
        }

        protected ExperienceEntity loadExperience(Void... voids) {
            final ExperienceEntity experience = ExperienceApi.fetch(permalink, true);
            return experience;
        }

        /**
         * A non-null result only confirms the download. The screen is rebuilt by reloading from
         * the local store under downloadPermaLink, not from the returned object.
         */
        protected void onLoaded(ExperienceEntity experience) {
            super.onPostExecute(experience);
            hideProgress();
            if (experience != null) {
                campaignPermaLink = downloadPermaLink;
                ProgramDetailsActivity.this.loadExperience();
            } else {
                setNetworkErrorVisible(true);
            }
        }

        @Override
        protected ExperienceEntity doInBackground(Void... voids) {
            return loadExperience(voids);
        }

        @Override
        protected void onPostExecute(ExperienceEntity experienceEntity) {
            onLoaded(experienceEntity);
        }
    }

    /**
     * startLoad's string argument is used as the permalink for the background fetch. Errors are
     * posted with runOnUiThread before progress and error views are touched.
     */
    private class ExperienceDownloadListener implements ApiCallback2 {
        @Override
        public void startLoad(String response) {
            final ExperienceLoadTask task = new ExperienceLoadTask(response);
            task.execute();
        }

        @Override
        public void onProgress(int pos) {

        }

        @Override
        public void onFinished() {

        }

        @Override
        public void onRequestError(int statusCode, String message) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    hideProgress();
                    setNetworkErrorVisible(true);
                }
            });
        }
    }

    /**
     * Reacts to the enrollment request. On load it fetches the entity on the UI thread, then
     * rebuilds actions and marks location ready; an error or null entity shows the generic network
     * snackbar.
     */
    private class ExperienceFetchListener implements ApiListener {
        @Override
        public void onExperienceLoaded(final String permalink) {
            ProgramDetailsActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    final ExperienceEntity experience = ExperienceApi.fetch(permalink, false);
                    hideProgress();
                    if (experience != null) {
                        ProgramDetailsActivity.this.experience = experience;
                        refreshActions();
                        onLocationReady();
                    } else {
                        DialogHelper.showSnackbar(ProgramDetailsActivity.this, getRootView(), getString(R.string.generic_network_error));
                    }
                }
            });
        }

        @Override
        public void onExperienceError(final int statusCode, final String message) {
            ProgramDetailsActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Analytics.getInstance().trackError("ConnectTimeOut");
                    hideProgress();
                    DialogHelper.showSnackbar(ProgramDetailsActivity.this, getRootView(), getString(R.string.generic_network_error));
                }
            });
        }

        @Override
        public void onFinished() {
        }

        @Override
        public void onProgress(int pos) {
        }
    }

    /**
     * Opens this app's details page in system settings; if no activity handles that URI, it
     * retries the same action without data.
     */
    private class AppSettingsClickListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
            try {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS));
            }
        }
    }

    /**
     * Dismisses the most recent snackbar stored by showSnackbarAction, either the pour-success or
     * the daily-limit message.
     */
    private class SnackbarDismissListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            snackbar.dismiss();
        }
    }

}
