package mixbuilder;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import app.R;
import app.freestyle.mixeditor.BaseMixEditorActivity;
import app.mix.Mix;

/**
 * The new-mix builder's base (freestyle.mixesanddrinks.NewMixesActivity): the mix editor's base
 * (app.freestyle.mixeditor.BaseMixEditorActivity) under the names the builder uses. Its drinks and
 * their ids are the editor's lists, its slots are the editor's drink icons with their remove
 * buttons, its Next button is the editor's save button, and a saved mix started from the Freestyle
 * dashboard goes back there.
 */
public abstract class BaseMixActivity extends BaseMixEditorActivity {

    /** 1 = brand list, 2 = beverage list, 3 = mix form. */
    public int currentStep = 1;
    public boolean fromDashboard;
    public boolean hasNewBeverage;
    public Mix mix;

    public List beverages = drinks;
    public List selectedIds = drinkIds;

    public View slotsContainer;
    /** The prompt over the slots (the toolbar's own title is ToolbarBaseActivity's titleView). */
    public TextView titleView;
    public ImageView slot1;
    public ImageView slot2;
    public ImageView slot3;
    public View placeholder1;
    public View placeholder2;
    public View placeholder3;
    public View slotLabel1;
    public View slotLabel2;
    public View slotLabel3;
    public Button nextButton;

    /** Called when the user asks to close the builder. */
    public void onFinishRequested() {
        finish();
    }

    /** A slot's drink was removed (already taken out of the lists). */
    public void onSlotRemoved(int position) {
    }

    /** The mix was saved. */
    public void onMixSaved(Mix mix) {
        this.mix = mix;
    }

    /** The leave-this-mix question: continuing closes the builder and drops the mix. */
    public void showErrorDialog(String title, String message) {
        showUnsavedDialog(title, message);
    }

    @Override
    public void removeDrink(int index) {
        super.removeDrink(index);
        onSlotRemoved(index);
    }

    @Override
    public void saveMix(List mixes) {
        // Started from the dashboard, the builder closes after saving (the dashboard lists the mix).
        fromFreestyle = fromDashboard;
        super.saveMix(mixes);
    }

    /** The form's + buttons: back to the brand list for another drink. */
    @Override
    public void onAddRequested(Mix mix) {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        }
        currentStep = 1;
        slotsContainer.setVisibility(View.VISIBLE);
        titleView.setVisibility(View.VISIBLE);
        supportInvalidateOptionsMenu();
    }

    /** A new mix has nothing saved to delete. */
    @Override
    public void deleteMix() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        editMode = MODE_CREATE;
        slotsContainer = findViewById(R.id.slots_container);
        titleView = headerText;
        // The prompt a builder with no drinks yet shows (updateSlots sets it again as drinks are picked).
        titleView.setText(getString(R.string.mix_select_drinks));
        slot1 = firstIcon;
        slot2 = secondIcon;
        slot3 = thirdIcon;
        placeholder1 = findViewById(R.id.slot_placeholder1);
        placeholder2 = findViewById(R.id.slot_placeholder2);
        placeholder3 = findViewById(R.id.slot_placeholder3);
        slotLabel1 = firstRemoveButton;
        slotLabel2 = secondRemoveButton;
        slotLabel3 = thirdRemoveButton;
        nextButton = saveButton;
    }
}
