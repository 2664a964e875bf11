package theme;
import app.compose.Colors;

import kotlin.collections.CollectionsKt;

import java.util.List;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

/**
 * Opaque colour constants, each passed once through ColorKt.Color when the class loads.
 */
public abstract class ThemeColors {


    public static final long color01 = ColorKt.Color(0xFFD0BCFFL);
    public static final long color02 = ColorKt.Color(0xFFCCC2DCL);
    public static final long color03 = ColorKt.Color(0xFFEFB8C8L);
    public static final long color04 = ColorKt.Color(0xFF6650A4L);
    public static final long color05 = ColorKt.Color(0xFF625B71L);
    public static final long color06 = ColorKt.Color(0xFF7D5260L);
    public static final long color07 = ColorKt.Color(0xFFEE0000L);
    public static final long color08 = ColorKt.Color(0xFFFBFBFBL);
    public static final long color09 = ColorKt.Color(0xFF000000L);
    public static final long color10 = ColorKt.Color(0xFFE0E0E0L);
    public static final long color11 = ColorKt.Color(0xFFBABBBBL);
    public static final long color12 = ColorKt.Color(0xFFB9B9B9L);

    /**
     * Four Color entries in a fixed order; getColorList hands back this same list object on every
     * call.
     */
    public static final  List colorList  = CollectionsKt.listOf(new Color[]{
            Colors.box(ColorKt.Color(0xFF6EC9CDL)),
            Colors.box(ColorKt.Color(0xFF7BDBA1L)),
            Colors.box(ColorKt.Color(0xFFF59826L)),
            Colors.box(ColorKt.Color(0xFFFE2A17L))});

    /**
     * color14 and color20 share one literal, as do color19 and color25, and color26 matches the
     * third colorList entry. They are separate constants, so editing one leaves its twin
     * unchanged.
     */
    public static final long color14 = ColorKt.Color(0xFF393939L);
    public static final long color15 = ColorKt.Color(0xFF6F6F6FL);
    public static final long color16 = ColorKt.Color(0xFF8D8D8DL);
    public static final long color17 = ColorKt.Color(0xFF2FBB6AL);
    public static final long color18 = ColorKt.Color(0xFFF3F3F3L);
    public static final long color19 = ColorKt.Color(0xFF27CFD8L);
    public static final long color20 = ColorKt.Color(0xFF393939L);
    public static final long color21 = ColorKt.Color(0xFF525252L);
    public static final long color22 = ColorKt.Color(0xFF6750A4L);
    public static final long color23 = ColorKt.Color(0xFF21834AL);
    public static final long color24 = ColorKt.Color(0xFFFA423BL);
    public static final long color25 = ColorKt.Color(0xFF27CFD8L);
    public static final long color26 = ColorKt.Color(0xFFF59826L);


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

    /** Secondary text (the Give tab banner's body): the body grey of the cause cards (color21). */
    public static final long secondaryColor() {
        return color21;
    }

    /** Image credits and captions: the grey of the cause cards' credit lines (color15). */
    public static final long getCaptionColor() {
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

    // Names the kit widgets and screens read (written from their callers): the text colour, the
    // success snackbar colour, and the gradient lists of the bordered buttons and the notification bell.
    public static final long getTextColor() {
        return color14;
    }

    /** The rule between list rows (the About screen's links, the contact-us topics). */
    public static final long getDividerColor() {
        return color10;
    }

    public static final long color01() {
        return color01;
    }

    public static final long getSuccessSnackBarColor() {
        return color17;
    }

    public static final List getBorderGradient() {
        return colorList;
    }

    public static final List getActiveBorderColor() {
        return colorList;
    }

    // The loading card's colours (explore): the shimmer's highlight and the card behind it.
    public static final long getShimmerHighlight() {
        return color18;
    }

    public static final long getCardBackground() {
        return color08;
    }

    // The colours the shimmers and the Freestyle mix cards read (written from their callers): the shimmer's
    // base and highlight (the pair every other shimmer passes), a mix's drink circles' outline and fill, and
    // the accent the mix-card shimmer's circles take (the theme's red).
    public static final long getShimmerBaseColor() {
        return color10;
    }

    public static final long getShimmerHighlightColor() {
        return color11;
    }

    public static final long getOutlineColor() {
        return color10;
    }

    public static final long getImageBackground() {
        return color08;
    }

    public static final long getAccentColor() {
        return color07;
    }
}
