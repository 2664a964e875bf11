/*
 * Holds view identifiers as public, non-final static integers: one is read from the app's
 * generated R class and the rest are integer literals. Because the fields are not final, any code
 * can reassign them, and every reader then sees the new value.
 */
package app.http;

public abstract class ViewIds {
    // Network log details' send item (networkingsdk/ui).
    public static int viewId1 = com.sydenex.android.ccnamobileapp.R.id.network_log_send_item;
    /**
     * From here on, each id is a fixed integer literal rather than a read of the generated R class
     * as viewId1 is, so a rebuilt resource table does not change these values.
     */
    public static int id7f0a02a1 = 2131362465;
    public static int id7f0a02a2 = 2131362466;
    public static int id7f0a02a3 = 2131362467;
    public static int id7f0a02a4 = 2131362468;
    public static int id7f0a02a5 = 2131362469;
    public static int id7f0a02a6 = 2131362470;
    public static int id7f0a02a7 = 2131362471;
    public static int id7f0a030b = 2131362571;
    public static int id7f0a030c = 2131362572;
    public static int id7f0a030f = 2131362575;
    public static int id7f0a0310 = 2131362576;
    public static int id7f0a033f = 2131362623;
    public static int id7f0a0376 = 2131362678;
    public static int id7f0a0377 = 2131362679;
    public static int id7f0a0378 = 2131362680;
    public static int id7f0a0379 = 2131362681;
    public static int id7f0a037b = 2131362683;
    public static int id7f0a037c = 2131362684;
    public static int id7f0a0382 = 2131362690;
    public static int id7f0a0383 = 2131362691;
    public static int id7f0a0384 = 2131362692;
    public static int id7f0a038b = 2131362699;
    public static int id7f0a0041 = 2131361857;
    public static int id7f0a00d5 = 2131362005;
    public static int id7f0a00df = 2131362015;
    public static int id7f0a00e0 = 2131362016;
    public static int id7f0a00e1 = 2131362017;
    public static int id7f0a0107 = 2131362055;
    public static int id7f0a0119 = 2131362073;
    public static int id7f0a011a = 2131362074;
    public static int id7f0a011b = 2131362075;
    public static int id7f0a012e = 2131362094;
    public static int id7f0a012f = 2131362095;
    public static int id7f0a01bd = 2131362237;
    public static int id7f0a01be = 2131362238;
    public static int id7f0a01c1 = 2131362241;
    public static int id7f0a01c2 = 2131362242;
    public static int id7f0a01c3 = 2131362243;
    public static int id7f0a022d = 2131362349;
    public static int id7f0a0298 = 2131362456;
    public static int id7f0a0299 = 2131362457;
    public static int id7f0a029a = 2131362458;
    public static int id7f0a029b = 2131362459;
    public static int id7f0a029c = 2131362460;
    public static int id7f0a029d = 2131362461;
    public static int id7f0a029e = 2131362462;
    public static int id7f0a029f = 2131362463;
    public static int id7f0a02a0 = 2131362464;
}
