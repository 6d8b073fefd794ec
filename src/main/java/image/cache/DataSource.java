package image.cache;

/**
 * Represents where data originated from
 */
public enum DataSource {
    /**
     * Declaration order fixes each ordinal, so reordering changes ordinal() and compareTo results.
     */
    MEMORY_CACHE,
    MEMORY,
    DISK,
    NETWORK
}
