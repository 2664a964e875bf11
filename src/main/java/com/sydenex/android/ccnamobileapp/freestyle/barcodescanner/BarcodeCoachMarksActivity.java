/*
 * Shows a coach-mark screen before the QR scanner and records a screen view when it opens. A tap
 * on the grey layout records an event, then starts BarcodeCaptureActivity with extras copied from
 * this activity's own intent, and finishes this screen. Whether a campaign name was passed decides
 * whether generic freestyle names or campaign-templated names are used for analytics.
 */
package com.sydenex.android.ccnamobileapp.freestyle.barcodescanner;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.analytics.Analytics;
import com.sydenex.android.ccnamobileapp.base.BaseActivity;
import com.sydenex.android.ccnamobileapp.freestyle.barcodescanner.barcode.BarcodeCaptureActivity;

/**
 * Activity class to present the coach marks for QR-Scanner
 */

public class BarcodeCoachMarksActivity extends BaseActivity {

    /**
     * Read once from the launching intent; null or empty selects the generic analytics names.
     */
    private String campaignName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.qrcode_scan_coach_marks);

        RelativeLayout coachMarksGreyLayout = findViewById(R.id.coach_marks_grey_layout);

        TimeoutSettings.initialize();

        campaignName = getIntent().getStringExtra("campaignName");

        coachMarksGreyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(campaignName)) {
                    Analytics.getInstance().trackEvent("Freestyle-Scan-Coachmark");
                } else {
                    Analytics.getInstance().trackCampaignEvent("FSScan-{{CampaignName}}-Coachmark", campaignName);
                }
                Intent intent = new Intent(BarcodeCoachMarksActivity.this, BarcodeCaptureActivity.class);
                // Each extra is copied under the same key from the incoming intent so the capture
                // screen gets the same launch context; absent booleans become false.
                intent.putExtra("FROM_PROGRAM_DETAILS", getIntent().getBooleanExtra("FROM_PROGRAM_DETAILS", false));
                intent.putExtra("campaignPermaLink", getIntent().getStringExtra("campaignPermaLink"));
                intent.putExtra("campaignName", getIntent().getStringExtra("campaignName"));
                intent.putExtra("isGeoFenceCampaign", getIntent().getBooleanExtra("isGeoFenceCampaign", false));
                intent.putExtra("campaignSubtype", getIntent().getStringExtra("campaignSubtype"));
                startActivity(intent);
                // Finishing removes the coach marks from the back stack, so Back from the capture
                // screen does not return here.
                finish();
            }
        });

        // The screen view is recorded once per onCreate, after the click listener is set.
        if (TextUtils.isEmpty(campaignName)) {
            Analytics.getInstance().trackScreen("Freestyle-Scan-Coachmark");
        } else {
            Analytics.getInstance().trackCampaignScreen("FSScan-{{CampaignName}}-Coachmark", campaignName);
        }
    }

}
