/*
 * Collects a prize delivery address, fills it from profile data, validates each field as it is
 * typed, sends it with the order id, and then replaces the form with a congratulations panel of
 * follow-up actions. onResume refreshes the profile, and JalnozaCallback passes the result to
 * populateFromProfile. Per-field watchers set boolean validity flags. submitForm checks those
 * flags after updateFieldErrors has copied the field text into the string fields that
 * updatePrizeAddress sends. A well-formed zip starts a lookup that fills city and state. The
 * submitted flag is set only when the update succeeds; after that, onResume no longer refreshes
 * the profile and back navigation leaves the screen instead of asking for confirmation.
 */
package com.sydenex.android.ccnamobileapp.profile;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewStub;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.sydenex.android.api.callbacks.AddressUpdateCallback;
import com.sydenex.android.api.callbacks.OptInListener;
import com.sydenex.android.api.callbacks.ReceiptCallback;
import com.sydenex.android.api.callbacks.ZipLookupListener;
import com.sydenex.android.ccnamobileapp.ApplicationEx;
import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.analytics.Analytics;
import com.sydenex.android.ccnamobileapp.base.BaseActivity;
import com.sydenex.android.ccnamobileapp.common.components.DialogHelper;
import com.sydenex.android.ccnamobileapp.common.validation.TextValidationWatcher;
import com.sydenex.android.ccnamobileapp.common.validation.rules.ValidationRule;
import com.sydenex.android.ccnamobileapp.common.validation.rules.ValidationRuleFactory;
import com.sydenex.android.ccnamobileapp.config.ConfigManager;
import com.sydenex.android.ccnamobileapp.data.entity.ExperienceEntity;
import com.sydenex.android.ccnamobileapp.data.entity.OptInEntity;
import com.sydenex.android.ccnamobileapp.data.entity.RewardEntity;
import com.sydenex.android.ccnamobileapp.data.entity.StepsEntity;
import com.sydenex.android.ccnamobileapp.data.repository.RewardRepository;
import com.sydenex.android.ccnamobileapp.home.HomeActivity;
import com.sydenex.android.ccnamobileapp.home.ProgramDetailsActivity;
import com.sydenex.android.ccnamobileapp.home.callback.SessionCallback;
import com.sydenex.android.ccnamobileapp.order.OrderLookupTask;
import com.sydenex.android.ccnamobileapp.pincodeaiscanner.PinCodeLauncher;
import com.sydenex.android.ccnamobileapp.pincodeaiscanner.camera.DualScanCameraActivity;
import com.sydenex.android.ccnamobileapp.pincodeaiscanner.camera.PincodeCameraActivity;
import com.sydenex.android.ccnamobileapp.pincodeaiscanner.camera.SipNScanCameraActivity;
import com.sydenex.android.ccnamobileapp.utils.DialogUtils;
import com.sydenex.android.ccnamobileapp.utils.SessionManager;
import com.sydenex.android.debug.log.Logger;
import com.sydenex.android.network.NetworkUtils;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.squareup.picasso.Picasso;

import java.util.Arrays;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements OrderLookupTask.ScanResultListener so that an order lookup started from a view-reward
 * button on the congratulations panel reports back through onRewardLoaded.
 */
public class PartiallyRedeemedConfirmAddressActivity extends BaseActivity implements OrderLookupTask.ScanResultListener {

    /**
     * Becomes true only in SubmitCallback.onSuccess. While it is false, every onResume refreshes
     * the profile and back asks for confirmation. Once it is true, back finishes the screen and
     * opens the next destination directly.
     */
    private boolean submitted;
    /**
     * True while the opt-in progress overlay is visible. onBackPressed ignores the back key in
     * that state, so the screen cannot be left while an opt-in request is pending.
     */
    private boolean progressShowing;
    /**
     * Validity flags are written by the watchers' callbacks and read together by submitForm and
     * updateFieldErrors. They start false, so a field no watcher has reported on counts as
     * invalid. Filling a field from the profile fires its watcher, so prefilled values are judged
     * by the same rules as typed ones.
     */
    private boolean firstNameValid;
    private boolean lastNameValid;
    private boolean phoneValid;
    private boolean streetAddress1Valid;
    /**
     * Used only to decide whether the optional second street line shows an error. submitForm does
     * not include it among the flags it requires.
     */
    private boolean streetAddress2Valid;
    private boolean cityValid;
    private boolean stateValid;
    /**
     * Set true only by a successful zip lookup or directly when a stored postal code is written.
     * Passing the zip rule alone does not set it.
     */
    private boolean zipValid;
    /**
     * Chooses the analytics action recorded after a submit: "Rules Submit Address" when true,
     * "Submit Address" otherwise.
     */
    private boolean confirmAddressFromRules;
    /**
     * Drives the reward branch throughout: which extras onCreate reads, which analytics events
     * fire, which congratulations binding runs, and where back and cancel navigate.
     */
    private boolean launchedFromRewards;
    /**
     * Read only on reward launches and defaults to true when the extra is absent.
     * ViewRewardClickListener uses a false value together with an instant-win or combo contest
     * type to raise the home screen's programs flag.
     */
    private boolean instantWin;
    private boolean geoFenceCampaign;
    /**
     * When true, the play-again button is never offered, and back after submit opens home instead
     * of program details.
     */
    private boolean dontShowPlayAgain;
    private boolean comboType;
    /**
     * Raised just before a profile phone number is written, so the phone watcher reformats a bare
     * ten-character value once, for example "5551234567" becomes "(555) 123-4567". It is cleared
     * after that single use, so typed input takes the per-keystroke path.
     */
    private boolean phoneAutoFormat;
    private String rewardId;
    private String rewardName;
    private String prizeName;
    private String orderId;
    private String programImageUrl;
    private String campaignPermaLink;
    private String contestType;
    /**
     * The address, name and phone strings that submitForm sends. They come from the profile JSON
     * during population and are then overwritten from the views by updateFieldErrors before each
     * submit. They stay empty strings until either happens.
     */
    private String streetName1 = "";
    private String streetName2 = "";
    private String municipality = "";
    private String administrativeArea = "";
    private String postalCode = "";
    /**
     * Holds digits only after updateFieldErrors runs: "(555) 123-4567" is stored as "5551234567".
     */
    private String phoneNumber = "";
    /**
     * Entries of R.array.states. The same array backs the dropdown adapter and is sorted in place
     * by StateTextWatcher before each binary search.
     */
    private String[] states;
    private String givenName;
    private String familyName;
    /**
     * Filled by startCameraForEntry immediately before addCampaignExtras reads it, so that order
     * of calls is required.
     */
    private StepsEntity stepsEntity;
    private ExperienceEntity experienceEntity;
    private Snackbar snackbar;
    /**
     * Assigned only in SubmitCallback.onSuccess. The opt-in flow disables and re-enables these
     * buttons, which works only because opt-in is wired after that assignment.
     */
    private TextView firstButton;
    private TextView secondButton;
    /**
     * Captured when the menu is created so that a successful submit can hide the done action.
     */
    private MenuItem doneMenuItem;
    private TextInputLayout firstNameLayout;
    private TextInputLayout lastNameLayout;
    private TextInputLayout streetAddress1Layout;
    private TextInputLayout streetAddress2Layout;
    private TextInputLayout cityLayout;
    private TextInputLayout stateLayout;
    private TextInputLayout zipLayout;
    private TextInputLayout phoneLayout;
    private AutoCompleteTextView stateEditText;
    /**
     * Created on the first population and then detached and reattached around every later one.
     * Repeated onResume calls therefore never stack duplicate watchers on the zip field.
     */
    private TextValidationWatcher zipWatcher;
    /**
     * Validation rules built by ValidationRuleFactory from numeric codes. One name rule serves
     * both first and last name, and one street rule serves both street lines.
     */
    private final ValidationRule nameValidator = ValidationRuleFactory.create(1001);
    private final ValidationRule streetValidator = ValidationRuleFactory.create(1007);
    private final ValidationRule cityValidator = ValidationRuleFactory.create(1008);
    private final ValidationRule zipValidator = ValidationRuleFactory.create(1005);
    private final ValidationRule phoneValidator = ValidationRuleFactory.create(1006);
    private TextInputEditText firstNameEditText;
    private TextInputEditText lastNameEditText;
    private TextInputEditText zipCodeEditText;
    private TextInputEditText streetAddress1EditText;
    private TextInputEditText streetAddress2EditText;
    private TextInputEditText cityEditText;
    private TextInputEditText phoneEditText;
    /**
     * Defaults to 0 when the extra is missing. SubmitCallback treats 0 as "no stored reward to
     * delete".
     */
    private int contestId;
    private ScrollView addressScrollView;
    private OptInEntity optInEntity;
    private RelativeLayout optInSuccessLayout;
    private RelativeLayout optInLayout;
    private ImageView progressImage;
    private ImageView toolbarIcon;
    private View optInProgressBackground;
    /**
     * Comes from the reward extras or from the experience entity, and is 0 when neither supplies
     * it. It is used in the opt-in request and its analytics label.
     */
    private int surveyId;
    private ViewStub stubView;
    /**
     * Stays -1 unless the launching intent supplies TYPE_OF_SCAN. startCameraForEntry only
     * compares it with 2 when choosing the dual-scan analytics label.
     */
    private int typeOfScan = -1;
    /**
     * Defaults to -1 when absent. It appears only in analytics labels for launches that carry no
     * experience entity.
     */
    private int itemId;

