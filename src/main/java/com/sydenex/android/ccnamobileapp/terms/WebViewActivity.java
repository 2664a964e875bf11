/*
 * Shows one of several pages in a WebView, chosen by the integer "PAGE_VIEW" intent extra, with a
 * toolbar title and icon that match that page. onCreate reads the intent extras, loads a fixed
 * URL, a URL carried by a campaign entity, or an inline HTML string, and attaches
 * UrlInterceptClient to the WebView. That client sends links containing "amoe" to an address
 * confirmation dialog, opens other web and mail links outside the app, and hides the loading
 * spinner. From the dialog the flow goes to launchPlayAmoe, either directly or through
 * ConfirmAddressActivity and onActivityResult. Fields set along the way (amoeId, the entities, the
 * campaign permalink and flags) are handed on to PlayAMOEActivity.
 */
package com.sydenex.android.ccnamobileapp.terms;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.Toast;

import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.analytics.Analytics;
import com.sydenex.android.ccnamobileapp.base.BaseActivity2;
import com.sydenex.android.ccnamobileapp.data.model.ExperienceEntity;
import com.sydenex.android.ccnamobileapp.data.model.SummerEntity;
import com.sydenex.android.ccnamobileapp.home.summer.model.SummerContent;
import com.sydenex.android.ccnamobileapp.common.campaign.CampaignEligibility;
import com.sydenex.android.ccnamobileapp.common.components.DialogHelper;
import com.sydenex.android.ccnamobileapp.util.DialogUtils;
import com.sydenex.android.network.NetworkUtils;
import com.sydenex.android.ccnamobileapp.home.dialog.ConfirmAddressDialog;
import com.sydenex.android.ccnamobileapp.home.amoe.PlayAMOEActivity;
import com.sydenex.android.ccnamobileapp.profile.ConfirmAddressActivity;

import org.json.JSONException;

public class WebViewActivity extends BaseActivity2 implements ConfirmAddressDialog.ConfirmAddressListener {

    /**
     * Page type codes that are compared against the "PAGE_VIEW" extra. If a value matches none of
     * them, onCreate loads nothing, and getToolbarTitle falls back to the instant win program
     * rules title.
     */
    private static final int PAGE_TERMS_OF_USE = 1003;
    private static final int PAGE_PRIVACY_POLICY = 1004;
    private static final int PAGE_INSTANT_WIN_PROGRAM_RULES = 1005;
    private static final int PAGE_REDEMPTION_INSTRUCTIONS = 1006;
    private static final int PAGE_TERMS_AND_CONDITIONS = 1007;
    private static final int PAGE_AMOE = 1008;
    private static final int PAGE_FAQS = 1009;
    private static final int PAGE_LICENSES = 1010;
    private static final int PAGE_VISIT_WEB_URL = 1011;
    private static final int PAGE_SUMMER_PROGRAM_RULES = 1012;
    /**
     * Request code for ConfirmAddressActivity, checked again in onActivityResult.
     */
    private static final int REQ_CODE_GO_TO_ADDRESS = 102;

