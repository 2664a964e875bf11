/*
 * Drives a bottom sheet that shows one store location's details. show() stores the location and
 * distance mode, populateViews() fills the bound text views, and toggleSheet() expands or hides
 * the sheet. Expanding logs a screen-open event and starts a reverse-geocode lookup; its dispenser
 * result is merged into the shown location before the views are drawn again. Taps on the distance,
 * phone and website rows log a button event, hide the sheet and pass the location's data to the
 * DetailsActionListener. The views and behavior are only assigned in bindViews(), which the
 * constructor calls before anything else can run.
 */
package com.sydenex.android.ccnamobileapp.freestyle.find;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.sydenex.android.ccnamobileapp.core.analytics.NAMobileAppAnalytics;
import com.sydenex.android.ccnamobileapp.core.components.CCTextView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.mix.StoreLocation;

import app.di3.ColorIds;
import app.di3.StringIds;
import app.di3.StringIds2;

public class DispenserDetailsSheet implements View.OnClickListener {

  public final Context context;
  public final View rootView;
  public final DetailsActionListener listener;
  /**
   * One lookup helper per sheet, reused each time the sheet expands; its callback asks the sheet
   * state whether the result is still wanted.
   */
  public final ReverseGeocoder geocoder;

  public CCTextView nameView;
  public CCTextView distanceView;
  public CCTextView openNowView;
  public CCTextView openingHoursView;
  public CCTextView addressView;
  public CCTextView phoneView;
  public CCTextView websiteView;

  /**
   * The location on show; null until show() is called, and the click handlers and
   * toggleSheet(true) rely on show() having run first.
   */
  public StoreLocation location;
  /**
   * Assigned in bindViews() from the bottom-sheet view and made hideable there, so STATE_HIDDEN
   * can be set on it.
   */
  public BottomSheetBehavior behavior;

  /**
   * Set by each show() call and read by populateViews() to choose how the distance text is built.
   */
  public boolean approximateDistance = false;

  /**
   * Receives the action picked on the sheet; onClick() calls it only after the sheet has been
   * hidden.
   */
  public interface DetailsActionListener {
    void onDirectionsClicked(StoreLocation location);

    void onPhoneClicked(String phoneNumber);

    void onWebsiteClicked(String website);
  }

  public DispenserDetailsSheet(Context context, View rootView, DetailsActionListener listener) {
    this.context = context;
    this.rootView = rootView;
    this.listener = listener;
    this.geocoder = new ReverseGeocoder();

    bindViews();
  }

  /**
   * Only STATE_EXPANDED counts, so dragging, settling, collapsed and hidden all return false.
   */
  public boolean isExpanded() {
    return behavior != null && behavior.getState() == BottomSheetBehavior.STATE_EXPANDED;
  }

  /** Whether the sheet is showing (expanded); the find screen asks this before hiding it. */
  public boolean isVisible() {
    return isExpanded();
  }

  /** Shows or hides the sheet for the current location (hiding skips the analytics and lookup). */
  public void setVisible(boolean visible) {
    // Showing needs a location from an earlier show(); with none set, a request to show falls
    // through to hiding instead.
    if (visible && location != null) {
      toggleSheet(true);
    } else if (behavior != null) {
      behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }
  }

  /**
   * The views are filled before the state changes, so an expanding sheet already shows the new
   * text; populateViews() itself sets EXPANDED, so show(loc, false, ...) expands and then hides
   * again.
   */
  public void show(StoreLocation location, boolean isExpanding, boolean approximateDistance) {
    this.location = location;
    this.approximateDistance = approximateDistance;
    populateViews();
    toggleSheet(isExpanding);
  }

  public void toggleSheet(boolean isExpanding) {
    if (behavior != null) {
      behavior.setState(isExpanding ? BottomSheetBehavior.STATE_EXPANDED : BottomSheetBehavior.STATE_HIDDEN);
    }

    // Analytics and the dispenser lookup run only on expand; hiding just changes the state.
    if (isExpanding) {
      // Insert the location name into the event name
      String transactionName = "Freestyle-Dispenser Details-[[LocationName]]";
      transactionName = NAMobileAppAnalytics
          .getSharedInstance()
          .replaceLocationName(transactionName, location.getName());
      NAMobileAppAnalytics.getSharedInstance().logScreenOpen(transactionName);

      // Captures the location the lookup was started for, so a result that arrives after show()
      // has switched to another location is not merged into it.
      final StoreLocation requested = location;
      geocoder.reverseGeocode(location.getLatitude(), location.getLongitude(),
          new ReverseGeocoder.GeocodeListener() {
            @Override
            public void onAddressFound(String address) {
            }

            @Override
            public boolean isCancelled() {
              // The lookup counts as cancelled once the sheet has been hidden or collapsed.
              return behavior.getState() == BottomSheetBehavior.STATE_HIDDEN || behavior.getState() == BottomSheetBehavior.STATE_COLLAPSED;
            }

            @Override
            public void onDispenserFound(StoreLocation dispenser) {
              // A null result keeps the current values but still re-renders. A non-null result
              // overwrites these four fields on the shown location, even with empty values, but
              // only while that location is still the one the lookup was made for.
              if (dispenser != null && location == requested) {
                location.setOpenNow(dispenser.isOpenNow());
                location.setOpeningHours(dispenser.getOpeningHours());
                location.setWebsite(dispenser.getWebsite());
                location.setPhoneNumber(dispenser.getPhoneNumber());
              }
              populateViews();
            }
          });
    }
  }

