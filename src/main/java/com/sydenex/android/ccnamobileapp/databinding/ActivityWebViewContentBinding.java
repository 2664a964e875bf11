/*
 * Exposes the web content screen's WebView and the coordinator layout that snackbars attach to,
 * both found once at construction. It keeps no variables.
 */
package com.sydenex.android.ccnamobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.sydenex.android.ccnamobileapp.R;

/** Binding of activity_web_view_content (the game/content web page). */
public class ActivityWebViewContentBinding extends PlainViewDataBinding {
    public final CoordinatorLayout snackbarContainer;
    public final WebView webView;

    public ActivityWebViewContentBinding(DataBindingComponent component, View root) {
        super(component, root);
        snackbarContainer = root.findViewById(R.id.snackbar_container);
        webView = root.findViewById(R.id.web_view);
    }

    /**
     * Inflates without a parent and without attaching. The caller takes the root from the binding
     * and places it itself.
     */
    public static ActivityWebViewContentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityWebViewContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_web_view_content, root, attachToRoot);
    }

    public static ActivityWebViewContentBinding bind(View view) {
        // Casts the binding DataBindingUtil finds for a view already inflated from
        // activity_web_view_content.
        return (ActivityWebViewContentBinding) DataBindingUtil.bind(view);
    }
}
