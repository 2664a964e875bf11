/*
 * Displays the photo at a given path with submit and retake buttons, and tracks the screen view
 * and each click under a dual-scan or single-scan analytics name. newInstance packs the path,
 * permalink and dual-scan flag into arguments, and initView reads them back before binding the
 * views. Clicks go to the hosting activity through PhotoPreviewListener, which onAttach takes from
 * the context only when the host implements it. The host can call loadImage again after a retake
 * to show the new photo.
 */
package com.sydenex.android.ccnamobileapp.scanning.takephoto;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.base.BaseFragment;
import com.sydenex.android.ccnamobileapp.common.components.CCButton;
import com.sydenex.android.ccnamobileapp.common.components.CCRoundedButton;
import com.sydenex.android.ccnamobileapp.analytics.AnalyticsTracker;

public class PhotoPreviewFragment extends BaseFragment {

    private ImageView previewImage;
    private String imageUrl;
    private boolean fromDualScan;
    private String permalink;
    /**
     * Stays null when the host does not implement the interface. In that case a submit click is
     * still tracked but goes nowhere, and a retake click does nothing at all.
     */
    private PhotoPreviewListener listener;

    private void bindViews(View view) {
        previewImage = (ImageView) view.findViewById(R.id.img_photo_preview);
        // previewImage is bound first because loadImage sizes the request from its width and
        // height.
        loadImage(imageUrl);

        CCRoundedButton submitButton = (CCRoundedButton) view.findViewById(R.id.photo_preview_btn_submit);
        submitButton.setTxtButtonColor(getResources().getColor(R.color.coke_white, null));
        submitButton.setOnClickListener(this::onSubmitClick);

        CCButton reTakeButton = (CCButton) view.findViewById(R.id.photo_preview_button_retake_photo);
        reTakeButton.setOnClickListener(this::onRetakeClick);
    }

    private void onSubmitClick(View v) {
        if (fromDualScan) {
            AnalyticsTracker.getInstance().trackClick("DSSipNScan-{{CampaignPermalink}}-Submit Photo", permalink);
        } else {
            AnalyticsTracker.getInstance().trackClick("SipNScan-{{CampaignPermalink}}-Submit Photo", permalink);
        }

        if (listener != null) {
            listener.onSubmit();
        }
    }

    private void onRetakeClick(View v) {
        if (listener != null) {
            if (fromDualScan) {
                AnalyticsTracker.getInstance().trackClick("DSSipNScan-{{CampaignPermalink}}-Retake Photo", permalink);
            } else {
                AnalyticsTracker.getInstance().trackClick("SipNScan-{{CampaignPermalink}}-Retake Photo", permalink);
            }

            listener.onRetake();
        }
    }

    /**
     * The values are stored as arguments so that initView can read them back after the fragment is
     * recreated.
     */
    public static PhotoPreviewFragment newInstance(String imageUrl, String permalink, boolean fromDualScan) {
        Bundle bundle = new Bundle();
        bundle.putString("image_url", imageUrl);
        bundle.putBoolean("from_dual_scan", fromDualScan);
        bundle.putString("permalink", permalink);

        PhotoPreviewFragment previewFragment = new PhotoPreviewFragment();
        previewFragment.setArguments(bundle);

        return previewFragment;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

        // Without arguments the fields keep their defaults, null strings and false, so the
        // single-scan analytics names are used.
        if (getArguments() != null) {
            imageUrl = getArguments().getString("image_url");
            fromDualScan = getArguments().getBoolean("from_dual_scan");
            permalink = getArguments().getString("permalink");
        }

        if (fromDualScan) {
            AnalyticsTracker.getInstance().trackScreen("DSSipNScan-{{CampaignPermalink}}-Take a Photo", permalink);
        } else {
            AnalyticsTracker.getInstance().trackScreen("SipNScan-{{CampaignPermalink}}-Take a Photo", permalink);
        }

        bindViews(view);
    }

    void loadImage(String imageUrl) {
        // Skips loading when the fragment has no activity, for example when the host calls this
        // before the fragment is attached.
        if (getActivity() == null) {
            return;
        }

        if (!TextUtils.isEmpty(imageUrl)) {
            // Both the memory cache and the disk cache are bypassed, so a photo written again to
            // the same path is read fresh from the file instead of a stale cached copy.
            Glide.with(this)
                    .load(imageUrl)
                    .apply(new RequestOptions().override(previewImage.getWidth(), previewImage.getHeight()))
                    .apply(RequestOptions.skipMemoryCacheOf(true))
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                    .into(previewImage);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any host that does not implement PhotoPreviewListener leaves listener null, and both
        // click handlers check for that.
        if (context instanceof PhotoPreviewListener) {
            listener = (PhotoPreviewListener) context;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_photo_perview;
    }

    public interface PhotoPreviewListener {
        void onSubmit();
        void onRetake();
    }
}
