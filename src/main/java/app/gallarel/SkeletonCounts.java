package app.gallarel;

import androidx.compose.runtime.Composer;

/**
 * How many placeholder rows a loading list shows: the count handed in, else the caller's default
 * (the key names the list).
 */
public final class SkeletonCounts {
    private SkeletonCounts() {
    }

    public static int rememberCount(String key, Integer count, Composer composer, int changed, int defaultCount) {
        return count != null ? count : defaultCount;
    }
}
