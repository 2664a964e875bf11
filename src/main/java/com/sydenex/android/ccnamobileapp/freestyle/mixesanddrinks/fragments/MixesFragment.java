/*
 * Shows the user's saved mixes in a three-column grid and lets them reorder or delete them in an
 * edit mode, then send the new order to the server. On a visible resume it loads mixes through
 * FreestyleSDKManager, optionally fetching beverages first, and the callbacks parse responses into
 * the shared MixStore and post back to the UI thread to switch between list, empty and error
 * views. The mixes field holds the last saved list while the adapter holds the working copy, and
 * saving compares the two to decide whether a request is needed. A login pane, an auth activity
 * launched for result and a host MixesListener notified on edit mode changes complete the flow.
 */
package com.sydenex.android.ccnamobileapp.freestyle.mixesanddrinks.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.sydenex.android.ccnamobileapp.ApplicationEx;
import com.sydenex.android.ccnamobileapp.b2cauthentication.view.B2CAuthActivity;
import com.sydenex.android.ccnamobileapp.base.BaseFragment;
import com.sydenex.android.ccnamobileapp.core.analytics.NAMobileAppAnalytics;
import com.sydenex.android.ccnamobileapp.core.components.CCRoundedButtonWithLabel;
import com.sydenex.android.ccnamobileapp.core.components.CCTextView;
import com.sydenex.android.ccnamobileapp.freestyle.mixesanddrinks.EditMixActivity;
import com.sydenex.android.ccnamobileapp.freestyle.mixesanddrinks.NewMixesActivity;

import java.util.ArrayList;
import java.util.List;

import app.adapter.MixesAdapter;
import callbacks.ApiResponseCallback;
import callbacks.ApiResultCallback;
import callbacks.ApiStringCallback;
import app.login.B2CResult;
import app.mix.Mix;
import app.mix.MixStore;
import app.di3.MenuIds;
import app.di3.StringIds;
import app.di3.StringIds2;
import app.sdk.FreestyleSDKManager;
import app.ui2.SnackbarUtils;
import ui.swipe.ItemDismissListener;
import ui.swipe.ItemMoveTouchCallback;
import app.ui.DialogUtils;
import app.utils.NetworkUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the adapter's item-dismiss listener and as the click listener for both the login text
 * and the sign-up button, which onClick tells apart by view id.
 */
public class MixesFragment extends BaseFragment implements ItemDismissListener, View.OnClickListener{

    /**
     * Host activity, set in onAttach; finishEditing and enterEditMode call it, so those must not
     * run before attach.
     */
    public MixesListener listener;

    public ConstraintLayout actionLayout,emptyView3;
    public View divider;
    /**
     * Cleared when a request starts and set in the callbacks' failure paths.
     */
    public boolean loadFailed = false;
    /**
     * loggedIn is a cached copy of the application's auth state, refreshed in bindViews5 and each
     * visible onResume; reloadPending is set by the host and consumed by the next visible
     * onResume.
     */
    public boolean loggedIn, reloadPending;
    public RecyclerView recyclerView;
    public View errorView, rootView;
    public MixesAdapter adapter;
    /**
     * Last list saved on or loaded from the server; null until the first load, and a null value
     * makes onResume trigger a load. Several methods call size() on it, so they assume a load has
     * already assigned it.
     */
    public List mixes;
    /**
     * Null until setEditMode first runs; null is treated like NONE by onMixClicked, but onResume
     * only refreshes the list when the mode is exactly NONE.
     */
    public EditMode mode;
    public CCRoundedButtonWithLabel makeMixButton, saveChangesButton;
    /**
     * Shared singleton store that the callbacks fill from server JSON and that onMixClicked writes
     * the selected mix into.
     */
    public final MixStore mixRepository = MixStore.getInstance();

    public ItemTouchHelper itemTouchHelper;
    /**
     * Reset to false at the end of every visible onResume; when true with a logged-in user, the
     * next reload fetches beverages before mixes.
     */
    public boolean pendingLogin;

    @Override
    public int getStubLayoutResId() {
        return MenuIds.fragmentMixes;
    }

    @Override
    public void onViewReady(View rootView, Bundle savedInstanceState) {
        NAMobileAppAnalytics.getSharedInstance().logScreenOpen("Mixes");
        bindViews5(rootView);
    }

    @Override
    public void onItemDismiss(RecyclerView.ViewHolder viewHolder) {
        itemTouchHelper.startDrag(viewHolder);
    }

