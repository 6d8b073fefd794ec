package com.galtator.core.utils;

/**
 * Holder of the satellite-info record that {@link NativeUtil#GnsSVInfoList} hands to the engine.
 */
public final class LocationManagerUtil {
    private LocationManagerUtil() {
    }

    /** One satellite as the engine reads it; nothing in the app reads its members. */
    public static final class SvInfos {
    }
}
