package com.sydenex.android.ccnamobileapp.pincodeaiscanner;

import android.content.Intent;
import android.os.Bundle;

import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.analytics.Analytics;
import com.sydenex.android.ccnamobileapp.base.BaseActivity;
import com.sydenex.android.ccnamobileapp.pincodeaiscanner.camera.PincodeCameraActivity;

/**
 * The code scanner's coach marks (the program hub and the bracket show them the first three times):
 * where to hold the code under the cap; a tap opens the scanner with the programme's extras and
 * closes the coach marks.
 */
public class PincodeScanCoachMarksActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.camera_pincode_coach_marks);
        timeoutSettings.markPinCoachMarksSeen();
        final String campaignName = getIntent().getStringExtra("campaignName");
        findViewById(R.id.coach_marks_grey_layout).setOnClickListener(v -> {
            Intent camera = new Intent(this, PincodeCameraActivity.class);
            if (getIntent().getExtras() != null) {
                camera.putExtras(getIntent().getExtras());
            }
            startActivity(camera);
            finish();
        });
        Analytics.getInstance().trackCampaignEvent("Scan-Coachmark-{{CampaignName}}", campaignName);
    }
}
