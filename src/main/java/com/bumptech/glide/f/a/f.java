package com.bumptech.glide.f.a;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Glide's CustomTarget under the shrunk name the oldest mix pie chart loads its drink images into:
 * the image arrives in a(resource, transition), a failed load in c(errorPlaceholder).
 */
public abstract class f<T> extends CustomTarget<T> {

    public abstract void a(T resource, com.bumptech.glide.f.b.b<? super T> transition);

    public void c(Drawable errorPlaceholder) {
    }

    @Override
    public void onResourceReady(@NonNull T resource, @Nullable Transition<? super T> transition) {
        a(resource, transition == null ? null : transition::transition);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        c(errorDrawable);
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
