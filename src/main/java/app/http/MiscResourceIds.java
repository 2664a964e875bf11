package app.http;

public abstract class MiscResourceIds {
    /**
     * A single resource ID, held in a non-final static int.
     */
    public static int resourceId = 2131689474;

}
