package com.sydenex.android.ccnamobileapp.base;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.sydenex.android.ccnamobileapp.config.TimeoutSettings;

/**
 * A form screen of the oldest generation: its title (getScreenTitle) in the action bar, and one
 * action (getSubmitLabel) that saves the form (saveValues). Its subclass reads and writes the stored
 * settings through preferences and keeps the time-outs (seconds) it saved in the fields below.
 */
public abstract class BaseFormActivity extends AppCompatActivity {
    private static final int SUBMIT = 1;

    protected TimeoutSettings preferences;
    protected long legalAcceptanceCheckTimeout;
    protected long configTimeout;
    protected long ageGateCheckTimeout;
    protected long downloadCampaignTimeout;
    protected long earnedRewardTimeout;
    protected long historyRewardTimeout;
    protected long networkAnalyticsTimeout;

    protected abstract String getScreenTitle();

    protected abstract String getSubmitLabel();

    protected abstract void saveValues();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = new TimeoutSettings(this);
        setTitle(getScreenTitle());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, SUBMIT, Menu.NONE, getSubmitLabel()).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == SUBMIT) {
            saveValues();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
