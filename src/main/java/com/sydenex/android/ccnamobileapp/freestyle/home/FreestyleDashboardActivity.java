/*
 * Loads and shows the Freestyle dashboard. It first binds its views, then fetches data through the
 * SDK in a fixed chain: mixes, then drinks, then the dashboard. Each step parses its JSON into the
 * shared DrinkRepository singleton before starting the next. Only the last step touches the
 * screen: it shows up to three mixes, hides the progress indicator, clears the error state and may
 * show coach marks. Every failure shows the network error layout instead: no network, an SDK
 * error, or a parse error at any step. All clicks go through one id-based onClick switch.
 */
package com.sydenex.android.ccnamobileapp.freestyle.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.analytics.Analytics;
import com.sydenex.android.ccnamobileapp.base.BaseActivity2;
import com.sydenex.android.ccnamobileapp.freestyle.model.DrinkRepository;
import com.sydenex.android.ccnamobileapp.freestyle.model.Mix;
import com.sydenex.android.ccnamobileapp.freestyle.coachmarks.CoachMarks;
import com.sydenex.android.ccnamobileapp.freestyle.barcodescanner.BarcodeCoachMarksActivity;
import com.sydenex.android.ccnamobileapp.freestyle.barcodescanner.barcode.BarcodeCaptureActivity;
import com.sydenex.android.ccnamobileapp.freestyle.find.LocationActivity;
import com.sydenex.android.ccnamobileapp.freestyle.my_freestyle.MyFreestyleActivity;
import com.sydenex.android.ccnamobileapp.freestyle.my_freestyle.NewMixesActivity;
import com.sydenex.android.ccnamobileapp.freestyle.my_freestyle.drinks.NewDrinksActivity;
import com.sydenex.android.ccnamobileapp.freestyle.my_freestyle.mixes.EditMixActivity;
import com.sydenex.android.ccnamobileapp.freestyle.ui.DashboardMixView;
import com.sydenex.android.fssdk.FreestyleSdk;
import com.sydenex.android.fssdk.callback.DrinksCallback;
import com.sydenex.android.fssdk.callback.MixesCallback;
import com.sydenex.android.fssdk.callback.RefreshCallback;
import com.sydenex.android.utils.NetworkUtils;

