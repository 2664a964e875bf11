package theme;

import gk.r_2;

import java.util.List;

import l1.c0_2;
import l1.e0_2;

/**
 * Opaque colour constants, each passed once through e0_2.d when the class loads.
 */
public abstract class ThemeColors {


    public static final long color01 = e0_2.d(0xFFD0BCFFL);
    public static final long color02 = e0_2.d(0xFFCCC2DCL);
    public static final long color03 = e0_2.d(0xFFEFB8C8L);
    public static final long color04 = e0_2.d(0xFF6650A4L);
    public static final long color05 = e0_2.d(0xFF625B71L);
    public static final long color06 = e0_2.d(0xFF7D5260L);
    public static final long color07 = e0_2.d(0xFFEE0000L);
    public static final long color08 = e0_2.d(0xFFFBFBFBL);
    public static final long color09 = e0_2.d(0xFF000000L);
    public static final long color10 = e0_2.d(0xFFE0E0E0L);
    public static final long color11 = e0_2.d(0xFFBABBBBL);
    public static final long color12 = e0_2.d(0xFFB9B9B9L);

    /**
     * Four c0_2 entries in a fixed order; getColorList hands back this same list object on every
     * call.
     */
    public static final  List colorList  = r_2.m(new c0_2[]{
            c0_2.i(e0_2.d(0xFF6EC9CDL)),
            c0_2.i(e0_2.d(0xFF7BDBA1L)),
            c0_2.i(e0_2.d(0xFFF59826L)),
            c0_2.i(e0_2.d(0xFFFE2A17L))});

    /**
     * color14 and color20 share one literal, as do color19 and color25, and color26 matches the
     * third colorList entry. They are separate constants, so editing one leaves its twin
     * unchanged.
     */
    public static final long color14 = e0_2.d(0xFF393939L);
    public static final long color15 = e0_2.d(0xFF6F6F6FL);
    public static final long color16 = e0_2.d(0xFF8D8D8DL);
    public static final long color17 = e0_2.d(0xFF2FBB6AL);
    public static final long color18 = e0_2.d(0xFFF3F3F3L);
    public static final long color19 = e0_2.d(0xFF27CFD8L);
    public static final long color20 = e0_2.d(0xFF393939L);
    public static final long color21 = e0_2.d(0xFF525252L);
    public static final long color22 = e0_2.d(0xFF6750A4L);
    public static final long color23 = e0_2.d(0xFF21834AL);
    public static final long color24 = e0_2.d(0xFFFA423BL);
    public static final long color25 = e0_2.d(0xFF27CFD8L);
    public static final long color26 = e0_2.d(0xFFF59826L);


    /**
     * Each getter returns the public field of the same name. Callers can read either, and both
     * give the same value.
     */
    public static final long getColor08() {
        return color08;
    }

    public static final long getColor12() {
        return color12;
    }

    public static final long getColor11() {
        return color11;
    }

    public static final long getColor10() {
        return color10;
    }

    public static final List getColorList() {
        return colorList;
    }

    public static final long getColor16() {
        return color16;
    }

    public static final long getColor17() {
        return color17;
    }

    public static final long getColor14() {
        return color14;
    }

    public static final long getColor15() {
        return color15;
    }

    public static final long getColor18() {
        return color18;
    }

    public static final long getColor06() {
        return color06;
    }

    public static final long getColor03() {
        return color03;
    }

    public static final long getColor22() {
        return color22;
    }

    public static final long getColor19() {
        return color19;
    }

    public static final long getColor20() {
        return color20;
    }

    public static final long getColor21() {
        return color21;
    }

    public static final long getColor25() {
        return color25;
    }

    public static final long getColor24() {
        return color24;
    }

    public static final long getColor26() {
        return color26;
    }

    public static final long getColor04() {
        return color04;
    }

    public static final long getColor01() {
        return color01;
    }

    public static final long getColor05() {
        return color05;
    }

    public static final long getColor02() {
        return color02;
    }

    public static final long getColor23() {
        return color23;
    }
}
