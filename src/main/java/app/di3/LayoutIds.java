package app.di3;

/**
 * These are non-final fields. The values rise from layout_a to layout_c but are not consecutive.
 */
public abstract class LayoutIds {
	public static int layout_a = 2130903040;
	public static int layout_b = 2130903047;
	public static int layout_c = 2130903048;
	// Freestyle mix builder and editor (mixesanddrinks screens, their fragments and adapters)
	public static int fragment_beverages_list = com.sydenex.android.ccnamobileapp.R.layout.fragment_beverages_list;
	public static int fragment_brand_list = com.sydenex.android.ccnamobileapp.R.layout.fragment_brand_list;
	public static int menu_item = com.sydenex.android.ccnamobileapp.R.layout.mix_beverage_item;
	public static int row_item_1 = com.sydenex.android.ccnamobileapp.R.layout.mix_brand_row_1;
	public static int row_item_2 = com.sydenex.android.ccnamobileapp.R.layout.mix_brand_row_2;
	// Freestyle favourite-drink picker (mixesanddrinks.NewDrinksActivity)
	public static int activityNewDrinks = com.sydenex.android.ccnamobileapp.R.layout.activity_new_drinks;
	// Freestyle: My Freestyle (mixesanddrinks.MyFreestyleActivity, its mixes and drinks lists, their adapters and the mix card)
	public static int favorite_item = com.sydenex.android.ccnamobileapp.R.layout.fs_favorite_item;
	public static int fragment_drinks = com.sydenex.android.ccnamobileapp.R.layout.fs_fragment_drinks;
}
