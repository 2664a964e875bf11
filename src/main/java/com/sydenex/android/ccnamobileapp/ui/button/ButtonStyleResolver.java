package com.sydenex.android.ccnamobileapp.ui.button;

import android.content.Context;
import android.net.Uri;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.config.remote.RemoteConfigManager;
import com.sydenex.android.ccnamobileapp.profile.ProfileManager;
import com.sydenex.android.ms.model.User;

/**
 * How the earlier screens dress action buttons and rich text: the icon an action button ends
 * with, HTML descriptions whose links open, the "Home" choice's description, and whether scan
 * actions open the experience's own detail (remote setting {@value #BUTTON_STYLE_KEY}).
 */
public class ButtonStyleResolver {
    /** Remote setting: scan actions show the experience's detail instead of opening a camera. */
    public static final String BUTTON_STYLE_KEY = "experience_button_style_enabled";

    protected ButtonStyleResolver() {
    }

    /**
     * The icon an action button ends with for its action value: a link leaving the app (an
     * http(s) address) gets the link icon, any other action the forward arrow.
     */
    public static int resolveStyle(String actionValue) {
        String scheme = actionValue != null ? Uri.parse(actionValue.trim()).getScheme() : null;
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            return R.drawable.ic_link;
        }
        return R.drawable.ic_arrow;
    }

    /** Shows HTML text whose links open when tapped. */
    public static void setHtmlText(Context context, TextView textView, Spanned html) {
        if (textView == null) {
            return;
        }
        textView.setText(html);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setLinksClickable(true);
    }

    /** The Kotlin screens' name for {@link #setHtmlText}. */
    public static void applyHtml(Context context, TextView textView, Spanned html) {
        setHtmlText(context, textView, html);
    }

    /** The "Home" location choice's description: near the account's zip code when it has one. */
    public static CharSequence getHomeDescription(Context context) {
        User user = ProfileManager.getInstance().getUser();
        String zip = user != null ? user.getZipcode() : null;
        if (zip == null || zip.trim().isEmpty()) {
            return context.getString(R.string.home_description);
        }
        return context.getString(R.string.home_description_zip, zip.trim());
    }

    /** Whether scan actions show the experience's detail (remote setting, off unless set). */
    public static boolean isButtonStyleEnabled() {
        return RemoteConfigManager.config.getBoolean(BUTTON_STYLE_KEY);
    }
}
