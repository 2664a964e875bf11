/*
 * Lets the user pick one of two scan types for a campaign. onCreate copies the campaign context
 * and two limit flags from the intent, and updateOptionStates shows a limit message and disables
 * the icon for each flag equal to 1. Each click handler picks coach marks or the camera from a
 * stored show count and adds the scan type and limit extras. launchScanner then adds the rest of
 * the context and starts the screen, after which the chooser finishes. Back and the toolbar close
 * icon both log a cancel event.
 */
package com.sydenex.android.ccnamobileapp.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.analytics.Analytics;
import com.sydenex.android.ccnamobileapp.base.BaseActivity2;
import com.sydenex.android.ccnamobileapp.data.entity.StepsEntity;
import com.sydenex.android.ccnamobileapp.pincodeaiscanner.DualScanCoachMarksActivity;
import com.sydenex.android.ccnamobileapp.pincodeaiscanner.camera.DualScanCameraActivity;

public class ScanChooserActivity extends BaseActivity2 {
  private ImageView sipIcon;
  private ImageView pincodeIcon;
  private StepsEntity stepsEntity;
  private String campaignPermalink;
  /**
   * -1 when the intent lacks the extra; it is passed on unchanged.
   */
  private int achievedCount;
  private boolean geoFenceCampaign;
  private String rewardText;
  private String campaignName;
  private int playsRemaining;
  /**
   * 1 marks the sip limit as reached; 0, the default, or any other value leaves the option
   * enabled. pincodeLimitReached works the same way.
   */
  private int sipLimitReached;
  private int pincodeLimitReached;
  private TextView sipTextView;
  private TextView pinTextView;

  public ScanChooserActivity() {
    screenName = "Scan Options";
  }

