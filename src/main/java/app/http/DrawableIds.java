package app.http;

public abstract class DrawableIds {
    // The network log's back icon (networkingsdk/ui).
    public static int navigationIcon = com.sydenex.android.ccnamobileapp.R.drawable.arrow_back;
    /**
     * Android resource ID for a drawable, held in a non-final static int.
     */
    public static int drawableId = 2131230951;
}
