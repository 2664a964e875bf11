package com.sydenex.android.ccnamobileapp;

/** Attribute sets of the earlier generation's views, by the names the views read them under. */
public final class AppResources {
    private AppResources() {
    }

    public static final class SlideViewStyleable {
        /** The font file name (0) of the kit's text views and text fields. */
        public static final int[] CCTextView = R.styleable.CCTextView;

        private SlideViewStyleable() {
        }
    }
}
