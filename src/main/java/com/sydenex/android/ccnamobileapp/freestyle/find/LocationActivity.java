/*
 * Hosts the dispenser finder screen and drives the location flow for its FindFragment: permission
 * checks, a Play Services check, a location-settings check, and then a single location fix handed
 * to the fragment. A request from the fragment runs through requestLocation,
 * requestLocationPermissions, checkLocationPermissions when a prompt was needed,
 * startLocationUpdates2, verifyPlayServices and startLocationService. LocationTracker answers
 * through onStatus, onLastLocation and onLocation, and onLocationUpdate stops tracking before
 * passing the fix on. Denials, cancels and disabled sources fall back to the fragment's saved
 * search, and a loading indicator covers the wait for a fix.
 */
package com.sydenex.android.ccnamobileapp.freestyle.find;

import android.Manifest;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

import app.deeplink.LoadingBaseActivity;
import app.ui.DialogUtils;
import functional.EmptyResult;
import permissions.EditAccountState;
import permissions.PermissionRequester;
import permissions.SaveProfileState;
import playservices.PlayServicesUtil;
import app.di3.MenuIds;
import app.di3.StringIds;
import app.di3.StringIds2;
import app.di3.ThemeIds;
import app.ui2.SnackbarUtils;

import location.LocationTracker;

import com.sydenex.android.ccnamobileapp.core.analytics.NAMobileAppAnalytics;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;

