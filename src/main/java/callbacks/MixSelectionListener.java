package callbacks;

import app.mix.Mix;

/**
 * What the mix pie chart (mixesanddrinks.views.PieChartView) tells its host: a changed mix while a
 * slider is dragged, the end of a drag, and that the drinks' images have loaded.
 */
public interface MixSelectionListener {
    void onMixChanged(Mix mix);

    default void onDragEnded() {
    }

    default void onImagesLoaded() {
    }
}