    /**
     * Sets the inherited screenName field at construction, before any lifecycle method runs.
     */
    public PartiallyRedeemedConfirmAddressActivity() {
        this.screenName = "PartiallyRedeemedConfirmAddress";
    }

    /**
     * Reads the launch extras, binds the form and records the congratulations screen view. A
     * reward launch reads the reward id, contest type, instant-win flag and survey id from extras.
     * A launch carrying an experience entity takes its survey id and opt-in from that entity plus
     * the campaign extras. With neither, only the common extras are read.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_partially_redeemed_confirm_address);

        // The icon view must be found before setToolbarIcon runs, because the override writes
        // straight to this field.
        this.toolbarIcon = (ImageView)findViewById(R.id.toolbar_icon);
        setToolbarIcon(R.drawable.ic_clear);

        final Intent i = getIntent();
        comboType = i.getBooleanExtra("type_combo", false);
        confirmAddressFromRules = i.getBooleanExtra("confirmAddressFromRules", false);
        orderId = i.getStringExtra("orderId");
        programImageUrl = i.getStringExtra("program_image_constant");
        rewardName = i.getStringExtra("reward_name_constant");
        contestId = i.getIntExtra("ID_INTENT", 0);
        launchedFromRewards = i.getBooleanExtra("isThisScreenLaunchedFromRewards", false);
        prizeName = i.getStringExtra("PRIZE_NAME_TAG");
        // Passing the field itself as the default keeps -1 when the extra is absent.
        typeOfScan = i.getIntExtra("TYPE_OF_SCAN", typeOfScan);
        itemId = i.getIntExtra("ITEM_ID_TAG", -1);

        Logger.debug(" isThisScreenLaunchedFromRewards = "+launchedFromRewards);
        Logger.debug("confirmAddressFromRules = "+confirmAddressFromRules+"\n orderId = "+orderId);

        // The opt-in definition comes only from the experience entity. A launch without one leaves
        // optInEntity null, and initOptIn hands that value to PinCodeLauncher.hasOptIn as it is.
        experienceEntity = i.getParcelableExtra("EXPERIENCE_ENTITY_INTENT_TAG");
        if (experienceEntity != null) {
            optInEntity = experienceEntity.getOptIn();
        }
        // Reward extras take priority. When launchedFromRewards is true, the campaign extras are
        // not read even if an experience entity is also present.
        if (launchedFromRewards) {
            String type = i.getStringExtra("REWARD_CONTEST_INTENT");
            rewardId = i.getStringExtra("rewardId");
            contestType = i.getStringExtra("REWARD_CONTEST_TYPE_INTENT");
            String rewardKind = i.getStringExtra("REWARD_KIND_INTENT");
            instantWin = i.getBooleanExtra("REWARD_INSTANT_WIN_WIN_INTENT", true);
            surveyId = i.getIntExtra("SURVEY_ID_TAG", 0);
            Logger.debug("type = "+type+"\n contestType = "+contestType+"\n rewardKind = "+rewardKind+"\n instantWinWin = "+instantWin+"\n surveyId = "+surveyId);
        } else if (experienceEntity != null) {
            campaignPermaLink = i.getStringExtra("campaignPermaLink");
            geoFenceCampaign = i.getBooleanExtra("isGeoFenceCampaign", false);
            dontShowPlayAgain = i.getBooleanExtra("TAG_DONT_SHOW_PLAY_AGAIN", false);
            surveyId = experienceEntity.getSurveyId();
            Logger.debug("experienceEntity = " + experienceEntity + "\n campaignPermalink = " + campaignPermaLink + "\n isGeofenceCampaign = " + geoFenceCampaign + "\n dontShowPlayAgain = " + dontShowPlayAgain + "\n surveyId = " + surveyId);
        }

        // Watchers are attached here, before onResume fills the fields, so that values written
        // later during population are validated too.
        bindFormFields();

        // Records the screen view under a reward label, a sip-and-scan label or a scan label,
        // chosen by launch type and the entity's scan type. Nothing is recorded when neither
        // applies.
        if (launchedFromRewards) {
            // analytics
            Analytics.getInstance().trackRewardScreen("Reward Detail-{{REWARD_NAME}}-congratulations", rewardId);
        } else if (experienceEntity != null) {
            // analytics
            String campaignName = experienceEntity.getCampaignName();
            if (PinCodeLauncher.isSipNScan(experienceEntity.getScanType())) {
                Analytics.getInstance().trackScanScreen("SipNScan-{{CampaignName}}-congratulations", campaignName);
            } else {
                Analytics.getInstance().trackScanScreen("Scan-{{CampaignName}}-congratulations", campaignName);
            }
        }

        // Bound last. Only scrollToView and initOptIn use these views, and both run after onCreate
        // returns.
        addressScrollView = (ScrollView)findViewById(R.id.address_scroll_view);
        stubView = findViewById(R.id.stub);
    }

    /**
     * Does nothing unless PinCodeLauncher.hasOptIn accepts optInEntity. Otherwise it inflates the
     * stub and wires the opt-in button. The overlay views it looks up exist only after that
     * inflation, which is why showProgress and hideProgress work only once this has run.
     */
    private void initOptIn() {
        if (PinCodeLauncher.hasOptIn(optInEntity)) {
            PinCodeLauncher.inflateStub(stubView);
            // bind views
            TextView optIn = (TextView)findViewById(R.id.opt_in); // Opt In button
            optInProgressBackground = findViewById(R.id.optin_progress_background);
            progressImage = (ImageView)findViewById(R.id.optin_progress_image);
            TextView optInDescription = (TextView)findViewById(R.id.opt_in_description); // Opt In description
            PinCodeLauncher.setOptInDescription(optInDescription, optInEntity.getDescription(), this);
            optInSuccessLayout = (RelativeLayout)findViewById(R.id.opt_in_success_layout); // Opt In success layout
            optInLayout = (RelativeLayout)findViewById(R.id.opt_in_layout); // Opt In layout
            optIn.setOnClickListener(new View.OnClickListener() {
                // opt in button click
                @Override
                public void onClick(View v) {
                    // The object returned here is read at click time, not when the panel is built,
                    // and supplies the uuid sent with the request.
                    com.jalnoza.android.capture.e user = com.jalnoza.android.a.o();
                    // The question id is used twice: as the answer id in the request and in the
                    // analytics label.
                    final String answerId = String.valueOf(optInEntity.getQuestionId());
                    // Analytics.formatLabel fills both placeholders in the template from surveyId
                    // and answerId before the event is tracked.
                    String label = Analytics.formatLabel("OptIn-{{SurveyID}}-{{QuestionID}}",
                            String.valueOf(surveyId), answerId, null);
                    Analytics.getInstance().trackEvent(label);
                    // The click is tracked even when offline; only the request itself needs a
                    // network.
                    if (NetworkUtils.isNetworkAvailable(PartiallyRedeemedConfirmAddressActivity.this)) {
                        // While the request is pending, both congratulation buttons and the close
                        // icon are disabled and tinted grey. OptInCallback restores them on both
                        // success and error, so the screen cannot stay locked after a reply.
                        PinCodeLauncher.setButtonsEnabled(firstButton, secondButton, false, PartiallyRedeemedConfirmAddressActivity.this);
                        toolbarIcon.setEnabled(false);
                        toolbarIcon.setImageTintList(getResources().getColorStateList(R.color.coke_permissions_gray));
                        // Sets progressShowing, which makes onBackPressed ignore the back key
                        // until hideProgress clears it.
                        showProgress();
                        String accessToken = com.jalnoza.android.a.q();
                        String uuid = user.optString("uuid");
                        ApplicationEx.instance.getApiClient().optIn(accessToken,
                                uuid,
                                "YOUR_API_KEY",
                                String.valueOf(surveyId),
                                answerId, new OptInCallback());
                    } else {
                        // When offline, only an error event and a message follow. Nothing is
                        // disabled, so the button can be tapped again.
                        Analytics.getInstance().trackError("Network error");
                        DialogHelper.showMessage(PartiallyRedeemedConfirmAddressActivity.this,
                                getSnackbarAnchor(),
                                getString(R.string.network_error_message));
                    }
                }
            });
        }
    }

