package app.imageload;

import java.io.File;

/**
 * The shared counters behind {@link ImageSizePolicy#hasFreeDiskSlots}: how many checks ran since the
 * last recount of the process's open file descriptors, when that recount ran, and its answer. All
 * fields are read and written under {@link #lock}.
 */
public final class MapLocation {
    public static final Object lock = new Object();
    /** The directory whose entries are the process's open file descriptors. */
    public static final File descriptorDir = new File("/proc/self/fd");
    public static int checkCount;
    public static long lastCheckMillis;
    /** True until a recount finds too many open descriptors. */
    public static boolean hasCapacity = true;

    private MapLocation() {
    }
}
