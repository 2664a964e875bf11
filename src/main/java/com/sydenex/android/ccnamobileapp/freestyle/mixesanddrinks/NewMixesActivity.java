/*
 * Builds a new mix of up to three drinks in steps held in the inherited currentStep: the brand
 * list is step 1, a brand's beverage list is step 2 and NewMixFragment is step 3. Chosen drinks go
 * into the inherited beverages and selectedIds lists. Each change is followed by updateSlots,
 * which redraws the three slots, sets the next button and opens the mix fragment once a third
 * drink is picked. A first drink may arrive through the intent from NewDrinksActivity. Hardware
 * back and the toolbar button both go through navigateBack, whose effect depends on the current
 * step.
 */
package com.sydenex.android.ccnamobileapp.freestyle.mixesanddrinks;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sydenex.android.ccnamobileapp.core.analytics.NAMobileAppAnalytics;
import com.sydenex.android.ccnamobileapp.freestyle.mixesanddrinks.fragments.BeveragesListFragment;
import com.sydenex.android.ccnamobileapp.freestyle.mixesanddrinks.fragments.BrandsListFragment;
import com.sydenex.android.ccnamobileapp.freestyle.mixesanddrinks.fragments.NewMixFragment;

import java.util.List;

import image.BeverageImageLoader;
import app.mix.Beverage;
import app.mix.Brand2;
import app.mix.Mix;
import mixbuilder.BaseMixActivity;
import res.DrawableIds;
import app.di3.StringIds;
import app.di3.ViewIds;
import app.ui2.SnackbarUtils;
import app.utils.NetworkUtils;

/**
 * Slot views, titleView, nextButton, slotsContainer, beverages, selectedIds, fromDashboard,
 * hasNewBeverage, mix and currentStep are inherited fields of BaseMixActivity.
 */
public class NewMixesActivity extends BaseMixActivity {

    @Override
    public String getTitleText() {
        return this.getString(StringIds.newMixTitle);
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

    @Override
    public void onFinishRequested() {
        this.finish();
    }

    @Override
    public void onSlotRemoved(int position) {
        // After the base removal the slots are redrawn with false, so removing a drink never opens
        // the mix fragment.
        super.onSlotRemoved(position);
        updateSlots(false);
    }

    // Steps: 1 = brands list, 2 = beverages list, 3 = new mix fragment
    public final void navigateBack() {
        // Step 2 pops the beverage list, returns to the brand list with the close icon and redraws
        // the slots. Step 1 finishes the activity. Step 3 only shows the leave-mix dialog and
        // keeps the step unchanged.
        if (this.currentStep == 2) {
            if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                getSupportFragmentManager().popBackStack();
            }
            this.showCustomNavigationButton(DrawableIds.icClose, new CloseClickListener());
            this.currentStep = 1;

            updateSlots(false);
        } else if (this.currentStep == 1) {
            this.finish();
        } else if (this.currentStep == 3) {
            this.showErrorDialog(this.getString(StringIds.leaveMixTitle), this.getString(StringIds.leaveMixMessage));
        }

        // The options menu is rebuilt after every step change so it can reflect the new step.
        this.supportInvalidateOptionsMenu();
    }

    public final void readIntentExtras() {

        Intent intent = this.getIntent();
        // With no intent, fromDashboard keeps its default and no drink is preset.
        if (intent == null) {
            return;
        }

        this.fromDashboard = intent.getBooleanExtra("Dashboard", fromDashboard);

        Beverage beverage = intent.getParcelableExtra("Beverage");
        if (beverage == null) {
            return;
        }

        // A drink passed in fills slot one before any brand is shown, and hasNewBeverage marks
        // that it came from the intent.
        beverages.add(beverage);
        selectedIds.add(beverage.getMaterial());
        hasNewBeverage = true;

        updateSlots(false);
    }

    public final void showBeveragesFragment(Brand2 brand) {
        // The step is set before the transaction so navigateBack treats the next back press as
        // leaving the beverage list.
        currentStep = 2;

        this.getSupportFragmentManager().beginTransaction()
                .add(ViewIds.fragmentContainer, BeveragesListFragment.newInstance(brand.getBeverages(), this.selectedIds), BeveragesListFragment.class.getName())
                .addToBackStack(BeveragesListFragment.class.getName())
                .commit();

        this.showCustomNavigationButton(DrawableIds.icBack, new CloseClickListener());
        this.supportInvalidateOptionsMenu();
    }

    @Override
    public List getBeverages() {
        return this.beverages;
    }

