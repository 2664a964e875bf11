package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;

import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.List;

/**
 * Stand-in for the Places SDK's autocomplete (not on Maven Central): the intent opens
 * AutocompleteActivity, whose result carries the typed place as both name and address.
 */
public final class Autocomplete {
    static final String EXTRA_NAME = "places.name";
    static final String EXTRA_ADDRESS = "places.address";
    static final String EXTRA_COUNTRY = "places.country";

    private Autocomplete() {
    }

    public static Place getPlaceFromIntent(Intent data) {
        return new Place(data.getStringExtra(EXTRA_NAME), data.getStringExtra(EXTRA_ADDRESS));
    }

    public static String getStatusFromIntent(Intent data) {
        return data == null ? null : data.getStringExtra("places.status");
    }

    public static final class IntentBuilder {
        private String country;

        /**
         * This stub ignores the mode and the fields, unlike the Places SDK, whose builder uses
         * them to choose the display mode and which place fields come back.
         */
        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
        }

        public IntentBuilder setCountry(String country) {
            this.country = country;
            return this;
        }

        public Intent build(Activity activity) {
            return new Intent(activity, AutocompleteActivity.class).putExtra(EXTRA_COUNTRY, country);
        }
    }
}
