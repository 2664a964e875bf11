package app.http;

public abstract class MiscResourceIds {
    // The network log details' menu (networkingsdk/ui).
    public static int networkLogDetailsMenu = com.sydenex.android.ccnamobileapp.R.menu.menu_network_log_details;
    /**
     * A single resource ID, held in a non-final static int.
     */
    public static int resourceId = 2131689474;

}
