// Stand-in for CleverTap's CleverTapAPI (com.clevertap.android.sdk). The real SDK needs an account
// and sends everything to CleverTap's servers; this build reaches no such server. Own code, written
// from the app's calls: events, profiles and push tokens are written to the Android log and go
// nowhere else; the CleverTap ID is a random id made here; feature flags and product config answer
// with the defaults the app gives (nothing is ever fetched); the app inbox holds no messages and no
// display units arrive.
package com.clevertap.android.sdk;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class CleverTapAPI {

    private static final String TAG = "CleverTap";

    /** How much the stand-in says about itself in the log; events are logged at any level. */
    public enum LogLevel { OFF }

    private static LogLevel debugLevel;
    private static CleverTapAPI defaultInstance;
    private static final Map<String, CleverTapAPI> instances = new HashMap<>();

    private final String accountId;
    private final String cleverTapId = UUID.randomUUID().toString().replace("-", "");
    private final CTFeatureFlagsController featureFlags = new CTFeatureFlagsController();
    private final CTProductConfigController productConfig = new CTProductConfigController();
    private CTInboxListener inboxListener;
    private DisplayUnitListener displayUnitListener;

    private CleverTapAPI(String accountId) {
        this.accountId = accountId;
    }

    public static void setDebugLevel(LogLevel level) {
        debugLevel = level;
    }

    /** The instance for this install; there is always one, as no account has to be set up here. */
    public static synchronized CleverTapAPI getDefaultInstance(Context context) {
        // CleverTap's method returns null when the app's manifest holds no account credentials;
        // this stub never returns null.
        if (defaultInstance == null) {
            defaultInstance = new CleverTapAPI("default");
        }
        return defaultInstance;
    }

    /** One instance per account id of the config. */
    public static synchronized CleverTapAPI instanceWithConfig(Context context, CleverTapInstanceConfig config) {
        CleverTapAPI api = instances.get(config.getAccountId());
        if (api == null) {
            api = new CleverTapAPI(config.getAccountId());
            instances.put(config.getAccountId(), api);
        }
        return api;
    }

    static void debug(String message) {
        if (debugLevel != LogLevel.OFF) {
            Log.d(TAG, message);
        }
    }

    public CTFeatureFlagsController featureFlag() {
        return featureFlags;
    }

    public CTProductConfigController productConfig() {
        return productConfig;
    }

    public void pushEvent(String eventName) {
        pushEvent(eventName, null);
    }

    public void pushEvent(String eventName, Map<String, Object> eventActions) {
        Log.i(TAG, "[" + accountId + "] event " + eventName + " " + (eventActions == null ? "{}" : eventActions));
    }

    public void onUserLogin(Map<String, Object> profile) {
        Log.i(TAG, "[" + accountId + "] login " + profile);
    }

    public void pushProfile(Map<String, Object> profile) {
        Log.i(TAG, "[" + accountId + "] profile " + profile);
    }

    public void pushFcmRegistrationId(String fcmId, boolean register) {
        Log.i(TAG, "[" + accountId + "] push token " + fcmId + (register ? " registered" : " unregistered"));
    }

    /** Answers at once with this instance's id. */
    public void getCleverTapID(OnInitCleverTapIDListener listener) {
        listener.onInitCleverTapID(cleverTapId);
    }

    public CTInboxListener getCTNotificationInboxListener() {
        return inboxListener;
    }

    public void setCTNotificationInboxListener(CTInboxListener listener) {
        inboxListener = listener;
    }

    /** The inbox is ready at once, with no messages. */
    public void initializeInbox() {
        debug("inbox initialized, 0 messages");
        if (inboxListener != null) {
            inboxListener.inboxDidInitialize();
        }
    }

    public int getInboxMessageCount() {
        // This stub always returns 0, while CleverTap's returns the number of messages in the
        // inbox.
        return 0;
    }

    /** There are no messages, so there is nothing to show. */
    public void showAppInbox(CTInboxStyleConfig styleConfig) {
        debug("inbox \"" + styleConfig.getNavBarTitle() + "\" has no messages to show");
    }

    /** Kept, but never called: display units come only from the server. */
    public void setDisplayUnitListener(DisplayUnitListener listener) {
        displayUnitListener = listener;
    }
}
