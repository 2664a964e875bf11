package com.google.android.libraries.places.api.model;

/** Stand-in for the Places SDK's place (not on Maven Central): the name and address the user picked. */
public final class Place {
    public enum Field { NAME, ADDRESS }

    private final String name;
    private final String address;

    public Place(String name, String address) {
        this.name = name;
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }
}
