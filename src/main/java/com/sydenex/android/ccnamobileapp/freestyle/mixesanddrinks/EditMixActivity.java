/*
 * Edits a saved mix by moving between three screens tracked in screenState: 1 is the brands list,
 * 2 a brand's beverages list and 3 the mix form. The show methods add fragments and set the state,
 * goBack() walks back one screen, and updateSlots() draws up to three beverage slots from the
 * inherited beverages list. Choosing a beverage appends it or replaces the third one, keeps
 * materialIds in step, and once three are chosen returns straight to the mix form. Deleting
 * removes the entry at mixIndex from the repository's list and saves the list.
 */
package com.sydenex.android.ccnamobileapp.freestyle.mixesanddrinks;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sydenex.android.ccnamobileapp.core.analytics.NAMobileAppAnalytics;
import com.sydenex.android.ccnamobileapp.core.analytics.PlusOneAnalyticsFactory;
import com.sydenex.android.ccnamobileapp.freestyle.mixesanddrinks.fragments.BeveragesListFragment;
import com.sydenex.android.ccnamobileapp.freestyle.mixesanddrinks.fragments.BrandsListFragment;
import com.sydenex.android.ccnamobileapp.freestyle.mixesanddrinks.fragments.NewMixFragment;

import java.util.List;

import app.mix.Beverage;
import app.mix.Brand2;
import app.mix.Mix;

import app.di3.StringIds;
import app.di3.StringIds2;
import app.di3.ViewIds;

import app.utils.NetworkUtils;
import app.ui2.SnackbarUtils;
import app.ui.DialogUtils;
import images.BeverageImages;
import mixeditor.BaseMixEditorActivity;

public class EditMixActivity extends BaseMixEditorActivity
{
  /**
   * Each navigation icon gets a new instance; a tap calls goBack(true), which asks about
   * discarding edits when leaving the form.
   */
  public class BackClickListener
    implements View.OnClickListener
  {
    public BackClickListener() {}
    
    @Override
    public void onClick(View paramAnonymousView)
    {
      EditMixActivity.this.goBack(true);
    }
  }
  
  /**
   * Runs on the dialog's yes button. An index outside the list, such as the -1 used when no Index
   * extra was given, leaves the saved mixes unchanged.
   */
  private void onDeleteConfirmed(DialogInterface paramDialogInterface, int paramInt)
  {
    NAMobileAppAnalytics.getSharedInstance()
      .logButtonTap("Freestyle-Favorites-Mix Select-Delete-Yes");
    List localList = mixRepository.getMixes();
    if ((mixIndex >= 0) && (localList.size() > mixIndex))
    {
      localList.remove(mixIndex);
      saveMixes(localList);
    }
  }
  
  /**
   * paramBoolean says whether leaving the form should first ask about unsaved changes; the
   * beverage picker and the done button pass false. The beverages list (2) pops to the brands list
   * (1), and the brands list (1) pops to the form (3). The form (3) finishes the activity, or
   * shows the discard dialog when editedMix differs from originalMix.
   */
  public final void goBack(boolean paramBoolean)
  {
    if (screenState == 2)
    {
      getSupportFragmentManager().popBackStack();
      // The brands list gets the close icon and the deeper screens get the back icon.
      setNavigationIcon(ViewIds.ic_nav_close, new BackClickListener());
      updateSlots(false);
      screenState = 1;
    }
    else
    {
      if (screenState == 1)
      {
        getSupportFragmentManager().popBackStack();
        setNavigationIcon(ViewIds.ic_nav_back, new BackClickListener());
        // 8 is View.GONE: the slot strip and hint are hidden while the form shows.
        slotsContainer.setVisibility(8);
        hintView.setVisibility(8);
        screenState = 3;
      }
      else
      {
        if (screenState == 3)
        {
          if ((paramBoolean) && (!editedMix.isSameMix(originalMix))) {
            showDiscardDialog(getString(StringIds2.discard_changes_title), getString(StringIds2.discard_changes_message));
          } else {
            finish();
          }
        }
      }
    }
    // Runs after every branch, including when only the discard dialog was shown.
    supportInvalidateOptionsMenu();
  }
  
