/*
 * Shows a coach-mark overlay for the dual scan camera, styled for either product code scanning or
 * sip and scan. onCreate reads the scan type and limit counts from the intent, sets the overlay
 * images and labels, records in timeoutSettings that this mode's coach marks were seen, and tracks
 * the screen state. A tap anywhere on the grey layout tracks the action and opens
 * DualScanCameraActivity with every extra it received passed on unchanged. It then finishes, so
 * back does not return here.
 */
package com.sydenex.android.ccnamobileapp.pincodeaiscanner;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.analytics.Analytics;
import com.sydenex.android.ccnamobileapp.base.BaseActivity;
import com.sydenex.android.ccnamobileapp.common.components.CCTextView;
import com.sydenex.android.ccnamobileapp.data.entity.StepsEntity;
import com.sydenex.android.ccnamobileapp.pincodeaiscanner.camera.DualScanCameraActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * {@link DualScanCoachMarksActivity} class contains logic for showing coachmarks.
 */
public class DualScanCoachMarksActivity extends BaseActivity {

    /**
     * These fields only carry intent extras through to the camera screen; apart from scanType and
     * campaignName, this class does not read them itself.
     */
    private StepsEntity stepsEntity;
    private String      campaignPermalink;
    private int         achievedCount;
    private boolean     geoFenceCampaign;
    private String      rewardText;
    private String      campaignName;
    /**
     * This initial value is replaced in onCreate, where a missing extra also falls back to 1.
     */
    private int         scanType           = 1;
    private int         sipCodeLimit;
    private int         pinCodeLimit;
    private int         playsRemaining;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.camera_dualscan_coach_marks);

        // 1 is the product code (pin code) scan, anything else is sip & scan
        scanType = getIntent().getIntExtra("TYPE_OF_SCAN", 1);
        // A missing count defaults to 0 and is forwarded as it is.
        sipCodeLimit = getIntent().getIntExtra("SIPCODE_LIMIT_REACHED_TAG", 0);
        pinCodeLimit = getIntent().getIntExtra("PINCODE_LIMIT_REACHED_TAG", 0);
        playsRemaining = getIntent().getIntExtra("PLAYS_REMAINING_TAG", 0);

        ImageView circleCenterScanLogo = (ImageView) findViewById(R.id.circle_center_scan_logo);
        TextView overlayMessage = (TextView) findViewById(R.id.overlay_message);
        TextView toolbar_title = (TextView) findViewById(R.id.toolbar_title);
        ImageView swapText = (ImageView) findViewById(R.id.swap_text);
        ImageView rightArrow = (ImageView) findViewById(R.id.right_arrow);
        ImageView enterCodeText = (ImageView) findViewById(R.id.enter_code_text);
        FloatingActionButton fabEnterCode = (FloatingActionButton) findViewById(R.id.fab_enter_code);
        FloatingActionButton fabSwapMode = (FloatingActionButton) findViewById(R.id.fab_swap_mode);
        CCTextView tvFabEnterCode = (CCTextView) findViewById(R.id.fab_enter_code_label);
        CCTextView tvFabSwapLabel = (CCTextView) findViewById(R.id.fab_swap_label);
        RelativeLayout mainLayout = (RelativeLayout) findViewById(R.id.coach_marks_grey_layout);
        // The sip and scan branch hides the arrow, the enter-code hint and its button; the button
        // label is made INVISIBLE rather than GONE, so it still takes up its space in the layout.
        if (scanType == 1) {
            circleCenterScanLogo.setImageResource(R.drawable.img_product_code_logo);
            toolbar_title.setText(R.string.scanner_scan_code);
            overlayMessage.setText(R.string.pincode_overlay_message_default);
            swapText.setImageResource(R.drawable.ic_dual_scan_coachmarks_swap_to_sip);
            fabSwapMode.setImageResource(R.drawable.flip_to_sip_scan);
            tvFabSwapLabel.setText(R.string.sip_and_scan);
            // The coach marks are marked as seen when they are displayed, not when they are
            // dismissed, so leaving without a tap still counts.
            timeoutSettings.markPinCoachMarksSeen();
        } else {
            circleCenterScanLogo.setImageResource(R.drawable.img_sipscan_logo);
            toolbar_title.setText(R.string.scanner_scan_icon);
            overlayMessage.setText(R.string.sipnscan_overlay_message_default);
            swapText.setImageResource(R.drawable.ic_dual_scan_coachmarks_swap_to_pin);
            rightArrow.setVisibility(View.GONE);
            enterCodeText.setVisibility(View.GONE);
            fabEnterCode.hide();
            tvFabEnterCode.setVisibility(View.INVISIBLE);
            fabSwapMode.setImageResource(R.drawable.flip_to_pin);
            tvFabSwapLabel.setText(R.string.product_code);
            timeoutSettings.markSipCoachMarksSeen();
        }

        stepsEntity = getIntent().getParcelableExtra("STEPS_ENTITY_INTENT_EXTRA");
        campaignPermalink = getIntent().getStringExtra("CAMPAIGN_PERMALINK_INTENT_EXTRA");
        // A missing achieved count becomes -1 and is forwarded unchanged.
        achievedCount = getIntent().getIntExtra("ACHIEVED_INTENT_EXTRA", -1);
        geoFenceCampaign = getIntent().getBooleanExtra("isGeoFenceCampaign", false);
        rewardText = getIntent().getStringExtra("REWARD_INTENT_EXTRA");
        campaignName = getIntent().getStringExtra("campaignName");
        // The whole grey layout is the tap target, so a tap anywhere dismisses the overlay.
        mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (scanType == 1) {
                    Analytics.getInstance().trackAction("DSScan-{{CampaignName}}-Coachmark", campaignName);
                } else {
                    Analytics.getInstance().trackAction("DSSipNScan-{{CampaignName}}-Coachmark", campaignName);
                }
                openCameraScreen();
            }
        });

        // The state is tracked once per creation, while each tap tracks a separate action under
        // the same name pattern.
        if (scanType == 1) {
            Analytics.getInstance().trackState("DSScan-{{CampaignName}}-Coachmark", campaignName);
        } else {
            Analytics.getInstance().trackState("DSSipNScan-{{CampaignName}}-Coachmark", campaignName);
        }
    }

    private void openCameraScreen() {
        Intent intent = new Intent(this, DualScanCameraActivity.class);
        intent.putExtra("STEPS_ENTITY_INTENT_EXTRA", stepsEntity);
        intent.putExtra("CAMPAIGN_PERMALINK_INTENT_EXTRA", campaignPermalink);
        intent.putExtra("ACHIEVED_INTENT_EXTRA", achievedCount);
        intent.putExtra("isGeoFenceCampaign", geoFenceCampaign);
        intent.putExtra("REWARD_INTENT_EXTRA", rewardText);
        intent.putExtra("campaignName", campaignName);
        // scanType is forwarded so the camera opens in the same mode the coach marks showed.
        intent.putExtra("TYPE_OF_SCAN", scanType);
        intent.putExtra("SIPCODE_LIMIT_REACHED_TAG", sipCodeLimit);
        intent.putExtra("PINCODE_LIMIT_REACHED_TAG", pinCodeLimit);
        intent.putExtra("PLAYS_REMAINING_TAG", playsRemaining);
        startActivity(intent);
        // finish removes the coach marks from the back stack, so back from the camera skips them.
        finish();
    }
}