    /**
     * Asks before deleting; Yes goes to a DeleteClickListener bound to this position and No only
     * logs and dismisses. Nothing is shown when the fragment has no context.
     */
    public void confirmDelete(int adapterPosition) {
        if (getContext() != null) {
            DialogUtils.showConfirmDialog(getContext(), getString(StringIds2.deleteMixTitle),
                    getString(StringIds2.deleteMixMessage),
                    getString(StringIds2.yes),
                    new DeleteClickListener(adapterPosition),
                    getString(StringIds2.no),
                    (dialogInterface, i) -> onDeleteCancelled(dialogInterface, i),
                    false);
        }
    }

    public static void onDeleteCancelled(DialogInterface dialogInterface, int i) {
        NAMobileAppAnalytics.getSharedInstance().logButtonTap("Freestyle-Favorites-Edit Delete Mix-No");
        dialogInterface.dismiss();
    }

    /**
     * Leaves edit mode in the order fragment state, adapter, save button, host and then bottom
     * buttons, so the host sees the exit after the fragment has already reset.
     */
    public void finishEditing() {
        setEditMode(EditMode.NONE);
        adapter.disableEditMode();
        saveChangesButton.setVisibility(View.GONE);
        listener.onEditModeExited();

        updateButtons(false);
    }

    private void onRefreshClicked(View view) {
        NAMobileAppAnalytics.getSharedInstance().logButtonTap("Freestyle-Favorites-Network Error-Refresh");
        loadMixes();
    }

    /**
     * Wires the grid, the adapter and the drag helper; the adapter and helper fields stay null
     * until this runs, and updateButtons reads the adapter.
     */
    public final void setupRecyclerView(View rootView) {
        GridLayoutManager manager = new GridLayoutManager(rootView.getContext(), 3, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        adapter = new MixesAdapter(this, this);
        recyclerView.setAdapter(adapter);

        ItemTouchHelper.Callback callback = new ItemMoveTouchCallback(adapter);
        itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(recyclerView);
    }

    /**
     * Caches the views and wires their listeners; it must complete before any method that touches
     * views, and setupRecyclerView runs last because it needs recyclerView already looked up.
     */
    public final void bindViews5(View rootView) {
        loggedIn = ((ApplicationEx) requireActivity().getApplication()).isAuthenticated();

        this.rootView = rootView;
        recyclerView = rootView.findViewById(StringIds.mixesRecyclerView);
        actionLayout = rootView.findViewById(StringIds.loginPane);

        rootView.findViewById(StringIds.signUpButton).setOnClickListener(this);

        CCTextView loginText = rootView.findViewById(StringIds.loginText);
        loginText.setOnClickListener(this);
        loginText.setUnderlineInsetEnabled(true);
        divider = rootView.findViewById(StringIds.loginPaneDivider);

        makeMixButton = rootView.findViewById(StringIds.makeMixButton);
        makeMixButton.setOnClickListener(new MakeMixClickListener());
        makeMixButton.setLabel(getString(StringIds2.makeMix).toUpperCase(), 0);

        saveChangesButton = rootView.findViewById(StringIds.saveChangesButton);
        saveChangesButton.setOnClickListener(new SaveChangesClickListener());
        saveChangesButton.setLabel(getString(StringIds2.saveChanges).toUpperCase(), 0);

        emptyView3 = rootView.findViewById(StringIds.emptyView);
        errorView = rootView.findViewById(StringIds.errorView);
        rootView.findViewById(StringIds.refreshButton).setOnClickListener(this::onRefreshClicked);

        setupRecyclerView(rootView);
    }

    public void showSaveChangesButton() {
        saveChangesButton.setVisibility(View.VISIBLE);
    }

    /**
     * Used when the mix list cannot be turned into JSON before sending; hides the spinner and
     * falls back to the fetch-error path, which restores the saved list.
     */
    private void retryAfterError() {
        postHideLoading();
        showFetchError();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            B2CResult result = data.getParcelableExtra("Result");
            if (result != null) {

                if (requestCode == 20000 && resultCode == -1) {
                    if (result.getCode() != 0 && result.getCode() != 3) {
                        if (getContext() != null) {
                            DialogUtils.showTitledDialog(getContext(), getString(StringIds2.authErrorTitle),
                                    result.getMessage(),
                                    getString(StringIds2.ok), new DialogInterface.OnClickListener() {

                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    }, false);
                        }
                    }
                }
            }
        }
    }

