/*
 * Shows a full-screen coach-marks overlay in front of the scan camera and forwards the launching
 * intent's extras to SipNScanCameraActivity when the grey layout is tapped. onCreate copies the
 * extras into fields. The click listener later forwards one of two extra sets, chosen by itemId,
 * and then finishes this screen.
 */
package com.sydenex.android.ccnamobileapp.pincodeaiscanner;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.analytics.Analytics;
import com.sydenex.android.ccnamobileapp.base.BaseActivity;
import com.sydenex.android.ccnamobileapp.data.entity.StepsEntity;
import com.sydenex.android.ccnamobileapp.data.model.SummerEntity;
import com.sydenex.android.ccnamobileapp.pincodeaiscanner.camera.SipNScanCameraActivity;

/**
 * Coach marks activity for the sip n scan camera.
 */
public class SipNScanCoachMarksActivity extends BaseActivity {
    private StepsEntity stepsEntity;
    private String campaignPermalink;
    private int achieved;
    private String reward;
    private boolean isGeoFenceCampaign;
    private String campaignName;
    private String contestType;
    private String kind;

    private int playsRemaining;
    private int itemId;
    private String type;
    private SummerEntity summerEntity;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.camera_sipnscan_coach_marks);
        final RelativeLayout cameraGreyScreen = findViewById(R.id.coach_marks_grey_layout);
        // Runs as soon as the screen is created, so it happens even if the user leaves without
        // tapping the overlay.
        CoachMarks.markShown();

        stepsEntity = getIntent().getParcelableExtra("STEPS_ENTITY_INTENT_EXTRA");
        campaignPermalink = getIntent().getStringExtra("CAMPAIGN_PERMALINK_INTENT_EXTRA");
        // Defaults to -1 when absent, and that value is forwarded as-is in the campaign branch of
        // the click listener.
        achieved = getIntent().getIntExtra("ACHIEVED_INTENT_EXTRA", -1);
        isGeoFenceCampaign = getIntent().getBooleanExtra("isGeoFenceCampaign", false);
        reward = getIntent().getStringExtra("REWARD_INTENT_EXTRA");
        campaignName = getIntent().getStringExtra("campaignName");
        playsRemaining = getIntent().getIntExtra("PLAYS_REMAINING_TAG", 0);

        contestType = getIntent().getStringExtra("CONTEST_TYPE_TAG");
        kind = getIntent().getStringExtra("KIND_TAG");
        // A value of -1 means the extra was absent, and the click listener treats that as the
        // campaign flow. Any other value selects the summer-item flow.
        itemId = getIntent().getIntExtra("ITEM_ID_TAG", -1);
        type = getIntent().getStringExtra("TYPE_TAG");
        summerEntity = getIntent().getParcelableExtra("SUMMER_ENTITY_TAG");

        cameraGreyScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                final Intent intent = new Intent(SipNScanCoachMarksActivity.this, SipNScanCameraActivity.class);
                // Only one group of extras is forwarded. With itemId 5, the contest, kind, type
                // and summer entity extras go on. With itemId -1, the steps, permalink, achieved,
                // geofence, reward, name and plays-remaining extras go on instead.
                if (itemId != -1) {
                    intent.putExtra("CONTEST_TYPE_TAG", contestType);
                    intent.putExtra("KIND_TAG", kind);
                    intent.putExtra("ITEM_ID_TAG", itemId);
                    intent.putExtra("TYPE_TAG", type);
                    intent.putExtra("SUMMER_ENTITY_TAG", summerEntity);
                } else {
                    intent.putExtra("STEPS_ENTITY_INTENT_EXTRA", stepsEntity);
                    intent.putExtra("CAMPAIGN_PERMALINK_INTENT_EXTRA", campaignPermalink);
                    intent.putExtra("ACHIEVED_INTENT_EXTRA", achieved);
                    intent.putExtra("isGeoFenceCampaign", isGeoFenceCampaign);
                    intent.putExtra("REWARD_INTENT_EXTRA", reward);
                    intent.putExtra("campaignName", campaignName);
                    intent.putExtra("PLAYS_REMAINING_TAG", playsRemaining);
                }
                startActivity(intent);
                // Finishing after starting the camera removes the coach marks from the back stack,
                // so pressing back from the camera does not return here.
                finish();
            }
        });

        // campaignName is passed alongside the templated event name and is null if the launching
        // intent did not carry that extra.
        Analytics.getInstance().trackCampaignEvent("SipNScan-Coachmark-{{CampaignName}}", campaignName);
    }
}
