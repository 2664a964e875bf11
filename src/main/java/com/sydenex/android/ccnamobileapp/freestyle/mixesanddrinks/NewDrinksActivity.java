/*
 * Runs a two-level picker in which the user browses brands, opens one brand's drinks and, on
 * tapping a drink, either adds it to favorites or starts a new mix with it. onCreate takes the
 * shared MixStore and seeds selectedIds with the material id of each current favorite. It then
 * shows the brand list. A brand tap adds the beverage list on the back stack and sets
 * beveragesShown, which both back paths read to decide between popping that list and closing the
 * screen. A drink tap opens an options dialog whose choice goes to addDrinkToNewMix, which hands
 * off to NewMixesActivity, or to addFavoriteDrink, which sends the whole favorites list through
 * FreestyleSDKManager and finishes on success.
 */
package com.sydenex.android.ccnamobileapp.freestyle.mixesanddrinks;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sydenex.android.ccnamobileapp.ApplicationEx;
import com.sydenex.android.ccnamobileapp.core.analytics.NAMobileAppAnalytics;
import com.sydenex.android.ccnamobileapp.core.components.CCTextView;
import com.sydenex.android.ccnamobileapp.freestyle.mixesanddrinks.fragments.BeveragesListFragment;
import com.sydenex.android.ccnamobileapp.freestyle.mixesanddrinks.fragments.BrandsListFragment;

import java.util.ArrayList;
import java.util.List;

