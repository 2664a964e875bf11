/*
 * Runs a swipeable onboarding carousel that asks for notification and location access, building
 * pages only for the permissions not yet granted. On every resume (unless the location dialog is
 * up) it rebuilds two ViewPagers over the same page lists: one shows images and the other shows
 * text and a button, and a pair of PageSyncListeners keeps them in step. A content fragment's
 * button calls back into onActionButtonClick, which uses the page count and current page to choose
 * the notification or location flow. The location flow goes through a rationale dialog, the
 * runtime permission result and a LocationProvider settings check, and the outcomes record the
 * choice in preferences before finishing. A receiver for location-provider changes re-runs
 * onResume so the pages match the new state.
 */
package com.sydenex.android.ccnamobileapp.home.summer;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.res.ColorStateList;
import android.location.Location;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.sydenex.android.lib.location.LocationProvider;
import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.analytics.Analytics;
import com.sydenex.android.ccnamobileapp.base.BaseActivity;
import com.sydenex.android.ccnamobileapp.common.UserPrefs;
import com.sydenex.android.ccnamobileapp.common.components.CCVideoView;
import com.sydenex.android.ccnamobileapp.event.EventManager;
import com.sydenex.android.ccnamobileapp.util.DialogUtils;
import com.sydenex.android.ccnamobileapp.util.PermissionUtils;
import com.sydenex.android.ccnamobileapp.urbanairship.PushManager;
import com.google.android.gms.common.api.ResolvableApiException;

import java.util.ArrayList;

/**
 * Implements LocationProvider.LocationCallback to receive settings-check results, and
 * OnboardingContentFragment.Callback to receive the page button click.
 */
