package com.sydenex.android.ccnamobileapp;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydenex.android.ccnamobileapp.databinding.ActivityWebViewContentBinding;
import com.sydenex.android.ccnamobileapp.databinding.CameraPermissionBinding;
import com.sydenex.android.ccnamobileapp.databinding.LayoutBaseBinding;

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
        ViewDataBinding bind(DataBindingComponent component, View root);
    }

    private static final SparseArray<Binder> BINDERS = new SparseArray<>();
    private static final Map<String, Integer> TAGS = new HashMap<>();

    static {
        register(R.layout.activity_web_view_content, "activity_web_view_content", ActivityWebViewContentBinding::new);
        register(R.layout.layout_base, "layout_base", LayoutBaseBinding::new);
        register(R.layout.activity_camera_permission, "activity_camera_permission", CameraPermissionBinding::new);
    }

    private static void register(int layoutId, String layoutName, Binder binder) {
        BINDERS.put(layoutId, binder);
        TAGS.put("layout/" + layoutName + "_0", layoutId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Binder binder = BINDERS.get(layoutId);
        return binder != null ? binder.bind(component, view) : null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return views.length == 1 ? getDataBinder(component, views[0], layoutId) : null;
    }

    @Override
    public int getLayoutId(String tag) {
        Integer layoutId = tag != null ? TAGS.get(tag) : null;
        return layoutId != null ? layoutId : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
