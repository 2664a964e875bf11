/*
 * Builds the scanner help screen: a description whose trailing part is a bold, primary-coloured,
 * underlined link to a participating-brands web page, plus two fixed instruction texts. onCreate
 * assembles the spannable text and attaches a LinkMovementMethod so the clickable span receives
 * taps. It then logs a help event whose name depends on whether the screen was opened from the
 * always-available scanner or from a campaign. The toolbar overrides supply the title and report
 * no back button and no subtitle.
 */
package com.sydenex.android.ccnamobileapp.pincodeaiscanner;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.analytics.Analytics;
import com.sydenex.android.ccnamobileapp.base.BaseActivity2;
import com.sydenex.android.ccnamobileapp.common.FontLoader;
import com.sydenex.android.ccnamobileapp.common.spans.CustomTypefaceSpan;

/**
 * An activity for displaying scanner information.
 */
public class SipNScanInfoActivity extends BaseActivity2 {
    private TextView findMoreCodeView;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sipnscan_scanner_info);
        setNavigationIcon(R.drawable.ic_clear);

        final String campaignName = getIntent().getStringExtra("campaignName");

        findMoreCodeView = (TextView) findViewById(R.id.find_more_code_description);

        final String summary = getString(R.string.sipnscan_info_summary_4);
        final String findMoreDescription = getString(R.string.scanner_info_find_more_codes_description1);
        // startIndex skips the single space inserted between the two strings. With a 40-character
        // summary, the space sits at index 40 and the description begins at index 41.
        final int startIndex = summary.length() + 1;
        final int stopIndex = summary.length() + findMoreDescription.length();

        // The space joined here is the one character startIndex accounts for, so changing the
        // separator shifts every span below.
        final Spannable findMoreText = new SpannableString(summary + " " + findMoreDescription);

        final ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(final View widget) {
                // Each tap sends an ACTION_VIEW intent for the web page, and the system resolves
                // which app shows it.
                final Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://www.brand-site.example/participating-brands/"));
                startActivity(intent);
            }

            @Override
            public void updateDrawState(final TextPaint ds) {
                // Replaces the default link look: the span's own paint colour is set to
                // transparent and the underline is kept. The same range also gets a
                // ForegroundColorSpan below.
                ds.setColor(ContextCompat.getColor(SipNScanInfoActivity.this,
                        android.R.color.transparent));
                ds.setUnderlineText(true);
            }
        };

        // All three spans use the same start and stop indexes, so the link, colour and bold font
        // cover one range.
        findMoreText.setSpan(clickableSpan, startIndex, stopIndex,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        findMoreText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorPrimary)),
                startIndex, stopIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        final Typeface gothamBoldTypeface = FontLoader.load(this,
                "gotham-bold.ttf");
        findMoreText.setSpan(new CustomTypefaceSpan("", gothamBoldTypeface), startIndex, stopIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        findMoreCodeView.setText(findMoreText);
        // Without LinkMovementMethod the TextView would not route taps to the ClickableSpan. The
        // transparent highlight colour keeps the tapped range from being shaded.
        findMoreCodeView.setMovementMethod(LinkMovementMethod.getInstance());
        findMoreCodeView.setHighlightColor(Color.TRANSPARENT);

        final TextView qrCodeTextView = findViewById(R.id.qr_code_text_view);
        qrCodeTextView.setText(getString(R.string.qr_code_scan_info));

        final TextView productCodeTextView = findViewById(R.id.product_code_text_view);
        productCodeTextView.setText(getString(R.string.product_codes_scan_info));

        // FROM_ALWAYS_SIP_N_SCAN picks a fixed event name. Otherwise a campaign-templated event is
        // logged with campaignName, which may be null.
        if (getIntent().getBooleanExtra("FROM_ALWAYS_SIP_N_SCAN", false)) {
            //Tracking for going into this activity
            Analytics.getInstance().trackEvent("HSSipNScan-Help");
        } else {
            Analytics.getInstance().trackCampaignEvent("SipNScan-{{CampaignName}}-Help", campaignName);
        }
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.info);
    }

    /**
     * Left empty because all content is set up in onCreate.
     */
    @Override
    protected void onContentReady() {
    }

    @Override
    protected boolean hasBackButton() {
        return false;
    }

    @Override
    protected String getSubtitleText() {
        return null;
    }
}
