/*
 * Shows a settings screen: onCreate sets the title from ResIdSetE.sixthId and turns on the up
 * arrow when an action bar exists. It then fills the whole content area with a new
 * SettingsFragment, and tapping the up arrow finishes the activity.
 */
package com.sydenex.android.fssdk.internal.scanner.settings;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import app.sdk.ResIdSetE;

import app.settings.SettingsFragment;

public class SettingsActivity extends AppCompatActivity {
    public final void showSettingsFragment() {
        SettingsFragment newSIF = SettingsFragment.newInstance();

        // replace swaps out any fragment already in android.R.id.content, so calling this again
        // still leaves a single SettingsFragment there.
        getFragmentManager()
                .beginTransaction()
                .replace(android.R.id.content, newSIF)
                .commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle(ResIdSetE.sixthId);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        showSettingsFragment();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }
}
