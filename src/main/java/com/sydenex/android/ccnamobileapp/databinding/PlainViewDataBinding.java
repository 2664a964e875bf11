package com.sydenex.android.ccnamobileapp.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * What the app's bindings share: a binding over an inflated layout whose views it finds by id.
 * A binding with variables stores them, asks for a rebind and applies them in {@link #executeBindings}.
 */
public abstract class PlainViewDataBinding extends ViewDataBinding {
    private boolean dirty = true;

    protected PlainViewDataBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        setRootTag(root);
    }

    /** A variable changed: its views are brought up to date on the next frame (or executePendingBindings). */
    protected void variableChanged() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirty = false;
        }
        applyVariables();
    }

    /** Shows the variables' values in the views (nothing for a layout without variables). */
    protected void applyVariables() {
    }

    @Override
    public void invalidateAll() {
        variableChanged();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
