package com.sydenex.android.ccnamobileapp.common.components;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps a field's text in a mask such as "##/##/####": each '#' takes the next typed character,
 * and the mask's other characters are put in as the text reaches them. Extra characters are
 * dropped.
 */
public class FormatTextWatcher implements TextWatcher {
    private final String mask;
    private boolean formatting;

    public FormatTextWatcher(String mask) {
        this.mask = mask;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (formatting) {
            return;
        }
        StringBuilder typed = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (isTyped(c)) {
                typed.append(c);
            }
        }
        String formatted = format(typed.toString());
        if (!formatted.contentEquals(s)) {
            formatting = true;
            s.replace(0, s.length(), formatted);
            formatting = false;
        }
    }

    /** A character that fills a '#' slot: anything but the mask's own separators. */
    private boolean isTyped(char c) {
        return c == '#' || mask.indexOf(c) < 0;
    }

    String format(String typed) {
        StringBuilder out = new StringBuilder();
        int next = 0;
        for (int i = 0; i < mask.length() && next < typed.length(); i++) {
            char slot = mask.charAt(i);
            if (slot == '#') {
                out.append(typed.charAt(next++));
            } else {
                out.append(slot);
            }
        }
        return out.toString();
    }
}
