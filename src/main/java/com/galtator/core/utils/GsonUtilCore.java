package com.galtator.core.utils;

import android.util.ArrayMap;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@Deprecated
public class GsonUtilCore {
    public static Gson gson = new Gson();

    public static String toJson(Object obj) {
        return gson.toJson(obj);
    }

    /**
     * Any parse error becomes null. Callers cannot tell bad JSON from the JSON literal null.
     */
    public static <T> T fromJson(String json, Class<T> classOfT) {
        try {
            T list = gson.fromJson(json, classOfT);
            return list;
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean objToFile(final File f, final Object obj) {
        final String content = toJson(obj);

        return FileUtilCore.stringToFileLocked(content, f);
    }

    /**
     * Never returns null: bad or null input gives an empty ArrayMap. Values are raw Gson types
     * (numbers as Double, nested objects as maps), whatever T claims.
     */
    public static <T> Map<String, T> toMap(String json) {
        Map<String, T> map = null;
        try {
            map = gson.fromJson(json, ArrayMap.class);
        } catch (Exception e) {
            e.getMessage();
        }
        if (map == null)
            return new ArrayMap<>();
        return map;
    }

    public static <T> Map<String, T> toMap(File f) {

        if (f != null && f.exists()) {
            String cmd = FileUtilCore.fileToStringLocked(f);
            return toMap(cmd);
        }

        return new ArrayMap<>();
    }

    /**
     * Elements parsed before a failing one are kept, so the result may be partial. Non-array input
     * gives an empty list.
     */
    public static <T> List<T> toList(String jsonString, Class<T> cls) {
        List<T> list = new ArrayList<>();
        try {
            JsonArray array = new JsonParser().parse(jsonString)
                    .getAsJsonArray();
            for (final JsonElement elem : array) {
                list.add(gson.fromJson(elem, cls));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return list;
    }


    /**
     * A null or missing file gives an empty list, never null.
     */
    public static <T> List<T> toList(File f, Class<T> cls) {

        if (f != null && f.exists()) {
            String cmd = FileUtilCore.fileToStringLocked(f);
            return toList(cmd, cls);
        }

        return new ArrayList<>();
    }

    public static <T> T fromJson(File f, Class<T> cls) {
        String s = FileUtilCore.fileToStringLocked(f);
        return fromJson(s, cls);
    }
}
