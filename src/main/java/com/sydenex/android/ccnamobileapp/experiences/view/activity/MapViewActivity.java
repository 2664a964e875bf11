/*
 * Shows a campaign's nearby store locations on a Google map and lets the user pick one and get
 * directions to it. onCreate requests the map asynchronously, and onMapReady then checks location
 * permissions, then Play Services, then starts location updates. The first fix accurate to under
 * 100 meters stops the updates and triggers one nearby-locations request, whose parsed result
 * becomes store markers with the camera fitted around them. The fields selectedMarker and
 * currentLocation are shared by the marker-click, detail-panel, directions and onStop paths.
 * onRestart repeats the permission check once the map exists.
 */
package com.sydenex.android.ccnamobileapp.experiences.view.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;

import com.sydenex.android.ccnamobileapp.ApplicationEx;
import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.base.BaseActivity3;
import com.sydenex.android.ccnamobileapp.util.PermissionUtils;
import com.sydenex.android.ccnamobileapp.util.DialogUtils2;
import com.sydenex.android.ccnamobileapp.common.components.SnackbarHelper;
import com.sydenex.android.ccnamobileapp.analytics.AnalyticsTracker;
import com.sydenex.android.ccnamobileapp.data.models.StoreLocation;
import com.sydenex.android.ccnamobileapp.parsers.LocationParser;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import sdk.mobile.core.location.services.LocationHelper;
import sdk.mobile.core.network.callbacks.LocationsCallback;
import sdk.mobile.core.utils.MapIntents;
import sdk.mobile.core.utils.NetworkUtils;

import java.util.List;

/**
 * Acts as the map-ready callback, the location helper's callback and the nearby-locations network
 * callback, so every step of the chain reports back into this activity.
 */
public class MapViewActivity extends BaseActivity3 implements OnMapReadyCallback, LocationHelper.LocationCallback, LocationsCallback {

    /********************************** CONSTANTS *****************************************************/
    private static final String[] locationPermissions = { Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION };

    /***************************************** VIEWS **************************************************/
    private TextView directionsView;
    private TextView locationNameView;
    private TextView locationAddressView;
    private RelativeLayout bottomLayout;

