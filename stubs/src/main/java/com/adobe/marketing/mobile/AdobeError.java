/* Stand-in for the Adobe Experience Platform Mobile SDK (not on Maven Central): only the members this app calls. */
package com.adobe.marketing.mobile;

/** Why the SDK couldn't answer a callback. */
public final class AdobeError {
}
