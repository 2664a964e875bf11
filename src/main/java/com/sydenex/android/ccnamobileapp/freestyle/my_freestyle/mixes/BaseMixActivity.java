package com.sydenex.android.ccnamobileapp.freestyle.my_freestyle.mixes;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.base.BaseActivity2;
import com.sydenex.android.ccnamobileapp.common.components.ErrorNotifier;
import com.sydenex.android.ccnamobileapp.freestyle.model.Beverage;
import com.sydenex.android.ccnamobileapp.freestyle.model.Beverage2;
import com.sydenex.android.ccnamobileapp.freestyle.model.DrinkRepository;
import com.sydenex.android.ccnamobileapp.freestyle.model.Mix;
import com.sydenex.android.ccnamobileapp.freestyle.my_freestyle.BrandAdapter;
import com.sydenex.android.ccnamobileapp.freestyle.my_freestyle.DrinkListFragment;
import com.sydenex.android.ccnamobileapp.freestyle.my_freestyle.MyFreestyleActivity;
import com.sydenex.android.ccnamobileapp.util.DialogUtils;
import com.sydenex.android.fssdk.FreestyleSdk;
import com.sydenex.android.fssdk.api.SaveCallback;
import com.sydenex.android.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The oldest generation's mix builder, the base of the new mix (NewMixesActivity) and the mix editor
 * (EditMixActivity): up to three drink slots over the brand and drink pickers, then the mix's summary
 * (MixesListFragment: its pie chart, name and save). A slot's remove button takes its drink out; the
 * saved mixes go to the Freestyle cloud, then the builder closes (back to the dashboard it came from,
 * else on My Freestyle's mixes). The two screens name the same slots, states and flags differently,
 * so both names are here.
 */
public abstract class BaseMixActivity extends BaseActivity2 implements BrandAdapter.BrandSelectListener,
        DrinkListFragment.DrinkSelectListener, View.OnClickListener {

    /** The picked drinks and their ids, in slot order (the summary and the pickers read them). */
    protected final List<Beverage> selectedBeverages = new ArrayList<>();
    protected final List<Long> selectedBeverageIds = new ArrayList<>();

    /** Started from the Freestyle dashboard (the new mix's and the editor's names). */
    protected boolean isFromDashboard;
    protected boolean fromDashboard;

    /** The new mix was started with a drink (its Beverage extra). */
    protected boolean hasPreselectedBeverage;

    /** The new mix's step (1 brands, 2 a brand's drinks, 3 the summary) and the editor's. */
    protected int currentStep = 1;
    protected int screenState = 3;

    /** The edited mix's place in the saved mixes (-1: a new mix), as it was and as it is now. */
    protected int mixIndex = -1;
    protected Mix originalMix;
    protected Mix editedMix;

    protected DrinkRepository mixRepository;

    protected TextView instructionText;
    protected View slotActionsView;
    protected View nextButtonContainer;
    protected Button nextButton;
    protected ImageView firstSlotImage;
    protected ImageView secondSlotImage;
    protected ImageView thirdSlotImage;
    protected View firstSlotEmptyView;
    protected View secondSlotEmptyView;
    protected View thirdSlotEmptyView;
    protected View firstSlotFilledView;
    protected View secondSlotFilledView;
    protected View thirdSlotFilledView;
    protected ImageView firstDrinkImage;
    protected ImageView secondDrinkImage;
    protected ImageView thirdDrinkImage;
    protected View firstEmptyView;
    protected View secondEmptyView;
    protected View thirdEmptyView;
    protected View firstFilledView;
    protected View secondFilledView;
    protected View thirdFilledView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mix_builder);
        mixRepository = DrinkRepository.getInstance();
        instructionText = findViewById(R.id.txt_message);
        slotActionsView = nextButtonContainer = findViewById(R.id.next_button_container);
        nextButton = findViewById(R.id.btn_next);
        firstSlotImage = firstDrinkImage = findViewById(R.id.slot_image_1);
        secondSlotImage = secondDrinkImage = findViewById(R.id.slot_image_2);
        thirdSlotImage = thirdDrinkImage = findViewById(R.id.slot_image_3);
        firstSlotEmptyView = firstEmptyView = findViewById(R.id.slot_empty_1);
        secondSlotEmptyView = secondEmptyView = findViewById(R.id.slot_empty_2);
        thirdSlotEmptyView = thirdEmptyView = findViewById(R.id.slot_empty_3);
        firstSlotFilledView = firstFilledView = findViewById(R.id.slot_remove_1);
        secondSlotFilledView = secondFilledView = findViewById(R.id.slot_remove_2);
        thirdSlotFilledView = thirdFilledView = findViewById(R.id.slot_remove_3);
        for (View button : new View[] {firstFilledView, secondFilledView, thirdFilledView, nextButton}) {
            button.setOnClickListener(this);
        }
    }

    /** The builder shows no bottom bar. */
    protected boolean isBottomBarVisible() {
        return false;
    }

    /** Whether the toolbar shows a title of the screen's own making. */
    protected boolean isCustomTitleEnabled() {
        return false;
    }

    /** How many slots hold a drink. */
    protected int getSlotCount() {
        return selectedBeverages.size();
    }

    /** Fills the slots with a saved mix's drinks (the mix being edited). */
    protected void loadMix(Mix mix) {
        editedMix = mix;
        selectedBeverages.clear();
        selectedBeverageIds.clear();
        if (mix == null) {
            return;
        }
        for (Beverage2 drink : mix.getBeverages()) {
            Beverage beverage = drink.getBeverage();
            if (beverage != null) {
                selectedBeverages.add(beverage);
                selectedBeverageIds.add(beverage.getId());
            }
        }
    }

    /** A slot's remove button: its drink leaves the mix. */
    @Override
    public void onClick(View view) {
        View[] removers = {firstFilledView, secondFilledView, thirdFilledView};
        for (int slot = 0; slot < removers.length; slot++) {
            if (view == removers[slot] && slot < selectedBeverages.size()) {
                selectedBeverages.remove(slot);
                if (slot < selectedBeverageIds.size()) {
                    selectedBeverageIds.remove(slot);
                }
                onSlotRemoved(slot);
                return;
            }
        }
    }

    /** A slot's drink was taken out (already gone from the lists): the screen redraws its step. */
    protected void onSlotRemoved(int position) {
        onStepChanged(currentStep);
    }

    protected void onStepChanged(int currentStep) {
    }

    // ---- the summary (MixesListFragment) asks and tells

    /** The picked drinks (the live list). */
    public List<Beverage> getSelectedDrinks() {
        return selectedBeverages;
    }

    /** The saved mix being edited (its name and shares), or null for a new mix. */
    public Mix getDrinkSlotListener() {
        return originalMix;
    }

    /** The summary's mix changed (a share moved, a drink left): kept to tell whether it was edited. */
    public void onMixEdited(Mix mix) {
        editedMix = mix;
    }

    /** The summary asks for another drink. */
    public void onAddDrinkRequested(Mix mix) {
        onMixesReset(mix);
    }

    /** The summary goes back to the pickers. */
    public void onMixesReset(Mix mix) {
    }

    /** The summary took a drink out of the mix (and out of the picked drinks). */
    public void onDrinkRemoved(Mix mix, Beverage beverage, int position) {
    }

    /** The summary saved: the saved mixes, with this one, go to the Freestyle cloud. */
    public void onMixesUpdated(List<Mix> mixes) {
        saveMixes(mixes);
    }

    /** Asks before deleting the mix; yes deletes it. */
    protected void showConfirmDialog(String title, String msg) {
        DialogUtils.showConfirmDialog(this, title, msg, getString(R.string.yes), (dialog, which) -> deleteCurrentMix(),
                getString(R.string.no), (dialog, which) -> dialog.dismiss(), false);
    }

    /** The summary's delete was confirmed (a new mix has nothing saved to delete). */
    public void deleteCurrentMix() {
    }

    /** The user asked to close the builder. */
    public void onCloseRequested() {
        finish();
    }

    /** Asks whether to leave the unsaved mix: leaving closes the builder, staying keeps it. */
    protected void showAlert(String title, String message) {
        DialogUtils.showConfirmDialog(this, title, message, getString(R.string.yes), (dialog, which) -> finish(),
                getString(R.string.no), (dialog, which) -> dialog.dismiss(), false);
    }

    /** Replaces the member's saved mixes; the answer is kept in the mix store, then the builder closes. */
    protected void saveMixes(List<Mix> mixes) {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ErrorNotifier.show(this, getRootLayout(), getString(R.string.sync_network_error));
            return;
        }
        JSONObject body;
        try {
            body = app.mix.Mix.toJson(new ArrayList<app.mix.Mix>(mixes));
        } catch (JSONException e) {
            ErrorNotifier.show(this, getRootLayout(), getString(R.string.mixes_update_failed));
            return;
        }
        showProgress();
        FreestyleSdk.getInstance().putMixes(body, new SaveCallback() {
            @Override
            public void onSuccess(final JSONObject answer) {
                runOnUiThread(() -> {
                    hideProgress();
                    try {
                        mixRepository.updateMixes(answer);
                    } catch (JSONException e) {
                        ErrorNotifier.show(BaseMixActivity.this, getRootLayout(), getString(R.string.mixes_update_failed));
                        return;
                    }
                    onMixesSaved();
                });
            }

            @Override
            public void onFailure(int code, final String message) {
                runOnUiThread(() -> {
                    hideProgress();
                    ErrorNotifier.show(BaseMixActivity.this, getRootLayout(), app.mix.Mix.getErrorMessage(BaseMixActivity.this, message));
                });
            }
        });
    }

    /** Saved: started from the dashboard the builder just closes (the dashboard lists the mix), else My Freestyle opens on its mixes. */
    protected void onMixesSaved() {
        if (!(isFromDashboard || fromDashboard)) {
            Intent intent = new Intent(this, MyFreestyleActivity.class);
            intent.putExtra("LOAD_MIX", true);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        finish();
    }
}
