/*
 * Hosts two tabs, mixes (1) and drinks (2), by swapping a new MixesFragment or DrinksFragment into
 * one container and moving an indicator under the chosen tab. The fragments report edit mode
 * through the listener callbacks, which set editing and put the edit button in place of the tab
 * bar. While editing, tab switches are ignored, and back or the edit button leaves edit mode
 * through exitEditing(). Back is also held off while the current fragment reports it is loading.
 * currentFragment is cast according to currentTab, so selectTab() sets the two together.
 */
package com.sydenex.android.ccnamobileapp.freestyle.mixesanddrinks;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.sydenex.android.ccnamobileapp.core.analytics.NAMobileAppAnalytics;
import com.sydenex.android.ccnamobileapp.core.analytics.PlusOneAnalyticsFactory;
import com.sydenex.android.ccnamobileapp.core.components.CCTextView;
import com.sydenex.android.ccnamobileapp.freestyle.mixesanddrinks.fragments.DrinksFragment;
import com.sydenex.android.ccnamobileapp.freestyle.mixesanddrinks.fragments.MixesFragment;

import app.deeplink.LoadingBaseActivity;

import transitions.TransitionHelper;

import app.di3.ColorIds;
import app.di3.MenuIds;
import app.di3.StringIds;
import app.di3.ThemeIds;

