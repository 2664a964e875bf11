package com.sydenex.android.ccnamobileapp.freestyle.my_freestyle.mixes.ui;

import com.sydenex.android.ccnamobileapp.freestyle.model.Mix;

/** What the oldest mix pie chart (PieChartView) tells its host: its drinks' images are in, a share moved, a slider let go. */
public interface PieChartListener {
    void onImagesLoaded();

    void onMixChanged(Mix mix);

    void onSliderReleased();
}
