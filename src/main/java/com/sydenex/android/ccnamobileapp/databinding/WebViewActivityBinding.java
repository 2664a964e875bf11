/*
 * Wraps the web-view layout, exposing its single WebView as a final field found by id when the
 * binding is constructed over the root. The inflate and bind factories both delegate to
 * DataBindingUtil.
 */
package com.sydenex.android.ccnamobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.sydenex.android.ccnamobileapp.R;

/** Binding of activity_webview (the FAQ, legal, rules and instructions pages). */
public class WebViewActivityBinding extends PlainViewDataBinding {
    public final WebView webView;

    public WebViewActivityBinding(DataBindingComponent component, View root) {
        super(component, root);
        // Null if the layout has no view with this id.
        webView = root.findViewById(R.id.web_view);
    }

    public static WebViewActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The generic inflate call is typed to this binding by the method's return type.
        return DataBindingUtil.inflate(inflater, R.layout.activity_webview, root, attachToRoot);
    }

    public static WebViewActivityBinding bind(View view) {
        return (WebViewActivityBinding) DataBindingUtil.bind(view);
    }
}
