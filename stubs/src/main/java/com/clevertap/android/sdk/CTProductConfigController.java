// Stand-in for CleverTap's product config (com.clevertap.android.sdk). Own code, written from the
// app's calls. Nothing is fetched from a server, so the values are the defaults the app set; a key
// without a default reads as false or "".
package com.clevertap.android.sdk;

import java.util.HashMap;
import java.util.Map;

public class CTProductConfigController {

    private final Map<String, Object> values = new HashMap<>();

    CTProductConfigController() {
    }

    public synchronized void setDefaults(Map<String, Object> defaults) {
        values.putAll(defaults);
    }

    /** No server: nothing new arrives, and the defaults stay active. */
    public void fetchAndActivate() {
        CleverTapAPI.debug("product config: nothing fetched, defaults stay active");
    }

    public synchronized boolean getBoolean(String key) {
        Object value = values.get(key);
        return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(String.valueOf(value));
    }

    public synchronized String getString(String key) {
        Object value = values.get(key);
        return value == null ? "" : String.valueOf(value);
    }
}
