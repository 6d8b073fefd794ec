/*
 * Cache key that carries a cache policy and a semaphore token.
 */
package image.cache;

/**
 * Cache key whose instances all compare equal to each other.
 */
public final class CacheKey {

    public final kotlinx.coroutines.sync.Semaphore token;
    public final CachePolicy policy;

    public CacheKey(int i, CachePolicy cachePolicy) {
        this.policy = cachePolicy;
        // The semaphore starts with i permits and none acquired, so up to i holders can take the
        // token at once.
        this.token = kotlinx.coroutines.sync.SemaphoreKt.Semaphore(i, 0);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CacheKey;
    }

    @Override
    public int hashCode() {
        // Constant for the class, matching equals, which treats every CacheKey as equal whatever
        // its policy or permits.
        return CacheKey.class.hashCode();
    }
}
