/*
 * Presents a camera-permission prompt with two ways out. The button opens this app's system
 * settings page so permission can be granted there. The decline text or the back key returns to
 * the screen the flow came from. onCreate stores the launching intent's campaign and summer-item
 * extras, which returnToSource later uses to build the destination intent. Both exits finish this
 * activity before starting the next one.
 */
package com.sydenex.android.ccnamobileapp.pincodeaiscanner.camera;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.analytics.Analytics;
import com.sydenex.android.ccnamobileapp.base.BaseActivity;
import com.sydenex.android.ccnamobileapp.common.components.CCButton;
import com.sydenex.android.ccnamobileapp.data.model.SummerEntity;
import com.sydenex.android.ccnamobileapp.home.HomeActivity;
import com.sydenex.android.ccnamobileapp.home.ProgramDetailsActivity;
import com.sydenex.android.ccnamobileapp.home.summer.SummerExperienceDetailActivity;

/**
 * This activity contains camera permission dialog.
 */
public class CameraPermissionActivity extends BaseActivity implements View.OnClickListener {

    private boolean isGeoFenceFlag;

    private String contestType;
    private String kind;
    private int itemId;
    private String type;
    private SummerEntity summerEntity;
    private String campaignPermaLink;
    private String campaignSubtype;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_permission);
        setupButtons();

        campaignPermaLink = getIntent().getStringExtra("campaignPermaLink");
        // campaignSubtype and isGeoFenceFlag read the same extra key, once as a String and once as
        // a boolean. Both are forwarded to ProgramDetailsActivity.
        campaignSubtype = getIntent().getStringExtra("isGeoFenceCampaign");
        isGeoFenceFlag = getIntent().getBooleanExtra("isGeoFenceCampaign", false);

        contestType = getIntent().getStringExtra("CONTEST_TYPE_TAG");
        kind = getIntent().getStringExtra("KIND_TAG");
        // Defaults to -1 when absent, and returnToSource uses -1 to choose the campaign
        // destination over the summer-item one.
        itemId = getIntent().getIntExtra("ITEM_ID_TAG", -1);
        type = getIntent().getStringExtra("TYPE_TAG");
        summerEntity = getIntent().getParcelableExtra("SUMMER_ENTITY_TAG");

        Analytics.getInstance().trackEvent("Camera-Permission");
    }

    private void setupButtons() {
        final CCButton yesAction = (CCButton) findViewById(R.id.yes_action_cta);
        final View noActionLayout = findViewById(R.id.no_permission_text_layout);

        yesAction.setOnClickListener(this);
        noActionLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(final View v) {
        // Both clickable views share this listener, and the view id decides which exit runs.
        switch (v.getId()) {
            case R.id.no_permission_text_layout:
                Analytics.getInstance().trackClick("Camera-Permission-Decline");
                returnToSource();
                break;
            case R.id.yes_action_cta:
                Analytics.getInstance().trackClick("Camera-Permission-Yes Scan");
                openAppSettings();
                break;
            default:
                break;
        }
    }

    /**
     * Opens app info and related settings page so that customers can grant permissions.
     */
    private void openAppSettings() {
        // finish comes first, so this prompt is not on the back stack when the user returns from
        // settings.
        finish();
        try {
            final Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The package URI, built from getPackageName(), points the settings page at this app
            // rather than a generic list.
            final Uri uri = Uri.parse("package:" + getPackageName());
            intent.setData(uri);
            startActivity(intent);
        } catch (final ActivityNotFoundException e) {
            final Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            startActivity(intent);
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes to the same destination as the decline option instead of the default
        // back-stack behaviour.
        returnToSource();
    }

    private void returnToSource() {
        finish();
        final Intent intent;
        // Destination order: FROM_ALWAYS_SIP_N_SCAN is checked first and goes home. Otherwise
        // itemId -1 goes to the campaign's program details, and any other itemId goes to the
        // summer experience detail.
        if (getIntent().getBooleanExtra("FROM_ALWAYS_SIP_N_SCAN", false)) {
            intent = new Intent(CameraPermissionActivity.this, HomeActivity.class);
        } else if (itemId == -1) {
            intent = new Intent(CameraPermissionActivity.this, ProgramDetailsActivity.class);
            intent.putExtra("campaignPermaLink", campaignPermaLink);
            intent.putExtra("isGeoFenceCampaign", isGeoFenceFlag);
            intent.putExtra("campaignSubtype", campaignSubtype);
        } else {
            intent = new Intent(CameraPermissionActivity.this, SummerExperienceDetailActivity.class);
            intent.putExtra("SUMMER_ENTITY_TAG", summerEntity);
        }
        // CLEAR_TOP removes the activities above the destination if it is already in the task, so
        // returning does not stack a fresh copy on top of the old flow.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
