/*
 * A circular icon button with an optional label, built from an inflated layout. The label and the
 * icon both send clicks to onClick, which passes this view to the single listener stored by
 * setOnClickListener. The enabled state is kept in enabledState and pushed to both children, which
 * also recolors the icon white or gray.
 */
package com.sydenex.android.ccnamobileapp.common.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.ComponentStyleable;

/**
 * Used to show the circular buttons.
 */
public class CCRoundedButton extends RelativeLayout implements View.OnClickListener {
  private boolean enabledState;
  private CCTextView label;
  private ImageView icon;
  private OnClickListener clickListener;

  public CCRoundedButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs, 0);
  }

  /**
   * Styleable entries are read by index: 3 enabled (default false), 4 showText (default false), 0
   * text, 5 size (default 50 px), 2 padding (default 8 px), 1 icon.
   */
  private void init(Context context, AttributeSet attrs, int defStyle) {
    View v = LayoutInflater.from(context).inflate(R.layout.red_primary_circle_button, this, true);
    label = v.findViewById(R.id.primary_circle_label);
    icon = v.findViewById(R.id.primary_circle);

    label.setOnClickListener(this);
    icon.setOnClickListener(this);

    TypedArray a = context.obtainStyledAttributes(attrs, ComponentStyleable.ROUNDED_BUTTON);
    boolean enabled = a.getBoolean(3, false);
    boolean showText = a.getBoolean(4, false);
    String text = a.getString(0);
    int size = a.getDimensionPixelSize(5, 50);
    int padding = a.getDimensionPixelSize(2, 8);

    icon.setLayoutParams(new LinearLayout.LayoutParams(size, size));
    icon.setPadding(padding, padding, padding, padding);
    label.setLayoutParams(new LinearLayout.LayoutParams(
        LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));


    Drawable d = a.getDrawable(1);
    if (d != null) {
      icon.setImageDrawable(d);
      // This applies the color for the initial enabledState of false; setEnabled below recomputes
      // it.
      updateIconColor();
    }
    if (!TextUtils.isEmpty(text)) {
      label.setText(text);
    }
    // Runs after label and icon are found, so the null check in setEnabled passes.
    setEnabled(enabled);
    setShowText(showText);
    // All attributes are read before recycle, because the TypedArray must not be used after it.
    a.recycle();
  }

  private void updateIconColor() {
    int colorId = (enabledState) ? R.color.coke_white : R.color.disabled_gray;
    // SRC_IN replaces the icon's colors with the single color while keeping its shape.
    icon.setColorFilter(ContextCompat.getColor(getContext(), colorId), PorterDuff.Mode.SRC_IN);
  }

  @Override
  public boolean isEnabled() {
    // Returns the tracked flag, not the layout's own enabled state, which setEnabled never passes
    // to super.
    return enabledState;
  }

  @Override
  public void onClick(View v) {
    if (clickListener != null) {
      clickListener.onClick(this);
    }
  }

  public void setButtonLabel(String label) {
    if (this.label != null && label != null) {
      this.label.setText(label);
    }
  }

  @Override
  public void setEnabled(boolean enabled) {
    // Calls made before init has found both children are ignored and leave enabledState unchanged.
    if (icon != null && label != null) {
      enabledState = enabled;
      label.setEnabled(enabled);
      label.setClickable(enabled);
      icon.setEnabled(enabled);
      // Disabled children stop taking clicks, so neither onClick nor the listener is reached.
      icon.setClickable(enabled);
      updateIconColor();
    }
  }

  @Override
  public void setOnClickListener(final OnClickListener l) {
    // The listener is stored rather than passed to super, so it is reached only through the
    // children and onClick.
    clickListener = l;
  }

  /**
   * Used to set if the text needs to shown or not.
   *
   * @param showLabel used to set a boolean
   */
  public void setShowText(boolean showLabel) {
    if (label != null) {
      label.setVisibility((showLabel) ? View.VISIBLE : View.GONE);
    }
  }

  /**
   * Used to set the color of the text.
   *
   * @param color the text color
   */
  public void setTxtButtonColor(int color) {
    // Relies on init, run by the constructor, having set label.
    label.setTextColor(color);
  }
}
