package com.galtator.plus.core.vmsdk.internal;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public abstract class AndroidVersions {

    public static final Object ANDROID_VERSIONS;

    static {
        // Only these eight names have an entry, so any other key, such as ANDROID_8, has no value.
        ANDROID_VERSIONS = MapsKt.mapOf(new Pair("ANDROID_7", "7.1"), new Pair("ANDROID_9", "9"), new Pair("ANDROID_10", "10"), new Pair("ANDROID_11", "11"), new Pair("ANDROID_12", "12"), new Pair("ANDROID_13", "13"), new Pair("ANDROID_14", "14"), new Pair("ANDROID_15", "15"));
    }

    /** ANDROID_VERSIONS as the map it is, for readers that look versions up by key. */
    @SuppressWarnings("unchecked")
    public static final java.util.Map<String, String> versionsByKey = (java.util.Map<String, String>) ANDROID_VERSIONS;
}
