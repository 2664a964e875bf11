/*
 * Shows the user's saved favorite drinks in a three-column grid, loads them through
 * FreestyleSDKManager, and lets the user reorder and delete them in an edit mode before saving the
 * new list back. SDK callbacks are posted to the UI thread only while an activity is attached.
 * They then update drinks, the empty, error and list views, and the action button. drinks, editing
 * and mode are shared by every path, and refreshButtonState reads drinks, so drinks must be loaded
 * before it runs. The host must implement MixesListener.
 */
package com.sydenex.android.ccnamobileapp.freestyle.mixesanddrinks.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.sydenex.android.ccnamobileapp.base.BaseFragment;
import com.sydenex.android.ccnamobileapp.core.analytics.NAMobileAppAnalytics;
import com.sydenex.android.ccnamobileapp.core.components.CCRoundedButtonWithLabel;
import com.sydenex.android.ccnamobileapp.core.components.CCTextView;
import com.sydenex.android.ccnamobileapp.freestyle.mixesanddrinks.NewDrinksActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.adapter.DrinkAdapter;

import app.mix.Favorite;
import app.mix.MixStore;

import app.sdk.FreestyleSDKManager;

import app.ui.DialogUtils;
import app.ui2.SnackbarUtils;
import app.utils.NetworkUtils;

import ui.swipe.ItemDismissListener;
import ui.swipe.ItemMoveTouchCallback;

import res.DrawableIds;
import res.LayoutIds;
import app.di3.StringIds;
import app.di3.ViewIds;

import listeners.FavoritesListener;
import listeners.PutFavoritesListener;

public class DrinksFragment extends BaseFragment implements ItemDismissListener {

    public MixesListener mixesListener;
    /**
     * setMode changes this and refreshes the options menu; onResume refreshes the button only
     * while it is NONE.
     */
    public EditMode mode = EditMode.NONE;
    public DrinkAdapter drinksAdapter;
    public ItemTouchHelper itemTouchHelper;
    /**
     * startEditing sets this even when the list is empty, while mode then stays NONE. The action
     * button reads it to choose between saving and opening the new drink screen.
     */
    public boolean editing = false;
    /**
     * Null until the first successful load; onResume treats null as the signal to fetch.
     */
    public List<Favorite> drinks;
    public final MixStore drinkStore = MixStore.getInstance();
    public View emptyView2, errorView;
    public RecyclerView recyclerView;
    public CCRoundedButtonWithLabel actionButton;

    // This flag indicates if when coming back from another screen the drinks need to be reloaded.
    public boolean needsReload;

    public static DrinksFragment newInstance() {
        return new DrinksFragment();
    }

    @Override
    public int getStubLayoutResId() {
        return LayoutIds.fragment_drinks;
    }

    @Override
    public void onViewReady(View view, Bundle savedInstanceState) {
        bindViews(view);
    }

