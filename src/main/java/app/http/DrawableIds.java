package app.http;

public abstract class DrawableIds {
    /**
     * Android resource ID for a drawable, held in a non-final static int.
     */
    public static int drawableId = 2131230951;
}
