/*
 * Hosts a Freestyle dispenser finder that shows the same search results either as a scrolling list
 * or as clustered map markers. A search starts from a device location passed in through
 * onLocationSelected, a zip code via searchByZipCode, or the current map centre via
 * searchThisArea. All three clear the result lists and funnel into requestDispensers, which sends
 * a JSON query through FreestyleSDKManager with this fragment as the LocationsListener. Results
 * arrive in onLocationsReceived and are handed to the UI thread, which rebuilds the list adapter
 * and re-adds the markers to the ClusterManager. Location requests go out through the host
 * activity's FindFragmentListener, and the locationRequested flag keeps repeated lifecycle
 * callbacks from asking for a location more than once.
 */
package com.sydenex.android.ccnamobileapp.freestyle.find;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sydenex.android.ccnamobileapp.ApplicationEx;
import com.sydenex.android.ccnamobileapp.base.BaseFragment;
import com.sydenex.android.ccnamobileapp.core.analytics.NAMobileAppAnalytics;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.logging.AppLogger;
import app.mix.InfoMessage;
import app.mix.ListItem;
import app.mix.StoreLocation;
import app.sdk.FreestyleSDKManager;
import app.ui.DialogUtils;
import app.ui2.SnackbarUtils;
import app.utils.NetworkUtils;
import app.utils.TurnByTurnNavigator;
import app.di3.ColorIds;
import app.di3.MenuIds;
import app.di3.StringIds;
import app.di3.StringIds2;
import app.di3.ViewIds;
import address.AddressParser;
import listener.LocationsListener;
import profile.ProfileManager;

import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own listener for map camera events, cluster and marker taps, list item taps, view
 * clicks, SDK location results and detail-sheet actions, so most user input comes back into
 * methods of this class.
 */
