package com.sydenex.android.ccnamobileapp.core.components;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import app.ui.FontUtils;

public class CCButton extends AppCompatButton {

    // for xml purpose
    public CCButton(Context context, AttributeSet attrs) {
        // This is the only constructor, so the button is always built with an attribute set.
        super(context, attrs);
        FontUtils.applyCustomFont(context, this, attrs);
    }

    /** The button's primary (filled) look: the activated state its background draws. */
    public void setActive(boolean active) {
        setActivated(active);
    }

    public boolean isActive() {
        return isActivated();
    }
}