    /**
     * Requires initOptIn to have bound the overlay views, and requires the progress image's
     * background to be an AnimationDrawable for the cast to succeed. The flag is set before the
     * animation starts.
     */
    protected void showProgress() {
        optInProgressBackground.setVisibility(View.VISIBLE);
        progressShowing = true;
        progressImage.setVisibility(View.VISIBLE);
        ((AnimationDrawable) progressImage.getBackground()).start();
    }

    /**
     * Posts its work to the UI thread because it is called from callback code. It undoes each step
     * of showProgress and then clears progressShowing so that back works again.
     */
    protected void hideProgress() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                optInProgressBackground.setVisibility(View.GONE);
                progressImage.setVisibility(View.GONE);
                ((AnimationDrawable) progressImage.getBackground()).stop();
                progressShowing = false;
            }
        });
    }

    /**
     * Until a submit succeeds, every return to the screen refreshes the profile when online, and
     * population happens later in JalnozaCallback.onSessionLoaded. Offline, it populates right
     * away from the profile data already available and shows a network message with a dismiss
     * action.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (!submitted) {
            if (NetworkUtils.isNetworkAvailable(PartiallyRedeemedConfirmAddressActivity.this)) {
                showLoading();
                fetchUserProfile();
            } else {
                populateFromProfile();
                snackbar = DialogHelper.showSnackbar(this, findViewById(R.id.root_layout), getString(R.string.network_error_message),
                        getString(R.string.generic_ok), new NoOpClickListener());
            }
        }
    }

    /**
     * Also re-run from JalnozaCallback after a session refresh, so one callback class handles both
     * the first attempt and the retry.
     */
    private void fetchUserProfile() {
        profileManager.refreshProfile(new JalnozaCallback());
    }

    /**
     * Shows the icon and routes taps to onBackPressed, so the close icon follows the same
     * three-way back logic as the system back key.
     */
    @Override
    protected void setToolbarIcon(int iconResId) {
        toolbarIcon.setImageResource(iconResId);
        toolbarIcon.setVisibility(View.VISIBLE);
        toolbarIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PartiallyRedeemedConfirmAddressActivity.this.onBackPressed();
            }
        });
    }


    /**
     * Attaches a watcher to every field except zip. Name, city and street fields use
     * TextValidationWatcher with a rule and a callback that stores the result and refreshes the
     * form, while phone and state use their own watchers. Zip is wired later in
     * populateFromProfile, after the stored postal code is written, so that writing it does not
     * start a lookup.
     */
    private void bindFormFields() {
        firstNameLayout = (TextInputLayout)findViewById(R.id.first_name_edit_text_layout);
        firstNameEditText = (TextInputEditText)findViewById(R.id.first_name_edit_text);
        TextValidationWatcher firstWatcher = new TextValidationWatcher(nameValidator,
                new FirstNameValidListener());
        firstNameEditText.addTextChangedListener(firstWatcher);

        lastNameLayout = (TextInputLayout)findViewById(R.id.last_name_edit_text_layout);
        lastNameEditText = (TextInputEditText)findViewById(R.id.last_name_edit_text);
        TextValidationWatcher lastWatcher = new TextValidationWatcher(nameValidator,
                new LastNameValidListener());
        lastNameEditText.addTextChangedListener(lastWatcher);

        phoneLayout = (TextInputLayout) findViewById(R.id.phone_number_edit_text_layout);
        phoneEditText = (TextInputEditText)findViewById(R.id.confirm_address_ph_number_et);
        phoneEditText.addTextChangedListener(new PhoneNumberWatcher());

        cityLayout = (TextInputLayout) findViewById(R.id.city_text_input_layout);
        cityEditText = (TextInputEditText)findViewById(R.id.city_edit_text);
        TextValidationWatcher cityWatcher = new TextValidationWatcher(cityValidator,
                new CityValidListener());
        cityEditText.addTextChangedListener(cityWatcher);

        stateLayout = (TextInputLayout) findViewById(R.id.state_text_input_layout);
        stateEditText = (AutoCompleteTextView) findViewById(R.id.state_edit_text);
        // The state field is an autocomplete backed by the states array. Its watcher accepts only
        // text that exactly matches an entry.
        stateEditText.addTextChangedListener(new StateTextWatcher());
        states = getResources().getStringArray(R.array.states);
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, states);
        arrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        stateEditText.setAdapter(arrayAdapter);

        streetAddress1Layout = (TextInputLayout)findViewById(R.id.street_address1_input_layout);
        streetAddress1EditText = (TextInputEditText) findViewById(R.id.confirm_address_st_address1_et);
        TextValidationWatcher streetAddress1Watcher = new TextValidationWatcher(streetValidator,
                new StreetAddress1ValidListener());
        streetAddress1EditText.addTextChangedListener(streetAddress1Watcher);

        streetAddress2Layout = (TextInputLayout)findViewById(R.id.street_address2_input_layout);
        streetAddress2EditText = (TextInputEditText) findViewById(R.id.confirm_address_st_address2_et);
        TextValidationWatcher streetAddress2Watcher = new TextValidationWatcher(streetValidator,
                new StreetAddress2ValidListener());
        streetAddress2EditText.addTextChangedListener(streetAddress2Watcher);

        zipLayout = (TextInputLayout) findViewById(R.id.zip_code_text_input_layout);
        zipCodeEditText = (TextInputEditText) findViewById(R.id.confirm_address_zip_code_et);
    }

    /**
     * Writes profile values into the form and the matching string fields, then attaches the zip
     * watcher and refreshes the error labels. Nothing happens when no profile object is available.
     * Each setText fires that field's watcher (zip excepted), and each cursor is moved to the end
     * of its value.
     */
    private void populateFromProfile() {
        com.jalnoza.android.capture.e user = com.jalnoza.android.a.o();
        if (user != null) {
            // The zip watcher is detached while the profile values are written.
            zipCodeEditText.removeTextChangedListener(zipWatcher);
            try {
                // optString renders a JSON null as the word "null", which this check rejects. A
                // missing key yields an empty string, which is still written.
                if (user.optString("givenName") != null &&
                        !user.optString("givenName").equalsIgnoreCase("null")) {
                    givenName = user.optString("givenName");
                    firstNameEditText.setText(givenName);
                    firstNameEditText.setSelection(firstNameEditText.getText().length());
                }

                if (user.optString("familyName") != null &&
                        !user.optString("familyName").equalsIgnoreCase("null")) {
                    familyName = user.optString("familyName");
                    lastNameEditText.setText(familyName);
                    lastNameEditText.setSelection(lastNameEditText.getText().length());
                }

                JSONArray phoneNumbers =
                        user.optJSONArray("phoneNumbers");
                // DialogUtils.getPhoneNumber chooses the value from the array. phoneAutoFormat is
                // raised before setText so that the phone watcher formats this one value.
                if (phoneNumbers != null && phoneNumbers.length() > 0) {
                    phoneNumber = DialogUtils.getPhoneNumber(phoneNumbers);
                    if (TextUtils.isEmpty(phoneNumber) == false) {
                        phoneAutoFormat = true;
                        phoneEditText.setText(phoneNumber);
                        phoneEditText.setSelection(phoneEditText.getText().length());
                    }
                }

                // optJSONObject is checked first because getJSONObject throws for a missing or
                // non-object value.
                if (user.optJSONObject("mailingAddress") != null) {
                    JSONObject addressJson = user.getJSONObject("mailingAddress");

                    if (addressJson != null) {
                        // Each address key is read only if present. A stored "null" or empty value
                        // still lands in the string field, but is not shown in the view;
                        // updateFieldErrors later replaces it with the view's text.
                        if (addressJson.has("streetName1")) {
                            streetName1 = addressJson.getString("streetName1");
                            if (!TextUtils.isEmpty(streetName1) && !"null".equalsIgnoreCase(streetName1)) {
                                streetAddress1EditText.setText(streetName1);
                                streetAddress1EditText.setSelection(streetAddress1EditText.getText().length());
                            }
                        }

                        if (addressJson.has("streetName2")) {
                            streetName2 = addressJson.getString("streetName2");
                            if (!TextUtils.isEmpty(streetName2) && !"null".equalsIgnoreCase(streetName2)) {
                                streetAddress2EditText.setText(streetName2);
                                streetAddress2EditText.setSelection(streetAddress2EditText.getText().length());
                            }
                        }

                        if (addressJson.has("municipality")) {
                            municipality = addressJson.getString("municipality");
                            if (!TextUtils.isEmpty(municipality) && !"null".equalsIgnoreCase(municipality)) {
                                cityEditText.setText(municipality);
                                cityEditText.setSelection(cityEditText.getText().length());
                            }
                        }

                        if (addressJson.has("administrativeArea")) {
                            administrativeArea = addressJson.getString("administrativeArea");
                            if (!TextUtils.isEmpty(administrativeArea) && !"null".equalsIgnoreCase(administrativeArea)) {
                                // A stored state is shown and the field is locked, the same way a
                                // successful zip lookup locks it.
                                stateEditText.setText(administrativeArea);
                                stateEditText.setEnabled(false);
                                stateEditText.setSelection(stateEditText.getText().length());
                            }
                        }

                        // Here the "null" check comes before assignment, so postalCode keeps its
                        // earlier value when the stored code is null. Because the zip watcher is
                        // detached, zipValid is set directly instead of through a lookup.
                        if (addressJson.has("postalCode") &&
                                addressJson.optString("postalCode").equalsIgnoreCase("null") == false) {
                            postalCode = addressJson.getString("postalCode");
                            if (!TextUtils.isEmpty(postalCode)) {
                                zipCodeEditText.setText(postalCode);
                                zipCodeEditText.setSelection(zipCodeEditText.getText().length());
                                zipValid = true;
                            }
                        }
                    }
                }
            } catch (JSONException jsonException) {
                // no op
            }

            // Done on the zip keyboard submits the form. This is re-set on every population,
            // replacing the previous listener rather than adding a second one.
            setEditorActionListener(zipCodeEditText);
            // Built once and reused, so the remove call above always targets the same watcher
            // instance.
            if (zipWatcher == null) {
                zipWatcher = new TextValidationWatcher(zipValidator,
                        new ZipCodeFocusListener());
            }
            zipCodeEditText.addTextChangedListener(zipWatcher);
            // Shows error labels immediately after population, so fields the profile could not
            // fill appear flagged at once.
            updateFieldErrors();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.check_filter, menu);
        // Kept so that SubmitCallback can hide the done action when the address is accepted.
        doneMenuItem = menu.findItem(R.id.action_done);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Strips every non-digit, for example "(555) 123-4567" becomes "5551234567". This is the form
     * updateFieldErrors stores and the request sends.
     */
    private String getPhoneDigits() {
        CharSequence phone = phoneEditText.getText();
        return phone.toString().replaceAll("\\D", "");
    }

    /**
     * Up navigation goes to confirmExit. The done action records a submit event and calls
     * submitForm, then still falls through to the superclass result.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            confirmExit();
            return true;
        } else if (item.getItemId() == R.id.action_done) {
            // analytics
            if (launchedFromRewards) {
                Analytics.getInstance().trackRewardEvent("Reward Detail-{{REWARD_NAME}}-Congratulations Submit", rewardId);
            } else if (experienceEntity != null) {
                if (PinCodeLauncher.isSipNScan(experienceEntity.getScanType())) {
                    Analytics.getInstance().trackCampaignEvent("SipNScan-{{CampaignName}}-Congratulations Submit", experienceEntity.getCampaignName());
                } else {
                    Analytics.getInstance().trackCampaignEvent("Scan-{{CampaignName}}-Congratulations Submit", experienceEntity.getCampaignName());
                }
            }
            submitForm();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Hides the keyboard first in every case. While the opt-in overlay shows, the key is ignored.
     * Before a successful submit, it records a cancel event and asks for confirmation. After
     * submit, it finishes the screen and opens the rewards home for reward launches, program
     * details when the entity allows another play and play-again is not suppressed, or home
     * otherwise.
     */
    @Override
    public void onBackPressed() {
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(zipCodeEditText.getWindowToken(), 0);

        if (progressShowing) {
            // do nothing
        } else if (!submitted) {
            // analytics
            if (launchedFromRewards) {
                Analytics.getInstance().trackRewardEvent("Reward Detail-{{REWARD_NAME}}-Congratulations Submit", rewardId);
            } else if (experienceEntity != null) {
                if (PinCodeLauncher.isSipNScan(experienceEntity.getScanType())) {
                    Analytics.getInstance().trackCampaignEvent("SipNScan-{{CampaignName}}-Congratulations Cancel", experienceEntity.getCampaignName());
                } else {
                    Analytics.getInstance().trackCampaignEvent("Scan-{{CampaignName}}-Congratulations Cancel", experienceEntity.getCampaignName());
                }
            }
            confirmExit();
        } else {
            finish();
            if (launchedFromRewards) {
                openProfileHome();
            } else if (experienceEntity != null) {
                if (PinCodeLauncher.canPlayAgain(experienceEntity) && !dontShowPlayAgain) {
                    openProgramDetails();
                } else {
                    openHome();
                }
            } else {
                openHome();
            }
        }
    }

    /**
     * Reopens program details for the same campaign. CLEAR_TOP brings an existing instance forward
     * instead of stacking a new one.
     */
    private void openProgramDetails() {
        final Intent i = new Intent(this, ProgramDetailsActivity.class);
        i.putExtra("campaignPermaLink", campaignPermaLink);
        i.putExtra("isGeoFenceCampaign", geoFenceCampaign);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }

    /**
     * When shouldSkipDialog reports true, it returns with no dialog and no navigation. Otherwise
     * the yes and no listeners decide between leaving and staying.
     */
    private void confirmExit() {
        if (shouldSkipDialog()) {
            return;
        }
        DialogUtils.showConfirmDialog(this, getString(R.string.are_you_sure),
                getString(R.string.partial_confirm_address_alert_message),
                getString(R.string.yes), new CancelYesListener(),
                getString(R.string.no), new CancelNoListener(), true);
    }

    @Override
    protected String getScreenTitle() {
        return getString(R.string.pincode_confirmation_title);
    }

    @Override
    protected String getSubtitle() {
        return null;
    }

    @Override
    protected boolean isNavigationEnabled() {
        return false;
    }

    /**
     * Hides the keyboard and stops with a snackbar when offline. It then runs updateFieldErrors,
     * which must come first because the request sends the string fields it refreshes. When the
     * seven required flags all hold and a profile object is available, it shows loading and calls
     * updatePrizeAddress, whose reply arrives in SubmitCallback. Otherwise it scrolls to the first
     * invalid field.
     */
    @Override
    protected void submitForm() {
        InputMethodManager inputManager = (InputMethodManager) getSystemService(
                Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(zipCodeEditText.getWindowToken(), 0);

        if (!NetworkUtils.isNetworkAvailable(PartiallyRedeemedConfirmAddressActivity.this)) {
            snackbar = DialogHelper.showSnackbar(PartiallyRedeemedConfirmAddressActivity.this,
                    findViewById(R.id.root_layout),
                    getString(R.string.network_error_message),
                    getString(R.string.generic_ok),
                    new NoOpClickListener());

            return;
        }

        updateFieldErrors();

        // The second street line is not required here. Its error label is informational only.
        if (firstNameValid && lastNameValid && zipValid && cityValid && stateValid
                && streetAddress1Valid && phoneValid) {
            com.jalnoza.android.capture.e user = com.jalnoza.android.a.o();
            // With no profile object, no request is made, yet the submit action below is still
            // recorded.
            if (user != null) {
                showLoading();
                String accessToken = com.jalnoza.android.a.q();
                String uuid = user.optString("uuid");
                ApplicationEx.instance.getApiClient().updatePrizeAddress(accessToken,
                        uuid,
                        "YOUR_API_KEY",
                        orderId,
                        phoneNumber,
                        givenName,
                        familyName,
                        streetName1,
                        streetName2,
                        municipality,
                        administrativeArea,
                        postalCode,
                        new SubmitCallback());
            }

            // analytics
            String label = confirmAddressFromRules ? "Rules Submit Address" : "Submit Address";
            Analytics.getInstance().trackAction(label);
        } else {
            // scroll to the first invalid field
            View view = !firstNameValid ? firstNameLayout : !lastNameValid ? lastNameLayout :
                    !phoneValid ? phoneLayout : !streetAddress1Valid ? streetAddress1Layout :
                    !cityValid ? cityLayout : !stateValid ? stateLayout : zipLayout;
            scrollToView(view);
        }
    }

    /**
     * Posting to the scroll view's queue runs the scroll after the current message, once the error
     * labels just set have been laid out. It scrolls to the view's bottom edge within its parent
     * and then focuses the view.
     */
    private void scrollToView(final View view) {
        addressScrollView.post(new Runnable() {
            public void run() {
                addressScrollView.smoothScrollTo(0, view.getBottom());
                view.requestFocus();
            }
        });
    }

    /**
     * Copies each view's text into its string field, skipping any view whose text is null, and
     * stores the phone as digits only. It then sets or clears each layout's error from its
     * validity flag. It does not change the flags; those come only from the watchers and the zip
     * lookup.
     */
    private void updateFieldErrors() {
        // copy the current field values and show the validation errors
        if (firstNameEditText.getText() != null) {
            givenName = firstNameEditText.getText().toString();
        }
        if (lastNameEditText.getText() != null) {
            familyName = lastNameEditText.getText().toString();
        }
        if (streetAddress1EditText.getText() != null) {
            streetName1 = streetAddress1EditText.getText().toString();
        }
        if (streetAddress2EditText.getText() != null) {
            streetName2 = streetAddress2EditText.getText().toString();
        }
        if (zipCodeEditText.getText() != null) {
            postalCode = zipCodeEditText.getText().toString();
        }
        if (cityEditText.getText() != null) {
            municipality = cityEditText.getText().toString();
        }
        if (stateEditText.getText() != null) {
            administrativeArea = stateEditText.getText().toString();
        }

        phoneNumber = getPhoneDigits();

        if (firstNameValid == false) {
            firstNameLayout.setError(getString(R.string.account_first_name_not_valid));
        } else {
            firstNameLayout.setError(null);
        }

        if (lastNameValid == false) {
            lastNameLayout.setError(getString(R.string.account_last_name_not_valid));
        } else {
            lastNameLayout.setError(null);
        }

        if (stateValid == false) {
            stateLayout.setError(getString(R.string.account_state_not_valid));
        } else {
            stateLayout.setError(null);
        }

        if (cityValid == false) {
            cityLayout.setError(getString(R.string.account_city_not_valid));
        } else {
            cityLayout.setError(null);
        }

        if (zipValid == false) {
            zipLayout.setError(getString(R.string.account_zip_code_not_valid));
        } else {
            zipLayout.setError(null);
        }

        if (streetAddress1Valid == false) {
            streetAddress1Layout.setError(getString(R.string.account_street_name_1_not_valid));
        } else {
            streetAddress1Layout.setError(null);
        }

        // The second street line is optional: an empty value always clears its error, and a
        // non-empty one is flagged only when its rule failed.
        if (!TextUtils.isEmpty(streetName2) && streetAddress2Valid == false) {
            streetAddress2Layout.setError(getString(R.string.account_street_name_2_not_valid));
        } else {
            streetAddress2Layout.setError(null);
        }

        if (phoneValid == false) {
            phoneLayout.setError(getString(R.string.account_phone_number_not_valid));
        } else {
            phoneLayout.setError(null);
        }
    }

    /**
     * Handles only the Done action. Returning false for other actions leaves them to the default
     * handling.
     */
    private void setEditorActionListener(final TextInputEditText field) {
        field.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (actionId) {
                    case EditorInfo.IME_ACTION_DONE:
                        submitForm();
                        return true;
                    default:
                        return false;
                }
            }
        });
    }

    /**
     * Every validity callback ends here, and this forwards to the inherited onFormChanged.
     */
    private void refreshValidation() {
        onFormChanged();
    }

    /**
     * Disables the zip field and shows loading until ZipLookupCallback answers. Both success and
     * error re-enable the field, so it cannot be edited mid-lookup.
     */
    private void lookupZip(String zipCode) {
        zipCodeEditText.setEnabled(false);
        showLoading();
        ApplicationEx.getInstance().getApiClient().lookupZip(zipCode, "YOUR_API_KEY", new ZipLookupCallback());
    }

    /**
     * Records a cancel-no event and closes the dialog. The form and its state stay as they were.
     */
    private class CancelNoListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // analytics
            if (launchedFromRewards) {
                Analytics.getInstance().trackRewardEvent("Reward Detail-{{REWARD_NAME}}-Congratulations Submit", rewardId);
            } else if (experienceEntity != null){
                if (PinCodeLauncher.isSipNScan(experienceEntity.getScanType())) {
                    Analytics.getInstance().trackCampaignEvent("SipNScan-{{CampaignName}}-Congratulations Cancel No", experienceEntity.getCampaignName());
                } else {
                    Analytics.getInstance().trackCampaignEvent("Scan-{{CampaignName}}-Congratulations Cancel No", experienceEntity.getCampaignName());
                }
            }
            dialog.dismiss();
        }
    }

    /**
     * Finishes this screen before starting the next one. Reward launches go to the rewards home;
     * other launches record a cancel-yes event, mark the app state for refresh and go home.
     */
    private class CancelYesListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            finish();
            if (launchedFromRewards) {
                Analytics.getInstance().trackRewardEvent("Reward Detail-{{REWARD_NAME}}-Congratulations Submit", rewardId);
                openProfileHome();
            } else {
                if (experienceEntity != null) {
                    if (PinCodeLauncher.isSipNScan(experienceEntity.getScanType())) {
                        Analytics.getInstance().trackCampaignEvent("SipNScan-{{CampaignName}}-Congratulations Cancel Yes", experienceEntity.getCampaignName());
                    } else {
                        Analytics.getInstance().trackCampaignEvent("Scan-{{CampaignName}}-Congratulations Cancel Yes", experienceEntity.getCampaignName());
                    }
                }
                appState.setRefreshRequired(true);
                openHomeAfterCancel();
            }
        }
    }

    /**
     * Receives the profile refresh result. The same object is also passed to SessionManager when a
     * session refresh is needed, so one class handles both the first fetch and the retry.
     */
    private class JalnozaCallback implements SessionCallback, com.jalnoza.android.a.a_2 {
        @Override
        public void onSessionLoaded(JSONObject response) {
            // Posted to the UI thread because population and hiding the loader touch views.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    hideLoading();
                    populateFromProfile();
                }
            });
        }

        /**
         * Records a timeout error. When failData.b.b equals 401, it asks SessionManager for a
         * session refresh with this callback. For any other value, it hides loading and shows a
         * timeout message.
         */
        @Override
        public void a(com.jalnoza.android.a.a_2.a_3 failData) {
            Analytics.getInstance().trackError("ConnectTimeOut");
            if (failData.b.b == 401) {
                SessionManager.getInstance().refreshSession(this);
            } else {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                        String message = getString(R.string.error_message_connection_time_out);
                        snackbar = DialogHelper.showSnackbar(PartiallyRedeemedConfirmAddressActivity.this,
                                findViewById(R.id.root_layout),
                                message,
                                getString(R.string.generic_ok),
                                new NoOpClickListener());
                    }
                });
            }
        }

        /**
         * Reached through the session-refresh path. It fetches the profile again on the UI thread,
         * which leads back to onSessionLoaded or one of the failure methods.
         */
        @Override
        public void a(String url, String token) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    fetchUserProfile();
                }
            });
        }

        /**
         * Hides loading before handing the error to the inherited onSessionError.
         */
        @Override
        public void a(final com.jalnoza.android.capture.b jalnoZaError) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    hideLoading();
                    onSessionError();
                }
            });
        }
    }

    /**
     * Records an event with the campaign name, or with itemId when there is no entity, then opens
     * home. openHome raises the programs or summer flag depending on whether an entity is present.
     */
    private class DiscoverProgramsClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (experienceEntity != null) {
                // analytics
                Analytics.getInstance().trackCampaignEvent("{{CampaignName}}-Discover Programs", experienceEntity.getCampaignName());
            } else {
                Analytics.getInstance().trackItemEvent("Confirmation-Summer-{{ItemID}}-Discover Summer", String.valueOf(itemId));
            }
            openHome();
        }
    }

    /**
     * Attached only when an experience entity exists, which the analytics call and
     * startCameraForEntry both rely on.
     */
    private class PlayAgainClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {

            // analytics
            Analytics.getInstance().trackCampaignEvent("{{CampaignName}}-Enter Again", experienceEntity.getCampaignName());

            startCameraForEntry();
        }
    }

    /**
     * Raises the home screen's rewards flag. Without an order id it simply opens home. With one,
     * it fetches order history while online, and the result goes through OrderLookupCallback to
     * OrderLookupTask and finally onRewardLoaded.
     */
    private class ViewRewardsClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // analytics
            if (experienceEntity != null) {
                Analytics.getInstance().trackCampaignEvent("{{CampaignName}}-View Rewards", experienceEntity.getCampaignName());
            }

            HomeActivity.showRewards = true;
            if (TextUtils.isEmpty(orderId)) {
                openHome();
            } else {
                if (experienceEntity != null) {
                    // analytics
                    Analytics.getInstance().trackOrderEvent("{{CampaignName}}-{{OrderID}}-View Reward", experienceEntity.getCampaignName(), orderId);
                } else {
                    // analytics
                    Analytics.getInstance().trackCampaignEvent("Confirmation-Summer-[[ItemID]]-View Rewards", String.valueOf(itemId));
                }

                // Loading stays visible until onRewardLoaded or the lookup error path hides it.
                if (NetworkUtils.isNetworkAvailable(PartiallyRedeemedConfirmAddressActivity.this)) {
                    showLoading();
                    // make orderLookup call
                    final OrderLookupCallback receiptCallback = new OrderLookupCallback();
                    PinCodeLauncher.fetchOrderHistory(receiptCallback);
                } else {
                    Analytics.getInstance().trackError("Network error");
                    DialogHelper.showSnackbar(PartiallyRedeemedConfirmAddressActivity.this,
                            findViewById(R.id.root_layout),
                            getString(R.string.network_error_message),
                            getString(R.string.generic_ok),
                            new NoOpClickListener());
                }
            }
        }
    }

    /**
     * Stores the city rule's result and refreshes the form. Writing the city from a zip lookup
     * also reaches here.
     */
    private class CityValidListener implements TextValidationWatcher.ValidationCallback {
        @Override
        public void onValidationResult(boolean valid) {
            cityValid = valid;
            refreshValidation();
        }
    }

    private class FirstNameValidListener implements TextValidationWatcher.ValidationCallback {
        @Override
        public void onValidationResult(boolean valid) {
            firstNameValid = valid;
            refreshValidation();
        }
    }

    private class LastNameValidListener implements TextValidationWatcher.ValidationCallback {
        @Override
        public void onValidationResult(boolean valid) {
            lastNameValid = valid;
            refreshValidation();
        }
    }

    /**
     * Supplies the action listener that snackbars and messages require when no further action is
     * needed.
     */
    private class NoOpClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Do nothing
        }
    }

    /**
     * Validates on every change and inserts formatting as digits are typed. Each setText inside
     * afterTextChanged re-enters this watcher with the new length, which is how a single keystroke
     * can add two formatting characters.
     */
    private class PhoneNumberWatcher implements TextWatcher{

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The rule sees the field's full text, formatting characters included, not the
            // digits-only value that is sent.
            phoneValid = phoneValidator.isValid(s.toString());
            refreshValidation();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            if (phoneEditText.getText() != null) {
                String phoneNumber = phoneEditText.getText().toString();
                int textLength = phoneEditText.getText().length();

                // Returning on a trailing space stops re-insertion while deleting backwards. For
                // example, deleting to "(555) " does not add another space.
                if (phoneNumber.endsWith(" ")) {
                    return;
                }

                // The first typed character gets an opening parenthesis before it: "5" becomes
                // "(5".
                if (textLength == 1) {
                    if (!phoneNumber.contains("(")) {
                        phoneNumber = new StringBuilder(phoneNumber).insert(phoneNumber.length()-1, "(").toString();
                        phoneEditText.setText(phoneNumber);
                        phoneEditText.setSelection(phoneEditText.getText().length());
                    }
                } else if (textLength == 5) {
                    if (!phoneNumber.contains(")")) {
                        phoneNumber = new StringBuilder(phoneNumber).insert(phoneNumber.length()-1, ")").toString();
                        phoneEditText.setText(phoneNumber);
                        phoneEditText.setSelection(phoneEditText.getText().length());
                    }
                } else if (textLength == 6) {
                    phoneNumber = new StringBuilder(phoneNumber).insert(phoneNumber.length()-1, " ").toString();
                    phoneEditText.setText(phoneNumber);
                    phoneEditText.setSelection(phoneEditText.getText().length());
                } else if (textLength == 10) {
                    if (phoneAutoFormat) {
                        // Slices the ten characters 3-3-4: "5551234567" becomes "(555) 123-4567".
                        phoneNumber = "(" + phoneNumber.substring(0,3) + ")" +
                                " " + phoneNumber.substring(3,6) + "-" +
                                phoneNumber.substring(6,10);
                        phoneEditText.setText(phoneNumber);
                        phoneEditText.setSelection(phoneEditText.getText().length());
                        phoneAutoFormat = false;
                    } else if (!phoneNumber.contains("-")){
                        phoneNumber = new StringBuilder(phoneNumber).insert(phoneNumber.length()-1, "-").toString();
                        phoneEditText.setText(phoneNumber);
                        phoneEditText.setSelection(phoneEditText.getText().length());
                    }
                }
            }
        }
    }

    /**
     * On success, hands the raw response and orderId to an OrderLookupTask whose listener is this
     * activity, so the result arrives in onRewardLoaded. On error, it records a timeout, hides
     * loading and opens home.
     */
    private class OrderLookupCallback implements ReceiptCallback {

        @Override
        public void onStatus(int status) {

        }

        @Override
        public void onSuccess(final String response) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    OrderLookupTask task = new OrderLookupTask(response, orderId);
                    task.setListener(PartiallyRedeemedConfirmAddressActivity.this);
                    task.execute();
                }
            });
        }

        @Override
        public void onError(int errorCode, String message) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // analytics
                    Analytics.getInstance().trackError("ConnectTimeOut");

                    hideLoading();
                    openHome();
                }
            });
        }

        @Override
        public void onComplete() {

        }
    }

    /**
     * Result of the address update. Both outcomes are posted to the UI thread because they change
     * views.
     */
    private class SubmitCallback implements AddressUpdateCallback {

        @Override
        public void onSuccess(String response) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // 0 means no reward id was supplied, so nothing is deleted.
                    if (contestId != 0) {
                        RewardRepository.deleteById(String.valueOf(contestId));
                    }
                    // Set before the panel swap. From here on, onResume stops refreshing and back
                    // leaves directly.
                    submitted = true;
                    hideLoading();
                    doneMenuItem.setVisible(false);
                    ((LinearLayout) findViewById(R.id.address_layout)).setVisibility(View.GONE);
                    ((LinearLayout) findViewById(R.id.partially_redeemed_buttons_layout)).setVisibility(View.VISIBLE);
                    // Stored in fields so that the opt-in flow can later disable and re-enable
                    // these same buttons.
                    firstButton = (TextView) findViewById(R.id.first_button);
                    secondButton = (TextView) findViewById(R.id.second_button);
                    if (launchedFromRewards) {
                        bindCongratsViews(firstButton, secondButton);
                    } else {
                        bindCongratsViewsWithAlt(firstButton, secondButton);
                    }
                    // ConfigManager is told about the submit only after the congratulations panel
                    // is bound.
                    ConfigManager.getInstance((Context) PartiallyRedeemedConfirmAddressActivity.this)
                            .onAddressSubmitted(PartiallyRedeemedConfirmAddressActivity.this);
                }
            });
        }

        /**
         * Defaults to a timeout message and tries to read a statusCode from the response body. A
         * 400 opens a blocking alert whose OK finishes the screen and navigates away. 40400, 50000
         * and 40001 switch the snackbar to the address-issue message. An unparsable body keeps the
         * default message.
         */
        @Override
        public void onError(int errorCode, final String response) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String message = getString(R.string.error_message_connection_time_out);
                    try {
                        JSONObject json = new JSONObject(response);
                        // Stays -1 when the body has no statusCode, which matches no branch below.
                        int statusCode = -1;
                        if (json.has("statusCode")) {
                            statusCode = json.getInt("statusCode");
                        }
                        if (statusCode == 400) {
                            String title = getString(R.string.error_message_update_prize_info_order_id_title);
                            String body = getString(R.string.error_message_update_prize_info_order_id_message);
                            String dismiss = getString(R.string.ok);
                            DialogUtils.showAlertDialog(PartiallyRedeemedConfirmAddressActivity.this,
                                    title, body, dismiss, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    finish();
                                    if (launchedFromRewards) {
                                        appState.setRefreshRequired(true);
                                        openProfileHome();
                                    } else {
                                        appState.setRefreshRequired(true);
                                        openHomeAfterCancel();
                                    }
                                }
                            }, false);
                            return;
                        }
                        // For example, a body of {"statusCode":40001} leaves the form in place and
                        // shows the address-issue message instead of the timeout one.
                        if (statusCode == 40400 || statusCode == 50000 || statusCode == 40001) {
                            message = getString(R.string.error_message_update_prize_info_address_issue);
                        }
                    } catch (JSONException json) {
                        // no op
                    }
                    hideLoading();
                    snackbar = DialogHelper.showSnackbar(PartiallyRedeemedConfirmAddressActivity.this,
                            findViewById(R.id.root_layout),
                            message,
                            getString(R.string.generic_ok),
                            new NoOpClickListener());
                }
            });
        }

        @Override
        public void onStatus(int status) {

        }

        @Override
        public void onComplete() {

        }
    }

    /**
     * Arrays.binarySearch needs a sorted array, hence the sort on each change. The match is exact
     * and case-sensitive. Only a match refreshes the form; a mismatch only clears the flag.
     */
    private class StateTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            Arrays.sort(states);
            if (Arrays.binarySearch(states, s.toString()) >= 0) {
                stateValid = true;
                refreshValidation();
            } else {
                stateValid = false;
            }
        }
    }

    /**
     * Stores the first street line's rule result and refreshes the form.
     */
    private class StreetAddress1ValidListener implements TextValidationWatcher.ValidationCallback {
        @Override
        public void onValidationResult(boolean valid) {
            streetAddress1Valid = valid;
            refreshValidation();
        }
    }

    /**
     * Stores the second street line's rule result, which only updateFieldErrors consults.
     */
    private class StreetAddress2ValidListener implements TextValidationWatcher.ValidationCallback {
        @Override
        public void onValidationResult(boolean valid) {
            streetAddress2Valid = valid;
            refreshValidation();
        }
    }

    /**
     * A code that passes the zip rule starts a lookup without setting zipValid; only a successful
     * lookup sets it. A failing code clears the flag at once and refreshes the form.
     */
    private class ZipCodeFocusListener implements TextValidationWatcher.ValidationCallback {

        @Override
        public void onValidationResult(boolean valid) {
            if (valid) {
                if (zipCodeEditText.getText() != null) {
                    String zipCode = zipCodeEditText.getText().toString().trim();
                    lookupZip(zipCode);
                }
            } else {
                zipValid = false;
                refreshValidation();
            }
        }
    }

    /**
     * Replies to lookupZip. Both outcomes re-enable the zip field and hide loading.
     */
    private class ZipLookupCallback implements ZipLookupListener {

        @Override
        public void onStatus(int statusCode) {
        }

        @Override
        public void onSuccess(final String response) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        JSONObject json = new JSONObject(response);

                        // optString returns an empty string for a missing key, so a reply without
                        // a city clears the field. Each setText also fires the city and state
                        // watchers, revalidating both.
                        String city = json.optString("city");
                        String state = json.optString("state");

                        cityEditText.setText(city);
                        stateEditText.setText(state);
                        // The state is locked once the lookup supplies it.
                        stateEditText.setEnabled(false);
                        zipCodeEditText.setEnabled(true);
                        hideLoading();
                        zipValid = true;
                        refreshValidation();
                    } catch (JSONException json) {
                        // no op
                    }
                }
            });
        }

        @Override
        public void onError(final int errorCode, final String message) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // analytics
                    Analytics.getInstance().trackError("ZipInvalid");

                    zipCodeEditText.setEnabled(true);
                    hideLoading();
                    // A failed lookup leaves the zip invalid, even when the code passed the format
                    // rule.
                    zipValid = false;
                    refreshValidation();

                    String error = getString(R.string.error_message_connection_time_out);
                    // A 400 reply gets the zip-code message; any other code gets the timeout
                    // message.
                    if (errorCode == 400) {
                        error = getString(R.string.registration_zipcode_error);
                    }
                    String dismiss = getString(R.string.ok);
                    snackbar = DialogHelper.showSnackbar(PartiallyRedeemedConfirmAddressActivity.this,
                            findViewById(R.id.root_layout),
                            error,
                            dismiss,
                            new NoOpClickListener());
                }
            });
        }

        @Override
        public void onComplete() {
            // nothing
        }
    }

    /**
     * Both outcomes restore the buttons and the white close icon and hide the overlay. Success
     * swaps the opt-in block for its success layout; failure records a timeout and shows a generic
     * network message.
     */
    private class OptInCallback implements OptInListener {
        @Override
        public void onSuccess(String jsonResponse) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    PinCodeLauncher.setButtonsEnabled(firstButton, secondButton, true, PartiallyRedeemedConfirmAddressActivity.this);
                    toolbarIcon.setImageTintList(getResources().getColorStateList(R.color.coke_white));
                    toolbarIcon.setEnabled(true);
                    hideProgress();
                    optInLayout.setVisibility(View.GONE);
                    optInSuccessLayout.setVisibility(View.VISIBLE);
                }
            });
        }

        @Override
        public void onError(int statusCode, String jsonResponse) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Analytics.getInstance().trackError("ConnectTimeOut");
                    PinCodeLauncher.setButtonsEnabled(firstButton, secondButton, true, PartiallyRedeemedConfirmAddressActivity.this);
                    toolbarIcon.setImageTintList(getResources().getColorStateList(R.color.coke_white));
                    toolbarIcon.setEnabled(true);
                    hideProgress();
                    DialogHelper.showMessage(PartiallyRedeemedConfirmAddressActivity.this,
                            getSnackbarAnchor(),
                            getString(R.string.generic_network_error));
                }
            });
        }

        @Override
        public void onStatus(int statusCode) {
        }

        @Override
        public void onComplete() {
        }
    }

    /**
     * Reward-launch version of the view-reward action. It does not raise the rewards flag; it
     * raises the programs flag only in the contest-type case below. Without an order id it opens
     * home; with one it looks the order up as ViewRewardsClickListener does.
     */
    private class ViewRewardClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // For example, contestType "COMBO" with instantWin false raises the programs flag,
            // while the same type with instantWin true leaves it unchanged.
            if (("INSTANT_WIN".equals(contestType) || "MULTI_INSTANT_WIN".equals(contestType) || "COMBO".equals(contestType))
                    && !instantWin) {
                HomeActivity.showPrograms = true;
            }
            if (TextUtils.isEmpty(orderId)) {
                openHome();
            } else {
                if (experienceEntity != null) {
                    // analytics
                    Analytics.getInstance().trackOrderEvent("{{CampaignName}}-{{OrderID}}-View Reward", experienceEntity.getCampaignName(), orderId);
                } else {
                    // analytics
                    Analytics.getInstance().trackOrderEvent("{{CampaignName}}-{{OrderID}}-View Reward", null, orderId);
                }

                if (NetworkUtils.isNetworkAvailable(PartiallyRedeemedConfirmAddressActivity.this)) {
                    showLoading();
                    // make orderLookup call
                    final OrderLookupCallback receiptCallback = new OrderLookupCallback();
                    PinCodeLauncher.fetchOrderHistory(receiptCallback);
                } else {
                    Analytics.getInstance().trackError("Network error");
                    DialogHelper.showSnackbar(PartiallyRedeemedConfirmAddressActivity.this,
                            findViewById(R.id.root_layout),
                            getString(R.string.network_error_message),
                            getString(R.string.generic_ok),
                            new NoOpClickListener());
                }
            }
        }
    }

    /**
     * Raises the rewards flag before starting HomeActivity with CLEAR_TOP.
     */
    private void openProfileHome() {
        HomeActivity.showRewards = true;
        final Intent intent = new Intent(PartiallyRedeemedConfirmAddressActivity.this,
                HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        startActivity(intent);
    }

    /**
     * Raises the programs flag when an experience entity exists and the summer flag otherwise,
     * then starts HomeActivity with CLEAR_TOP.
     */
    private void openHome() {
        final Intent intent = new Intent(PartiallyRedeemedConfirmAddressActivity.this, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (experienceEntity != null) {
            HomeActivity.showPrograms = true;
        } else  {
            HomeActivity.showSummer = true;
        }
        startActivity(intent);
    }

    /**
     * Same navigation as openHome. The callers set the refresh flag themselves beforehand.
     */
    private void openHomeAfterCancel() {
        openHome();
    }

    /**
     * Picks the camera screen from the entity's scan type: dual scan and sip-and-scan have their
     * own screens, and an empty or other type uses the pin-code camera. The label stays "SipNScan"
     * for sip-and-scan and for dual scan when typeOfScan is 2, and becomes "Scan" otherwise. For
     * example, dual scan with typeOfScan -1 opens DualScanCameraActivity under the "Scan" label.
     */
    private void startCameraForEntry() {
        // Must be filled before addCampaignExtras, which puts this field into the intent.
        stepsEntity = PinCodeLauncher.getStepsEntity(experienceEntity);
        String scanType = experienceEntity.getScanType();
        Class<?> cameraActivity = PincodeCameraActivity.class;
        boolean empty = TextUtils.isEmpty(scanType);
        String label = "Campaign-{{CampaignName}}-SipNScan";

        if (!empty) {
            if (PinCodeLauncher.isDualScan(scanType)) {
                cameraActivity = DualScanCameraActivity.class;
                if (typeOfScan != 2) {
                    label = "Campaign-{{CampaignName}}-Scan";
                }
            } else if (PinCodeLauncher.isSipNScan(scanType)) {
                cameraActivity = SipNScanCameraActivity.class;
            } else {
                label = "Campaign-{{CampaignName}}-Scan";
            }
        } else {
            label = "Campaign-{{CampaignName}}-Scan";
        }

        if (experienceEntity != null) {
            // analytics
            Analytics.getInstance().trackCampaignEvent(label, experienceEntity.getCampaignName());
        }

        // launch camera
        startActivity(addCampaignExtras(new Intent(this, cameraActivity)));
    }

    /**
     * Copies the campaign state the camera screens read. It dereferences experienceEntity, so it
     * is only reached through the play-again path, which exists only when an entity is present.
     */
    private Intent addCampaignExtras(Intent intent) {
        intent.putExtra("STEPS_ENTITY_INTENT_EXTRA", stepsEntity);
        intent.putExtra("CAMPAIGN_PERMALINK_INTENT_EXTRA", campaignPermaLink);
        intent.putExtra("ACHIEVED_INTENT_EXTRA", experienceEntity.getAchieved());
        intent.putExtra("isGeoFenceCampaign", geoFenceCampaign);
        intent.putExtra("REWARD_INTENT_EXTRA", experienceEntity.getReward());
        intent.putExtra("campaignName", experienceEntity.getCampaignName());
        intent.putExtra("SIPCODE_LIMIT_REACHED_TAG", experienceEntity.isSipcodeLimitReached());
        intent.putExtra("PINCODE_LIMIT_REACHED_TAG", experienceEntity.isPincodeLimitReached());
        intent.putExtra("PLAYS_REMAINING_TAG", experienceEntity.getPlaysRemaining());
        return intent;
    }

    /**
     * Binds the congratulations panel for reward launches and marks the app state for refresh. The
     * first button views the reward and the second discovers programs. The opt-in block is wired
     * last.
     */
    private void bindCongratsViews(TextView firstButton, TextView secondButton) {
        appState.setRefreshRequired(true);
        TextView title = (TextView)findViewById(R.id.partially_redeemed_congrats_header);
        TextView message = (TextView)findViewById(R.id.partially_redeemed_congrats_desc);
        ImageView imgProgramPartner = (ImageView)findViewById(R.id.img_congratulation_partially_redeemed);
        TextView playsRemaining = (TextView)findViewById(R.id.daily_entries_remaining);

        View.OnClickListener viewRewardsClick = new ViewRewardClickListener();
        firstButton.setOnClickListener(viewRewardsClick);

        // The button label depends only on whether an order id exists; the same listener serves
        // both cases.
        if (TextUtils.isEmpty(orderId)) {
            firstButton.setText(R.string.pincode_view_rewards_button_label);
        } else {
            firstButton.setText(R.string.view_reward);
        }

        final String titleText = comboType ? getString(R.string.pincode_cheers_title) :
                getString(R.string.pincode_cheers_title);
        String messageText = comboType ? getString(R.string.combo_success_description) :
                getString(R.string.pincode_you_have_unlocked);

        title.setText(titleText);
        message.setText(messageText);
        imgProgramPartner.setImageResource(R.drawable.img_confirmation_score);
        // A non-empty rewardName replaces the default message, with its "$prizename$" token filled
        // from prizeName when one was supplied. The field itself is overwritten with the
        // substituted text.
        if (!TextUtils.isEmpty(rewardName)) {
            if (!TextUtils.isEmpty(prizeName)) {
                rewardName = PinCodeLauncher.replaceToken(rewardName, "$prizename$", prizeName);
            }
            message.setText(rewardName);
        }
        // For example, a plays-remaining text of "$PlaysRemaining$ entries left" with a count of 3
        // shows "3 entries left". The line stays hidden when the entity or its text is missing.
        if (experienceEntity != null && !TextUtils.isEmpty(experienceEntity.getPlaysRemainingText())) {
            playsRemaining.setVisibility(View.VISIBLE);
            String entriesRemaining = experienceEntity.getPlaysRemainingText();
            // Pattern.quote is needed because "$" is a regex metacharacter, and "(?i)" makes the
            // token match in any case.
            entriesRemaining = entriesRemaining.replaceAll("(?i)" + Pattern.quote("$playsremaining$"),
                    String.valueOf(experienceEntity.getPlaysRemaining()));
            playsRemaining.setText(entriesRemaining);
        }

        // Picasso replaces the fixed confirmation image when a program image URL was supplied, and
        // falls back to the default program image while loading or on error.
        if (!TextUtils.isEmpty(programImageUrl)) {
            Picasso.with(this)
                    .load(programImageUrl)
                    .placeholder(R.drawable.default_program_image)
                    .error(R.drawable.default_program_image)
                    .into(imgProgramPartner);
        }

        // discover programs button
        View.OnClickListener discoverClick = new DiscoverProgramsClickListener();
        secondButton.setOnClickListener(discoverClick);
        secondButton.setText(R.string.pincode_discover_programs_button_label);

        initOptIn();
    }

    /**
     * Binds the congratulations panel for non-reward launches. Title, message, plays-remaining
     * line and image are set as in bindCongratsViews. The first button uses
     * ViewRewardsClickListener, and the second button and opt-in depend on the launch data.
     */
    private void bindCongratsViewsWithAlt(TextView firstButton, TextView secondButton) {
        TextView title = (TextView)findViewById(R.id.partially_redeemed_congrats_header);
        TextView message = (TextView)findViewById(R.id.partially_redeemed_congrats_desc);
        ImageView imgProgramPartner = (ImageView)findViewById(R.id.img_congratulation_partially_redeemed);
        TextView playsRemaining = (TextView)findViewById(R.id.daily_entries_remaining);

        final String titleText = comboType ? getString(R.string.pincode_cheers_title) :
                getString(R.string.pincode_cheers_title);
        String messageText = comboType ? getString(R.string.combo_success_description) :
                getString(R.string.pincode_you_have_unlocked);

        title.setText(titleText);
        message.setText(messageText);
        imgProgramPartner.setImageResource(R.drawable.img_confirmation_score);
        if (!TextUtils.isEmpty(rewardName)) {
            if (!TextUtils.isEmpty(prizeName)) {
                rewardName = PinCodeLauncher.replaceToken(rewardName, "$prizename$", prizeName);
            }
            message.setText(rewardName);
        }
        if (experienceEntity != null && !TextUtils.isEmpty(experienceEntity.getPlaysRemainingText())) {
            playsRemaining.setVisibility(View.VISIBLE);
            String entriesRemaining = experienceEntity.getPlaysRemainingText();
            entriesRemaining = entriesRemaining.replaceAll("(?i)" + Pattern.quote("$playsremaining$"),
                    String.valueOf(experienceEntity.getPlaysRemaining()));
            playsRemaining.setText(entriesRemaining);
        }

        if (!TextUtils.isEmpty(programImageUrl)) {
            Picasso.with(this)
                    .load(programImageUrl)
                    .placeholder(R.drawable.default_program_image)
                    .error(R.drawable.default_program_image)
                    .into(imgProgramPartner);
        }

        if (TextUtils.isEmpty(orderId)) {
            firstButton.setText(R.string.pincode_view_rewards_button_label);
        } else {
            firstButton.setText(R.string.view_reward);
        }

        View.OnClickListener viewRewardClick = new ViewRewardsClickListener();
        firstButton.setOnClickListener(viewRewardClick);

        // With an entity, the second button offers play again only when play-again is not
        // suppressed and PinCodeLauncher.canPlayAgain allows it; otherwise it offers discover
        // programs. Opt-in is wired in every entity case.
        if (experienceEntity != null) {
            if (!dontShowPlayAgain) {
                if (PinCodeLauncher.canPlayAgain(experienceEntity)) {
                    // play again button
                    secondButton.setText(R.string.pincode_play_again_button_label);
                    View.OnClickListener playAgainClick = new PlayAgainClickListener();
                    secondButton.setOnClickListener(playAgainClick);
                } else {
                    // discover programs button.
                    secondButton.setText(R.string.pincode_discover_programs_button_label);
                    View.OnClickListener discoverClick = new DiscoverProgramsClickListener();
                    secondButton.setOnClickListener(discoverClick);
                }
            } else {
                // discover programs
                secondButton.setText(R.string.pincode_discover_programs_button_label);
                View.OnClickListener discoverClick = new DiscoverProgramsClickListener();
                secondButton.setOnClickListener(discoverClick);
            }
            initOptIn();
        } else if (launchedFromRewards) {
            // discover programs button.
            secondButton.setText(R.string.pincode_discover_programs_button_label);
            View.OnClickListener discoverClick = new DiscoverProgramsClickListener();
            secondButton.setOnClickListener(discoverClick);

            initOptIn();
        } else {
            // return to summer button
            secondButton.setText(R.string.return_to_summer);
            View.OnClickListener discoverClick = new DiscoverProgramsClickListener();
            secondButton.setOnClickListener(discoverClick);
        }
    }

    /**
     * Called for the order lookup started by either view-reward listener. It hides the loader
     * those listeners showed, then passes the entity to the inherited showReward.
     */
    @Override
    public void onRewardLoaded(RewardEntity entity) {
        // hide reward loading
        hideLoading();

        showReward(entity);
    }
}
