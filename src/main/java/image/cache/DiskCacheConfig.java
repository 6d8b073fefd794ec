/*
 * Configuration type for the disk cache that adds nothing to its base.
 */
package image.cache;

public final class DiskCacheConfig extends io.sentry.config.a_2 {

}
