/*
 * Compound view that inflates a layout holding a CCButton and wraps it. XML attributes give its
 * text, enabled state and optional colour, and setEnabled and the colour setters restyle the inner
 * button. Clicks on that button are forwarded to one listener with this view as the source. The
 * text colour set by setEnabled is reused as the tint for the button's compound drawables, so
 * restyling calls re-tint after changing it.
 */
package com.sydenex.android.ccnamobileapp.core.components;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.widget.TextViewCompat;

import app.di3.ColorIds;
import app.di3.MenuIds;
import app.di3.StringIds;
import app.di3.StyleableIds;
import app.di3.ViewIds;

/**
 * This class is to create a CC Custom RoundedButton with text label.
 */

public class CCRoundedButtonWithLabel extends RelativeLayout implements View.OnClickListener {

    public CCButton button;
    public OnClickListener clickListener;

    /**
     * Mirrors the last value setEnabled applied to the button; isEnabled returns it rather than
     * the layout's own state.
     */
    public boolean enabled;

    /** The colour given with setButtonColor, and whether the button is outlined. */
    private Integer buttonColor;
    private boolean outlined;

    public CCRoundedButtonWithLabel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    private void setButtonBackgroundColor(int color) {
        button.setBackgroundColor(color);
    }

    public final void init(Context context, AttributeSet attrs, int defStyle) {

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(MenuIds.roundedButtonWithLabel, this, true);
        button = view.findViewById(StringIds.roundedButton);
        button.setOnClickListener(this);
        // Removes any text transformation, such as all caps, so labels show as given.
        button.setTransformationMethod(null);

        TypedArray ta = context.obtainStyledAttributes(attrs, StyleableIds.IconAttrs);
        boolean enabled = ta.getBoolean(StyleableIds.buttonEnabled, true);
        String buttonText = ta.getString(StyleableIds.buttonText);
        int iconId = ta.getResourceId(StyleableIds.buttonIcon, ViewIds.defaultIcon);
        // Only an explicit colour attribute sets buttonColor; without it the colour stays null and
        // the button keeps its inflated background.
        if (ta.hasValue(StyleableIds.buttonColor)) {
            setButtonColor(ta.getColor(StyleableIds.buttonColor, getResources()
                    .getColor(ColorIds.defaultButtonColor, null)), false);
        }

        // Runs after inflation so button is non-null, and sets the text colour that
        // setButtonDrawableEnd then uses as the tint.
        setEnabled(enabled);
        setButtonDrawableEnd(iconId);
        setButtonText(buttonText);

        ta.recycle();
    }

    public void setLabel(String label, int iconId) {
        button.setText(label);
        setButtonDrawableEnd(iconId);
    }

    /** The free-entry screen's name for {@link #setLabel}: the call to action and its end icon. */
    public void setupCta(String label, int iconId) {
        setLabel(label, iconId);
    }

    /** The experience detail's name for {@link #setLabel} (its enable-location button). */
    public void setup(String label, int iconId) {
        setLabel(label, iconId);
    }

    /** The button's colour (a colour resource when isColorResource, else the colour itself): its fill, or its outline and text when outlined. */
    public void setButtonColor(int color, boolean isColorResource) {
        // For example, a colour resource id with true is resolved to its colour, while 0xFF0000FF
        // with false is used as is.
        buttonColor = isColorResource ? getResources().getColor(color, null) : color;
        applyButtonColor();
    }

    /** An outlined button: a border and text in the button's colour on no fill. */
    public void setOutlined(boolean outlined) {
        this.outlined = outlined;
        applyButtonColor();
    }

    private void applyButtonColor() {
        // Until a colour is given this does nothing, so setOutlined on its own only records the
        // flag for the next setButtonColor.
        if (buttonColor == null) {
            return;
        }
        if (outlined) {
            GradientDrawable outline = new GradientDrawable();
            // The stroke is 2dp rounded to pixels (5px at density 2.625). The drawable has no fill
            // and replaces the whole background. The text colour set here lasts until the next
            // setEnabled, which sets the enabled or disabled colour.
            outline.setStroke(Math.round(2 * getResources().getDisplayMetrics().density), buttonColor);
            button.setBackground(outline);
            button.setTextColor(buttonColor);
        } else {
            setButtonBackgroundColor(buttonColor);
        }
    }

    public void setButtonText(String text) {
        button.setText(text);
        setButtonDrawableEnd(0);
    }

    public String getButtonText() {
        return button != null ? button.getText().toString() : "";
    }


    @Override
    public void setEnabled(boolean enabled) {
        // While button is null, before init inflates it, the call does nothing, and the enabled
        // field is not updated either.
        if (button != null) {
            this.enabled = enabled;
            button.setEnabled(enabled);
            button.setClickable(enabled);
            if (enabled) {
                button.setTextColor(getResources().getColor(ColorIds.enabledTextColor, null));
            } else {
                button.setTextColor(getResources().getColor(ColorIds.disabledTextColor, null));
            }

            // Re-tints the drawables so icons follow the new text colour.
            TextViewCompat.setCompoundDrawableTintList(button, ColorStateList.valueOf(button.getCurrentTextColor()));
        }
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    public void setButtonDrawableEnd(int iconId) {
        TextViewCompat.setCompoundDrawableTintList(button, ColorStateList.valueOf(button.getCurrentTextColor()));
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        // Stored rather than registered on the layout: only clicks on the inner button reach it,
        // through onClick.
        this.clickListener = l;
    }

    @Override
    public void onClick(View v) {
        if (clickListener != null) {
            // Passes this composite view as the clicked view, not the inner button.
            clickListener.onClick(this);
        }
    }
}
