// Stand-in for CleverTap's CleverTapInstanceConfig (com.clevertap.android.sdk), the account an
// instance is made for; no server is reached with it. Own code, written from the app's calls.
package com.clevertap.android.sdk;

import android.content.Context;

public class CleverTapInstanceConfig {

    private final String accountId;

    private CleverTapInstanceConfig(String accountId) {
        this.accountId = accountId;
    }

    /** The token would only sign requests to the server, so it is not kept. */
    public static CleverTapInstanceConfig createInstance(Context context, String accountId, String accountToken) {
        return new CleverTapInstanceConfig(accountId);
    }

    public String getAccountId() {
        return accountId;
    }
}