public class LocationActivity extends LoadingBaseActivity implements FindFragment.FindFragmentListener,
        LocationTracker.LocationTrackerCallback,
        LocationTracker.LastLocationCallback {


    /**
     * Index 0 is the fine permission and index 1 is the coarse one; the per-permission checks
     * below rely on this order.
     */
    public static final String[] LOCATION_PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    /**
     * 1000 * 5 = 5000; it is passed with MIN_DISTANCE to startLocationTracking in onCreate.
     */
    private static final int MIN_TIME = 1000 * 5;
    private static final float MIN_DISTANCE = 0;
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 1002;
    private static final int AUTOCOMPLETE_REQUEST_CODE = 9005;
    /**
     * Status codes matched in onStatus; any status not listed there is ignored.
     */
    private static final int DEACTIVATED = 7;
    private static final int AVAILABLE = 6;
    private static final int TEMP_DEACTIVATED = 16;
    private static final int TEMP_UNAVAILABLE = 8;
    /**
     * Passed with radius to getLastKnownLocation when a status allows a fix.
     */
    public final int timeoutSeconds = 60;
    public final float radius = 100;

    public FindFragment fragment;

    public final PermissionRequester permissionHelper = new PermissionRequester(this, null, LOCATION_PERMISSIONS);

    public final void startLocationService(){

        LocationTracker.checkLocationSettings(this);
    }

    public final void startLocationFlow() {
        verifyPlayServices();
    }
    public final void ensureLocationEnabled() {
        if(!isLoading()) {
            showLoading();
        }
    }


    public final void requestLocationPermissions( String title, String message, boolean isDispenser) {

        // Each permission is checked on its own, so the fragment can tell fine and coarse apart.
        boolean finePerm = EditAccountState.INSTANCE.hasPermissions(this, new String[]{LOCATION_PERMISSIONS[0]});
        boolean coarsePerm = EditAccountState.INSTANCE.hasPermissions(this, new String[]{LOCATION_PERMISSIONS[1]});
        if (fragment != null) {
            fragment.setPermissionState(finePerm, coarsePerm);
        }

        // A general search accepts either permission, while a dispenser search needs both; with
        // only coarse granted, a dispenser search prompts and a general search starts updates.
        if ((coarsePerm || finePerm) && !isDispenser) {
            startLocationUpdates2();
        } else {
            if (finePerm && coarsePerm) {
                startLocationUpdates2();
            } else {
                // The rationale dialog is passed as a callback, and both the direct prompt and the
                // prompt after the rationale end in checkLocationPermissions.
                permissionHelper.requestPermissions(this, null, () -> showPermissionRationale(title, message, isDispenser), false, result -> {
                    checkLocationPermissions(result, isDispenser);
                    return EmptyResult.INSTANCE;
                });
            }
        }

    }

    private EmptyResult showPermissionRationale(String title, String message, boolean isDispenser) {
        DialogUtils.showConfirmDialog(this, title, message, getString(StringIds2.permissionContinue), (DialogInterface.OnClickListener) (dialogInterface, i) -> {
            dialogInterface.dismiss();
            // Continue dismisses the dialog and launches the system prompt, with the same result
            // handling as the direct request.
            permissionHelper.launchPermissionRequest(result -> {
                checkLocationPermissions(result, isDispenser);
                return EmptyResult.INSTANCE;
            });
        }, getString(StringIds2.cancel), (DialogInterface.OnClickListener) (dialogInterface, i) -> {
            // Cancel hides loading and restores the fragment's saved search, so the screen is not
            // left waiting.
            hideLoadingOnUiThread();
            refreshFragment();
            dialogInterface.dismiss();
        }, false);
        return EmptyResult.INSTANCE;
    }

    public final void checkLocationPermissions(SaveProfileState result, boolean isDispenser) {
        boolean finePerm = EditAccountState.INSTANCE.hasPermissions(this, new String[]{LOCATION_PERMISSIONS[0]});
        boolean coarsePerm = EditAccountState.INSTANCE.hasPermissions(this, new String[]{LOCATION_PERMISSIONS[1]});
        // Permissions are read again from the system after the prompt; result itself is not
        // inspected.
        String messageString = getString(isDispenser ? StringIds2.permissionDeniedDispenser : StringIds2.permissionDenied);
        if (fragment != null) {
            fragment.setPermissionState(finePerm, coarsePerm);
        }

        // Read as (neither granted) or isDispenser. A dispenser search with both permissions
        // starts updates. A dispenser search missing either, or a general search with neither,
        // logs a deny and offers settings. A general search with at least one permission starts
        // updates.
        if (!coarsePerm && !finePerm || isDispenser) {
            if (finePerm && coarsePerm) {
                NAMobileAppAnalytics.getSharedInstance().logButtonTap("Freestyle Location Allow");
                startLocationUpdates2();
            } else {
                NAMobileAppAnalytics.getSharedInstance().logButtonTap("Freestyle Location Deny");
                // Open settings leads to SettingsClickListener, and cancel leads to
                // onPermissionDenyCancelled.
                DialogUtils.showConfirmDialog(this, getString(StringIds2.locationPermissionTitle), messageString, getString(StringIds2.openSettings), new SettingsClickListener(), getString(StringIds2.cancel), (DialogInterface.OnClickListener) (dialogInterface, i) -> {
                    onPermissionDenyCancelled(dialogInterface, i);
                }, false);
            }
        } else {
            NAMobileAppAnalytics.getSharedInstance().logButtonTap("Freestyle Location Allow");
            startLocationUpdates2();
        }
    }


    private void onPermissionDenyCancelled(DialogInterface dialog, int i) {

        NAMobileAppAnalytics.getSharedInstance().logButtonTap("Freestyle-Location-Permission-Cancel");
        dialog.dismiss();
        hideLoadingOnUiThread();
        refreshFragment();
    }

    public class SettingsClickListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
            // Loading is hidden and the saved search restored before leaving for the settings
            // screen.
            hideLoadingOnUiThread();
            if(fragment != null){
                fragment.restoreSavedSearch();
            }
            NAMobileAppAnalytics.getSharedInstance().logButtonTap("Freestyle-Location-Permission-Settings");
            try {
                // Open the specific App Info page:
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // The package URI points the settings screen at this app's details page.
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivity(intent);

            } catch (ActivityNotFoundException e) {
                // Open the generic Apps page:
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                startActivity(intent);

            }

        }
    }

    public final void showFragment(Fragment frag) {
        // The fragment's class name serves as its tag, and replace drops any fragment already in
        // the container.
        getSupportFragmentManager().beginTransaction().replace(StringIds.fragmentContainer, frag, frag.getClass().getName()).commit();
    }

    public final void onLocationUpdate(Location location) {
        // Tracking stops at the first fix, so one delivered location ends the flow until the
        // fragment asks again.
        stopLocationService();
        if (fragment != null) {
            fragment.onLocationSelected(location);
        }
        if (fragment != null) {
            fragment.clearLocationRequest();
        }
    }
    /**
     * Every granted path comes here, and it only forwards to the Play Services check.
     */
    public final void startLocationUpdates2() {

        startLocationFlow();
    }
    public final void refreshFragment() {

        if (fragment != null) {
            fragment.restoreSavedSearch();
        }
    }
    public final void showPlayServicesError(int resultCode) {
        Dialog errorDialog = PlayServicesUtil.getErrorDialog(resultCode, LocationActivity.this, PLAY_SERVICES_RESOLUTION_REQUEST);
        if (errorDialog != null) {
            // Not cancelable, so the user has to act on the dialog to dismiss it.
            errorDialog.setCancelable(false);
            errorDialog.show();
        }
    }

    public final void verifyPlayServices() {
        int playServicesResult = PlayServicesUtil.checkAvailability(this);

        if (playServicesResult != ConnectionResult.SUCCESS) {
            // Resolvable errors get the Play Services dialog; any other error only shows a
            // message, and the flow stops there.
            if (PlayServicesUtil.isResolvableError(playServicesResult)) {
                showPlayServicesError(playServicesResult);
            } else {
                SnackbarUtils.makeDismissSnackbar(this, findRootView(), "This device is not supported.");
            }

        } else {

            NAMobileAppAnalytics.getSharedInstance().logScreenOpen("Freestyle Location Alert");
            // Only a device with Play Services available reaches the location-settings check.
            startLocationService();

        }
    }

    public final void stopLocationService() {
        LocationTracker.stopLocationTracking();
    }



    @Override
    public void onBackPressed() {
        NAMobileAppAnalytics.getSharedInstance().logButtonTap("Freestyle Dispensers Back");
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setTheme(ThemeIds.DefaultTheme);
        super.onCreate(savedInstanceState);
        setContentView(MenuIds.activityLocation);
        // Kept in a field because the permission and location callbacks talk to the fragment
        // directly.
        fragment = FindFragment.newInstance();
        showFragment(fragment);
        // Tracking starts as soon as the screen is created, with this activity as the callback,
        // and onDestroy stops it.
        LocationTracker.startLocationTracking(this, MIN_TIME, MIN_DISTANCE, this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        stopLocationService();
        super.onDestroy();
    }

    @Override
    public void requestLocation(boolean isDispensers) {
        String messageString = getString(isDispensers ? StringIds2.permissionRationaleDispenser : StringIds2.permissionRationale);

        requestLocationPermissions(getString(StringIds2.locationPermissionTitle), messageString, isDispensers);

    }

    @Override
    public void onStatus(int status, String reason) {
        switch (status) {

            // A deactivated source restores the saved search instead of waiting for a fix.
            case DEACTIVATED:
                refreshFragment();
                break;
            case AVAILABLE:
                // Shows loading and asks for the last known fix, with this activity receiving both
                // the tracker and last-location callbacks.
                ensureLocationEnabled();
                LocationTracker.getLastKnownLocation(radius, timeoutSeconds,this, this);
                break;
            case TEMP_DEACTIVATED:
                refreshFragment();
                break;
            case TEMP_UNAVAILABLE:
                ensureLocationEnabled();
                LocationTracker.getLastKnownLocation(radius, timeoutSeconds,this,this);
                break;
        }
    }

    @Override
    public void onFindTimeout() {
        // Hides only the loading indicator, so the fragment keeps whatever it last showed.
        hideLoadingOnUiThread();
    }

    @Override
    public void onLocation(Location location) {
        onLocationUpdate(location);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == AUTOCOMPLETE_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                Place place = Autocomplete.getPlaceFromIntent(data);

                // A place without an address or name returns here, which also skips the
                // LocationTracker call at the end.
                if (place.getAddress() == null) return;

                String address = place.getAddress();

                if (place.getName() == null) return;
                String name = place.getName();

                NAMobileAppAnalytics.getSharedInstance().logButtonTap(NAMobileAppAnalytics.getSharedInstance().replaceLocationName("Freestyle-Search-[[LocationName]]", name));
                // The place name goes to the fragment first, and the full address is then used as
                // the search text.
                fragment.onPlaceSelected(name);
                fragment.searchByZip(address);

            } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                Autocomplete.getStatusFromIntent(data);
            }

        }
        // Every other request code, including results of resolutions started in
        // onResolutionRequired, is passed on to LocationTracker.
        LocationTracker.handleActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onResolutionRequired(Exception exception, int requestCode) {
        // The cast expects the tracker to report a ResolvableApiException here; the resolution's
        // result returns to onActivityResult under requestCode.
        ResolvableApiException resolvable = (ResolvableApiException) exception;
        try {
            resolvable.startResolutionForResult(this, requestCode);
        } catch (IntentSender.SendIntentException sendEx) {
            // Ignore the error.
        }
    }

    @Override
    public void onLocationUnavailable() {
        // Closes the screen only when nothing is loading; while loading, the callback is ignored.
        if(!isLoading()) {
            NAMobileAppAnalytics.getSharedInstance().logButtonTap("Freestyle Dispensers Back");
            finish();
        }
    }

    @Override
    public void onLastLocation(Location location) {
        if(location != null)
            onLocationUpdate(location);
        else {
            // With no cached fix, live updates are requested: high accuracy when the fine
            // permission is held, balanced power otherwise.
            if(EditAccountState.INSTANCE.hasPermissions(this, new String[]{LOCATION_PERMISSIONS[0]}))
                LocationTracker.checkSettingsAndRequestUpdates(LocationRequest.PRIORITY_HIGH_ACCURACY);
            else
                LocationTracker.checkSettingsAndRequestUpdates(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        }
    }
}
