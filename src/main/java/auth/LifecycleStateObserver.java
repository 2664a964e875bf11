package auth;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reports lifecycle changes as a boolean: FALSE from onStop and TRUE from onStart, each after the default
 * handling.
 */
public final class LifecycleStateObserver implements DefaultLifecycleObserver {
    public final Function1 onStateChanged;

    /**
     * onStateChanged is set before this observer is passed to lifecycle.addObserver, so it is ready for any
     * call that follows.
     */
    public LifecycleStateObserver(Lifecycle lifecycle, Function1 onStateChanged) {
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        Intrinsics.checkNotNullParameter(onStateChanged, "onStateChanged");
        this.onStateChanged = onStateChanged;
        lifecycle.addObserver(this);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        DefaultLifecycleObserver.super.onStop(owner);
        this.onStateChanged.invoke(Boolean.FALSE);
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        DefaultLifecycleObserver.super.onStart(owner);
        this.onStateChanged.invoke(Boolean.TRUE);
    }
}
