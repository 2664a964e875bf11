/*
 * Builds a new mix in up to three steps shown in one container: a brand list (step 1), one brand's
 * drinks (step 2) and the mixes list for the chosen drinks (step 3). State lives in base activity
 * fields: currentStep, selectedBeverages and selectedBeverageIds. Each drink pick fills the next
 * of three slots, and updateSlots redraws all three slots from the list size, opening the mixes
 * list once a third drink is picked. Back, the toolbar close icon and drink picks go through
 * handleBackNavigation, which pops step 2, finishes at step 1 and asks for confirmation at step 3.
 * A beverage passed in the intent fills the first slot in advance.
 */
package com.sydenex.android.ccnamobileapp.freestyle.my_freestyle;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.analytics.AnalyticsManager;
import com.sydenex.android.ccnamobileapp.common.components.ErrorNotifier;
import com.sydenex.android.ccnamobileapp.freestyle.model.Beverage;
import com.sydenex.android.ccnamobileapp.freestyle.model.Brand;
import com.sydenex.android.ccnamobileapp.freestyle.model.Mix;
import com.sydenex.android.ccnamobileapp.freestyle.my_freestyle.mixes.BaseMixActivity;
import com.sydenex.android.ccnamobileapp.freestyle.my_freestyle.mixes.MixesListFragment;
import com.sydenex.android.ccnamobileapp.freestyle.ui.image.BeverageImageLoader;
import com.sydenex.android.network.NetworkUtils;

import java.util.List;

