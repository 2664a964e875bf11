/*
 * Formats phone input to the mask ###-###-####, both through a FormatTextWatcher attached at
 * construction and by rewriting a whole string in formatPhoneNumber.
 */
package com.sydenex.android.ccnamobileapp.common.components;

import android.content.Context;
import android.util.AttributeSet;

public class CCTextInputEditTextPhone extends CCTextInputEditTextBase {

    public CCTextInputEditTextPhone(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupMask();
    }

    private void setupMask() {
        FormatTextWatcher watcher = new FormatTextWatcher("###-###-####");
        setTextWatcher(watcher);
    }

    public void formatPhoneNumber(String oldText) {
        final String PATTERN = "###-###-####";
        StringBuilder sb = new StringBuilder();
        int j = 0;
        try {
            // Each # takes the next input character and other mask characters are copied, so
            // "5551234567" becomes "555-123-4567"; under ten characters, charAt throws and the
            // text is left unchanged.
            for (int i = 0; i < PATTERN.length(); i++) {
                if (PATTERN.charAt(i) != '#') {
                    sb.append(PATTERN.charAt(i));
                } else {
                    sb.append(oldText.charAt(j));
                    j++;
                }
            }
            setText(sb.toString());
        } catch (Exception e) {

        }
    }
}
