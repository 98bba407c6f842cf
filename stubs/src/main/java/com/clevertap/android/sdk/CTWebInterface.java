// Stand-in for CleverTap's WebView bridge (com.clevertap.android.sdk), the object the app hands to
// addJavascriptInterface. Own code, written from the app's calls: it only holds the instance; the
// app calls nothing on it.
package com.clevertap.android.sdk;

/**
 * This stub has no methods that page JavaScript can call, unlike CleverTap's bridge, which exposes
 * such methods.
 */
public class CTWebInterface {

    private final CleverTapAPI cleverTapAPI;

    public CTWebInterface(CleverTapAPI cleverTapAPI) {
        this.cleverTapAPI = cleverTapAPI;
    }
}
