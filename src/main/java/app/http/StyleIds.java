package app.http;

public abstract class StyleIds {
    // Network log details (networkingsdk/ui): mail subject, no mail app, request gone.
    public static int styleId1 = com.sydenex.android.ccnamobileapp.R.string.network_log_subject;
    public static int styleId2 = com.sydenex.android.ccnamobileapp.R.string.debug_no_email_clients;
    public static int styleId3 = com.sydenex.android.ccnamobileapp.R.string.network_log_not_found;
    /**
     * Style resource IDs; each name carries its value in hex.
     */
    public static int style7f130222 = 2131952162;
    public static int style7f130230 = 2131952176;

    public static int style7f130233 = 2131952179;

}
