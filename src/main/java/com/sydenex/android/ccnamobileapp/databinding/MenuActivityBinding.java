/*
 * Resolves every view of the menu screen by id in one pass: the toolbar icon, the user name and
 * version texts, the signed-in and signed-out group containers, and ten entry views. The entries
 * are held as plain View, so callers can set click listeners and visibility without knowing each
 * row's concrete type. It overrides nothing from PlainViewDataBinding, so a rebind changes no
 * view; the binding only holds references.
 */
package com.sydenex.android.ccnamobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.sydenex.android.ccnamobileapp.R;

/** Binding of activity_menu (the menu hub: the signed-in and signed-out groups, the entries and the version). */
public class MenuActivityBinding extends PlainViewDataBinding {
    public final ImageView toolbarIcon;
    public final TextView menuUserName;
    /**
     * These are the group containers. The entries below are found from the root, not inside these
     * groups, so an id used twice in the layout resolves to the first match found.
     */
    public final View menuAuthenticated;
    public final View menuUnauthenticated;
    public final View menuHaveAccount;
    public final View menuAccount;
    public final View menuChangeEmail;
    public final View menuUpdatePassword;
    /**
     * There are two distinct edit-permissions views, so a handler or visibility set on one does
     * not reach the other.
     */
    public final View menuEditPermissions;
    public final View menuEditPermissionsUnauth;
    public final View menuFaq;
    public final View menuAbout;
    public final View menuContactUs;
    public final View menuDoNotSellMyPersonal;
    public final TextView menuVersion;

    /**
     * Each lookup walks the view tree from root. They run once here rather than on every access,
     * and any id missing from activity_menu leaves its field null.
     */
    public MenuActivityBinding(DataBindingComponent component, View root) {
        super(component, root);
        toolbarIcon = root.findViewById(R.id.toolbar_icon);
        menuUserName = root.findViewById(R.id.menu_user_name);
        menuAuthenticated = root.findViewById(R.id.menu_authenticated);
        menuUnauthenticated = root.findViewById(R.id.menu_unauthenticated);
        menuHaveAccount = root.findViewById(R.id.menu_have_account);
        menuAccount = root.findViewById(R.id.menu_account);
        menuChangeEmail = root.findViewById(R.id.menu_change_email);
        menuUpdatePassword = root.findViewById(R.id.menu_update_password);
        menuEditPermissions = root.findViewById(R.id.menu_edit_permissions);
        menuEditPermissionsUnauth = root.findViewById(R.id.menu_edit_permissions_unauth);
        menuFaq = root.findViewById(R.id.menu_faq);
        menuAbout = root.findViewById(R.id.menu_about);
        menuContactUs = root.findViewById(R.id.menu_contact_us);
        menuDoNotSellMyPersonal = root.findViewById(R.id.menu_do_not_sell_my_personal);
        menuVersion = root.findViewById(R.id.menu_version);
    }

    /**
     * DataBindingUtil inflates activity_menu and returns this binding with all of its fields
     * already resolved.
     */
    public static MenuActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_menu, root, attachToRoot);
    }

    public static MenuActivityBinding bind(View view) {
        return (MenuActivityBinding) DataBindingUtil.bind(view);
    }
}
