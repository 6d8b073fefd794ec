package flows;

import kotlinx.coroutines.flow.SharingStarted;

/**
 * Readable name of kotlinx.coroutines.flow.SharingStarted's factory in the release build: create(mask) is the
 * same WhileSubscribed$default call as qb.y0_2.a(mask), to which it hands on.
 */
public final class SharingPolicy {
    private SharingPolicy() {}

    public static SharingStarted create(int mask) { return qb.y0_2.a(mask); }
}