    public final void setupRecycler(View view) {
        // The touch helper is built over this same adapter, so drag moves act on the adapter's
        // items.
        GridLayoutManager mLayoutManager = new GridLayoutManager(view.getContext(), 3, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        drinksAdapter = new DrinkAdapter(this, this);
        recyclerView.setAdapter(drinksAdapter);
        ItemMoveTouchCallback callback = new ItemMoveTouchCallback(drinksAdapter);
        itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(recyclerView);
    }

    public final void bindViews(View view) {
        recyclerView = (RecyclerView) view.findViewById(ViewIds.drinksListView);
        emptyView2 = view.findViewById(ViewIds.drinksEmptyView);
        errorView = view.findViewById(ViewIds.errorView);
        actionButton = (CCRoundedButtonWithLabel) view.findViewById(ViewIds.actionButton);
        // Until startEditing sets editing, a click on this button opens the new drink screen.
        actionButton.setOnClickListener(new ActionButtonListener());
        actionButton.setLabel(getString(StringIds.edit).toUpperCase(), 0);
        ((ImageView) view.findViewById(ViewIds.emptyImage)).setImageResource(DrawableIds.drinks_large_icon);
        ((CCTextView) view.findViewById(ViewIds.headingText)).setText(getResources().getString(StringIds.you_have_no_saved_drinks));
        ((CCTextView) view.findViewById(ViewIds.detailText)).setText(getResources().getString(StringIds.please_select_makedrink));
        // The retry button on the error view reruns the fetch.
        view.findViewById(ViewIds.tryAgainButton).setOnClickListener(this::onRetryClicked);

        // Must run after recyclerView is bound above, since it sets that view's layout manager and
        // adapter.
        setupRecycler(view);
    }

    private void onRetryClicked(View view) {
        NAMobileAppAnalytics.getSharedInstance().logButtonTap("Freestyle-Favorite Drink-Network Error-Refresh");
        loadDrinks();
    }

    @Override
    public void onItemDismiss(RecyclerView.ViewHolder viewHolder) {
        // Starts a drag of the given row through the helper made in setupRecycler, so
        // setupRecycler must have run first.
        itemTouchHelper.startDrag(viewHolder);
    }

    public void enterEditMode() {
        startEditing();
    }

    public void persistDrinks() {
        drinksAdapter.setItems(drinks);
    }

    public void setNeedsReload(boolean needsReload) {
        this.needsReload = needsReload;
    }

    public final void persistDrinksWithTracking() {
        // Each call logs a Drinks screen open, and refreshButtonState calls it on every non-empty
        // refresh.
        NAMobileAppAnalytics.getSharedInstance().logScreenOpen("Drinks");
        drinksAdapter.setItems(drinks);
    }

    public final void setNetworkErrorState(boolean hasError) {
        // The error view replaces both the grid and the empty view. Clearing the error shows the
        // grid again but leaves the empty view hidden.
        if (hasError) {
            NAMobileAppAnalytics.getSharedInstance().logErrorEvent("Freestyle-Favorite Drink-Network Error");
            NAMobileAppAnalytics.getSharedInstance().logScreenOpen("Freestyle-Favorite Drink-Network Error");
            errorView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            emptyView2.setVisibility(View.GONE);
            if (getActivity() != null) {
                getActivity().invalidateOptionsMenu();
            }
        } else {
            errorView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            emptyView2.setVisibility(View.GONE);
        }
    }

    public final void resetAndShowError() {
        // Does nothing once the activity is gone, since the snackbar and strings need it.
        if (getActivity() != null) {
            refreshButtonState();
            exitEditMode();
            SnackbarUtils.makeDismissSnackbar(getActivity(), getContentView(), getString(StringIds.drinks_update_error));
        }
    }

    public final void refreshButtonState() {
        actionButton.setVisibility(View.VISIBLE);
        // An empty list shows the empty view and hides the grid. Otherwise the list goes to the
        // adapter and the button is capped at ten drinks: 9 drinks keep it enabled with the normal
        // background, while 10 or more disable it and use the disabled background.
        if (drinks.size() == 0) {
            showEmptyView();
            recyclerView.setVisibility(View.GONE);
        } else {
            persistDrinksWithTracking();
            emptyView2.setVisibility(View.GONE);
            actionButton.setEnabled(drinks.size() < 10);

            if (drinks.size() >= 10) {
                actionButton.setBackgroundResource(DrawableIds.ic_rounded_button_disabled_background);
            } else {
                actionButton.setBackgroundResource(DrawableIds.ic_rounded_button_background);
            }
        }

        if (getActivity() != null) {
            getActivity().invalidateOptionsMenu();
        }
    }

    public void startEditing() {
        editing = true;
        drinksAdapter.enterEditMode();
        // The mode and the host notice change only for a non-empty list; editing and the adapter's
        // edit mode are set either way.
        if (drinks.size() != 0) {
            setMode(EditMode.EDIT);
            mixesListener.onEditStarted();
        }
        // The button is hidden and relabelled here, so it reappears as Save changes when
        // setupAddButtonState or a delete shows it.
        actionButton.setVisibility(View.GONE);
        actionButton.setLabel(getString(StringIds.save_changes), DrawableIds.ic_action_button);
        // At ten or more drinks refreshButtonState disabled the button, so it is re-enabled here
        // to let the edited list be saved.
        if (drinks.size() >= 10) {
            actionButton.setEnabled(true);
            actionButton.setBackgroundResource(DrawableIds.ic_rounded_button_background);
        }
    }

    public final void setMode(EditMode mode) {
        this.mode = mode;
        // invalidate options menu to refresh UI (ie toolbar)
        if (getActivity() != null) {
            getActivity().invalidateOptionsMenu();
        }
    }

    public final void saveDrinks() {
        // The copy fixes the list to be sent. List.equals compares element by element in order, so
        // a reorder alone counts as a change. When the lists are equal, nothing is sent and the
        // state is left as it is.
        ArrayList<Favorite> drinksCopy = new ArrayList<>(drinksAdapter.getItems());
        if (!drinks.equals(drinksCopy)) {
            drinksAdapter.exitEditMode();
            if (getActivity() != null) {
                // In the offline branch, refreshButtonState pushes the stored drinks back into the
                // adapter when the list is non-empty, so local edits are not kept.
                if (NetworkUtils.isNetworkAvailable(getActivity())) {
                    try {
                        showLoading();
                        PutFavoritesListener favoritesListener = new PutFavoritesListener() {
                            @Override
                            public void onSuccess(JSONObject jsonObject) {
                                if (getActivity() != null) {
                                    // The handlers touch views, so they are posted to the UI
                                    // thread; a response that arrives after the activity is gone
                                    // is dropped.
                                    getActivity().runOnUiThread(() -> handleSuccess(jsonObject));
                                }
                            }

                            @Override
                            public void onFailure(int statusCode, String description) {
                                if (getActivity() != null) {
                                    getActivity().runOnUiThread(() -> handleFailure());
                                }
                            }

                            private void handleSuccess(JSONObject jsonObject) {
                                try {
                                    // The server's answer replaces the store's favorites, and
                                    // drinks is refilled in place from it rather than reassigned.
                                    drinkStore.parseFavorites(jsonObject);
                                    hideLoading();
                                    drinks.clear();
                                    drinks.addAll(drinkStore.getFavorites());
                                    refreshButtonState();
                                    exitEditMode();
                                } catch (JSONException e) {
                                    hideLoading();
                                    resetAndShowError();
                                }
                            }

                            private void handleFailure() {
                                hideLoading();
                                resetAndShowError();
                            }
                        };
                        FreestyleSDKManager.getInstance().updateFavorites(Favorite.toJson(drinksCopy), favoritesListener);
                    } catch (Exception exception) {
                        if (getActivity() != null) {
                            getActivity().runOnUiThread(this::onSaveFailed);
                        }
                    }
                } else {
                    refreshButtonState();
                    exitEditMode();
                    NAMobileAppAnalytics.getSharedInstance().logErrorEvent("Freestyle-Favorite Drink-Network Error");
                    SnackbarUtils.makeDismissSnackbar(getActivity(), getContentView(), getString(StringIds.error_network));
                }
            }
        }
    }

    private void onSaveFailed() {
        hideLoading();
        resetAndShowError();
    }

    public final void openNewDrinkScreen() {
        NAMobileAppAnalytics.getSharedInstance().logButtonTap("Drinks New Drink");
        // Returning from that screen resumes this fragment, which reloads only if drinks is null
        // or setNeedsReload(true) was called.
        Intent intent = new Intent(getActivity(), NewDrinksActivity.class);
        startActivity(intent);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            mixesListener = (MixesListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement MixesListener");
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Only trigger the fragment on resume callback when the fragment is visible
        if (!getUserVisibleHint()) {
            return;
        }

        // needsReload is cleared as soon as the fetch starts, not when it ends. In edit mode the
        // list is left alone, because refreshButtonState would push drinks over the adapter's
        // pending edits.
        if (drinks == null || needsReload) {
            loadDrinks();
            needsReload = false;
        } else {
            if (mode == EditMode.NONE) {
                refreshButtonState();
            }
        }
    }

    public final void loadDrinks() {
        if (getContext() != null) {
            // Unlike saveDrinks, which checks isNetworkAvailable, this uses isConnected. When
            // offline it only logs and shows the error view, leaving drinks as it was.
            if (NetworkUtils.isConnected(getContext())) {
                errorView.setVisibility(View.GONE);
                showLoading();
                FavoritesListener favoritesListener = new DrinksLoadCallback();
                FreestyleSDKManager.getInstance().fetchFavorites(favoritesListener);
            } else {
                // Show error loading favorites view.
                NAMobileAppAnalytics.getSharedInstance().logErrorEvent("Freestyle-Favorite Drink-Network Error");
                NAMobileAppAnalytics.getSharedInstance().logScreenOpen("Freestyle-Favorite Drink-Network Error");
                errorView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible while already resumed reruns onResume, whose visibility check would
        // otherwise have skipped the load.
        if (isVisibleToUser && isResumed()) {
            onResume();
        }
    }

    public final void showEmptyView() {
        NAMobileAppAnalytics.getSharedInstance().logScreenOpen("Drinks Empty");
        emptyView2.setVisibility(View.VISIBLE);
    }

    public void confirmDelete(int position) {
        if (getContext() != null) {
            // The position is fixed when the dialog opens; confirming runs DeleteDrinkListener,
            // and cancelling only closes the dialog.
            DialogUtils.showConfirmDialog(
                    getContext(),
                    getString(StringIds.delete_favorite_header),
                    getString(StringIds.delete_favorite),
                    getString(StringIds.delete_again),
                    new DeleteDrinkListener(position),
                    getString(StringIds.cancel),
                    (dialog, which) -> dialog.dismiss(),
                    false);
        }
    }

    public void setupAddButtonState() {
        actionButton.setLabel(getString(StringIds.save_changes), DrawableIds.ic_action_button);
        actionButton.setVisibility(View.VISIBLE);
        // Same cap handling as startEditing: at ten or more drinks the button is re-enabled so the
        // changes can be saved.
        if (drinks.size() >= 10) {
            actionButton.setEnabled(true);
            actionButton.setBackgroundResource(DrawableIds.ic_rounded_button_background);
        }
    }

    /**
     * Needs mixesListener from onAttach; the button returns to the Edit label and is shown again.
     */
    public void exitEditMode() {
        editing = false;
        setMode(EditMode.NONE);
        drinksAdapter.exitEditMode();
        actionButton.setLabel(getString(StringIds.edit), DrawableIds.ic_action_button);
        actionButton.setVisibility(View.VISIBLE);
        mixesListener.onEditFinished();
    }

    // region Inner Classes
    public class DrinksLoadCallback implements FavoritesListener {
        @Override
        public void onSuccess(JSONObject jsonObject) {
            // Parsing runs on the callback's own thread; a JSONException goes to onFailure, so it
            // ends in the network error view.
            try {
                drinkStore.parseFavorites(jsonObject);
                if (getActivity() != null)
                    getActivity().runOnUiThread(this::onLoadSucceeded);
            } catch (JSONException e) {
                onFailure(400, "JSON Exception while parsing");
            }
        }

        private void onLoadSucceeded() {
            hideLoading();
            setNetworkErrorState(false);
            // drinks is reassigned to the store's list here, unlike the in-place refill after a
            // save.
            drinks = drinkStore.getFavorites();
            refreshButtonState();
        }

        @Override
        public void onFailure(int statusCode, String description) {
            // Nothing is shown if the activity is gone when the failure arrives.
            if (getActivity() != null) {
                getActivity().runOnUiThread(this::onLoadFailed);
            }
        }

        private void onLoadFailed() {
            hideLoading();
            setNetworkErrorState(true);
        }
    }

    public class DeleteDrinkListener implements DialogInterface.OnClickListener {
        /**
         * Adapter position captured when the delete dialog was opened.
         */
        public final int position;

        public DeleteDrinkListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            NAMobileAppAnalytics.getSharedInstance().logButtonTap("Drinks Delete");
            // drinks.size() is read after the adapter removal. The button becomes Save changes so
            // the deletion can be sent.
            drinksAdapter.removeItem(position);
            actionButton.setLabel(getString(StringIds.save_changes), DrawableIds.ic_action_button);
            actionButton.setVisibility(View.VISIBLE);
            if (drinks.size() == 0) {
                showEmptyView();
                recyclerView.setVisibility(View.GONE);
            } else {
                actionButton.setEnabled(true);
                actionButton.setBackgroundResource(DrawableIds.ic_rounded_button_background);
            }
        }
    }

    public class ActionButtonListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // One button with two roles, chosen by the editing flag.
            if (editing) {
                NAMobileAppAnalytics.getSharedInstance().logButtonTap("Drinks Save Changes");
                saveDrinks();
            } else {
                openNewDrinkScreen();
            }
        }
    }

    /**
     * Only startEditing sets EDIT, and only for a non-empty list.
     */
    public enum EditMode {
        EDIT,
        NONE
    }

    /**
     * onEditStarted fires only when editing starts with drinks present; onEditFinished fires on
     * every exitEditMode.
     */
    public interface MixesListener {
        void onEditStarted();
        void onEditFinished();
    }

    // endregion

    /** A reorder in the list: offer Save changes (see setupAddButtonState). */
    public void showAddButton() {
        setupAddButtonState();
    }
}
