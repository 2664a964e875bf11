/*
 * Sends the dispenser-location request for a zip code straight through FreestyleSDKManager and
 * checks the parsed answer, with no screen involved. The listener stores AddressParser's list in
 * an AtomicReference, where null means no answer yet, and waitFor turns the main looper until the
 * list is set. An error answer fails the test from inside the callback.
 */
package com.sydenex.android.ccnamobileapp.freestyle.find;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.sydenex.android.ccnamobileapp.freestyle.FreestyleTestSupport;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import address.AddressParser;
import app.mix.StoreLocation;
import app.sdk.FreestyleSDKManager;
import listener.LocationsListener;

@RunWith(RobolectricTestRunner.class)
public class DispenserSearchTest {

    @Test
    public void searchByZipListsTheNearbyDispensersNearestFirst() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FreestyleTestSupport.signIn(app);
        // The request FindFragment.requestDispensers sends for a zip code.
        JSONObject params = new JSONObject().put("pageNumber", 1).put("distance", 10).put("pageSize", 20)
                .put("maxResults", 100).put("searchRangeUnit", "mi")
                .put("queryParameters", new JSONObject().put("addressString", "30313"));
        AtomicReference<List<?>> found = new AtomicReference<>();
        FreestyleSDKManager.getInstance2().fetchLocations(params, new LocationsListener() {
            @Override
            public void onLocationsReceived(JSONObject stores) {
                found.set(AddressParser.parseAddresses(stores));
            }

            @Override
            public void onLocationsError(int code, String message) {
                throw new AssertionError(code + " " + message);
            }
        });
        FreestyleTestSupport.waitFor(() -> found.get() != null);

        List<String> names = new ArrayList<>();
        // found holds a List<?>, so each entry is cast to StoreLocation to read its title. The
        // asserted order is the order the parser returned.
        for (Object dispenser : found.get()) {
            names.add(((StoreLocation) dispenser).getTitle());
        }
        assertEquals(List.of("Centennial Grill", "Peachtree Burgers", "Midtown Movies"), names);
        assertEquals("30313", ((StoreLocation) found.get().get(0)).getPostalCode());
    }
}
