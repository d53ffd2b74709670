package com.b593911544.suu.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Converts the loosely typed ApiResult.data (maps and lists from Gson) into model classes.
 */
public class GsonUtils {
    private static final Gson gson = new Gson();

    /**
     * Re-serialises data and reads it back as cls; null stays null.
     */
    public static <T> T covert(Object data, Class<T> cls) {
        if (data == null) {
            return null;
        }
        return gson.fromJson(gson.toJson(data), cls);
    }

    public static <T> List<T> fromJsonList(String json, Class<T> cls) {
        return gson.fromJson(json, TypeToken.getParameterized(List.class, cls).getType());
    }
}