    /**************************************** DATA MEMBERS ********************************************/
    private List<StoreLocation> locations;
    /**
     * Read from the launching intent and used both as the API request argument and as the
     * analytics placeholder value; it stays null if the extra is absent.
     */
    private String campaignPermalink;
    private GoogleMap map;
    /**
     * The store marker currently drawn with the enlarged icon, or null when nothing is selected;
     * navigateToDirections falls back to currentLocation when this is null.
     */
    private Marker selectedMarker;
    /**
     * Set only from a fix accepted in onLocationChanged; it adds the user's own marker to the
     * camera bounds and serves as the directions fallback.
     */
    private Location currentLocation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme has to be applied before super.onCreate and setContentView so that the
        // inflated layout picks it up.
        setTheme(R.style.CCNAAppThemeWhite);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mapview);

        campaignPermalink = getIntent().getStringExtra("CAMPAIGN_PERMALINK_INTENT_EXTRA");
        getIntent().getStringExtra("campaignName");

        setToolbarIcon(R.drawable.ic_baseline_close_24dp);

        locationNameView = findViewById(R.id.location_name);
        locationAddressView = findViewById(R.id.location_address);
        directionsView = findViewById(R.id.directions);
        bottomLayout = findViewById(R.id.bottom_layout);
        directionsView.setOnClickListener(view -> onDirectionsClick(view));
        // Starts the asynchronous chain; nothing location-related happens until onMapReady fires.
        initMap();
        AnalyticsTracker.getInstance().trackScreen("Map-{{CampaignPermalink}}", campaignPermalink);
        setupToolbar();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results so LocationHelper can see the outcome of the settings-resolution dialog
        // started in onResolutionRequired with the same request code.
        LocationHelper.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Back presses are swallowed while the loading indicator is up, and the toolbar close icon
        // routes here too, so the user cannot leave mid-request; the close event is tracked only
        // when leaving is allowed.
        if (!isLoading()) {
            AnalyticsTracker.getInstance().trackEvent("Map-{{CampaignPermalink}}-Close", campaignPermalink);
            super.onBackPressed();
        }
    }

    @Override
    protected String getToolbarSubtitle() {
        return null;
    }

    @Override
    protected boolean isToolbarMenuEnabled() {
        return false;
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.locations);
    }

    @Override
    protected void setupToolbarMenu() {

    }

    @Override
    protected void setToolbarIcon(int iconId) {
        // Replaces the base toolbar icon handling so that tapping the icon goes through
        // onBackPressed and gets the same loading guard and analytics.
        final ImageView backImageBtn = findViewById(R.id.toolbar_icon);
        backImageBtn.setImageResource(iconId);
        backImageBtn.setVisibility(View.VISIBLE);
        backImageBtn.setOnClickListener(view -> onBackClick(view));
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops fixes from arriving while the activity is hidden, and resets the selected marker's
        // icon and the detail panel so that a later return starts with no selection.
        stopLocationUpdates();
        hideLocationDetails();
        if (selectedMarker != null) {
            selectedMarker.setIcon(createMarkerIcon(R.drawable.ic_location));
        }
        selectedMarker = null;
    }

    // Location api callback
    @Override
    public void onLocationChanged(Location location) {
        // Accuracy is in meters: a 150 m fix is ignored and updates keep running, while a 40 m fix
        // is accepted. Stopping updates right away means only one nearby request is sent per
        // start.
        if (location.getAccuracy() < 100) { // 100 meters accuracy
            hideLoading();
            stopLocationUpdates();
            currentLocation = location;
            loadNearbyLocations(String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()));
        }
    }

    @Override
    public void onLocationError(int code, String msg) {
        // Codes 3, 4, 7 and 16 end the wait and report that location settings were denied, by both
        // toast and snackbar. Codes 6 and 8 show loading again and re-run the settings check. Any
        // other code is ignored, which leaves the loading state unchanged.
        switch (code) {
            case 3:
            case 4:
            case 7:
            case 16:
                hideLoading();
                Toast.makeText(this, getString(R.string.location_setting_denied), Toast.LENGTH_LONG).show();
                SnackbarHelper.showActionSnackbar(this, findViewById(R.id.root_layout),
                        getString(R.string.location_setting_denied), getString(R.string.ok), view -> {});
                break;
            case 6:
            case 8:
                showLoading();
                LocationHelper.checkLocationSettings(this);
                break;
        }
    }

    @Override
    public void onResolutionRequired(Exception result, int resultCode) {
        // The cast requires the helper to pass a ResolvableApiException. The user's choice in the
        // resolution dialog comes back through onActivityResult with resultCode as its request
        // code.
        ResolvableApiException resolvable = (ResolvableApiException) result;
        try {
            // Show the dialog that lets the user resolve the error
            resolvable.startResolutionForResult(MapViewActivity.this, resultCode);
        } catch (IntentSender.SendIntentException sendEx) {
            // Ignore the error.
        }
    }

    public void stopLocationUpdates() {
        LocationHelper.removeLocationUpdates();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 10001 matches the request code passed in showLocationPermissionCheck.
        switch (requestCode) {
            case 10001:
                // On denial, the user is offered the app settings page, or cancel, which closes
                // the activity. On a grant the flow continues to the Play Services check.
                if (!PermissionUtils.arePermissionsGranted(permissions, grantResults)) {
                    DialogUtils2.showConfirmDialog(this,
                            getString(R.string.alert),
                            getString(R.string.location_permission_message_deny_dialog_text),
                            getString(R.string.settings_label), new OpenAppSettingsListener(),
                            getString(R.string.cancel),
                            (dialogInterface, i) -> dismissAndFinish(dialogInterface, i),
                            false);
                } else {
                    checkPlayServices();
                }
        }
    }

    private class OpenAppSettingsListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialogInterface, int i) {
            // Dismisses the dialog first, then opens this package's details page. If no activity
            // handles that, it retries the same action without the package URI.
            dialogInterface.dismiss();
            try {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.parse("package:" + getPackageName());
                intent.setData(uri);
                startActivity(intent);
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS));
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The map check keeps the permission flow from starting before onMapReady, which runs it
        // the first time. After a restart it runs again, because the user may have changed the
        // permission in settings meanwhile.
        if (map != null) {
            showLocationPermissionCheck();
        }
    }

    public void showLocationPermissionCheck() {
        // Without the permissions, a dialog requests them under code 10001, with the answer
        // handled in onRequestPermissionsResult; cancelling closes the activity. With the
        // permissions, it moves straight on to Play Services.
        if (!PermissionUtils.hasPermissions(this, locationPermissions)) {
            DialogUtils2.requestPermissionsWithDialog(this,
                    getString(R.string.alert),
                    getString(R.string.location_permission_required_dialog),
                    getString(R.string.ok),
                    null,
                    getString(R.string.cancel),
                    (dialog, which) -> dismissAndFinishOnPermissionDenied(dialog, which),
                    locationPermissions, 10001,
                    false);
        } else {
            checkPlayServices();
        }
    }

    private void dismissAndFinishOnPermissionDenied(DialogInterface dialog, int i) {
        dismissAndFinish(dialog, i);
    }

    private void dismissAndFinish(DialogInterface dialog, int i) {
        dialog.dismiss();
        finish();
    }

    private void checkPlayServices() {
        // Only SUCCESS starts location updates. A recoverable status shows a non-cancelable
        // resolution dialog, and any other status only shows a toast, so the map stays empty.
        final int status = GooglePlayServicesUtil.isGooglePlayServicesAvailable(this);
        if (status != ConnectionResult.SUCCESS) {
            if (GooglePlayServicesUtil.isUserRecoverableError(status)) {
                showPlayServicesErrorDialog(status);
            } else {
                Toast.makeText(this, "This device is not supported.", Toast.LENGTH_LONG).show();
            }
        } else {
            startLocationUpdates();
        }
    }

    private void showPlayServicesErrorDialog(final int errorCode) {
        final Dialog errorDialog = GooglePlayServicesUtil.getErrorDialog(errorCode, this, 1002);
        errorDialog.setCancelable(false);
        errorDialog.show();
    }

    private void startLocationUpdates() {
        // The helper must be initialized before updates are requested. This activity is passed
        // both as the context and as the LocationCallback that receives fixes and errors.
        LocationHelper.initialize(MapViewActivity.this, 5000L, 0, MapViewActivity.this);
        LocationHelper.requestLocationUpdates(this);
    }

    private void loadNearbyLocations(final String lat, final String lng) {
        // When offline, no request is made and only a snackbar appears. Nothing retries until
        // location updates run again.
        if (NetworkUtils.isNetworkAvailable(this)) {
            showLoading();
            ApplicationEx.instance.getApiClient().getNearbyLocations(campaignPermalink, lat, lng, "33000", this);
        } else SnackbarHelper.showSnackbar(this, getRootLayout(), getString(R.string.network_error_message));
    }

    @Override
    public void onSuccess(String response) {
        // The callback may run off the main thread, so parsing happens here and the UI work is
        // posted to the UI thread.
        locations = LocationParser.parseLocations(response);
        runOnUiThread(() -> updateLocationsUi());
    }

    @Override
    public void onError(int responseCode, String errorMessage) {
        // Hides loading and shows a generic snackbar on the UI thread, whatever the response code.
        runOnUiThread(() -> showNetworkErrorDialog());
    }

    @Override
    public void onResponseCode(int responseCode) {

    }

    private void showNetworkErrorDialog() {
        hideLoading();
        SnackbarHelper.showSnackbar(this, getRootLayout(), getString(R.string.generic_network_error));
    }

    private void updateLocationsUi() {
        hideLoading();
        // An empty result shows a message dialog whose OK button closes the activity, since there
        // is nothing to show on the map.
        if (locations.size() > 0) {
            addMarkersToMap();
        } else {
            DialogUtils2.showMessageDialog(this,
                    getString(R.string.map_no_nearby_location_title),
                    getString(R.string.map_no_nearby_location_message),
                    getString(R.string.ok),
                    (dialog, i) -> finishActivity(dialog, i),
                    false);
        }
    }

    private void finishActivity(DialogInterface dialog, final int i) {
        finish();
    }

    private void initMap() {
        // If the fragment is not found, onMapReady never fires and the whole permission and
        // location flow never starts.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        // The built-in my-location layer is off; the user's position is drawn as a custom marker
        // in addMarkersToMap instead.
        map.setMyLocationEnabled(false);
        showLocationPermissionCheck();
    }

    private void addMarkersToMap() {
        // map.clear removes markers from an earlier load so a reload does not duplicate them. The
        // builder collects every store position, plus the user's, to fit the camera.
        LatLngBounds.Builder builder = LatLngBounds.builder();
        map.clear();
        LatLng currentLatLng;
        for (int i = 0; i < locations.size(); i++) {
            final StoreLocation location = locations.get(i);
            // Coordinates arrive as strings, so a non-numeric value throws NumberFormatException
            // here.
            final LatLng latLng = new LatLng(Double.parseDouble(location.getLatitude()), Double.parseDouble(location.getLongitude()));
            builder.include(latLng);
            final StringBuilder addressBuilder = new StringBuilder();
            // The snippet reads as address1, an optional address2 line, then "city, state zip".
            // For example, an empty address2 gives exactly two lines.
            addressBuilder.append(location.getAddress1()).append("\n");
            if (!TextUtils.isEmpty(location.getAddress2())) addressBuilder.append(location.getAddress2()).append("\n");
            addressBuilder.append(location.getCity()).append(", ").append(location.getState()).append(" ").append(location.getZipCode());
            final MarkerOptions marker = new MarkerOptions().position(latLng).title(location.getName()).snippet(addressBuilder.toString());
            marker.icon(createMarkerIcon(R.drawable.ic_location));
            map.addMarker(marker);
        }

        // The title "currentLocationName" acts as a sentinel that onMarkerClick uses to tell this
        // marker apart from store markers.
        if (currentLocation != null) {
            currentLatLng = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
            builder.include(currentLatLng);
            final MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.title("currentLocationName");
            markerOptions.icon(createMarkerIcon(R.drawable.ic_maplocationicon));
            markerOptions.position(currentLatLng);
            map.addMarker(markerOptions);
        }
        final int width = getResources().getDisplayMetrics().widthPixels;
        final int height = getResources().getDisplayMetrics().heightPixels;
        final int padding = getResources().getDimensionPixelSize(R.dimen.map_padding);
        // This newLatLngBounds variant takes explicit width and height, here the full display
        // size, so it does not depend on the map's layout having finished. The padding keeps edge
        // markers off the border.
        map.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), width, height, padding));
        // Registered only after markers exist, so clicks always refer to the current set.
        map.setOnMarkerClickListener(marker -> onMarkerClick(marker));
    }

    private BitmapDescriptor createMarkerIcon(int res) {
        // Drawing the drawable onto an ARGB bitmap at its intrinsic size lets any drawable type,
        // including vectors, become a marker icon. It requires a positive intrinsic width and
        // height.
        final Drawable zoomDrawable = ResourcesCompat.getDrawable(getResources(), res, null);
        final Bitmap markerBitmap = Bitmap.createBitmap(zoomDrawable.getIntrinsicWidth(), zoomDrawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(markerBitmap);
        zoomDrawable.setBounds(0,0, canvas.getWidth(), canvas.getHeight());
        zoomDrawable.draw(canvas);
        return BitmapDescriptorFactory.fromBitmap(markerBitmap);
    }

    /**
     * Returning true consumes the click, so the map's default info window and camera move do not
     * happen. The previous selection is always shrunk back first.
     */
    private boolean onMarkerClick(Marker marker) {
        if (selectedMarker != null) { // Previous marker
            selectedMarker.setIcon(createMarkerIcon(R.drawable.ic_location));
        }
        // Tapping the user's own marker clears the selection and hides the panel instead of
        // showing details.
        if ("currentLocationName".equals(marker.getTitle())) { // Current location
            hideLocationDetails();
            selectedMarker = null;
            return true;
        }
        selectedMarker = marker;
        selectedMarker.setIcon(createMarkerIcon(R.drawable.ic_location_big));
        showSelectedLocationDetails();
        return true;
    }

    private void hideLocationDetails() {
        bottomLayout.setVisibility(View.GONE);
        directionsView.setVisibility(View.GONE);
    }

    private void showSelectedLocationDetails() {
        // Requires selectedMarker to be non-null; its title and snippet are the store name and the
        // address built in addMarkersToMap.
        bottomLayout.setVisibility(View.VISIBLE);
        directionsView.setVisibility(View.VISIBLE);
        locationNameView.setVisibility(View.VISIBLE);
        locationAddressView.setVisibility(View.VISIBLE);
        locationNameView.setText(selectedMarker.getTitle());
        locationAddressView.setText(selectedMarker.getSnippet());
    }

    private void onDirectionsClick(View view) {
        navigateToDirections();
    }

    private void navigateToDirections() {
        double latitude, longitude;
        // Uses the selected store if there is one, otherwise the user's accepted fix. That
        // fallback requires currentLocation to have been set.
        if (selectedMarker != null) {
            latitude = selectedMarker.getPosition().latitude;
            longitude = selectedMarker.getPosition().longitude;
        } else {
            latitude = currentLocation.getLatitude();
            longitude = currentLocation.getLongitude();
        }
        // Clears the selection and panel before leaving, so returning shows the map without a
        // stale enlarged marker.
        hideLocationDetails();
        if (selectedMarker != null) selectedMarker.setIcon(createMarkerIcon(R.drawable.ic_location));
        selectedMarker = null;
        MapIntents.openDirections(this, latitude, longitude);
    }
}
