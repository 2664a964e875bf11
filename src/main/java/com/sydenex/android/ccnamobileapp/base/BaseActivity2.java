package com.sydenex.android.ccnamobileapp.base;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the earlier Kotlin screens built on a bound layout (splash, home, upgrade screens,
 * experience detail, web content, camera permission ...) and of the oldest Java screens that set
 * their own layout. See {@link BaseActivity}.
 *
 * @param <T> the screen's binding
 */
public abstract class BaseActivity2<T extends ViewDataBinding> extends BaseActivity<T> {
    public BaseActivity2() {
        super();
    }

    public BaseActivity2(int layoutResId, boolean headerVisible) {
        super(layoutResId, headerVisible);
    }
}
