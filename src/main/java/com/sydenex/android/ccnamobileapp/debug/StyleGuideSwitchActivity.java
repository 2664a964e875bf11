/*
 * Shows checkboxes and switches in both states on a style guide screen, with no screen name and no
 * extra setup.
 */
package com.sydenex.android.ccnamobileapp.debug;

import android.os.Bundle;
import android.widget.CheckBox;

import androidx.appcompat.widget.SwitchCompat;

import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.base.BaseActivity3;

public class StyleGuideSwitchActivity extends BaseActivity3 {

    SwitchCompat switchOn;
    CheckBox checkedCheckbox;

    @Override
    protected String getScreenName() {
        return null;
    }

    @Override
    protected String getScreenTitle() {
        return getString(R.string.style_guide_switch);
    }

    @Override
    protected void setupScreen() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_style_guide_switch);

        CheckBox defaultCheckbox = findViewById(R.id.defaultCheckbox);
        checkedCheckbox = findViewById(R.id.checkedCheckbox);
        // Checked in code, so the screen pairs this checked box with the default one and the on
        // switch below with the off switch.
        checkedCheckbox.setChecked(true);

        SwitchCompat switchOff = findViewById(R.id.switchOff);
        switchOn = findViewById(R.id.switchOn);
        switchOn.setChecked(true);
    }
}
