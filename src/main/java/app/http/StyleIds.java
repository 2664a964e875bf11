package app.http;

public abstract class StyleIds {
    /**
     * Style resource IDs; each name carries its value in hex.
     */
    public static int style7f130222 = 2131952162;
    public static int style7f130230 = 2131952176;

    public static int style7f130233 = 2131952179;

}
