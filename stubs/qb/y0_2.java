package qb;

import kotlinx.coroutines.flow.SharingStarted;

/**
 * Name of kotlinx.coroutines.flow.SharingStarted (Companion) in the release build: a is the
 * library's own Eagerly; a(mask) is WhileSubscribed$default with the stop timeout that R8 folded
 * away (the usual 5000 ms) and, by mask bit 2, the default replay expiration.
 */
public final class y0_2 {
    public static final SharingStarted a = SharingStarted.Companion.getEagerly();

    private y0_2() {}

    public static SharingStarted a(int mask) { return SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE); }
}
