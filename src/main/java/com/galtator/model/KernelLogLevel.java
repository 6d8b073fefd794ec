package com.galtator.model;

/** The guest kernel's log levels: the Linux console levels 0 (emergency) to 7 (debug). */
public final class KernelLogLevel {
    public static final int MIN = 0;
    public static final int MAX = 7;

    private KernelLogLevel() {
    }

    public static boolean isValid(int level) {
        return level >= MIN && level <= MAX;
    }
}
