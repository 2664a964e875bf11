/*
 * Holds the key names and contest type values for a pincode reward, along with fields for its id,
 * kind, type, contest type and eligibility.
 */
package com.sydenex.android.ccnamobileapp.scanning.base.model;

public class PincodeReward {

    public static final String ID_TAG = "id";

    public static final String KIND_TAG = "kind";
    private static final String TYPE_TAG = "type";
    public static final String CONTEST_TYPE_TAG = "contestType";
    private static final String ELIGIBILITY_TAG = "eligibility";


    public static final String KIND_VALUE_CONTEST = "CONTEST";

    /**
     * Both operands are literals, so the concatenation is a compile-time constant equal to
     * "SWEEPSTAKES" and can be used in switch cases or compared with ==.
     */
    public static final String CONTEST_TYPE_SWEEP_STAKES = "SWEEP"+"STAKES";

    public static final String CONTEST_TYPE_MULTI_SWEEP_STAKES = "MULTI_"+"SWEEPS";

    public static final String CONTEST_TYPE_INSTANT_WIN = "INSTANT_WIN";

    public static final String CONTEST_TYPE_MULTI_INSTANT_WIN = "MULTI_INSTANT_WIN";

    public static final String CONTEST_TYPE_COMBO = "COMBO";

    private int id;

    private String kind;

    private String type;

    private String contestType;

    private String eligibility;
}
