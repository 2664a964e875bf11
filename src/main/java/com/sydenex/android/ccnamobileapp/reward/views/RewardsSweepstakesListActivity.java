/*
 * Shows a full list of either sweepstakes or rewards in a single container under a white theme. A
 * boolean extra chooses which list is shown. The header title comes from the "header" extra.
 */
package com.sydenex.android.ccnamobileapp.reward.views;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.base.BaseActivity3;
import com.sydenex.android.ccnamobileapp.reward.views.fragments.RewardsSeeAllFragment;
import com.sydenex.android.ccnamobileapp.reward.views.fragments.SweepstakesSeeAllFragment;

public class RewardsSweepstakesListActivity extends BaseActivity3 {

    /**
     * Caches the header title. It keeps its last value when the intent has no extras.
     */
    private String headerTitle;

    @Override
    protected void setupExtras() {

    }

    private void showFragment(Fragment fragment, String tag, boolean replace,
                              boolean addToBackStack) {
        final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        if (replace) {
            transaction.replace(R.id.rewards_sweepstakes_container, fragment, tag);
        } else {
            transaction.add(R.id.rewards_sweepstakes_container, fragment, tag);
        }
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        transaction.commit();
    }

    @Override
    protected String getHeaderTitle() {
        // Reads the extra on every call. With no extras it returns whatever was stored before,
        // which is null on first use.
        if (getIntent().getExtras() != null) {
            headerTitle = getIntent().getExtras().getString("header");
        }
        return headerTitle;
    }

    @Override
    protected String getSecondaryTitle() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate, so the views created from then on use it.
        setTheme(R.style.CCNAAppThemeWhite);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rewards_sweepstakes_list);
        // After recreation the fragment manager restores the existing fragment, so a new fragment
        // is added only on first creation. With no extras, nothing is added.
        if (savedInstanceState == null && getIntent().getExtras() != null) {
            boolean isSweepstakes = getIntent().getExtras().getBoolean("is_all_sweepstakes", false);
            // Both fragment choices are added under the rewards list class name as their tag, and
            // neither goes on the back stack.
            showFragment(isSweepstakes ? new SweepstakesSeeAllFragment() : new RewardsSeeAllFragment(), RewardsSeeAllFragment.class.getName(), false, false);
        }
        initHeader();
    }
}
