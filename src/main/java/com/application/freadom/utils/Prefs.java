/*
 * Writes go through apply(), which updates the in-memory map at once and saves to disk in the
 * background, so a read right after a write sees the new value. Reads take the value from getAll()
 * and convert it by hand instead of calling getString or getBoolean. As a result, a key stored
 * with another type gives a converted value or the default rather than a ClassCastException.
 */
package com.application.freadom.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.application.freadom.modals.reading.ReadingTimer;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/**
 * Key-value store of the app, on SharedPreferences. Two files are kept:
 * <ul>
 *     <li>user prefs (setPrefs/getPrefs*): the login, the selected child and the user's
 *     settings; {@link #clear(Context)} empties them on logout;</li>
 *     <li>app prefs (setAppPrefs/getAppPrefs*): values of the install that outlive a logout,
 *     such as the marketing campaign flags, the minimum app version and the search history.</li>
 * </ul>
 * The keys are the ones the callers pass (see Constants.PrefConstants). {@link #init(Context)}
 * must run first (FreadomApplication.onCreate).
 */
public class Prefs {

    public static final String SELECTED_CHILD_ID = "selectedChildId";

    private static final String USER_PREFS_NAME = "freadom_prefs";
    private static final String APP_PREFS_NAME = "freadom_app_prefs";
    private static final String AUTH_TOKEN = "auth_token";
    private static final String READING_TIMERS_DETAIL = "readingTimersDetail";

    /**
     * Both fields stay null until init runs, so any set or get before then throws
     * NullPointerException; only clear initialises itself.
     */
    private static SharedPreferences prefs;
    private static SharedPreferences appPrefs;

    private Prefs() {
    }

    public static void init(Context context) {
        // Uses the application context when there is one, so the static fields outlive any
        // activity passed in; otherwise the given context is used as is.
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        prefs = appContext.getSharedPreferences(USER_PREFS_NAME, Context.MODE_PRIVATE);
        appPrefs = appContext.getSharedPreferences(APP_PREFS_NAME, Context.MODE_PRIVATE);
    }

    // ------------------------------------------------------------------ user prefs

    public static void setPrefs(String key, String value) {
        // A null value removes the key, so the getters then return their defaults.
        prefs.edit().putString(key, value).apply();
    }

    public static void setPrefs(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public static void setPrefs(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    public static void setPrefs(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    /** The stored text, or an empty string when nothing (or null) is stored. */
    public static String getPrefsString(String key) {
        return getPrefsStringWithDefault(key, "");
    }

    public static String getPrefsStringWithDefault(String key, String defaultValue) {
        // A stored non-string comes back as its text: an int 5 gives "5" and a boolean true gives
        // "true".
        return asString(prefs.getAll().get(key), defaultValue);
    }

    public static boolean getPrefsBoolean(String key) {
        return getPrefsBooleanDefault(key, false);
    }

    public static boolean getPrefsBooleanDefault(String key, boolean defaultValue) {
        return asBoolean(prefs.getAll().get(key), defaultValue);
    }

    public static long getPrefsLong(String key) {
        Object value = prefs.getAll().get(key);
        // Ints, longs and floats all come back as a long, with a float truncated: 3.9f gives 3.
        if (value instanceof Number) return ((Number) value).longValue();
        if (value instanceof String) {
            try {
                // Text such as "42" parses to 42. Text that can't be parsed gives 0, as does a
                // missing key.
                return Long.parseLong((String) value);
            } catch (NumberFormatException e) {
                return 0L;
            }
        }
        return 0L;
    }

    /** The token sent as Authorization header: what the login flow stored under auth_token. */
    public static String getAuthToken() {
        return getPrefsString(AUTH_TOKEN);
    }

    /**
     * Reading timers of the offline reading tracker, by book id; stored as JSON by the timer
     * screens under readingTimersDetail. Null when none are stored.
     */
    public static HashMap<String, ReadingTimer> getReadingTimers() {
        String json = getPrefsString(READING_TIMERS_DETAIL);
        // With no stored JSON this returns null without calling Gson. Malformed JSON also gives
        // null, through arrayObjectify.
        if (json.isEmpty()) return null;
        // The anonymous TypeToken subclass keeps the full HashMap<String, ReadingTimer> type, so
        // Gson builds ReadingTimer values rather than plain maps.
        return JsonUtils.arrayObjectify(json, new TypeToken<HashMap<String, ReadingTimer>>() {
        }.getType());
    }

    /**
     * Forgets the locally kept subscription state, so the next screens read the plan afresh from
     * the server.
     */
    public static void clearLocalPaymentStatus() {
        // Only these three keys are removed; the login and every other user pref stay.
        prefs.edit()
                .remove("subcscription_details")
                .remove("subscription_type")
                .remove("isMainPaymentFlow")
                .apply();
    }

    /** Logout: every user pref goes; the app prefs stay. */
    public static void clear(Context context) {
        // Initialises from the given context if init has not run yet, so logout works even before
        // startup setup.
        if (prefs == null) init(context);
        // Removes every key of the user file, the auth token included, so getAuthToken returns an
        // empty string afterwards.
        prefs.edit().clear().apply();
    }

    // ------------------------------------------------------------------ app prefs

    public static void setAppPrefs(String key, String value) {
        appPrefs.edit().putString(key, value).apply();
    }

    public static void setAppPrefs(String key, boolean value) {
        appPrefs.edit().putBoolean(key, value).apply();
    }

    public static void setAppPrefs(String key, int value) {
        appPrefs.edit().putInt(key, value).apply();
    }

    public static boolean getAppPrefsBooleanDefault(String key, boolean defaultValue) {
        return asBoolean(appPrefs.getAll().get(key), defaultValue);
    }

    public static String getAppPrefsStringWithDefault(String key, String defaultValue) {
        return asString(appPrefs.getAll().get(key), defaultValue);
    }

    // ------------------------------------------------------------------ helpers

    private static String asString(Object value, String defaultValue) {
        // Only a missing key gives the default; an empty stored string comes back empty.
        if (value == null) return defaultValue;
        return String.valueOf(value);
    }

    private static boolean asBoolean(Object value, boolean defaultValue) {
        if (value instanceof Boolean) return (Boolean) value;
        // Stored text is read with Boolean.parseBoolean, so "TRUE" gives true and any other text
        // gives false, not the default. Numbers fall through to the default, so a stored int 1 is
        // not read as true.
        if (value instanceof String) return Boolean.parseBoolean((String) value);
        return defaultValue;
    }
}
