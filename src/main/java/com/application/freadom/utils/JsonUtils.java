package com.application.freadom.utils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

/**
 * Gson conversions used to pass objects between screens as strings and to cache responses.
 * Unreadable JSON gives null instead of an exception.
 */
public class JsonUtils {

    private static final String TAG = "JsonUtils";
    private static final Gson gson = new Gson();

    private JsonUtils() {
    }

    public static <T> String jsonify(T object) {
        return gson.toJson(object);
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