    public static MixesFragment newInstance() {
        return new MixesFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails fast with a clearer message when the host does not implement MixesListener.
        try {
            listener = (MixesListener) context;
        } catch(ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement MixesListener");
        }
    }
    @Override
    public void onClick(View view) {
        if(view.getId() == StringIds.loginText) {
            NAMobileAppAnalytics.getSharedInstance().logButtonTap("Mixes Login");
            startAuth(false);
        } else if(view.getId() == StringIds.signUpButton) {
            NAMobileAppAnalytics.getSharedInstance().logButtonTap("Mixes Sign Up");
            startAuth(true);
        }
    }
    @Override
    public void onResume() {
        super.onResume();

        if(!getUserVisibleHint()) {
            return;
        }

        boolean currentlyLoggedIn = loggedIn = ((ApplicationEx) requireActivity().getApplication()).isAuthenticated();
        // Reloads when nothing is loaded yet or the host asked for a reload; otherwise it just
        // re-pushes the saved list, and only outside edit mode so a working reorder in the adapter
        // is not overwritten.
        if(this.mixes == null || reloadPending) {
            if (pendingLogin && currentlyLoggedIn) {
                loadMixesIfLoggedIn();
            } else {
                loadMixes();
            }
            reloadPending = false;
        } else {
            if(mode == EditMode.NONE) {
                updateListState(true);
            }
        }
        pendingLogin = false;
        // Passes true, so the make-mix button is hidden after every visible resume.
        updateButtons(true);
    }

    /**
     * Shows the login pane only when logged out, outside edit mode, with at least 3 loaded mixes;
     * for example, 2 mixes shows no pane, while 3 mixes shows the pane and hides the make-mix
     * button. The make-mix button is also hidden when forced or in edit mode.
     */
    public final void updateButtons(boolean forceHideMakeMixButton) {
        boolean showLoginPane = !loggedIn && this.mixes != null && this.mixes.size() >= 3 && adapter.isEditMode() == false;

        actionLayout.setVisibility(showLoginPane ? View.VISIBLE : View.GONE);
        divider.setVisibility(showLoginPane ? View.VISIBLE : View.GONE);
        makeMixButton.setVisibility(forceHideMakeMixButton || showLoginPane || adapter.isEditMode() ? View.GONE : View.VISIBLE);
    }

    /**
     * Rebuilds the host's options menu so the menu can reflect the new mode.
     */
    public final void setEditMode(EditMode mode) {
        this.mode = mode;
        if(getActivity()!=null)
            getActivity().invalidateOptionsMenu();
    }

    public void refreshAdapter() {
        adapter.setItems(this.mixes);
    }