import app.adapter.ItemGridAdapter;
import app.adapter.RowAdapter;
import app.deeplink.ToolbarBaseActivity;
import listener.PutFavoritesListener;
import app.logging.AppLogger;
import app.mix.Beverage;
import app.mix.Brand2;
import app.mix.Favorite;
import app.mix.MixStore;
import res.DrawableIds;
import app.di3.LayoutIds;
import res.RStringArray;
import app.di3.StringIds;
import app.di3.ThemeIds;
import app.di3.ViewIds;
import app.sdk.FreestyleSDKManager;
import app.ui2.SnackbarUtils;
import app.utils.NetworkUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class NewDrinksActivity extends ToolbarBaseActivity
        implements RowAdapter.OnRowClickListener, ItemGridAdapter.OnItemClickListener {

    /**
     * Material ids passed to each BeveragesListFragment; filled from existing favorites in
     * onCreate and appended on every drink tap without a duplicate check.
     */
    public final List<Long> selectedIds = new ArrayList<>();
    public CCTextView titleView;
    public boolean fromDashboard;
    /**
     * True while the beverage list sits on the back stack above the brand list; onBackPressed and
     * BackClickListener pop it only when this is set.
     */
    public boolean beveragesShown;

    /**
     * Shared MixStore singleton, assigned in onCreate and read again when a drink is tapped and
     * when favorites are updated.
     */
    public MixStore favorites;

    @Override
    public String getTitleText() {
        return getString(StringIds.newDrinksTitle);
    }

    @Override
    public String getSubtitleText() {
        return null;
    }

    @Override
    public boolean showsBackButton() {
        return false;
    }

    @Override
    public void onSubtitleTapped() {
    }

    /**
     * Returns early with a snackbar when offline, and finishes without a request when the drink is
     * already a favorite. Otherwise it prepends the favorite, serializes the whole list and sends
     * it. The result callbacks either roll back or reparse.
     */
    public final void addFavoriteDrink(final Beverage beverage) {

        if (!NetworkUtils.isNetworkAvailable(this)) {
            NAMobileAppAnalytics.getSharedInstance().logErrorEvent("Freestyle-Favorite Drink-Network Error");
            SnackbarUtils.makeDismissSnackbar(this, findRootView(), this.getString(StringIds.networkError));
            return;
        }
        try {
            // The prepend below and the rollback in handleFailure both act on this returned list.
            List<Favorite> favoritesList = favorites.getFavorites();
            Favorite favorite = new Favorite();
            favorite.setId(beverage.getMaterial());
            // The duplicate check relies on Favorite equality for an instance whose id is set from
            // the beverage's material.
            if (favoritesList.contains(favorite)) {
                // It's already a favorite - do nothing but leave screen.
                finish();
                return;
            }

            // The loading state is shown only once a request is actually going out, so the two
            // early exits above never show it.
            showLoading();

            // Add to favorites
            favoritesList.add(0, favorite);
            final JSONObject favoritesJSON = Favorite.toJson(favoritesList);

            FreestyleSDKManager.getInstance().updateFavorites(favoritesJSON,
                    new PutFavoritesListener() {
                        @Override
                        public void onFailure(final int errorCode, final String errorMessage) {
                            // Both outcomes are posted with runOnUiThread because they show
                            // snackbars, hide loading and may finish the activity.
                            NewDrinksActivity.this.runOnUiThread(() -> handleFailure(favoritesList, errorCode, errorMessage));
                        }

                        @Override
                        public void onSuccess(final JSONObject responseJSON) {
                            NewDrinksActivity.this.runOnUiThread(() -> handleSuccess(responseJSON));
                        }

                        private void handleFailure(List list, int errorCode, String errorMessage) {
                            // Removes the entry prepended in addFavoriteDrink, restoring the list
                            // to its state before the request.
                            list.remove(0);
                            hideLoadingOnUiThread();

                            AppLogger.info("NewDrinksActivity - putFavorites failed with: " + errorCode + " " + errorMessage);
                            // Stays 0 when errorMessage is not valid JSON or has no errorCode key,
                            // because optInt returns 0 for a missing key. That leads to the
                            // generic error branch.
                            int errorCodeJSON = 0;

                            try {
                                JSONObject jsonObject = new JSONObject(errorMessage);
                                errorCodeJSON = jsonObject.optInt("errorCode");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            // Only the body code 861 gives the favorites-limit snackbar; every
                            // other value, including the default 0, is logged and shown as a
                            // generic request error.
                            if (errorCodeJSON == 861) {
                                NAMobileAppAnalytics.getSharedInstance().logErrorEvent("Freestyle-Favorite Drink-Max Limit Reach");
                                SnackbarUtils.makeDismissSnackbar(NewDrinksActivity.this, findRootView(), NewDrinksActivity.this.getString(StringIds.favoritesLimitError));
                            } else {
                                NAMobileAppAnalytics.getSharedInstance().logErrorEvent("Freestyle-Favorite Drink-Timeout Error");
                                SnackbarUtils.makeDismissSnackbar(NewDrinksActivity.this, findRootView(), NewDrinksActivity.this.getString(StringIds.requestError));
                            }
                        }

                        private void handleSuccess(JSONObject responseJSON) {
                            hideLoadingOnUiThread();
                            AppLogger.info("NewDrinksActivity - putFavorites success ");
                            try {
                                // Replaces the store's favorites with the server response; a parse
                                // failure is only printed, and the screen still finishes.
                                favorites.parseFavorites(responseJSON);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            finish();
                        }
                    });
        } catch (Exception e) {
            // Any exception while building or sending the request shows the generic request-error
            // snackbar and keeps the screen open.
            SnackbarUtils.makeDismissSnackbar(this, findRootView(), this.getString(StringIds.requestError));
        }
    }

    /**
     * Opens the new mix screen with the given beverage as its first drink.
     */
    public final void addDrinkToNewMix(Beverage beverage) {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            NAMobileAppAnalytics.getSharedInstance().logErrorEvent("Freestyle-Favorite Drink-Network Error");
            SnackbarUtils.makeDismissSnackbar(this, findRootView(), this.getString(StringIds.networkError));
            return;
        }

        NAMobileAppAnalytics.getSharedInstance().logButtonTap("Freestyle-Select Drink-Add to New Mix");
        // The first-drink event is logged here because NewMixesActivity.readIntentExtras adds this
        // beverage without logging it.
        NAMobileAppAnalytics.getSharedInstance().logButtonTap(NAMobileAppAnalytics.getSharedInstance().replaceDrinkName("Freestyle-New Mix-First-[[DrinkName]]", beverage.getKitName()));

        // Add the drink to a new Mix
        Intent intent = new Intent(this, NewMixesActivity.class);
        // NewMixesActivity.readIntentExtras reads both extras under these keys, with the beverage
        // fetched as a Parcelable.
        intent.putExtra("Beverage", beverage);
        intent.putExtra("Dashboard", fromDashboard);
        startActivity(intent);
        // Finishing here means back from the new mix screen does not return to this picker.
        finish();
    }

    public final void bindTitleView() {
        titleView = findViewById(ViewIds.title);
        titleView.setText(getString(StringIds.newDrinksHeader));
    }

    public final void showBeveragesFragment(Brand2 brand) {
        // The transaction uses add rather than replace, so the brand list stays beneath. The
        // back-stack entry is what popBackStack later removes.
        this.getSupportFragmentManager().beginTransaction()
                .add(ViewIds.fragmentContainer, BeveragesListFragment.newInstance(brand.getBeverages(), this.selectedIds), BeveragesListFragment.class.getName())
                .addToBackStack(BeveragesListFragment.class.getName())
                .commit();

        beveragesShown = true;
    }

    public final void showBrandsFragment() {
        // Added without a back-stack entry, so it is the base layer that popBackStack never
        // removes.
        this.getSupportFragmentManager().beginTransaction()
                .add(ViewIds.fragmentContainer, BrandsListFragment.newInstance(), BrandsListFragment.class.getName())
                .commit();
    }

    public final void showDrinkOptionsDialog(final Beverage beverage, boolean allowNewMix) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        final String[] options;

        // onDrinkOptionSelected tells the two arrays apart only by length, so the with-mix array
        // must have more than two entries and the other at most two.
        if (allowNewMix) {
            options = getResources().getStringArray(RStringArray.drinkOptionsWithMix);
        } else {
            options = getResources().getStringArray(RStringArray.drinkOptionsWithoutMix);
        }

        builder.setItems(options, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                onDrinkOptionSelected(options, beverage, dialog, which);
            }
        });

        AlertDialog dialog = builder.create();
        // Non-cancelable, so the dialog closes only through an item tap handled in
        // onDrinkOptionSelected.
        dialog.setCancelable(false);
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        // Same rule as BackClickListener: pop the beverage list and restore the close icon, or
        // close the screen when only brands show.
        if (beveragesShown) {
            getSupportFragmentManager().popBackStack();
            beveragesShown = false;
            this.showCustomNavigationButton(DrawableIds.icClose, new BackClickListener());
        } else {
            this.closeScreen();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so it applies to the views inflated afterwards.
        this.setTheme(ThemeIds.DefaultTheme);
        super.onCreate(savedInstanceState);
        this.setContentView(LayoutIds.activityNewDrinks);
        showCustomNavigationButton(DrawableIds.icClose, new BackClickListener());
        setupAppBarElevation();

        favorites = MixStore.getInstance();

        List<Favorite> favs = favorites.getFavorites();

        // Marks every current favorite's drink as selected before any list is shown.
        for (Favorite fav : favs) {
            this.selectedIds.add(fav.getBeverage().getMaterial());
        }

        bindTitleView();

        // On a fresh start the brand list is added. After recreation the fragment manager restores
        // fragments, so a non-empty back stack means the beverage list is back and its flag and
        // back icon must be restored.
        if (savedInstanceState == null) {
            showBrandsFragment();
        } else if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            beveragesShown = true;
            showCustomNavigationButton(DrawableIds.icBack, new BackClickListener());
        }

        // Falls back to the field's current value, false on a new instance, when the extra is
        // absent.
        this.fromDashboard = this.getIntent().getBooleanExtra("Dashboard", fromDashboard);
    }

    /**
     * Handles taps on the Drinks options.
     */
    private void onDrinkOptionSelected(final String[] options, Beverage beverage, DialogInterface dialog, int which) {
        // The meaning of each position depends on the array size. With more than two options, 0 is
        // new mix, 1 is favorite and 2 is cancel. With two, 0 is favorite and 1 is cancel; for
        // example, which=1 there only logs a cancel.
        switch (which) {
            case 0:
                dialog.dismiss();
                if (options.length > 2) {
                    this.addDrinkToNewMix(beverage);
                } else {
                    NAMobileAppAnalytics.getSharedInstance().logButtonTap("Freestyle-Select Drink-Add to Favorite Drink");
                    this.addFavoriteDrink(beverage);
                }
                break;
            case 1:
                if (options.length > 2) {
                    // Add to Favorites
                    NAMobileAppAnalytics.getSharedInstance().logButtonTap("Freestyle-Select Drink-Add to Favorite Drink");
                    this.addFavoriteDrink(beverage);
                } else {
                    NAMobileAppAnalytics.getSharedInstance().logButtonTap("Freestyle-Select Drink-Cancel");
                }
                dialog.dismiss();
                break;
            case 2:
                // Cancel
                NAMobileAppAnalytics.getSharedInstance().logButtonTap("Freestyle-Select Drink-Cancel");
                dialog.dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onItemClick(Brand2 item, int position) {
        // Offline brand taps only show a snackbar and leave the brand list in place.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            SnackbarUtils.makeDismissSnackbar(this, findRootView(), this.getString(StringIds.networkError));
            return;
        }
        this.showBeveragesFragment(item);
        this.showCustomNavigationButton(DrawableIds.icBack, new BackClickListener());
    }

    @Override
    public void onItemClick(final Beverage beverage, final int position) {
        // The id is recorded before the dialog, so it stays in selectedIds even when the user
        // cancels.
        this.selectedIds.add(beverage.getMaterial());
        NAMobileAppAnalytics.getSharedInstance().logButtonTap(NAMobileAppAnalytics.getSharedInstance().replaceDrinkName("Freestyle-Select Drink-[[DrinkName]]", beverage.getKitName()));
        // A new mix is offered when the user is authenticated or has fewer than three mixes. For
        // example, a signed-out user with three mixes gets the options without the mix entry.
        showDrinkOptionsDialog(beverage,
                ((ApplicationEx) getApplication()).isAuthenticated() || favorites.getMixesCopy().size() < 3);
    }

    /**
     * Handles the toolbar navigation button with the same pop-or-close rule as onBackPressed; a
     * new instance is attached each time the icon changes.
     */
    public class BackClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (beveragesShown) {
                getSupportFragmentManager().popBackStack();
                beveragesShown = false;
                showCustomNavigationButton(DrawableIds.icClose, new BackClickListener());
            } else {
                closeScreen();
            }
        }
    }
}
