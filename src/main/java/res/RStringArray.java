package res;

/** The string arrays of the favourite-drink picker's options dialog (NewDrinksActivity). */
public abstract class RStringArray {
    /** New mix, favourite, cancel. */
    public static int drinkOptionsWithMix = com.sydenex.android.ccnamobileapp.R.array.drink_options_with_mix;
    /** Favourite, cancel. */
    public static int drinkOptionsWithoutMix = com.sydenex.android.ccnamobileapp.R.array.drink_options_without_mix;
}
