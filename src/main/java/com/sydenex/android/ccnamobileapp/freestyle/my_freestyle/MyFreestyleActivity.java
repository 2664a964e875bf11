/*
 * Shows the user's saved mixes (page 0) and drinks (page 1) in a pager that cannot be swiped, kept
 * in step with a tab layout in both directions. The activity is the edit listener for both
 * fragments and owns the shared isEditMode flag, which fragment callbacks and the edit menu action
 * set and which onResume, the options menu and back handling read. Entering edit mode locks both
 * swiping and tab touches and turns the toolbar navigation into a clear icon. Back first defers to
 * a busy page, then leaves edit mode, and only otherwise falls through to the default behaviour.
 */
package com.sydenex.android.ccnamobileapp.freestyle.my_freestyle;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.analytics.AnalyticsManager;
import com.sydenex.android.ccnamobileapp.base.BaseActivity2;
import com.sydenex.android.ccnamobileapp.common.components.CCNonSwipeableViewPager;
import com.sydenex.android.ccnamobileapp.common.components.CCTabLayout;
import com.sydenex.android.ccnamobileapp.freestyle.my_freestyle.drinks.DrinksFragment;
import com.sydenex.android.ccnamobileapp.freestyle.my_freestyle.mixes.MixesFragment;
import com.google.android.material.tabs.TabLayout;

