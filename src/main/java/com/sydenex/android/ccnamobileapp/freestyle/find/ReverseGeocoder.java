/*
 * Looks up a store near a coordinate with two Google Maps web service calls on a background
 * AsyncTask. It first reverse-geocodes the latitude and longitude and picks a place ID from the
 * results, then fetches that place's details and parses them into a StoreLocation. The outcome
 * reaches the listener on the main thread, either as the found store or as the text NO_INFO when a
 * step yields nothing. The listener is one shared field, so starting a second lookup before the
 * first ends sends both results to the newer listener.
 */
package com.sydenex.android.ccnamobileapp.freestyle.find;

import android.os.AsyncTask;
import android.text.TextUtils;

import app.mix.StoreLocation;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;

import org.json.JSONArray;
import org.json.JSONObject;

public class ReverseGeocoder {
    public GeocodeListener listener;

    public void reverseGeocode(double lat, double lng, GeocodeListener listener) {
        this.listener = listener;
        // Latitude and longitude are boxed into the varargs array that the task reads as values[0]
        // and values[1].
        new ReverseGeocodeTask().execute(lat, lng);
    }

    public final String buildGeocodeUrl(double lat, double lng) {

        String googleKey = "YOUR_GOOGLE_API_KEY";
        StringBuilder urlBuilder = new StringBuilder();

        urlBuilder.append("https://maps.googleapis.com/maps/api/geocode/json");
        urlBuilder.append("?latlng=");
        // StringBuilder writes doubles in Java's default form, e.g. 40.7 and -74.0 give
        // latlng=40.7,-74.0.
        urlBuilder.append(lat);
        urlBuilder.append(",");
        urlBuilder.append(lng);
        urlBuilder.append("&key=");
        urlBuilder.append(googleKey);
        return urlBuilder.toString();
    }

    public final String buildDetailsUrl(String placeId){
        String googleKey = "YOUR_GOOGLE_API_KEY";
        // Only these three detail fields are requested.
        String fields = "opening_hours,website,formatted_phone_number";
        StringBuilder urlBuilder = new StringBuilder();

        urlBuilder.append("https://maps.googleapis.com/maps/api/place/details/json");
        urlBuilder.append("?placeid=");
        // The place ID is appended exactly as it came from the geocode response.
        urlBuilder.append(placeId);
        urlBuilder.append("&fields=");
        urlBuilder.append(fields);
        urlBuilder.append("&key=");
        urlBuilder.append(googleKey);
        return urlBuilder.toString();
    }

    public final String parsePlaceId(String jsonData) {
        String placeId = null;
        if (!TextUtils.isEmpty(jsonData)) {
            try {
                JSONObject placeJson = new JSONObject(jsonData);
                JSONArray results = placeJson.optJSONArray("results");

                if (results!=null && results.length()>0) {
                    // Scans every result and keeps the place_id of the last one with more than two
                    // types; type counts of 3, 1 and 4 pick the third result.
                    for(int i = 0 ; i < results.length(); i++) {

                        JSONObject addressResult = results.getJSONObject(i);
                        // A result without a types array throws, which ends the scan but keeps any
                        // ID already found.
                        JSONArray types = addressResult.getJSONArray("types");

                        if (types!=null && types.length()>2){
                            // optString yields an empty string when place_id is absent, and the
                            // task treats that like no ID.
                            placeId = addressResult.optString("place_id");
                        }
                    }
                }
            } catch (Exception e) {

            }
        }
        return placeId;
    }

    public final String downloadText(String textUrl) {
        String textData = null;
        // An empty URL or any IOException returns null.
        if (!TextUtils.isEmpty(textUrl)) {
            URL url;
            BufferedInputStream is = null;
            try {
                StringBuilder stringBuilder = new StringBuilder();
                url = new URL(textUrl);
                URLConnection connection = url.openConnection();

                is = new BufferedInputStream(connection.getInputStream());
                BufferedReader dataIn = new BufferedReader(new InputStreamReader(is));

                String spot;
                // Lines are joined without separators, which leaves the JSON still parseable.
                while ((spot = dataIn.readLine()) != null) {
                    stringBuilder.append(spot);
                }
                textData = stringBuilder.toString();
            } catch (IOException e) {
            } finally {
                // The stream is closed whether or not reading succeeded.
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

            }
        }

        return textData;
    }

    public class ReverseGeocodeTask extends AsyncTask<Double, Void, StoreLocation> {

        @Override
        protected StoreLocation doInBackground(Double... values) {
            StoreLocation foundDispenser = null;
            // Fewer than two values yields null, which is reported as NO_INFO.
            if (values != null && values.length >= 2) {

                double lat = values[0];
                double lng = values[1];

                String dataUrl = buildGeocodeUrl(lat, lng);
                // Both downloads run here on the background thread; a failed geocode download
                // gives null, which parsePlaceId turns into a null ID.
                String placeId = parsePlaceId(downloadText(dataUrl));
                if (!TextUtils.isEmpty(placeId)){
                    String detailsUrl = buildDetailsUrl(placeId);
                    StoreLocation storeLocation = StoreLocation.parseDetails(downloadText(detailsUrl));
                    foundDispenser = storeLocation;
                }
            }
            return foundDispenser;
        }

        @Override
        protected void onPostExecute(StoreLocation dispenser) {

            // A listener that reports itself cancelled receives nothing.
            if (listener != null && !listener.isCancelled()) {
                if (dispenser != null) {
                    listener.onDispenserFound(dispenser);
                }
                else {
                    // NO_INFO is sent whenever no store was found, whatever the reason.
                    listener.onAddressFound("NO_INFO");
                }
            }
            super.onPostExecute(dispenser);
        }
    }


    /**
     * Callback Listener para disparar quando o processo de geocoding terminar
     */
    public interface GeocodeListener {
        void onDispenserFound(StoreLocation dispenser);
        void onAddressFound(String address);
        boolean isCancelled();
    }

}
