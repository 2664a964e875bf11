package com.sydenex.android.ccnamobileapp.base;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * The LiveData the earlier generation's Java screens read from their view models, which call
 * observe and getValue under the lifecycle library's shrunk names e and d. A view model's getter
 * returns this type for those screens.
 */
public class KtLiveData<T> extends MutableLiveData<T> {
    public KtLiveData() {
    }

    public KtLiveData(T value) {
        super(value);
    }

    /** observe under its shrunk name. */
    public void e(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }

    /** getValue under its shrunk name. */
    public T d() {
        return getValue();
    }
}
