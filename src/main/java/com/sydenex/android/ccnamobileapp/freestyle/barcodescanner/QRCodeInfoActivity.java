/*
 * Shows a help screen about scanning and QR-Scanner troubleshooting, with product-code info text
 * from a string resource. It records a screen view named by whether a campaign name was passed,
 * and fills toolbar hooks of BaseActivity2 with a fixed title and no subtitle.
 */
package com.sydenex.android.ccnamobileapp.freestyle.barcodescanner;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.analytics.Analytics;
import com.sydenex.android.ccnamobileapp.base.BaseActivity2;

/**
 * Activity class helps user to provide information about barcode scanning and troubleshooting issues related to QR-Scanner
 */
public class QRCodeInfoActivity extends BaseActivity2 {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.qrcode_scanner_info);
        setNavigationIcon(R.drawable.ic_clear);

        String campaignName = getIntent().getStringExtra("campaignName");
        if (TextUtils.isEmpty(campaignName)) {
            Analytics.getInstance().trackScreen("Freestyle-Scan-Need Help");
        } else {
            // A non-empty campaign name is passed with the template name to trackCampaignScreen;
            // otherwise the fixed freestyle help name is tracked.
            Analytics.getInstance().trackCampaignScreen("FSScan-{{CampaignName}}-Help", campaignName);
        }

        TextView productsCodeTV = findViewById(R.id.product_code_text_view);
        productsCodeTV.setText(getString(R.string.product_codes_scan_info));
    }


    @Override
    protected boolean isBackHidden() {
        return false;
    }

    @Override
    protected String getSubtitle() {
        // No subtitle is supplied for this screen.
        return null;
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.info);
    }

    /**
     * Left empty; this screen does no camera work.
     */
    @Override
    protected void onCameraReady() {

    }
}
