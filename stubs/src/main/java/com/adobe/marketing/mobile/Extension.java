/* Stand-in for the Adobe Experience Platform Mobile SDK (not on Maven Central): only the members this app calls. */
package com.adobe.marketing.mobile;

/** An SDK extension; MobileCore.registerExtensions takes their classes. */
public abstract class Extension {
}
