package com.sydenex.android.ccnamobileapp.scanning.base.model;

import android.content.Context;

import com.sydenex.android.ccnamobileapp.R;

/**
 * Maps numeric pincode error codes to a dialog title string and to one of three screen constants
 * that say where to go next.
 */
public class PincodeResponseEntity {

    public static final int ERR_4000010 = 4000010;

    private static final int ERR_400000 = 400000;

    public static final int ERR_400 = 400;

    public static final int ERR_400002 = 400002;

    private static final int ERR_400003 = 400003;

    private static final int ERR_406 = 406;

    private static final int ERR_407 = 407;

    private static final int ERR_408 = 408;

    private static final int ERR_410 = 410;

    private static final int ERR_411 = 411;

    public static final int ERR_403003 = 403003;

    public static final int ERR_4000011 = 400011;

    public static final int ERR_400004 = 400004;

    private static final String IMAGE_IDENTIFIER_TAG = "imageIdentifier";

    private static final String STATUS_TAG = "msg";

    private static final String ERROR_CODE_TAG = "errorCode";

    private static final String STATUS_CODE_TAG = "statusCode";

    public static final int LAUNCH_HOME_SCREEN = 10;

    public static final int LAUNCH_CAMPAIGN_DETAIL_SCREEN = 20;

    public static final int STAY_ON_SAME_SCREEN = 30;

    private int errorCode;

    private String messageForErrorCode;

    private String message;

    private String imageIdentifier;

    /**
     * Code 400011 (ERR_4000011) gets the "sorry" title and the listed group gets "oops". Any other
     * code, including ERR_4000010, ERR_403003 and ERR_400004, falls to "alert".
     */
    public static String getErrorTitle(int errorCode, Context context) {

        String title;

        switch (errorCode) {
            case ERR_4000011:
                title = context.getString(R.string.sorry);
                break;
            case ERR_400:
            case ERR_400003:
            case ERR_406:
            case ERR_407:
            case ERR_408:
            case ERR_410:
            case ERR_411:
            case ERR_400002:
            case ERR_400000:
                title = context.getString(R.string.oops);
                break;
            default:
                title = context.getString(R.string.alert);
                break;
        }

        return title;
    }

    /**
     * Returns LAUNCH_HOME_SCREEN, LAUNCH_CAMPAIGN_DETAIL_SCREEN or STAY_ON_SAME_SCREEN. For
     * example, 410 goes to the home screen and 406 to campaign detail. Codes not listed stay on
     * the same screen, just as the three explicit ones do.
     */
    public static int getLaunchScreenForError(int errorCode) {

        int screen;

        switch (errorCode) {

            case ERR_400000:
            case ERR_410:
            case ERR_411:
            case ERR_400003:
            case ERR_4000011:
                screen = LAUNCH_HOME_SCREEN;
                break;
            case ERR_400:
            case ERR_406:
            case ERR_407:
            case ERR_408:
                screen = LAUNCH_CAMPAIGN_DETAIL_SCREEN;
                break;
            case ERR_4000010:
            case ERR_403003:
            case ERR_400004:
                screen = STAY_ON_SAME_SCREEN;
                break;
            default:
                screen = STAY_ON_SAME_SCREEN;
                break;
        }
        return screen;
    }
}
