/*
 * Password layout that skips all focus-driven validation and error clearing, and records in
 * endIconResId every icon id set through the int overload.
 */
package com.sydenex.android.ccnamobileapp.core.components.edittext;

import android.content.Context;
import android.util.AttributeSet;

public class CCTextInputLayoutPassword extends CCTextInputLayoutBase {
    public CCTextInputLayoutPassword(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void handleFocusChange(boolean hasFocus) {
    }

    @Override
    public void setEndIconDrawable(int endIcon) {
        super.setEndIconDrawable(endIcon);
        endIconResId = endIcon;
    }
}
