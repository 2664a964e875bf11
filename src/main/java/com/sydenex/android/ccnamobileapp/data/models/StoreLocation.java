/*
 * An immutable record of one store: the constructor takes all eight values as strings, and each
 * getter returns its field unchanged, with no parsing or checks. CampaignLocation extends it and
 * adds address-line names over getAddress1 and getAddress2.
 */
package com.sydenex.android.ccnamobileapp.data.models;

/** A store near the user where a campaign runs: its name, address and position (as the backend sends them). */
public class StoreLocation {
    private final String name;
    private final String address1;
    private final String address2;
    private final String city;
    private final String state;
    private final String zipCode;
    /**
     * Latitude and longitude are text; a caller must parse them before using them as numbers on a
     * map, and a null or malformed value is stored as given.
     */
    private final String latitude;
    private final String longitude;

    public StoreLocation(String name, String address1, String address2, String city, String state, String zipCode,
                         String latitude, String longitude) {
        this.name = name;
        this.address1 = address1;
        this.address2 = address2;
        this.city = city;
        this.state = state;
        this.zipCode = zipCode;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getName() {
        return name;
    }

    public String getAddress1() {
        return address1;
    }

    public String getAddress2() {
        return address2;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getZipCode() {
        return zipCode;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }
}
