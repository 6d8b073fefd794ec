// Thin name (the value an o0.CacheEntry accepts), named by app.diskcache.DispatchingFunction kind 17.
package b3;

public interface CacheItem {
}
