/*
 * Holds shared string keys and integer codes for the reward screens. These are a key for an intent
 * extra that holds a reward item id, four short tag strings, a set of reward kind codes, and the
 * text values of reward status indicators.
 */
package com.sydenex.android.ccnamobileapp.reward.model;

public class RewardConstants {
    public static final String REWARD_ITEM_ID = "RewardItemId";
    public static final String DATA_TAG = "data";
    public static final String TYPE_TAG = "type";
    public static final String HEIGHT_TAG = "height";
    public static final String WIDTH_TAG = "width";

    /**
     * Codes run from 1 to 7 with no gaps. One pending code stands apart from three physical stages
     * and three digital delivery forms.
     */
    public interface RewardTypes {
        int PENDING = 1;
        int PHYSICAL_PENDING = 2;
        int PHYSICAL_PARTIAL = 3;
        int PHYSICAL_FULLY_COMPLETED = 4;
        int DIGITAL_COUPON = 5;
        int DIGITAL_CODE = 6;
        int DIGITAL_PASS_WALLET = 7;

    }


    public interface IndicatorStatus {
        String INDICATOR_NEW = "NEW";
        String INDICATOR_PARTIAL = "PARTIAL";
        String INDICATOR_EXPIRING = "EXPIRING";
        String INDICATOR_PENDING = "PENDING";
    }
}
