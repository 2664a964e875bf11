package com.sydenex.android.ccnamobileapp.util;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;

import com.google.gson.Gson;
import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.common.components.SnackbarHelper;
import com.sydenex.android.ms.model.RedemptionError;
import com.sydenex.android.ms.model.RedemptionResponse;

import org.json.JSONArray;

import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The earlier generations' dialogs and helpers: alert dialogs under the names the screens call,
 * a redemption's outcome routed to its screen (thank-you, address confirmation, next step) or its
 * error shown, and small device checks (location, camera permission, font size, vibration).
 * Dialogs are the platform's alert dialogs.
 */
public class DialogUtils {
    /** The screens a redemption's outcome opens (built with their own issues). */
    static final String THANK_YOU = "com.sydenex.android.ccnamobileapp.celebrationscreen.view.ThankYouActivity";
    static final String CONFIRM_ADDRESS = "com.sydenex.android.ccnamobileapp.profile.view.PartiallyRedeemedConfirmAddressActivity";
    static final String EXPERIENCE_DETAIL = "com.sydenex.android.ccnamobileapp.experiences.view.activity.ExperienceDetailActivity";
    static final String WEB_CONTENT = "com.sydenex.android.ccnamobileapp.experiences.view.activity.WebViewContentActivity";

    private static final Map<Context, List<WeakReference<AlertDialog>>> OPEN = new WeakHashMap<>();

    protected DialogUtils() {
    }

    // ---- dialogs