    public final void showBrandsFragment() {
        currentStep = 1;
        // The tag lookup skips the add when a brand list already exists, such as after recreation.
        // onCreate calls this on every start without stacking duplicates.
        if (this.getSupportFragmentManager().findFragmentByTag(BrandsListFragment.class.getName()) == null)
            this.getSupportFragmentManager().beginTransaction()
                    .add(ViewIds.fragmentContainer, BrandsListFragment.newInstance(), BrandsListFragment.class.getName())
                    .commitAllowingStateLoss();
        this.supportInvalidateOptionsMenu();
    }

    public final void showMixFragment() {
        currentStep = 3;
        // NewMixFragment gets the current beverages list and -1. The back-stack entry lets
        // onMixSaved pop it.
        this.getSupportFragmentManager().beginTransaction()
                .add(ViewIds.fragmentContainer, NewMixFragment.newInstance(beverages, -1), NewMixFragment.class.getName())
                .addToBackStack(NewMixFragment.class.getName())
                .commit();

        this.showCustomNavigationButton(DrawableIds.icBack, new CloseClickListener());

        // The slot strip and title are hidden while the mix fragment covers the screen;
        // updateSlots shows them again.
        this.slotsContainer.setVisibility(View.GONE);
        this.titleView.setVisibility(View.GONE);


        this.supportInvalidateOptionsMenu();
    }

    /**
     * Redraws by drink count. Three or more fills all slots and opens the mix fragment only when
     * showMixFragment is true. Two fills two slots and enables next. One fills slot one and
     * disables next. Zero hides the strip. For example, with two drinks slot3 shows the empty
     * background and placeholder, and the title prompts for more.
     */
    public final void updateSlots(boolean showMixFragment) {

        this.titleView.setVisibility(View.VISIBLE);

        // Only the first three entries are drawn; this branch leaves nextButton and the title text
        // as they were.
        if (beverages.size() >= 3) {
            BeverageImageLoader.load(this, this.slot1, (Beverage) beverages.get(0));
            BeverageImageLoader.load(this, this.slot2, (Beverage) beverages.get(1));
            BeverageImageLoader.load(this, this.slot3, (Beverage) beverages.get(2));

            this.slotsContainer.setVisibility(View.VISIBLE);
            this.slot1.setBackgroundResource(DrawableIds.slotFilled);
            this.slot2.setBackgroundResource(DrawableIds.slotFilled);
            this.slot3.setBackgroundResource(DrawableIds.slotFilled);
            this.placeholder1.setVisibility(View.GONE);
            this.placeholder2.setVisibility(View.GONE);
            this.placeholder3.setVisibility(View.GONE);
            this.slotLabel1.setVisibility(View.VISIBLE);
            this.slotLabel2.setVisibility(View.VISIBLE);
            this.slotLabel3.setVisibility(View.VISIBLE);

            if (showMixFragment) {
                showMixFragment();
            }
        } else if (beverages.size() >= 2) {

            this.slotsContainer.setVisibility(View.VISIBLE);

            BeverageImageLoader.load(this, this.slot1, (Beverage) beverages.get(0));
            BeverageImageLoader.load(this, this.slot2, (Beverage) beverages.get(1));
            this.slot1.setBackgroundResource(DrawableIds.slotFilled);
            this.slot2.setBackgroundResource(DrawableIds.slotFilled);
            this.slot3.setBackgroundResource(DrawableIds.slotEmpty);
            // Resource 0 clears any image left from an earlier third drink.
            this.slot3.setImageResource(0);
            this.placeholder1.setVisibility(View.GONE);
            this.placeholder2.setVisibility(View.GONE);
            this.placeholder3.setVisibility(View.VISIBLE);
            this.slotLabel1.setVisibility(View.VISIBLE);
            this.slotLabel2.setVisibility(View.VISIBLE);
            this.slotLabel3.setVisibility(View.GONE);
            this.nextButton.setEnabled(true);
            this.titleView.setVisibility(View.VISIBLE);
            this.titleView.setText(this.getString(StringIds.addMoreDrinksPrompt));
        } else if (beverages.size() >= 1) {
            BeverageImageLoader.load(this, this.slot1, (Beverage) beverages.get(0));

            this.slotsContainer.setVisibility(View.VISIBLE);
            this.slot1.setBackgroundResource(DrawableIds.slotFilled);
            this.slot2.setBackgroundResource(DrawableIds.slotEmpty);
            this.slot3.setBackgroundResource(DrawableIds.slotEmpty);
            this.slot2.setImageResource(0);
            this.slot3.setImageResource(0);
            this.placeholder1.setVisibility(View.GONE);
            this.placeholder2.setVisibility(View.VISIBLE);
            this.placeholder3.setVisibility(View.VISIBLE);
            this.slotLabel1.setVisibility(View.VISIBLE);
            this.slotLabel2.setVisibility(View.GONE);
            this.slotLabel3.setVisibility(View.GONE);
            this.nextButton.setEnabled(false);

            this.titleView.setVisibility(View.VISIBLE);
            this.titleView.setText(this.getString(StringIds.addMoreDrinksPrompt));
        } else {
            // With no drinks the whole strip is hidden and every slot image is cleared.
            this.slotsContainer.setVisibility(View.GONE);
            this.slot1.setImageResource(0);
            this.placeholder1.setVisibility(View.VISIBLE);
            this.slotLabel1.setVisibility(View.GONE);
            this.slot2.setImageResource(0);
            this.placeholder2.setVisibility(View.VISIBLE);
            this.slotLabel2.setVisibility(View.GONE);
            this.slot3.setImageResource(0);
            this.placeholder3.setVisibility(View.VISIBLE);
            this.slotLabel3.setVisibility(View.VISIBLE);
            this.nextButton.setEnabled(false);

            this.titleView.setText(this.getString(StringIds.selectDrinksPrompt));
        }
    }

