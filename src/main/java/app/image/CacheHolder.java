/*
 * Keeps one RealImageLoader in a static field, which stays null until something assigns it.
 */
package app.image;

public final class CacheHolder {
    public static final CacheHolder INSTANCE = new CacheHolder();

    public static RealImageLoader loader;
}
