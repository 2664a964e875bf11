/*
 * Shows a captured photo for review inside a fragment, lets the user submit it to a campaign
 * through the view model or retake it with the device camera, and reports the outcome. onCreate
 * reads the image path, campaign permalink, scan type and dual-scan flag from the launching intent
 * and builds the preview fragment. It attaches the fragment only once the camera permission is
 * held, and otherwise asks for the permission first. Submit and retake arrive through the
 * fragment's listener interface, while the view model's loading, redemption, redirect and
 * upload-failure live data drive the loading overlay and the result dialogs. After a success,
 * redirect or failure the photo file goes through cleanUp, and leaving the screen returns to the
 * experience detail screen.
 */
package com.sydenex.android.ccnamobileapp.scanning.takephoto;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.base.BaseActivity3;
import com.sydenex.android.ccnamobileapp.analytics.AnalyticsTracker;
import com.sydenex.android.ccnamobileapp.util.DialogUtils;
import com.sydenex.android.ccnamobileapp.util.DialogUtils2;
import com.sydenex.android.ccnamobileapp.util.PermissionUtils;
import com.sydenex.android.ccnamobileapp.experiences.view.activity.ExperienceDetailActivity;
import com.sydenex.android.ccnamobileapp.permissions.camerapermission.CameraPermissionActivity;
import com.sydenex.android.ms.model.RedemptionResponse;

import java.io.File;

public class CapturePhotoPreviewActivity extends BaseActivity3 implements PhotoPreviewFragment.PhotoPreviewListener {

    /**
     * Created in onCreate before the observers are registered; onBackPressed and every observer
     * handler use it.
     */
    private PhotoPreviewViewModel viewModel;

    /**
     * Path string of the photo. It is the camera's output target on retake, is replaced by
     * processImage after a capture, is the source of the upload file name, and is passed to
     * cleanUp once a submission ends.
     */
    private String imageUrl;
    private String campaignPermalink;
    private PhotoPreviewFragment previewFragment;
    /**
     * The permission check, the rationale dialog and the system request all use this one array, so
     * they always act on the same permission.
     */
    private static final String[] CAMERA_PERMISSIONS = new String[] {Manifest.permission.CAMERA};
    private boolean dualScanTakePhoto;
    /**
     * Read from the launching intent and defaults to -1. In onSubmit the value 2 sends "sipscan"
     * and any other value sends "pincode".
     */
    private int scanType;

    /*=================================================================
    //                  region Observer
    //=================================================================*/

    /**
     * Region Observer
     */
    private void observeViewModel() {
        observeRedemption();
        observeUploadStatus();
        observeRedirect();
        // Only a true value acts here; the success, redirect and failure handlers are the ones
        // that hide the overlay.
        viewModel.getLoading().observe(this, this::handleSubmitEnabled);
    }

    private void observeRedemption() {
        viewModel.getRedemption().observe(this, this::onRedemptionSuccess);
    }

    private void observeRedirect() {
        viewModel.getRedirect().observe(this, this::handleRedirect);
    }

    private void observeUploadStatus() {
        viewModel.getUploadFailed().observe(this, this::handleUploadFailure);
    }
    /**
     * End region Observer
     */

    /*=================================================================
    //                  region View handler
    //=================================================================*/

    /**
     * Register of listeners
     */
    private DialogInterface.OnClickListener createPositiveListener() {
        return this::onPermissionConfirm;
    }

    private DialogInterface.OnClickListener createCancelListener() {
        return this::onPermissionCancel;
    }