    private static AlertDialog present(Context context, String title, String message, String positive,
                                       DialogInterface.OnClickListener positiveListener, String negative,
                                       DialogInterface.OnClickListener negativeListener, boolean cancelable) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setMessage(message).setCancelable(cancelable);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        if (positive != null) {
            builder.setPositiveButton(positive, positiveListener != null ? positiveListener : (d, w) -> d.dismiss());
        }
        if (negative != null) {
            builder.setNegativeButton(negative, negativeListener != null ? negativeListener : (d, w) -> d.dismiss());
        }
        AlertDialog dialog = builder.create();
        dialog.show();
        synchronized (OPEN) {
            List<WeakReference<AlertDialog>> list = OPEN.get(context);
            if (list == null) {
                list = new ArrayList<>();
                OPEN.put(context, list);
            }
            list.add(new WeakReference<>(dialog));
        }
        return dialog;
    }

    public static AlertDialog showAlertDialog(Context context, String title, String message, String buttonText,
                                              DialogInterface.OnClickListener listener, boolean cancelable) {
        return present(context, title, message, buttonText, listener, null, null, cancelable);
    }

    public static AlertDialog showAlertDialog(Context context, String message, String buttonText,
                                              DialogInterface.OnClickListener listener, boolean cancelable) {
        return present(context, null, message, buttonText, listener, null, null, cancelable);
    }

    public static AlertDialog showAlertDialog(Context context, String title, String message, String positive,
                                              DialogInterface.OnClickListener positiveListener, String negative,
                                              DialogInterface.OnClickListener negativeListener, boolean cancelable) {
        return present(context, title, message, positive, positiveListener, negative, negativeListener, cancelable);
    }

    public static AlertDialog show(Context context, String title, String message, String buttonText,
                                   DialogInterface.OnClickListener listener, boolean cancelable) {
        return showAlertDialog(context, title, message, buttonText, listener, cancelable);
    }

    public static AlertDialog showAlert(Context context, String title, String message, String buttonText,
                                        DialogInterface.OnClickListener listener, boolean cancelable) {
        return showAlertDialog(context, title, message, buttonText, listener, cancelable);
    }

    public static AlertDialog showDialog(Context context, String title, String message, String buttonText,
                                         DialogInterface.OnClickListener listener, boolean cancelable) {
        return showAlertDialog(context, title, message, buttonText, listener, cancelable);
    }

    public static AlertDialog showDialog(Context context, String message, String buttonText,
                                         DialogInterface.OnClickListener listener, boolean cancelable) {
        return showAlertDialog(context, null, message, buttonText, listener, cancelable);
    }

    public static AlertDialog showDialog(Context context, String message, String buttonText,
                                         DialogInterface.OnClickListener listener) {
        return showAlertDialog(context, null, message, buttonText, listener, true);
    }

    public static AlertDialog showDialog(Context context, String title, String message, String positive,
                                         DialogInterface.OnClickListener positiveListener, String negative,
                                         DialogInterface.OnClickListener negativeListener, boolean cancelable) {
        return present(context, title, message, positive, positiveListener, negative, negativeListener, cancelable);
    }

    /**
     * Asks whether a prize may go to the address on the signed-in account (its mailing address,
     * shown when showAddress and one is on file): Yes and Update go to the activity, which is a
     * ConfirmAddressDialog.ConfirmAddressListener. The programme (its name, or the summer item) is
     * the one the prize belongs to.
     */
    public static AlertDialog showConfirmAddress(final Activity activity, boolean showAddress, String campaignName,
            com.sydenex.android.ccnamobileapp.data.model.SummerEntity summer) throws org.json.JSONException {
        org.json.JSONObject user = com.jalnoza.android.a.o();
        org.json.JSONObject mailing = user != null ? user.optJSONObject("mailingAddress") : null;
        List<String> parts = new ArrayList<>();
        if (mailing != null) {
            for (String key : new String[] {"streetName1", "streetName2", "municipality"}) {
                String part = mailing.has(key) ? mailing.getString(key) : "";
                if (!TextUtils.isEmpty(part) && !"null".equalsIgnoreCase(part)) {
                    parts.add(part);
                }
            }
            String region = (mailing.optString("administrativeArea") + " " + mailing.optString("postalCode")).trim();
            if (!region.isEmpty()) {
                parts.add(region);
            }
        }
        String message = showAddress && !parts.isEmpty()
                ? activity.getString(R.string.update_address_message, TextUtils.join(", ", parts))
                : activity.getString(R.string.update_address_question);
        final com.sydenex.android.ccnamobileapp.home.dialog.ConfirmAddressDialog.ConfirmAddressListener listener =
                (com.sydenex.android.ccnamobileapp.home.dialog.ConfirmAddressDialog.ConfirmAddressListener) activity;
        return new AlertDialog.Builder(activity).setTitle(campaignName).setMessage(message).setCancelable(false)
                .setPositiveButton(R.string.update_address_confirm, (dialog, which) -> listener.onConfirmAddressYes())
                .setNegativeButton(R.string.update_address_update, (dialog, which) -> listener.onConfirmAddressUpdate())
                .show();
    }

    public static AlertDialog showConfirmDialog(Context context, String title, String message, String positive,
                                                DialogInterface.OnClickListener positiveListener, String negative,
                                                DialogInterface.OnClickListener negativeListener, boolean cancelable) {
        return present(context, title, message, positive, positiveListener, negative, negativeListener, cancelable);
    }

    /** A two-button dialog whose positive button leads to the app's settings. */
    public static AlertDialog showSettingsDialog(Context context, String title, String message, String positive,
                                                 DialogInterface.OnClickListener positiveListener, String negative,
                                                 DialogInterface.OnClickListener negativeListener, boolean cancelable) {
        return present(context, title, message, positive, positiveListener, negative, negativeListener, cancelable);
    }

    public static AlertDialog showMessageDialog(Context context, String message, String buttonText,
                                                DialogInterface.OnClickListener listener, boolean cancelable) {
        return present(context, null, message, buttonText, listener, null, null, cancelable);
    }

    /** Closes every dialog shown here for this activity. */
    public static void dismissOpenDialogs(Activity activity) {
        List<WeakReference<AlertDialog>> list;
        synchronized (OPEN) {
            list = OPEN.remove(activity);
        }
        if (list != null) {
            for (WeakReference<AlertDialog> ref : list) {
                AlertDialog dialog = ref.get();
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }
    }

    /** Closes the activity's dialogs after the given time. */
    public static void dismiss(Activity activity, int delayMs) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> dismissOpenDialogs(activity), delayMs);
    }

    // ---- errors

    /**
     * An error the backend sent as a RedemptionError (JSON) shows as a dialog with its title and
     * description; any other message shows on the view as a snackbar.
     */
    public static void showError(String message, Activity activity, View view, boolean finishOnDismiss, String campaignPermalink) {
        RedemptionError error = parseJson(message, RedemptionError.class);
        if (error != null && (error.getTitle() != null || error.getDescription() != null)) {
            showAlertDialog(activity, error.getTitle(), error.getDescription(), activity.getString(R.string.ok), (dialog, which) -> {
                dialog.dismiss();
                if (finishOnDismiss) {
                    activity.finish();
                }
            }, false);
        } else if (view != null) {
            SnackbarHelper.showSnackbar(activity, view, TextUtils.isEmpty(message) ? activity.getString(R.string.network_error_message) : message);
        }
    }

    public static void showErrorMessage(String message, Activity activity, View view, boolean finishOnDismiss, String campaignPermalink) {
        showError(message, activity, view, finishOnDismiss, campaignPermalink);
    }

    public static void showDialog(String message, Activity activity, View view, boolean finishOnDismiss, String campaignPermalink) {
        showError(message, activity, view, finishOnDismiss, campaignPermalink);
    }

    public static void getCustomAlert(String message, Activity activity, View view, boolean finishOnDismiss, String campaignPermalink) {
        showError(message, activity, view, finishOnDismiss, campaignPermalink);
    }

    /** A refused redemption: its RedemptionError (the answer's body) shown. */
    public static void showRedemptionError(String errorBody, Activity activity, View view, boolean finishOnDismiss, String campaignPermalink) {
        showError(errorBody, activity, view, false, campaignPermalink);
    }

    // ---- a redemption's outcome

    /**
     * Opens the screen the redemption leads to: the address confirmation when the backend asks to
     * confirm the prize address, else the thank-you, else the campaign's detail with its next step.
     */
    public static void showRedemptionResult(Activity activity, RedemptionResponse response, int scanType, boolean isDualScan,
                                            boolean finishCurrent, String experienceId, String rewardId) {
        if (response == null) {
            return;
        }
        Intent intent;
        String json = new Gson().toJson(response);
        if (response.getConfirmInformation() != null) {
            intent = new Intent().setClassName(activity, CONFIRM_ADDRESS)
                    .putExtra("RedemptionJsonResponse", json).putExtra("ScanType", scanType).putExtra("IsFromDualScan", isDualScan)
                    .putExtra("IntentExtraExperienceID", experienceId).putExtra("IntentExtraRewardID", rewardId);
        } else if (response.getThankYou() != null) {
            intent = new Intent().setClassName(activity, THANK_YOU)
                    .putExtra("ThankyouResponseJsonString", json).putExtra("ScanType", scanType).putExtra("IsFromDualScan", isDualScan);
        } else if (response.getMultiStepProgress() != null) {
            intent = new Intent().setClassName(activity, EXPERIENCE_DETAIL)
                    .putExtra("CAMPAIGN_PERMALINK_INTENT_EXTRA", experienceId)
                    .putExtra("PROGRESS_INTENT_TAG", response.getMultiStepProgress().getTitle())
                    .putExtra("PROGRESS_LABEL_INTENT_TAG", response.getMultiStepProgress().getActionButton() != null
                            ? response.getMultiStepProgress().getActionButton().getLabel() : null);
        } else {
            return;
        }
        activity.startActivity(intent);
        if (finishCurrent) {
            activity.finish();
        }
    }

    /** A reward's redemption (not from a scan). */
    public static void showRedemptionResult(Activity activity, RedemptionResponse response, boolean finishCurrent,
                                            String experienceId, String rewardId) {
        showRedemptionResult(activity, response, -1, false, finishCurrent, experienceId, rewardId);
    }

    /** A code accepted: the screen it leads to, for the campaign it was entered for. */
    public static void handleRedemptionSuccess(Activity activity, RedemptionResponse response, int scanType, boolean isDualScan,
                                               boolean finishCurrent, String campaignPermalink, String rewardId) {
        showRedemptionResult(activity, response, scanType, isDualScan, finishCurrent, campaignPermalink, rewardId);
    }

    /** A free entry's answer, routed as a redemption. */
    public static void processAmoeResponse(Activity activity, RedemptionResponse response, boolean finishCurrent,
                                           String campaignPermalink, String rewardId) {
        showRedemptionResult(activity, response, -1, false, finishCurrent, campaignPermalink, rewardId);
    }

    /** A page the backend redirects to after an upload, opened in the app's content page. */
    public static void handleRedirect(String url, Activity activity, View view, boolean finishCurrent, String campaignPermalink) {
        if (TextUtils.isEmpty(url)) {
            showError(null, activity, view, false, campaignPermalink);
            return;
        }
        activity.startActivity(new Intent().setClassName(activity, WEB_CONTENT).putExtra("GameUrl", url));
        if (finishCurrent) {
            activity.finish();
        }
    }

    // ---- text

    /** The text with its HTML styling (bold, links) shown. */
    public static void setStyledText(TextView view, String text, Context context) {
        view.setText(text == null ? "" : HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY));
    }

    /** The text with its markup dropped and its white space collapsed. */
    public static String normalizeText(String text) {
        if (text == null) {
            return "";
        }
        return HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY).toString().replaceAll("\\s+", " ").trim();
    }

    /** The JSON read as the given type; null when it is not that JSON. */
    public static <T> T parseJson(String json, Class<T> type) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return new Gson().fromJson(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Now, as the backend's timestamps read (ISO 8601 with the zone offset). */
    public static String getTimestamp() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).format(new Date());
    }

    /** A campaign code as typed: 14 letters or digits. */
    public static boolean isValidPincode(String code) {
        return code != null && code.trim().matches("[A-Za-z0-9]{14}");
    }

    /** The first number of a profile's phone numbers (a string or an object with "number"). */
    public static String getPhoneNumber(JSONArray phones) {
        if (phones == null || phones.length() == 0) {
            return "";
        }
        Object first = phones.opt(0);
        if (first instanceof org.json.JSONObject) {
            return ((org.json.JSONObject) first).optString("number");
        }
        return first == null ? "" : String.valueOf(first);
    }

    /**
     * The member id as a SHA-256 hex digest (what analytics may carry); the sign-in screen keeps the
     * id as it is when the digest can't be made.
     */
    public static String hashMemberId(String memberId) throws NoSuchAlgorithmException, InvalidKeyException {
        if (memberId == null) {
            return null;
        }
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(memberId.getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) {
            hex.append(String.format(Locale.US, "%02x", b));
        }
        return hex.toString();
    }

    // ---- registration

    /** Registration is open when the app's configuration names no lock. */
    public static boolean isRegistrationAllowed(String registrationLock) {
        return TextUtils.isEmpty(registrationLock) || TextUtils.isEmpty(registrationLock.trim());
    }

    /** Tells the user that registration is closed for now. */
    public static AlertDialog showRegistrationUnavailable(Activity activity) {
        return present(activity, null, activity.getString(R.string.registration_unavailable), activity.getString(R.string.ok), null, null, null, true);
    }

    // ---- password fields

    /** A password field was touched: the screen's open dialogs close. */
    public static void handlePasswordFieldTouch(Activity activity) {
        dismissOpenDialogs(activity);
    }

    /**
     * Marks in the password rules' text (its lines after the first: 8 or more characters, an
     * upper-case letter, a lower-case letter, a number) each rule the password meets.
     */
    public static void updatePasswordSuggestions(String password, TextView suggestions, Context context) {
        CharSequence shown = suggestions.getText();
        Spannable text = shown instanceof Spannable ? (Spannable) shown : new SpannableString(shown);
        for (ForegroundColorSpan span : text.getSpans(0, text.length(), ForegroundColorSpan.class)) {
            text.removeSpan(span);
        }
        String value = password != null ? password : "";
        boolean[] met = {
                value.length() >= 8,
                value.matches("(?s).*[A-Z].*"),
                value.matches("(?s).*[a-z].*"),
                value.matches("(?s).*[0-9].*")
        };
        int color = ContextCompat.getColor(context, R.color.password_rule_met);
        String all = text.toString();
        int start = all.indexOf('\n') + 1;
        for (int rule = 0; rule < met.length && start > 0 && start < all.length(); rule++) {
            int end = all.indexOf('\n', start);
            if (end < 0) {
                end = all.length();
            }
            if (met[rule]) {
                text.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            start = end + 1;
        }
        if (text != shown) {
            suggestions.setText(text, TextView.BufferType.SPANNABLE);
        }
    }

    // ---- device

    public static void hideKeyboard(Context context, View view) {
        app.ui.DialogUtils.hideKeyboard(context, view);
    }

    public static void hideKeyboard(Activity activity) {
        hideKeyboard(activity, activity.getCurrentFocus());
    }

    public static void hideSoftKeyboard(Activity activity) {
        hideKeyboard(activity);
    }

    public static boolean isLocationEnabled(Context context) {
        return DialogUtils2.isLocationEnabled(context);
    }

    public static boolean isLocationServiceEnabled(Context context) {
        return DialogUtils2.isLocationEnabled(context);
    }

    public static boolean isLocationServicesEnabled(Context context) {
        return DialogUtils2.isLocationEnabled(context);
    }

    public static boolean isNetworkReady(Context context) {
        return app.utils.NetworkUtils.isConnected(context);
    }

    public static boolean isCameraPermissionGranted(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean needsCameraPermission(Activity activity) {
        return !isCameraPermissionGranted(activity);
    }

    /** The user's font size is the system default (no larger text). */
    public static boolean isDefaultFontSize(Context context) {
        return context.getResources().getConfiguration().fontScale <= 1.0f;
    }

    public static int dpToPx(Context context, int dp) {
        return Math.round(app.ui.DialogUtils.dpToPx(context, dp));
    }

    /** A short buzz of the given length. */
    public static void vibrate(Context context, long durationMs) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator == null || !vibrator.hasVibrator()) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 26) {
            vibrator.vibrate(VibrationEffect.createOneShot(durationMs, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(durationMs);
        }
    }

    /** The buzz a successful scan gives. */
    public static void playScanFeedback(Context context, long durationMs) {
        vibrate(context, durationMs);
    }

    /** The same buzz, under the name the oldest Sip &amp; Scan camera gives it. */
    public static void showDialog(Context context, long durationMs) {
        vibrate(context, durationMs);
    }

    public static void performHaptic(Context context, long durationMs) {
        vibrate(context, durationMs);
    }

    /** Keeps a password field's text from being copied: its selection offers no actions. */
    public static class NoSelectionActionModeCallback implements ActionMode.Callback {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            return false;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
        }
    }
}