import java.net.HttpURLConnection;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FreestyleDashboardActivity extends BaseActivity2 implements View.OnClickListener {
    /**
     * Shared repository singleton. The fetch callbacks fill it, and bindMixViews and openMix read
     * mixes back from it.
     */
    private DrinkRepository dashboardModel;
    private View networkErrorLayout;
    private ScrollView scrollView;
	private RelativeLayout scanButtonLayout;

    private View mixesLayout, mixesEmptyLayout;
    private DashboardMixView mix1, mix2, mix3;
    /**
     * True from onResume until onStop. The dashboard callback checks it so that coach marks are
     * shown only while the activity is in the foreground.
     */
    private boolean resumed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_freestyle_home);
        Analytics.getInstance().trackScreen("Freestyle-Dashboard");

        dashboardModel = DrinkRepository.getInstance();

        bindViews();
        // Must run after bindViews. The no-network path calls setErrorVisible, which uses the
        // error layout, scroll view and scan button fields that bindViews assigns.
        loadDashboard();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redisplays the repository's current mix list every time the screen is resumed, not only
        // after a fetch.
        refreshViews();
        resumed = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        resumed = false;
    }

    private void refreshViews() {
        setupAllMixesLink();
        bindMixViews();
    }

	private void startScan() {
        Analytics.getInstance().trackEvent("Freestyle-Scan Now");
		// Counts 0, 1 and 2 open the coach-mark screen first. From 3 onward, the scan opens the
		// barcode capture screen directly.
		if (Preferences.getBarcodeCoachMarkCount() < 3)
		{
			Intent barcode = new Intent(this, BarcodeCoachMarksActivity.class);
			startActivity(barcode);
		} else
		{
			Intent barcode = new Intent(this, BarcodeCaptureActivity.class);
			startActivity(barcode);
		}
	}

    private void setupAllMixesLink() {
        TextView allMixesTextView = findViewById(R.id.all_mixes);
        allMixesTextView.setOnClickListener(this);
        SpannableString spannableString = new SpannableString(allMixesTextView.getText());
        // The underline covers the whole current label text. It is rebuilt from that text on each
        // resume.
        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
        allMixesTextView.setText(spannableString);
    }

    /**
     * Looks up the three mix slots again and reattaches this activity as their click listener
     * before rendering the list.
     */
    private void bindMixViews() {
        mixesEmptyLayout = findViewById(R.id.mixes_empty_layout);
        mixesLayout = findViewById(R.id.mixes_layout);

        mix1 = findViewById(R.id.dashboardMix1);
        mix1.setOnClickListener(this);
        mix2 = findViewById(R.id.dashboardMix2);
        mix2.setOnClickListener(this);
        mix3 = findViewById(R.id.dashboardMix3);
        mix3.setOnClickListener(this);
        // showMixes reads the list's size, so it expects a non-null list here.
        showMixes(dashboardModel.getMixes());
    }

    private void bindViews() {
        ImageView plusImageBtn = findViewById(R.id.my_mixes_plus);
        plusImageBtn.setOnClickListener(this);


        networkErrorLayout = findViewById(R.id.network_error_layout);
        scrollView = (ScrollView) findViewById(R.id.freestyle_scroll_view);

		scanButtonLayout = findViewById(R.id.scan_button_layout);
        scanButtonLayout.setOnClickListener(this);
		
        findViewById(R.id.img_create_mix).setOnClickListener(this);
        findViewById(R.id.img_find_dispenser).setOnClickListener(this);
        findViewById(R.id.refresh_button).setOnClickListener(this);
        TextView createTv = findViewById(R.id.create_new_mix_or_drinks_tv);
        createTv.setOnClickListener(this);
        TextView findTv = findViewById(R.id.find_fs_dispenser_tv);
        findTv.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // An image and its text label share a case, so both open the same screen.
        switch (view.getId()) {
            case R.id.scan_button_layout:
                startScan();
                break;
            case R.id.my_mixes_plus:
                openNewMixes();
                break;
            case R.id.refresh_button:
                Analytics.getInstance().trackEvent("Freestyle-NetworkError-Refresh");
                loadDashboard();
                break;
            case R.id.all_mixes:
                openMyFreestyle();
                break;
            case R.id.img_create_mix:
            case R.id.create_new_mix_or_drinks_tv:
                openCreateMix();
                break;
            case R.id.img_find_dispenser:
            case R.id.find_fs_dispenser_tv:
                openFindDispenser();
                break;
            case R.id.dashboardMix1:
                openMix(1);
                break;
            case R.id.dashboardMix2:
                openMix(2);
                break;
            case R.id.dashboardMix3:
                openMix(3);
                break;
            default:
                break;
        }
    }

    /**
     * id is a 1-based slot number. The analytics event is sent before the checks, so it is tracked
     * even when nothing opens. Example: with two mixes, id 3 gives index 2, which is not less than
     * size 2, so the method returns without navigating.
     */
    private void openMix(int id) {
        if (id == 1) {
            Analytics.getInstance().trackEvent("Freestyle-Dashboard-Edit Mix-1");
        } else if (id == 2) {
            Analytics.getInstance().trackEvent("Freestyle-Dashboard-Edit Mix-2");
        } else if (id == 3) {
            Analytics.getInstance().trackEvent("Freestyle-Dashboard-Edit Mix-3");
        }

        List<Mix> mixes = dashboardModel.getMixes();
        if (mixes == null) return;
        int index = id - 1;
        if (index >= mixes.size()) return;
        // The chosen mix is handed over through the shared repository. The extras only mark the
        // dashboard as the origin and pass the slot index.
        dashboardModel.setSelectedMix(mixes.get(index));
        Intent editMixIntent = new Intent(this, EditMixActivity.class);
        editMixIntent.putExtra("Dashboard", true);
        editMixIntent.putExtra("Index", index);
        startActivity(editMixIntent);
    }

    private void openFindDispenser() {
        Analytics.getInstance().trackEvent("Freestyle-Dashboard-Find Dispenser");
        openLocation();
    }

    private void openNewMixes() {
        Analytics.getInstance().trackEvent("Freestyle-Dashboard-My Mix Plus");
        Intent intent = new Intent(this, NewMixesActivity.class);
        intent.putExtra("Dashboard", true);
        startActivity(intent);
    }

    private void openCreateMix() {
        Analytics.getInstance().trackEvent("Freestyle-Dashboard-Create New Mix");
        Intent intent = new Intent(this, NewDrinksActivity.class);
        intent.putExtra("Dashboard", true);
        startActivity(intent);
    }

    private void loadDashboard() {
        // When offline, no progress indicator is shown and no request is made; the error layout
        // appears at once.
        if (NetworkUtils.isNetworkAvailable(this)) {
            showProgress();
            // Starts the chain. MixesFetchCallback triggers the drinks fetch, which in turn
            // triggers the dashboard fetch.
            FreestyleSdk.getInstance().fetchMixes(new MixesFetchCallback());
        } else {
            setErrorVisible(true);
        }
    }

    @Override
    protected String getScreenTitle() {
        return getString(R.string.freestyle_title_dashboard);
    }

    @Override
    protected void onEmptyHook() {
    }

    @Override
    protected String getSubtitle() {
        return null;
    }

    private void openMyFreestyle() {
        Analytics.getInstance().trackEvent("Freestyle-Dashboard-View All");
        Intent myFreestyleIntent = new Intent(this, MyFreestyleActivity.class);
        startActivity(myFreestyleIntent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_freestyle_dashboard, menu);
        MenuItem item = menu.findItem(R.id.action_map);
        if (item != null) {
            // The map action is hidden while the network error layout is visible. setErrorVisible
            // invalidates the menu so this check runs again.
            item.setVisible(networkErrorLayout.getVisibility() != View.VISIBLE);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_map) openLocation();
        else if (item.getItemId() == android.R.id.home) {
            Analytics.getInstance().trackEvent("Freestyle-Dashboard-Back");
        }
        return super.onOptionsItemSelected(item);
    }

    private void openLocation() {
        // When the base class blocks navigation, the method returns before tracking, so no
        // analytics event is sent.
        if (shouldBlockNavigation()) return;
        Analytics.getInstance().trackEvent("Freestyle-Find");
        startActivity(new Intent(this, LocationActivity.class));
    }

    /**
     * Switches between the error layout and the normal content plus scan button. Callers run it on
     * the UI thread: callbacks post it, and loadDashboard runs from onCreate or a click.
     */
    public void setErrorVisible(boolean visible) {
        if (visible) {
            Analytics.getInstance().trackScreen("Freestyle-NetworkError");
            networkErrorLayout.setVisibility(View.VISIBLE);
            scrollView.setVisibility(View.GONE);
			scanButtonLayout.setVisibility(View.GONE);
        } else {
            networkErrorLayout.setVisibility(View.GONE);
            scrollView.setVisibility(View.VISIBLE);
			scanButtonLayout.setVisibility(View.VISIBLE);
        }
        // Rebuilds the options menu so the map item's visibility follows the error state.
        supportInvalidateOptionsMenu();
    }

    /**
     * Posts to the UI thread because SDK callbacks may call it from another thread. When it is
     * already called on the UI thread, runOnUiThread runs the block immediately.
     */
    public void showMixes(final List<Mix> mixes) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                int count = mixes.size();

                // Both layouts are hidden first, so exactly one of them ends up visible after this
                // run.
                mixesEmptyLayout.setVisibility(View.GONE);
                mixesLayout.setVisibility(View.GONE);

                if (count > 0) {
                    mixesLayout.setVisibility(View.VISIBLE);

                    // All three slots and dividers are reset before filling. A divider is turned
                    // on for a slot only when the next slot is filled, so the last filled slot
                    // shows none. Example: with two mixes, mix1's divider is on and mix2's stays
                    // off.
                    mix1.setVisibility(View.GONE);
                    mix1.setDividerVisible(false);
                    mix2.setVisibility(View.GONE);
                    mix2.setDividerVisible(false);
                    mix3.setVisibility(View.GONE);
                    mix3.setDividerVisible(false);

                    // Lists longer than three are cut to the first three mixes.
                    if (count > 3) count = 3;

                    for (int i = 0; i < count; i++) {
                        Mix mix = mixes.get(i);
                        if (i == 0) {
                            mix1.setMix(mix);
                        } else if (i == 1) {
                            mix2.setMix(mix);
                            mix1.setDividerVisible(true);
                        } else {
                            // This branch is reached only for i equal to 2, because count is
                            // capped at 3.
                            mix3.setMix(mixes.get(2));
                            mix2.setDividerVisible(true);
                        }
                    }
                } else {
                    mixesEmptyLayout.setVisibility(View.VISIBLE);
                    mixesLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        Analytics.getInstance().trackEvent("Freestyle-Dashboard-Back");
        super.onBackPressed();
    }

    /**
     * Last step of the fetch chain. It is the only callback that updates the mix views on success.
     */
    private class DashboardRefreshCallback implements RefreshCallback {
        @Override
        public void onSuccess(JSONObject jObject) {
            try {
                // Parsing runs on the callback's thread; only the view updates are posted to the
                // UI thread.
                dashboardModel.parseDashboard(jObject);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showMixes(dashboardModel.getMixes());
                        hideProgress();
                        setErrorVisible(false);
                        // The coach marks are skipped if the data arrives after onStop.
                        if (resumed) CoachMarks.show(FreestyleDashboardActivity.this);
                    }
                });
            } catch (JSONException e) {
                // A parse failure goes through this callback's own onError. The status code and
                // message are ignored there; the error layout is shown the same way as for a
                // network error.
                onError(HttpURLConnection.HTTP_BAD_REQUEST, "JSON Exception while parsing");
            }
        }

        @Override
        public void onError(int statusCode, String error) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    hideProgress();
                    setErrorVisible(true);
                }
            });
        }
    }

    /**
     * Second step of the chain. On success it only stores the drinks and starts the dashboard
     * fetch, with no UI work.
     */
    private class DrinksFetchCallback implements DrinksCallback {
        @Override
        public void onSuccess(JSONObject jObject) {
            try {
                dashboardModel.parseDrinks(jObject);
                FreestyleSdk.getInstance().fetchDashboard(new DashboardRefreshCallback());
            } catch (JSONException e) {
                onError(HttpURLConnection.HTTP_BAD_REQUEST, "JSON Exception while parsing");
            }
        }

        @Override
        public void onError(int statusCode, String error) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    hideProgress();
                    setErrorVisible(true);
                }
            });
        }
    }

    /**
     * First step of the chain, started by loadDashboard.
     */
    private class MixesFetchCallback implements MixesCallback {
        @Override
        public void onSuccess(JSONObject jObject) {
            try {
                dashboardModel.parseMixes(jObject);
                // The drinks request is made only after the mixes parse without a JSONException.
                FreestyleSdk.getInstance().fetchDrinks(new DrinksFetchCallback());
            } catch (JSONException e) {
                onError(HttpURLConnection.HTTP_BAD_REQUEST, "JSON Exception while parsing");
            }
        }

        @Override
        public void onError(int statusCode, String error) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    hideProgress();
                    setErrorVisible(true);
                }
            });
        }
    }
}
