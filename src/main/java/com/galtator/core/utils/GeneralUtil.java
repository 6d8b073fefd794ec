package com.galtator.core.utils;

import java.lang.reflect.Method;

/** Host system properties, read through android.os.SystemProperties. */
public final class GeneralUtil {
    private GeneralUtil() {
    }

    /** The property's value, or defaultValue when it is unset or cannot be read. */
    public static String getSystemProperty(String key, String defaultValue) {
        try {
            Method get = Class.forName("android.os.SystemProperties").getMethod("get", String.class, String.class);
            return (String) get.invoke(null, key, defaultValue);
        } catch (ReflectiveOperationException e) {
            return defaultValue;
        }
    }
}
