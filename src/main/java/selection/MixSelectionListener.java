package selection;

import app.mix.Mix;

/**
 * The mix form's (NewMixFragment) side of the pie chart's listener, callbacks.MixSelectionListener
 * under its own names: the end of a drag clears the selection, loaded images reset it.
 */
public interface MixSelectionListener extends callbacks.MixSelectionListener {
    void onMixChanged(Mix mix);

    void onSelectionCleared();

    void onSelectionReset();

    @Override
    default void onDragEnded() {
        onSelectionCleared();
    }

    @Override
    default void onImagesLoaded() {
        onSelectionReset();
    }
}
