/*
 * Maps layout resource ids to data-binding constructors, and root tags back to layout ids. Class
 * initialization runs both static blocks in order, and each register call fills two static tables:
 * BINDERS maps a layout id to a Binder that builds the binding, and TAGS maps the tag string to
 * the same id. Data binding then calls getDataBinder with an id, or getLayoutId with a root's tag.
 * Both answers come only from what the blocks registered, and nothing shown changes the tables
 * afterwards.
 */
package com.sydenex.android.ccnamobileapp;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydenex.android.ccnamobileapp.databinding.ActivityExperienceDetailBinding;
import com.sydenex.android.ccnamobileapp.databinding.ActivityThanksBinding;
import com.sydenex.android.ccnamobileapp.databinding.ActivityWebViewContentBinding;
import com.sydenex.android.ccnamobileapp.databinding.DescriptionItemBinding;
import com.sydenex.android.ccnamobileapp.databinding.DialogExperienceCardBinding;
import com.sydenex.android.ccnamobileapp.databinding.DialogLocationBinding;
import com.sydenex.android.ccnamobileapp.databinding.ExperienceDetailBinding;
import com.sydenex.android.ccnamobileapp.databinding.ExperiencesFragmentBinding;
import com.sydenex.android.ccnamobileapp.databinding.CameraPermissionBinding;
import com.sydenex.android.ccnamobileapp.databinding.LayoutBaseBinding;
import com.sydenex.android.ccnamobileapp.databinding.ActivityKillSwitchBinding;
import com.sydenex.android.ccnamobileapp.databinding.ActivityUpgradeAppBinding;
import com.sydenex.android.ccnamobileapp.databinding.DescriptionLayoutBinding;
import com.sydenex.android.ccnamobileapp.databinding.SplashBinding;
import com.sydenex.android.ccnamobileapp.databinding.MissingInfoBinding;
import com.sydenex.android.ccnamobileapp.databinding.AccountBinding;
import com.sydenex.android.ccnamobileapp.databinding.ActivityPermissionSettingsBinding;
import com.sydenex.android.ccnamobileapp.databinding.ActivityHomeBinding;
import com.sydenex.android.ccnamobileapp.databinding.HomeFragmentBinding;
import com.sydenex.android.ccnamobileapp.databinding.CarouselBinding;
import com.sydenex.android.ccnamobileapp.databinding.LayoutCarouselItemBinding;
import com.sydenex.android.ccnamobileapp.databinding.LayoutCarouselPlaceholderBinding;
import com.sydenex.android.ccnamobileapp.databinding.LocationPermissionDialogBinding;
import com.sydenex.android.ccnamobileapp.databinding.RateThisAppBinding;
import com.sydenex.android.ccnamobileapp.databinding.MenuActivityBinding;
import com.sydenex.android.ccnamobileapp.databinding.AboutBinding;
import com.sydenex.android.ccnamobileapp.databinding.DescriptionItemBinding;
import com.sydenex.android.ccnamobileapp.databinding.WebViewActivityBinding;
import com.sydenex.android.ccnamobileapp.databinding.UpdateAddressDialogBinding;
import com.sydenex.android.ccnamobileapp.databinding.ActivityContactUsBinding;
import com.sydenex.android.ccnamobileapp.databinding.LayoutFieldEmailBinding;
import com.sydenex.android.ccnamobileapp.databinding.LayoutFieldBirthdayBinding;
import com.sydenex.android.ccnamobileapp.databinding.ActivityContactUsUnAuthBinding;
import com.sydenex.android.ccnamobileapp.databinding.FeedbackBinding;
import com.sydenex.android.ccnamobileapp.databinding.ConfirmAddressBinding;
import com.sydenex.android.ccnamobileapp.databinding.LayoutAddressInputBinding;
import com.sydenex.android.ccnamobileapp.databinding.PartiallyRedeemConfirmAddressBinding;
import com.sydenex.android.ccnamobileapp.databinding.LayoutFieldZipCodeBinding;
import com.sydenex.android.ccnamobileapp.databinding.PlayFreeEntryBinding;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's data-binding layouts and their binding classes (com.sydenex.android.ccnamobileapp
 * .databinding). A layout's root may carry the tag "layout/&lt;name&gt;_0", which is how
 * DataBindingUtil.bind(View) finds its layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /** Builds a layout's binding over its inflated root. */
    public interface Binder {
        /**
         * Shaped so that each binding class's constructor reference (XBinding::new) fits it, so a
         * binding class needs a constructor taking a DataBindingComponent and then a View.
         */
        ViewDataBinding bind(DataBindingComponent component, View root);
    }

    /**
     * Keyed by layout id; SparseArray holds int keys without boxing. Both tables must be declared
     * above the static blocks, because static fields are initialized in textual order: a register
     * call running before this line would find the table still null and throw a
     * NullPointerException.
     */
    private static final SparseArray<Binder> BINDERS = new SparseArray<>();
    /**
     * Maps a tag string, such as "layout/activity_splash_0", to its layout id; only tags ending in
     * _0 are ever put here.
     */
    private static final Map<String, Integer> TAGS = new HashMap<>();

    static {
        // Each call adds one layout; a layout left out gets null from getDataBinder and 0 from
        // getLayoutId.
        register(R.layout.activity_web_view_content, "activity_web_view_content", ActivityWebViewContentBinding::new);
        register(R.layout.layout_base, "layout_base", LayoutBaseBinding::new);
        register(R.layout.fragment_experiences_new, "fragment_experiences_new", ExperiencesFragmentBinding::new);
        register(R.layout.dialog_experience_card, "dialog_experience_card", DialogExperienceCardBinding::new);
        register(R.layout.dialog_location, "dialog_location", DialogLocationBinding::new);
        register(R.layout.activity_play_free_entry, "activity_play_free_entry", PlayFreeEntryBinding::new);
        register(R.layout.activity_experience_detail, "activity_experience_detail", ActivityExperienceDetailBinding::new);
        register(R.layout.fragment_experience_view, "fragment_experience_view", ExperienceDetailBinding::new);
        register(R.layout.description_item, "description_item", DescriptionItemBinding::new);
        register(R.layout.activity_thanks, "activity_thanks", ActivityThanksBinding::new);
        register(R.layout.activity_camera_permission, "activity_camera_permission", CameraPermissionBinding::new);
    }

    private static void register(int layoutId, String layoutName, Binder binder) {
        // Registering an id a second time replaces its binder here and its tag entry below, since
        // SparseArray.put and HashMap.put overwrite; description_item is registered in both blocks
        // with the same values, so the tables end up unchanged.
        BINDERS.put(layoutId, binder);
        // The name must be the layout's own resource name for the root's tag to match: registering
        // "activity_thanks" stores the key "layout/activity_thanks_0" mapped to
        // R.layout.activity_thanks.
        TAGS.put("layout/" + layoutName + "_0", layoutId);
    }

    // the splash, upgrade, link, home, menu and profile screens
    static {
        // This block runs after the first one during class initialization, so for an id registered
        // in both, the entry kept is the one from this block.
        register(R.layout.activity_splash, "activity_splash", SplashBinding::new);
        register(R.layout.activity_upgrade_app, "activity_upgrade_app", ActivityUpgradeAppBinding::new);
        register(R.layout.activity_kill_switch, "activity_kill_switch", ActivityKillSwitchBinding::new);
        register(R.layout.description_layout, "description_layout", DescriptionLayoutBinding::new);
        register(R.layout.layout_missing_info_confirm_address, "layout_missing_info_confirm_address", MissingInfoBinding::new);
        register(R.layout.activity_account, "activity_account", AccountBinding::new);
        register(R.layout.layout_field_zip_code, "layout_field_zip_code", LayoutFieldZipCodeBinding::new);
        register(R.layout.activity_permission_settings, "activity_permission_settings", ActivityPermissionSettingsBinding::new);
        register(R.layout.activity_home_new, "activity_home_new", ActivityHomeBinding::new);
        register(R.layout.fragment_home_new, "fragment_home_new", HomeFragmentBinding::new);
        register(R.layout.fragment_carousel_view, "fragment_carousel_view", CarouselBinding::new);
        register(R.layout.layout_carousel_item, "layout_carousel_item", LayoutCarouselItemBinding::new);
        register(R.layout.layout_carousel_placeholder, "layout_carousel_placeholder", LayoutCarouselPlaceholderBinding::new);
        register(R.layout.dialog_location_permission, "dialog_location_permission", LocationPermissionDialogBinding::new);
        register(R.layout.fragment_rate_this_app, "fragment_rate_this_app", RateThisAppBinding::new);
        register(R.layout.activity_menu, "activity_menu", MenuActivityBinding::new);
        register(R.layout.activity_about, "activity_about", AboutBinding::new);
        register(R.layout.description_item, "description_item", DescriptionItemBinding::new);
        register(R.layout.activity_webview, "activity_webview", WebViewActivityBinding::new);
        register(R.layout.dialog_update_address, "dialog_update_address", UpdateAddressDialogBinding::new);
        register(R.layout.activity_contact_us, "activity_contact_us", ActivityContactUsBinding::new);
        register(R.layout.layout_field_email, "layout_field_email", LayoutFieldEmailBinding::new);
        register(R.layout.layout_field_birthday, "layout_field_birthday", LayoutFieldBirthdayBinding::new);
        register(R.layout.activity_contact_us_un_auth, "activity_contact_us_un_auth", ActivityContactUsUnAuthBinding::new);
        register(R.layout.activity_feedback, "activity_feedback", FeedbackBinding::new);
        register(R.layout.activity_confirm_address, "activity_confirm_address", ConfirmAddressBinding::new);
        register(R.layout.layout_address_input, "layout_address_input", LayoutAddressInputBinding::new);
        register(R.layout.activity_partially_redeem_confirm_address, "activity_partially_redeem_confirm_address", PartiallyRedeemConfirmAddressBinding::new);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseArray.get gives null for an id that was never registered.
        Binder binder = BINDERS.get(layoutId);
        // An unregistered layout gets no binding: the caller receives null rather than an
        // exception.
        return binder != null ? binder.bind(component, view) : null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Only layouts with a single root are bound: one view is handled exactly as
        // getDataBinder(component, views[0], layoutId) would handle it, while an array of zero or
        // several roots returns null without looking at the id.
        return views.length == 1 ? getDataBinder(component, views[0], layoutId) : null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag is checked before the lookup because no null key is ever stored; both null
        // and unknown tags end up as 0.
        Integer layoutId = tag != null ? TAGS.get(tag) : null;
        // Android resource ids are never 0, so 0 serves as the not-found answer; for example,
        // "layout/activity_splash_1" finds nothing and yields 0.
        return layoutId != null ? layoutId : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // No binding-resource id is given a name here: every id, known or not, yields null.
        return null;
    }
}
