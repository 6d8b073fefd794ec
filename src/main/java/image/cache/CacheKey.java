package image.cache;

/**
 * Cache key whose instances all compare equal to each other.
 */
public final class CacheKey {

    public final vb.i_2 token;
    public final CachePolicy policy;

    public CacheKey(int i, CachePolicy cachePolicy) {
        this.policy = cachePolicy;
        int ignored = vb.j_2.a;
        this.token = new vb.i_2(i);
    }

    /**
     * Any two CacheKey instances are equal whatever their token or policy, so a map holds at most
     * one of them.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof CacheKey;
    }

    /**
     * Every instance shares one hash, which keeps hashCode consistent with equals.
     */
    @Override
    public int hashCode() {
        return CacheKey.class.hashCode();
    }
}
