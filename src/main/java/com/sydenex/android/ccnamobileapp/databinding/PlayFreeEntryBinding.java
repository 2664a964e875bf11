/*
 * Resolves the free-entry screen's app bar, collapsing toolbar, images, title, calendar and play
 * button. The constructor then switches which parts of the layout show: the calendar and play
 * button become visible and three other views, found by id, are hidden. The click listener is kept
 * in a field and installed on the play button when set, and the getter returns that stored
 * listener.
 */
package com.sydenex.android.ccnamobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.sydenex.android.ccnamobileapp.R;
import com.sydenex.android.ccnamobileapp.common.components.CCCalendarView;
import com.sydenex.android.ccnamobileapp.core.components.CCRoundedButtonWithLabel;

/**
 * Binding of activity_play_free_entry (a campaign's free entry) for the earlier Kotlin screen: its calendar and rounded
 * play button show in place of the oldest screen's description, end date and button. Its click listener is the play button's.
 */
public class PlayFreeEntryBinding extends PlainViewDataBinding {
    public final AppBarLayout appbar;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final CCRoundedButtonWithLabel playFreeButtonPlay;
    public final CCCalendarView playFreeCalenderView;
    public final ImageView playFreeImgMain;
    public final ImageView playFreeImgWave;
    public final TextView playFreeTxtTitle;
    public final Toolbar toolbar;
    private View.OnClickListener clickListener;

    public PlayFreeEntryBinding(DataBindingComponent component, View root) {
        super(component, root);
        // Several fields are named unlike their ids: appbar comes from app_bar_layout,
        // playFreeImgMain from screen_detail_image and playFreeTxtTitle from
        // empty_program_header_label.
        appbar = root.findViewById(R.id.app_bar_layout);
        collapsingToolbar = root.findViewById(R.id.collapsing_toolbar);
        playFreeButtonPlay = root.findViewById(R.id.play_free_button_play);
        playFreeCalenderView = root.findViewById(R.id.play_free_calender_view);
        playFreeImgMain = root.findViewById(R.id.screen_detail_image);
        playFreeImgWave = root.findViewById(R.id.play_free_img_wave);
        playFreeTxtTitle = root.findViewById(R.id.empty_program_header_label);
        toolbar = root.findViewById(R.id.toolbar);
        // Visibility is forced here, at construction, so it holds whatever the layout file
        // declares, and it is set before any caller can reach the views.
        playFreeCalenderView.setVisibility(View.VISIBLE);
        playFreeButtonPlay.setVisibility(View.VISIBLE);
        // Each of these three ids must exist under root, because findViewById returns null for a
        // missing one and setVisibility would then throw NullPointerException. GONE also takes
        // them out of the layout, so they keep no space.
        for (int oldest : new int[] {R.id.empty_program_desc, R.id.program_end_date, R.id.play_free_entry_button}) {
            root.findViewById(oldest).setVisibility(View.GONE);
        }
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        // Only the play button gets the listener; passing null removes its click handler.
        playFreeButtonPlay.setOnClickListener(clickListener);
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public static PlayFreeEntryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_play_free_entry, root, attachToRoot);
    }
}