  /**
   * Looks the form up by the class-name tag used in showNewMixForm(); when no form is attached,
   * nothing is reloaded.
   */
  public final void refreshMixFragment()
  {
    NewMixFragment localNewMixFragment = (NewMixFragment)getSupportFragmentManager().findFragmentByTag(NewMixFragment.class.getName());
    if (localNewMixFragment != null) {
      localNewMixFragment.reloadMix();
    }
  }
  
  /**
   * The beverages list is added on top of the brands list with a back-stack entry, so
   * popBackStack() in goBack() returns to the brands.
   */
  public final void showBeveragesList(Brand2 paramBrand)
  {
    screenState = 2;
    getSupportFragmentManager().beginTransaction().add(StringIds.fragment_container, BeveragesListFragment.newInstance(paramBrand.getBeverages(), materialIds), BeveragesListFragment.class.getName()).addToBackStack(BeveragesListFragment.class.getName()).commit();
    setNavigationIcon(ViewIds.ic_nav_back, new BackClickListener());
    supportInvalidateOptionsMenu();
  }
  
  public final void showBrandsList()
  {
    screenState = 1;
    getSupportFragmentManager().beginTransaction().add(StringIds.fragment_container, BrandsListFragment.newInstance(), BrandsListFragment.class.getName()).addToBackStack(BrandsListFragment.class.getName()).commit();
    updateSlots(false);
    setNavigationIcon(ViewIds.ic_nav_close, new BackClickListener());
    supportInvalidateOptionsMenu();
  }
  
  /**
   * The form is added without a back-stack entry, so it stays as the bottom fragment that the list
   * screens pop back to.
   */
  public final void showNewMixForm()
  {
    screenState = 3;
    getSupportFragmentManager().beginTransaction().add(StringIds.fragment_container, NewMixFragment.newInstance(beverages, mixIndex), NewMixFragment.class.getName()).commit();
    setNavigationIcon(ViewIds.ic_nav_back, new BackClickListener());
    slotsContainer.setVisibility(8);
    hintView.setVisibility(8);
    supportInvalidateOptionsMenu();
  }
  