public class NewMixesActivity extends BaseMixActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setToolbarNavigation(R.drawable.ic_clear, new CloseClickListener());

        AnalyticsManager.getInstance().trackScreen("Freestyle-New Mix");
        // The intent is read before the brand list is shown, so a preselected drink is already
        // drawn in the first slot.
        loadBeverageFromIntent();
        showBrandsFragment();

    }

    @Override
    protected void onResume()
    {
        super.onResume();
    }

    private void loadBeverageFromIntent()
    {
        Intent data = getIntent();
        if (data != null)
        {
            // The current value of isFromDashboard is the default, so an intent without this extra
            // leaves it unchanged.
            isFromDashboard = data.getBooleanExtra("Dashboard", isFromDashboard);

            final Beverage beverage = data.getParcelableExtra("Beverage");

            if(beverage != null)
            {
                selectedBeverages.add(beverage);
                selectedBeverageIds.add(beverage.getId());
                hasPreselectedBeverage = true;

                // Passing false keeps a single preselected drink from triggering any navigation;
                // only the first slot is drawn.
                updateSlots(false);
            }
        }
    }


    // Steps: 1 brands list, 2 drinks of a brand, 3 mixes list
    private void showBrandsFragment()
    {
        currentStep = 1;

        // The tag check stops a second brand list from being added when the activity is recreated
        // and the manager already restored one. The brand list is not put on the back stack, so
        // popBackStack never removes it.
        if (getSupportFragmentManager().findFragmentByTag(BrandListFragment.class.getName()) == null)
            getSupportFragmentManager().beginTransaction().add(R.id.fl_brands_container, BrandListFragment.newInstance(), BrandListFragment.class.getName()).commit();
        supportInvalidateOptionsMenu();
    }

    private void showDrinkDetail(Brand brand)
    {
        currentStep = 2;

        // The drinks list is added on top of the brand list (not in place of it) and pushed on the
        // back stack, so handleBackNavigation's popBackStack uncovers the brand list again. It
        // receives the id list as it is when the step opens.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_brands_container, BrandDrinksFragment.newInstance(brand.getId(), selectedBeverageIds), BrandDrinksFragment.class.getName()).addToBackStack(BrandDrinksFragment.class.getName()).commit();
        setToolbarNavigation(R.drawable.ic_arrow_back, new CloseClickListener());
        supportInvalidateOptionsMenu();
    }

    private void showMixesFragment()
    {
        currentStep = 3;

        getSupportFragmentManager().beginTransaction().add(R.id.fl_brands_container, MixesListFragment.newInstance(selectedBeverages, -1), MixesListFragment.class.getName()).addToBackStack(MixesListFragment.class.getName()).commit();
        setToolbarNavigation(R.drawable.ic_arrow_back, new CloseClickListener());
        // Hides the slot actions and the instruction text while the mixes list is showing.
        slotActionsView.setVisibility(View.GONE);

        instructionText.setVisibility(View.GONE);
        supportInvalidateOptionsMenu();
    }

    @Override
    protected String getToolbarTitle()
    {
        return getString(R.string.freestyle_title_new_mix);
    }

    @Override
    public void onBrandSelected(Brand brand, int position)
    {
        // Validate the network connection
        if (!NetworkUtils.isNetworkAvailable(this))
        {
            ErrorNotifier.show(this, getRootLayout(), getString(R.string.network_error_message));
            return;
        }
        slotActionsView.setVisibility(View.GONE);
        showDrinkDetail(brand);
    }

    @Override
    public void onDrinkSelected(Beverage beverage, int position)
    {
        // While both lists hold fewer than 3 entries, the drink is appended and tracked by slot;
        // for example, with size 1 it is tracked as "Second" and lands at index 1. Once three are
        // chosen, a new pick replaces index 2.
        if (selectedBeverages.size() < 3 && selectedBeverageIds.size() < 3)
        {
            // Track the slot the drink is added to
            if(selectedBeverages.size() == 0)
                AnalyticsManager.getInstance().trackAction(AnalyticsManager.getInstance().insertDrinkName("Freestyle-New Mix-First-[[DrinkName]]", beverage.getName()));
            else if(selectedBeverages.size() == 1)
                AnalyticsManager.getInstance().trackAction(AnalyticsManager.getInstance().insertDrinkName("Freestyle-New Mix-Second-[[DrinkName]]", beverage.getName()));
            else if(selectedBeverages.size() == 2)
                AnalyticsManager.getInstance().trackAction(AnalyticsManager.getInstance().insertDrinkName("Freestyle-New Mix-Third-[[DrinkName]]", beverage.getName()));

            selectedBeverages.add(beverage);
            selectedBeverageIds.add(beverage.getId());
        } else // Replace the third drink when all slots are full
        {
            selectedBeverages.set(2, beverage);
            selectedBeverageIds.set(2, beverage.getId());
        }
        // Called from step 2, this pops the drinks list back to step 1 before the redraw;
        // updateSlots(true) then opens step 3 when this pick made three drinks.
        handleBackNavigation();

        updateSlots(true);
    }

    /**
     * Picks a branch from the number of selected beverages; keepWorking matters only in the
     * three-drink branch, where it decides whether the mixes list opens.
     */
    private void updateSlots(boolean keepWorking)
    {
        instructionText.setVisibility(View.VISIBLE);

        // For example, with size 2 the second branch runs: slots one and two get drink images,
        // slot three gets a dashed circle and the next button is enabled.
        if (selectedBeverages.size() >= 3)
        {
            BeverageImageLoader.load(this, firstSlotImage, selectedBeverages.get(0));
            BeverageImageLoader.load(this, secondSlotImage, selectedBeverages.get(1));
            BeverageImageLoader.load(this, thirdSlotImage, selectedBeverages.get(2));

            slotActionsView.setVisibility(View.VISIBLE);
            firstSlotImage.setBackgroundResource(R.drawable.circle_drop_shadow_drink_choices);
            secondSlotImage.setBackgroundResource(R.drawable.circle_drop_shadow_drink_choices);
            thirdSlotImage.setBackgroundResource(R.drawable.circle_drop_shadow_drink_choices);

            firstSlotEmptyView.setVisibility(View.GONE);
            secondSlotEmptyView.setVisibility(View.GONE);
            thirdSlotEmptyView.setVisibility(View.GONE);
            firstSlotFilledView.setVisibility(View.VISIBLE);
            secondSlotFilledView.setVisibility(View.VISIBLE);
            thirdSlotFilledView.setVisibility(View.VISIBLE);

            // Only onDrinkSelected passes true, so redraws from other callers never navigate.
            if (keepWorking)
                showMixesFragment(); // Navigate to the mixes list once all drinks are selected.

        }
        else if (selectedBeverages.size() >= 2)
        {
            slotActionsView.setVisibility(View.VISIBLE);

            BeverageImageLoader.load(this, firstSlotImage, selectedBeverages.get(0));
            BeverageImageLoader.load(this, secondSlotImage, selectedBeverages.get(1));

            firstSlotImage.setBackgroundResource(R.drawable.circle_drop_shadow_drink_choices);
            secondSlotImage.setBackgroundResource(R.drawable.circle_drop_shadow_drink_choices);
            thirdSlotImage.setBackgroundResource(R.drawable.circle_dashed);
            // Clearing the image removes a picture left from a drink that no longer fills this
            // slot.
            thirdSlotImage.setImageResource(0);

            firstSlotEmptyView.setVisibility(View.GONE);
            secondSlotEmptyView.setVisibility(View.GONE);
            thirdSlotEmptyView.setVisibility(View.VISIBLE);
            firstSlotFilledView.setVisibility(View.VISIBLE);
            secondSlotFilledView.setVisibility(View.VISIBLE);
            thirdSlotFilledView.setVisibility(View.GONE);
            nextButton.setEnabled(true);

            instructionText.setVisibility(View.VISIBLE);
            instructionText.setText(getString(R.string.freestyle_another_drink));
        }
        else if (selectedBeverages.size() >= 1)
        {
            BeverageImageLoader.load(this, firstSlotImage, selectedBeverages.get(0));

            slotActionsView.setVisibility(View.VISIBLE);
            firstSlotImage.setBackgroundResource(R.drawable.circle_drop_shadow_drink_choices);
            secondSlotImage.setBackgroundResource(R.drawable.circle_dashed);
            thirdSlotImage.setBackgroundResource(R.drawable.circle_dashed);

            secondSlotImage.setImageResource(0);
            thirdSlotImage.setImageResource(0);
            firstSlotEmptyView.setVisibility(View.GONE);
            secondSlotEmptyView.setVisibility(View.VISIBLE);
            thirdSlotEmptyView.setVisibility(View.VISIBLE);
            firstSlotFilledView.setVisibility(View.VISIBLE);
            secondSlotFilledView.setVisibility(View.GONE);
            thirdSlotFilledView.setVisibility(View.GONE);
            // With only one drink the next button stays disabled; it is enabled only in the
            // two-drink branch.
            nextButton.setEnabled(false);

            instructionText.setVisibility(View.VISIBLE);
            instructionText.setText(getString(R.string.freestyle_another_drink));
        }
        else
        {
            slotActionsView.setVisibility(View.GONE);

            firstSlotImage.setImageResource(0);

            firstSlotEmptyView.setVisibility(View.VISIBLE);

            firstSlotFilledView.setVisibility(View.GONE);

            secondSlotImage.setImageResource(0);

            secondSlotEmptyView.setVisibility(View.VISIBLE);

            secondSlotFilledView.setVisibility(View.GONE);

            thirdSlotImage.setImageResource(0);
            thirdSlotEmptyView.setVisibility(View.VISIBLE);
            thirdSlotFilledView.setVisibility(View.VISIBLE);
            nextButton.setEnabled(false);

            instructionText.setText(getString(R.string.freestyle_select_first_drink));
        }
    }

    @Override
    protected void onStepChanged(int currentStep)
    {
        super.onStepChanged(currentStep);

        // Every step change reported by the base activity redraws the slots without navigating.
        updateSlots(false);
    }

    @Override
    public void onMixesReset(Mix mix)
    {
        // Pops the top back-stack entry, which at step 3 is the mixes list, and returns to the
        // brand step.
        getSupportFragmentManager().popBackStack();

        currentStep = 1;

        updateSlots(false);
        supportInvalidateOptionsMenu();
    }

    @Override
    public void onDrinkRemoved(Mix mix, Beverage beverage, int position)
    {
        // The position is checked against the id list's size first, so an out-of-range position
        // leaves the list unchanged; the slots are then redrawn from selectedBeverages.
        if (selectedBeverageIds != null && selectedBeverageIds.size() > position)
            selectedBeverageIds.remove(position);

        updateSlots(false);
        slotActionsView.setVisibility(View.GONE);

        instructionText.setVisibility(View.GONE);
    }

    @Override
    public List<Beverage> getSelectedDrinks()
    {
        // Returns the field itself rather than a copy, so callers see later changes and can change
        // the list.
        return selectedBeverages;
    }

    // ################## LISTENERS ###############################

    private class CloseClickListener implements View.OnClickListener
    {
        @Override
        public void onClick(View v)
        {
            AnalyticsManager.getInstance().trackAction("Freestyle-New Mix-Close");
            // Close shares back navigation: at step 1 it finishes, at step 2 it returns to the
            // brand list, and at step 3 it shows the alert.
            handleBackNavigation();
        }
    }

    @Override
    public void onClick(View v)
    {
        super.onClick(v);

        // Next opens the mixes list with the drinks chosen so far; updateSlots enables this button
        // only when two drinks are selected.
        if (v.getId() == R.id.btn_next)
            showMixesFragment();
    }

    @Override
    public void onBackPressed()
    {
        // super.onBackPressed is never called, so system back closes the screen only through
        // finish at step 1.
        handleBackNavigation();
    }

    private void handleBackNavigation()
    {
        if (currentStep == 2)
        {
            getSupportFragmentManager().popBackStack();
            setToolbarNavigation(R.drawable.ic_clear, new CloseClickListener());

            currentStep = 1;
            updateSlots(false);

        } else if (currentStep == 1)
        {
            finish();

        } else if (currentStep == 3)
        {
            // At step 3 only the alert is shown; the step and the fragments stay as they are.
            showAlert(getString(R.string.hang_on), getString(R.string.edit_mix_back_press_alert));
        }
        // The menu is invalidated after every branch so it matches the step now showing.
        supportInvalidateOptionsMenu();
    }

    @Override
    public Mix getDrinkSlotListener()
    {
        return null;
    }

    @Override
    public void onCloseRequested()
    {
        // Finishes whatever the current step is, with no confirmation, unlike back at step 3.
        finish();
    }

    @Override
    protected boolean isCustomTitleEnabled()
    {
        return false;
    }

    @Override
    protected String getToolbarSubtitle()
    {
        return null;
    }

    @Override
    protected void setupToolbarMenu()
    {

    }

}
