/*
 * Shows a campaign's nearby locations on a Google map. Once the map loads, the code checks
 * location permission, then Play services, then location settings, starts location updates and
 * waits for a fix with accuracy under 100 m. That fix and the campaign permalink go to the
 * nearby-locations API, and the parsed list becomes markers, with the camera fitted around them
 * and the user's position. Tapping a location marker enlarges it and fills the bottom panel, whose
 * directions link opens a maps URL. onRestart reruns the permission chain, and onStop stops
 * updates and clears the selection.
 */
package com.sydenex.android.ccnamobileapp.home;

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

import com.sydenex.android.api.listener.NearbyLocationsListener;
import com.sydenex.android.ccnamobileapp.ApplicationEx;
import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.analytics.Analytics;
import com.sydenex.android.ccnamobileapp.base.BaseActivity2;
import com.sydenex.android.ccnamobileapp.common.components.DialogHelper;
import com.sydenex.android.ccnamobileapp.data.model.CampaignLocation;
import com.sydenex.android.ccnamobileapp.parser.CampaignLocationParser;
import com.sydenex.android.ccnamobileapp.util.DialogUtils;
import com.sydenex.android.ccnamobileapp.util.PermissionUtils;
import com.sydenex.android.location.provider.LocationProvider;
import com.sydenex.android.utils.NetworkUtils;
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

import java.util.List;

