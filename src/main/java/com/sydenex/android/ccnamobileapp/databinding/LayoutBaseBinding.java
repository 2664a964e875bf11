/*
 * Wraps a frame layout whose content is a ViewStub, exposed through a ViewStubProxy so that the
 * content can be inflated later.
 */
package com.sydenex.android.ccnamobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewStubProxy;

import com.sydenex.android.ccnamobileapp.R;

/** Binding of layout_base (the earlier fragments' frame): its content stub. */
public class LayoutBaseBinding extends PlainViewDataBinding {
    public final ViewStubProxy contentStub;

    public LayoutBaseBinding(DataBindingComponent component, View root) {
        super(component, root);
        contentStub = new ViewStubProxy((ViewStub) root.findViewById(R.id.content_stub));
        // Giving the proxy this binding lets it bind the stub's content with this binding's
        // component when the stub inflates, so this must happen before the stub is inflated.
        contentStub.setContainingBinding(this);
    }

    public static LayoutBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_base, root, attachToRoot);
    }

    public static LayoutBaseBinding bind(View view) {
        return (LayoutBaseBinding) DataBindingUtil.bind(view);
    }
}
