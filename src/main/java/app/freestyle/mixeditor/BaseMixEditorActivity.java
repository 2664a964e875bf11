/*
 * Screen for building or editing a Freestyle mix with three drink slots. onCreate inflates the
 * layout, and initViews wires the remove buttons and the save button to this activity.
 * onMixUpdated fills the parallel drinks and drinkIds lists, and removeDrink trims both in step.
 * saveMix sends the beverages through FreestyleSDKManager behind a spinner. MixSaveCallback
 * reloads MixStore on success and then leaves the screen. The delete menu item shows only in
 * MODE_DELETE and, after a confirm dialog, calls the subclass's deleteMix.
 */
package app.freestyle.mixeditor;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.sydenex.android.ccnamobileapp.core.analytics.NAMobileAppAnalytics;
import com.sydenex.android.ccnamobileapp.core.components.CCTextView;
import com.sydenex.android.ccnamobileapp.freestyle.mixesanddrinks.MyFreestyleActivity;
import com.sydenex.android.ccnamobileapp.freestyle.mixesanddrinks.fragments.NewMixFragment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.R;
import app.adapter.ItemGridAdapter;
import app.adapter.RowAdapter;
import app.deeplink.ToolbarBaseActivity;
import app.mix.Beverage;
import app.mix.Mix;
import app.mix.MixStore;
import listener.ApiStringCallback;
import app.sdk.FreestyleSDKManager;
import app.ui.DialogUtils;
import app.ui2.SnackbarUtils;
import app.utils.NetworkUtils;

/**
 * Edit or create mixes
 */
public abstract class BaseMixEditorActivity extends ToolbarBaseActivity implements RowAdapter.OnRowClickListener, ItemGridAdapter.OnItemClickListener, View.OnClickListener, NewMixFragment.MixUpdateListener {

    /**
     * View references looked up by initViews; they stay null until onCreate has called it.
     */
    public RelativeLayout toolbarLayout;
    public CCTextView titleView2;
    public Button saveButton;
    public ImageView firstIcon;
    public ImageView secondIcon;
    public ImageView thirdIcon;
    public Button firstRemoveButton;
    public Button secondRemoveButton;
    public Button thirdRemoveButton;
    public CCTextView headerText;
    public CCTextView messageView;
    public CCTextView footerText;

    /**
     * drinkIds.get(i) is the material id of drinks.get(i), or -1 where that beverage is null, as
     * built by onMixUpdated.
     */
    public List drinks = new ArrayList<>();
    public List drinkIds = new ArrayList<>();
    public Mix mixData;
    /**
     * Clone of the first mix passed to onMixUpdated; later updates replace only mixData.
     */
    public Mix originalMixData;

    public MixStore mixStore;

    public int selectedIndex = -1;

    public boolean fromFreestyle;
    public boolean isSaving = false;

    /**
     * Of these modes, only MODE_DELETE is tested here, to decide whether the delete menu item is
     * visible.
     */
    public final int MODE_EDIT = 1;
    public final int MODE_CREATE = 2;
    public final int MODE_DELETE = 3;
    public int editMode = MODE_EDIT;

    /**
     * Called only after the user confirms the delete dialog.
     */
    public abstract void deleteMix();

    /**
     * Must run after setContentView, or every findViewById here returns null.
     */
    public final void initViews() {
        toolbarLayout = (RelativeLayout) findViewById(R.id.layout_toolbar_1);
        titleView2 = (CCTextView) findViewById(R.id.toolbarTitle2);

        firstIcon = (ImageView) findViewById(R.id.drinkiconBad);
        secondIcon = (ImageView) findViewById(R.id.drinkiconGood);
        thirdIcon = (ImageView) findViewById(R.id.drinkiconTaste);
        saveButton = (Button) findViewById(R.id.save_button);
        firstRemoveButton = (Button) findViewById(R.id.remove_button1);
        secondRemoveButton = (Button) findViewById(R.id.remove_button2);
        thirdRemoveButton = (Button) findViewById(R.id.remove_button3);
        headerText = (CCTextView) findViewById(R.id.headText);
        messageView = (CCTextView) findViewById(R.id.messageText);
        footerText = (CCTextView) findViewById(R.id.mixFooter);

        titleView2.setText(getString(R.string.mix_create_edit));
        firstRemoveButton.setOnClickListener(this);
        secondRemoveButton.setOnClickListener(this);
        thirdRemoveButton.setOnClickListener(this);

        saveButton.setOnClickListener(this);
    }

