// Thin name (a consumer of b3.CacheItem values), named by app.diskcache.DispatchingFunction kind 17.
package o0;

public interface CacheEntry {
    void accept(b3.CacheItem item);
}
