/*
 * Supplies a freed-byte count as a boxed Long, which an implementation may leave null.
 */
package app.belvizo;

public interface FreedBytesProvider {
    Long getFreedBytes();
}
