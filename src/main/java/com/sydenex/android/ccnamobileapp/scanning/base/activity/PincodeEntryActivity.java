/*
 * Collects a 14-character redemption code and submits it for redemption. On normal font size the
 * code goes into fourteen one-character fields that move focus forward and back as they fill and
 * empty; otherwise it goes into one wide field. All typing comes from an in-layout KeyboardView,
 * and the system soft input is hidden after focus changes. Text watchers re-check completeness
 * after every change and switch both submit buttons on or off. Submitting builds the code from
 * whichever input is visible, sends it to the redemption manager, and shows the result on the UI
 * thread. Codes can also come from intent extras, a clipboard paste, or a text file in Downloads
 * that is read in the background once storage permissions are granted.
 */
package com.sydenex.android.ccnamobileapp.scanning.base.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.AsyncTask;
import android.os.Build;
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
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.sydenex.android.ccnamobileapp.ApplicationEx;
import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.analytics.AnalyticsTracker;
import com.sydenex.android.ccnamobileapp.base.BaseToolbarActivity;
import com.sydenex.android.ccnamobileapp.util.CommonUtils;
import com.sydenex.android.ccnamobileapp.util.DialogUtils;
import com.sydenex.android.ccnamobileapp.util.PermissionUtils;
import com.sydenex.android.ccnamobileapp.common.components.CCRoundedButton;
import com.sydenex.android.ccnamobileapp.common.components.CCTextView;
import com.sydenex.android.ccnamobileapp.common.components.SnackbarHelper;
import com.sydenex.android.ccnamobileapp.experiences.view.activity.ExperienceDetailActivity;
import com.sydenex.android.ccnamobileapp.scanning.base.model.PincodeCharacterEntry;
import com.sydenex.android.ccnamobileapp.scanning.dualscan.DualScanCameraActivity;
import com.sydenex.android.ccnamobileapp.scanning.pincode.PincodeCameraActivity;
import com.sydenex.android.ms.model.RedemptionResponse;

import sdk.core.api.data.remote.model.AnalyticsEvent;
import sdk.core.api.data.callback.RedemptionCallback;
import sdk.core.api.util.NetworkUtils;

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

/**
 * The activity is itself a TextWatcher, key listener, focus listener and click listener. initViews
 * registers it as the focus and click listener on every input field, and as the click listener on
 * the scan button before that listener is replaced.
 */
