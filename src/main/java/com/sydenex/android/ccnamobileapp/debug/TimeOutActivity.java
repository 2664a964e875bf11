/*
 * Debug form screen that shows nine stored timeout settings in text fields and writes back new
 * values after checking each one against a fixed minimum and maximum. onCreate binds the fields
 * and their layouts, fills them from preferences and shows a text listing every limit; onResume
 * fills them again. On submit, saveValues runs the validators one at a time. Each validator either
 * marks its layout with an error or stores the value both in a field and in preferences. The
 * screen closes only when all nine pass.
 */
package com.sydenex.android.ccnamobileapp.debug;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.base.BaseFormActivity;
import com.sydenex.android.ccnamobileapp.common.components.CCTextInputEditText;
import com.sydenex.android.ccnamobileapp.common.components.CCTextInputLayout;
import com.sydenex.android.ccnamobileapp.config.ConfigManager;
import com.sydenex.android.ccnamobileapp.config.TimeoutConfig;
import com.jalnoza.android.capture.e;

public class TimeOutActivity extends BaseFormActivity {
    /**
     * Each edit text is paired with a CCTextInputLayout from the next declaration, and that layout
     * shows the edit text's validation error.
     */
    private CCTextInputEditText legalAcceptanceEdit, configTimeoutEdit, oneMonthMultiplierEdit, refreshTokenExpiryEdit, ageGateCheckEdit, downloadCampaignEdit,
            earnedRewardEdit, historyRewardEdit, networkAnalyticsTimeoutEdit;
    private CCTextInputLayout refreshTokenExpiryLayout, oneMonthMultiplierLayout, configTimeoutLayout, legalAcceptanceLayout, ageGateLayout, downloadCampaignLayout,
            earnedRewardLayout, historyRewardLayout, networkAnalyticsTimeoutLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_timeout);
        legalAcceptanceEdit = (CCTextInputEditText) findViewById(R.id.legal_acceptance_check_edit_text);
        configTimeoutEdit = (CCTextInputEditText) findViewById(R.id.config_timeout_text);
        refreshTokenExpiryEdit = (CCTextInputEditText) findViewById(R.id.refresh_token_expiry_edit_text);
        oneMonthMultiplierEdit = (CCTextInputEditText) findViewById(R.id.one_month_multiplier_unit_edit_text);
        ageGateCheckEdit = (CCTextInputEditText) findViewById(R.id.age_gate_check_edit_text);
        downloadCampaignEdit  = (CCTextInputEditText) findViewById(R.id.download_campaign_edit_text);
        earnedRewardEdit = (CCTextInputEditText) findViewById(R.id.earned_reward_edit_text);
        historyRewardEdit = (CCTextInputEditText) findViewById(R.id.history_reward_edit_text);
        // No cast is needed here because findViewById infers the target type from the field it is
        // assigned to.
        networkAnalyticsTimeoutEdit = findViewById(R.id.network_analytics_timeout_edit_text);
        refreshTokenExpiryLayout = (CCTextInputLayout) findViewById(R.id.refresh_token_expiry_layout);
        oneMonthMultiplierLayout = (CCTextInputLayout) findViewById(R.id.one_month_multiplier_unit_layout);
        configTimeoutLayout = (CCTextInputLayout) findViewById(R.id.config_timeout_layout);
        legalAcceptanceLayout = (CCTextInputLayout) findViewById(R.id.legal_acceptance_check_layout);
        ageGateLayout = (CCTextInputLayout) findViewById(R.id.age_gate_check_layout);
        downloadCampaignLayout = (CCTextInputLayout) findViewById(R.id.download_campaign_layout);
        earnedRewardLayout = (CCTextInputLayout) findViewById(R.id.earned_reward_layout);
        historyRewardLayout = (CCTextInputLayout) findViewById(R.id.history_reward_layout);
        networkAnalyticsTimeoutLayout = findViewById(R.id.network_analytics_timeout_layout);
        // The fields are filled before the limits text is set; onResume, which follows onCreate,
        // fills them a second time.
        populateFields();
        final TextView minMaxValues = (TextView) findViewById(R.id.min_max_values);
        // The 18 numbers are nine minimum/maximum pairs in this order: legal acceptance, config,
        // refresh token, age gate, download campaign, network analytics, earned reward, history
        // reward, one-month multiplier. They copy the bounds hard-coded in the validators, so a
        // bound changed in one place must also be changed in the other.
        String formattedText = String.format(getString(R.string.timeout_min_max_limits), 300L, 86400L, 300L, 86400L, 3600L,
                5184000L, 300L, 1800L, 300L, 1800L, 300L, 86400L, 300L, 3600L,
                300L, 3600L, 300L, 2592000L);
        minMaxValues.setText(formattedText);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the stored values, so any text typed but not submitted is replaced whenever the
        // screen resumes.
        populateFields();
    }

    /**
     * Each number becomes text by string concatenation, and the lint suppression covers that.
     */
    @SuppressLint("SetTextI18n")
    private void populateFields(){
        legalAcceptanceEdit.setText(preferences.getLegalAcceptanceCheckTimeout() + "");
        oneMonthMultiplierEdit.setText(preferences.getOneMonthMultiplierUnit() + "");
        configTimeoutEdit.setText(preferences.getConfigTimeout() + "");
        refreshTokenExpiryEdit.setText(preferences.getRefreshTokenExpiry() + "");
        ageGateCheckEdit.setText(preferences.getAgeGateCheckTimeout() + "");
        downloadCampaignEdit.setText(preferences.getDownloadCampaignTimeout() + "");
        earnedRewardEdit.setText(preferences.getEarnedRewardTimeout() + "");
        historyRewardEdit.setText(preferences.getHistoryRewardTimeout() + "");
        networkAnalyticsTimeoutEdit.setText(preferences.getNetworkAnalyticsTimeout() + "");
    }

    @Override
    protected String getSubmitLabel() {
        return getString(R.string.submit);
    }

    @Override
    protected String getScreenTitle() {
        return getString(R.string.timeout);
    }

    @Override
    protected void saveValues() {
        // Each validator saves its own value as it passes, so a failure stops the chain but leaves
        // the earlier values stored. For example, if the history reward check fails, the other
        // eight values are already in preferences. The one-month multiplier is checked first,
        // although it comes last in the limits text.
        if (!validateOneMonthMultiplier()) { return; }
        if (!validateLegalAcceptance()) { return; }
        if (!validateConfigTimeout()) { return; }
        if (!validateRefreshTokenExpiry()) { return; }
        if (!validateAgeGate()) { return; }
        if (!validateDownloadCampaign()) { return; }
        if (!validateNetworkAnalyticsTimeout()) { return; }
        if (!validateEarnedReward()) { return; }
        if (!validateHistoryReward()) { return; }
        // Reached only when all nine validators return true.
        finish();
    }

    /**
     * Pattern shared by all validators: a null Editable counts as empty, and trimming makes
     * whitespace-only input empty too. The parsed value must then lie in an inclusive range, here
     * 300 to 1800. So 1800 passes, 1801 gets the exceed message and 299 gets the lower message,
     * with the bound as the only format argument.
     */
    private boolean validateDownloadCampaign() {
        String minutes = "";
        if (downloadCampaignEdit.getText() != null) {
            minutes = downloadCampaignEdit.getText().toString().trim();
        }
        // Empty input stops here with the empty message, and nothing is saved.
        if (TextUtils.isEmpty(minutes)) {
            downloadCampaignLayout.setError(getString(R.string.config_value_cannot_be_empty));
            return false;
        } else {
            long lMinutes = Long.valueOf(minutes);
            // The maximum is tested before the minimum, so at most one range message is set per
            // attempt.
            if (lMinutes > 1800L) {
                downloadCampaignLayout.setError(String.format(getString(R.string.config_value_cannot_exceed), 1800L));
                return false;
            } else if (lMinutes < 300L) {
                downloadCampaignLayout.setError(String.format(getString(R.string.config_value_cannot_be_lower), 300L));
                return false;
            } else {
                // The field update and the preference write happen together, and only after both
                // range checks pass.
                downloadCampaignTimeout = lMinutes;
                preferences.setDownloadCampaignTimeout(lMinutes);
                return true;
            }
        }
    }

    /**
     * Same checks as download campaign, with the range 300 to 3600.
     */
    private boolean validateEarnedReward() {
        String minutes = "";
        if (earnedRewardEdit.getText() != null) {
            minutes = earnedRewardEdit.getText().toString().trim();
        }
        if (TextUtils.isEmpty(minutes)) {
            earnedRewardLayout.setError(getString(R.string.config_value_cannot_be_empty));
            return false;
        } else {
            long lMinutes = Long.valueOf(minutes);
            if (lMinutes > 3600L) {
                earnedRewardLayout.setError(String.format(getString(R.string.config_value_cannot_exceed), 3600L));
                return false;
            } else if (lMinutes < 300L) {
                earnedRewardLayout.setError(String.format(getString(R.string.config_value_cannot_be_lower), 300L));
                return false;
            } else {
                earnedRewardTimeout = lMinutes;
                preferences.setEarnedRewardTimeout(lMinutes);
                return true;
            }
        }
    }

    /**
     * Same bounds as earned reward, 300 to 3600, but written to its own setting.
     */
    private boolean validateHistoryReward() {
        String minutes = "";
        if (historyRewardEdit.getText() != null) {
            minutes = historyRewardEdit.getText().toString().trim();
        }
        if (TextUtils.isEmpty(minutes)) {
            historyRewardLayout.setError(getString(R.string.config_value_cannot_be_empty));
            return false;
        } else {
            long lMinutes = Long.valueOf(minutes);
            if (lMinutes > 3600L) {
                historyRewardLayout.setError(String.format(getString(R.string.config_value_cannot_exceed), 3600L));
                return false;
            } else if (lMinutes < 300L) {
                historyRewardLayout.setError(String.format(getString(R.string.config_value_cannot_be_lower), 300L));
                return false;
            } else {
                historyRewardTimeout = lMinutes;
                preferences.setHistoryRewardTimeout(lMinutes);
                return true;
            }
        }
    }

    /**
     * Range 300 to 86400, shared with the config and network analytics checks.
     */
    private boolean validateLegalAcceptance() {
        String minutes = "";
        if (legalAcceptanceEdit.getText() != null) {
            minutes = legalAcceptanceEdit.getText().toString().trim();
        }
        if (TextUtils.isEmpty(minutes)) {
            legalAcceptanceLayout.setError(getString(R.string.config_value_cannot_be_empty));
            return false;
        } else {
            long lMinutes = Long.valueOf(minutes);
            if (lMinutes > 86400L) {
                legalAcceptanceLayout.setError(String.format(getString(R.string.config_value_cannot_exceed), 86400L));
                return false;
            } else if (lMinutes < 300L) {
                legalAcceptanceLayout.setError(String.format(getString(R.string.config_value_cannot_be_lower), 300L));
                return false;
            } else {
                legalAcceptanceCheckTimeout = lMinutes;
                preferences.setLegalAcceptanceCheckTimeout(lMinutes);
                return true;
            }
        }
    }

    /**
     * Runs first in saveValues and uses its own error strings. On success it also updates
     * TimeoutConfig and refreshes ConfigManager before writing to preferences; its range is 300 to
     * 2592000.
     */
    private boolean validateOneMonthMultiplier() {
        String minutes = "";
        if (oneMonthMultiplierEdit.getText() != null) {
            minutes = oneMonthMultiplierEdit.getText().toString().trim();
        }
        if (TextUtils.isEmpty(minutes)) {
            // Empty input gets the multiplier-specific message instead of the shared config one.
            oneMonthMultiplierLayout.setError(getString(R.string.one_month_unit_multiplier_cannot_be_empty));
            return false;
        } else {
            long lMinutes = Long.valueOf(minutes);
            if (lMinutes > 2592000L) {
                oneMonthMultiplierLayout.setError(String.format(getString(R.string.one_month_unit_multiplier_value_cannot_exceed), 2592000L));
                return false;
            } else if (lMinutes < 300L) {
                oneMonthMultiplierLayout.setError(String.format(getString(R.string.one_month_unit_multiplier_value_cannot_be_lower), 300L));
                return false;
            } else {
                // The static is assigned before refresh is called, so any read of
                // TimeoutConfig.oneMonthMultiplierUnit during that call already sees the new
                // value.
                TimeoutConfig.oneMonthMultiplierUnit = lMinutes;
                ConfigManager.getInstance((Context) this).refresh(this);
                preferences.setOneMonthMultiplierUnit(lMinutes);
                return true;
            }
        }
    }

    /**
     * Range 300 to 86400, the same as legal acceptance.
     */
    private boolean validateConfigTimeout() {
        String minutes = "";
        if (configTimeoutEdit.getText() != null) {
            minutes = configTimeoutEdit.getText().toString().trim();
        }
        if (TextUtils.isEmpty(minutes)) {
            configTimeoutLayout.setError(getString(R.string.config_value_cannot_be_empty));
            return false;
        } else {
            long lMinutes = Long.valueOf(minutes);
            if (lMinutes > 86400L) {
                configTimeoutLayout.setError(String.format(getString(R.string.config_value_cannot_exceed), 86400L));
                return false;
            } else if (lMinutes < 300L) {
                configTimeoutLayout.setError(String.format(getString(R.string.config_value_cannot_be_lower), 300L));
                return false;
            } else {
                configTimeout = lMinutes;
                preferences.setConfigTimeout(lMinutes);
                return true;
            }
        }
    }

    /**
     * This is the only validator whose minimum is 3600 rather than 300, and its maximum of 5184000
     * is the largest among the validators.
     */
    private boolean validateRefreshTokenExpiry() {
        String minutes = "";
        if (refreshTokenExpiryEdit.getText() != null) {
            minutes = refreshTokenExpiryEdit.getText().toString().trim();
        }
        if (TextUtils.isEmpty(minutes)) {
            refreshTokenExpiryLayout.setError(getString(R.string.config_value_cannot_be_empty));
            return false;
        } else {
            long lMinutes = Long.valueOf(minutes);
            if (lMinutes > 5184000L) {
                refreshTokenExpiryLayout.setError(String.format(getString(R.string.config_value_cannot_exceed), 5184000L));
                return false;
            } else if (lMinutes < 3600L) {
                refreshTokenExpiryLayout.setError(String.format(getString(R.string.config_value_cannot_be_lower), 3600L));
                return false;
            } else {
                e.a_5 = lMinutes;
                preferences.setRefreshTokenExpiry(lMinutes);
                return true;
            }
        }
    }

    /**
     * Range 300 to 1800, matching download campaign.
     */
    private boolean validateAgeGate() {
        String minutes = "";
        if (ageGateCheckEdit.getText() != null) {
            minutes = ageGateCheckEdit.getText().toString().trim();
        }
        if (TextUtils.isEmpty(minutes)) {
            ageGateLayout.setError(getString(R.string.config_value_cannot_be_empty));
            return false;
        } else {
            long lMinutes = Long.valueOf(minutes);
            if (lMinutes > 1800L) {
                ageGateLayout.setError(String.format(getString(R.string.config_value_cannot_exceed), 1800L));
                return false;
            } else if (lMinutes < 300L) {
                ageGateLayout.setError(String.format(getString(R.string.config_value_cannot_be_lower), 300L));
                return false;
            } else {
                ageGateCheckTimeout = lMinutes;
                preferences.setAgeGateCheckTimeout(lMinutes);
                return true;
            }
        }
    }

    /**
     * Range 300 to 86400. In saveValues it runs after download campaign and before earned reward.
     */
    private boolean validateNetworkAnalyticsTimeout() {
        String minutes = "";
        if (networkAnalyticsTimeoutEdit.getText() != null) {
            minutes = networkAnalyticsTimeoutEdit.getText().toString().trim();
        }
        if (TextUtils.isEmpty(minutes)) {
            networkAnalyticsTimeoutLayout.setError(getString(R.string.config_value_cannot_be_empty));
            return false;
        } else {
            long lMinutes = Long.valueOf(minutes);
            if (lMinutes > 86400L) {
                networkAnalyticsTimeoutLayout.setError(String.format(getString(R.string.config_value_cannot_exceed), 86400L));
                return false;
            } else if (lMinutes < 300L) {
                networkAnalyticsTimeoutLayout.setError(String.format(getString(R.string.config_value_cannot_be_lower), 300L));
                return false;
            } else {
                networkAnalyticsTimeout = lMinutes;
                preferences.setNetworkAnalyticsTimeout(lMinutes);
                return true;
            }
        }
    }
}
