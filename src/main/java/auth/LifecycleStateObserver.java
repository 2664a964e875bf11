package auth;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reports lifecycle changes as a boolean: FALSE from m and TRUE from u, each after the default
 * handling.
 */
public final class LifecycleStateObserver implements DefaultLifecycleObserver {
    public final Function1 onStateChanged;

    /**
     * onStateChanged is set before this observer is passed to lifecycle.a, so it is ready for any
     * call that follows.
     */
    public LifecycleStateObserver(Lifecycle lifecycle, Function1 onStateChanged) {
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        Intrinsics.checkNotNullParameter(onStateChanged, "onStateChanged");
        this.onStateChanged = onStateChanged;
        lifecycle.a(this);
    }

    @Override
    public void m(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        DefaultLifecycleObserver.super.m(owner);
        this.onStateChanged.invoke(Boolean.FALSE);
    }

    @Override
    public void u(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        DefaultLifecycleObserver.super.u(owner);
        this.onStateChanged.invoke(Boolean.TRUE);
    }
}
