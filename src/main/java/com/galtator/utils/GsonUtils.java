package com.galtator.utils;

import com.galtator.core.utils.GsonUtilCore;

/** The SDK's JSON helpers; the same Gson and the same null-on-bad-input rule as GsonUtilCore. */
public class GsonUtils {

    public static String toJson(Object obj) {
        return GsonUtilCore.toJson(obj);
    }

    /** The object {@code json} describes, or null when it is null, empty or not valid for the class. */
    public static <T> T toObject(String json, Class<T> classOfT) {
        return GsonUtilCore.fromJson(json, classOfT);
    }
}
