/*
 * Wraps one shared Gson instance that writes objects to JSON strings and reads them back. Both
 * readers return null for null, empty or malformed JSON, logging the syntax error, so callers
 * treat null as "nothing stored or unreadable".
 */
package com.application.freadom.utils;

import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Gson conversions used to pass objects between screens as strings and to cache responses.
 * Unreadable JSON gives null instead of an exception.
 */
public class JsonUtils {

    private static final String TAG = "JsonUtils";
    /**
     * A Gson instance is thread-safe, so one static instance serves every caller.
     */
    private static final Gson gson = new Gson();

    private JsonUtils() {
    }

    /** A Bundle is written as the map of its keys and values (Gson would walk into its class loader). */
    public static <T> String jsonify(T object) {
        return gson.toJson(object instanceof Bundle ? map((Bundle) object) : object);
    }

    private static Map<String, Object> map(Bundle bundle) {
        // LinkedHashMap keeps the keys in the order keySet gave them.
        Map<String, Object> map = new LinkedHashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            // Nested Bundles are converted too, so a key a holding a Bundle with b = 1 is written
            // as {"a":{"b":1}}. Other values, lists included, go to Gson as they are.
            map.put(key, value instanceof Bundle ? map((Bundle) value) : value);
        }
        return map;
    }

    public static <T> T objectify(String json, Class<T> type) {
        if (json == null || json.isEmpty()) return null;
        try {
            return gson.fromJson(json, type);
        } catch (JsonSyntaxException e) {
            AppLog.e(TAG, "json not read as " + type.getSimpleName() + ": " + e.getMessage());
            return null;
        }
    }

    /** For generic types (lists, maps) given as a TypeToken's type. */
    public static <T> T arrayObjectify(String json, Type type) {
        if (json == null || json.isEmpty()) return null;
        try {
            return gson.fromJson(json, type);
        } catch (JsonSyntaxException e) {
            AppLog.e(TAG, "json not read as " + type + ": " + e.getMessage());
            return null;
        }
    }
}
