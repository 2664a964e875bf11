/*
 * Collects a 14-character code and submits it to the server. On the default font size the code
 * goes in fourteen one-character fields typed with an in-app keyboard; on other font sizes it goes
 * in one text field. Intent extras set up the state that later calls rely on: screenType picks the
 * confirm-scan or manual path, and the campaign values are forwarded to the camera screens,
 * PinCodeLauncher and navigation. Fields can be filled from scanned characters, a clipboard paste
 * or the first line of a text file in Downloads. SubmitClickListener joins the code and calls one
 * of three ApiClient methods. Its callbacks switch to the UI thread, then either pass the response
 * to PinCodeLauncher or show an error dialog that may open the home or program details screen.
 */
package com.sydenex.android.ccnamobileapp.pincodeaiscanner;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.sydenex.android.ccnamobileapp.ApplicationEx;
import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.analytics.Analytics;
import com.sydenex.android.ccnamobileapp.base.BaseActivity2;
import com.sydenex.android.ccnamobileapp.common.components.DialogHelper;
import com.sydenex.android.ccnamobileapp.data.entity.StepsEntity;
import com.sydenex.android.ccnamobileapp.home.HomeActivity;
import com.sydenex.android.ccnamobileapp.home.ProgramDetailsActivity;
import com.sydenex.android.ccnamobileapp.utils.DialogUtils;
import com.sydenex.android.ccnamobileapp.utils.PermissionUtils;
import com.sydenex.android.ccnamobileapp.pincodeaiscanner.model.CharacterEntry;
import com.sydenex.android.ccnamobileapp.pincodeaiscanner.model.PincodeErrorParser;
import com.sydenex.android.ccnamobileapp.pincodeaiscanner.camera.DualScanCameraActivity;
import com.sydenex.android.ccnamobileapp.pincodeaiscanner.camera.PincodeCameraActivity;
import com.sydenex.android.api.ApiClient;
import com.sydenex.android.api.listener.ManualCodeListener;
import com.sydenex.android.api.listener.ConfirmCodeListener;
import com.sydenex.android.api.listener.DonationErrorListener;
import com.sydenex.android.util.NetworkUtils;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Scanner;

import org.json.JSONException;

/**
 * The activity is the click and focus listener for every code field through setupCodeField and
 * setupPincodeField, while text changes are handled by the fieldWatcher and pinFieldWatcher
 * objects those methods attach.
 */
public class PincodeEntryActivity extends BaseActivity2 implements TextWatcher, View.OnClickListener, View.OnFocusChangeListener, View.OnKeyListener {

    /**
     * In-app keyboard used instead of the system soft keyboard; showCustomKeyboard and
     * hideCustomKeyboard toggle it, and onBackPressed checks its visibility first.
     */
    private KeyboardView keyboardView;
    private Keyboard keyboard;
    /**
     * The fourteen fields in code order: setFieldText maps index 0 to 13 onto them, focusNextField
     * and focusPreviousField walk them in this order, and submit joins their texts in this order.
     */
    private EditText firstCodeField, secondCodeField, thirdCodeField, fourthCodeField, fifthCodeField, sixthCodeField, seventhCodeField, eighthCodeField, ninthCodeField,
            tenthCodeField, eleventhCodeField, twelfthCodeField, thirteenthCodeField, fourteenthCodeField;
    /**
     * Both values come from the intent and are passed on unchanged to the camera activities,
     * PinCodeLauncher and, for the permalink, ProgramDetailsActivity.
     */
    private String campaignPermalink, rewardCode;
    private int shortAnimTime;
    /**
     * Defaults to -1 when the intent has no such extra; it is only forwarded to PinCodeLauncher
     * and the camera screens.
     */
    private int achievedCount;
    private StepsEntity stepsEntity;
    private boolean isGeoFenceCampaign;
    private String campaignName;
    private String campaignSubtype;
    /**
     * sipCodeLimit and pinCodeLimit default to 0 and are only forwarded to DualScanCameraActivity;
     * playsRemaining goes there and to every PinCodeLauncher.handleResponse call.
     */
    private int sipCodeLimit;
    private int pinCodeLimit;
    private int playsRemaining;

    /**
     * Scanned characters with their colours, read from extras; null when the extra is missing, in
     * which case fillScannedCharacters does nothing.
     */
    private ArrayList<CharacterEntry> pinCodeCharacters;

    /**
     * Sent only with the scanned-code submission (screenType 0, non-donation campaign).
     */
    private String imageIdentifier;
    /**
     * pickFirstView is hidden in onCreate and hidden again when the test file yields no code.
     */
    private TextView submitButton, pickFirstView;
    /**
     * Only one of these two layouts is made visible in onResume, chosen by the current font size
     * setting.
     */
    private RelativeLayout activityLaunchLayout, activityLaunchLargeFontLayout;
    private TextView submitButtonLargeFont;
    /**
     * Single-field entry used on non-default font sizes; its submit button is enabled only at
     * exactly 14 characters.
     */
    private EditText pincodeField;
    private TextView barCodeMessageView;

    /**
     * 0 means the screen confirms a scanned code, and any other value means manual entry; with no
     * extras at all it keeps Java's default 0 and so takes the confirm path.
     */
    private int screenType;

    /**
     * Read once in onCreate, so the paste context menu is registered only if the clipboard held a
     * clip when the screen opened; a clip copied later does not add the menu.
     */
    private boolean hasClipboardContent;
    private ClipboardManager clipboardManager;

    private String filePinCode;
    /**
     * Set as a side effect of hasTestPincodeFile and read by TestPincodeLoader, so
     * hasTestPincodeFile must run before the path is used.
     */
    private String testPincodeFilePath;

    /**
     * -1 until the intent says otherwise; values 1 and 2 send the camera button to
     * DualScanCameraActivity, anything else to PincodeCameraActivity.
     */
    private int scanType = -1;

