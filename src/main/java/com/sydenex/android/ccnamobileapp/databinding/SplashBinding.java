/*
 * Exposes the splash layout's bottom area and its two Lottie animation views as final fields,
 * looked up by id once in the constructor over the root view. Inflating the layout or binding an
 * existing view both hand off to DataBindingUtil, typed to this class.
 */
package com.sydenex.android.ccnamobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.airbnb.lottie.LottieAnimationView;
import com.sydenex.android.ccnamobileapp.R;

/** Binding of activity_splash (the earlier splash): the bottle, the bottom texts and the wave. */
public class SplashBinding extends PlainViewDataBinding {
    public final View bottomLayout;
    public final LottieAnimationView bottomWaveAnimation;
    public final LottieAnimationView lottieBottleAnimation;

    public SplashBinding(DataBindingComponent component, View root) {
        super(component, root);
        // bottomLayout is typed as a plain View, so any kind of view at that id fits without a
        // cast.
        bottomLayout = root.findViewById(R.id.bottom_layout);
        bottomWaveAnimation = root.findViewById(R.id.bottom_wave_animation);
        lottieBottleAnimation = root.findViewById(R.id.lottie_bottle_animation);
    }

    public static SplashBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater's rule: when true the inflated tree is added to
        // root.
        return DataBindingUtil.inflate(inflater, R.layout.activity_splash, root, attachToRoot);
    }

    public static SplashBinding bind(View view) {
        // Returns null unchanged if DataBindingUtil gives null; a binding of a different class
        // makes the cast throw.
        return (SplashBinding) DataBindingUtil.bind(view);
    }
}
