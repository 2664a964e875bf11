/*
 * Looks up once the home tab's views (welcome text, sign-in button, card carousel pager with its
 * tab layout, and the snackbar container); no listeners or data are attached here.
 */
package com.sydenex.android.ccnamobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.common.components.CCCarouselViewPager;
import com.sydenex.android.ccnamobileapp.common.components.CCTabLayout;
import com.sydenex.android.ccnamobileapp.core.components.CCButton;

/** Binding of fragment_home_new (the home tab: welcome, sign-in button, card carousel and its dots). */
public class HomeFragmentBinding extends PlainViewDataBinding {
    public final CCButton homeBtnSignInSignUp;
    /**
     * The pager and the tab layout are the kit's own types, CCCarouselViewPager and CCTabLayout,
     * and this binding does not link the two, so any pairing of tabs to pages is done by the code
     * that uses it.
     */
    public final CCCarouselViewPager homeCarouselViewPager;
    public final CoordinatorLayout homeSnackbarContainer;
    public final CCTabLayout homeTabLayout;
    public final TextView homeTextWelcomeUser;

    public HomeFragmentBinding(DataBindingComponent component, View root) {
        super(component, root);
        homeBtnSignInSignUp = root.findViewById(R.id.home_btn_sign_in_sign_up);
        homeCarouselViewPager = root.findViewById(R.id.home_carousel_view_pager);
        homeSnackbarContainer = root.findViewById(R.id.home_snackbar_container);
        homeTabLayout = root.findViewById(R.id.home_tab_layout);
        homeTextWelcomeUser = root.findViewById(R.id.home_text_welcome_user);
    }

    /**
     * Inflation goes through DataBindingUtil with fragment_home_new and returns this type; bind
     * below likewise casts, so the view passed there must be that layout's root.
     */
    public static HomeFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_home_new, root, attachToRoot);
    }

    public static HomeFragmentBinding bind(View view) {
        return (HomeFragmentBinding) DataBindingUtil.bind(view);
    }
}