    /**
     * Both storage permissions are checked and requested together under request code 1003.
     */
    private static final String[] storagePermissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Order matters here: hasClipboardContent must be read before the fields are set up, and
     * pinCodeCharacters and screenType must be read from extras before fillScannedCharacters runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pincode_entry);
        setToolbarIcon(R.drawable.ic_clear);
        submitButton = findViewById(R.id.submit_button);
        // SubmitClickListener reads this tag to know which entry mode to collect, so the tag
        // strings must match the comparison there.
        submitButton.setTag("submit_button");
        // Both submit buttons start disabled; updateSubmitButton and updateLargeFontSubmitButton
        // enable them once the code is complete.
        submitButton.setEnabled(false);
        submitButtonLargeFont = findViewById(R.id.submit_button_large_font_size);
        submitButtonLargeFont.setTag("submit_button_large_font_size");
        submitButtonLargeFont.setEnabled(false);
        submitButton.setOnClickListener(new SubmitClickListener());
        submitButtonLargeFont.setOnClickListener(new SubmitClickListener());

        campaignSubtype = getIntent().getStringExtra("campaignSubtype");

        // All three counts default to 0 when absent and are only forwarded onward.
        sipCodeLimit = getIntent().getIntExtra("SIPCODE_LIMIT_REACHED_TAG", 0);
        pinCodeLimit = getIntent().getIntExtra("PINCODE_LIMIT_REACHED_TAG", 0);
        playsRemaining = getIntent().getIntExtra("PLAYS_REMAINING_TAG", 0);

        // paste
        clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // Must run before the setupCodeField calls below, which use it to decide whether to
        // register the paste context menu.
        hasClipboardContent = clipboardManager.hasPrimaryClip();

        firstCodeField = findViewById(R.id.first);
        // Each setupCodeField call attaches the focus and click listeners and fieldWatcher; the
        // field order here has to match the order used by setFieldText and the focus walkers.
        setupCodeField(firstCodeField);
        secondCodeField = findViewById(R.id.second);
        setupCodeField(secondCodeField);
        thirdCodeField = findViewById(R.id.third);
        setupCodeField(thirdCodeField);
        fourthCodeField = findViewById(R.id.fourth);
        setupCodeField(fourthCodeField);
        fifthCodeField = findViewById(R.id.fifth);
        setupCodeField(fifthCodeField);
        sixthCodeField = findViewById(R.id.sixth);
        setupCodeField(sixthCodeField);
        seventhCodeField = findViewById(R.id.seventh);
        setupCodeField(seventhCodeField);
        eighthCodeField = findViewById(R.id.eighth);
        setupCodeField(eighthCodeField);
        ninthCodeField = findViewById(R.id.ninth);
        setupCodeField(ninthCodeField);
        tenthCodeField = findViewById(R.id.tenth);
        setupCodeField(tenthCodeField);
        eleventhCodeField = findViewById(R.id.eleventh);
        setupCodeField(eleventhCodeField);
        twelfthCodeField = findViewById(R.id.twelfth);
        setupCodeField(twelfthCodeField);
        thirteenthCodeField = findViewById(R.id.thirteenth);
        setupCodeField(thirteenthCodeField);
        fourteenthCodeField = findViewById(R.id.fourteenth);
        setupCodeField(fourteenthCodeField);

        pincodeField = findViewById(R.id.pincode_edittext);
        // The single large-font field gets pinFieldWatcher instead of fieldWatcher, so typing in
        // it never moves focus between the fourteen fields.
        setupPincodeField(pincodeField);

        barCodeMessageView = findViewById(R.id.bar_code_message);

        Bundle extras = getIntent().getExtras();
        // Without extras every field below keeps its default: null strings and list, screenType 0,
        // scanType -1.
        if (extras != null) {
            filePinCode = extras.getString("FILE_PIN_CODE");
            screenType = extras.getInt("screen_type");
            imageIdentifier = extras.getString("FILE_IMAGE_IDENTIFIER");
            pinCodeCharacters = extras.getParcelableArrayList("FILE_PIN_CODE_CHARACTER_ENTRY");

            stepsEntity = getIntent().getParcelableExtra("STEPS_ENTITY_INTENT_EXTRA");
            campaignPermalink = getIntent().getStringExtra("CAMPAIGN_PERMALINK_INTENT_EXTRA");
            isGeoFenceCampaign = getIntent().getBooleanExtra("isGeoFenceCampaign", false);
            // A missing extra gives -1 rather than 0 for achievedCount.
            achievedCount = getIntent().getIntExtra("ACHIEVED_INTENT_EXTRA", -1);
            rewardCode = getIntent().getStringExtra("REWARD_INTENT_EXTRA");

            // Passing the current scanType as the default keeps -1 when the extra is missing.
            scanType = getIntent().getIntExtra("TYPE_OF_SCAN", scanType);
        }

        // Key layout comes from the qwerty XML resource; key presses arrive in
        // keyboardActionListener.onKey.
        keyboard = new Keyboard(this, R.xml.qwerty);
        keyboardView = (KeyboardView) findViewById(R.id.keyboardview);
        // Key popups are turned off, so pressing a key shows no enlarged preview.
        keyboardView.setPreviewEnabled(false);

        keyboardView.setKeyboard(keyboard);
        // Listen to the keyboard
        keyboardView.setOnKeyboardActionListener(keyboardActionListener);

        shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);

        // In confirm mode the scanned characters are written into the fields right away; in manual
        // mode the fields stay empty.
        if (screenType == 0) {
            barCodeMessageView.setText(getString(R.string.scanner_confirm_characters));
            fillScannedCharacters();
        } else {
            barCodeMessageView.setText(getString(R.string.scanner_enter_characters));
        }

        FloatingActionButton fab_camera = findViewById(R.id.fab_camera);

        // The camera button rebuilds the intent from the current state and finishes this activity,
        // so the camera screen replaces it instead of stacking on top.
        fab_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent;

                // Only scan types 1 and 2 use the dual-scan camera and get the limit counts; every
                // other value, including -1, opens the plain pincode camera.
                if (scanType == 1 || scanType == 2) {
                    intent = new Intent(PincodeEntryActivity.this, DualScanCameraActivity.class);
                    intent.putExtra("TYPE_OF_SCAN", scanType);
                    intent.putExtra("SIPCODE_LIMIT_REACHED_TAG", sipCodeLimit);
                    intent.putExtra("PINCODE_LIMIT_REACHED_TAG", pinCodeLimit);
                    intent.putExtra("PLAYS_REMAINING_TAG", playsRemaining);
                } else {
                    intent = new Intent(PincodeEntryActivity.this, PincodeCameraActivity.class);
                }

                intent.putExtra("STEPS_ENTITY_INTENT_EXTRA", stepsEntity);
                intent.putExtra("CAMPAIGN_PERMALINK_INTENT_EXTRA", campaignPermalink);
                intent.putExtra("ACHIEVED_INTENT_EXTRA", achievedCount);
                intent.putExtra("REWARD_INTENT_EXTRA", rewardCode);
                // campaignName is assigned further down in onCreate, but this listener reads the
                // field only when tapped, by which time it is set.
                intent.putExtra("campaignName", campaignName);
                startActivity(intent);
                finish();

            }
        });

        pickFirstView = findViewById(R.id.pincode_pick_first);
        pickFirstView.setVisibility(View.GONE);

        activityLaunchLayout = findViewById(R.id.activity_launch);
        activityLaunchLargeFontLayout = findViewById(R.id.activity_launch_large_font_size);

        // Read from the intent after the listeners are created; it is also used in analytics,
        // callbacks and the camera intent.
        campaignName = getIntent().getStringExtra("campaignName");
        Analytics ga = Analytics.getInstance();
        ga.trackScreen("Code Entry-{{CampaignName}}", campaignName);
    }

    /**
     * Builds the paste menu for fields registered in setupCodeField or setupPincodeField and gives
     * its title a black span over the whole text, from 0 to its length.
     */
    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        //Create the menu options
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.pincode_paste, menu);

        //Color the menu option
        MenuItem pasteMenuItem = menu.getItem(0);
        SpannableString spanString = new SpannableString(getString(R.string.pincode_entry_paste));
        spanString.setSpan(new ForegroundColorSpan(Color.BLACK), 0, spanString.length(), 0);
        pasteMenuItem.setTitle(spanString);
    }

    /**
     * Pasting reads only the first clip item's text; empty text or a string rejected by
     * DialogUtils.isValidPincode shows the paste error message, and a valid one is written into
     * the fields by fillPincode.
     */
    @Override
    public boolean onContextItemSelected(MenuItem item) {

        int id = item.getItemId();
        if (id == R.id.action_paste) {
            Analytics ga = Analytics.getInstance();
            ga.trackEvent("PincodePaste");

            // hide keyboard
            hideCustomKeyboard();

            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            // With no clipboard service nothing is shown, yet the item still counts as handled.
            if (clipboard != null) {
                String pasteData = "";
                // A clip without text (e.g. an image) is treated as empty
                ClipData primaryClip = clipboard.getPrimaryClip();
                if (primaryClip != null && primaryClip.getItemCount() > 0 && primaryClip.getItemAt(0).getText() != null) {
                    pasteData = primaryClip.getItemAt(0).getText().toString();
                }
                // An empty string, including a clip with no text item, shows the same paste error
                // as an invalid code but is not sent to analytics.
                if (!TextUtils.isEmpty(pasteData)) {
                    if (DialogUtils.isValidPincode(pasteData)) {
                        ga.trackSuccess("PincodePaste-Success", "");
                        fillPincode(pasteData);
                    } else {
                        ga.trackFailure("PincodePaste-InvalidCodePasted");
                        DialogHelper.showMessage(PincodeEntryActivity.this, getRootLayout(), getString(R.string.pincode_entry_paste_error));
                    }
                } else {
                    DialogHelper.showMessage(PincodeEntryActivity.this, getRootLayout(), getString(R.string.pincode_entry_paste_error));
                }
            }

            // Returning true marks the paste item as handled so it is not offered to other
            // handlers.
            return true;
        } else {
            return super.onContextItemSelected(item);
        }

    }

    /**
     * Writes one character and its text colour into the field at index 0 to 13; the switch has no
     * default, so an index of 14 or more changes nothing. For example, a 15-entry list fills the
     * fourteen fields and the last entry is ignored. Each setText also fires fieldWatcher, which
     * may move focus and refreshes the submit button.
     */
    private void setFieldText(int index, String result, int foregroundColor) {
        switch (index) {
            case 0:
                firstCodeField.setText(result);
                firstCodeField.setTextColor(foregroundColor);
                break;
            case 1:
                secondCodeField.setText(result);
                secondCodeField.setTextColor(foregroundColor);
                break;
            case 2:
                thirdCodeField.setText(result);
                thirdCodeField.setTextColor(foregroundColor);
                break;
            case 3:
                fourthCodeField.setText(result);
                fourthCodeField.setTextColor(foregroundColor);
                break;
            case 4:
                fifthCodeField.setText(result);
                fifthCodeField.setTextColor(foregroundColor);
                break;
            case 5:
                sixthCodeField.setText(result);
                sixthCodeField.setTextColor(foregroundColor);
                break;
            case 6:
                seventhCodeField.setText(result);
                seventhCodeField.setTextColor(foregroundColor);
                break;
            case 7:
                eighthCodeField.setText(result);
                eighthCodeField.setTextColor(foregroundColor);
                break;
            case 8:
                ninthCodeField.setText(result);
                ninthCodeField.setTextColor(foregroundColor);
                break;
            case 9:
                tenthCodeField.setText(result);
                tenthCodeField.setTextColor(foregroundColor);
                break;
            case 10:
                eleventhCodeField.setText(result);
                eleventhCodeField.setTextColor(foregroundColor);
                break;
            case 11:
                twelfthCodeField.setText(result);
                twelfthCodeField.setTextColor(foregroundColor);
                break;
            case 12:
                thirteenthCodeField.setText(result);
                thirteenthCodeField.setTextColor(foregroundColor);
                break;
            case 13:
                fourteenthCodeField.setText(result);
                fourteenthCodeField.setTextColor(foregroundColor);
                break;

        }
    }

    /**
     * Receives key presses from the in-app keyboard and edits the focused field directly; focus
     * movement after an edit comes from fieldWatcher reacting to the text change, not from this
     * listener.
     */
    private KeyboardView.OnKeyboardActionListener keyboardActionListener = new KeyboardView.OnKeyboardActionListener() {
        @Override
        public void onKey(int primaryCode, int[] keyCodes) {
            // Get the EditText and its Editable
            View focusCurrent = PincodeEntryActivity.this.getWindow().getCurrentFocus();
            // The exact class is compared, so a focused view of any other class, including an
            // EditText subclass other than AppCompatEditText, ignores key presses.
            if (focusCurrent == null || focusCurrent.getClass() != AppCompatEditText.class)
                return;
            EditText edittext = (EditText) focusCurrent;
            Editable editable = edittext.getText();
            // The cursor position is used for inserts and for backspace in the single large-font
            // field.
            int start = edittext.getSelectionStart();
            // Apply the key to the edittext
            if (primaryCode == Keyboard.KEYCODE_DONE) {
                hideCustomKeyboard();
            } else if (primaryCode == Keyboard.KEYCODE_DELETE) {
                // With the default font each field holds one character, so backspace removes that
                // character. Example: field 5 holds "A"; deleting it empties the field and
                // fieldWatcher moves focus to field 4.
                if (DialogUtils.isDefaultFontSize(PincodeEntryActivity.this)) {
                    if (editable.length() > 0) {
                        editable.delete(0, 1);
                    } else {
                        // On an empty field, focus first moves back one field, and then that
                        // field's character is removed.
                        focusPreviousField();
                        EditText prevCurrentField = (EditText) PincodeEntryActivity.this.getWindow().getCurrentFocus();
                        Editable prevEditable = prevCurrentField.getText();
                        if (prevEditable.length() > 0) {
                            prevEditable.delete(0, 1);

                        }
                        // Deleting from the previous field makes fieldWatcher move focus back once
                        // more. Example: field 5 empty, field 4 holds "B": focus moves to field 4,
                        // "B" is removed, the watcher moves focus to field 3, and this call puts
                        // it back on field 4.
                        prevCurrentField.requestFocus();
                    }
                } else {
                    // In the large-font field backspace removes the character before the cursor,
                    // and does nothing at position 0.
                    if (editable.length() > 0 && start > 0) {
                        editable.delete(start - 1, start);
                    }
                }
            } else {
                // The key code is taken as the character itself, and letters are upper-cased, so
                // "c" is entered as "C".
                char value = (char) primaryCode;
                if (Character.isLetter(value)) {
                    value = Character.toUpperCase(value);
                }
                if (DialogUtils.isDefaultFontSize(PincodeEntryActivity.this)) {
                    // A filled one-character field has its character replaced rather than
                    // extended. Example: field 1 holds "B", pressing "c" makes it "C", and
                    // fieldWatcher then moves focus to field 2.
                    if (editable.length() > 0) {
                        editable.replace(0, 1, Character.toString(value));
                    } else {
                        editable.insert(start, Character.toString(value));
                    }
                } else {
                    // In the large-font field characters are inserted at the cursor; nothing here
                    // limits the length, but submit stays disabled unless it is exactly 14.
                    editable.insert(start, Character.toString(value));
                }
            }

        }

        // The remaining keyboard callbacks have no effect on this screen.
        @Override
        public void onPress(int primaryCode) {
        }

        @Override
        public void onRelease(int primaryCode) {
        }

        @Override
        public void onText(CharSequence text) {
        }

        @Override
        public void swipeDown() {
        }

        @Override
        public void swipeLeft() {
        }

        @Override
        public void swipeRight() {
        }

        @Override
        public void swipeUp() {
        }

    };

    /**
     * Hides the in-app keyboard and disables it; onBackPressed uses its visibility to decide
     * whether back only closes it.
     */
    public void hideCustomKeyboard() {
        keyboardView.setVisibility(View.GONE);
        keyboardView.setEnabled(false);
    }

    /**
     * Shows the in-app keyboard and, 100 ms later, hides the system input method for the tapped
     * view's window, so that only the in-app keyboard stays on screen.
     */
    public void showCustomKeyboard(final View v) {
        keyboardView.setVisibility(View.VISIBLE);
        keyboardView.setEnabled(true);
        if (v != null) {
            v.postDelayed(new Runnable() {
                @Override
                public void run() {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

                }
            }, 100);
        }

    }

    /**
     * Handles each change in one of the fourteen fields: a non-empty field moves focus forward, an
     * empty one moves it back, and the submit button is then re-checked. Text set by code, as in
     * setFieldText, goes through the same path.
     */
    TextWatcher fieldWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {

            if (s.toString().length() > 0) {
                focusNextField();
            } else {
                focusPreviousField();
            }
            updateSubmitButton();

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    };

    /**
     * For the single large-font field only the submit button state is refreshed; focus is left
     * alone.
     */
    TextWatcher pinFieldWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {

            updateLargeFontSubmitButton();

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    };

    /**
     * Shared setup for the fourteen fields. The context menu, which holds the paste option, is
     * only registered when the clipboard had a clip in onCreate.
     */
    private void setupCodeField(EditText ef) {
        ef.setOnFocusChangeListener(this);
        ef.setOnClickListener(this);
        ef.addTextChangedListener(fieldWatcher);
        if (hasClipboardContent) {
            registerForContextMenu(ef);
        }
    }

    /**
     * Same setup as setupCodeField for the large-font field, but with pinFieldWatcher.
     */
    private void setupPincodeField(EditText ef) {
        ef.setOnFocusChangeListener(this);
        ef.setOnClickListener(this);
        ef.addTextChangedListener(pinFieldWatcher);
        if (hasClipboardContent) {
            registerForContextMenu(ef);
        }
    }

    /**
     * The submit button is enabled only when all fourteen fields are non-empty; any empty field
     * greys it out and disables it.
     */
    private void updateSubmitButton() {
        String firstCodeString = firstCodeField.getText().toString();
        String secondCodeString = secondCodeField.getText().toString();
        String thirdCodeString = thirdCodeField.getText().toString();
        String fourthCodeString = fourthCodeField.getText().toString();
        String fifthCodeString = fifthCodeField.getText().toString();
        String sixthCodeString = sixthCodeField.getText().toString();
        String seventhCodeString = seventhCodeField.getText().toString();
        String eighthCodeString = eighthCodeField.getText().toString();
        String ninthCodeString = ninthCodeField.getText().toString();
        String tenthCodeString = tenthCodeField.getText().toString();
        String eleventhCodeString = eleventhCodeField.getText().toString();
        String twelfthCodeString = twelfthCodeField.getText().toString();
        String thirteenthCodeString = thirteenthCodeField.getText().toString();
        String fourteenthCodeString = fourteenthCodeField.getText().toString();

        if (TextUtils.isEmpty(firstCodeString) || TextUtils.isEmpty(secondCodeString) ||
                TextUtils.isEmpty(thirdCodeString) || TextUtils.isEmpty(fourthCodeString) || TextUtils.isEmpty(fifthCodeString) ||
                TextUtils.isEmpty(sixthCodeString) || TextUtils.isEmpty(seventhCodeString) || TextUtils.isEmpty(eighthCodeString) ||
                TextUtils.isEmpty(ninthCodeString) || TextUtils.isEmpty(tenthCodeString) || TextUtils.isEmpty(eleventhCodeString) ||
                TextUtils.isEmpty(twelfthCodeString) || TextUtils.isEmpty(thirteenthCodeString) || TextUtils.isEmpty(fourteenthCodeString)) {
            submitButton.setTextColor(ContextCompat.getColor(this, R.color.coke_text_dark_gray));
            submitButton.setEnabled(false);
        } else {
            submitButton.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
            submitButton.setEnabled(true);
        }
    }

    /**
     * Enabled only at exactly 14 characters: 13 or 15 keeps it gray and disabled.
     */
    private void updateLargeFontSubmitButton() {
        String pincodeText = pincodeField.getText().toString();
        if (TextUtils.isEmpty(pincodeText) || pincodeText.length() != 14) {
            submitButtonLargeFont.setTextColor(ContextCompat.getColor(this, R.color.coke_text_dark_gray));
            submitButtonLargeFont.setEnabled(false);
        } else {
            submitButtonLargeFont.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
            submitButtonLargeFont.setEnabled(true);
        }
    }

    /**
     * Applies the same focus rule as fieldWatcher but does not refresh the submit button.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.length() > 0) {
            focusNextField();
        } else {
            focusPreviousField();
        }
    }

    /**
     * Moves focus from the first focused field found to the next one; a focused fourteenth field,
     * or no focused field, leaves focus unchanged.
     */
    private void focusNextField() {
        if (firstCodeField.isFocused()) {
            secondCodeField.requestFocus();
        } else if (secondCodeField.isFocused()) {
            thirdCodeField.requestFocus();
        } else if (thirdCodeField.isFocused()) {
            fourthCodeField.requestFocus();
        } else if (fourthCodeField.isFocused()) {
            fifthCodeField.requestFocus();
        } else if (fifthCodeField.isFocused()) {
            sixthCodeField.requestFocus();
        } else if (sixthCodeField.isFocused()) {
            seventhCodeField.requestFocus();
        } else if (seventhCodeField.isFocused()) {
            eighthCodeField.requestFocus();
        } else if (eighthCodeField.isFocused()) {
            ninthCodeField.requestFocus();
        } else if (ninthCodeField.isFocused()) {
            tenthCodeField.requestFocus();
        } else if (tenthCodeField.isFocused()) {
            eleventhCodeField.requestFocus();
        } else if (eleventhCodeField.isFocused()) {
            twelfthCodeField.requestFocus();
        } else if (twelfthCodeField.isFocused()) {
            thirteenthCodeField.requestFocus();
        } else if (thirteenthCodeField.isFocused()) {
            fourteenthCodeField.requestFocus();
        }
    }

    /**
     * Mirror of focusNextField: moves focus one field back, and a focused first field stays where
     * it is.
     */
    private void focusPreviousField() {
        if (fourteenthCodeField.isFocused()) {
            thirteenthCodeField.requestFocus();
        } else if (thirteenthCodeField.isFocused()) {
            twelfthCodeField.requestFocus();
        } else if (twelfthCodeField.isFocused()) {
            eleventhCodeField.requestFocus();
        } else if (eleventhCodeField.isFocused()) {
            tenthCodeField.requestFocus();
        } else if (tenthCodeField.isFocused()) {
            ninthCodeField.requestFocus();
        } else if (ninthCodeField.isFocused()) {
            eighthCodeField.requestFocus();
        } else if (eighthCodeField.isFocused()) {
            seventhCodeField.requestFocus();
        } else if (seventhCodeField.isFocused()) {
            sixthCodeField.requestFocus();
        } else if (sixthCodeField.isFocused()) {
            fifthCodeField.requestFocus();
        } else if (fifthCodeField.isFocused()) {
            fourthCodeField.requestFocus();
        } else if (fourthCodeField.isFocused()) {
            thirdCodeField.requestFocus();
        } else if (thirdCodeField.isFocused()) {
            secondCodeField.requestFocus();
        } else if (secondCodeField.isFocused()) {
            firstCodeField.requestFocus();
        }
    }

    /**
     * No work is done before or after a change; focus handling is in onTextChanged and
     * fieldWatcher.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }


    /**
     * Writes the scanned characters into whichever entry mode the font size selects; a null list
     * leaves the fields as they are.
     */
    private void fillScannedCharacters() {
        if (pinCodeCharacters != null) {
            // With the default font, entry N goes into field N with its own colour value passed
            // straight to setTextColor.
            if (DialogUtils.isDefaultFontSize(this)) {
                int index = 0;
                for (CharacterEntry entry : pinCodeCharacters) {
                    setFieldText(index, entry.getCharacter(), entry.getColor());
                    index++;
                }
            } else {
                // In large-font mode all characters are joined into one string first, so that each
                // can get its own span by position.
                StringBuilder stringBuilder = new StringBuilder();
                int index = 0;

                for (CharacterEntry entry : pinCodeCharacters) {
                    stringBuilder.append(entry.getCharacter());
                }

                Spannable spannable = new SpannableString(stringBuilder.toString());
                index = 0;
                for (CharacterEntry entry : pinCodeCharacters) {
                    // An entry whose colour equals the black colour resource id gets black, and
                    // any other value gets red, one character per span. Example: entries "A"
                    // (black) and "7" (other) give "A7" with A in black and 7 in red.
                    if (entry.getColor() == R.color.coke_black) {
                        spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.coke_black)), index, index + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else {
                        spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.coke_red)), index, index + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    stringBuilder.append(entry.getCharacter());
                    index++;
                }

                // Setting the text fires pinFieldWatcher, which enables submit if the string is 14
                // characters long.
                pincodeField.setText(spannable);

            }
        }
    }

    /**
     * Writes a code from paste or from the test file, all in the black text colour in default-font
     * mode.
     */
    private void fillPincode(String cleanPincode) {

        if (DialogUtils.isDefaultFontSize(this)) {
            int index = 0;
            // The empty-width lookahead splits between characters without an empty first element,
            // so "AB3" becomes "A", "B" and "3", one per field in order.
            String[] cleanPincodeChars = cleanPincode.split("(?!^)");
            for (String chars : cleanPincodeChars) {
                setFieldText(index, chars, getResources().getColor(R.color.coke_text_black));
                index++;
            }
        } else {
            // In large-font mode the whole string goes into the single field as it is.
            pincodeField.setText(cleanPincode);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Confirm mode (screenType 0) uses the confirm title and every other value uses the enter
     * title; onResume applies the same rule with setTitle.
     */
    @Override
    protected String getScreenTitle() {
        if (screenType == 0) {
            return getString(R.string.scanner_confirm_code);
        } else {
            return getString(R.string.scanner_enter_code);
        }
    }


    /**
     * Returns null as this screen's name; screen tracking is done by the trackScreen call in
     * onCreate.
     */
    @Override
    protected String getScreenName() {
        return null;
    }

    @Override
    protected void initToolbarActions() {

    }

    /**
     * Returning false marks the options menu as disabled for this screen.
     */
    @Override
    protected boolean isMenuEnabled() {
        return false;
    }

    /**
     * The layout is re-chosen on every resume, so a font size change made while the screen was
     * paused switches between the fourteen fields and the single field.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (screenType == 0) {
            setTitle(getString(R.string.scanner_confirm_code));
        } else {
            setTitle(getString(R.string.scanner_enter_code));
        }

        // Both layouts are hidden first so that exactly one is visible afterwards.
        activityLaunchLayout.setVisibility(View.GONE);
        activityLaunchLargeFontLayout.setVisibility(View.GONE);

        if (DialogUtils.isDefaultFontSize(this)) {
            activityLaunchLayout.setVisibility(View.VISIBLE);
        } else {
            activityLaunchLargeFontLayout.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Builds the code from the entry mode given by the tapped button's tag, then sends it with the
     * API call chosen by campaign subtype and screenType.
     */
    private class SubmitClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // The keyboard is hidden before anything else, even when the method returns early.
            hideCustomKeyboard();
            String tag = (String) view.getTag();

            StringBuilder pincode = new StringBuilder();

            if ("submit_button".equalsIgnoreCase(tag)) {
                String firstCodeString = firstCodeField.getText().toString();
                String secondCodeString = secondCodeField.getText().toString();
                String thirdCodeString = thirdCodeField.getText().toString();
                String fourthCodeString = fourthCodeField.getText().toString();
                String fifthCodeString = fifthCodeField.getText().toString();
                String sixthCodeString = sixthCodeField.getText().toString();
                String seventhCodeString = seventhCodeField.getText().toString();
                String eighthCodeString = eighthCodeField.getText().toString();
                String ninthCodeString = ninthCodeField.getText().toString();
                String tenthCodeString = tenthCodeField.getText().toString();
                String eleventhCodeString = eleventhCodeField.getText().toString();
                String twelfthCodeString = twelfthCodeField.getText().toString();
                String thirteenthCodeString = thirteenthCodeField.getText().toString();
                String fourteenthCodeString = fourteenthCodeField.getText().toString();

                if (TextUtils.isEmpty(firstCodeString) || TextUtils.isEmpty(secondCodeString) ||
                        TextUtils.isEmpty(thirdCodeString) || TextUtils.isEmpty(fourthCodeString) || TextUtils.isEmpty(fifthCodeString) ||
                        TextUtils.isEmpty(sixthCodeString) || TextUtils.isEmpty(seventhCodeString) || TextUtils.isEmpty(eighthCodeString) ||
                        TextUtils.isEmpty(ninthCodeString) || TextUtils.isEmpty(tenthCodeString) || TextUtils.isEmpty(eleventhCodeString) ||
                        TextUtils.isEmpty(twelfthCodeString) || TextUtils.isEmpty(thirteenthCodeString) || TextUtils.isEmpty(fourteenthCodeString)) {
                    // If any field is empty the tap is ignored silently; this repeats the check
                    // that keeps the button disabled.
                    return;
                }
                pincode.append(firstCodeString);
                pincode.append(secondCodeString);
                pincode.append(thirdCodeString);
                pincode.append(fourthCodeString);
                pincode.append(fifthCodeString);
                pincode.append(sixthCodeString);
                pincode.append(seventhCodeString);
                pincode.append(eighthCodeString);
                pincode.append(ninthCodeString);
                pincode.append(tenthCodeString);
                pincode.append(eleventhCodeString);
                pincode.append(twelfthCodeString);
                pincode.append(thirteenthCodeString);
                pincode.append(fourteenthCodeString);
            } else {
                // The large-font path takes the field text as it is; its button is only enabled at
                // 14 characters.
                pincode.append(pincodeField.getText().toString());
            }

            // With no network, or when the call on the right of the condition returns null, only
            // the network error message is shown and nothing is sent.
            if (!NetworkUtils.isNetworkAvailable(PincodeEntryActivity.this) || com.jalnoza.android.a.o() == null) {
                DialogHelper.showMessage(PincodeEntryActivity.this, getRootLayout(), getString(R.string.network_error_message));
            } else {
                // The progress indicator shown here is hidden again by each callback's onSuccess
                // and onFailure.
                showProgress();
                String jalnozaAccessToken = com.jalnoza.android.a.q();
                // The user id is the "uuid" entry of the same object that the null check above
                // tested.
                String userId = com.jalnoza.android.a.o().optString("uuid");
                // stepsEntity has to arrive in the intent extras, because it is dereferenced here
                // for every submission.
                String stepsId = stepsEntity.getStepsId();
                ApiClient apiClient = ApplicationEx.instance.getApiClient();
                // A "donations" subtype, in any letter case, takes the donation call whatever the
                // screenType; otherwise confirm mode sends the scanned code with its image
                // identifier, and manual mode sends the code alone.
                if (!TextUtils.isEmpty(campaignSubtype) && campaignSubtype.equalsIgnoreCase("donations")) {
                    apiClient.submitDonationCode(jalnozaAccessToken, userId, pincode.toString(),
                            stepsId, new ConfirmCodeCallback());
                } else {
                    if (screenType == 0) {
                        apiClient.submitScannedCode(jalnozaAccessToken, userId, pincode.toString(),
                                stepsId, "", "", imageIdentifier, new EntryCodeCallback());
                    } else {
                        apiClient.submitManualCode(jalnozaAccessToken, userId,
                                pincode.toString(), null, stepsId, "", "", new ManualCodeCallback());
                    }
                }
            }
        }
    }

    /**
     * Handles donation submissions. Each result is posted with runOnUiThread before it touches
     * views or dialogs.
     */
    private class ConfirmCodeCallback implements ConfirmCodeListener {

        @Override
        public void onRequestStarted() {

        }

        @Override
        public void onSuccess(final String code) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    hideProgress();
                    Analytics ga = Analytics.getInstance();
                    ga.trackSuccess("OnCodeEntrySuccessConfirm-{{CampaignName}}", campaignName);

                    // On success the response goes to PinCodeLauncher, which decides what the user
                    // sees next.
                    PinCodeLauncher.handleResponse(code, achievedCount, PincodeEntryActivity.this,
                            campaignPermalink, isGeoFenceCampaign, getRootLayout(), rewardCode, false, scanType, playsRemaining);
                }
            });
        }

        @Override
        public void onFailure(final int messageId, final String error) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    hideProgress();

                    // Two error codes get fixed messages from string resources. Any other code
                    // shows the parser's display message, or its raw message when the display
                    // message is empty. Error text that cannot be parsed as JSON shows the generic
                    // network alert with id -1.
                    try {
                        PincodeErrorParser parser = PincodeErrorParser.parse(error, PincodeEntryActivity.this, campaignName);
                        if (parser.getCode() == 400004) {
                            String donationError = getString(R.string.pincode_error_message_400004);
                            showDonationErrorDialog(donationError, parser.getCode());
                        } else if (parser.getCode() == 4000010) {
                            String donationError = getString(R.string.pincode_error_message_4000010);
                            showDonationErrorDialog(donationError, parser.getCode());
                        } else {
                            String parsedError = parser.getDisplayMessage();
                            final String responseError = TextUtils.isEmpty(parsedError) ? parser.getMessage() : parsedError;
                            showDonationErrorDialog(responseError, parser.getCode());
                        }
                    } catch (final JSONException e) {
                        showDonationErrorDialog(getString(R.string.generic_network_error_alert), -1);
                    }
                }
            });
        }

        @Override
        public void onStatusCode(int i) {

        }

    }

    /**
     * Handles scanned-code submissions. Success is the same as for donations, but failures use
     * showCodeErrorDialog.
     */
    private class EntryCodeCallback implements DonationErrorListener {

        @Override
        public void onRequestStarted() {

        }

        @Override
        public void onSuccess(final String code) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    hideProgress();
                    Analytics ga = Analytics.getInstance();
                    ga.trackSuccess("OnCodeEntrySuccessConfirm-{{CampaignName}}", campaignName);

                    PinCodeLauncher.handleResponse(code, achievedCount, PincodeEntryActivity.this,
                            campaignPermalink, isGeoFenceCampaign, getRootLayout(), rewardCode, false, scanType, playsRemaining);
                }
            });
        }

        @Override
        public void onFailure(final int messageId, final String error) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    hideProgress();

                    try {
                        PincodeErrorParser parser = PincodeErrorParser.parse(error, PincodeEntryActivity.this, campaignName);
                        // For error code 400004 the raw error body is passed to PinCodeLauncher as
                        // if it were a response, instead of showing a dialog.
                        if (parser.getCode() == 400004) {
                            PinCodeLauncher.handleResponse(error, achievedCount, PincodeEntryActivity.this,
                                    campaignPermalink, isGeoFenceCampaign, getRootLayout(), rewardCode, false, scanType, playsRemaining);
                        } else {
                            String parsedError = parser.getDisplayMessage();
                            final String responseError = TextUtils.isEmpty(parsedError) ? parser.getMessage() : parsedError;
                            showCodeErrorDialog(responseError, parser.getCode());
                        }
                    } catch (final JSONException e) {
                        showCodeErrorDialog(getString(R.string.generic_network_error_alert), -1);
                    }
                }
            });
        }

        @Override
        public void onStatusCode(int i) {

        }

    }

    /**
     * Handles manual submissions. Failures are handled as in EntryCodeCallback; on success it logs
     * a different event and tracks it before hiding the progress indicator.
     */
    private class ManualCodeCallback implements ManualCodeListener {

        @Override
        public void onRequestStarted() {

        }

        @Override
        public void onSuccess(final String code) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Analytics ga = Analytics.getInstance();
                    ga.trackSuccess("OnCodeEntrySuccessManual-{{CampaignName}}", campaignName);
                    hideProgress();
                    PinCodeLauncher.handleResponse(code, achievedCount, PincodeEntryActivity.this,
                            campaignPermalink, isGeoFenceCampaign, getRootLayout(), rewardCode, false, scanType, playsRemaining);
                }
            });
        }

        @Override
        public void onFailure(final int messageId, final String error) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    hideProgress();

                    try {
                        PincodeErrorParser parser = PincodeErrorParser.parse(error, PincodeEntryActivity.this, campaignName);
                        if (parser.getCode() == 400004) {
                            PinCodeLauncher.handleResponse(error, achievedCount, PincodeEntryActivity.this,
                                    campaignPermalink, isGeoFenceCampaign, getRootLayout(), rewardCode, false, scanType, playsRemaining);
                        } else {
                            String parsedError = parser.getDisplayMessage();
                            final String responseError = TextUtils.isEmpty(parsedError) ? parser.getMessage() : parsedError;
                            showCodeErrorDialog(responseError, parser.getCode());
                        }
                    } catch (final JSONException e) {
                        showCodeErrorDialog(getString(R.string.generic_network_error_alert), -1);
                    }
                }
            });
        }

        @Override
        public void onStatusCode(int i) {

        }

    }

    /**
     * The first back press while the in-app keyboard is visible only closes it. If the base class
     * blocks back, nothing happens. Otherwise the cancel is tracked and program details opens;
     * super is not called here.
     */
    @Override
    public void onBackPressed() {
        if (keyboardView.getVisibility() == View.VISIBLE) {
            hideCustomKeyboard();
        }
        else if (isBackBlocked())
            return;
        else {
            Analytics ga = Analytics.getInstance();
            ga.trackCancel("Code Entry-{{CampaignName}}-Cancel", campaignName);
            openProgramDetails();
        }
    }

    /**
     * Opens program details for the same campaign. FLAG_ACTIVITY_CLEAR_TOP brings an existing
     * instance in the task forward and removes the activities above it.
     */
    private void openProgramDetails() {
        Intent intent = new Intent(this, ProgramDetailsActivity.class);
        intent.putExtra("campaignPermaLink", campaignPermalink);
        intent.putExtra("isGeoFenceCampaign", isGeoFenceCampaign);
        intent.putExtra("campaignSubtype", campaignSubtype);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * The toolbar icon acts like back, but it skips the keyboard check, so it leaves even while
     * the in-app keyboard is open.
     */
    @Override
    protected void setToolbarIcon(int drawableId) {
        ImageView backBtn = (ImageView) findViewById(R.id.toolbar_icon);
        backBtn.setImageResource(drawableId);
        backBtn.setVisibility(View.VISIBLE);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isBackBlocked())
                    return;
                else {
                    Analytics ga = Analytics.getInstance();
                    ga.trackCancel("Code Entry-{{CampaignName}}-Cancel", campaignName);
                    openProgramDetails();
                }
            }
        });
    }

    /**
     * The static flag on HomeActivity is set before the start, so HomeActivity can read it when it
     * opens.
     */
    private void openHome(boolean isNavigationFromDemo) {
        HomeActivity.isNavigationFromDemo = isNavigationFromDemo;
        Intent intent = new Intent(this, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Tapping a field that already has focus fires no focus change, so the click also shows the
     * in-app keyboard.
     */
    @Override
    public void onClick(View view) {
        showCustomKeyboard(view);
    }

    /**
     * Gaining focus shows the in-app keyboard and losing it hides it. In both cases the system
     * soft keyboard is hidden again after 500 ms.
     */
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            showCustomKeyboard(view);
        } else {
            hideCustomKeyboard();
        }
        hideSoftKeyboardDelayed();

    }

    /**
     * The Runnable looks up the focused view when it runs, not when it is posted, and does nothing
     * if no view has focus by then.
     */
    private void hideSoftKeyboardDelayed() {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                View view = getCurrentFocus();
                if (view != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
        }, 500);

    }

    /**
     * Backspace on an empty EditText moves focus to the previous field. Returning false lets the
     * key event carry on to normal handling.
     */
    @Override
    public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            View currentView = getCurrentFocus();
            if (currentView instanceof EditText) {
                Editable editable = ((EditText) currentView).getText();
                int editableLength = editable.length();
                if (editableLength == 0) {
                    focusPreviousField();
                }
            }
        }
        return false;
    }

    /**
     * The retry tap closes the in-app keyboard and starts the permission check again, which leads
     * to loading a test code.
     */
    private class PermissionRetryListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            hideCustomKeyboard();
            checkStoragePermission();
        }
    }

    /**
     * With both storage permissions granted the test code is loaded at once; otherwise the
     * rationale and request flow runs first.
     */
    public void checkStoragePermission() {
        if (!PermissionUtils.hasPermissions(this, storagePermissions)) {
            requestStoragePermission();
        } else {
            loadTestPincode();
        }
    }

    /**
     * Shows the rationale dialog and requests both permissions with code 1003, the value
     * onRequestPermissionsResult checks. Cancel only dismisses the dialog.
     */
    private void requestStoragePermission() {
        PermissionUtils.showPermissionRationale(this,
                getString(R.string.alert),
                getString(R.string.pincode_permission),
                getString(R.string.ok),
                null,
                getString(R.string.cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                },
                storagePermissions, 1003, false);
    }

    /**
     * Only request code 1003 is handled: a refusal shows the rationale and request again, and a
     * grant loads the test code.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1003) {
            if (!PermissionUtils.isGranted(permissions, grantResults)) {
                requestStoragePermission();
            } else {
                loadTestPincode();
            }
        }
    }

    /**
     * The progress indicator is shown here and hidden in TestPincodeLoader.onPostExecute once the
     * file work is done.
     */
    private void loadTestPincode() {
        showProgress();
        TestPincodeLoader testPincodeLoader = new TestPincodeLoader();
        testPincodeLoader.execute();
    }

    /**
     * Looks for a non-empty test_pincodes.txt in the public Downloads directory and stores its
     * path in testPincodeFilePath as a side effect.
     */
    private boolean hasTestPincodeFile() {
        String externalStorageDirectoryPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                .getAbsolutePath();
        testPincodeFilePath = new File(externalStorageDirectoryPath) + "/test_pincodes.txt";
        File testPincodeFile = new File(testPincodeFilePath);
        if (testPincodeFile.exists() && testPincodeFile.length() != 0) {
            return true;
        }
        return false;
    }

    /**
     * Takes the first line of the test file off the UI thread and removes it from the file, so
     * each load uses up one code. Example: a file holding "A" then "B" returns "A" and keeps only
     * "B". It returns an empty string when there is no file, and null if reading fails before a
     * line is read.
     */
    @SuppressLint("StaticFieldLeak")
    private class TestPincodeLoader extends AsyncTask<Void, Void, String> {

        @Override
        protected String doInBackground(Void... voids) {
            if (hasTestPincodeFile()) {
                String pincodeString = null;
                try {
                    File testPincodeFile = new File(testPincodeFilePath);
                    FileReader file = new FileReader(testPincodeFile);
                    BufferedReader br = new BufferedReader(file);
                    pincodeString = br.readLine();
                    br.close();
                    file.close();

                    removeFirstLine(testPincodeFile);
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // If removeFirstLine throws after the line was read, the code is still returned
                // and used.
                return pincodeString;
            } else {
                return "";
            }

        }

        @Override
        protected void onPostExecute(String filePINCode) {
            super.onPostExecute(filePINCode);
            hideProgress();
            hideCustomKeyboard();
            // Both null and empty results show the all-codes-used message; any other string is
            // written into the fields.
            if (filePINCode == null || filePINCode.isEmpty()) {
                DialogHelper.showMessage(PincodeEntryActivity.this, getRootLayout(), getString(R.string.all_codes_are_used));
                pickFirstView.setVisibility(View.GONE);
            } else {
                fillPincode(filePINCode);
            }
        }
    }

    // Drops the first line (the code just taken) and rewrites the rest of the file
    private void removeFirstLine(File pinCodeFile) throws IOException {
        List<String> pincodes = new LinkedList<>();
        // Every line is read into memory as UTF-8 before the file is rewritten.
        Scanner scanner = new Scanner(new FileInputStream(pinCodeFile), "UTF-8");
        while (scanner.hasNextLine()) {
            pincodes.add(scanner.nextLine());
        }
        scanner.close();
        pincodes.remove(0);
        // Opening with append false truncates the file, and each remaining line is written back
        // with the platform line separator. Example: "X", "Y", "Z" becomes "Y" and "Z".
        BufferedWriter bw = new BufferedWriter(new FileWriter(pinCodeFile, false));
        for (String pincode : pincodes) {
            bw.write(pincode);
            bw.newLine();
        }
        bw.flush();
        bw.close();
    }

    /**
     * Shows an error dialog and, once OK is tapped, navigates according to an action id. Nothing
     * is shown while the activity is finishing.
     */
    private void showCodeErrorDialog(String error, final int errorId) {
        if (isFinishing()) {
            return;
        }

        // && binds tighter than ||, so this reads (400004 and donation subtype) or 4000010. Both
        // cases use the sorry title; any other case uses the parser's title for the code.
        String title = errorId == 400004 && !TextUtils.isEmpty(campaignSubtype) && campaignSubtype.equalsIgnoreCase("donations") || errorId == 4000010 ? getString(R.string.sorry) : PincodeErrorParser.getErrorTitle(errorId, this);
        DialogUtils.showAlertDialog(this, title,
                error,
                getString(R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The action id comes from the parser unless one of the overrides below
                        // applies: 400004 on a donation campaign forces 10 and marks a refresh,
                        // and 4000010 forces 20.
                        int actionId = PincodeErrorParser.getErrorAction(errorId);

                        if (errorId == 400004 && !TextUtils.isEmpty(campaignSubtype) && campaignSubtype.equalsIgnoreCase("donations")) {
                            preferences.setRefreshRequired(true);
                            actionId = 10;
                        }

                        if (errorId == 4000010) {
                            actionId = 20;
                        }

                        // Action 10 opens home, also marking a refresh for code 400011. Action 20
                        // opens program details. Any other id only dismisses the dialog.
                        if (actionId == 10) {
                            if (errorId == 400011) {
                                preferences.setRefreshRequired(true);
                            }
                            openHome(false);
                        } else if (actionId == 20) {
                            openProgramDetails();
                        }
                    }
                }, false);
    }

    /**
     * Donation error dialog. Its title and button text depend on the code: 4000010 gives sorry and
     * OK, 400004 gives heads up and view experiences, and any other code gives the parser's title
     * and OK.
     */
    private void showDonationErrorDialog(String error, final int errorId) {
        if (isFinishing()) {
            return;
        }

        String title, alertButtonMessage;

        if (errorId == 4000010) {
            title = getString(R.string.sorry);
            alertButtonMessage = getString(R.string.ok);
        } else {
            if (errorId == 400004) {
                title = getString(R.string.heads_up);
                alertButtonMessage = getString(R.string.view_experiences);
            } else {
                title = PincodeErrorParser.getErrorTitle(errorId, this);
                alertButtonMessage = getString(R.string.ok);
            }
        }

        DialogUtils.showAlertDialog(this, title,
                error,
                alertButtonMessage, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                        // As in showCodeErrorDialog, but here 400004 forces action 10 and a
                        // refresh for every campaign subtype, and 4000010 forces 20.
                        int actionId = PincodeErrorParser.getErrorAction(errorId);

                        if (errorId == 400004) {
                            preferences.setRefreshRequired(true);
                            actionId = 10;
                        }

                        if (errorId == 4000010) {
                            actionId = 20;
                        }

                        // Action 10 marks a refresh for code 400011 and opens home. Action 20
                        // opens program details. Other ids just close the dialog.
                        if (actionId == 10) {
                            if (errorId == 400011) {
                                preferences.setRefreshRequired(true);
                            }
                            openHome(false);
                        } else if (actionId == 20) {
                            openProgramDetails();
                        }
                    }
                }, false);
    }

}