  /**
   * Branches on beverages.size(). Three or more fill every slot; two leave the third empty and
   * enable save; one leaves the second and third empty with save disabled; none hides the strip.
   * The visibility ints are View constants: 0 is VISIBLE and 8 is GONE.
   */
  public final void updateSlots(boolean paramBoolean)
  {
    hintView.setVisibility(0);
    if (beverages.size() >= 3)
    {
      BeverageImages.load(this, firstSlot, (Beverage)beverages.get(0));
      BeverageImages.load(this, secondSlot, (Beverage)beverages.get(1));
      BeverageImages.load(this, thirdSlot, (Beverage)beverages.get(2));
      slotsContainer.setVisibility(0);
      firstSlot.setBackgroundResource(ViewIds.slot_filled_background);
      secondSlot.setBackgroundResource(ViewIds.slot_filled_background);
      thirdSlot.setBackgroundResource(ViewIds.slot_filled_background);
      firstSlotPlaceholder.setVisibility(8);
      secondSlotPlaceholder.setVisibility(8);
      thirdSlotPlaceholder.setVisibility(8);
      firstSlotOverlay.setVisibility(0);
      secondSlotOverlay.setVisibility(0);
      thirdSlotOverlay.setVisibility(0);
      // With paramBoolean and a full mix, the brands list is popped as well. For example, picking
      // a third beverage first pops the beverages list in goBack(false), which leaves state 1;
      // this branch then pops the brands list and sets state 3, the form.
      if (paramBoolean)
      {
        getSupportFragmentManager().popBackStack();
        screenState = 3;
        slotsContainer.setVisibility(8);
        hintView.setVisibility(8);
        setNavigationIcon(ViewIds.ic_nav_back, new BackClickListener());
      }
    }
    else if (beverages.size() >= 2)
    {
      slotsContainer.setVisibility(0);
      BeverageImages.load(this, firstSlot, (Beverage)beverages.get(0));
      BeverageImages.load(this, secondSlot, (Beverage)beverages.get(1));
      firstSlot.setBackgroundResource(ViewIds.slot_filled_background);
      secondSlot.setBackgroundResource(ViewIds.slot_filled_background);
      thirdSlot.setBackgroundResource(ViewIds.slot_empty_background);
      // setImageResource(0) clears any image left over from a beverage that has been removed.
      thirdSlot.setImageResource(0);
      firstSlotPlaceholder.setVisibility(8);
      secondSlotPlaceholder.setVisibility(8);
      thirdSlotPlaceholder.setVisibility(0);
      firstSlotOverlay.setVisibility(0);
      secondSlotOverlay.setVisibility(0);
      thirdSlotOverlay.setVisibility(8);
      saveButton.setEnabled(true);
      hintView.setVisibility(0);
      hintView.setText(getString(StringIds2.mix_add_more_hint));
    }
    else if (beverages.size() >= 1)
    {
      BeverageImages.load(this, firstSlot, (Beverage)beverages.get(0));
      slotsContainer.setVisibility(0);
      firstSlot.setBackgroundResource(ViewIds.slot_filled_background);
      secondSlot.setBackgroundResource(ViewIds.slot_empty_background);
      thirdSlot.setBackgroundResource(ViewIds.slot_empty_background);
      secondSlot.setImageResource(0);
      thirdSlot.setImageResource(0);
      firstSlotPlaceholder.setVisibility(8);
      secondSlotPlaceholder.setVisibility(0);
      thirdSlotPlaceholder.setVisibility(0);
      firstSlotOverlay.setVisibility(0);
      secondSlotOverlay.setVisibility(8);
      thirdSlotOverlay.setVisibility(8);
      saveButton.setEnabled(false);
      hintView.setVisibility(0);
      hintView.setText(getString(StringIds2.mix_add_more_hint));
    }
    else
    {
      slotsContainer.setVisibility(8);
      firstSlot.setImageResource(0);
      firstSlotPlaceholder.setVisibility(0);
      firstSlotOverlay.setVisibility(8);
      secondSlot.setImageResource(0);
      secondSlotPlaceholder.setVisibility(0);
      secondSlotOverlay.setVisibility(8);
      thirdSlot.setImageResource(0);
      thirdSlotPlaceholder.setVisibility(0);
      thirdSlotOverlay.setVisibility(0);
      saveButton.setEnabled(false);
      hintView.setText(getString(StringIds2.mix_empty_hint));
    }
  }
  
  @Override
  public int getContentLayoutId()
  {
    return super.getContentLayoutId();
  }
  
  @Override
  public String getScreenTitle()
  {
    return getString(StringIds2.edit_mix_title);
  }
  
  @Override
  public boolean isNewMix()
  {
    return false;
  }
  
  @Override
  public void onSaveClicked() {}
  
  /**
   * Same removal as the dialog's yes path, without the analytics event.
   */
  @Override
  public void deleteMix()
  {
    List localList = mixRepository.getMixes();
    if ((mixIndex >= 0) && (localList.size() > mixIndex))
    {
      localList.remove(mixIndex);
      saveMixes(localList);
    }
  }
  
  /**
   * The form is reloaded only while beverages remain; the slots are drawn either way.
   */
  @Override
  public void onSlotRemoved(int paramInt)
  {
    super.onSlotRemoved(paramInt);
    if (beverages.size() != 0) {
      refreshMixFragment();
    }
    updateSlots(false);
  }
  
