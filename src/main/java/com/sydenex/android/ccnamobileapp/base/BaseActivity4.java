package com.sydenex.android.ccnamobileapp.base;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the earlier Kotlin menu and form screens (menu, about, account, contact, FAQ, address
 * forms, optional upgrade), each on a bound layout. See {@link BaseActivity}.
 *
 * @param <T> the screen's binding
 */
public abstract class BaseActivity4<T extends ViewDataBinding> extends BaseActivity2<T> {
    public BaseActivity4(int layoutResId) {
        super(layoutResId, false);
    }
}
