/*
 * Lets the user browse brands, pick a drink, and then start a new mix with it or add it to
 * favorite drinks. The brand list fragment is added once, and picking a brand pushes a
 * brand-drinks fragment onto the back stack; `showingFragment` records that, and both the system
 * back button and the toolbar listener read it to choose between popping that fragment and closing
 * the screen. Picking a drink records its id and opens an options dialog. Adding a favorite puts a
 * new entry at the front of the repository's favorites list and sends the whole list through
 * `FreestyleSdk`. The callbacks then either store the server result or remove that first entry
 * again.
 */
package com.sydenex.android.ccnamobileapp.freestyle.my_freestyle.drinks;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.base.BaseActivity;
import com.sydenex.android.ccnamobileapp.common.components.CCTextView;
import com.sydenex.android.ccnamobileapp.common.components.DialogHelper;
import com.sydenex.android.ccnamobileapp.freestyle.model.Beverage;
import com.sydenex.android.ccnamobileapp.freestyle.model.Brand;
import com.sydenex.android.ccnamobileapp.freestyle.model.DrinkRepository;
import com.sydenex.android.ccnamobileapp.freestyle.model.FavoriteDrink;
import com.sydenex.android.ccnamobileapp.freestyle.my_freestyle.BrandAdapter;
import com.sydenex.android.ccnamobileapp.freestyle.my_freestyle.BrandDrinksFragment;
import com.sydenex.android.ccnamobileapp.freestyle.my_freestyle.BrandListFragment;
import com.sydenex.android.ccnamobileapp.freestyle.my_freestyle.DrinkListFragment;
import com.sydenex.android.ccnamobileapp.freestyle.my_freestyle.NewMixesActivity;
import com.sydenex.android.ccnamobileapp.analytics.Analytics;
import com.sydenex.android.debug.log.Logger;
import com.sydenex.android.fssdk.FreestyleSdk;
import com.sydenex.android.fssdk.api.SaveCallback;
import com.sydenex.android.util.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NewDrinksActivity extends BaseActivity implements BrandAdapter.BrandSelectListener, DrinkListFragment.DrinkSelectListener {
    /**
     * Ids of the drinks picked on this screen; the same list is handed to each
     * `BrandDrinksFragment` that is created. Nothing shown here ever removes an entry.
     */
    private final List<Long> selectedIds = new ArrayList<>();
    private CCTextView messageView;
    /**
     * Read from the "Dashboard" extra and forwarded unchanged to `NewMixesActivity`.
     */
    private boolean fromDashboard;
    private DrinkRepository drinkRepository;
    /**
     * True while the brand-drinks fragment sits on the back stack, so back navigation pops it
     * instead of closing the screen.
     */
    private boolean showingFragment;

    @Override
    protected boolean isBottomBarVisible() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_mix);
        setToolbarNavigation(R.drawable.ic_clear, new DrinksBackListener());
        drinkRepository = DrinkRepository.getInstance();
        setupMessage();
        // On recreation the framework restores fragments itself, so the brand list is only added
        // on a fresh start. A surviving back-stack entry means the brand drinks were showing, so
        // the flag and the back-arrow icon are restored to match.
        if (savedInstanceState == null) {
            showBrandsFragment();
        } else if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            showingFragment = true;
            setToolbarNavigation(R.drawable.ic_arrow_back, new DrinksBackListener());
        }
        // The current value, false, is the default when the extra is absent.
        fromDashboard = getIntent().getBooleanExtra("Dashboard", fromDashboard);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void setupMessage() {
        messageView = (CCTextView) findViewById(R.id.txt_message);
        messageView.setText(getString(R.string.select_drink));
    }

    private void showBrandsFragment() {
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.fl_brands_container, BrandListFragment.newInstance(), BrandListFragment.class.getName())
                .commit();
    }

    private void showBrandDrinks(Brand brand) {
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.fl_brands_container, BrandDrinksFragment.newInstance(brand.getId(), selectedIds), BrandDrinksFragment.class.getName())
                .addToBackStack(BrandDrinksFragment.class.getName())
                .commit();
        showingFragment = true;
    }

    @Override
    protected void onInitExtras() {

    }

    @Override
    protected String getScreenTitle() {
        return getString(R.string.freestyle_title_new_drink);
    }

    @Override
    protected String getSubtitle() {
        return null;
    }

    @Override
    public void onBrandSelected(Brand brand, int position) {
        // Offline, the message is shown and the user stays on the brand list.
        if(!NetworkUtils.isNetworkAvailable(this)) {
            DialogHelper.showMessage(this, getAlertContainer(), getString(R.string.network_error_message));
            return;
        }
        showBrandDrinks(brand);
        setToolbarNavigation(R.drawable.ic_arrow_back, new DrinksBackListener());
    }

    @Override
    public void onDrinkSelected(final Beverage beverage, int position) {
        // The id is recorded before the options dialog appears, so it stays in the list even if
        // the user then picks cancel.
        selectedIds.add(beverage.getId());
        Analytics.getInstance().trackAction(Analytics.getInstance()
                .replaceDrinkName("Freestyle-Select Drink-[[DrinkName]]", beverage.getName()));
        showDrinkOptions(beverage);
    }

    private void showDrinkOptions(final Beverage beverage) {
        AlertDialog.Builder builder =
                new AlertDialog.Builder(this);

        builder.setItems(getResources().getStringArray(R.array.option_list), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // `which` is the tapped row's index in `R.array.option_list`: 0 opens a new mix, 1
                // adds a favorite, and 2 only dismisses.
                switch (which) {
                    case 0:
                        openNewMix(beverage);
                        dialog.dismiss();
                        break;
                    case 1:
                        Analytics.getInstance().trackAction("Freestyle-Select Drink-Add to Favorite Drink");
                        dialog.dismiss();
                        addToFavorites(beverage);
                        break;
                    case 2:
                        Analytics.getInstance().trackAction("Freestyle-Select Drink-Cancel");
                        dialog.dismiss();
                        break;
                }

            }
        });
        final AlertDialog dialog = builder.create();
        // Not cancelable, so back or an outside tap cannot close it; only choosing a row does.
        dialog.setCancelable(false);
        dialog.show();

    }

    /**
     * Hands the beverage and the dashboard flag to `NewMixesActivity`, then finishes so this
     * screen is not returned to.
     */
    private void openNewMix(Beverage beverage) {
        if(!NetworkUtils.isNetworkAvailable(this)) {
            Analytics.getInstance().trackError("Freestyle-Favorite Drink-Network Error");
            DialogHelper.showMessage(this, getAlertContainer(),
                    getString(R.string.network_error_message));
            return;
        }
        Analytics.getInstance().trackAction("Freestyle-Select Drink-Add to New Mix");
        Analytics.getInstance()
                .trackAction(Analytics.getInstance()
                        .replaceDrinkName("Freestyle-New Mix-First-[[DrinkName]]", beverage.getName()));
        Intent intent = new Intent(this, NewMixesActivity.class);
        intent.putExtra("Beverage", beverage);
        intent.putExtra("Dashboard", fromDashboard);
        startActivity(intent);
        finish();
    }

    /**
     * Sends the full favorites list with the chosen drink first, and finishes the screen when the
     * save succeeds or the drink is already a favorite.
     */
    private void addToFavorites(final Beverage beverage) {
        if(!NetworkUtils.isNetworkAvailable(this)) {
            Analytics.getInstance().trackError("Freestyle-Favorite Drink-Network Error");
            DialogHelper.showMessage(this, getAlertContainer(),
                    getString(R.string.network_error_message));
            return;
        }

        try {
            final List<FavoriteDrink> favorites = drinkRepository.getFavorites();
            // A `FavoriteDrink` carrying only the beverage id is matched against the list with
            // `contains`. If a match is found, the screen finishes with no network call.
            FavoriteDrink fd = new FavoriteDrink();
            fd.setBeverageId(beverage.getId());
            if(favorites.contains(fd)) {
                //Duplication not allowed, finish without calling the API
                finish();
                return;
            }
            showProgress();
            // The new entry goes to index 0, and the full list is serialized as the request body.
            // `onFailure` relies on that position to undo the insertion.
            favorites.add(0, fd);
            JSONObject postJson = FavoriteDrink.toJson(favorites);
            FreestyleSdk.getInstance().putFavorites(postJson, new SaveCallback() {
                @Override
                public void onSuccess(final JSONObject result) {
                    // The result is posted with `runOnUiThread`, so the progress and dialog work
                    // runs on the main thread whatever thread the SDK calls back on.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            hideProgress();
                            Logger.debug("NewDrinksACtivity - putFavorites success ");
                            try {
                                // Replaces the stored favorites with the server's reply. A parse
                                // failure is only printed, and the screen still finishes.
                                drinkRepository.updateFavorites(result);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            finish();
                        }
                    });
                }

                @Override
                public void onFailure(final int code, final String body) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            //Remove the added item in case of failure
                            favorites.remove(0);
                            hideProgress();
                            Logger.debug("NewDrinksACtivity - putFavorites failed with: " + code + " " + body);
                            // Stays 0 when the body is not JSON; `optInt` also gives 0 when
                            // "errorCode" is missing.
                            int errorCode = 0;
                            try {
                                errorCode = new JSONObject(body).optInt("errorCode");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            // An errorCode of 861 shows the maximum-drinks-limit message; every
                            // other failure shows the connection time-out message.
                            if (errorCode == 861) {
                                Analytics.getInstance().trackError("Freestyle-Favorite Drink-Max Limit Reach");
                                DialogHelper.showMessage(NewDrinksActivity.this, getAlertContainer(),
                                        getString(R.string.maximum_drinks_limit_reached));
                            } else {
                                Analytics.getInstance().trackError("Freestyle-Favorite Drink-Timeout Error");
                                DialogHelper.showMessage(NewDrinksActivity.this, getAlertContainer(),
                                        getString(R.string.error_message_connection_time_out));
                            }
                        }
                    });
                }
            });
        } catch (Exception e) {
            // Any exception raised while building or sending the request ends here and shows the
            // time-out message.
            DialogHelper.showMessage(this, getAlertContainer(),
                    getString(R.string.error_message_connection_time_out));
        }
    }

    @Override
    public void onBackPressed() {
        // With the brand drinks showing, back pops to the brand list and restores the close icon;
        // otherwise the screen closes.
        if(showingFragment) {
            getSupportFragmentManager().popBackStack();
            showingFragment = false;
            setToolbarNavigation(R.drawable.ic_clear, new DrinksBackListener());
        } else {
            closeScreen();
        }
    }

    /**
     * Gives the toolbar icon the same behaviour as `onBackPressed`. A new instance is installed
     * each time the icon changes.
     */
    private class DrinksBackListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if(showingFragment) {
                getSupportFragmentManager().popBackStack();
                showingFragment = false;
                setToolbarNavigation(R.drawable.ic_clear, new DrinksBackListener());
            } else {
                closeScreen();
            }
        }
    }
}