  /**
   * Reads every field from location and shows or hides each optional row by whether its text is
   * empty; does nothing while location is null. It ends by setting the sheet to expanded, so every
   * call, including the one from the lookup callback, brings the sheet back up.
   */
  public final void populateViews() {
    if (location != null) {
      nameView.setText(location.getName());
      addressView.setText(location.getFormattedAddress());
      if (this.approximateDistance) {
        distanceView.setText(location.formatDistance(context));
      } else {
        String distance = "Approx " + location.formatDistance(context);
        distanceView.setText(distance);
      }
      // TextUtils.isEmpty treats null and an empty string alike, so either one hides the hours
      // row.
      if (!TextUtils.isEmpty(location.getOpeningHours())) {
        openingHoursView.setVisibility(View.VISIBLE);
        openingHoursView.setText(location.getOpeningHours());
      } else {
        openingHoursView.setVisibility(View.GONE);
      }
      // The open-now row is shown only together with opening hours, and is hidden when the
      // location is closed.
      if (openingHoursView.getVisibility() == View.VISIBLE) {
        openNowView.setVisibility(View.VISIBLE);
        if (location.isOpenNow()) {
          openNowView.setText(context.getString(StringIds2.open_now));
          openNowView.setTextColor(context.getColor(ColorIds.open_now_text));
        } else {
          openNowView.setVisibility(View.GONE);
        }
      } else {
        openNowView.setVisibility(View.GONE);
      }
      // The row shows a fixed label, not the address; the address itself is passed to the listener
      // when the row is tapped.
      if (!TextUtils.isEmpty(location.getWebsite())) {
        websiteView.setText(context.getResources().getString(StringIds2.visit_website));
        websiteView.setVisibility(View.VISIBLE);
      } else {
        websiteView.setVisibility(View.GONE);
      }
      if (!TextUtils.isEmpty(location.getPhoneNumber())) {
        phoneView.setText(location.getPhoneNumber());
        phoneView.setVisibility(View.VISIBLE);
      } else {
        phoneView.setVisibility(View.GONE);
      }
      behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }
  }

  /**
   * The constructor calls this once, before populateViews() or toggleSheet() can use these fields.
   * Only the distance, phone and website rows get this class as their click listener, one for each
   * branch in onClick().
   */
  public final void bindViews() {
    nameView = rootView.findViewById(StringIds.location_name);
    distanceView = rootView.findViewById(StringIds.location_distance);
    openNowView = rootView.findViewById(StringIds.location_open_now);
    openingHoursView = rootView.findViewById(StringIds.location_hours);
    addressView = rootView.findViewById(StringIds.location_address);
    phoneView = rootView.findViewById(StringIds.location_phone);
    websiteView = rootView.findViewById(StringIds.location_website);
    distanceView.setOnClickListener(this);
    phoneView.setOnClickListener(this);
    websiteView.setOnClickListener(this);
    // OR-ing in the underline flag keeps any paint flags the view already had.
    websiteView.setPaintFlags(websiteView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

    // Initialise the bottom sheet
    behavior = BottomSheetBehavior.from(rootView.findViewById(StringIds.location_bottom_sheet));
    behavior.setHideable(true);
    behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
      @Override
      public void onSlide(@NonNull View bottomSheet, float slideOffset) {
      }

      @Override
      public void onStateChanged(@NonNull View bottomSheet, int newState) {
      }
    });
  }

  @Override
  public void onClick(View view) {
    // Each branch logs its tap and hides the sheet with toggleSheet(false), which skips the
    // analytics and lookup. Only then does it hand the data to the listener, when one was given.
    if (view.getId() == StringIds.location_distance) {
      // Insert the location name into the event name
      String transactionName = "Freestyle-Dispenser Details-[[LocationName]]-Direction";
      transactionName = NAMobileAppAnalytics
          .getSharedInstance()
          .replaceLocationName(transactionName, location.getName());
      NAMobileAppAnalytics.getSharedInstance().logButtonTap(transactionName);
      toggleSheet(false);

      if (listener != null) {
        listener.onDirectionsClicked(location);
      }
    } else if (view.getId() == StringIds.location_phone) {
      // Insert the location name into the event name
      String transactionName = "Freestyle-Dispenser Details-[[LocationName]]-Phone Number";
      transactionName = NAMobileAppAnalytics
          .getSharedInstance()
          .replaceLocationName(transactionName, location.getName());
      NAMobileAppAnalytics.getSharedInstance().logButtonTap(transactionName);
      toggleSheet(false);

      if (listener != null) {
        listener.onPhoneClicked(location.getPhoneNumber());
      }
    } else if (view.getId() == StringIds.location_website) {
      // Insert the location name into the event name
      String transactionName = "Freestyle-Dispenser Details-[[LocationName]]-Website";
      transactionName = NAMobileAppAnalytics
          .getSharedInstance()
          .replaceLocationName(transactionName, location.getName());
      NAMobileAppAnalytics.getSharedInstance().logButtonTap(transactionName);
      toggleSheet(false);

      if (listener != null) {
        listener.onWebsiteClicked(location.getWebsite());
      }
    }
  }
}