public class MyFreestyleActivity extends LoadingBaseActivity implements MixesFragment.MixesListener,
    DrinksFragment.MixesListener, View.OnClickListener {

  public ConstraintLayout tabLayout;
  public View indicator;
  public CCTextView mixesTab;
  public CCTextView drinksTab;
  public ImageView backButton;
  public CCTextView editButton;

  /**
   * 0 until bindViews() selects tab 1. 1 means mixes, and the casts below treat any other value as
   * drinks.
   */
  public int currentTab;
  public Fragment currentFragment;

  /**
   * True between a fragment's edit-start and edit-end callbacks; it blocks tab switches and the
   * reload flags set in onResume().
   */
  public boolean editing = false;

  /**
   * Both edit-start callbacks do the same: set editing and show the edit button in place of the
   * tab bar.
   */
  @Override
  public void onEditStarted() {
    editing = true;
    editButton.setVisibility(View.VISIBLE);
    tabLayout.setVisibility(View.GONE);
  }

  @Override
  public void onEditModeEntered() {
    editing = true;
    editButton.setVisibility(View.VISIBLE);
    tabLayout.setVisibility(View.GONE);
  }

  @Override
  public void onEditFinished() {
    editing = false;
    editButton.setVisibility(View.GONE);
    tabLayout.setVisibility(View.VISIBLE);
  }

  @Override
  public void onBackPressed() {
    // handleBack() returns true when it used the press, either because the tab is loading or to
    // leave edit mode.
    if (!handleBack())
      super.onBackPressed();
  }

  @Override
  public void onClick(View view) {
    if (view.getId() == StringIds.mixes_tab)
      selectTab(1);
    else if (view.getId() == StringIds.drinks_tab)
      selectTab(2);
    else if (view.getId() == StringIds.back_button) {
      // The toolbar back button finishes the activity directly instead of going through
      // onBackPressed().
      if (!handleBack())
        finish();
    } else if (view.getId() == StringIds.edit_button) {
      // Here the edit button's only action is leaving edit mode; the return value is ignored.
      handleBack();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The theme is set before super.onCreate() so that it applies when the layout is inflated.
    setTheme(ThemeIds.DefaultTheme);
    super.onCreate(savedInstanceState);
    setContentView(MenuIds.activity_my_freestyle);
    // bindViews() selects the mixes tab, so the first fragment is committed here.
    bindViews();
    NAMobileAppAnalytics.getSharedInstance().logScreenOpen("Freestyle-Favorites");
  }

  @Override
  public void onNewIntent(Intent intent) {
    // The view checks guard against an intent that arrives before bindViews(). selectTab(1) does
    // nothing if mixes is already shown or an edit is in progress.
    if (intent != null && intent.getBooleanExtra("LOAD_MIX", false) && mixesTab != null && drinksTab != null) {
      selectTab(1);
    }
    super.onNewIntent(intent);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Marks the current fragment to reload instead of reloading now; skipped entirely while
    // editing.
    if (mixesTab != null && drinksTab != null && !editing) {
      if (currentFragment != null && currentFragment instanceof MixesFragment) {
        ((MixesFragment) currentFragment).setReloadPending(true);
      }
      if (currentFragment != null && currentFragment instanceof DrinksFragment) {
        ((DrinksFragment) currentFragment).setNeedsReload(true);
      }
    }
  }

  @Override
  public void onEditModeExited() {
    editing = false;
    editButton.setVisibility(View.GONE);
    tabLayout.setVisibility(View.VISIBLE);
  }

  /**
   * Returns true when the press was used here. While editing, editing is cleared first, then
   * exitEditing(false) ends the edit: the mixes tab refreshes its adapter and the drinks tab
   * persists its list.
   */
  public final boolean handleBack() {
    if (isCurrentTabLoading())
      return true;
    if (editing) {
      editing = false;
      exitEditing(false);
      return true;
    } else {
      NAMobileAppAnalytics.getSharedInstance().logButtonTap("Mixes Back");
      return false;
    }
  }

  public final void bindViews() {
    tabLayout = findViewById(StringIds.tab_layout);
    indicator = findViewById(StringIds.tab_indicator);
    mixesTab = findViewById(StringIds.mixes_tab);
    drinksTab = findViewById(StringIds.drinks_tab);
    backButton = findViewById(StringIds.back_button);
    editButton = findViewById(StringIds.edit_button);

    mixesTab.setOnClickListener(this);
    drinksTab.setOnClickListener(this);
    backButton.setOnClickListener(this);
    editButton.setOnClickListener(this);

    selectTab(1);
  }

  /**
   * Needs currentFragment set by selectTab(). Tab 1 casts it to MixesFragment and every other
   * value casts it to DrinksFragment.
   */
  public final boolean isCurrentTabLoading() {
    if (currentTab == 1) {
      if (((MixesFragment) currentFragment).isLoading())
        return true;
    } else {
      if (((DrinksFragment) currentFragment).isLoading())
        return true;
    }

    return false;
  }

  /**
   * commitAllowingStateLoss lets the swap go through even after the activity state has been saved,
   * at the cost that the change can be lost if the activity is then recreated.
   */
  public final void replaceFragment(Fragment fragment, String tag, boolean replace,
      boolean addToBackStack) {
      FragmentTransaction transaction = getSupportFragmentManager()
        .beginTransaction();

    if (replace)
      transaction.replace(StringIds.tab_fragment_container, fragment, tag);
    else
      transaction.add(StringIds.tab_fragment_container, fragment, tag);

    if (addToBackStack)
      transaction.addToBackStack(tag);

    transaction.commitAllowingStateLoss();
  }

  /**
   * isCancel true sends the fragment back into edit mode; false ends the edit and refreshes or
   * persists it. Does nothing while the tab is loading.
   */
  public final void exitEditing(boolean isCancel) {
    int tab = currentTab;

    if (isCurrentTabLoading())
      return;

    if (tab == 1) {
      MixesFragment fragment = (MixesFragment) currentFragment;

      if (isCancel)
        fragment.enterEditMode();
      else {
        fragment.finishEditing();
        fragment.refreshAdapter();
      }
    } else {
      DrinksFragment fragment = (DrinksFragment) currentFragment;

      if (isCancel)
        fragment.startEditing();
      else {
        fragment.exitEditMode();
        fragment.persistDrinks();
      }
    }
  }

  public final void selectTab(int tab) {
    // currentTab starts at 0, so the first call with 1 passes this check.
    if (currentTab == tab || editing) return;

    int viewId;
    ConstraintSet set = new ConstraintSet();
    set.clone(tabLayout);

    if (tab == 1) {
      NAMobileAppAnalytics
        .getSharedInstance()
        .logButtonTap("Mixes");
      // A new fragment is created on every switch. replaceFragment() is called with replace=true
      // and no back-stack entry, so back never steps between tabs.
      currentFragment = MixesFragment.newInstance();
      viewId = mixesTab.getId();

      TransitionHelper.beginDelayed(tabLayout);
      mixesTab.setTextColor(getResources().getColor(ColorIds.tab_selected, null));
      drinksTab.setTextColor(getResources().getColor(ColorIds.tab_unselected, null));
    } else {
      PlusOneAnalyticsFactory.INSTANCE
        .getAnalytics()
        .trackEvent("freestyle : my drinks", null, null);
      currentFragment = DrinksFragment.newInstance();
      viewId = drinksTab.getId();

      TransitionHelper.beginDelayed(tabLayout);
      mixesTab.setTextColor(getResources().getColor(ColorIds.tab_unselected, null));
      drinksTab.setTextColor(getResources().getColor(ColorIds.tab_selected, null));
    }

    // Align the indicator's start and end with the selected tab
    set.connect(indicator.getId(), 6, viewId, 6, 0);
    // 6 and 7 are ConstraintSet.START and ConstraintSet.END.
    set.connect(indicator.getId(), 7, viewId, 7, 0);
    set.applyTo(tabLayout);

    // Set just before the commit, together with currentFragment above, so that
    // isCurrentTabLoading() casts the new fragment by the right tab.
    currentTab = tab;
    replaceFragment(currentFragment, currentFragment.getClass()
        .getSimpleName(), true, false);
  }
}
