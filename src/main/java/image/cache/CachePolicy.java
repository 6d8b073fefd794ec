/*
 * Three levels of cache use, from ignoring it to respecting all.
 */
package image.cache;

public enum CachePolicy {
    IGNORE,
  
    RESPECT_PERFORMANCE,
 
    RESPECT_ALL;
}
