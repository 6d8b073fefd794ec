/*
 * Fixed set of supported guest Android versions. Each constant carries a lookup key, a major
 * version number, the platform SDK_INT and the RELEASE string. keyOf resolves a key string back to
 * a constant.
 */
package com.galtator.model;

/**
 * Android 版本枚举
 */
public enum AndroidVersion {
    UNDEFINED("UNDEFINED", 0, 0, "undefined"),
    /**
     * The key is not the constant's name: ANDROID_4_4 is looked up with "ANDROID_4".
     */
    ANDROID_4_4("ANDROID_4", 4, 19, "4.4.4"),
    ANDROID_5_1("ANDROID_5", 5, 22, "5.1.1"),
    ANDROID_7_1("ANDROID_7", 7, 25, "7.1.2"),
    ANDROID_9_0("ANDROID_9", 9, 28, "9");

    String key;
    int value;
    // android 原生的 SDK_INT
    int sdkInt;
    // android 原生的 RELEASE
    String release;

    AndroidVersion(String key, int uid, int sdkInt, String release) {
        this.key = key;
        // The uid parameter is stored as value, which holds the major version, for example 4 or 9.
        this.value = uid;
        this.sdkInt = sdkInt;
        this.release = release;
    }

    /**
     * Scans the constants linearly by exact key. A null or unknown key, and also "UNDEFINED"
     * itself, yields UNDEFINED rather than null.
     */
    public static AndroidVersion keyOf(String key) {
        if (key != null) {
            for (AndroidVersion value : AndroidVersion.values()) {
                if (value.key.equals(key)) {
                    return value;
                }
            }
        }
        return UNDEFINED;
    }

    public String getKey() {
        return key;
    }

    public String getRelease() {
        return release;
    }

    public int getSdkInt() {
        return sdkInt;
    }

    public int getValue() {
        return value;
    }

}
