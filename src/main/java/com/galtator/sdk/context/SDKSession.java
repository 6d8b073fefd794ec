package com.galtator.sdk.context;

import java.util.UUID;

/**
 * The SDK session of this process. Its identifier is a random UUID made on first use and kept
 * for the life of the process, so every call in one process gives the same value.
 */
public final class SDKSession {
    private static volatile String identifier;

    private SDKSession() {
    }

    public static String getIdentifier() {
        if (identifier == null) {
            synchronized (SDKSession.class) {
                if (identifier == null) {
                    identifier = UUID.randomUUID().toString();
                }
            }
        }
        return identifier;
    }
}
