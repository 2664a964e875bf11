/*
 * Turns a JSON object into a list of StoreLocation objects, one per element of its "result" array,
 * copying name, street, city, state, postal code, formatted address, latitude, longitude, distance
 * and region code under the same key names.
 */
package address;

import app.mix.StoreLocation;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class AddressParser {

    public static List parseAddresses( JSONObject addrJsonObj ) {
        List addrsList = new ArrayList();

        // A null object, or a "result" key that is missing or is not an array, gives an empty list
        // instead of throwing.
        if (addrJsonObj != null) {
            JSONArray addrsArray = addrJsonObj.optJSONArray("result");
            if (addrsArray != null) {

                for (int i = 0; i < addrsArray.length(); ++i) {
                    final StoreLocation address = new StoreLocation();

                    JSONObject locJsonObj = addrsArray.optJSONObject(i);
                    // An element that is not a JSON object still adds a StoreLocation with no
                    // setters called, so the list always has one entry per array element.
                    if(locJsonObj!=null){
                         // Missing keys do not throw: org.json's opt methods give an empty string
                         // for text fields and NaN for the three numeric fields.
                         address.setName(locJsonObj.optString("name"));
                         address.setStreetName(locJsonObj.optString("streetName"));
                         address. setCity(locJsonObj.optString("city"));
                         address.setState(locJsonObj.optString("state"));
                         address.setPostalCode(locJsonObj.optString("postalCode"));
                         address.setFormattedAddress(locJsonObj.optString("formattedAddress"));
                         address.setLatitude(locJsonObj.optDouble("latitude"));
                         address.setLongitude(locJsonObj.optDouble("longitude"));
                         address.setDistance(locJsonObj.optDouble("distance"));
                         address.setRegionCode(locJsonObj.optString("regionCode"));
                    }
                    addrsList.add( address );

                }
            }
        }

        return addrsList;
    }

}
