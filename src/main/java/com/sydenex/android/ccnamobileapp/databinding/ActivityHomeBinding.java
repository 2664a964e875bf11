/*
 * Exposes the home screen's bottom navigation, the frame that holds the tab content and the status
 * bar view, all looked up once when the binding is built. It keeps no variables.
 */
package com.sydenex.android.ccnamobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.common.components.CCBottomNavigationView;

/** Binding of activity_home_new (the earlier home screen: the tab content over the bottom navigation). */
public class ActivityHomeBinding extends PlainViewDataBinding {
    public final CCBottomNavigationView homeBottomNavigationView;
    public final FrameLayout homeFragmentContainer;
    /**
     * Typed as View, so only view-level properties such as size, background or visibility are
     * reachable without a cast.
     */
    public final View statusBarView;

    public ActivityHomeBinding(DataBindingComponent component, View root) {
        super(component, root);
        homeBottomNavigationView = root.findViewById(R.id.home_bottom_navigation_view);
        homeFragmentContainer = root.findViewById(R.id.home_fragment_container);
        statusBarView = root.findViewById(R.id.status_bar_view);
    }

    public static ActivityHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The layout file is activity_home_new even though the class name follows ActivityHome.
        // Trace this binding by its layout id.
        return DataBindingUtil.inflate(inflater, R.layout.activity_home_new, root, attachToRoot);
    }

    public static ActivityHomeBinding bind(View view) {
        return (ActivityHomeBinding) DataBindingUtil.bind(view);
    }
}
