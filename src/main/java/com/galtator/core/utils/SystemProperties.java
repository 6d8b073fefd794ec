/*
 * Reads and writes Android system properties by looking up the hidden android.os.SystemProperties
 * class through reflection on each call. Each getter catches the listed reflection exceptions,
 * logs them and returns a fallback: the empty string for both string getters, or the caller's
 * default for the typed getters. set returns true on success and false on any caught failure.
 */
package com.galtator.core.utils;

import com.galtator.logger.VMOSLogger;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 修改系统属性
 */
public class SystemProperties {

    /**
     * Returns the platform's value for key; any caught reflection failure yields the empty string.
     */
    public static String get(String key) {
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            // getMethod finds only public methods, and the Class array names the exact parameter
            // list, which selects the one-argument overload.
            Method method = clazz.getMethod("get", new Class[]{String.class});
            method.setAccessible(true);
            // The method is static, so invoke takes a null receiver.
            return (String) method.invoke(null, new Object[]{key});

        } catch (ClassNotFoundException e) {
            VMOSLogger.e("get error() " + e);
        } catch (NoSuchMethodException e) {
            VMOSLogger.e("get error() " + e);
        } catch (IllegalAccessException e) {
            VMOSLogger.e("get error() " + e);
        } catch (IllegalArgumentException e) {
            VMOSLogger.e("get error() " + e);
        } catch (InvocationTargetException e) {
            VMOSLogger.e("get error() " + e);
        }
        return "";
    }

    /**
     * Uses the two-string overload, so def is passed to the platform; if reflection itself fails,
     * the result is the empty string, not def.
     */
    public static String get(String key, String def) {
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method method = clazz.getMethod("get", new Class[]{String.class, String.class});
            method.setAccessible(true);
            return (String) method.invoke(null, new Object[]{key, def});

        } catch (ClassNotFoundException e) {
            VMOSLogger.e("get error() " + e);
        } catch (NoSuchMethodException e) {
            VMOSLogger.e("get error() " + e);
        } catch (IllegalAccessException e) {
            VMOSLogger.e("get error() " + e);
        } catch (IllegalArgumentException e) {
            VMOSLogger.e("get error() " + e);
        } catch (InvocationTargetException e) {
            VMOSLogger.e("get error() " + e);
        }
        return "";
    }

    /**
     * Unboxes the Boolean that invoke returns; def is passed to the platform and also returned
     * here if reflection fails.
     */
    public static boolean getBoolean(String key, boolean def) {
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method method = clazz.getMethod("getBoolean", new Class[]{String.class, boolean.class});
            method.setAccessible(true);
            return (Boolean) method.invoke(null, new Object[]{key, def});
        } catch (ClassNotFoundException e) {
            VMOSLogger.e("get error() " + e);
        } catch (NoSuchMethodException e) {
            VMOSLogger.e("get error() " + e);
        } catch (IllegalAccessException e) {
            VMOSLogger.e("get error() " + e);
        } catch (IllegalArgumentException e) {
            VMOSLogger.e("get error() " + e);
        } catch (InvocationTargetException e) {
            VMOSLogger.e("get error() " + e);
        }

        return def;
    }

    public static int getInt(String key, int def) {
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            // int.class, not Integer.class, matches the primitive parameter; invoke unwraps the
            // boxed def.
            Method method = clazz.getMethod("getInt", new Class[]{String.class, int.class});
            method.setAccessible(true);
            return (Integer) method.invoke(null, new Object[]{key, def});
        } catch (ClassNotFoundException e) {
            VMOSLogger.e("get error() " + e);
        } catch (NoSuchMethodException e) {
            VMOSLogger.e("get error() " + e);
        } catch (IllegalAccessException e) {
            VMOSLogger.e("get error() " + e);
        } catch (IllegalArgumentException e) {
            VMOSLogger.e("get error() " + e);
        } catch (InvocationTargetException e) {
            VMOSLogger.e("get error() " + e);
        }

        return def;
    }

    /**
     * Same pattern with long.class, returning def on any caught failure.
     */
    public static long getLong(String key, long def) {
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method method = clazz.getMethod("getLong", new Class[]{String.class, long.class});
            method.setAccessible(true);
            return (Long) method.invoke(null, new Object[]{key, def});
        } catch (ClassNotFoundException e) {
            VMOSLogger.e("get error() " + e);
        } catch (NoSuchMethodException e) {
            VMOSLogger.e("get error() " + e);
        } catch (IllegalAccessException e) {
            VMOSLogger.e("get error() " + e);
        } catch (IllegalArgumentException e) {
            VMOSLogger.e("get error() " + e);
        } catch (InvocationTargetException e) {
            VMOSLogger.e("get error() " + e);
        }

        return def;
    }

    /**
     * Returns true once invoke completes. An exception thrown inside the platform setter arrives
     * as InvocationTargetException and yields false.
     */
    public static boolean set(String key, String val) {
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method method = clazz.getMethod("set", new Class[]{String.class, String.class});
            method.setAccessible(true);
            method.invoke(null, new Object[]{key, val});
            return true;

        } catch (ClassNotFoundException e) {
            VMOSLogger.e("get error() " + e);
        } catch (NoSuchMethodException e) {
            VMOSLogger.e("get error() " + e);
        } catch (IllegalAccessException e) {
            VMOSLogger.e("get error() " + e);
        } catch (IllegalArgumentException e) {
            VMOSLogger.e("get error() " + e);
        } catch (InvocationTargetException e) {
            VMOSLogger.e("get error() " + e);
        }

        return false;
    }
}