public class PincodeEntryActivity extends BaseToolbarActivity implements
        TextWatcher, View.OnKeyListener, View.OnFocusChangeListener, View.OnClickListener {

    /**
     * Stays -1 unless the intent carries TYPE_OF_SCAN. openScanner reads it to choose a camera
     * screen, and handleSuccess passes it on with the flag scanType > -1.
     */
    private int scanType = -1;
    private KeyboardView keyboardView;
    private EditText pincodeEditText;
    private EditText firstDigit;
    private EditText secondDigit;
    private EditText thirdDigit;
    private EditText fourthDigit;
    private EditText fifthDigit;
    private EditText sixthDigit;
    private EditText seventhDigit;
    private EditText eighthDigit;
    private EditText ninthDigit;
    private EditText tenthDigit;
    private EditText eleventhDigit;
    private EditText twelfthDigit;
    private EditText thirteenthDigit;
    private EditText fourteenthDigit;
    /**
     * Stays false while onCreate runs and is set to true only in onResume, once a clipboard
     * service exists. Until then, bindDigitField and bindPincodeField skip registerForContextMenu.
     */
    private boolean contextMenuEnabled;
    private LinearLayout normalFontContainer;
    private CCRoundedButton submitButton;
    private CCTextView submitRectButton;
    private Keyboard keyboard;
    private String action;
    private String campaignPermalink;
    /**
     * Requested through showPermissionRationale with request code 1003. onRequestPermissionsResult
     * reads the outcome for that code.
     */
    private static final String[] PERMISSIONS = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    private String campaignName;

    /**
     * Drives the rectangular submit button only. Disabling it also removes it from layout (GONE)
     * and greys its text. Enabling makes it visible with white text.
     */
    private void setSubmitEnabled(boolean enabled) {
        submitRectButton.setEnabled(enabled);
        submitRectButton.setVisibility(enabled ? View.VISIBLE : View.GONE);
        submitRectButton.setTextColor(enabled
                ? getResources().getColor(R.color.coke_white, null)
                : getResources().getColor(R.color.disabled_gray, null));
    }

    /**
     * Receives key presses from the custom KeyboardView and edits whichever field has focus. It
     * acts only when that field's exact class is AppCompatEditText, so a focused view of any other
     * class, or of a subclass, is ignored.
     */
    private final KeyboardView.OnKeyboardActionListener keyboardActionListener = new KeyboardView.OnKeyboardActionListener() {
        @Override
        public void onKey(int primaryCode, int[] keyCodes) {
            View inputField = getWindow().getCurrentFocus();
            if (inputField != null && inputField.getClass() == AppCompatEditText.class) {
                EditText inputText = (EditText) inputField;
                Editable selectedText = inputText.getText();
                // Caret position in the focused field. It is used as the insert point and, in
                // large-font mode, as the end of the one-character delete range.
                int selectedTextCurPosition = inputText.getSelectionStart();
                switch (primaryCode) {
                    case Keyboard.KEYCODE_DELETE:
                        // In the fourteen-field layout, each field holds at most one character in
                        // practice. Delete clears the current field, and if it is already empty it
                        // steps back and clears the previous field instead.
                        if (CommonUtils.isNormalFontSize(PincodeEntryActivity.this)) {
                            if (selectedText.length() > 0) {
                                selectedText.delete(0, 1);
                            } else {
                                // Moves focus back one field before the cast below. From the first
                                // field there is no earlier field, so focus stays put and the
                                // first field is read again.
                                moveFocusBackward();
                                // After moveFocusBackward, focus is the earlier field. For
                                // example, delete in an empty fifth field clears the fourth
                                // field's character and leaves the fourth field focused.
                                EditText prevInputText = (EditText) getWindow().getCurrentFocus();
                                Editable prevSelectedText = prevInputText.getText();
                                if (prevSelectedText.length() > 0) {
                                    prevSelectedText.delete(0, 1);
                                }
                                prevInputText.requestFocus();
                            }
                        } else {
                            // Large-font mode is a normal caret edit. With "AB|C" (caret at 2),
                            // the range 1..2 is removed, leaving "AC". Nothing happens at caret 0.
                            if (selectedText.length() > 0 && selectedTextCurPosition > 0) {
                                selectedText.delete(selectedTextCurPosition - 1, selectedTextCurPosition);
                            }
                        }
                        break;
                    case Keyboard.KEYCODE_DONE:
                        // The DONE key only hides the custom keyboard and the rectangular submit
                        // button. It does not submit.
                        hideKeyboardView();
                        break;
                    default:
                        // Any other key code is treated as a character. Letters are upper-cased,
                        // so a press of 'a' enters "A", while digits and symbols pass through
                        // unchanged.
                        char letter = (char) primaryCode;
                        if (Character.isLetter(letter)) {
                            letter = Character.toUpperCase(letter);
                        }
                        if (CommonUtils.isNormalFontSize(PincodeEntryActivity.this)) {
                            // A one-character field that is already filled gets its character
                            // overwritten, not a second one appended. The change fires
                            // digitWatcher, which then advances focus.
                            if (selectedText.length() > 0) {
                                selectedText.replace(0, 1, Character.toString(letter));
                            } else {
                                selectedText.insert(selectedTextCurPosition, Character.toString(letter));
                            }
                        } else {
                            selectedText.insert(selectedTextCurPosition, Character.toString(letter));
                        }
                }
            }
        }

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
        public void swipeLeft() {

        }

        @Override
        public void swipeRight() {

        }

        @Override
        public void swipeDown() {

        }

        @Override
        public void swipeUp() {

        }
    };

    /**
     * Moves focus one field to the right by testing each field in turn. When the fourteenth field
     * is focused, no branch matches and focus stays where it is.
     */
    private void moveFocusForward() {
        if (firstDigit.isFocused()) {
            secondDigit.requestFocus();
        } else if (secondDigit.isFocused()) {
            thirdDigit.requestFocus();
        } else if (thirdDigit.isFocused()) {
            fourthDigit.requestFocus();
        } else if (fourthDigit.isFocused()) {
            fifthDigit.requestFocus();
        } else if (fifthDigit.isFocused()) {
            sixthDigit.requestFocus();
        } else if (sixthDigit.isFocused()) {
            seventhDigit.requestFocus();
        } else if (seventhDigit.isFocused()) {
            eighthDigit.requestFocus();
        } else if (eighthDigit.isFocused()) {
            ninthDigit.requestFocus();
        } else if (ninthDigit.isFocused()) {
            tenthDigit.requestFocus();
        } else if (tenthDigit.isFocused()) {
            eleventhDigit.requestFocus();
        } else if (eleventhDigit.isFocused()) {
            twelfthDigit.requestFocus();
        } else if (twelfthDigit.isFocused()) {
            thirteenthDigit.requestFocus();
        } else if (thirteenthDigit.isFocused()) {
            fourteenthDigit.requestFocus();
        }
    }

    /**
     * Mirror of moveFocusForward. The first field has no branch, so stepping back from it does
     * nothing.
     */
    private void moveFocusBackward() {
        if (fourteenthDigit.isFocused()) {
            thirteenthDigit.requestFocus();
        } else if (thirteenthDigit.isFocused()) {
            twelfthDigit.requestFocus();
        } else if (twelfthDigit.isFocused()) {
            eleventhDigit.requestFocus();
        } else if (eleventhDigit.isFocused()) {
            tenthDigit.requestFocus();
        } else if (tenthDigit.isFocused()) {
            ninthDigit.requestFocus();
        } else if (ninthDigit.isFocused()) {
            eighthDigit.requestFocus();
        } else if (eighthDigit.isFocused()) {
            seventhDigit.requestFocus();
        } else if (seventhDigit.isFocused()) {
            sixthDigit.requestFocus();
        } else if (sixthDigit.isFocused()) {
            fifthDigit.requestFocus();
        } else if (fifthDigit.isFocused()) {
            fourthDigit.requestFocus();
        } else if (fourthDigit.isFocused()) {
            thirdDigit.requestFocus();
        } else if (thirdDigit.isFocused()) {
            secondDigit.requestFocus();
        } else if (secondDigit.isFocused()) {
            firstDigit.requestFocus();
        }
    }

    /**
     * On API 26 and above, excludes the whole window, descendants included, from autofill so that
     * the system does not offer suggestions for the code fields.
     */
    private void disableAutofill() {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getWindow().getDecorView().setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
        }
    }

    /**
     * Enables both submit buttons only when all fourteen fields are non-empty. One empty field
     * disables and greys both. digitWatcher calls this after every edit of a digit field.
     */
    private void updateSubmitState() {

        String first = firstDigit.getText().toString();
        String second = secondDigit.getText().toString();
        String third = thirdDigit.getText().toString();
        String fourth = fourthDigit.getText().toString();
        String fifth = fifthDigit.getText().toString();
        String sixth = sixthDigit.getText().toString();
        String seventh = seventhDigit.getText().toString();
        String eighth = eighthDigit.getText().toString();
        String ninth = ninthDigit.getText().toString();
        String tenth = tenthDigit.getText().toString();
        String eleventh = eleventhDigit.getText().toString();
        String twelfth = twelfthDigit.getText().toString();
        String thirteenth = thirteenthDigit.getText().toString();
        String fourteenth = fourteenthDigit.getText().toString();

        if (!TextUtils.isEmpty(first) && !TextUtils.isEmpty(second) && !TextUtils.isEmpty(third) && !TextUtils.isEmpty(fourth)
                && !TextUtils.isEmpty(fifth) && !TextUtils.isEmpty(sixth) && !TextUtils.isEmpty(seventh) && !TextUtils.isEmpty(eighth)
                && !TextUtils.isEmpty(ninth) && !TextUtils.isEmpty(tenth)
                && !TextUtils.isEmpty(eleventh) && !TextUtils.isEmpty(twelfth) && !TextUtils.isEmpty(thirteenth) && !TextUtils.isEmpty(fourteenth)) {
            submitButton.setTxtButtonColor(getColor(R.color.coke_white));
            submitButton.setEnabled(true);
            setSubmitEnabled(true);
        } else {
            submitButton.setTxtButtonColor(getColor(R.color.completed_gray));
            submitButton.setEnabled(false);
            setSubmitEnabled(false);
        }
    }

    /**
     * Large-font counterpart of updateSubmitState. The single field must hold exactly 14
     * characters, so 13 or 15 characters keep submit disabled.
     */
    private void updatePincodeState() {
        String pin = pincodeEditText.getText().toString();

        if (!TextUtils.isEmpty(pin) && pin.length() == 14) {
            submitButton.setTxtButtonColor(getColor(R.color.coke_white));
            submitButton.setEnabled(true);
            setSubmitEnabled(true);
        } else {
            submitButton.setTxtButtonColor(getColor(R.color.completed_gray));
            submitButton.setEnabled(false);
            setSubmitEnabled(false);
        }
    }


    /**
     * Must run before initViews, because initViews reads screenType and characterEntries to choose
     * the message text and to prefill fields.
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            action = intent.getStringExtra("ACTION");
            campaignPermalink = intent
                    .getStringExtra("CAMPAIGN_PERMALINK_INTENT_EXTRA");
            // Passing the current value as the default keeps -1 when the extra is absent.
            scanType = intent.getIntExtra("TYPE_OF_SCAN", scanType);
            Bundle extras = intent.getExtras();
            if (extras != null) {
                // getInt returns 0 when the key is missing. Whenever the extras bundle exists, an
                // intent without screen_type therefore takes the screenType == 0 "confirm
                // characters" path.
                screenType = extras.getInt("screen_type");
                extras.getString("FILE_IMAGE_IDENTIFIER");
                // May be null. restoreCharacterEntries checks for null before using it.
                characterEntries = extras.getParcelableArrayList("FILE_PIN_CODE_CHARACTER_ENTRY");
            }
        }
    }

    /**
     * Only when screenType is 1 does the screen open with the custom keyboard showing. Normal font
     * focuses the first digit field; large font targets the single field.
     */
    private void setupInitialFocus() {
        if (screenType == 1) {
            if (CommonUtils.isNormalFontSize(this)) {
                firstDigit.requestFocus();
                showKeyboardFor(firstDigit);
            } else {
                showKeyboardFor(this.pincodeEditText);
            }
        }
    }


    /**
     * Hides the custom keyboard and the rectangular submit button together. The rectangular button
     * reappears only through setSubmitEnabled(true) or showKeyboardFor.
     */
    private void hideKeyboardView() {
        keyboardView.setVisibility(View.GONE);
        keyboardView.setEnabled(false);
        submitRectButton.setVisibility(View.GONE);
    }

    /**
     * Hides the system soft input 500 ms later. This gives focus changes time to settle, since the
     * system may open its own keyboard after a field gains focus.
     */
    private void postHideSoftInput() {
        Handler delayed = new Handler();
        delayed.postDelayed(this::hideSoftInput, 500);
    }

    /**
     * Looks up all views, attaches listeners and sets up the custom keyboard. It depends on
     * screenType and characterEntries, which readIntentExtras has already filled.
     */
    private void initViews() {
        submitRectButton = findViewById(R.id.button_submit_rect);
        submitButton = findViewById(R.id.submit_button);
        submitButton.setEnabled(false);
        submitButton.setOnClickListener(new SubmitClickListener());
        // Both submit buttons share one submit flow; each gets its own listener instance.
        submitRectButton.setOnClickListener(new SubmitClickListener());

        firstDigit = findViewById(R.id.first);
        bindDigitField(firstDigit);
        secondDigit = findViewById(R.id.second);
        bindDigitField(secondDigit);
        thirdDigit = findViewById(R.id.third);
        bindDigitField(thirdDigit);
        fourthDigit = findViewById(R.id.fourth);
        bindDigitField(fourthDigit);
        fifthDigit = findViewById(R.id.fifth);
        bindDigitField(fifthDigit);
        sixthDigit = findViewById(R.id.sixth);
        bindDigitField(sixthDigit);
        seventhDigit = findViewById(R.id.seventh);
        bindDigitField(seventhDigit);
        eighthDigit = findViewById(R.id.eighth);
        bindDigitField(eighthDigit);
        ninthDigit = findViewById(R.id.ninth);
        bindDigitField(ninthDigit);
        tenthDigit = findViewById(R.id.tenth);
        bindDigitField(tenthDigit);
        eleventhDigit = findViewById(R.id.eleventh);
        bindDigitField(eleventhDigit);
        twelfthDigit = findViewById(R.id.twelfth);
        bindDigitField(twelfthDigit);
        thirteenthDigit = findViewById(R.id.thirteenth);
        bindDigitField(thirteenthDigit);
        fourteenthDigit = findViewById(R.id.fourteenth);
        bindDigitField(fourteenthDigit);
        pincodeEditText = findViewById(R.id.pincode_edittext);
        bindPincodeField(pincodeEditText);

        barcodeMessage = findViewById(R.id.bar_code_message);
        // The key layout comes from the qwerty XML resource. Key previews are turned off, and
        // presses go to keyboardActionListener.
        keyboard = new Keyboard(this, R.xml.qwerty);
        keyboardView = findViewById(R.id.keyboardview);
        keyboardView.setPreviewEnabled(false);
        keyboardView.setKeyboard(keyboard);
        keyboardView.setOnKeyboardActionListener(keyboardActionListener);

        // screenType 0 means characters arrived from elsewhere for the user to confirm. Those
        // characters are written into the fields now, which also fires the text watchers.
        if (screenType == 0) {
            barcodeMessage.setText(getString(R.string.scanner_confirm_characters));
            restoreCharacterEntries();
        } else {
            barcodeMessage.setText(getString(R.string.scanner_enter_characters));
        }

        CCTextView scanButton = findViewById(R.id.txt_scan_code);
        scanButton.setOnClickListener(this);
        // This lambda replaces the listener set on the line before, so a tap on the scan text
        // opens the camera screen.
        scanButton.setOnClickListener(view -> openScanner(view));

        pickFirstText = findViewById(R.id.pincode_pick_first);
        // Starts hidden. CodeFileReaderTask hides it again when no code is left in the file.
        pickFirstText.setVisibility(View.GONE);

        normalFontContainer = findViewById(R.id.layout_normal_font_edittext_container);
        campaignName = getIntent().getStringExtra("campaignName");
        AnalyticsTracker.getInstance().trackScreenView("Code Entry-{{CampaignPermalink}}", campaignPermalink);
        disableAutofill();
    }

    /**
     * Builds the path to test_pincodes.txt in the public Downloads directory and saves it in
     * pincodeFilePath for CodeFileReaderTask. It returns true only if the file exists and has a
     * non-zero length.
     */
    private boolean pincodeFileExists() {
        String rootPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
        File root = new File(rootPath);
        pincodeFilePath = root + "/test_pincodes.txt";
        File file = new File(pincodeFilePath);
        return file.exists() && file.length() != 0;
    }


    /**
     * Uses the currently focused view's window token. If nothing has focus when the delayed call
     * runs, it does nothing.
     */
    private void hideSoftInput() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(
                    INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /**
     * Scan types 1 and 2 go to the dual-scan camera, which is told the type. Any other value,
     * including the default -1, goes to the pin-code camera. The permalink and campaign name are
     * forwarded to both.
     */
    private void openScanner(View view) {
        AnalyticsTracker.getInstance().trackButtonClick("Code Entry-{{CampaignPermalink}}-Scan", campaignPermalink);
        Intent intent;
        if (scanType == 1 || scanType == 2) {
            intent = new Intent(this, DualScanCameraActivity.class);
            intent.putExtra("TYPE_OF_SCAN", scanType);
        } else {
            intent = new Intent(this, PincodeCameraActivity.class);
        }
        intent.putExtra("CAMPAIGN_PERMALINK_INTENT_EXTRA", campaignPermalink);
        intent.putExtra("campaignName", campaignName);
        startActivity(intent);
        // This screen is finished, so the camera activity replaces it instead of stacking above
        // it.
        finish();
    }

    @Override
    protected boolean usesCustomToolbar() {
        return false;
    }

    @Override
    protected void clearCustomState() {

    }

    @Override
    protected String getScreenTitle() {
        if (screenType == 0) {
            return getString(R.string.scanner_confirm_code);
        } else {
            return getString(R.string.scanner_enter_code);
        }
    }

    @Override
    protected String getSubtitle() {
        return null;
    }

    /**
     * Calls findViewById, so it must run after setContentView, as onCreate does. Tapping the icon
     * behaves like cancel.
     */
    @Override
    protected void setToolbarIcon(int resId) {
        ImageView toolbarIcon = findViewById(R.id.toolbar_icon);
        toolbarIcon.setImageResource(resId);
        toolbarIcon.setVisibility(View.VISIBLE);
        toolbarIcon.setImageTintList(ColorStateList.valueOf(getColor(R.color.coke_white)));
        toolbarIcon.setOnClickListener(v -> onCancelClicked(v));
    }

    /**
     * Ignored while a progress indicator is showing, so a request in flight is not abandoned by
     * cancel.
     */
    private void onCancelClicked(View view) {
        if (isProgressShowing()) {
            return;
        }
        AnalyticsTracker.getInstance().trackButtonClick("Code Entry-{{CampaignPermalink}}-Cancel", campaignPermalink);
        openExperienceDetail();
    }

    /**
     * Shows progress before starting the background read. CodeFileReaderTask hides it in
     * onPostExecute.
     */
    private void loadCodeFromFile() {
        showProgress();
        new CodeFileReaderTask().execute();
    }

    private void hideSoftInputFrom(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(
                INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP closes the activities above an existing detail screen in the task
     * rather than stacking a new one on top. The permalink and action are passed back so that
     * screen can reload its campaign.
     */
    private void openExperienceDetail() {
        Intent intent = new Intent(PincodeEntryActivity.this, ExperienceDetailActivity.class);
        intent.putExtra("CAMPAIGN_PERMALINK_INTENT_EXTRA", campaignPermalink);
        intent.putExtra("ACTION", action);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    // Rewrites the file without its first line
    private void removeFirstLine(File file) throws IOException {
        // Reads the whole file into memory line by line as UTF-8, drops the first line, and writes
        // the rest back.
        List<String> out = new LinkedList<>();
        Scanner scanner = new Scanner(new FileInputStream(file), "UTF-8");
        while (scanner.hasNextLine()) {
            out.add(scanner.nextLine());
        }
        scanner.close();
        // Callers reach this only for a file with non-zero length, so at least one line exists. An
        // empty list here would make remove(0) throw IndexOutOfBoundsException.
        out.remove(0);
        // Opening with append set to false truncates the file before the remaining lines are
        // written. Each line ends with the platform line separator.
        BufferedWriter writer = new BufferedWriter(new FileWriter(file, false));
        for (String l : out) {
            writer.write(l);
            writer.newLine();
        }
        writer.flush();
        writer.close();
    }

    /**
     * Shows the permission dialog again with the storage permissions and request code 1003. Cancel
     * only dismisses it.
     */
    private void showPermissionRationale() {
        PermissionUtils.showPermissionDialog(this
                , getString(R.string.alert)
                , getString(R.string.pincode_permission)
                , getString(R.string.ok)
                , null
                , getString(R.string.cancel)
                , (dialog, which) -> dialog.dismiss()
                , PERMISSIONS
                , 1003
                , false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Back first closes the custom keyboard if it is open. Only a second back tracks a cancel and
     * returns to the experience detail, and that step is skipped while progress is showing.
     */
    @Override
    public void onBackPressed() {
        if (keyboardView.getVisibility() == View.VISIBLE) {
            hideKeyboardView();
        } else {
            if (isProgressShowing()) {
                return;
            }
            AnalyticsTracker.getInstance().trackButtonClick("Code Entry-{{CampaignPermalink}}-Cancel", campaignPermalink);
            openExperienceDetail();
        }
    }

    /**
     * Focus and click on each digit field open the custom keyboard through this activity's
     * listeners. digitWatcher handles focus movement and submit state.
     */
    private void bindDigitField(EditText digitField) {
        digitField.setOnFocusChangeListener(this);
        digitField.setOnClickListener(this);
        digitField.addTextChangedListener(digitWatcher);
        if (contextMenuEnabled) {
            registerForContextMenu(digitField);
        }
    }

    /**
     * Same wiring as bindDigitField, but with pincodeWatcher, which checks the 14-character length
     * instead of moving focus.
     */
    private void bindPincodeField(EditText field) {
        field.setOnFocusChangeListener(this);
        field.setOnClickListener(this);
        field.addTextChangedListener(pincodeWatcher);
        if (contextMenuEnabled) {
            registerForContextMenu(field);
        }
    }

    /**
     * Normal font spreads the code across the digit fields with a white tint. Large font puts the
     * whole string in the single field and shows the custom keyboard.
     */
    private void fillPastedCode(String pastedCode, Boolean hideKeyboard) {
        if (CommonUtils.isNormalFontSize(this)) {
            // Split into single characters
            String[] characters = pastedCode.split("(?!^)");

            int position = 0;
            for (String c : characters) {
                // Each setDigitText call fires digitWatcher, which moves focus forward and
                // re-checks submit. Positions 14 and above match no case in setDigitText and are
                // dropped.
                setDigitText(position, c, R.color.coke_white);
                position++;
            }
        } else {
            pincodeEditText.setText(pastedCode);
            showKeyboardFor(pincodeEditText);
        }
        // A Boolean object, unboxed here. The paste path passes true to close the keyboard, and
        // the file path passes false.
        if (hideKeyboard) {
            hideKeyboardView();
        }
    }

    private String pincodeFilePath;
    private TextView barcodeMessage;
    private TextView pickFirstText;
    private ArrayList<PincodeCharacterEntry> characterEntries;
    private int screenType;

    /**
     * Attached to each digit field. Non-empty text moves focus to the next field, and empty text
     * moves it back.
     */
    private final TextWatcher digitWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s.toString().length() > 0) {
                moveFocusForward();
            } else {
                moveFocusBackward();
            }

            // Runs after the focus move, so the submit buttons reflect all fourteen fields after
            // every change.
            updateSubmitState();
        }
    };

    private final TextWatcher pincodeWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The single field only re-checks submit state; focus does not move.
            updatePincodeState();
        }
    };

    /**
     * Fills the inputs from characterEntries, using each entry's color resource. In normal font
     * that is the field's background tint; in large font it is a foreground color span.
     */
    private void restoreCharacterEntries() {
        if (characterEntries != null) {
            int position = 0;
            if (CommonUtils.isNormalFontSize(this)) {
                for (PincodeCharacterEntry ch : characterEntries) {
                    setDigitText(position, ch.getCharacter(), ch.getColorRes());
                    position++;
                }
            } else {
                StringBuilder stringBuilder = new StringBuilder();
                for (PincodeCharacterEntry v : characterEntries) {
                    stringBuilder.append(v.getCharacter());
                }
                // One span per character. For example, entries A(white), 7(other) give "A7" with A
                // in coke_white and 7 in coke_red. Any color other than coke_white shows as red.
                Spannable text = new SpannableString(stringBuilder.toString());

                for (PincodeCharacterEntry ch : characterEntries) {
                    if (ch.getColorRes() == R.color.coke_white) {
                        text.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.coke_white, null)), position, position + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else {
                        text.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.coke_red, null)), position, position + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    stringBuilder.append(ch.getCharacter());
                    position++;
                }
                pincodeEditText.setText(text);
            }
        }
    }

    /**
     * Shows the custom keyboard, then hides the system soft input 100 ms later, after the view has
     * had time to take focus.
     */
    private void showKeyboardFor(View view) {
        keyboardView.setVisibility(View.VISIBLE);
        keyboardView.setEnabled(true);

        if (view != null) {
            view.postDelayed(() -> hideSoftInputFrom(view), 100);
        }

        // Copies the round button's current state onto the rectangular button, so it shows again
        // with the keyboard when the code is already complete.
        setSubmitEnabled(submitButton.isEnabled());
    }

    /**
     * Maps a 0-based position to the matching digit field, then sets its text and background tint.
     * Any position outside 0..13 does nothing.
     */
    private void setDigitText(int position, String text, int color) {
        switch (position) {
            case 0:
                firstDigit.setText(text);
                firstDigit.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(color, null)));
                break;
            case 1:
                secondDigit.setText(text);
                secondDigit.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(color, null)));
                break;
            case 2:
                thirdDigit.setText(text);
                thirdDigit.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(color, null)));
                break;
            case 3:
                fourthDigit.setText(text);
                fourthDigit.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(color, null)));
                break;
            case 4:
                fifthDigit.setText(text);
                fifthDigit.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(color, null)));
                break;
            case 5:
                sixthDigit.setText(text);
                sixthDigit.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(color, null)));
                break;
            case 6:
                seventhDigit.setText(text);
                seventhDigit.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(color, null)));
                break;
            case 7:
                eighthDigit.setText(text);
                eighthDigit.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(color, null)));
                break;
            case 8:
                ninthDigit.setText(text);
                ninthDigit.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(color, null)));
                break;
            case 9:
                tenthDigit.setText(text);
                tenthDigit.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(color, null)));
                break;
            case 10:
                eleventhDigit.setText(text);
                eleventhDigit.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(color, null)));
                break;
            case 11:
                twelfthDigit.setText(text);
                twelfthDigit.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(color, null)));
                break;
            case 12:
                thirteenthDigit.setText(text);
                thirteenthDigit.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(color, null)));
                break;
            case 13:
                fourteenthDigit.setText(text);
                fourteenthDigit.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(color, null)));
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Moves focus forward when the changed text is non-empty, and back when it is empty, the same
     * rule digitWatcher applies.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.length() > 0) {
            moveFocusForward();
        } else {
            moveFocusBackward();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * On delete in an already-empty field, focus steps back one field. Returning false lets the
     * key event continue to the view's normal handling.
     */
    @Override
    public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            View v = getCurrentFocus();
            if (v instanceof EditText) {
                EditText ct = (EditText) v;
                if (ct.getText().length() == 0) {
                    moveFocusBackward();
                }
            }
        }
        return false;
    }

    /**
     * Gaining focus opens the custom keyboard; losing it hides the keyboard. On the
     * single-character fields, the hint is cleared while focused and restored afterwards.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            showKeyboardFor(v);
            if (v instanceof EditText) {
                if (v.getId() != R.id.pincode_edittext) {
                    EditText field = (EditText) v;
                    field.setHint("");
                    // Places the caret after any existing character, so an insert from the custom
                    // keyboard lands at the end.
                    field.setSelection(field.getText().toString().length());
                }
            }
        } else {
            hideKeyboardView();
            if (v instanceof EditText) {
                if (v.getId() != R.id.pincode_edittext) {
                    ((EditText) v).setHint(getString(R.string.pincode_entry_hint));
                }
            }
        }
        // Runs in both branches, so the system soft input is hidden 500 ms after any focus change.
        postHideSoftInput();
    }

    /**
     * Inflates the paste menu and re-titles its first item in black through a span, so the label
     * stays readable whatever the menu's theme colors.
     */
    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        getMenuInflater().inflate(R.menu.pincode_paste, menu);
        MenuItem item = menu.getItem(0);
        SpannableString spannableString = new SpannableString(getString(R.string.pincode_entry_paste));
        spannableString.setSpan(new ForegroundColorSpan(Color.BLACK), 0, spannableString.length(), 0);
        item.setTitle(spannableString);
    }

    /**
     * Handles the paste item only; any other item goes to the superclass. Paste reads the first
     * clipboard item, and only text that CommonUtils.isValidPincode accepts is filled in.
     */
    @Override
    public boolean onContextItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_paste) {
            AnalyticsTracker.getInstance().trackEvent("PincodePaste");
            hideKeyboardView();
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboard != null && clipboard.getPrimaryClip() != null) {
                ClipData clip = clipboard.getPrimaryClip();
                CharSequence clipText = clip.getItemAt(0).getText();
                // A clip with no text in its first item becomes an empty string, which takes the
                // error snackbar path below.
                String pastedCode = clipText != null ? clipText.toString() : "";
                if (!TextUtils.isEmpty(pastedCode)) {
                    if (CommonUtils.isValidPincode(pastedCode)) {
                        AnalyticsTracker.getInstance().trackSuccessEvent("PincodePaste-Success", "");
                        fillPastedCode(pastedCode, true);
                    } else {
                        AnalyticsTracker.getInstance().trackErrorEvent("PincodePaste-InvalidCodePasted");
                        SnackbarHelper.showMessage(this
                                , getRootLayout()
                                , getString(R.string.pincode_entry_paste_error));
                    }
                } else {
                    SnackbarHelper.showMessage(this
                            , getRootLayout()
                            , getString(R.string.pincode_entry_paste_error));
                }
            }
            return true;
        }
        return super.onContextItemSelected(item);
    }

    /**
     * Builds the code from whichever input is on screen and sends it for redemption if a network
     * is available.
     */
    private class SubmitClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            hideKeyboardView();
            StringBuilder pincodeBuilder = new StringBuilder();
            // Visibility is set in onResume according to font size. A hidden single field means
            // the fourteen digit fields are the source.
            if (pincodeEditText.getVisibility() != View.VISIBLE) {
                String first = firstDigit.getText().toString();
                String second = secondDigit.getText().toString();
                String third = thirdDigit.getText().toString();
                String fourth = fourthDigit.getText().toString();
                String fifth = fifthDigit.getText().toString();
                String sixth = sixthDigit.getText().toString();
                String seventh = seventhDigit.getText().toString();
                String eighth = eighthDigit.getText().toString();
                String ninth = ninthDigit.getText().toString();
                String tenth = tenthDigit.getText().toString();
                String eleventh = eleventhDigit.getText().toString();
                String twelfth = twelfthDigit.getText().toString();
                String thirteenth = thirteenthDigit.getText().toString();
                String fourteenth = fourteenthDigit.getText().toString();

                if (!TextUtils.isEmpty(first) && !TextUtils.isEmpty(second) && !TextUtils.isEmpty(third) && !TextUtils.isEmpty(fourth)
                        && !TextUtils.isEmpty(fifth) && !TextUtils.isEmpty(sixth) && !TextUtils.isEmpty(seventh) && !TextUtils.isEmpty(eighth)
                        && !TextUtils.isEmpty(ninth) && !TextUtils.isEmpty(tenth)
                        && !TextUtils.isEmpty(eleventh) && !TextUtils.isEmpty(twelfth) && !TextUtils.isEmpty(thirteenth) && !TextUtils.isEmpty(fourteenth)) {
                    pincodeBuilder.append(first);
                    pincodeBuilder.append(second);
                    pincodeBuilder.append(third);
                    pincodeBuilder.append(fourth);
                    pincodeBuilder.append(fifth);
                    pincodeBuilder.append(sixth);
                    pincodeBuilder.append(seventh);
                    pincodeBuilder.append(eighth);
                    pincodeBuilder.append(ninth);
                    pincodeBuilder.append(tenth);
                    pincodeBuilder.append(eleventh);
                    pincodeBuilder.append(twelfth);
                    pincodeBuilder.append(thirteenth);
                    pincodeBuilder.append(fourteenth);
                } else {
                    // If any digit field is empty, nothing is sent and no message is shown.
                    return;
                }
            } else {
                pincodeBuilder.append(pincodeEditText.getText().toString());
            }

            if (NetworkUtils.isNetworkAvailable(PincodeEntryActivity.this)) {
                showProgress();
                // The result arrives through SubmitCallbackHolder. Progress stays on until one of
                // its handlers runs.
                ApplicationEx.instance.getRedemptionManager()
                        .redeemCode(AnalyticsEvent.EntryType.PIN_CODE_SINGLE_ENTRY, pincodeBuilder.toString(), campaignPermalink, new SubmitCallbackHolder());
            } else {
                SnackbarHelper.showMessage(PincodeEntryActivity.this
                        , getRootLayout()
                        , getString(R.string.network_error_message));
            }
        }
    }

    /**
     * Receives the redemption result and switches to the UI thread before hiding progress or
     * showing dialogs. Progress updates are ignored.
     */
    private class SubmitCallbackHolder implements RedemptionCallback {

        @Override
        public void onSuccess(final RedemptionResponse response) {
            PincodeEntryActivity.this.runOnUiThread(() -> handleSuccess(response));
        }

        @Override
        public void onError(int statusCode, final String errorMessage) {
            PincodeEntryActivity.this.runOnUiThread(() -> showError(errorMessage));
        }

        @Override
        public void onProgress(int uploadProgress) {

        }

        private void handleSuccess(RedemptionResponse response) {
            hideProgress();
            AnalyticsTracker.getInstance().trackSuccessEvent("OnCodeEntrySuccessConfirm-{{CampaignPermalink}}", campaignPermalink);
            // scanType > -1 tells the dialog whether this entry came from a scan type set by the
            // intent.
            DialogUtils.handleRedemptionSuccess(PincodeEntryActivity.this, response, scanType, scanType > -1, false, campaignPermalink, null);
        }

        private void showError(final String errorMessage) {
            hideProgress();
            // Shows the error message returned by the redemption call. The status code is not
            // passed on.
            DialogUtils.showRedemptionError(errorMessage, PincodeEntryActivity.this, getRootLayout(), true, campaignPermalink);
        }
    }

    // Takes the next test pincode from the downloads file and removes it from the file
    @SuppressLint("StaticFieldLeak")
    private class CodeFileReaderTask extends AsyncTask<Void, Void, String> {

        /**
         * Runs off the main thread. It returns the file's first line and removes that line from
         * the file. It returns an empty string when the file is missing or empty.
         */
        @Override
        protected String doInBackground(Void... voids) {
            String pinCode = "";
            if (pincodeFileExists()) {
                try {
                    File file = new File(pincodeFilePath);
                    FileReader fileReader = new FileReader(file);
                    BufferedReader bufferedReader = new BufferedReader(fileReader);
                    // The file has a non-zero length, so this first readLine returns a line,
                    // possibly an empty one, rather than null.
                    pinCode = bufferedReader.readLine();
                    bufferedReader.close();
                    fileReader.close();
                    removeFirstLine(file);
                } catch (IOException e) {
                    // On an IOException, the method returns whatever was read before the failure,
                    // or an empty string if nothing was read.
                    e.printStackTrace();
                }
            }
            return pinCode;
        }

        @Override
        protected void onPostExecute(String pinCode) {
            super.onPostExecute(pinCode);
            hideProgress();
            hideKeyboardView();
            // An empty result, whether from a missing file, an empty first line or a failed read,
            // means no code is left to use.
            if (pinCode.isEmpty()) {
                SnackbarHelper.showMessage(PincodeEntryActivity.this
                        , getRootLayout()
                        , getString(R.string.all_codes_are_used));
                pickFirstText.setVisibility(View.GONE);
            } else {
                // Passes false, so the custom keyboard is not closed a second time;
                // hideKeyboardView has already run above.
                PincodeEntryActivity.this.fillPastedCode(pinCode, false);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1003, from the storage permission dialog, is handled here. If every
        // permission was granted the code file is read; otherwise the rationale is shown again.
        if (requestCode == 1003) {
            if (!PermissionUtils.areAllGranted(permissions, grantResults)) {
                showPermissionRationale();
            } else {
                loadCodeFromFile();
            }
        }
    }

    /**
     * The theme is applied before super.onCreate and the content view is set before any lookup.
     * readIntentExtras runs before initViews, which reads its results.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.CCNAAppThemeBlack);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pincode_entry_new);
        setToolbarIcon(2131231039);
        readIntentExtras();
        initViews();
        setupInitialFocus();
        setSubmitEnabled(false);
    }

    /**
     * Runs on every resume. It re-selects the title and the visible input from screenType and the
     * current font size, then registers context menus once a clipboard service exists.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (screenType == 0) {
            setTitle(getString(R.string.scanner_confirm_code));
        } else {
            setTitle(getString(R.string.scanner_enter_code));
        }

        if (CommonUtils.isNormalFontSize(this)) {
            normalFontContainer.setVisibility(View.VISIBLE);
            pincodeEditText.setVisibility(View.GONE);
        } else {
            pincodeEditText.setVisibility(View.VISIBLE);
            normalFontContainer.setVisibility(View.GONE);
        }

        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

        // contextMenuEnabled is set here first, so the registerForContextMenu calls in
        // bindDigitField and bindPincodeField only happen if fields are bound again after this
        // point.
        if (clipboard != null) {
            contextMenuEnabled = true;
            if (contextMenuEnabled) {
                registerForContextMenu(firstDigit);
                registerForContextMenu(secondDigit);
                registerForContextMenu(thirdDigit);
                registerForContextMenu(fourthDigit);
                registerForContextMenu(fifthDigit);
                registerForContextMenu(sixthDigit);
                registerForContextMenu(seventhDigit);
                registerForContextMenu(eighthDigit);
                registerForContextMenu(ninthDigit);
                registerForContextMenu(tenthDigit);
                registerForContextMenu(eleventhDigit);
                registerForContextMenu(twelfthDigit);
                registerForContextMenu(thirteenthDigit);
                registerForContextMenu(fourteenthDigit);
                registerForContextMenu(pincodeEditText);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * A click on a bound input field, or on the scan text before its listener is replaced, shows
     * the custom keyboard.
     */
    @Override
    public void onClick(View v) {
        showKeyboardFor(v);
    }
}