  /**
   * Yes goes to onDeleteConfirmed(); no only dismisses the dialog and logs the tap.
   */
  @Override
  public void showDeleteDialog(String paramString1, String paramString2)
  {
    EditMixActivity localEditMixActivity = this;
    DialogInterface.OnClickListener local1 = new DialogInterface.OnClickListener()
    {
      public void onClick(DialogInterface paramAnonymousDialogInterface, int paramAnonymousInt)
      {
        EditMixActivity.this.onDeleteConfirmed(paramAnonymousDialogInterface, paramAnonymousInt);
      }
    };
    String str1 = getString(StringIds2.dialog_yes);
    DialogInterface.OnClickListener local2 = new DialogInterface.OnClickListener()
    {
      public void onClick(DialogInterface paramAnonymousDialogInterface, int paramAnonymousInt)
      {
        paramAnonymousDialogInterface.dismiss();
        NAMobileAppAnalytics.getSharedInstance()
          .logButtonTap("Freestyle-Favorites-Mix Select-Delete-No");
      }
    };
    String str2 = getString(StringIds2.dialog_no);
    DialogUtils.show(localEditMixActivity, paramString1, paramString2, str1, local1, str2, local2, false);
  }
  
  /**
   * Without a connection the beverages list is not opened, and a snackbar is shown instead.
   */
  @Override
  public void onBrandSelected(Brand2 paramBrand, int paramInt)
  {
    if (!NetworkUtils.isConnected(this))
    {
      SnackbarUtils.show(this, getSnackbarView(), getString(StringIds2.no_internet_connection));
      return;
    }
    slotsContainer.setVisibility(8);
    showBeveragesList(paramBrand);
  }
  
  @Override
  public void onBeverageSelected(Beverage paramBeverage, int paramInt)
  {
    // Appends while both lists hold fewer than three entries; otherwise the third entry is
    // overwritten, so the mix never grows past three. For example, with two beverages the new one
    // becomes index 2, and with three it replaces index 2.
    if ((beverages.size() < 3) && (materialIds.size() < 3))
    {
      beverages.add(paramBeverage);
      materialIds.add(Long.valueOf(paramBeverage.getMaterial()));
    }
    else
    {
      beverages.set(2, paramBeverage);
      materialIds.set(2, paramBeverage.getMaterial());
    }
    // goBack(false) leaves the beverages list for the brands list. updateSlots(true) then returns
    // to the form only if the mix is now full; otherwise the brands list stays open for the next
    // pick.
    goBack(false);
    refreshMixFragment();
    updateSlots(true);
  }
  
  @Override
  public void onBackPressed()
  {
    goBack(true);
  }
  
  @Override
  public void onClick(View paramView)
  {
    super.onClick(paramView);
    // The done button closes one screen without the discard prompt and reloads the form.
    if (paramView.getId() == StringIds.done_button)
    {
      goBack(false);
      refreshMixFragment();
    }
  }
  
  @Override
  public void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    PlusOneAnalyticsFactory.INSTANCE.getAnalytics().trackEvent("freestyle : create mix : save mix", null, null);
    
    Intent localIntent = getIntent();
    if (localIntent != null)
    {
      // Defaults to -1 when the extra is missing, which the delete paths treat as out of range;
      // fromDashboard keeps its current value as the default.
      mixIndex = localIntent.getIntExtra("Index", -1);
      fromDashboard = localIntent.getBooleanExtra("Dashboard", fromDashboard);
    }
    editedMix = mixRepository.getCurrentMix();
    loadMix(editedMix);
    // Only on a fresh start: after recreation the fragment manager restores the fragments itself,
    // so adding the form here again would stack a second copy.
    if (paramBundle == null)
    {
      showNewMixForm();
    }
  }
  
  @Override
  public void onResume()
  {
    super.onResume();
  }
  
  @Override
  public void onBeverageRemoved(Mix paramMix, Beverage paramBeverage, int paramInt)
  {
    // The index is checked against materialIds only; an out-of-range index just skips the removal.
    if ((materialIds != null) && (materialIds.size() > paramInt)) {
      materialIds.remove(paramInt);
    }
    updateSlots(false);
    // Hidden after updateSlots(), which can make them visible, so that the form keeps the screen.
    slotsContainer.setVisibility(8);
    hintView.setVisibility(8);
  }
  
  @Override
  public void onMixesUpdated(List paramList)
  {
    saveMixes(paramList);
  }
  
  @Override
  public void onAddBeverageClicked(Mix paramMix)
  {
    showBrandsList();
  }
  
  @Override
  public String getSubtitle()
  {
    return null;
  }
}
