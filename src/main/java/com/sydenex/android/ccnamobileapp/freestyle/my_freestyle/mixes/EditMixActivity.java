/*
 * Edits a saved mix of up to three drinks. It works on state inherited from `BaseMixActivity`:
 * `mixIndex`, `selectedBeverages`, the parallel `selectedBeverageIds`, the slot views and
 * `screenState`. `screenState` names the visible step: 3 is the `MixesListFragment` summary, 1 the
 * brand list and 2 a brand's drinks. Pickers are pushed on the back stack, and `navigateBack`
 * unwinds them 2 to 1 to 3, then finishes, warning first if the mix differs from `originalMix`.
 * Picked drinks fill the slots, while removals, updates and deletes pass the mix list to the base
 * class's `saveMixes`.
 */
package com.sydenex.android.ccnamobileapp.freestyle.my_freestyle.mixes;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.analytics.Analytics;
import com.sydenex.android.ccnamobileapp.common.components.DialogHelper;
import com.sydenex.android.ccnamobileapp.freestyle.model.Beverage;
import com.sydenex.android.ccnamobileapp.freestyle.model.Brand;
import com.sydenex.android.ccnamobileapp.freestyle.model.Mix;
import com.sydenex.android.ccnamobileapp.freestyle.my_freestyle.BrandDrinksFragment;
import com.sydenex.android.ccnamobileapp.freestyle.my_freestyle.BrandListFragment;
import com.sydenex.android.ccnamobileapp.freestyle.ui.util.DimenUtils;
import com.sydenex.android.ccnamobileapp.util.DialogUtils;
import com.sydenex.android.util.NetworkUtils;

import java.util.List;

