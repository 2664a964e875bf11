/*
 * XML-related resource ids: debugMenu read from R.menu and three literal ints.
 */
package app.di3;

public abstract class XmlIds {
	// The debug screen's menu (debug/DebugActivity).
	public static int debugMenu = com.sydenex.android.ccnamobileapp.R.menu.menu_debug;
	public static int xml_a = 2131689472;
	public static int xml_b = 2131689473;
	public static int xml_c = 2131689475;
}
