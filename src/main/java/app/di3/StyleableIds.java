package app.di3;

public abstract class StyleableIds {
    // Named ids used by the Freestyle screens and their bases (resources of this app)
    public static int FontFamilyAttr = 0; // index of the font family in MenuAttrs
    public static int FontAttr = 0; // the same index, as the core kit's text input layouts name it
    public static int[] ColorAttrs;
    public static int[] DimenAttrs;
    public static int[] IconAttrs;
    public static int[] LayoutAttrs;
    /**
     * These arrays are shared and mutable, so an element write is seen by every reader.
     */
    public static int[] MenuAttrs = {
        2130968953
    };
    public static int[] StyleAttrs;
    public static int[] ItemAttrs = {
        2130968799, 2130969125
    };
    /**
     * valueE to valueH span 0 to 3. That range fits only LayoutAttrs (6) and IconAttrs (4).
     */
    public static int valueE = 0;
    public static int valueF = 1;
    public static int valueG = 2;
    public static int valueH = 3;
    public static int valueJ = 0;
    public static int valueM = 0;
    public static int valueN = 1;

    static {
        int acolor[] = new int[2];
        acolor[0] = 2130968637;
        acolor[1] = 2130968981;
        ColorAttrs = acolor;
        int aint[] = new int[2];
        aint[0] = 2130968927;
        aint[1] = 2130969561;
        DimenAttrs = aint;
        int aint1[] = new int[6];
        aint1[0] = 2130968727;
        aint1[1] = 2130968947;
        aint1[2] = 2130969149;
        aint1[3] = 2130969173;
        aint1[4] = 2130969178;
        aint1[5] = 2130969540;
        LayoutAttrs = aint1;
        int aint2[] = new int[4];
        aint2[0] = 2130968713;
        aint2[1] = 2130968720;
        aint2[2] = 2130968721;
        aint2[3] = 2130968732;
        IconAttrs = aint2;
        int aint3[] = new int[2];
        aint3[0] = 2130969723;
        aint3[1] = 2130969791;
        StyleAttrs = aint3;
    }
    // Freestyle: My Freestyle (mixesanddrinks.MyFreestyleActivity, its mixes and drinks lists, their adapters and the mix card)
    public static int buttonEnabled = com.sydenex.android.ccnamobileapp.R.styleable.IconAttrs_fsButtonEnabled;
    public static int buttonText = com.sydenex.android.ccnamobileapp.R.styleable.IconAttrs_fsButtonText;
    public static int buttonIcon = com.sydenex.android.ccnamobileapp.R.styleable.IconAttrs_fsButtonIcon;
    public static int buttonColor = com.sydenex.android.ccnamobileapp.R.styleable.IconAttrs_fsButtonColor;
}
