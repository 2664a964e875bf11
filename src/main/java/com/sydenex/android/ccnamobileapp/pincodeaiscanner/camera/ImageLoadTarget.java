package com.sydenex.android.ccnamobileapp.pincodeaiscanner.camera;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;

/** Shows a loaded image in its view; a GIF plays the given number of times (-1: for ever). */
public class ImageLoadTarget extends DrawableImageViewTarget {
    private final int loopCount;

    public ImageLoadTarget(ImageView view, int loopCount) {
        super(view);
        this.loopCount = loopCount;
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        if (resource instanceof GifDrawable) {
            ((GifDrawable) resource).setLoopCount(loopCount);
        }
        super.onResourceReady(resource, transition);
    }
}