public class MyFreestyleActivity extends BaseActivity2 implements DrinksFragment.DrinksEditListener, MixesFragment.MixesEditListener
{
    private CCTabLayout tabLayout;
    private CCNonSwipeableViewPager viewPager;
    private FreestylePagerAdapter pagerAdapter;
    /**
     * True while the current page is editing; while set, onResume skips reloading, the edit action
     * is hidden and back leaves edit mode instead of closing the screen.
     */
    private boolean isEditMode = false;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myfreestyle);
        this.viewPager = (CCNonSwipeableViewPager) findViewById(R.id.my_freestyle_view_pager);
        this.tabLayout = (CCTabLayout) findViewById(R.id.my_freestyle_tab_layout);

        // Tab order must match the adapter positions (tab 0 mixes, tab 1 drinks), because the
        // listener below passes the tab position straight to the pager as a page index.
        tabLayout.addTab(this.tabLayout.newTab().setText(R.string.mixes_tab));
        tabLayout.addTab(this.tabLayout.newTab().setText(R.string.drinks_tab));

        this.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener()
        {
            @Override
            public void onTabSelected(TabLayout.Tab tab)
            {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab)
            {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab)
            {

            }
        });

        // This listener carries the page-to-tab direction; with the tab listener above, each side
        // follows the other.
        this.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(this.tabLayout));
        setupPagerAdapter();

        AnalyticsManager.getInstance().trackScreen("Freestyle-Favorites");
    }

    // Switches to the mixes tab when a mix should be loaded
    @Override
    protected void onNewIntent(Intent intent)
    {
        // Only jumps to the mixes page when the pager already has child views; otherwise the extra
        // is ignored and the normal first page shows.
        if(intent != null && intent.getBooleanExtra("LOAD_MIX", false) && viewPager != null && viewPager.getChildCount() > 0)
            viewPager.setCurrentItem(0);

        super.onNewIntent(intent);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Reaches both fragments through the adapter, so the page not on screen is reloaded too;
        // the whole reload is skipped while isEditMode is set.
        if(pagerAdapter != null && !isEditMode)
        {
            if(pagerAdapter.getMixesFragment() != null)
                pagerAdapter.getMixesFragment().reload(true);

            if(pagerAdapter.getDrinksFragment() != null)
                pagerAdapter.getDrinksFragment().reload(true);
        }
    }

    private void setupPagerAdapter()
    {
        // The adapter looks up restored fragments in this same manager, so it must be given the
        // manager that hosts the pager.
        this.pagerAdapter = new FreestylePagerAdapter(getSupportFragmentManager());
        this.viewPager.setAdapter(this.pagerAdapter);
    }


    /**
     * Both fragments are created once (or, after the activity is recreated, the ones the pager
     * restored under its tags are taken) and the same instances are always returned. The getters
     * below rely on this to reach the fragment the pager shows.
     */
    private class FreestylePagerAdapter extends FragmentPagerAdapter
    {
        private MixesFragment mixesFragment;
        private DrinksFragment drinksFragment;

        FreestylePagerAdapter(FragmentManager fm)
        {
            super(fm);
            // FragmentPagerAdapter stores its pages under "android:switcher:" plus the pager view
            // id plus the position, so ":0" finds a restored mixes page and ":1" a restored drinks
            // page.
            mixesFragment = (MixesFragment) fm.findFragmentByTag("android:switcher:" + R.id.my_freestyle_view_pager + ":0");
            if (mixesFragment == null)
                mixesFragment = MixesFragment.newInstance();
            drinksFragment = (DrinksFragment) fm.findFragmentByTag("android:switcher:" + R.id.my_freestyle_view_pager + ":1");
            if (drinksFragment == null)
                drinksFragment = DrinksFragment.newInstance();
        }

        @Override
        public Fragment getItem(int i)
        {
            switch (i)
            {
                case 0:
                    return mixesFragment;
                case 1:
                    return drinksFragment;
            }
            // Any position other than 0 or 1 falls back to the mixes fragment; because getCount
            // returns 2, the pager asks only for those two.
            return mixesFragment;
        }

        @Override
        public int getCount()
        {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position)
        {
            return "OBJECT " + (position + 1);
        }

        MixesFragment getMixesFragment()
        {
            return mixesFragment;
        }

        DrinksFragment getDrinksFragment()
        {
            return drinksFragment;
        }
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

    @Override
    protected String getToolbarTitle()
    {
        return getString(R.string.my_freestyle_title);
    }

    /**
     * onEditStarted and onEditModeEnabled do the same steps; the clear icon routes through
     * handleBackPress, so tapping it leaves edit mode just as the back key does.
     */
    @Override
    public void onEditStarted()
    {
        viewPager.setCanScroll(false);
        setTabTouchEnabled(false);

        isEditMode = true;
        showEditToolbar();

        setToolbarNavigation(R.drawable.ic_clear, new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                handleBackPress();
            }
        });
    }

    /**
     * Reverses onEditStarted: unlocks swiping and tabs, clears the flag, restores the back arrow
     * and then calls the base class's resetNavigationListener.
     */
    @Override
    public void onEditEnded()
    {
        viewPager.setCanScroll(true);
        setTabTouchEnabled(true);

        isEditMode = false;
        hideEditToolbar();
        setToolbarNavigationIcon(R.drawable.ic_arrow_back);
        resetNavigationListener();
    }

    @Override
    public void onEditModeEnabled()
    {
        viewPager.setCanScroll(false);
        setTabTouchEnabled(false);

        isEditMode = true;
        showEditToolbar();


        setToolbarNavigation(R.drawable.ic_clear, new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                handleBackPress();
            }
        });
    }

    @Override
    public void onEditModeDisabled()
    {
        viewPager.setCanScroll(true);
        setTabTouchEnabled(true);

        isEditMode = false;
        hideEditToolbar();
        setToolbarNavigationIcon(R.drawable.ic_arrow_back);
        resetNavigationListener();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.menu_my_freestyle, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu)
    {
        // Hide the edit action in edit mode or when the current page has no items
        if(isEditMode || !hasCurrentItems())
            menu.findItem(R.id.action_edit).setVisible(false);

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if (item.getItemId() == R.id.action_edit)
        {
            AnalyticsManager.getInstance().trackAction("Freestyle-Favorites-Edit Delete Mix");

            // Enable the edit mode.
            isEditMode = true;

            // Apply the edit state to the current fragment.
            applyEditState(isEditMode);
        } else if (item.getItemId() == android.R.id.home)
        {
            handleBackPress();
        }

        return super.onOptionsItemSelected(item);
    }

    // Applies the edit state to the fragment of the current tab.
    private void applyEditState(boolean isEdit)
    {
        // Get the current tab value.
        int currentTab = viewPager.getCurrentItem();

        // Check whether the current page is busy.
        if (isCurrentPageBusy())
            return;

        // Position 0 means mixes and any other position means drinks, the same mapping the adapter
        // uses.
        boolean isMixesFragment = currentTab == 0;

        if (isEdit)
        {
            if(isMixesFragment)
            {
                MixesFragment fragment = pagerAdapter.getMixesFragment();
                fragment.enableEditMode();
            }
            else
            {
                DrinksFragment fragment = pagerAdapter.getDrinksFragment();
                fragment.enableEditMode();
            }
        } else
        {
            if(isMixesFragment)
            {
                // Leaving edit mode also refreshes the fragment's items after disabling editing.
                MixesFragment fragment = pagerAdapter.getMixesFragment();
                fragment.disableEditMode();
                fragment.refreshItems();
            }
            else
            {
                DrinksFragment fragment = pagerAdapter.getDrinksFragment();
                fragment.disableEditMode();
                fragment.refreshItems();
            }
        }
    }

    @Override
    public void onBackPressed()
    {
        // A false result means the screen did not consume back, so the default behaviour runs.
        boolean isBackHandled = handleBackPress();

        if (!isBackHandled)
            super.onBackPressed();
    }

    /**
     * Returns true when back is consumed, either because the current page is busy or because edit
     * mode was exited; it returns false only outside edit mode, after tracking the action. The
     * clear icon and the home item also call it but ignore the result.
     */
    public boolean handleBackPress()
    {
        // Check whether the fragment in the current page is busy.
        if (isCurrentPageBusy())
            return true;

        // Check for the edit mode state
        if (isEditMode)
        {
            // Leave the edit mode.
            isEditMode = false;

            // Apply the edit state of the appropriate fragment.
            applyEditState(isEditMode);
        } else
        {
            AnalyticsManager.getInstance().trackAction("Freestyle-Favorites-Back");
            return false;
        }

        return true;
    }

    // This isCurrentPageBusy method is used to check whether the current page is busy.
    private boolean isCurrentPageBusy()
    {
        boolean isMixesFragment = viewPager.getCurrentItem() == 0;
        boolean isBusy;

        if (isMixesFragment)
        {
            isBusy = pagerAdapter.getMixesFragment().isBusy();
        } else
        {
            isBusy = pagerAdapter.getDrinksFragment().isBusy();
        }

        return isBusy;
    }

    // Checks whether the current page has items, used to show the edit action
    private boolean hasCurrentItems()
    {
        boolean isMixesFragment = viewPager.getCurrentItem() == 0;
        boolean hasItems = false;

        if (isMixesFragment)
        {
            if(pagerAdapter.getMixesFragment().getItemCount() != 0)
                hasItems = true;
        }
        else
        {
            if(pagerAdapter.getDrinksFragment().getItemCount() != 0)
                hasItems = true;
        }

        return hasItems;
    }

    // Touch locks to prevent tab changes during edit mode
    private void setTabTouchEnabled(boolean isEnabled)
    {
        // Assumes the tab layout's first child is the LinearLayout holding one view per tab; if
        // that child is another type, the cast throws.
        LinearLayout tabStrip = ((LinearLayout) tabLayout.getChildAt(0));

        for (int i = 0; i < tabStrip.getChildCount(); i++)
        {
            if (isEnabled)
                tabStrip.getChildAt(i).setOnTouchListener(null);
            else
                tabStrip.getChildAt(i).setOnTouchListener(new View.OnTouchListener()
                {
                    @SuppressLint("ClickableViewAccessibility")
                    @Override
                    public boolean onTouch(View v, MotionEvent event)
                    {
                        // Returning true consumes every touch, so no tab can be selected; passing
                        // null, as above, restores normal handling.
                        return true;
                    }
                });
        }
    }
}
