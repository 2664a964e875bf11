package com.sydenex.android.ccnamobileapp.data.model;

import com.sydenex.android.ccnamobileapp.data.models.StoreLocation;

/** A store where a programme runs (the earlier map's {@link StoreLocation}), its address lines under the oldest map's names. */
public class CampaignLocation extends StoreLocation {
    public CampaignLocation(String name, String address1, String address2, String city, String state, String zipCode,
                            String latitude, String longitude) {
        super(name, address1, address2, city, state, zipCode, latitude, longitude);
    }

    public String getAddressLine1() {
        return getAddress1();
    }

    public String getAddressLine2() {
        return getAddress2();
    }
}