    @Override
    public Mix getMix() {
        // Always null in this screen.
        return null;
    }

    @Override
    public void onItemClick(Brand2 item, int position) {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            SnackbarUtils.makeDismissSnackbar(this, findRootView(), this.getString(StringIds.networkError));
            return;
        }

        // The strip is hidden while the beverage list shows; navigateBack's updateSlots brings it
        // back.
        this.slotsContainer.setVisibility(View.GONE);
        this.showBeveragesFragment(item);
    }

    @Override
    public void onItemClick(Beverage beverage, int position) {
        // When either list already holds three entries, the tap replaces the third drink instead
        // of adding a fourth.
        if (beverages.size() >= 3 || selectedIds.size() >= 3) {
            beverages.set(2, beverage);
            selectedIds.set(2, beverage.getMaterial());
        } else {
            // The analytics label depends on the position being filled: first, second or third.
            if ((beverages.size() == 0)) {
                NAMobileAppAnalytics.getSharedInstance().logButtonTap(NAMobileAppAnalytics.getSharedInstance().replaceDrinkName("Freestyle-New Mix-First-[[DrinkName]]", beverage.getKitName()));
            } else if (beverages.size() == 1) {
                NAMobileAppAnalytics.getSharedInstance().logButtonTap(NAMobileAppAnalytics.getSharedInstance().replaceDrinkName("Freestyle-New Mix-Second-[[DrinkName]]", beverage.getKitName()));
            } else if (beverages.size() == 2) {
                NAMobileAppAnalytics.getSharedInstance().logButtonTap(NAMobileAppAnalytics.getSharedInstance().replaceDrinkName("Freestyle-New Mix-Third-[[DrinkName]]", beverage.getKitName()));
            }
            this.beverages.add(beverage);
            this.selectedIds.add(beverage.getMaterial());
        }

        // navigateBack at step 2 pops the list and redraws with false, and then updateSlots(true)
        // opens the mix fragment once three drinks exist. For example, the third pick moves the
        // step from 2 to 1 and then to 3.
        this.navigateBack();
        this.updateSlots(true);
    }

    @Override
    public void onBackPressed() {
        this.navigateBack();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ViewIds.nextButton) {
            this.showMixFragment();
        }
        // The base class also receives every click, including the next button after the mix
        // fragment is shown.
        super.onClick(v);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.showCustomNavigationButton(DrawableIds.icClose, new CloseClickListener());
        NAMobileAppAnalytics.getSharedInstance().logScreenOpen("Freestyle-New Mix");
        // This runs after super.onCreate, and its updateSlots call touches titleView and the slot
        // views.
        this.readIntentExtras();


        this.showBrandsFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onBeverageRemoved(Mix mix, Beverage beverage, int position) {
        // Only the id at the removed position is dropped, and only when that index exists.
        if (selectedIds != null && selectedIds.size() > position) {
            selectedIds.remove(position);
        }
        updateSlots(false);
        // The strip and title are hidden after the redraw, since the mix fragment is still on
        // screen.
        this.slotsContainer.setVisibility(View.GONE);
        this.titleView.setVisibility(View.GONE);
    }

    @Override
    public void onMixSaved(Mix m) {
        mix = m;
        // Pops the top back-stack entry and resets to the brand step, with the slots redrawn from
        // the current beverages.
        getSupportFragmentManager().popBackStack();
        currentStep = 1;
        updateSlots(false);
        this.supportInvalidateOptionsMenu();
    }

    /**
     * Used for both the close and back icons. It logs a close tap and then applies navigateBack's
     * step-based rule.
     */
    public class CloseClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            NAMobileAppAnalytics.getSharedInstance().logButtonTap("Freestyle-New Mix-Close");
            navigateBack();
        }
    }
}