  @Override
  protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_choose_scan_type);

    // Calls the override below, so the toolbar shows a clear icon that logs a cancel and closes
    // the screen.
    setToolbarIcon(R.drawable.ic_clear);
    sipIcon = (ImageView)findViewById(R.id.sip_and_scan_icon);
    sipTextView = (TextView)findViewById(R.id.sipImageViewText);
    pinTextView = (TextView)findViewById(R.id.pinImageViewText);
    pincodeIcon = (ImageView)findViewById(R.id.pincode_icon);

    stepsEntity = getIntent().getParcelableExtra("STEPS_ENTITY_INTENT_EXTRA");
    campaignPermalink = getIntent().getStringExtra("CAMPAIGN_PERMALINK_INTENT_EXTRA");
    achievedCount = getIntent().getIntExtra("ACHIEVED_INTENT_EXTRA", -1);
    geoFenceCampaign = getIntent().getBooleanExtra("isGeoFenceCampaign", false);
    rewardText = getIntent().getStringExtra("REWARD_INTENT_EXTRA");
    campaignName = getIntent().getStringExtra("campaignName");
    playsRemaining = getIntent().getIntExtra("PLAYS_REMAINING_TAG", 0);
    sipLimitReached=getIntent().getIntExtra("SIPCODE_LIMIT_REACHED_TAG",0);
    pincodeLimitReached=getIntent().getIntExtra("PINCODE_LIMIT_REACHED_TAG",0);

    updateOptionStates();
    Analytics.getInstance().trackScreen("DS-{{CampaignName}}-Scan Options", campaignName);
  }

  private void updateOptionStates() {
    // For example, SIPCODE_LIMIT_REACHED_TAG 1 with PINCODE_LIMIT_REACHED_TAG 0 shows the sip
    // limit text and disables the sip icon, while the pincode option stays active.
    if (sipLimitReached == 1) {
      // disable the view
      sipTextView.setVisibility(View.VISIBLE);
      sipIcon.setEnabled(false);
    } else {
      sipTextView.setVisibility(View.GONE);
      sipIcon.setEnabled(true);
    }

    if (pincodeLimitReached == 1) {
      // disable the view
      pinTextView.setVisibility(View.VISIBLE);
      pincodeIcon.setEnabled(false);
    } else {
      pinTextView.setVisibility(View.GONE);
      pincodeIcon.setEnabled(true);

    }
  }

  @Override
  public void onBackPressed() {
    // The cancel event is logged after the base handling, under the same name the toolbar close
    // icon logs.
    super.onBackPressed();
    Analytics.getInstance().trackEvent("DS-{{CampaignName}}-Scan Options-Cancel", campaignName);
  }

  @Override
  protected void setToolbarIcon(int resourceID) {
    final ImageView toolbarIcon = (ImageView)findViewById(R.id.toolbar_icon);
    toolbarIcon.setImageResource(resourceID);
    toolbarIcon.setVisibility(View.VISIBLE);
    toolbarIcon.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        Analytics.getInstance().trackEvent("DS-{{CampaignName}}-Scan Options-Cancel",campaignName);
        closeActivity();
      }
    });
  }

  @Override
  protected String getTitleText() {
    return getString(R.string.scan_options_label);
  }

  @Override
  protected String getSubtitleText() {
    return null;
  }

  @Override
  protected void onActivityReady() {

  }

  public void onSipNScanClick(View view) {
    Analytics.getInstance().trackEvent("DSSipNScan-{{CampaignName}}", campaignName);
    Intent intent;
    // coach marks are shown until they have been seen three times
    if (preferences.getSipScanCoachMarksShownCount() < 3) {
      intent = new Intent(this, DualScanCoachMarksActivity.class);
    } else {
      intent = new Intent(this, DualScanCameraActivity.class);
    }
    // Scan type 2 is sip and scan and 1 is pincode; both limit flags and the plays count go along
    // either way, so the next screen gets both states.
    intent.putExtra("TYPE_OF_SCAN", 2);
    intent.putExtra("SIPCODE_LIMIT_REACHED_TAG", sipLimitReached);
    intent.putExtra("PLAYS_REMAINING_TAG", playsRemaining);
    intent.putExtra("PINCODE_LIMIT_REACHED_TAG", pincodeLimitReached);
    launchScanner(intent);
    // Finishing after the launch keeps the chooser out of the back stack.
    finish();
  }

  public void onPincodeClick(View view) {
    Analytics.getInstance().trackEvent("DSScan-{{CampaignName}}", campaignName);
    Intent intent;
    // Uses its own counter, so seeing the sip coach marks three times does not skip the pincode
    // ones.
    if (preferences.getPincodeScanCoachMarksShownCount() < 3) {
      intent = new Intent(this, DualScanCoachMarksActivity.class);
    } else {
      intent = new Intent(this, DualScanCameraActivity.class);
    }
    intent.putExtra("TYPE_OF_SCAN", 1);
    intent.putExtra("SIPCODE_LIMIT_REACHED_TAG", sipLimitReached);
    intent.putExtra("PLAYS_REMAINING_TAG", playsRemaining);
    intent.putExtra("PINCODE_LIMIT_REACHED_TAG", pincodeLimitReached);
    launchScanner(intent);
    finish();
  }

  @Override
  protected boolean isNavigationEnabled() {
    return false;
  }

  private void launchScanner(Intent intent) {
    // These keys, together with those the callers add, match the keys onCreate reads here, so the
    // same campaign context passes through chooser and scanner unchanged.
    intent.putExtra("STEPS_ENTITY_INTENT_EXTRA", this.stepsEntity);
    intent.putExtra("CAMPAIGN_PERMALINK_INTENT_EXTRA", this.campaignPermalink);
    intent.putExtra("ACHIEVED_INTENT_EXTRA", this.achievedCount);
    intent.putExtra("isGeoFenceCampaign", this.geoFenceCampaign);
    intent.putExtra("REWARD_INTENT_EXTRA", this.rewardText);
    intent.putExtra("campaignName", this.campaignName);
    startActivity(intent);
  }
}
