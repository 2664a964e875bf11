package com.sydenex.android.ccnamobileapp;

/** Styleable attribute sets of the app's custom views, by the names the views read them under. */
public final class Styleables {
    private Styleables() {
    }

    public static final class SlideViewStyleable {
        /** itemSize (dimension), showDeleteButtons (boolean): freestyle.ui.StaggeredGridView. */
        public static final int[] StaggeredGridView = R.styleable.StaggeredGridView;

        /** aspectRatio (float), dimensionToAdjust (0 height, 1 width): freestyle.ui.AspectRatioFrameView and AspectRatioImageView. */
        public static final int[] AspectRatioFrameView = R.styleable.AspectRatioFrameView;
        public static final int[] AspectRatioImageView = R.styleable.AspectRatioImageView;

        private SlideViewStyleable() {
        }
    }
}
