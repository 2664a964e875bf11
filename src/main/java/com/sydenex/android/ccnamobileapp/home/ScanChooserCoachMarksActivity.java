/*
 * Shows a two-step coach-mark overlay in front of the scan chooser. onCreate records in
 * preferences that the overlay was shown, keeps the campaign extras that ScanChooserActivity
 * reads, and looks up the sip and pincode hint images. The first tap on the grey layer hides the
 * sip hint and shows the pincode hint. The second tap starts ScanChooserActivity with every extra
 * passed on, then finishes. Each tap and the screen itself are logged to Analytics.
 */
package com.sydenex.android.ccnamobileapp.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.analytics.Analytics;
import com.sydenex.android.ccnamobileapp.base.BaseActivity;
import com.sydenex.android.ccnamobileapp.data.entity.StepsEntity;

public class ScanChooserCoachMarksActivity extends BaseActivity {
  private StepsEntity stepsEntity;
  private String campaignPermalink;
  private int achievedCount;
  private boolean geoFenceCampaign;
  private String rewardText;
  private String campaignName;
  /**
   * False until the first tap; it decides whether a tap advances the hint or leaves the overlay.
   */
  private boolean coachMarkStepShown;
  private ImageView sipScanText;
  private ImageView sipScanArrow;
  private ImageView sipAndScanHighlight;
  private ImageView pincodeText;
  private ImageView pincodeArrow;
  private ImageView pincodeHighlight;
  private ImageView bottomTextView;
  private int playsRemaining;
  private int sipLimitReached;
  private int pincodeLimitReached;

  @Override
  protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.scan_chooser_coach_marks);
    final View greyLayout = findViewById(R.id.coach_marks_grey_layout);

    // Marked as soon as the screen is created, before any tap, so leaving with back still counts
    // as shown.
    preferences.markScanChooserCoachMarksShown();
    stepsEntity = getIntent().getParcelableExtra("STEPS_ENTITY_INTENT_EXTRA");
    campaignPermalink = getIntent().getStringExtra("CAMPAIGN_PERMALINK_INTENT_EXTRA");
    // Same defaults as ScanChooserActivity, so a missing extra reaches it with the value it would
    // read anyway.
    achievedCount = getIntent().getIntExtra("ACHIEVED_INTENT_EXTRA", -1);
    geoFenceCampaign = getIntent().getBooleanExtra("isGeoFenceCampaign", false);
    rewardText = getIntent().getStringExtra("REWARD_INTENT_EXTRA");
    campaignName = getIntent().getStringExtra("campaignName");
    playsRemaining = getIntent().getIntExtra("PLAYS_REMAINING_TAG", 0);
    sipLimitReached=getIntent().getIntExtra("SIPCODE_LIMIT_REACHED_TAG",0);
    pincodeLimitReached=getIntent().getIntExtra("PINCODE_LIMIT_REACHED_TAG",0);
    sipScanText = (ImageView) findViewById(R.id.sip_scan_text);
    sipScanArrow = (ImageView) findViewById(R.id.sip_scan_arrow);
    sipAndScanHighlight = (ImageView) findViewById(R.id.sip_and_scan_icon_highlight);
    pincodeText = (ImageView) findViewById(R.id.pincode_text);
    pincodeArrow = (ImageView) findViewById(R.id.pincode_arrow);
    pincodeHighlight = (ImageView) findViewById(R.id.pincode_icon_highlight);
    bottomTextView = (ImageView) findViewById(R.id.bottom_text);

    greyLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        Analytics.getInstance().trackEvent("DS-{{CampaignName}}-Coachmark", campaignName);
        // first tap switches from the sip coach mark to the pincode one, second tap opens the chooser
        if(!coachMarkStepShown) {
          // Setting the flag first makes every later tap take the else branch and leave.
          coachMarkStepShown = true;
          sipScanText.setVisibility(View.GONE);
          sipScanArrow.setVisibility(View.GONE);
          sipAndScanHighlight.setVisibility(View.GONE);
          pincodeText.setVisibility(View.VISIBLE);
          pincodeArrow.setVisibility(View.VISIBLE);
          pincodeHighlight.setVisibility(View.VISIBLE);
        } else {
          final Intent intent = new Intent(ScanChooserCoachMarksActivity.this, ScanChooserActivity.class);
          // All nine extras read in onCreate are forwarded under the same keys; leaving one out
          // would make the chooser fall back to its default, such as -1 for the achieved count or
          // false for the geofence flag.
          intent.putExtra("STEPS_ENTITY_INTENT_EXTRA", stepsEntity);
          intent.putExtra("CAMPAIGN_PERMALINK_INTENT_EXTRA", campaignPermalink);
          intent.putExtra("ACHIEVED_INTENT_EXTRA", achievedCount);
          intent.putExtra("isGeoFenceCampaign", geoFenceCampaign);
          intent.putExtra("REWARD_INTENT_EXTRA", rewardText);
          intent.putExtra("campaignName", campaignName);
          intent.putExtra("PLAYS_REMAINING_TAG", playsRemaining);
          intent.putExtra("SIPCODE_LIMIT_REACHED_TAG", sipLimitReached);
          intent.putExtra("PINCODE_LIMIT_REACHED_TAG", pincodeLimitReached);
          startActivity(intent);
          // Finishing makes back from the chooser skip this overlay.
          finish();
        }
      }
    });

    Analytics.getInstance().trackScreen("DS-{{CampaignName}}-Coachmark", campaignName);
  }
}
