package com.bumptech.glide.f.b;

import com.bumptech.glide.request.transition.Transition;

/** Glide's Transition under the shrunk name the oldest mix pie chart's image target takes. */
public interface b<R> extends Transition<R> {
}