public class SummerOnboardingActivity extends BaseActivity
        implements LocationProvider.LocationCallback, OnboardingContentFragment.Callback {

    private ViewPager imagePager;
    private ViewPager contentPager;
    private ImageView closeImageView;
    private ImageView firstIndicator;
    private ImageView secondIndicator;
    private ImageView thirdIndicator;
    /**
     * These four lists run in parallel: index i in each describes page i, and -1 marks a page with
     * no icon or no button. Both pager adapters read them, so they must be filled before
     * setAdapter is called.
     */
    private ArrayList<Integer> imageIds = new ArrayList<>();
    private ArrayList<Integer> iconIds = new ArrayList<>();
    private ArrayList<Integer> titleIds = new ArrayList<>();
    private ArrayList<Integer> buttonIds = new ArrayList<>();
    /**
     * Read from SummerPermissions in onResume and set to true when a flow succeeds.
     * onActionButtonClick, advanceOrFinish and onPageSelected all read it.
     */
    private boolean locationEnabled;
    private boolean notificationEnabled;
    private CCVideoView videoView;
    private View videoBackground;
    private ImageButton volumeButton;
    private boolean muted;
    private LocationProvider locationProvider;
    /**
     * True while the location rationale dialog is up. It stops onResume and locationReceiver from
     * rebuilding the pagers underneath the dialog, and only the dialog's OK listener clears it.
     */
    private boolean locationDialogShowing;
    /**
     * Starts at 3 and drops by one for each permission already granted, so it ranges from 1 to 3.
     * It drives the indicators, the close icon and the routing of the page button.
     */
    private int pageCount = 3;

    private static final String[] locationPermissions = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission_tutorial);

        // Records that the onboarding has been shown as soon as the screen is created, before the
        // user takes any action.
        ScanCoachPrefs.setSummerOnboardingShown();
        firstIndicator = (ImageView) findViewById(R.id.first_indicator_image_view);
        secondIndicator = (ImageView) findViewById(R.id.second_indicator_image_view);
        thirdIndicator = (ImageView) findViewById(R.id.third_indicator_image_view);
        imagePager = (ViewPager) findViewById(R.id.image_view_pager);
        contentPager = (ViewPager) findViewById(R.id.content_view_pager);
        videoView = findViewById(R.id.video_view);
        videoBackground = findViewById(R.id.video_background);
        volumeButton = findViewById(R.id.volume_button);
        closeImageView = findViewById(R.id.close_imageview);

        // Each tap flips muted, then swaps the icon and mutes or unmutes the video view to match.
        volumeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                muted = !muted;
                if (muted) {
                    volumeButton.setImageResource(R.drawable.ic_volume_on);
                    videoView.mute();
                } else {
                    volumeButton.setImageResource(R.drawable.ic_volume_off);
                    videoView.unmute();
                }
            }
        });
        // When playback ends, the video, its backdrop and the volume button are hidden. seekTo(1)
        // then parks the player at the start.
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                videoView.setVisibility(View.GONE);
                videoBackground.setVisibility(View.GONE);
                volumeButton.setVisibility(View.GONE);
                videoView.seekTo(1);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered on every resume and paired with the unregister in onStop.
        registerReceiver(locationReceiver, new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION));
        // Skips the rebuild while the location dialog is showing, so returning from the system
        // permission prompt keeps the current pages and position.
        if(!locationDialogShowing) {
            // Resets the count and clears the lists first, so repeated resumes do not add
            // duplicate pages.
            pageCount = 3;
            imageIds.clear();
            iconIds.clear();
            titleIds.clear();
            buttonIds.clear();

            // The intro page always comes first and has neither icon nor button.
            imageIds.add(R.drawable.img_onboard_01);
            iconIds.add(-1);
            titleIds.add(R.string.intro_rationale);
            buttonIds.add(-1);

            firstIndicator.setVisibility(View.GONE);
            secondIndicator.setVisibility(View.GONE);
            thirdIndicator.setVisibility(View.GONE);

            // Example: notifications already on and location off gives pageCount 2, with lists
            // holding the intro page and then the location page.
            notificationEnabled = SummerPermissions.isNotificationOptedIn(this);
            if (notificationEnabled) {
                pageCount--;
            } else {
                imageIds.add(R.drawable.img_onboard_02);
                iconIds.add(R.drawable.ic_bell_32dp);
                titleIds.add(R.string.notification_rationale_permission);
                buttonIds.add(R.string.notification_action_cta_permission);
            }
            locationEnabled = SummerPermissions.isLocationOptedIn(this);
            if (locationEnabled) {
                pageCount--;
            } else {
                imageIds.add(R.drawable.img_onboard_03);
                iconIds.add(R.drawable.ic_pin_32dp);
                titleIds.add(R.string.location_rationale_permission);
                buttonIds.add(R.string.location_action_cta_permission);
            }

            // A count of 3 shows all three dots and 2 shows the first two. With 1, every dot stays
            // hidden because a single page needs no indicator.
            switch (pageCount) {
                case 3:
                    firstIndicator.setVisibility(View.VISIBLE);
                    secondIndicator.setVisibility(View.VISIBLE);
                    thirdIndicator.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    firstIndicator.setVisibility(View.VISIBLE);
                    secondIndicator.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    firstIndicator.setVisibility(View.GONE);
                    break;
            }

            // kind 1 shows the images, kind 2 the texts and buttons
            OnboardingPagerAdapter adapter = new OnboardingPagerAdapter(getSupportFragmentManager(), pageCount, 1);
            // The offscreen limit equals the page count, so every page fragment stays alive.
            imagePager.setAdapter(adapter);
            imagePager.setOffscreenPageLimit(pageCount);
            // Old listeners are cleared before adding, so each resume leaves exactly one sync
            // listener on each pager.
            imagePager.clearOnPageChangeListeners();
            imagePager.addOnPageChangeListener(new PageSyncListener(imagePager, contentPager));

            adapter = new OnboardingPagerAdapter(getSupportFragmentManager(), pageCount, 2);
            contentPager.setAdapter(adapter);
            contentPager.setOffscreenPageLimit(pageCount);
            contentPager.clearOnPageChangeListeners();
            contentPager.addOnPageChangeListener(new PageSyncListener(contentPager, imagePager));

            // The new adapters start at position 0, so the first dot is highlighted and the others
            // dimmed.
            firstIndicator.setAlpha(1f);
            secondIndicator.setAlpha(0.6f);
            thirdIndicator.setAlpha(0.6f);
        }

        // With only the intro page there is no later page to reach, so the close icon is shown at
        // once. Otherwise onPageSelected shows it when the last page is selected.
        if(pageCount == 1){
            closeImageView.setVisibility(View.VISIBLE);
        } else {
            closeImageView.setVisibility(View.GONE);
        }

        Analytics.getInstance().trackScreen("Summer Feed1");

    }

    @Override
    protected void onStop() {
        super.onStop();
        stopVideo();
        // unregisterReceiver throws IllegalArgumentException when the receiver is not registered.
        // Any exception here is ignored.
        try {
            unregisterReceiver(locationReceiver);
        } catch (Exception e) {

        }
    }

    private void stopVideo() {
        videoView.stopPlayback();
    }

    @Override
    public void onActionButtonClick() {
        // With 3 pages the order is intro, notification, location, so page 1 asks for
        // notifications and any other page asks for location. With 2 pages the single permission
        // page is whichever permission is still off. With 1 page the button does nothing.
        switch (pageCount) {
            case 1:
                break;
            case 2:
                if(!notificationEnabled) {
                    requestNotificationPermission();
                    break;
                } else if (!locationEnabled) {
                    requestLocationPermission();
                    break;
                }
                break;
            case 3:
                if(imagePager.getCurrentItem() == 1){
                    requestNotificationPermission();
                } else {
                    requestLocationPermission();
                }
                break;
        }
    }

    /**
     * There are three outcomes. With permission granted and the service on, the choice is recorded
     * and the screen finishes. With permission granted but the service off, a LocationProvider
     * settings check starts and its answer arrives in onLocationSettingsResult. Without
     * permission, the rationale dialog opens and the flag is set so onResume does not rebuild.
     */
    public void requestLocationPermission() {
        Analytics.getInstance().trackAction("Summer Feed-Enable Location");
        UserPrefs prefs = new UserPrefs(this);
        if (SummerPermissions.hasLocationPermission(this)) {
            if (SummerPermissions.isLocationServiceEnabled(this)) {
                if (EventManager.getInstance() != null) EventManager.getInstance().onLocationEnabled();
                prefs.setLocationEnabled(true);
                locationEnabled = true;
                finishOnboarding();
            } else {
                if (EventManager.getInstance() != null) EventManager.getInstance().onLocationDisabled();
                startLocationUpdates();
                prefs.setLocationEnabled(false);
            }
        } else {
            locationDialogShowing = true;
            // Request code 10001 is the one matched in onRequestPermissionsResult.
            PermissionUtils.showRationaleDialog(this,
                    getString(R.string.alert),
                    getString(R.string.location_permission_required_dialog),
                    getString(R.string.ok),
                    createLocationCancelListener(),
                    getString(R.string.cancel),
                    createLocationOkListener(),
                    locationPermissions,
                    10001,
                    true);
            if (EventManager.getInstance() != null) EventManager.getInstance().onLocationDisabled();
            prefs.setLocationEnabled(false);
        }
    }

    /**
     * Clears the dialog flag and finishes onboarding without requesting the permission.
     */
    private DialogInterface.OnClickListener createLocationOkListener() {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Analytics.getInstance().trackAction("Summer Feed-Location-Permission-Ok");
                locationDialogShowing = false;
                finishOnboarding();
                dialog.dismiss();
            }
        };
    }

    /**
     * Dismisses the dialog and asks the system for both location permissions under code 10001. It
     * leaves locationDialogShowing set, so the resume that follows the system prompt does not
     * rebuild the pages.
     */
    private DialogInterface.OnClickListener createLocationCancelListener() {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Analytics.getInstance().trackAction("Summer Feed-Location-Permission-Cancel");
                dialog.dismiss();
                ActivityCompat.requestPermissions(SummerOnboardingActivity.this, locationPermissions, 10001);
            }
        };
    }

    /**
     * Logs which carousel length the user closed from, then finishes.
     */
    public void onCloseIconClick(View view){
        switch (pageCount) {
            case 1:
                Analytics.getInstance().trackAction("Summer Feed1-Close");
                break;
            case 2:
                Analytics.getInstance().trackAction("Summer Feed2-Close");
                break;
            case 3:
                Analytics.getInstance().trackAction("Summer Feed3-Close");
                break;
        }
        finishOnboarding();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // A denial records location as off and finishes. A grant starts the settings check, which
        // finishes the screen later from onLocationSettingsResult.
        if (requestCode == 10001) {
            if (!PermissionUtils.isGranted(permissions, grantResults)) {
                Analytics.getInstance().trackAction("Summer Feed-Location-Permission-Deny");
                if (EventManager.getInstance() != null) EventManager.getInstance().onLocationDisabled();
                ScanCoachPrefs.setLocationEnabled(false);
                finishOnboarding();
            } else {
                startLocationUpdates();
                Analytics.getInstance().trackAction("Summer Feed-Location-Permission-Allow");
            }
        }
    }

    /**
     * When a location provider is switched on or off, it re-runs onResume so the page set reflects
     * the new permission state. It does nothing while the rationale dialog is open.
     */
    private BroadcastReceiver locationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() != null
                    && (intent.getAction().matches(LocationManager.PROVIDERS_CHANGED_ACTION))
                    && !locationDialogShowing) {
                onResume();
            }
        }
    };

    /**
     * Reuses one provider instance across calls. The settings check reports back through
     * onLocationSettingsResult, or through onResolutionRequired when the user must act.
     */
    private void startLocationUpdates() {
        if (locationProvider == null) {
            locationProvider = LocationProvider.getInstance();
        }
        locationProvider.init(getApplicationContext(), 5000L, 10f, this);
        locationProvider.checkLocationSettings(this);
    }

    @Override
    public void onLocationSettingsResult(int resultCode, String responseMessage) {
        // The first group of result codes records location as off and the second records it as on.
        // Both groups finish onboarding. Any other code is ignored and leaves the screen open.
        switch (resultCode) {
            case 7:
            case 16:
            case 3:
            case 4:
                if (EventManager.getInstance() != null) EventManager.getInstance().onLocationDisabled();
                ScanCoachPrefs.setLocationEnabled(false);
                finishOnboarding();
                break;
            case 6:
            case 8:
                if (EventManager.getInstance() != null) EventManager.getInstance().onLocationEnabled();
                locationEnabled = true;
                ScanCoachPrefs.setLocationEnabled(true);
                finishOnboarding();
                break;
        }
    }

    @Override
    public void onLocationChanged(Location location) {

    }

    @Override
    public void onResolutionRequired(Exception e, int requestLevel) {
        // The exception is cast without a check, so the provider must only pass a
        // ResolvableApiException here. requestLevel becomes the request code that comes back in
        // onActivityResult. A SendIntentException is ignored.
        ResolvableApiException rae = (ResolvableApiException) e;
        try {
            rae.startResolutionForResult(this, requestLevel);
        } catch (IntentSender.SendIntentException sie) {

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the resolution result to the provider, which was created only if a location flow
        // started.
        if (locationProvider != null) {
            locationProvider.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * After the notification step, finishes if location is already on. Otherwise it animates the
     * image pager to page 2, the location page in the three-page layout, and the sync listener
     * brings the content pager along.
     */
    private void advanceOrFinish() {
        if (locationEnabled) {
            finishOnboarding();
        } else {
            imagePager.setCurrentItem(2, true);
        }
    }

    /**
     * If notifications are already allowed at system level, it enables push and moves on.
     * Otherwise it shows a dialog offering the app's settings screen or cancel, and records
     * notifications as off straight away, while the dialog is still open.
     */
    public void requestNotificationPermission() {
        Analytics.getInstance().trackAction("Summer Feed-Enable Notification");
        if (SummerPermissions.areNotificationsEnabled(this)) {
            PushManager.getInstance().enablePush();
            notificationEnabled = true;
            ScanCoachPrefs.setNotificationsEnabled(true);
            advanceOrFinish();
        } else {
            DialogUtils.showDialog(this,
                    getString(R.string.alert),
                    getString(R.string.notification_permission_message_deny_dialog_text),
                    getString(R.string.settings_label),
                    new SettingsClickListener(),
                    getString(R.string.cancel),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Analytics.getInstance().trackAction("Summer Feed-Notification-Permission-Deny-Cancel");
                            dialog.dismiss();
                            advanceOrFinish();
                        }
                    },
                    true);
            ScanCoachPrefs.setNotificationsEnabled(false);
        }

    }

    /**
     * Every path that ends the onboarding goes through here.
     */
    private void finishOnboarding() {
        finish();
    }

    /**
     * kind 1 builds image fragments and any other value builds content fragments. Both kinds read
     * the activity's shared page lists at position.
     */
    private class OnboardingPagerAdapter extends FragmentPagerAdapter {

        private int count;
        private int kind;

        OnboardingPagerAdapter(FragmentManager fm, int count, int kind) {
            super(fm);
            this.count = count;
            this.kind = kind;
        }

        @Override
        public Fragment getItem(int position) {
            if(kind == 1){
                return OnboardingImageFragment.newInstance(position, imageIds);
            }else{
                return OnboardingContentFragment.newInstance(position, iconIds, buttonIds, titleIds);
            }
        }

        @Override
        public int getCount() {
            return count;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return "";
        }
    }

    /**
     * Mirrors the scroll of the pager being swiped onto its partner, then snaps the partner to the
     * same page when the swipe settles.
     */
    private class PageSyncListener implements ViewPager.OnPageChangeListener {
        private ViewPager source;
        private ViewPager target;
        private int scrollState = ViewPager.SCROLL_STATE_IDLE;

        private PageSyncListener(ViewPager source, ViewPager target) {
            this.source = source;
            this.target = target;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Only a pager that is dragging or settling pushes its offset. The partner, moved only
            // through scrollTo, stays idle, so it does not echo positions back.
            if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
                return;
            }
            target.scrollTo(source.getScrollX(), source.getScrollY());
        }

        @Override
        public void onPageSelected(int position) {
            // The close icon is hidden first and then shown only when position + 1 equals
            // pageCount, meaning the last page is selected.
            closeImageView.setVisibility(View.GONE);
            switch (position){
                case 0:
                    Analytics.getInstance().trackScreen("Summer Feed1");
                    firstIndicator.setAlpha(1f);
                    secondIndicator.setAlpha(0.6f);
                    thirdIndicator.setAlpha(0.6f);
                    if(position + 1 == pageCount){
                        closeImageView.setVisibility(View.VISIBLE);
                        ImageViewCompat.setImageTintList(closeImageView, ColorStateList.valueOf(ContextCompat.getColor(SummerOnboardingActivity.this, R.color.coke_black)));
                    }
                    break;
                case 1:
                    Analytics.getInstance().trackScreen("Summer Feed2");
                    firstIndicator.setAlpha(0.6f);
                    secondIndicator.setAlpha(1f);
                    thirdIndicator.setAlpha(0.6f);

                    if(position + 1 == pageCount){
                        closeImageView.setVisibility(View.VISIBLE);
                        // This branch runs only on a two-page layout. The tint is black when the
                        // second page is the location page (notifications already on) and white
                        // when it is the notification page.
                        if(notificationEnabled){
                            ImageViewCompat.setImageTintList(closeImageView, ColorStateList.valueOf(ContextCompat.getColor(SummerOnboardingActivity.this, R.color.coke_black)));
                        }else{
                            ImageViewCompat.setImageTintList(closeImageView, ColorStateList.valueOf(ContextCompat.getColor(SummerOnboardingActivity.this, R.color.coke_white)));
                        }
                    }
                    break;
                case 2:
                    Analytics.getInstance().trackScreen("Summer Feed3");
                    firstIndicator.setAlpha(0.6f);
                    secondIndicator.setAlpha(0.6f);
                    thirdIndicator.setAlpha(1f);
                    if(position + 1 == pageCount){
                        closeImageView.setVisibility(View.VISIBLE);
                        ImageViewCompat.setImageTintList(closeImageView, ColorStateList.valueOf(ContextCompat.getColor(SummerOnboardingActivity.this, R.color.coke_black)));
                    }
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // Once scrolling stops, the partner is set to the source's page without animation, so
            // both pagers agree on the index even after the pixel-level mirroring.
            scrollState = state;
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                target.setCurrentItem(source.getCurrentItem(), false);
            }
        }
    }

    /**
     * Opens this app's details screen in system settings. If no activity handles the package URI,
     * it retries the same action without data.
     */
    private class SettingsClickListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            Analytics.getInstance().trackAction("Summer Feed-Notification-Permission-Settings");
            dialog.dismiss();
            try {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                startActivity(intent);
            }
        }
    }
}
