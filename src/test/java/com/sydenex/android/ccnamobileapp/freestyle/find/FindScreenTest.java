/*
 * Drives the dispenser finder screen through a zip search and reads the dispenser names off its
 * list. It does this in two orders: with the map handed over before the search, and with the zip
 * answered before any map arrives. Each test signs the SDK in, rereads the Play services version
 * from the manifest, builds LocationActivity and waits for its fragment to be resumed. The list is
 * then awaited until its adapter has items, and laid out by hand so its rows exist as children.
 */
package com.sydenex.android.ccnamobileapp.freestyle.find;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import app.profile.ProfileTestSupport;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.sydenex.android.ccnamobileapp.freestyle.FreestyleTestSupport;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import app.di3.StringIds;
import stubs.maps.PlayServicesMaps;

@RunWith(RobolectricTestRunner.class)
public class FindScreenTest {

    @Test
    public void aZipSearchListsTheDispensersOnTheFindScreen() {
        Application app = RuntimeEnvironment.getApplication();
        FreestyleTestSupport.signIn(app);
        ProfileTestSupport.INSTANCE.readPlayServicesManifestVersionAgain();
        LocationActivity activity = Robolectric.buildActivity(LocationActivity.class).setup().get();
        FreestyleTestSupport.waitFor(() -> activity.fragment.isResumed());
        // Play services hands the screen its map once it is ready; this host has no map engine.
        activity.fragment.onMapReady(PlayServicesMaps.newMap());

        // The search field opens the place search; the zip typed there comes back to the screen.
        activity.findViewById(StringIds.searchField).performClick();
        // The click starts the place search for a result. The same intent is used to build that
        // screen and to hand its result back, so the request and the result match.
        ShadowActivity.IntentForResult search = shadowOf(activity).getNextStartedActivityForResult();
        Activity places = Robolectric.buildActivity(AutocompleteActivity.class, search.intent).setup().get();
        // The first child of the place screen's content is used as its text field. Pressing Done
        // there sets the result code and intent that are read next.
        EditText field = (EditText) ((android.view.ViewGroup) places.findViewById(android.R.id.content)).getChildAt(0);
        field.setText("30313");
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
        Intent picked = shadowOf(places).getResultIntent();
        // receiveResult delivers the place screen's result to the finder, as if the place screen
        // had just closed.
        shadowOf(activity).receiveResult(search.intent, shadowOf(places).getResultCode(), picked);

        RecyclerView list = activity.findViewById(StringIds.dispenserRecycler);
        FreestyleTestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // measure(0, 0) measures the list without limits, and a 4000-pixel-tall layout makes room
        // for every row, so each dispenser becomes a child. Rows that have no name view are
        // skipped.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(StringIds.dispenserName);
            if (name != null) {
                names.add(name.getText().toString());
            }
        }
        assertEquals(List.of("Centennial Grill", "Peachtree Burgers", "Midtown Movies"), names);
    }

    @Test
    public void aZipSearchAnsweredBeforeTheMapIsReadyListsTheDispensers() {
        Application app = RuntimeEnvironment.getApplication();
        FreestyleTestSupport.signIn(app);
        ProfileTestSupport.INSTANCE.readPlayServicesManifestVersionAgain();
        LocationActivity activity = Robolectric.buildActivity(LocationActivity.class).setup().get();
        FreestyleTestSupport.waitFor(() -> activity.fragment.isResumed());

        // The place search hands back a zip while Play services has not yet handed over the map.
        activity.fragment.onPlaceSelected("30313");
        activity.fragment.searchByZip("30313");

        RecyclerView list = activity.findViewById(StringIds.dispenserRecycler);
        FreestyleTestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(StringIds.dispenserName);
            if (name != null) {
                names.add(name.getText().toString());
            }
        }
        // The same three names in the same order as in the test with a map, so the missing map
        // does not change the listing.
        assertEquals(List.of("Centennial Grill", "Peachtree Burgers", "Midtown Movies"), names);
    }
}