public class EditMixActivity extends BaseMixActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Analytics.getInstance().trackScreen("Freestyle-Edit Mix");
        Intent intent = getIntent();
        if (intent != null) {
            // `mixIndex` stays -1 without an "Index" extra; the delete paths then skip the removal
            // because they require `mixIndex` >= 0.
            mixIndex = intent.getIntExtra("Index", -1);
            fromDashboard = intent.getBooleanExtra("Dashboard", fromDashboard);
        }
        // The mix selected in the repository is kept as `originalMix`, which `navigateBack`
        // compares against `editedMix` to detect unsaved changes.
        originalMix = mixRepository.getSelectedMix();
        loadMix(originalMix);
        showMixSummary();
    }

    @Override
    protected boolean isBottomBarVisible() {
        return false;
    }

    @Override
    protected int getSlotCount() {
        return super.getSlotCount();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Pushes the brand list as step 1 and draws the slot row without popping anything.
     */
    private void showDrinkPicker() {
        screenState = 1;
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.fl_brands_container, BrandListFragment.newInstance(), BrandListFragment.class.getName())
                .addToBackStack(BrandListFragment.class.getName())
                .commit();
        updateSlotViews(false);
        setToolbarNavigation(R.drawable.ic_clear, new MixBackListener());
        supportInvalidateOptionsMenu();
    }

    /**
     * Step 2 receives `selectedBeverageIds`, the ids already in the mix.
     */
    private void showBrandDrinks(Brand brand) {
        screenState = 2;
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.fl_brands_container, BrandDrinksFragment.newInstance(brand.getId(), selectedBeverageIds), BrandDrinksFragment.class.getName())
                .addToBackStack(BrandDrinksFragment.class.getName())
                .commit();
        setToolbarNavigation(R.drawable.ic_arrow_back, new MixBackListener());
        supportInvalidateOptionsMenu();
    }

    private void showMixSummary() {
        screenState = 3;
        // The tag lookup avoids adding a second summary when the framework has already restored
        // one after recreation.
        if (getSupportFragmentManager().findFragmentByTag(MixesListFragment.class.getName()) == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fl_brands_container, MixesListFragment.newInstance(selectedBeverages, mixIndex), MixesListFragment.class.getName())
                    .commit();
        }
        setToolbarNavigation(R.drawable.ic_arrow_back, new MixBackListener());
        nextButtonContainer.setVisibility(View.GONE);
        instructionText.setVisibility(View.GONE);
        supportInvalidateOptionsMenu();
    }

    @Override
    protected void onInitExtras() {

    }

    @Override
    protected String getScreenTitle() {
        return getString(R.string.freestyle_edit_mix_title);
    }

    @Override
    protected String getSubtitle() {
        return null;
    }

    @Override
    public void onBrandSelected(Brand brand, int position) {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            DialogHelper.showMessage(this, getAlertContainer(), getString(R.string.network_error_message));
            return;
        }
        nextButtonContainer.setVisibility(View.GONE);
        showBrandDrinks(brand);
    }

    @Override
    public void onDrinkSelected(final Beverage beverage, int position) {
        // Below three drinks the pick is appended; at three it replaces the third slot. For
        // example, [A,B,C] plus D becomes [A,B,D]. Both lists are changed together so that index i
        // refers to the same drink in each.
        if (selectedBeverages.size() < 3 && selectedBeverageIds.size() < 3) {
            selectedBeverages.add(beverage);
            selectedBeverageIds.add(beverage.getId());
        } else {
            selectedBeverages.set(2, beverage);
            selectedBeverageIds.set(2, beverage.getId());
        }
        // From step 2 this pops the drinks list and lands on step 1. When the mix now holds three
        // drinks, `updateSlotViews(true)` pops the brand list too and returns to the summary. With
        // fewer drinks, the brand list stays so the user can add another.
        navigateBack(false);
        refreshSummary();
        updateSlotViews(true);
    }

    /**
     * Redraws the three slots for the current drink count: three filled, two filled plus an empty
     * third with Next enabled, one filled with Next disabled, or all empty.
     */
    private void updateSlotViews(boolean popBack) {
        instructionText.setVisibility(View.VISIBLE);
        if (selectedBeverages.size() >= 3) {
            DimenUtils.bindBeverage(this, firstDrinkImage, selectedBeverages.get(0));
            DimenUtils.bindBeverage(this, secondDrinkImage, selectedBeverages.get(1));
            DimenUtils.bindBeverage(this, thirdDrinkImage, selectedBeverages.get(2));
            nextButtonContainer.setVisibility(View.VISIBLE);
            firstDrinkImage.setBackgroundResource(R.drawable.circle_drop_shadow_drink_choices);
            secondDrinkImage.setBackgroundResource(R.drawable.circle_drop_shadow_drink_choices);
            thirdDrinkImage.setBackgroundResource(R.drawable.circle_drop_shadow_drink_choices);
            firstEmptyView.setVisibility(View.GONE);
            secondEmptyView.setVisibility(View.GONE);
            thirdEmptyView.setVisibility(View.GONE);
            firstFilledView.setVisibility(View.VISIBLE);
            secondFilledView.setVisibility(View.VISIBLE);
            thirdFilledView.setVisibility(View.VISIBLE);
            // Only a full mix can return straight to the summary, popping the brand list left
            // after `navigateBack` has removed the drinks list.
            if (popBack) {
                getSupportFragmentManager().popBackStack();
                screenState = 3;
                nextButtonContainer.setVisibility(View.GONE);
                instructionText.setVisibility(View.GONE);
                setToolbarNavigation(R.drawable.ic_arrow_back, new MixBackListener());
            }
        } else if (selectedBeverages.size() >= 2) {
            nextButtonContainer.setVisibility(View.VISIBLE);
            DimenUtils.bindBeverage(this, firstDrinkImage, selectedBeverages.get(0));
            DimenUtils.bindBeverage(this, secondDrinkImage, selectedBeverages.get(1));
            firstDrinkImage.setBackgroundResource(R.drawable.circle_drop_shadow_drink_choices);
            secondDrinkImage.setBackgroundResource(R.drawable.circle_drop_shadow_drink_choices);
            thirdDrinkImage.setBackgroundResource(R.drawable.circle_dashed);
            thirdDrinkImage.setImageResource(0);
            firstEmptyView.setVisibility(View.GONE);
            secondEmptyView.setVisibility(View.GONE);
            thirdEmptyView.setVisibility(View.VISIBLE);
            firstFilledView.setVisibility(View.VISIBLE);
            secondFilledView.setVisibility(View.VISIBLE);
            thirdFilledView.setVisibility(View.GONE);
            nextButton.setEnabled(true);
            instructionText.setVisibility(View.VISIBLE);
            instructionText.setText(getString(R.string.freestyle_another_drink));
        } else if (selectedBeverages.size() >= 1) {
            DimenUtils.bindBeverage(this, firstDrinkImage, selectedBeverages.get(0));
            nextButtonContainer.setVisibility(View.VISIBLE);
            firstDrinkImage.setBackgroundResource(R.drawable.circle_drop_shadow_drink_choices);
            secondDrinkImage.setBackgroundResource(R.drawable.circle_dashed);
            thirdDrinkImage.setBackgroundResource(R.drawable.circle_dashed);
            secondDrinkImage.setImageResource(0);
            thirdDrinkImage.setImageResource(0);
            firstEmptyView.setVisibility(View.GONE);
            secondEmptyView.setVisibility(View.VISIBLE);
            thirdEmptyView.setVisibility(View.VISIBLE);
            firstFilledView.setVisibility(View.VISIBLE);
            secondFilledView.setVisibility(View.GONE);
            thirdFilledView.setVisibility(View.GONE);
            nextButton.setEnabled(false);
            instructionText.setVisibility(View.VISIBLE);
            instructionText.setText(getString(R.string.freestyle_another_drink));
        } else {
            nextButtonContainer.setVisibility(View.GONE);
            firstDrinkImage.setImageResource(0);
            firstEmptyView.setVisibility(View.VISIBLE);
            firstFilledView.setVisibility(View.GONE);
            secondDrinkImage.setImageResource(0);
            secondEmptyView.setVisibility(View.VISIBLE);
            secondFilledView.setVisibility(View.GONE);
            thirdDrinkImage.setImageResource(0);
            thirdEmptyView.setVisibility(View.VISIBLE);
            thirdFilledView.setVisibility(View.VISIBLE);
            nextButton.setEnabled(false);
            instructionText.setText(getString(R.string.freestyle_select_first_drink));
        }
    }


    @Override
    protected void onSlotRemoved(int pos) {
        super.onSlotRemoved(pos);
        // The summary is refreshed only while drinks remain; the slots are redrawn either way.
        if(selectedBeverages.size() != 0)
            refreshSummary();
        updateSlotViews(false);
    }

    /**
     * Does nothing when the summary fragment is not attached under its class-name tag.
     */
    private void refreshSummary() {
        MixesListFragment fragment = ((MixesListFragment) getSupportFragmentManager()
                .findFragmentByTag(MixesListFragment.class.getName()));
        if (fragment != null) {
            fragment.refresh();
        }
    }

    /**
     * The summary's add request opens the drink picker at step 1.
     */
    @Override
    public void onAddDrinkRequested(Mix mix) {
        showDrinkPicker();
    }

    @Override
    public void onDrinkRemoved(Mix mix, Beverage beverage, int removedPosition) {
        // Removes only the id at `removedPosition`. The size check skips the removal when the id
        // list is not that long.
        if (selectedBeverageIds != null && selectedBeverageIds.size() > removedPosition) {
            selectedBeverageIds.remove(removedPosition);
        }
        updateSlotViews(false);
        nextButtonContainer.setVisibility(View.GONE);
        instructionText.setVisibility(View.GONE);
    }

    /**
     * Any change reported by the summary is saved at once through the base class.
     */
    @Override
    public void onMixesUpdated(List<Mix> mixes) {
        saveMixes(mixes);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // On Next, `navigateBack(false)` from step 1 pops the brand list and shows the summary,
        // which then picks up the current drinks.
        if(view.getId() == R.id.btn_next) {
            navigateBack(false);
            refreshSummary();
        }
    }

    @Override
    protected void showConfirmDialog(String title, String msg) {
        // On yes, the mix at `mixIndex` is removed from the repository's list and the list is
        // saved; the index check skips the removal when `mixIndex` is -1 or beyond the list.
        DialogInterface.OnClickListener confirmListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Analytics.getInstance().trackAction("Freestyle-Favorites-Mix Select-Delete-Yes");
                List<Mix> mixes = mixRepository.getMixes();
                if (mixIndex >= 0 && mixes.size() > mixIndex) {
                    mixes.remove(mixIndex);
                    saveMixes(mixes);
                }
            }
        };
        DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Analytics.getInstance().trackAction("Freestyle-Favorites-Mix Select-Delete-No");
            }
        };
        DialogUtils.showConfirmDialog(this, title, msg,
                getString(R.string.yes), confirmListener,
                getString(R.string.no), cancelListener, false);
    }

    @Override
    public void deleteCurrentMix() {
        // Same removal as the dialog's yes branch, without asking first.
        List<Mix> mixes = mixRepository.getMixes();
        if (mixIndex >= 0 && mixes.size() > mixIndex) {
            mixes.remove(mixIndex);
            saveMixes(mixes);
        }
    }

    @Override
    public void onBackPressed() {
        // Passes `edit=true` so that leaving the summary with a changed mix raises the alert.
        navigateBack(true);
    }

    /**
     * Steps back one screen: 2 pops to the brand list (1), 1 pops to the summary (3), and 3
     * finishes. When `edit` is true and the mix changed, step 3 shows an alert instead of
     * finishing. Callers after a drink pick pass false.
     */
    private void navigateBack(boolean edit) {
        if (screenState == 2) {
            getSupportFragmentManager().popBackStack();
            setToolbarNavigation(R.drawable.ic_clear, new MixBackListener());
            updateSlotViews(false);
            screenState = 1;
        } else if(screenState == 1) {
            getSupportFragmentManager().popBackStack();
            setToolbarNavigation(R.drawable.ic_arrow_back, new MixBackListener());
            nextButtonContainer.setVisibility(View.GONE);
            instructionText.setVisibility(View.GONE);
            screenState = 3;
        } else if(screenState == 3) {
            if(edit && !(originalMix.isSameMix(editedMix))) {
                showAlert(getString(R.string.hang_on),
                        getString(R.string.edit_mix_back_press_alert));
            } else
            finish();
        }
        supportInvalidateOptionsMenu();
    }

    /**
     * Toolbar icon handler; it behaves like the back button.
     */
    private class MixBackListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            navigateBack(true);
        }
    }
}
