/*
 * Holds the three controls of the rate-the-app layout as final fields, found by id once when the
 * binding is built over its root view. The static inflate and bind methods both go through
 * DataBindingUtil, typed to this class, so callers never look the views up themselves.
 */
package com.sydenex.android.ccnamobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.sydenex.android.ccnamobileapp.R;

/** Binding of fragment_rate_this_app (the rate-the-app prompt). */
public class RateThisAppBinding extends PlainViewDataBinding {
    public final CheckBox dontAskAgainCheckbox;
    public final Button noThanksButton;
    public final Button rateNowButton;

    public RateThisAppBinding(DataBindingComponent component, View root) {
        super(component, root);
        // findViewById returns null when the layout has no view with that id, so a missing id
        // leaves the field null rather than failing here.
        dontAskAgainCheckbox = root.findViewById(R.id.dont_ask_again_checkbox);
        noThanksButton = root.findViewById(R.id.no_thanks_button);
        rateNowButton = root.findViewById(R.id.rate_now_button);
    }

    public static RateThisAppBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate is generic, so the declared return type alone selects this
        // binding; attachToRoot keeps LayoutInflater's meaning.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_rate_this_app, root, attachToRoot);
    }

    public static RateThisAppBinding bind(View view) {
        // A null result passes through the cast unchanged, while a binding of another class makes
        // it throw ClassCastException.
        return (RateThisAppBinding) DataBindingUtil.bind(view);
    }
}
