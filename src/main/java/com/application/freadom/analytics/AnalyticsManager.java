/*
 * Routes analytics calls from one process-wide instance to wrappers for CleverTap, Firebase and
 * Mixpanel. Each register method adds the session id from Prefs and the current time to the
 * event's properties before forwarding it, so every SDK receives the same session tag. The getters
 * and the Mixpanel user calls pass straight through to the matching wrapper.
 */
package com.application.freadom.analytics;

import android.content.Context;
import android.os.Bundle;

import com.application.freadom.analytics.MixPanel.MixPanelAnalytics;
import com.application.freadom.analytics.clevertap.CleverTapAnalytics;
import com.application.freadom.analytics.firebase.FirebaseEventsAnalytics;
import com.application.freadom.controller.database.entity.profile.User;
import com.application.freadom.utils.Prefs;
import com.clevertap.android.sdk.CleverTapAPI;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Date;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsManager {

    private static final String TAG = "AnalyticsManager";
    /**
     * Created on the first getInstance call and kept afterwards, together with the context given
     * at that time.
     */
    private static AnalyticsManager analyticsManager;
    private Context context;

    /**
     * The null check only matters on the first getInstance call, since later calls return the
     * stored instance without building a new one.
     */
    private AnalyticsManager(Context context) {
        if (context == null) {
            throw new RuntimeException("Context cannot be null");
        }
        this.context = context;
    }

    /**
     * Synchronized so that concurrent first calls cannot build two instances; the context passed
     * on later calls is ignored.
     */
    public static synchronized AnalyticsManager getInstance(Context context) {
        if (analyticsManager == null) {
            analyticsManager = new AnalyticsManager(context);
        }
        return analyticsManager;
    }

    /**
     * Starts all three SDK wrappers, passing true to each.
     */
    public void initAnalyticsLibs() {
        CleverTapAnalytics.getInstance(context).initCleverTapApi(true);
        FirebaseEventsAnalytics.getInstance(context).initFireBaseEvents(true);
        MixPanelAnalytics.getInstance(context).initMixPanelApi(true);
    }

    public CleverTapAPI getCleverTapApi() {
        return CleverTapAnalytics.getInstance(context).getCleverTapApi();
    }

    public FirebaseAnalytics getFirebaseAnalytics() {
        return FirebaseEventsAnalytics.getInstance(context).getFirebaseAnalytics();
    }

    /**
     * A null map is replaced with an empty one; otherwise the keys are added to the caller's own
     * map.
     */
    public void registerCleverTapEvent(String eventName, HashMap<String, Object> prop) {
        if (prop == null) {
            prop = new HashMap<>();
        }

        prop.put("session_id", Prefs.getPrefsString("session_id"));
        // CleverTap gets the Date object itself, while the Firebase and Mixpanel paths turn it
        // into a String.
        prop.put("timestamp", new Date());

        CleverTapAnalytics.getInstance(context).registerCleverTapEvent(eventName, prop);
    }


    /**
     * As with CleverTap, a null Bundle becomes a new one, and a given Bundle is changed in place.
     */
    public void registerFirebaseEvent(String eventName, Bundle prop) {
        if (prop == null) {
            prop = new Bundle();
        }

        prop.putString("session_id", Prefs.getPrefsString("session_id"));
        // Bundle only takes typed values here, so the time is stored as the String from
        // Date.toString().
        prop.putString("timestamp", String.valueOf(new Date()));


        FirebaseEventsAnalytics.getInstance(context).registerFirebaseEvent(eventName, prop);
    }


    /**
     * Adds four keys to the caller's JSONObject, including a fixed app version string and the
     * source "Android"; a JSONException from put reaches the caller before anything is forwarded.
     */
    public void registerMixPanelEvent(String eventName, JSONObject properties) throws JSONException {
        properties.put("session_id", Prefs.getPrefsString("session_id"));
        properties.put("timestamp", String.valueOf(new Date()));
        properties.put("app_version", "5.9.1.7");
        properties.put("source", "Android");

        MixPanelAnalytics.getInstance(context).registerMixPanelEvent(eventName, properties);
    }


    /**
     * Hands both the child and the parent user to the Mixpanel wrapper, which decides how to
     * identify them.
     */
    public void identifyMixPanelUser(User childUser, User parentUser) {
        MixPanelAnalytics.getInstance(context).identifyMixPanelUser(childUser, parentUser);
    }

    /**
     * The result comes straight from the Mixpanel wrapper's check for this child id.
     */
    public boolean checkUserIdentification(String childId) {
       return MixPanelAnalytics.getInstance(context).checkUserIdentification(childId);
    }

    public void logoutMixPanelUser() {
        MixPanelAnalytics.getInstance(context).logoutMixPanelUser();
    }

}
