package com.sydenex.android.ccnamobileapp.home.utils;

/**
 * The name the earlier reward detail imports the button and rich-text helper by; its statics are
 * {@link com.sydenex.android.ccnamobileapp.ui.button.ButtonStyleResolver}'s.
 */
public final class ButtonStyleResolver extends com.sydenex.android.ccnamobileapp.ui.button.ButtonStyleResolver {
    private ButtonStyleResolver() {
    }
}