    public class SaveChangesClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            NAMobileAppAnalytics.getSharedInstance().logButtonTap("Mixes Save Changes");
            saveMixOrder();
        }
    }

    /**
     * Saves the adapter's working order. When List.equals finds the same elements in the same
     * order as mixes, it only leaves edit mode and sends no request.
     */
    public final void saveMixOrder() {
        List updatedList = new ArrayList(adapter.getItems());
        adapter.disableEditMode();
        // Deletions and moves change only the adapter's list, so this comparison is what detects
        // them; for example, moving one mix makes the lists unequal and triggers an update.
        if(mixes.equals(updatedList)){
            finishEditing();
        } else {
            if(getActivity()!=null) {
                if(NetworkUtils.isConnected(getActivity())) {
                    try {
                        showLoading();
                        loadFailed = false;
                        FreestyleSDKManager.getInstance2().updateMixes(Mix.toJson(updatedList), new ApiStringCallback() {
                            @Override
                            public void onSuccess(final JSONObject response) {
                                if (getActivity() != null) {
                                    getActivity().runOnUiThread(() -> {
                                        try {
                                            // Reloads the store from the server's reply and then
                                            // refills the existing mixes list in place.
                                            // updateListState gets false so the adapter's items
                                            // are not reset, since it already shows the order just
                                            // saved.
                                            mixRepository.loadMixes(response);
                                            List mixesToUpdate = mixRepository.getMixesCopy();
                                            postHideLoading();
                                            mixes.clear();
                                            mixes.addAll(mixesToUpdate);
                                            updateListState(false);
                                            finishEditing();
                                        } catch (JSONException e) {
                                            postHideLoading();
                                            showFetchError();
                                            loadFailed = true;
                                        }
                                    });
                                    loadFailed = true;
                                }
                            }

                            @Override
                            public void onError(int code, String desc) {
                                if (getActivity() != null) {
                                    getActivity().runOnUiThread(() -> onTimeout());
                                }
                                loadFailed = true;
                            }

                            // Treats any server error as a failed save: leaves edit mode and shows
                            // the fetch error, which re-pushes the unchanged saved list and drops
                            // the unsaved edits.
                            private void onTimeout() {
                                postHideLoading();
                                NAMobileAppAnalytics.getSharedInstance().logErrorEvent("Freestyle-Favorites-Time out Error");
                                finishEditing();
                                showFetchError();
                            }
                        });

                    } catch (JSONException e) {
                        if (getActivity() != null) {
                            getActivity().runOnUiThread(this::retryAfterError);
                        }
                        loadFailed = true;
                    }
                }
                else {
                    // Offline: the working edits are discarded by re-pushing the saved list before
                    // leaving edit mode and showing a network snackbar.
                    updateListState(true);
                    finishEditing();
                    NAMobileAppAnalytics.getSharedInstance().logErrorEvent("Network error");
                    SnackbarUtils.makeDismissSnackbar(getActivity(),getContentView(),getString(StringIds2.networkError));
                }
            }
        }
    }

    /**
     * The adapter always enters edit mode, but the fragment mode and the host notification change
     * only when at least one mix exists; for an empty list, only the buttons are recomputed.
     */
    public void enterEditMode() {
        adapter.enableEditMode();
        if(mixes.size() != 0) {
            setEditMode(EditMode.EDIT);
            listener.onEditModeEntered();
        }
        updateButtons(false);
    }

    /**
     * true swaps the content for the error view and hides the make-mix button; false shows the
     * list, empty view and button together, and callers then run updateListState to hide whichever
     * of them does not apply.
     */
    public final void showErrorView(boolean error) {
        if(error) {
            NAMobileAppAnalytics.getSharedInstance().logScreenOpen("Freestyle-Favorites-Network Error");
            errorView.setVisibility(View.VISIBLE);
            emptyView3.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            makeMixButton.setVisibility(View.GONE);
            if (getActivity() != null) {
                getActivity().invalidateOptionsMenu();
            }
        } else {
            errorView.setVisibility(View.GONE);
            emptyView3.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            makeMixButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Restores the view to the saved list, leaves edit mode and shows a snackbar; it does nothing
     * once the fragment is detached.
     */
    public final void showFetchError() {
        if(getActivity() != null) {
            updateListState(true);
            finishEditing();
            SnackbarUtils.makeDismissSnackbar(getActivity(),getContentView(),getString(StringIds2.mixesFetchError));
        }
    }

    /**
     * Callback for the beverage fetch used before loading mixes after a login. On success it
     * stores the brands and then starts loadMixes on the UI thread; any failure shows the error
     * view instead.
     */
    public class LoadCallback implements ApiResponseCallback {
        private void retryLoad(MixesFragment self) {
            self.loadMixes();
        }

        @Override
        public void onSuccess(final JSONObject response) {
            // Parsing runs on the callback's own thread; only the UI work is posted, and it is
            // dropped when the fragment has no activity.
            try {
                mixRepository.loadBrands(response);
                if(getActivity() != null) {
                    getActivity().runOnUiThread(() -> retryLoad(MixesFragment.this));
                }
            } catch (JSONException e) {
                if(getActivity() != null) {
                    getActivity().runOnUiThread(() -> onParseFailed());
                }
                loadFailed = true;
            }
        }

        @Override
        public void onError(int code, String desc) {
            if(getActivity() != null) {
                getActivity().runOnUiThread(() -> onLoadFailed());
            }
            loadFailed = true;
        }

        private void onLoadFailed() {
            postHideLoading();
            showErrorView(true);
        }

        private void onParseFailed() {
            postHideLoading();
            showErrorView(true);
        }
    }

    /**
     * The register flag does not change the intent. Request code 20000 is what onActivityResult
     * matches, and offline the error view is shown instead of launching.
     */
    public final void startAuth(boolean register) {
        if (NetworkUtils.isConnected(requireContext())) {
            Intent intent = new Intent(requireContext(), B2CAuthActivity.class);
            intent.putExtra("CurrentAction", 1);
            intent.putExtra("KeySourceScreen", "FreestyleMixes");
            intent.putExtra("KeySourceId", "FreestyleMixes");
            startActivityForResult(intent, 20000);
        } else {
            showErrorView(true);
        }
    }

    /**
     * Callback for the mix fetch: it parses into the store on the callback thread, then on the UI
     * thread replaces mixes with a copy from the store and re-pushes it to the adapter. A parse
     * failure is routed through onError, so both failures end on the error view.
     */
    public class UpdateCallback implements ApiResultCallback {
        @Override
        public void onSuccess(JSONObject response) {
            try {
                mixRepository.loadMixes(response);
                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> onUpdateSucceeded());
                }
            } catch (JSONException e) {
                // Reuses the error path so a bad payload looks like a failed request.
                onError(400, "JSON Exception while parsing");
            }
            loadFailed = true;
        }

        @Override
        public void onError(int code, String desc) {
            if(getActivity() != null) {
                getActivity().runOnUiThread(() -> onUpdateFailed());
            }
            loadFailed = true;
        }

        private void onUpdateFailed() {
            postHideLoading();
            showErrorView(true);
        }

        private void onUpdateSucceeded() {
            postHideLoading();
            showErrorView(false);
            mixes = mixRepository.getMixesCopy();
            updateListState(true);
        }
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser && isResumed()) {
            onResume();
        }
    }

    /**
     * Fetches beverages first; LoadCallback chains into loadMixes, so the spinner stays up across
     * both requests. When the network is not reachable, it shows the error view and sends nothing.
     */
    public final void loadMixesIfLoggedIn() {


        if(getContext() != null) {
            if (NetworkUtils.isReachable(getContext())) {
                showLoading();
                loadFailed = false;
                FreestyleSDKManager.getInstance2().fetchBeverages(new LoadCallback());
            } else {
                postHideLoading();
                showErrorView(true);
            }
        }
    }

    /**
     * Both load paths show the error view without sending anything when the network is not
     * reachable, and they do nothing at all once detached.
     */
    public final void loadMixes() {
        if(getContext() != null) {
            if (NetworkUtils.isReachable(getContext())) {
                showLoading();
                loadFailed = false;
                FreestyleSDKManager.getInstance2().fetchMixes(new UpdateCallback());
            } else {
                postHideLoading();
                showErrorView(true);
            }
        }
    }

    /**
     * An empty list shows the empty view and hides the grid; otherwise the grid only gets new
     * items when itemsChanged is true. This branch does not set the grid visible, which
     * showErrorView(false) does.
     */
    public final void updateListState(boolean itemsChanged) {
        if(mixes.size() == 0) {
            showEmptyState();
            recyclerView.setVisibility(View.GONE);
        } else {
            submitAdapterList(itemsChanged);
            emptyView3.setVisibility(View.GONE);
        }
        if(getActivity()!=null)
            getActivity().invalidateOptionsMenu();
        updateButtons(false);
    }

    public final void submitAdapterList(boolean itemsChanged) {
        if(itemsChanged) {
            adapter.setItems(mixes);
        }
    }

    public final void showEmptyState() {
        NAMobileAppAnalytics.getSharedInstance().logScreenOpen("Mixes Empty");
        emptyView3.setVisibility(View.VISIBLE);
    }

    public class MakeMixClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            NAMobileAppAnalytics.getSharedInstance().logButtonTap("Mixes Make Mix");
            if(getActivity() != null) {
                Intent intent = new Intent(getActivity(), NewMixesActivity.class);
                getActivity().startActivity(intent);
            }
        }
    }

    /**
     * Taps open the editor only outside edit mode; the mix goes to the shared store and its grid
     * position to the Index extra.
     */
    public void onMixClicked(Mix mix, View view, int adapterPosition) {
        if(mode != EditMode.EDIT) {
            NAMobileAppAnalytics.getSharedInstance().logButtonTap("Mixes Edit");
            mixRepository.setSelectedMix(mix);
            Intent intent = new Intent(getActivity(),EditMixActivity.class);
            intent.putExtra("Index",adapterPosition);
            startActivity(intent);
        }
    }

    /**
     * Removes the item only from the adapter's working list and reveals the save button; nothing
     * reaches the server or mixes until saveMixOrder runs.
     */
    public class DeleteClickListener implements DialogInterface.OnClickListener {

        public final int position;
        public DeleteClickListener(int position) {
           this.position = position;
        }

        @Override
        public void onClick(DialogInterface dialogInterface, int i) {
            NAMobileAppAnalytics.getSharedInstance().logButtonTap("Freestyle-Favorites-Edit Delete Mix-Yes");
            adapter.removeItem(position);
            saveChangesButton.setVisibility(View.VISIBLE);
        }


    }

    public enum EditMode { EDIT, NONE }

    public void onEditMixClicked() {
        NAMobileAppAnalytics.getSharedInstance().logButtonTap("Freestyle-Favorites-Edit Mix");
        enterEditMode();
    }

    public void setReloadPending(boolean reloadPending){
        this.reloadPending=reloadPending;
    }

    public interface MixesListener {
        void onEditModeEntered();
        void onEditModeExited();
    }
}
