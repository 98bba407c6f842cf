// Stand-in for Mixpanel's MixpanelAPI (com.mixpanel.android.mpmetrics), which sends events and
// profiles to Mixpanel's servers; this build reaches none. Own code, written from the app's calls:
// events and profile properties are written to the Android log under the current distinct id, and
// go nowhere else. The distinct id is a random one made here until identify names the user; reset
// makes a new random one.
package com.mixpanel.android.mpmetrics;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class MixpanelAPI {

    private static final String TAG = "Mixpanel";

    private static final Map<String, MixpanelAPI> instances = new HashMap<>();

    private volatile String distinctId = newAnonymousId();
    /**
     * Profile properties are only logged, unlike Mixpanel, which sends them to the user's profile
     * on its servers.
     */
    private final People people = (property, value) ->
            Log.i(TAG, "people " + getDistinctId() + " set " + property + " = " + value);

    private MixpanelAPI() {
    }

    /** One instance per project token; no event is collected on its own, whatever the flag says. */
    public static synchronized MixpanelAPI getInstance(Context context, String token, boolean trackAutomaticEvents) {
        MixpanelAPI api = instances.get(token);
        if (api == null) {
            api = new MixpanelAPI();
            instances.put(token, api);
        }
        return api;
    }

    private static String newAnonymousId() {
        return UUID.randomUUID().toString();
    }

    /**
     * Only logged, unlike Mixpanel, which queues the event and sends it to its servers.
     */
    public void track(String eventName, JSONObject properties) {
        Log.i(TAG, "event " + eventName + " by " + distinctId + " " + properties);
    }

    public void identify(String distinctId) {
        this.distinctId = distinctId;
    }

    public String getDistinctId() {
        return distinctId;
    }

    public void reset() {
        distinctId = newAnonymousId();
    }

    public People getPeople() {
        return people;
    }

    public interface People {
        void set(String property, Object value);
    }
}