    /**
     * Click listener for the OK button of informational alerts; it does nothing on click.
     */
    private class NoOpClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {}
    }

    /**
     * Read from the intent only on the instant win rules and AMOE pages. On other pages it keeps
     * its default of false, and it is passed on to PlayAMOEActivity.
     */
    private boolean geoFenceCampaign;
    private ExperienceEntity experienceEntity;
    private SummerEntity summerEntity;
    /**
     * Set by UrlInterceptClient when an AMOE link is tapped and null until then; launchPlayAmoe
     * passes it to the play screen.
     */
    private String amoeId;
    private String campaignPermaLink;
    private WebView webView;
    /**
     * Read by getToolbarTitle, setToolbarIcon and usesCustomToolbarIcon to choose the toolbar for
     * the current page.
     */
    private int pageType;
    private String programRulesUrl;
    /**
     * Turns on the summer branch of link interception and is passed on unchanged to
     * PlayAMOEActivity.
     */
    private boolean comingFromSummer;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the extra is missing, the terms of use page is shown.
        pageType = getIntent().getIntExtra("PAGE_VIEW", PAGE_TERMS_OF_USE);
        setContentView(R.layout.activity_webview);
        summerEntity = getIntent().getParcelableExtra("summer_entity");
        experienceEntity = getIntent().getParcelableExtra("experiences_entity");
        comingFromSummer = getIntent().getBooleanExtra("COMING_FROM_SUMMER_TAG", false);
        // Donation campaigns replace the activity title with the terms caption.
        if (getIntent().getBooleanExtra("isDonationCampaign", false)) {
            setTitle(getString(R.string.terms_cap));
        }

        webView = (WebView) findViewById(R.id.web_view);
        final WebSettings settings = webView.getSettings();
        // No cached copy is used, so every page load goes to the network.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // Determine what type of page is shown
        if (pageType == PAGE_TERMS_OF_USE) {
            screenName = "Terms Of Use Screen";
            if (NetworkUtils.isNetworkAvailable(this)) {
                webView.loadUrl("https://us.drinks.example/terms-of-use/");
                webView.setWebViewClient(new UrlInterceptClient());
                // This spinner is hidden again by UrlInterceptClient, in onPageFinished or
                // onReceivedError.
                showLoading();
            }
            else {
                Toast.makeText(WebViewActivity.this, R.string.network_error_message, Toast.LENGTH_SHORT).show();
            }
            Analytics.getInstance().trackScreen("Terms Of Use");
        }
        else if (pageType == PAGE_FAQS) {
            screenName = "FAQs Screen";
            if (NetworkUtils.isNetworkAvailable(this)) {
                // Among the network pages, JavaScript is turned on only for the FAQs page and for
                // custom links.
                settings.setJavaScriptEnabled(true);
                webView.loadUrl("https://us.drinks.example/app-help/");
                webView.setWebViewClient(new UrlInterceptClient());
                showLoading();
            }
            else {
                Toast.makeText(WebViewActivity.this, R.string.network_error_message, Toast.LENGTH_SHORT).show();
            }
            Analytics.getInstance().trackScreen("FAQs");
        }
        else if (pageType == PAGE_LICENSES) {
            screenName = "Licence Screen";
            if (NetworkUtils.isNetworkAvailable(this)) {
                webView.loadUrl("https://us.drinks.example/app-license-android/");
                webView.setWebViewClient(new UrlInterceptClient());
                showLoading();
            }
            else {
                Toast.makeText(WebViewActivity.this, R.string.network_error_message, Toast.LENGTH_SHORT).show();
            }
            Analytics.getInstance().trackScreen("View Licences");
        }
        else if (pageType == PAGE_PRIVACY_POLICY) {
            screenName = "Privacy Policy Screen";
            if (NetworkUtils.isNetworkAvailable(this)) {
                webView.loadUrl("https://us.drinks.example/privacy-policy/");
                webView.setWebViewClient(new UrlInterceptClient());
                showLoading();
            }
            else {
                Toast.makeText(WebViewActivity.this, R.string.network_error_message, Toast.LENGTH_SHORT).show();
            }
            Analytics.getInstance().trackScreen("Privacy Policy");
        }
        else if (pageType == PAGE_INSTANT_WIN_PROGRAM_RULES || pageType == PAGE_AMOE) {

            // These page types require the "experiences_entity" extra. The rules URL takes
            // priority over the terms URL. If both are empty, nothing loads and no spinner is
            // shown.
            programRulesUrl = experienceEntity.getProgramRulesUrl();
            String programTermsUrl = experienceEntity.getProgramTermsUrl();

            if (!TextUtils.isEmpty(programRulesUrl)) {
                screenName = "Program Rules";
                if (NetworkUtils.isNetworkAvailable(this)) {
                    webView.loadUrl(programRulesUrl);
                    webView.setWebViewClient(new UrlInterceptClient());
                    showLoading();
                }
                else {
                    Toast.makeText(WebViewActivity.this, R.string.network_error_message, Toast.LENGTH_SHORT).show();
                }
            }
            else if (!TextUtils.isEmpty(programTermsUrl)) {
                screenName = "Program Terms";
                if (NetworkUtils.isNetworkAvailable(this)) {
                    webView.loadUrl(programTermsUrl);
                    webView.setWebViewClient(new UrlInterceptClient());
                    showLoading();
                }
                else {
                    Toast.makeText(WebViewActivity.this, R.string.network_error_message, Toast.LENGTH_SHORT).show();
                }
            }

            // These extras are stored here only so that launchPlayAmoe can pass them on if the
            // user later follows an AMOE link.
            campaignPermaLink = getIntent().getStringExtra("campaignPermaLink");
            geoFenceCampaign = getIntent().getBooleanExtra("isGeoFenceCampaign", false);
            // For rules pages, the overridden setToolbarIcon turns this icon into a close button
            // that finishes the activity.
            setToolbarIcon(R.drawable.ic_clear);
            Analytics.getInstance().trackCampaignScreen("Program Rules-{{CampaignName}}", experienceEntity.getCampaignName());
        }
        else if (pageType == PAGE_REDEMPTION_INSTRUCTIONS) {
            screenName = "Redemption Instructions";
            // The HTML comes from the intent itself, so no network check is made before loading
            // it.
            String strHtml = getIntent().getStringExtra("REDEMPTION_INSTRUCTIONS_TEXT");
            webView.loadData(strHtml, "text/html; charset=UTF-8", null);
            webView.setWebViewClient(new UrlInterceptClient());
            showLoading();
        }
        else if (pageType == PAGE_TERMS_AND_CONDITIONS) {
            screenName = "Terms and Conditions";
            if (NetworkUtils.isNetworkAvailable(this)) {
                webView.loadUrl("https://www.google.co.in/");
                webView.setWebViewClient(new UrlInterceptClient());
                showLoading();
            }
            else {
                Toast.makeText(WebViewActivity.this, R.string.network_error_message, Toast.LENGTH_SHORT).show();
            }
        }
        else if (pageType == PAGE_VISIT_WEB_URL) {
            screenName = "Custom Link";
            String webUrl = getIntent().getStringExtra("CUSTOM_URL");
            if (NetworkUtils.isNetworkAvailable(this)) {
                settings.setJavaScriptEnabled(true);
                webView.loadUrl(webUrl);
                webView.setWebViewClient(new UrlInterceptClient());
                showLoading();
            }
            else {
                Toast.makeText(WebViewActivity.this, R.string.network_error_message, Toast.LENGTH_SHORT).show();
            }
        } else if (pageType == PAGE_SUMMER_PROGRAM_RULES) {
            screenName = "Program rules";
            if (NetworkUtils.isNetworkAvailable(this)) {
                // When the summer content exists, its rules URL is loaded only if it is non-empty.
                // When the content is null, the entity's own rules URL is loaded without checking
                // it.
                SummerContent summerContent = summerEntity.getContent();

                if (summerContent != null) {
                    if (!TextUtils.isEmpty(summerContent.getProgramRulesUrl())) {
                        webView.loadUrl(summerEntity.getContent().getProgramRulesUrl());
                    }
                } else {
                    webView.loadUrl(summerEntity.getProgramRulesUrl());
                }

                webView.setWebViewClient(new UrlInterceptClient());
                // The spinner is shown only when a load was actually started; otherwise no
                // onPageFinished call would arrive to hide it.
                if (summerContent == null || !TextUtils.isEmpty(summerContent.getProgramRulesUrl())) {
                    showLoading();
                }
                setToolbarIcon(R.drawable.ic_clear);
            } else {
                Toast.makeText(WebViewActivity.this, R.string.network_error_message, Toast.LENGTH_SHORT).show();
            }
            // The tracked campaign name is the summer prefix string followed by the entity id, so
            // an id of 7 gives the prefix plus "7".
            Analytics.getInstance().trackCampaignScreen("Program Rules-{{CampaignName}}",getString(R.string.summer_camera_prefix) + String.valueOf(summerEntity.getId()));
        }
    }

    /**
     * Maps the page type to a toolbar title. The summer rules page, the instant win rules page and
     * unknown types all reach the final else. Custom links get an empty title.
     */
    @Override
    protected String getToolbarTitle() {
        if (pageType == PAGE_TERMS_OF_USE) {
            return getString(R.string.terms_of_use);
        }
        else if (pageType == PAGE_FAQS) {
            return getString(R.string.drawer_faqs);
        }
        else if (pageType == PAGE_LICENSES) {
            return getString(R.string.view_licenses_label);
        }
        else if (pageType == PAGE_PRIVACY_POLICY) {
            return getString(R.string.privacy_policy);
        }
        else if (pageType == PAGE_REDEMPTION_INSTRUCTIONS) {
            return getString(R.string.reward_detail_redemption_instructions2);
        }
        else if (pageType == PAGE_TERMS_AND_CONDITIONS) {
            return getString(R.string.reward_detail_termsCondition2);
        }
        else if (pageType == PAGE_AMOE) {
            return getString(R.string.experience_details_terms_title);
        }
        else if (pageType == PAGE_VISIT_WEB_URL) {
            return "";
        }
        else {
            return getString(R.string.reward_detail_instant_win_program_rules);
        }
    }

    @Override
    protected String getToolbarSubtitle() {
        return "";
    }

    @Override
    protected void onLayoutReady() {

    }

    /**
     * "Yes" on the confirm address dialog means the stored address is accepted, so the play screen
     * opens immediately.
     */
    @Override
    public void onConfirmAddressYes() {
        Analytics.getInstance().trackAction("Rules Confirm Address Yes");
        launchPlayAmoe();
    }

    /**
     * This screen is finished before the play screen starts, so going back from that screen does
     * not return to these rules. Every value carried here is passed on, including the amoeId
     * captured from the tapped link.
     */
    private void launchPlayAmoe() {
        finish();
        Intent intent = new Intent(this, PlayAMOEActivity.class);
        intent.putExtra("experiences_entity", experienceEntity);
        intent.putExtra("campaignPermaLink", campaignPermaLink);
        intent.putExtra("isGeoFenceCampaign", geoFenceCampaign);
        intent.putExtra("amoeId",amoeId);
        intent.putExtra("summer_entity",summerEntity);
        intent.putExtra("COMING_FROM_SUMMER_TAG",comingFromSummer);
        startActivity(intent);
    }

    /**
     * "Update" sends the user to the address screen first. onActivityResult continues to the play
     * screen only if that screen returns RESULT_OK.
     */
    @Override
    public void onConfirmAddressUpdate() {
        Analytics.getInstance().trackAction("Rules Confirm Address Update");
        openConfirmAddress();
    }

    /**
     * The "confirmAddressFromRules" flag marks the request as coming from the rules page. The
     * campaign name and the summer entity are added only when they are present.
     */
    private void openConfirmAddress() {

        Intent intent = new Intent(this, ConfirmAddressActivity.class);
        intent.putExtra("confirmAddressFromRules", true);

        if (experienceEntity != null) {
            intent.putExtra("campaignName", experienceEntity.getCampaignName());
        }

        if (summerEntity != null) {
            intent.putExtra("summer_entity", summerEntity);
        }

        startActivityForResult(intent, REQ_CODE_GO_TO_ADDRESS);
    }

    /**
     * Only an OK result from the address screen continues the flow. Any other result leaves the
     * user on this page.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case REQ_CODE_GO_TO_ADDRESS:
                if (resultCode == RESULT_OK) {
                    launchPlayAmoe();
                }
                break;
            default:
                break;
        }
    }

    /**
     * On rules pages, the toolbar icon becomes a close button that finishes this activity. Every
     * other page uses the base class behaviour.
     */
    @Override
    protected void setToolbarIcon(int drawable) {

        if (pageType == PAGE_INSTANT_WIN_PROGRAM_RULES || pageType == PAGE_AMOE || pageType == PAGE_SUMMER_PROGRAM_RULES) {
            final ImageView imageView = (ImageView) findViewById(R.id.toolbar_icon);
            imageView.setImageResource(drawable);
            imageView.setVisibility(View.VISIBLE);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WebViewActivity.this.finish();
                }
            });
        }
        else {
            super.setToolbarIcon(drawable);
        }
    }

    /**
     * Returns false on exactly the three rules page types, the same ones for which setToolbarIcon
     * installs the close button.
     */
    @Override
    protected boolean usesCustomToolbarIcon() {
        return !(pageType == PAGE_INSTANT_WIN_PROGRAM_RULES || pageType == PAGE_AMOE || pageType == PAGE_SUMMER_PROGRAM_RULES);
    }

    /**
     * Decides what happens to each link the page tries to open, and hides the spinner when a load
     * ends or fails.
     */
    private class UrlInterceptClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // The branches are checked in order, so an AMOE link with an amoeId query is caught
            // here before the summer branch. For example, a link ending in "/amoe/?amoeId=abc",
            // split on "=", gives the parts before and after the "=", and amoeId becomes "abc".
            if (url != null && (url.startsWith("http://") || url.startsWith("https://"))  && url.contains("amoe/?amoeId=")) {
                try {
                    String[] split = url.split("=");
                    amoeId = split[1];

                    // A completed campaign is checked first, then the limit. When the limit is
                    // reached, the shared campaignFlags are marked and an alert is shown.
                    // Otherwise the confirm address dialog opens, and it answers through
                    // onConfirmAddressYes or onConfirmAddressUpdate.
                    if (!CampaignEligibility.isCampaignCompleted(WebViewActivity.this, experienceEntity)) {
                        if (CampaignEligibility.isLimitReached(experienceEntity)) {
                            campaignFlags.setLimitReached(true);
                            DialogHelper.showAlert(WebViewActivity.this,
                                    getDialogTitle(),
                                    getString(R.string.campaign_limit_message),
                                    getString(R.string.ok), new NoOpClickListener());
                        }
                        else {
                            DialogUtils.showConfirmAddress(WebViewActivity.this, true, experienceEntity.getCampaignName(), null);
                            Analytics.getInstance().trackCampaignAction("Rules-{{CampaignName}}-Click", experienceEntity.getCampaignName());
                        }

                    } else {
                        DialogHelper.showAlert(WebViewActivity.this,
                                getDialogTitle(),
                                getString(R.string.you_have_completed_campaign_alert),
                                getString(R.string.ok), new NoOpClickListener());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            else if (url != null && (url.startsWith("http://") || url.startsWith("https://")) && url.contains("/amoe") && comingFromSummer) {
                    amoeId = String.valueOf(summerEntity.getId());

                    try {
                        DialogUtils.showConfirmAddress(WebViewActivity.this, true, null,summerEntity);
                        Analytics.getInstance().trackCampaignAction("Rules-{{CampaignName}}-Click", getString(R.string.summer_camera_prefix) + String.valueOf(summerEntity.getId()));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
            }
            else if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }
            else if (url != null && url.startsWith("mailto:")) {
                    Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(url));
                    startActivity(intent);
            }
            else {
                // Allow the WebView load the page
                return false;
            }
            // Every handled branch returns true, so the WebView itself does not navigate to the
            // URL.
            return true;
        }

        /**
         * Ends the loading state started in onCreate once the page has finished loading.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            hideLoading();
        }

        /**
         * This overload is called for failed subresources as well as for the main page, so a
         * single failed asset also hides the spinner and shows the network error alert.
         */
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            hideLoading();
            DialogHelper.showAlert(WebViewActivity.this,
                    getDialogTitle(),
                    getString(R.string.generic_network_error),
                    getString(R.string.ok), new NoOpClickListener());
        }
    }

}
