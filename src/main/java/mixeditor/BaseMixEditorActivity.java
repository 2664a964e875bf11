package mixeditor;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import app.R;
import app.mix.Beverage;
import app.mix.Brand2;
import app.mix.Mix;
import app.mix.MixStore;

/**
 * The saved-mix editor's base (freestyle.mixesanddrinks.EditMixActivity): the mix editor's base
 * (app.freestyle.mixeditor.BaseMixEditorActivity) under the names the editor uses. The mix being
 * edited is the editor's mix data and its drinks the editor's lists; the untouched copy taken when
 * it loads tells whether there are unsaved changes. Brand and beverage picks from the lists arrive
 * as onBrandSelected and onBeverageSelected, the form's + buttons as onAddBeverageClicked.
 */
public abstract class BaseMixEditorActivity extends app.freestyle.mixeditor.BaseMixEditorActivity {

    /** 1 = brand list, 2 = beverage list, 3 = mix form. */
    public int screenState = 3;
    public int mixIndex = -1;
    public boolean fromDashboard;

    public final MixStore mixRepository = MixStore.getInstance();
    public Mix editedMix;
    public Mix originalMix;

    public List beverages = drinks;
    public List materialIds = drinkIds;

    public View slotsContainer;
    public TextView hintView;
    public ImageView firstSlot;
    public ImageView secondSlot;
    public ImageView thirdSlot;
    public View firstSlotPlaceholder;
    public View secondSlotPlaceholder;
    public View thirdSlotPlaceholder;
    public View firstSlotOverlay;
    public View secondSlotOverlay;
    public View thirdSlotOverlay;

    public abstract String getScreenTitle();

    public abstract String getSubtitle();

    public abstract boolean isNewMix();

    public abstract void onSaveClicked();

    public abstract void onBrandSelected(Brand2 brand, int position);

    public abstract void onBeverageSelected(Beverage beverage, int position);

    public abstract void onAddBeverageClicked(Mix mix);

    public int getContentLayoutId() {
        return R.layout.activity_mix_editor;
    }

    /** Edits start from this mix; the copy kept of it is what unsaved changes are measured against. */
    public void loadMix(Mix mix) {
        editedMix = mix;
        originalMixData = null;
        onMixUpdated(mix);
        originalMix = originalMixData;
    }

    /** The saved list changed: store it. */
    public void onMixesUpdated(List mixes) {
        saveMixes(mixes);
    }

    /** A slot's drink was removed (already taken out of the lists). */
    public void onSlotRemoved(int position) {
    }

    public void setNavigationIcon(int iconRes, View.OnClickListener listener) {
        showCustomNavigationButton(iconRes, listener);
    }

    /** The unsaved-changes question: continuing closes the editor and drops the edits. */
    public void showDiscardDialog(String title, String message) {
        showUnsavedDialog(title, message);
    }

    public View getSnackbarView() {
        return getRootLayout();
    }

    @Override
    public void onMixUpdated(Mix mix) {
        super.onMixUpdated(mix);
        editedMix = mix;
    }

    @Override
    public void removeDrink(int index) {
        super.removeDrink(index);
        onSlotRemoved(index);
    }

    @Override
    public void saveMix(List mixes) {
        // Opened from the dashboard, the editor closes after saving (the dashboard lists the mixes).
        fromFreestyle = fromDashboard;
        super.saveMix(mixes);
    }

    @Override
    public void onItemClick(Brand2 brand, int position) {
        onBrandSelected(brand, position);
    }

    @Override
    public void onItemClick(Beverage beverage, int position) {
        onBeverageSelected(beverage, position);
    }

    @Override
    public void onAddRequested(Mix mix) {
        onAddBeverageClicked(mix);
    }

    @Override
    public String getTitleText() {
        return getScreenTitle();
    }

    @Override
    public String getSubtitleText() {
        return getSubtitle();
    }

    @Override
    public boolean showsBackButton() {
        return false;
    }

    @Override
    public void onSubtitleTapped() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        editMode = MODE_DELETE;
        slotsContainer = findViewById(R.id.slots_container);
        hintView = headerText;
        firstSlot = firstIcon;
        secondSlot = secondIcon;
        thirdSlot = thirdIcon;
        firstSlotPlaceholder = findViewById(R.id.slot_placeholder1);
        secondSlotPlaceholder = findViewById(R.id.slot_placeholder2);
        thirdSlotPlaceholder = findViewById(R.id.slot_placeholder3);
        firstSlotOverlay = firstRemoveButton;
        secondSlotOverlay = secondRemoveButton;
        thirdSlotOverlay = thirdRemoveButton;
        // Editing a saved mix, the slots' button is Done (back to the form), not Next.
        saveButton.setVisibility(View.GONE);
        findViewById(R.id.done_button).setVisibility(View.VISIBLE);
        findViewById(R.id.done_button).setOnClickListener(this);
    }
}