    /**
     * Action from view
     */
    private void onBackButtonClick(View v) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Back presses are ignored while an upload is in progress, so the user cannot leave before
        // a result arrives. Otherwise it opens the experience detail screen instead of calling
        // super.
        if (!viewModel.isUploading()) {
            CapturePhotoPreviewActivity.this.openExperienceDetail();
        }
    }

    private void onErrorDismissed(DialogInterface dialog, int which) {
        CapturePhotoPreviewActivity.this.openExperienceDetail();
    }

    private void onPermissionCancel(DialogInterface dialog, int which) {
        dialog.dismiss();
        // Declining the rationale dialog leads to the dedicated permission screen instead of the
        // preview.
        openCameraPermissionScreen();
    }

    private void onPermissionConfirm(DialogInterface dialog, int which) {
        dialog.dismiss();
        // onRequestPermissionsResult checks the same request code 1003 to choose between showing
        // the preview and opening the permission screen.
        ActivityCompat.requestPermissions(CapturePhotoPreviewActivity.this, CAMERA_PERMISSIONS, 1003);
    }

    /**
     * Update View
     */
    private void handleSubmitEnabled(Boolean isEnable) {
        if (isEnable) {
            showLoading(R.color.coke_white, R.color.black_with_opacity);
        }
    }

    private void showFragment(Fragment fragment, String fragmentTag) {
        FragmentTransaction t = getSupportFragmentManager().beginTransaction();
        // replace, not add, so the container holds at most one fragment.
        t.replace(R.id.photo_preview_container, fragment, fragmentTag);
        t.commit();
    }

    private void openCameraPermissionScreen() {
        // Does not start the permission screen when this activity is already finishing.
        if (isFinishing()) {
            return;
        }
        Intent intent = new Intent(this, CameraPermissionActivity.class);
        intent.putExtra("CAMPAIGN_PERMALINK_INTENT_EXTRA",
                getIntent().getStringExtra("CAMPAIGN_PERMALINK_INTENT_EXTRA"));
        startActivity(intent);
    }

    private void handleUploadFailure(Boolean isFailure) {
        if (isFailure) {
            hideLoading();
            // A null or empty error code becomes -1, which showErrorDialog treats as a network
            // error. For example, the code "400" parses to 400 and selects the bad-request
            // message.
            int statusCode = TextUtils.isEmpty(viewModel.getErrorCode().getValue()) ? -1 : Integer.parseInt(viewModel.getErrorCode().getValue());
            showErrorDialog(statusCode);
            // cleanUp runs here as well as after success and redirect, so every ending of a
            // submission passes the photo to it.
            PhotoFileUtils.Companion.cleanUp(imageUrl);
        }
    }

    private void onRedemptionSuccess(RedemptionResponse response) {
        hideLoading();
        showSuccessDialog(response);
        PhotoFileUtils.Companion.cleanUp(imageUrl);
    }

    private void handleRedirect(String url) {
        hideLoading();
        DialogUtils.handleRedirect(url, this, getHostView(), true, campaignPermalink);
        PhotoFileUtils.Companion.cleanUp(imageUrl);
    }

    private void showErrorDialog(int statusCode) {
        String title = getString(R.string.sorry);
        String message = getString(R.string.sip_n_scan_error_message_generic);

        // Starts from the generic sorry message. Codes -1, 403003 and 400 each replace the title
        // and message, and any other code keeps the defaults.
        if (statusCode == -1) {
            title = getString(R.string.alert);
            message = getString(R.string.network_error_loading_experiences);
        } else if (statusCode == 403003) {
            title = getString(R.string.sorry);
            message = getString(R.string.sip_n_scan_error_message_403003);
        } else if (statusCode == 400) { //Bad Request
            title = getString(R.string.alert);
            message = getString(R.string.sip_n_scan_error_message_400);
        }

        // Track dialog for error
        AnalyticsTracker.getInstance().trackDialog("{{CampaignPermalink}}-Take a Photo-" + statusCode, campaignPermalink);

        // The OK button leads to onErrorDismissed, which returns to the experience detail screen.
        DialogUtils2.showAlert(this
                , title
                , message
                , getString(R.string.ok),
                this::onErrorDismissed, false);
    }

    private void showSuccessDialog(RedemptionResponse redemptionResponse) {
        DialogUtils.showRedemptionResult(this, redemptionResponse, scanType, dualScanTakePhoto, true, campaignPermalink, null);
    }

    /**
     * Others
     */
    private void openExperienceDetail() {
        Intent intent = new Intent(CapturePhotoPreviewActivity.this, ExperienceDetailActivity.class);
        intent.putExtra("CAMPAIGN_PERMALINK_INTENT_EXTRA", campaignPermalink);
        // If an experience detail screen is already in the task, CLEAR_TOP clears the activities
        // above it, this one included, instead of stacking another copy on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public void onSubmit() {
        if (viewModel != null) {
            String scanType = this.scanType == 2 ? "sipscan" : "pincode";
            // The name is built from the current imageUrl, which a retake may have replaced
            // through processImage.
            String newFileName = PhotoFileUtils.Companion.getUploadFileName(imageUrl);
            viewModel.submitPhoto(campaignPermalink, scanType, newFileName);
        }
    }

    @Override
    protected String getToolbarSubtitle() {
        return null;
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.scan_review_photo);
    }

    @Override
    protected boolean isToolbarMenuEnabled() {
        return false;
    }

    @Override
    protected void onToolbarMenuClick() {
        //no-op
    }

    @Override
    public void onRetake() {
        // The permission is checked again on each retake, not only in onCreate.
        if (hasCameraPermission()) {
            launchCamera();
        } else {
            requestCameraPermission();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 101 is the request code from launchCamera. A cancelled capture leaves imageUrl and the
        // preview unchanged.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            if (!TextUtils.isEmpty(imageUrl)) {
                // The returned path replaces imageUrl, so the preview, the later upload name and
                // cleanUp all use the processed file.
                imageUrl = PhotoFileUtils.Companion.processImage(imageUrl);
            }
            if (previewFragment != null) {
                previewFragment.loadImage(imageUrl);
            }
        }
    }

    private boolean hasCameraPermission() {
        return PermissionUtils.hasPermissions(this, CAMERA_PERMISSIONS);
    }

    private void launchCamera() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // Nothing is launched when no camera app can handle the intent, when imageUrl is empty, or
        // when it has no path.
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            if (!TextUtils.isEmpty(imageUrl)) {
                Uri uri = Uri.parse(imageUrl);
                if (uri != null && uri.getPath() != null) {
                    File photoFile = new File(uri.getPath());
                    // The file is exposed through a content URI under the authority formed by the
                    // package name plus ".fileprovider" so that the camera app can write to it; a
                    // provider with that authority has to be declared for this call to succeed.
                    Uri photoURI = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", photoFile);
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                    startActivityForResult(takePictureIntent, 101);
                }
            }
        }
    }

    private void requestCameraPermission() {
        // Shows a rationale dialog whose OK and Cancel buttons run onPermissionConfirm and
        // onPermissionCancel, using request code 1003.
        PermissionUtils.requestPermissionsWithDialog(this
                , getString(R.string.alert)
                , getCameraPermissionMessage()
                , getString(R.string.ok)
                , createPositiveListener()
                , getString(R.string.cancel)
                , createCancelListener()
                , CAMERA_PERMISSIONS
                , 1003
                , true);
    }

    private String getCameraPermissionMessage() {
        return getString(R.string.sipnscan_camera_permission);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 1003) {
            // A denial opens the permission screen. A grant attaches the fragment built in
            // onCreate, so previewFragment has to exist before any result arrives.
            if (!PermissionUtils.arePermissionsGranted(permissions, grantResults)) {
                openCameraPermissionScreen();
            } else {
                showFragment(previewFragment, previewFragment.getClass().getSimpleName());
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display on while the photo is reviewed and uploaded.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_capture_photo_preview);

        setToolbarNavigation(R.drawable.ic_left_arrow, this::onBackButtonClick);

        viewModel = ViewModelProviders.of(this).get(PhotoPreviewViewModel.class);

        if (getIntent() != null) {
            Intent intent = getIntent();
            imageUrl = intent.getStringExtra("image_url");
            dualScanTakePhoto = intent.getBooleanExtra("dual_scan_take_photo", false);
            campaignPermalink = intent.getStringExtra("CAMPAIGN_PERMALINK_INTENT_EXTRA");
            scanType = intent.getIntExtra("ExtraCurrentScanType", -1);
        }
        previewFragment = PhotoPreviewFragment.newInstance(imageUrl, campaignPermalink, dualScanTakePhoto);
        // Without the permission, the fragment stays detached until onRequestPermissionsResult
        // reports a grant.
        if (hasCameraPermission()) {
            showFragment(previewFragment, previewFragment.getClass().getSimpleName());
        } else {
            requestCameraPermission();
        }

        // Registered last and tied to this activity's lifecycle, so the handlers only run while it
        // is active.
        observeViewModel();
    }

}
