/* Stand-in for the Adobe Experience Platform Mobile SDK (not on Maven Central): only the members this app calls. */
package com.adobe.marketing.mobile;

public interface EdgeCallback {
    void onComplete(java.util.List<Object> handles);
}