public class FindFragment extends BaseFragment implements OnMapReadyCallback,
        GoogleMap.OnCameraMoveStartedListener,
        GoogleMap.OnCameraMoveListener,
        GoogleMap.OnCameraMoveCanceledListener,
        GoogleMap.OnCameraIdleListener,
        DispenserAdapter.ItemClickListener,
        LocationsListener,
        View.OnClickListener,
        ClusterManager.OnClusterClickListener,
        ClusterManager.OnClusterItemClickListener,
        DispenserDetailsSheet.DetailsActionListener {

    /**
     * Views are looked up in onViewReady and then used directly by later callbacks, which
     * therefore expect the view to have been created first.
     */
    public TextView titleText;
    public GoogleMap googleMap;
    /**
     * Raw search results, filled by onLocationsReceived; this is also the source of the cluster
     * items and of the first result that the map camera centres on.
     */
    public final List dispensers = new ArrayList<>();
    /**
     * The list the adapter displays: a copy of dispensers, plus myLocationItem at index 0 when
     * precise location is offered.
     */
    public final List visibleDispensers = new ArrayList<>();
    public RelativeLayout mapContainer;
    public RecyclerView dispenserRecycler;
    public DispenserAdapter dispenserAdapter;
    public ImageView listToggleIcon;
    public TextView subtitleText;
    public TextView actionText;
    public RelativeLayout locateOverlay;
    public RelativeLayout listLayout;
    /**
     * Marker whose icon is reset to the default in onStop and clearSelectedMarker; it is also the
     * marker used by showSelectedDispenser.
     */
    public Marker pendingMarker;
    public TextView searchField;
    public FindFragmentListener listener;
    public RelativeLayout mapLayout;
    public Snackbar snackbar;
    /**
     * Last device location passed to onLocationSelected; it is set back to null when the search is
     * by zip, by place or by map area, and refreshResults then skips centring on it.
     */
    public Location currentLocation;
    /**
     * A zip code or place text; when it is non-empty, onMapReady searches by it instead of asking
     * for the device location.
     */
    public String searchQuery;

    public View offlineView;

    public TextView searchAreaButton;

    public FloatingActionButton locateFab;
    /**
     * Set by onPlaceSelected so that the next onMapReady only restores the search text and does
     * not start a zip search.
     */
    public boolean pendingRefresh;
    public CoordinatorLayout mapCoordinator;
    /**
     * True between a list item tap and the following moveToDispenser, so that the map-tap
     * analytics event is logged only for moves started from the list.
     */
    public boolean fromSearchMap;

    public View rootView;

    public ClusterManager clusterManager;

    public DispenserClusterRenderer clusterRenderer;

    public ConstraintLayout emptyView;
    public ConstraintLayout listContainer;

    /**
     * Bottom sheet for the selected dispenser; it is created in onViewReady with this fragment as
     * its action listener.
     */
    public DispenserDetailsSheet infoPanel;

    /**
     * Guards against asking the host for a location twice. It is set just before each
     * requestLocation call and cleared by clearLocationRequest or restoreSavedSearch.
     */
    public boolean locationRequested;

    /**
     * Camera zoom levels: zoomNear frames the device location when there are no results, zoomCity
     * frames the first result, and zoomStreet is used when a cluster is tapped; moveToDispenser
     * uses its own level of 17.
     */
    public final float zoomNear = 4.0f;
    public final float zoomCity = 13.0f;
    public final float zoomMax = 18.0f;
    public final float zoomStreet = 15.0f;
    /**
     * When true, the next camera move consumes the flag and leaves the search field and the
     * search-area button untouched.
     */
    public boolean skipNextBack;

    /**
     * Keeps the precise-location button from being faded more than once per visibility cycle by
     * onCameraMoveStarted.
     */
    public boolean preciseButtonDimmed = false;
    /**
     * Starts as true and is recomputed by updatePreciseButton. onResume requires it to match the
     * actual permission state: both permissions missing while it is false, or both granted while
     * it is true.
     */
    public boolean permissionGranted = true;

    /**
     * One Location object is reused for zip and map-area searches; its provider name marks it as
     * built by hand rather than by a location service.
     */
    public final String customProvider = "CUSTOM_LOCATION";
    public final Location customLocation = new Location(customProvider);
    /**
     * Key under which searchByZipCode puts the zip into the Location extras and under which
     * requestDispensers reads it back.
     */
    public final String zipProvider = "ZIP_CODE";
    public TextView preciseButton;

    /**
     * Set together with preciseAllowed by setPermissionState. preciseOnly hides details in the
     * adapter and the sheet, and either flag decides whether myLocationItem and the precise button
     * are shown.
     */
    public boolean preciseOnly;
    public boolean preciseAllowed;

    /**
     * Pseudo-entry placed at the top of the visible list to invite the user to enable precise
     * location; add and remove rely on contains and equals to avoid duplicates.
     */
    public final InfoMessage myLocationItem = new InfoMessage("My Location", "Requires Precise Location");

    public FindFragment() {
        label = "Location Permission";
    }

    /**
     * Attaches an empty arguments Bundle; no arguments are read back by this class.
     */
    public static FindFragment newInstance() {
        FindFragment find = new FindFragment();
        Bundle args = new Bundle();
        find.setArguments(args);
        return find;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * The host activity must implement FindFragmentListener; any other host fails at attach time
     * with a ClassCastException that names the required interface.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            listener = (FindFragmentListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement OnFindFragmentInteractionListener");
        }
    }

    @Override
    public int getStubLayoutResId() {
        return MenuIds.fragmentFind;
    }

    /**
     * Caches every view, routes all their clicks through onClick, and starts the screen in list
     * mode with the map hidden.
     */
    @Override
    public void onViewReady(View view, Bundle savedInstanceState) {
        rootView = view;
        super.onViewCreated(view, savedInstanceState);

        infoPanel = new DispenserDetailsSheet(getContext(), view, this);

        titleText = view.findViewById(StringIds.titleText);

        subtitleText = view.findViewById(StringIds.subtitleText);

        actionText = view.findViewById(StringIds.actionText);

        listToggleIcon = view.findViewById(StringIds.listToggleIcon);

        mapContainer = view.findViewById(StringIds.mapContainer);

        listContainer = view.findViewById(StringIds.listContainer);

        locateOverlay = view.findViewById(StringIds.locateOverlay);

        listLayout = view.findViewById(StringIds.listLayout);

        mapLayout = view.findViewById(StringIds.mapLayout);

        searchField = view.findViewById(StringIds.searchField);

        offlineView = view.findViewById(StringIds.offlineView);

        View retryButton = view.findViewById(StringIds.retryButton);

        searchAreaButton = view.findViewById(StringIds.searchAreaButton);

        locateFab = view.findViewById(StringIds.locateFab);

        mapCoordinator = view.findViewById(StringIds.mapCoordinator);

        emptyView = view.findViewById(StringIds.emptyView);

        dispenserRecycler = view.findViewById(StringIds.dispenserRecycler);

        View currentLocationButton = view.findViewById(StringIds.currentLocationButton);

        preciseButton = view.findViewById(StringIds.preciseButton);

        listToggleIcon.setOnClickListener(this);
        retryButton.setOnClickListener(this);
        locateOverlay.setOnClickListener(this);
        searchAreaButton.setOnClickListener(this);
        locateFab.setOnClickListener(this);
        searchField.setOnClickListener(this);
        actionText.setOnClickListener(this);
        currentLocationButton.setOnClickListener(this);
        preciseButton.setOnClickListener(this);
        // The touch handler closes the details sheet on any touch of the list but returns false,
        // so scrolling still works.
        dispenserRecycler.setOnTouchListener((v, event) -> onListTouch(v, event));
        listLayout.setVisibility(View.VISIBLE);
        mapLayout.setVisibility(View.GONE);
        listToggleIcon.setImageResource(ViewIds.toggleListIcon);
    }

    private boolean onListTouch(View v, MotionEvent event){
        if(infoPanel != null){
            infoPanel.setVisible(false);
        }
        return false;
    }

    /**
     * Drops the host listener and the adapter's item listener so that no callbacks reach a
     * detached fragment.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
        if (dispenserAdapter != null) {
            dispenserAdapter.setItemListener(null);
        }
    }

    /**
     * Returns early while not user-visible, so setUserVisibleHint calls this again once the page
     * is shown.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (!getUserVisibleHint()) {
            return;
        }
        // Loads only on the first visible resume; after that the adapter exists, or a location
        // request is already pending.
        if (!locationRequested && dispenserAdapter == null) {
            loadDispensers();
        }
        // Asks for a location only when the permission state matches permissionGranted. For
        // example, with both permissions denied and permissionGranted false it requests; with both
        // granted and the flag true it also requests; mixed states make no request.
        if (listener != null && !locationRequested) {
            if (androidx.core.content.ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED && androidx.core.content.ContextCompat.checkSelfPermission(requireContext(),
                    Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED && !permissionGranted) {

                locationRequested = true;
                listener.requestLocation(true);
            } else if (androidx.core.content.ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    && androidx.core.content.ContextCompat.checkSelfPermission(requireContext(),
                    Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED && permissionGranted) {
                locationRequested = true;
                listener.requestLocation(true);
            }
        }
    }

    /**
     * A marker left highlighted is returned to the default icon so that it does not come back
     * highlighted when the screen is shown again.
     */
    @Override
    public void onStop() {
        super.onStop();


        if (googleMap != null) {
            if (pendingMarker != null) {
                pendingMarker.setIcon(createMarkerIcon(ViewIds.markerDefault));
            }
            pendingMarker = null;
        }
    }

    /**
     * Makes up for onResume having returned early while the fragment was hidden.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            onResume();
        }
    }

    /**
     * The map has loaded asynchronously after initMapFragment. The first call builds the
     * ClusterManager and renderer; every call then picks one of three starting searches.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        googleMap.getUiSettings().setMapToolbarEnabled(false);

        // Forgets any previous device location so that refreshResults does not centre on a stale
        // fix.
        currentLocation = null;
        if (clusterManager == null) {
            if (getActivity() != null) {
                clusterManager = new ClusterManager(getActivity(), googleMap);
            }
            clusterRenderer = new DispenserClusterRenderer(getContext(), googleMap, clusterManager);
            clusterManager.setRenderer(clusterRenderer);
            clusterManager.setOnClusterClickListener(this);
            clusterManager.setOnClusterItemClickListener(this);
        }
        // The ClusterManager becomes the camera-idle listener so clusters are recomputed after
        // each move; refreshResults later swaps in this fragment, whose onCameraIdle forwards to
        // cluster().
        googleMap.setOnCameraIdleListener(clusterManager);
        // After a place pick only the text is shown, a saved zip or query starts a zip search, and
        // otherwise the host is asked once for the device location.
        if (pendingRefresh) {
            pendingRefresh = false;
            if (!TextUtils.isEmpty(searchQuery)) {
                searchField.setText(searchQuery);
            }
        } else if (!TextUtils.isEmpty(searchQuery)) {
            searchField.setText(searchQuery);
            searchByZip(searchQuery);
        } else {
            if (listener != null && !locationRequested) {
                locationRequested = true;
                listener.requestLocation(false);
            }
        }
    }

    /**
     * Lets the host reset the guard so that the next onResume or onMapReady may ask for a location
     * again.
     */
    public void clearLocationRequest() {
        locationRequested = false;
    }

    /**
     * Fallback when no device location is available: a logged-in user's saved zip drives the
     * search; otherwise the loading indicator is hidden.
     */
    public void restoreSavedSearch() {
        if (getActivity() != null) {
            ApplicationEx application = (ApplicationEx) requireActivity().getApplication();
            locationRequested = false;
            if (application.isAuthenticated()) {
                ProfileManager profileManager = new ProfileManager(application);
                String savedCode = profileManager.getUser().getZipcode();
                // Only an authenticated user with a saved zip and no search shown triggers a search. In
                // every other case the loading state is just hidden.
                if (!TextUtils.isEmpty(savedCode) && TextUtils.isEmpty(searchQuery)) {
                    searchQuery = savedCode;
                    searchField.setText(savedCode);
                    searchByZip(savedCode);
                    return;
                }
            }
            postHideLoading();
        }
    }

    /**
     * Receives a device location from the host. The search field is emptied so that its hint shows
     * the current-location label, then a nearby search runs.
     */
    public void onLocationSelected(Location location) {
        currentLocation = location;
        if (getActivity() != null) {
            searchField.setText("");
            searchField.setHint(StringIds2.currentLocationHint);
            searchNearby(currentLocation);
        }
    }

    /**
     * Clears all result lists and the device location, and sets pendingRefresh so that the next
     * onMapReady shows this text without searching again.
     */
    public void onPlaceSelected(String placeId) {
        searchQuery = placeId;
        pendingRefresh = true;
        dispensers.clear();
        visibleDispensers.clear();
        pendingDispensers.clear();
        currentLocation = null;

        locateFab.setImageResource(ViewIds.locateFabInactive);
        searchField.setText(placeId);
    }

    public void searchByZip(String zipCode) {
        searchByZipCode(zipCode);
    }

    /**
     * getMapAsync answers later through onMapReady; nothing happens if the child map fragment is
     * not found.
     */
    public final void initMapFragment() {
        SupportMapFragment googleMapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(StringIds.mapFragment);
        if (googleMapFragment != null) {
            googleMapFragment.getMapAsync(this);
        }
    }

    // Renders a drawable resource into a bitmap marker icon
    public final BitmapDescriptor createMarkerIcon(int drawableId) {
        // Returns null when the fragment is detached; otherwise the bitmap takes the drawable's
        // intrinsic width and height.
        if (getContext() != null) {
            Drawable vector = androidx.core.content.res.ResourcesCompat.getDrawable(getResources(), drawableId, null);
            Bitmap bitmap = Bitmap.createBitmap(vector.getIntrinsicWidth(), vector.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            vector.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            vector.draw(canvas);

            return BitmapDescriptorFactory.fromBitmap(bitmap);
        }
        return null;
    }

    public final void hideLocationCard() {
        locateOverlay.setVisibility(View.GONE);
        if (infoPanel != null) {
            infoPanel.setVisible(false);
        }
    }

    /**
     * Detaches every camera listener before refreshResults clears and moves the map, so that those
     * moves do not trigger onCameraMoveStarted.
     */
    public final void clearMapCallbacks() {
        if (googleMap == null) {
            return;
        }
        googleMap.setOnCameraIdleListener(null);
        googleMap.setOnCameraMoveStartedListener(null);
        googleMap.setOnCameraMoveListener(null);
        googleMap.setOnCameraMoveCanceledListener(null);
    }

    public final void registerMapCallbacks() {
        if (googleMap == null) {
            return;
        }
        googleMap.setOnCameraIdleListener(this);
        googleMap.setOnCameraMoveStartedListener(this);
        googleMap.setOnCameraMoveListener(this);
        googleMap.setOnCameraMoveCanceledListener(this);
    }

    /**
     * reset() wipes the Location, extras included, so an old zip cannot leak into a
     * latitude/longitude search; the provider name is then set back.
     */
    public final void resetCustomLocation() {
        customLocation.reset();
        customLocation.setProvider(customProvider);
    }

    /**
     * Returns both tracked markers to the default icon and hides the card and sheet. A null or
     * stale currentMarker only ends in the empty catch.
     */
    public final void clearSelectedMarker() {
        if (pendingMarker != null) {
            pendingMarker.setIcon(createMarkerIcon(ViewIds.markerDefault));
        }
        pendingMarker = null;
        hideLocationCard();
        try {
            currentMarker.setIcon(createMarkerIcon(ViewIds.markerDefault));
        } catch (Exception e) {

        }

    }

    /**
     * Shows the loading indicator unless it is already showing.
     */
    public final void ensureMapReady() {
        if (!isLoading()) {
            showLoading();
        }
    }

    /**
     * Marker highlighted by the last completed moveToDispenser animation.
     */
    public Marker currentMarker;

    /**
     * Used as the map click handler; tapping empty map deselects the marker, and the tapped
     * position is not used.
     */
    private void onMapIdle(LatLng latLng) {
        clearSelectedMarker();
    }

    /**
     * Animates to the dispenser at zoom 17. When the animation finishes, the previous highlight is
     * reset, the dispenser's marker (if it is rendered) is highlighted, and the details sheet
     * opens 100 ms later. It returns true to mark the tap as handled.
     */
    public boolean moveToDispenser(StoreLocation location) {
        if (fromSearchMap) {
            fromSearchMap = false;
            NAMobileAppAnalytics.getSharedInstance().logButtonTap(NAMobileAppAnalytics.getSharedInstance().replaceLocationName("Freestyle-Map-[[LocationName]]", location.getName()));
        }
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getPosition().latitude, location.getPosition().longitude), 17.0f), new GoogleMap.CancelableCallback() {
            @Override
            public void onFinish() {
                // The renderer may not have drawn a marker for this location yet, in which case
                // match is null and no highlight is applied.
                Marker match = clusterRenderer.getMarkerFor(location);
                if (currentMarker != null) {
                    try {
                        currentMarker.setIcon(createMarkerIcon(ViewIds.markerDefault));
                    } catch (Exception e) {

                    }

                }
                if (match != null) {
                    match.setIcon(createMarkerIcon(ViewIds.markerSelected));
                }
                currentMarker = match;
                if (infoPanel != null) {
                    // The sheet is shown after a short delay on a Handler of the current thread
                    // rather than directly inside the animation callback.
                    new Handler().postDelayed(() -> {
                        infoPanel.show(location, true, preciseOnly);
                        listToggleIcon.setImageResource(ViewIds.toggleMapIcon);
                    }, 100);
                }
            }

            @Override
            public void onCancel() {

            }
        });
        return true;
    }

    @Override
    public boolean onClusterItemClick(ClusterItem item) {
        return moveToDispenser((StoreLocation) item);
    }

    /**
     * Hands the dispenser's coordinates to the turn-by-turn launcher; nothing happens when
     * detached.
     */
    @Override
    public void onDirectionsClicked(StoreLocation location) {
        if (getContext() != null) {
            TurnByTurnNavigator.launch(getContext(), location.getLatitude(), location.getLongitude());
        }
    }

    @Override
    public void onWebsiteClicked(String url) {
        openLink(url);
    }

    @Override
    public void onPhoneClicked(String phoneNumber) {
        dialPhone(phoneNumber);
    }


    /**
     * Re-clusters after the camera stops, because this fragment replaces the ClusterManager as the
     * idle listener in registerMapCallbacks.
     */
    @Override
    public void onCameraIdle() {
        if (clusterManager != null) {
            clusterManager.cluster();
        }
    }

    @Override
    public void onCameraMove() {}

    @Override
    public void onCameraMoveCanceled() {}

    /**
     * The error code and message are ignored; every SDK failure is treated as a timeout on the UI
     * thread.
     */
    @Override
    public void onLocationsError(int code, String message) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(this::onSearchTimeout);
        }
    }

    /**
     * Shows the offline view in place of the map, notifies the host and disables the list
     * container's children.
     */
    private void onSearchTimeout() {
        postHideLoading();
        if (listener != null) {
            listener.onFindTimeout();
        }
        NAMobileAppAnalytics.getSharedInstance().logErrorEvent("Freestyle-Time Out");
        mapCoordinator.setVisibility(View.GONE);
        offlineView.setVisibility(View.VISIBLE);
        setChildrenEnabled(false);
    }

    /**
     * Appends rather than replaces, so every search path must clear both lists before calling
     * requestDispensers. The parse may run off the main thread, so the UI work is posted to it.
     */
    @Override
    public void onLocationsReceived(JSONObject stores) {
        dispensers.addAll(AddressParser.parseAddresses(stores));
        visibleDispensers.addAll(dispensers);
        if (getActivity() != null) {
            getActivity().runOnUiThread(this::onDispensersLoaded);
        }
    }

    /**
     * Order matters: updatePreciseButton adjusts visibleDispensers before the adapter is built or
     * refreshed, and refreshResults then redraws the map from dispensers.
     */
    private void onDispensersLoaded() {
        if (googleMap != null) {
            googleMap.clear();
        }
        updatePreciseButton();
        setupDispenserList();
        postHideLoading();
        if (listener != null) {
            // On success the host is notified through onFindTimeout, the same callback the error
            // path uses.
            listener.onFindTimeout();
        }
        refreshResults();
    }

    /**
     * Creates the adapter on the first load with stackFromEnd layout; on later loads it only
     * updates hideDetails from preciseOnly, refreshes the data and scrolls to the top.
     */
    public final void setupDispenserList() {

        if (dispenserAdapter == null && getContext() != null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            layoutManager.setStackFromEnd(true);
            dispenserRecycler.setLayoutManager(layoutManager);
            dispenserAdapter = new DispenserAdapter(dispensers, this, getContext(),visibleDispensers,preciseOnly);
            dispenserRecycler.setAdapter(dispenserAdapter);
        } else {
            dispenserAdapter.hideDetails = preciseOnly;
            dispenserAdapter.notifyDataSetChanged();
            dispenserRecycler.scrollToPosition(0);
        }
        // The item count comes from the adapter, which may include myLocationItem, so the empty
        // view shows only when that count is zero.
        if (dispenserAdapter.getItemCount() == 0) {
            NAMobileAppAnalytics.getSharedInstance().logScreenOpen("Freestyle Dispensers Empty");
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
            if (isListVisible()) {
                NAMobileAppAnalytics.getSharedInstance().logScreenOpen("Freestyle Dispensers");
            }
        }
    }

    /**
     * Switches whichever of list and map is showing. Switching to the map with no results shows a
     * snackbar, and z true also closes the open details sheet.
     */
    public final void toggleMapList(boolean z) {
        if (listLayout.getVisibility() == View.VISIBLE) {
            NAMobileAppAnalytics.getSharedInstance().logButtonTap("Freestyle Dispensers Map");
            NAMobileAppAnalytics.getSharedInstance().logScreenOpen("Freestyle-Map");
            listLayout.setVisibility(View.GONE);
            mapLayout.setVisibility(View.VISIBLE);
            listToggleIcon.setImageResource(ViewIds.toggleMapIcon);
            if (getActivity() != null ) {
                if (dispensers.size() == 0) {
                    snackbar = SnackbarUtils.makeActionSnackbar(getActivity(), getContentView(), getResources().getString(StringIds2.noDispensersMessage), getResources().getString(StringIds2.noDispensersAction), new NoOpClickListener());
                }
            }
        } else {
            NAMobileAppAnalytics.getSharedInstance().logButtonTap("Freestyle-Dispenser List");
            NAMobileAppAnalytics.getSharedInstance().logScreenOpen("Freestyle Dispensers");
            listLayout.setVisibility(View.VISIBLE);
            mapLayout.setVisibility(View.GONE);
            listToggleIcon.setImageResource(ViewIds.toggleListIcon);
        }
        if (z) {
            if (infoPanel != null) {
                if (infoPanel.isVisible()) {
                    infoPanel.setVisible(false);
                }
            }
        }
    }

    /**
     * Offline shows the error view and disables controls; online restores the map area and starts
     * map loading, which leads on to onMapReady.
     */
    public final void loadDispensers() {
        if (getContext() != null) {
            if (NetworkUtils.isConnected(getContext())) {
                setChildrenEnabled(true);
                offlineView.setVisibility(View.GONE);
                mapCoordinator.setVisibility(View.VISIBLE);
                initMapFragment();
            } else {
                NAMobileAppAnalytics.getSharedInstance().logScreenOpen("Freestyle-NetworkError");
                NAMobileAppAnalytics.getSharedInstance().logErrorEvent("Network error");
                mapCoordinator.setVisibility(View.GONE);
                offlineView.setVisibility(View.VISIBLE);
                setChildrenEnabled(false);
            }
        }
    }

    // Enables or disables every child of the list container except the first one
    public final void setChildrenEnabled(boolean v) {
        for (int i = 0; i < listContainer.getChildCount(); i++) {
            View view = listContainer.getChildAt(i);
            if (i != 0) {
                view.setEnabled(v);
            }
        }
    }

    /**
     * Dispatches by view id; the precise button needs a host listener because it ends in a
     * requestLocation call.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == StringIds.listToggleIcon) {
            toggleMapList(true);
        } else if (view.getId() == StringIds.retryButton) {
            NAMobileAppAnalytics.getSharedInstance().logButtonTap("Freestyle-NetworkError-Refresh");
            loadDispensers();
        } else if (view.getId() == StringIds.locateOverlay) {
            locateOverlay.setVisibility(View.GONE);
            searchAreaButton.setVisibility(View.GONE);
            clearSelectedMarker();
        } else if (view.getId() == StringIds.searchAreaButton) {
            NAMobileAppAnalytics.getSharedInstance().logButtonTap("Freestyle-Map-Search This Area");
            searchThisArea();
        } else if (view.getId() == StringIds.locateFab) {
            moveToCurrentLocation(false);
        } else if (view.getId() == StringIds.searchField) {
            openPlaceAutocomplete();
        } else if (view.getId() == StringIds.actionText) {
            showSelectedDispenser();
        } else if (view.getId() == StringIds.currentLocationButton) {
            onLocateRequested();
        } else if (view.getId() == StringIds.preciseButton){
            if(listener != null) {
                NAMobileAppAnalytics.getSharedInstance().logButtonTap("Freestyle-Precise Location Map");
                moveToCurrentLocation(true);
            }
        }
    }

    /**
     * A list tap switches straight to the map and flags fromSearchMap so that moveToDispenser logs
     * which location was opened.
     */
    @Override
    public void onItemClick(ListItem dispenser, int position) {
        NAMobileAppAnalytics.getSharedInstance().logScreenOpen("Freestyle-Map");
        mapLayout.setVisibility(View.VISIBLE);
        listLayout.setVisibility(View.GONE);
        fromSearchMap = true;
        moveToDispenser((StoreLocation) dispenser);

    }

    /**
     * Called by the host with the permission outcome; updatePreciseButton applies it on the next
     * load.
     */
    public void setPermissionState(boolean preciseOnly, boolean preciseAllowed){
        this.preciseOnly = preciseOnly;
        this.preciseAllowed = preciseAllowed;

    }

    /**
     * For example, with preciseOnly false and preciseAllowed true, the button is shown,
     * permissionGranted becomes true and myLocationItem is placed first; any other combination
     * removes both.
     */
    public final void updatePreciseButton(){
        if(preciseOnly || !preciseAllowed){
            visibleDispensers.remove(myLocationItem);
            preciseButton.setVisibility(View.GONE);
            permissionGranted = false;
        }else{
            preciseButton.setVisibility(View.VISIBLE);
            permissionGranted = true;

            if(!visibleDispensers.contains(myLocationItem) ){
                visibleDispensers.add(0,myLocationItem);
            }
        }
    }

    /**
     * Clears results, shows loading and sends the zip through the shared customLocation; offline,
     * it shows the error view.
     */
    public final void searchByZipCode(String zip) {
        if (getActivity() == null) {
            return;
        }
        if (NetworkUtils.isConnected(getActivity())) {
            ensureMapReady();
            dispensers.clear();
            visibleDispensers.clear();
            pendingDispensers.clear();
            resetCustomLocation();
            // A new extras Bundle replaces whatever reset left, carrying only the zip under the
            // ZIP_CODE key.
            Bundle extras = new Bundle();
            extras.putString(zipProvider, zip);
            customLocation.setExtras(extras);
            requestDispensers(customLocation);
        } else {
            NAMobileAppAnalytics.getSharedInstance().logScreenOpen("Freestyle-NetworkError");
            NAMobileAppAnalytics.getSharedInstance().logErrorEvent("Network error");
            mapCoordinator.setVisibility(View.GONE);
            offlineView.setVisibility(View.VISIBLE);
            setChildrenEnabled(false);
        }
    }

    public final void hideMapDispensers() {
        mapContainer.setVisibility(View.GONE);
        actionText.setVisibility(View.GONE);
    }

    public final void showSelectedDispenser() {
        showMarkerPreview(pendingMarker);
    }

    /**
     * Resets the marker icon, then launches navigation to its position; with a null marker only
     * the container and action text are hidden.
     */
    public final void showMarkerPreview(Marker marker) {
        hideMapDispensers();
        if (marker != null) {
            marker.setIcon(createMarkerIcon(ViewIds.markerDefault));
        }
        if (getContext() != null && marker != null) {
            TurnByTurnNavigator.launch(getContext(), marker.getPosition().latitude, marker.getPosition().longitude);
        }
    }

    /**
     * The argument is passed to the host's requestLocation; the search text is dropped so that
     * onMapReady will not later run a zip search.
     */
    public final void moveToCurrentLocation(boolean noLocationPreference) {
        NAMobileAppAnalytics.getSharedInstance().logButtonTap("Freestyle-Map-Current Location");
        clearSelectedMarker();
        clearSearchText();
        if (getActivity() != null) {
            if (NetworkUtils.isConnected(getActivity())) {
                pendingRefresh = false;
                searchAreaButton.setVisibility(View.INVISIBLE);
                if (listener != null) {
                    locationRequested = true;
                    listener.requestLocation(noLocationPreference);
                }
            } else {
                NAMobileAppAnalytics.getSharedInstance().logScreenOpen("Freestyle-NetworkError");
                NAMobileAppAnalytics.getSharedInstance().logErrorEvent("Network error");
                offlineView.setVisibility(View.VISIBLE);
                mapCoordinator.setVisibility(View.GONE);
                setChildrenEnabled(false);
            }
        }
    }

    /**
     * Initializes Places lazily with a key from resources and opens the US-only overlay. Because
     * the activity starts it, the activity receives the result.
     */
    public final void openPlaceAutocomplete() {
        clearSelectedMarker();
        if (getActivity() != null) {
            if (!Places.isInitialized()) {
                Places.initialize(getActivity().getApplicationContext(), getString(StringIds2.placesApiKey));
            }
            List<Place.Field> fields = Arrays.asList(Place.Field.NAME, Place.Field.ADDRESS);
            Intent intent = new Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY, fields).setCountry("US").build(getActivity());
            getActivity().startActivityForResult(intent, 9005);
        }
    }

    /**
     * Lets the host handle a missing location, but only while no search is loading.
     */
    public final void onLocateRequested() {
        if (!isLoading()) {
            if (listener != null) {
                listener.onLocationUnavailable();
            }
        }
    }

    /**
     * Zooms into the cluster centre at street level so the group splits; returning true marks the
     * tap as handled.
     */
    @Override
    public boolean onClusterClick(Cluster cluster) {
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(cluster.getPosition().latitude, cluster.getPosition().longitude), zoomStreet));
        return true;
    }

    public boolean isListVisible() {
        return listLayout.getVisibility() == View.VISIBLE;
    }

    /**
     * Cleared together with the two result lists at the start of every search.
     */
    public final List pendingDispensers = new ArrayList<>();

    private void resetSearchAlpha() {
        searchAreaButton.setAlpha(1.0f);
    }

    /**
     * When called from onLocationSelected, currentLocation was just set to this same location, so
     * the coordinates match and the locate button shows as active.
     */
    public final void searchNearby(Location newLocation) {
        if (getActivity() == null) {
            return;
        }
        if (NetworkUtils.isConnected(getActivity())) {
            if (newLocation.getLatitude() == currentLocation.getLatitude() && newLocation.getLongitude() == currentLocation.getLongitude()) {
                locateFab.setImageDrawable(androidx.core.content.res.ResourcesCompat.getDrawable(getResources(), ViewIds.locateFabActive, getActivity().getTheme()));
            }
            // The map's own location layer is turned on only when both fine and coarse permissions
            // are granted.
            if (androidx.core.content.ContextCompat.checkSelfPermission(getActivity(),
                    Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && androidx.core.content.ContextCompat.checkSelfPermission(getActivity(),
                    Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                if (googleMap != null) {
                    googleMap.setMyLocationEnabled(true);
                }
            }
            dispensers.clear();
            visibleDispensers.clear();
            pendingDispensers.clear();
            requestDispensers(newLocation);
        } else {
            NAMobileAppAnalytics.getSharedInstance().logScreenOpen("Freestyle-NetworkError");
            NAMobileAppAnalytics.getSharedInstance().logErrorEvent("Network error");
            mapCoordinator.setVisibility(View.GONE);
            offlineView.setVisibility(View.VISIBLE);
            setChildrenEnabled(false);
        }
    }

    /**
     * Builds a request for page 1 with 20 per page, up to 100 results, within 10 miles, using
     * either the zip string or latitude and longitude, then sends it with this fragment as the
     * callback.
     */
    public final void requestDispensers(Location location) {
        final JSONObject queryParameters = new JSONObject();
        final JSONObject requestParameters = new JSONObject();
        String zip = null;
        // A Location built from a device fix usually has no extras, so zip stays null and the
        // coordinates are used.
        if (location.getExtras() != null) {
            zip = location.getExtras().getString(zipProvider);
        }
        try {
            // Set address fields
            if (zip != null) {
                // Request by zip
                queryParameters.put("addressString", zip);
            } else {
                // Request by lat,lon
                queryParameters.put("latitude", location.getLatitude());
                queryParameters.put("longitude", location.getLongitude());
            }
            // Set search parameters
            requestParameters.put("pageNumber", 1);
            requestParameters.put("distance", 10);
            requestParameters.put("pageSize", 20);
            requestParameters.put("maxResults", 100);
            requestParameters.put("searchRangeUnit", "mi");
            requestParameters.put("queryParameters", queryParameters);
        } catch (JSONException e) {
            // A failed put is only logged; the request is still sent with whatever fields were
            // added before the failure.
            AppLogger.info("Could not add parameters to location search request" + e.getMessage());
        }
        hideLocationCard();

        FreestyleSDKManager.getInstance2().fetchLocations(requestParameters, this);
    }

    /**
     * Searches around the camera centre. currentLocation is cleared and the location layer turned
     * off, so the results are tied to the map area and not to the device position.
     */
    public final void searchThisArea() {
        searchField.setHint(getString(StringIds2.searchAreaHint));
        clearSelectedMarker();
        if (getActivity() != null) {
            if (NetworkUtils.isConnected(getActivity())) {
                pendingRefresh = false;
                searchAreaButton.setVisibility(View.INVISIBLE);
                // The target is read before anything is cleared, and it is copied into
                // customLocation after the reset.
                LatLng latLng = googleMap.getCameraPosition().target;
                ensureMapReady();
                dispensers.clear();
                visibleDispensers.clear();
                pendingDispensers.clear();
                currentLocation = null;
                if (androidx.core.content.ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && androidx.core.content.ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    if (googleMap != null) {
                        googleMap.setMyLocationEnabled(false);
                    }
                }

                locateFab.setImageResource(ViewIds.locateFabInactive);
                resetCustomLocation();
                customLocation.setLatitude(latLng.latitude);
                customLocation.setLongitude(latLng.longitude);
                requestDispensers(customLocation);

            } else {
                NAMobileAppAnalytics.getSharedInstance().logScreenOpen("Freestyle-NetworkError");
                NAMobileAppAnalytics.getSharedInstance().logErrorEvent("Network error");
                postHideLoading();
                offlineView.setVisibility(View.VISIBLE);
                mapCoordinator.setVisibility(View.GONE);
                setChildrenEnabled(false);
            }
        }
    }

    /**
     * Any camera move deselects the marker and shows the search-area button, clearing the search
     * text first, unless skipNextBack consumes this move.
     */
    @Override
    public void onCameraMoveStarted(int i) {
        clearSelectedMarker();
        locateOverlay.setVisibility(View.INVISIBLE);
        if (searchAreaButton.getVisibility() != View.VISIBLE) {
            if (skipNextBack) {
                skipNextBack = false;
            } else {
                searchField.setText("");
                searchField.setHint(StringIds2.mapAreaHint);
                showSearchingHint();
            }
        }
        // Fades the precise button to half opacity once; preciseButtonDimmed blocks repeated
        // animations.
        if (preciseButton.getVisibility() == View.VISIBLE && !preciseButtonDimmed) {
            preciseButton.animate().alpha(0.5f).start();
            preciseButtonDimmed = true;
        }
    }

    /**
     * Flashes the search-area button: alpha 0.2 now, back to 1.0 after 500 ms.
     */
    public final void showSearchingHint() {
        Handler handler = new Handler();
        searchAreaButton.setAlpha(0.2f);
        searchAreaButton.setVisibility(View.VISIBLE);
        handler.postDelayed(this::resetSearchAlpha, 500);
    }

    public void clearSearchText() {
        searchQuery = "";
    }

    /**
     * From the details sheet, asks the host for a precise fix, marking a request as pending first.
     */
    @Override
    public void onActionClick() {
        if (listener != null) {
            NAMobileAppAnalytics.getSharedInstance().logButtonTap("Freestyle-Precise Location List");
            locationRequested = true;
            listener.requestLocation(true);
        }
    }

    /**
     * Callbacks are removed before clear and moveCamera and re-registered afterwards. With
     * results, the camera centres on the first one at zoom 13; without results, it centres on the
     * device location at zoom 4 if known, and shows a snackbar when the map is visible.
     */
    public final void refreshResults() {
        clearMapCallbacks();
        if (getActivity() == null) {
            return;
        }
        if (googleMap != null) {
            googleMap.clear();
            if (dispensers.size() > 0) {
                emptyView.setVisibility(View.GONE);
                StoreLocation location = (StoreLocation) dispensers.get(0);
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), zoomCity));
            } else {
                if (currentLocation != null) {
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()), zoomNear));
                }
                if (listLayout.getVisibility() != View.VISIBLE) {
                    snackbar = SnackbarUtils.makeActionSnackbar(getActivity(), getContentView(), getResources().getString(StringIds2.noDispensersMessage), getResources().getString(StringIds2.noDispensersAction), new NoOpClickListener());
                }
            }
        }
        if (googleMap != null) {
            googleMap.setOnMapClickListener(this::onMapIdle);
        } else {
            // With no map yet, loading it again lets onMapReady run and drive the next search.
            initMapFragment();
        }
        registerMapCallbacks();
        if (clusterManager == null) {
            return;
        }
        // Cluster items are fully replaced on each refresh so that markers from earlier searches
        // do not remain.
        clusterManager.clearItems();
        clusterManager.addItems(dispensers);
        clusterManager.cluster();
    }

    /**
     * Opens the dialer with a tel: URI only if some installed app can handle ACTION_DIAL.
     */
    public final void dialPhone(String phoneNumber) {
        Context context = getActivity();
        if (context == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
        PackageManager manager = context.getPackageManager();
        if (manager != null && intent.resolveActivity(manager) != null) {
            startActivity(intent);
        }
    }

    /**
     * Does nothing when detached; otherwise DialogUtils handles the URL with the activity.
     */
    public final void openLink(String url) {
        androidx.fragment.app.FragmentActivity activity = getActivity();
        if (activity != null) {
            DialogUtils.openUrl(activity, url);
        }
    }
    /**
     * Draws every single dispenser with the default icon and gives clusters one fixed colour.
     */
    public class DispenserClusterRenderer extends DefaultClusterRenderer {

        public DispenserClusterRenderer(Context context, GoogleMap googleMap, ClusterManager clusterManager) {
            super(context, googleMap, clusterManager);
        }

        @Override
        public boolean shouldRenderAsCluster(Cluster cluster) {
            // Groups of four or more become a cluster bubble; three or fewer are drawn as separate
            // markers.
            return cluster.getSize() > 3;
        }

        @Override
        public int getColor(int size) {
            return FindFragment.this.getResources().getColor(ColorIds.clusterColor, null);
        }

        /**
         * Exposes the protected lookup so moveToDispenser can highlight the marker drawn for a
         * location; the result is null if none is drawn.
         */
        public Marker getMarkerFor(StoreLocation location) {
            return super.getMarker(location);
        }

        @Override
        public void onBeforeClusterItemRendered(ClusterItem item, MarkerOptions markerOptions) {
            configureMarker((StoreLocation) item, markerOptions);
        }

        public void configureMarker(StoreLocation location, MarkerOptions options) {
            options.icon(createMarkerIcon(ViewIds.markerDefault));
        }
    }

    /**
     * Snackbar action with no behaviour of its own.
     */
    public class NoOpClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {

        }
    }

    /**
     * Host contract: requestLocation is given lastLocationOnly, onLocationUnavailable runs when
     * the locate button is tapped while not loading, and onFindTimeout runs after both failed and
     * finished searches.
     */
    public interface FindFragmentListener {

        void requestLocation(boolean lastLocationOnly);

        void onLocationUnavailable();

        void onFindTimeout();
    }
}
