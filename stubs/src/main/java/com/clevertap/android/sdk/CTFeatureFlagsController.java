// Stand-in for CleverTap's feature flags (com.clevertap.android.sdk). Own code, written from the
// app's calls. No flag is ever fetched from a server, so each answers with the default the caller
// gives.
package com.clevertap.android.sdk;

public class CTFeatureFlagsController {

    CTFeatureFlagsController() {
    }

    /**
     * This stub always returns defaultValue; CleverTap's returns the value fetched from its server
     * once one has been activated.
     */
    public boolean get(String key, boolean defaultValue) {
        return defaultValue;
    }
}