    /**
     * Removes by position from each list on its own, and skips a list shorter than index+1. An int
     * argument selects List.remove(int), so the Long ids are removed by index, not by value. Later
     * drinks shift down: removing 0 from [A, B, C] leaves [B, C].
     */
    public void removeDrink(int index) {
        if (drinks != null && drinks.size() > index) {
            drinks.remove(index);
        }
        if (drinkIds != null && drinkIds.size() > index) {
            drinkIds.remove(index);
        }

    }

    /**
     * The payload is built before the network check, so a JSONException shows the update-failed
     * snackbar without any request. Offline, it logs and shows a snackbar with no spinner. Online,
     * the spinner stays until MixSaveCallback hides it.
     */
    public void saveMix(final List beverages) {
        try {
            JSONObject mixPayload = Mix.toJson(beverages);
            if (NetworkUtils.isNetworkAvailable(this)) {
                showSpinner();
                FreestyleSDKManager.getInstance().updateMixes(mixPayload,
                        new MixSaveCallback());
            } else {
                NAMobileAppAnalytics.getSharedInstance().logErrorEvent("Network error");
                SnackbarUtils.makeDismissSnackbar(this, getRootLayout(),
                        getString(R.string.sync_network_error));
            }
        } catch (JSONException ex) {
            SnackbarUtils.makeDismissSnackbar(this, getRootLayout(), getString(R.string.mixes_update_failed));
        }
    }

    public class MixSaveCallback implements ApiStringCallback {
        @Override
        public void onSuccess(final JSONObject output) {
            hideSpinner();
            // Navigation and snackbars are posted to the main thread, whichever thread delivers
            // the result.
            runOnUiThread(() -> handleSaved(output));
        }

        private void handleSaved(final JSONObject output) {
            try {
                mixStore.loadMixes(output);
                hideSpinner();
                // When not opened from Freestyle, it goes to MyFreestyleActivity with LOAD_MIX
                // true. CLEAR_TOP reuses an instance already in the task and removes the
                // activities above it. When opened from Freestyle, it just finishes.
                if (!fromFreestyle) {
                    Intent intent = new Intent(BaseMixEditorActivity.this, MyFreestyleActivity.class);
                    intent.putExtra("LOAD_MIX", true);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                } else {
                    finish();
                }
            } catch (JSONException ignored) {
                // A parse failure is routed to onError, so the user sees the save-error snackbar
                // instead of leaving the screen.
                onError(400, "JSON Exception while parsing");
            }
        }

        @Override
        public void onError(int i, String message) {
            hideSpinner();
            NAMobileAppAnalytics.getSharedInstance().logErrorEvent("Freestyle-Favorites-Time out Error");
            // The server message is mapped to display text before the post, so only the final
            // string reaches the UI thread.
            final String displayMessage = Mix.getErrorMessage(BaseMixEditorActivity.this, message);
            runOnUiThread(() -> showSaveError(displayMessage));
        }

        private void ignoreView(final View targetView) {
        }

        private void showSaveError(final String message) {
            SnackbarUtils.makeActionSnackbar(BaseMixEditorActivity.this, getRootLayout(),
                    message, getString(R.string.try_again), this::ignoreView);
        }
    }

    /**
     * Yes finishes the activity without saving; cancel only closes the dialog.
     */
    public void showUnsavedDialog(String message, String title) {
        DialogInterface.OnClickListener continueListener = BaseMixEditorActivity.this::onUnsavedContinue;
        DialogInterface.OnClickListener cancelListener = BaseMixEditorActivity::onUnsavedCancel;
        DialogUtils.showConfirmDialog(this, message, title, getString(R.string.gotix_miles_yes), continueListener, getString(R.string.gotix_btn_cancel), cancelListener, false);
    }

