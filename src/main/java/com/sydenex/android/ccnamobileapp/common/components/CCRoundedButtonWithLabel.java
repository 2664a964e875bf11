/*
 * A label button inflated from a layout that wraps one CCButton with an optional end icon. Clicks
 * on that button reach the single stored listener with this view as the source. Enabling sets the
 * text white or gray. The end icon is tinted with the button's current text color both when it is
 * set and when the enabled state changes, so text and icon change color together.
 */
package com.sydenex.android.ccnamobileapp.common.components;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.widget.TextViewCompat;

import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.ComponentStyleable;

public class CCRoundedButtonWithLabel extends RelativeLayout implements View.OnClickListener {
  private boolean enabledState;
  private CCButton labelButton;
  private OnClickListener clickListener;

  public CCRoundedButtonWithLabel(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs, 0);
  }

  private void init(Context context, AttributeSet attrs, int defStyle) {
    View v = LayoutInflater.from(context).inflate(R.layout.custom_button, this, true);
    labelButton = v.findViewById(R.id.button_with_label);

    labelButton.setOnClickListener(this);
    // Clearing the transformation shows the label exactly as set, instead of through the button's
    // default text transformation.
    labelButton.setTransformationMethod(null);

    TypedArray a = context.obtainStyledAttributes(attrs, ComponentStyleable.ROUNDED_BUTTON_WITH_LABEL);
    // Indexes read here: 2 enabled (default true), 3 the text, 1 the end icon (default
    // ic_arrow_next).
    boolean enabled = a.getBoolean(2, true);
    String text = a.getString(3);
    int endDrawable = a
        .getResourceId(1, R.drawable.ic_arrow_next);
    a.getColor(0, (getResources().getColor(R.color.coke_red, null)));
    // setEnabled runs before the icon is set, so the icon is tinted with the text color that
    // setEnabled chose.
    setEnabled(enabled);
    setButtonTextAndDrawable(text, endDrawable);
    a.recycle();
  }

  private void setButtonBackgroundColor(int color) {
    this.labelButton.setBackgroundColor(color);
  }

  public void setButtonTextAndDrawable(String label, int drawable) {
    this.labelButton.setText(label);
    setButtonDrawableEnd(drawable);
  }

  /** The reward screens' name for {@link #setButtonTextAndDrawable}: the label and its end icon. */
  public void bind(String label, int drawable) {
    setButtonTextAndDrawable(label, drawable);
  }

  public String getButtonText() {
    // Returns an empty string when the button was not found.
    return (labelButton != null ? labelButton.getText().toString() : "");
  }

  @Override
  public boolean isEnabled() {
    // Returns the tracked flag, not the layout's own enabled state.
    return enabledState;
  }

  @Override
  public void onClick(View v) {
    if (clickListener != null) {
      clickListener.onClick(this);
    }
  }

  /**
   * used to set right drawable.
   */
  public void setButtonDrawableEnd(int drawable) {
    // A resource of 0 removes the end icon; the other three sides are cleared on every call.
    this.labelButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawable, 0);
    // Reads the current text color, so this must run after any color change for the tint to match.
    TextViewCompat.setCompoundDrawableTintList(this.labelButton,
        ColorStateList.valueOf(this.labelButton.getCurrentTextColor()));
  }

  /**
   * used to set the text.
   */
  public void setButtonText(String label) {
    labelButton.setText(label);
    // Unlike setButtonTextAndDrawable, this removes the end icon.
    setButtonDrawableEnd(0);
  }

  /**
   * used to set the enabled state of the view.
   */
  @Override
  public void setEnabled(boolean enabled) {
    // Ignored until init has found the button.
    if (this.labelButton != null) {
      enabledState = enabled;
      labelButton.setEnabled(enabled);
      labelButton.setClickable(enabled);
      if (enabled) {
        this.labelButton.setTextColor(getResources().getColor(R.color.coke_white, null));

      } else {
        this.labelButton.setTextColor(getResources().getColor(R.color.disabled_gray, null));
      }
      // Retints any icon already set so it follows the new text color.
      TextViewCompat.setCompoundDrawableTintList(this.labelButton,
          ColorStateList.valueOf(this.labelButton.getCurrentTextColor()));
    }
  }

  @Override
  public void setOnClickListener(final OnClickListener l) {
    // The listener is stored rather than passed to super, so it is reached only through the inner
    // button's click.
    clickListener = l;
  }
}
