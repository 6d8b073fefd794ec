package com.galtator.plus.core.vmsdk.internal;

import com.galtator.model.AndroidVersion;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The Android versions a backup's guestOSInfo names ("guestSystemVersion", e.g. "ANDROID_9"), each
 * mapped to the release it shows (e.g. "9"), from the guest versions {@link AndroidVersion} knows.
 */
final class BootPropertyAliases {
    static final Map<String, String> ALIASES;

    static {
        Map<String, String> aliases = new HashMap<>();
        for (AndroidVersion version : AndroidVersion.values()) {
            if (version != AndroidVersion.UNDEFINED) {
                aliases.put(version.getKey(), version.getRelease());
            }
        }
        ALIASES = Collections.unmodifiableMap(aliases);
    }

    private BootPropertyAliases() {
    }
}
