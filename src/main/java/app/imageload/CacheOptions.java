/*
 * Default cache settings: memory, disk and network caching all on, a sample count of 4, and
 * CachePolicy.RESPECT_PERFORMANCE as precision; the no-argument constructor is the only way to
 * build one.
 */
package app.imageload;

import image.cache.CachePolicy;

public final class CacheOptions {
    public final boolean memoryCacheEnabled;
    public final boolean diskCacheEnabled;
    public final boolean networkCacheEnabled;
    public final int sampleCount;
    public final CachePolicy precision;

    public CacheOptions() {
        this.memoryCacheEnabled = true;
        this.diskCacheEnabled = true;
        this.networkCacheEnabled = true;
        this.sampleCount = 4;
        this.precision = CachePolicy.RESPECT_PERFORMANCE;
    }
}