    public void showDeleteDialog(String message, String title) {
        DialogInterface.OnClickListener listener = BaseMixEditorActivity.this::onDeleteConfirmed;
        DialogInterface.OnClickListener cancelListener = BaseMixEditorActivity::onDeleteCancelled;
        DialogUtils.showConfirmDialog(this, message, title, getString(R.string.mixes_delete_confirm), listener, getString(R.string.mixes_delete_cancel), cancelListener, false);
    }

    @Override
    public List getBeverages() {
        // Returns the live list, so changes a caller makes alter this editor's state.
        return drinks;
    }

    @Override
    public Mix getMix() {
        return mixData;
    }

    private void onUnsavedContinue(final DialogInterface dialogInterface, int i) {
        NAMobileAppAnalytics.getSharedInstance().logButtonTap("Freestyle-Edit\u00a0Mix-Unsaved-Continue");
        finish();
    }

    private static void onUnsavedCancel(final DialogInterface dialogInterface, int i) {
        NAMobileAppAnalytics.getSharedInstance().logButtonTap("Freestyle-Edit Mix-Unsaved-Cancel");
        dialogInterface.dismiss();
    }

    private void onDeleteConfirmed(final DialogInterface dialogInterface, int i) {
        deleteMix();
    }

    private static void onDeleteCancelled(final DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    @Override
    public void onMixUpdated(Mix mix) {
        // Each update replaces mixData. originalMixData is cloned only while it is null, so if
        // clone throws, the next update tries again. If toBeverages returns null, both lists keep
        // their contents. Otherwise they are rebuilt together: beverages [material 12, null] give
        // drinkIds [12, -1].
        this.mixData = mix;
        try {
            if (originalMixData == null) {
                originalMixData = (Mix) mix.clone();                //store this only first time
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        List beverages = Mix.toBeverages(mix);
        if (beverages != null) {
            drinks.clear();
            drinkIds.clear();
            drinks.addAll(beverages);
            for (Beverage beverage :
                    (List<Beverage>) drinks) {
                if (beverage != null) {
                    drinkIds.add(beverage.getMaterial());
                } else {
                    drinkIds.add((long) -1);
                }
            }
        }
    }

    /**
     * Null until onNameChanged first runs.
     */
    public String mixName;

    @Override
    public void onNameChanged(final String newName) {
        mixName = newName;
    }

    @Override
    public void saveMixes(final List updatedDrinks) {
       saveMix(updatedDrinks);
    }

    @Override
    public String getDefaultName() {
        return mixName;
    }

    /**
     * Maps remove buttons to slots 0, 1 and 2; this method handles no other view id.
     */
    @Override
    public void onClick(final View view) {
        if (view.getId() == R.id.remove_button1) {
            removeDrink(0);
        } else if (view.getId() == R.id.remove_button2) {
            removeDrink(1);
        } else if (view.getId() == R.id.remove_button3) {
            removeDrink(2);

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set before setContentView so the layout inflates with it. initViews runs
        // last because it needs that layout.
        setTheme(R.style.DefaultTheme);
        setContentView(R.layout.activity_mix_editor);
        mixStore = MixStore.getInstance();
        setupAppBarElevation();
        showNavigationButton(R.drawable.ic_navigation_back);
        initViews();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_mix_editor, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(final Menu menu) {
        if (null == menu) {
            getMenuInflater().inflate(R.menu.menu_mix_editor, menu);
        }
        // The framework calls this when it prepares the menu, so a later editMode change shows
        // only once the menu is prepared again.
        if (editMode == MODE_DELETE) {
            if (null != menu) menu.findItem(R.id.menu_settings).setVisible(true);
        } else {
            if (null != menu) menu.findItem(R.id.menu_settings).setVisible(false);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        if (item.getItemId() == R.id.menu_settings && !isProgressShowing()) {
            // Reached only while no progress indicator shows, so a delete cannot start during a
            // save.
            NAMobileAppAnalytics.getSharedInstance().logButtonTap("Mixes Delete");
            showDeleteDialog(getString(R.string.mix_delete),
                    getString(R.string.mix_delete_mix_are_you_sure));
            DialogUtils.hideKeyboard(this, titleView2);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