public class MapViewActivity extends BaseActivity2
        implements LocationProvider.LocationListener, NearbyLocationsListener, OnMapReadyCallback {

    /**
     * Fine and coarse location are checked and requested together as one set.
     */
    private static final String[] LOCATION_PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};
    /**
     * Stays null until onMapReady, and onRestart uses that to skip the permission chain before the
     * map exists.
     */
    private GoogleMap map;
    private String campaignPermaLink;
    private TextView locationNameView;
    private TextView addressView;
    private TextView directionsView;
    /**
     * Last accepted fix. It stays null until a fix under 100 m accuracy arrives, and whether it is
     * set changes the directions URL.
     */
    private Location currentLocation;
    /**
     * Assigned in onSuccess before the hop to the UI thread, then read there by addMarkers.
     */
    private List<CampaignLocation> locations;
    private RelativeLayout bottomLayout;
    /**
     * Marker currently shown enlarged and described in the bottom panel; null when nothing is
     * selected.
     */
    private Marker selectedMarker;
    /**
     * Stays null until startLocationUpdates runs, which is why stopLocationUpdates and
     * onActivityResult check it first.
     */
    private LocationProvider locationManager;
    private String campaignName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mapview);

        campaignPermaLink = getIntent().getStringExtra("campaignPermaLink");
        campaignName = getIntent().getStringExtra("campaignName");

        // setToolbarIcon is overridden below, so this icon acts as a back button.
        setToolbarIcon(R.drawable.ic_clear);
        locationNameView = findViewById(R.id.location_name);
        addressView = findViewById(R.id.location_address);
        directionsView = findViewById(R.id.directions);
        bottomLayout = findViewById(R.id.bottom_layout);

        directionsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDirections();
            }
        });

        initMap();

        String campaignName = getIntent().getStringExtra("campaignName");

        Analytics.getInstance().trackScreen("View Map-{{CampaignName}}",campaignName);
    }
    @Override
    protected boolean isMapOnly() {
        return false;
    }

    /**
     * Shows toolbar_icon with the given image and routes its tap through onBackPressed, so it logs
     * the same close event as the system Back.
     */
    @Override
    protected void setToolbarIcon(int res) {
        ImageView quizIcon = (ImageView) findViewById(R.id.toolbar_icon);
        quizIcon.setImageResource(res);
        quizIcon.setVisibility(View.VISIBLE);
        quizIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The close event is logged and the screen closed only when handleBackPressed returns
        // false.
        if (!handleBackPressed()) {
            Analytics.getInstance().trackCampaignEvent("Campaign-{{CampaignName}}-Locations-Close",campaignName);
            super.onBackPressed();
        }
    }

    @Override
    protected void onContentReady() {}

    @Override
    protected String getScreenTitle() {
        return getString(R.string.locations);
    }

    @Override
    protected String getSubtitle() {
        return null;
    }

    /**
     * If the map fragment is not found, onMapReady never fires and the permission check never
     * starts.
     */
    private void initMap() {
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        // The built-in my-location layer stays off; addMarkers draws the user's position as a
        // separate marker instead.
        map.setMyLocationEnabled(false);
        // The chain starts only once the map exists, because it ends in addMarkers, which needs
        // map.
        checkLocationPermission();
    }

    /**
     * Rebuilds every marker: clear() drops earlier ones, and each location adds a point to the
     * bounds plus a marker whose snippet is its multi-line address. The camera is then fitted to
     * the bounds. This requires a non-empty locations list, which onSuccess checks, so the bounds
     * builder always has at least one point.
     */
    private void addMarkers() {
        LatLngBounds.Builder builder = LatLngBounds.builder();
        map.clear();
        for (int index = 0; index < locations.size(); ++index) {
            CampaignLocation location = locations.get(index);
            // Latitude and longitude arrive as strings, and a non-numeric value throws
            // NumberFormatException here.
            LatLng position = new LatLng(Double.valueOf(location.getLatitude()),
                    Double.valueOf(location.getLongitude()));
            builder.include(position);

            StringBuilder addressBuilder = new StringBuilder();
            addressBuilder.append(location.getAddressLine1());
            addressBuilder.append("\n");
            if (!(TextUtils.isEmpty(location.getAddressLine2()))) {
                addressBuilder.append(location.getAddressLine2());
                addressBuilder.append("\n");
            }
            addressBuilder.append(location.getCity());
            addressBuilder.append(", ");
            addressBuilder.append(location.getState());
            addressBuilder.append(" ");
            addressBuilder.append(location.getZipCode());

            MarkerOptions markerOptions = new MarkerOptions().position(position)
                    .title(location.getName()).snippet(addressBuilder.toString()).icon(createMarkerIcon(R.drawable.ic_location));

            map.addMarker(markerOptions);
        }
        // The user's own marker is told apart only by the literal title currentLocationName, which
        // the click handler compares against.
        if (currentLocation != null) {
            LatLng currentLatLng = new LatLng(currentLocation.getLatitude(), currentLocation
                    .getLongitude());
            builder.include(currentLatLng);
            map.addMarker(new MarkerOptions().title("currentLocationName").icon(
                    createMarkerIcon(R.drawable.ic_maplocationicon)).position(currentLatLng));
        }
        // The full screen size in pixels is used as the map size for the bounds fit, with
        // map_padding as the margin.
        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels;

        map.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), width, height,
                getResources().getDimensionPixelSize(R.dimen.map_padding)));
        // Returning true consumes the tap, so the map's default info window and camera move do not
        // happen and the bottom panel shows the details instead. The previous selection is shrunk
        // back first, so at most one marker is enlarged.
        map.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                if (selectedMarker != null) {
                    selectedMarker.setIcon(createMarkerIcon(R.drawable.ic_location));
                }

                // Tapping the user's own marker clears the selection and hides the panel.
                if ("currentLocationName".equals(marker.getTitle())) {
                    hideLocationDetails();
                    selectedMarker = null;
                } else {
                    selectedMarker = marker;

                    selectedMarker.setIcon(createMarkerIcon(R.drawable.ic_location_big));
                    showLocationDetails();
                }
                return true;
            }
        });

    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode,
                                    final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results, such as the outcome of the resolution dialog started in
        // onResolutionRequired, to the provider. Before startLocationUpdates there is no provider
        // to receive them.
        if (locationManager != null) {
            locationManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Reads the title and snippet from selectedMarker, so the caller must set it first.
     */
    private void showLocationDetails() {
        bottomLayout.setVisibility(View.VISIBLE);
        directionsView.setVisibility(View.VISIBLE);
        locationNameView.setVisibility(View.VISIBLE);
        addressView.setVisibility(View.VISIBLE);

        locationNameView.setText(selectedMarker.getTitle());
        addressView.setText(selectedMarker.getSnippet());
    }

    /**
     * Only the panel and the directions view are hidden; the visibility of the name and address
     * views is left as is.
     */
    private void hideLocationDetails() {
        bottomLayout.setVisibility(View.GONE);
        directionsView.setVisibility(View.GONE);
    }

    /**
     * Draws a drawable resource into an ARGB_8888 bitmap at its intrinsic size, so vector
     * resources can serve as marker icons.
     */
    private BitmapDescriptor createMarkerIcon(int id) {
        Drawable vectorDrawable = ResourcesCompat.getDrawable(this.getResources(), id, null);
        Bitmap bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(), vectorDrawable
                .getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        vectorDrawable.draw(canvas);
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    @Override
    public void onLocationChanged(Location location) {
        // Fixes with accuracy of 100 m or more are ignored and updates keep running. For example,
        // 150 m returns here while 35 m goes on.
        if (!(location.getAccuracy() < 100)) {
            return;
        }

        hideProgress();
        // Updates stop after the first accepted fix, so the nearby request is sent once per
        // location run.
        stopLocationUpdates();

        currentLocation = location;

        requestNearbyLocations(String.valueOf(location.getLatitude()), String.valueOf(location
                .getLongitude()));
    }

    @Override
    public void onError(int code) {

    }

    private void requestNearbyLocations(String latitude, String longitude) {

        // Nothing is shown or sent when this lookup returns null.
        com.jalnoza.android.capture.e user = com.jalnoza.android.a.o();

        if (null != user) {

            if (NetworkUtils.isNetworkAvailable(this)) {

                // This progress indicator is hidden again in onSuccess or onFailure.
                showProgress();

                String accessToken = com.jalnoza.android.a.q();
                String uuid = user.optString("uuid");

                // This activity is passed as the listener, so the result returns to its onSuccess
                // or onFailure.
                ApplicationEx.api.getApiService().getNearbyLocations(accessToken, uuid, "YOUR_API_KEY",
                        campaignPermaLink, latitude, longitude, "33000", this);

            } else {
                DialogHelper.showSnackbar(this, getRootLayout(), getString(R.string
                        .network_error_message));
            }

        }
    }

    @Override
    public void onSuccess(final String response) {

        // The response is parsed before switching to the UI thread, and the list is stored in the
        // field that addMarkers reads.
        locations = CampaignLocationParser.parse(response);

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideProgress();
                // An empty list shows an alert whose OK closes the screen instead of leaving an
                // empty map.
                if (locations.size() > 0) {
                    addMarkers();
                } else {

                    DialogUtils.showAlertDialog(MapViewActivity.this, getString(R
                                    .string.map_no_nearby_location_title),
                            getString(R.string.map_no_nearby_location_message),
                            getString(R.string.ok), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    finish();
                                }
                            }, false);

                }
            }
        });
    }

    @Override
    public void onFailure(int errorCode, final String error) {
        // Any API failure only hides progress and shows a generic network snackbar, and the map
        // stays without markers.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideProgress();
                DialogHelper.showSnackbar(MapViewActivity.this, getRootLayout(),
                        getString(R.string.generic_network_error));
            }
        });
    }

    @Override
    public void onResolutionRequired(Exception ex, int requestCode) {
        // Cast without a check, so this relies on ex being a ResolvableApiException. A failure to
        // launch the dialog is silently dropped.
        ResolvableApiException apiException = (ResolvableApiException) ex;
        try {
            // Start the resolution dialog automatically for the user to turn on the location.
            apiException.startResolutionForResult(this, requestCode);
        } catch (IntentSender.SendIntentException e1) {
        }
    }

    @Override
    public void onSettingsFailure(int errorCode, String errorMessage) {

        // Codes 6 and 8 both show progress and request updates anyway. Codes 7, 16, 3 and 4 show a
        // toast and a snackbar with the same denied message. Any other code does nothing.
        if (errorCode == 6) {
            showProgress();
            locationManager.requestLocationUpdates(this);
        } else if (errorCode == 8) {
            showProgress();
            locationManager.requestLocationUpdates(this);
        } else if (errorCode == 7
                || errorCode == 16
                || errorCode == 3
                || errorCode == 4) {
            Toast.makeText(this, getString(R.string.location_setting_denied), Toast.LENGTH_LONG).show();
            DialogHelper.showSnackbar(this, findViewById(R.id.root_layout),
                    getString(R.string.location_setting_denied), getString(R.string.ok), new View
                            .OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
        }

    }

    private void showErrorDialog(int code) {
        // Shows Google's error dialog for a recoverable result with request code 1002, and turns
        // off cancelling so Back cannot dismiss it.
        Dialog dialog = GooglePlayServicesUtil.getErrorDialog(code, this,
                1002);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * First step of the chain of permission, then Play services, then location settings. Without
     * permission, a rationale dialog requests both permissions under code 10001, and its cancel
     * button closes the screen. The user's answer arrives in onRequestPermissionsResult.
     */
    public void checkLocationPermission() {
        if (!PermissionUtils.hasPermissions(this, LOCATION_PERMISSIONS)) {
            PermissionUtils.requestPermissions(this, getString(R.string.alert),
                    getString(R.string.location_permission_required_dialog),
                    getString(R.string.ok), null, getString(R.string.cancel),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            finish();
                        }
                    }, LOCATION_PERMISSIONS, 10001, false);
        } else {
            checkPlayServices();
        }
    }

    private void checkPlayServices() {
        final int result = GooglePlayServicesUtil.isGooglePlayServicesAvailable(this);
        // Only SUCCESS starts location updates. A recoverable error shows Google's dialog and an
        // unrecoverable one shows a toast, and both leave the map without markers.
        if (result != ConnectionResult.SUCCESS) {
            if (GooglePlayServicesUtil.isUserRecoverableError(result)) {
                showErrorDialog(result);
            } else {
                Toast.makeText(this, "This device is not supported.", Toast.LENGTH_LONG).show();
            }
        } else {
            startLocationUpdates();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // On return, for example from app settings after a denial, the chain is rerun so a newly
        // granted permission takes effect. It is skipped when the map never loaded.
        if (map != null) {
            checkLocationPermission();
        }
    }

    @Override
    protected void onStop() {
        // Stopping updates and clearing the selection here means a restart begins with no marker
        // highlighted.
        super.onStop();
        stopLocationUpdates();
        hideLocationDetails();
        if (selectedMarker != null) {
            selectedMarker.setIcon(createMarkerIcon(R.drawable.ic_location));
        }
        selectedMarker = null;
    }

    /**
     * Builds a directions URL to the selected marker, with the user's fix as the start when one
     * exists. For example, a fix at (1.5, 2.5) and a marker at (3.0, 4.0) give
     * saddr=1.5,2.5&daddr=3.0,4.0. The directions view is visible only after showLocationDetails,
     * when selectedMarker is set.
     */
    private void openDirections() {
        String directionsUrl;
        if (currentLocation == null) {
            directionsUrl = "http://maps.google.com/maps?f=d&hl=en&daddr=" + selectedMarker
                    .getPosition().latitude + "," + selectedMarker.getPosition().longitude;
        } else {
            directionsUrl = "http://maps.google.com/maps?f=d&hl=en&saddr=" + String
                    .valueOf(currentLocation.getLatitude())
                    + "," + String.valueOf(currentLocation.getLongitude()) + "&daddr="
                    + selectedMarker.getPosition().latitude + "," + selectedMarker
                    .getPosition().longitude;
        }

        // The selection is reset before launching, so the panel is closed when the user comes
        // back.
        hideLocationDetails();
        if (selectedMarker != null) {
            selectedMarker.setIcon(createMarkerIcon(R.drawable.ic_location));
        }
        selectedMarker = null;

        Intent directionsIntent = new Intent(android.content.Intent.ACTION_VIEW, Uri
                .parse(directionsUrl));

        startActivity(Intent.createChooser(directionsIntent, "Select an application"));
    }

    private void startLocationUpdates() {
        // Uses the shared LocationProvider instance with this activity as listener. Its callbacks
        // onLocationChanged, onResolutionRequired and onSettingsFailure carry the flow on from
        // here.
        locationManager = LocationProvider.getInstance();
        locationManager.init(this, 5000, 0, this);
        locationManager.checkLocationSettings(this);

    }

    public void stopLocationUpdates() {
        if (locationManager != null) {
            locationManager.stopLocationUpdates();
        }
    }

    @Override
    public void onCancelled() {

    }

    @Override
    public void onRequestPermissionsResult(final int requestCode,
            final String[] permissions,
            final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case 10001: {

                // On a denial, the user can press Settings to open this app's details page or
                // Cancel to close the screen. A full grant continues with the Play services check.
                if (!PermissionUtils.allPermissionsGranted(permissions, grantResults)) {
                    DialogUtils.showAlertDialog(this, getString(R
                                    .string
                                    .alert),
                            getString(R.string.location_permission_message_deny_dialog_text),
                            getString(R.string.settings_label), new SettingsDialogListener(),
                            getString(R.string.cancel),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    MapViewActivity.this.finish();
                                }
                            }, false);
                } else {
                    //Do your thing as permission granted
                    checkPlayServices();
                }
                break;
            }
            default:
                break;
        }

    }

    /**
     * Opens the system app-details page for this package. If no activity matches, it retries
     * without the package URI, and a failure on that second attempt is not caught.
     */
    private class SettingsDialogListener implements DialogInterface.OnClickListener {

        @Override
        public void onClick(final DialogInterface dialog, final int which) {

            dialog.dismiss();
            try {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS));
            }

        }
    }
}
