package qb;

import kotlinx.coroutines.flow.SharingStarted;

/** Name of kotlinx.coroutines.flow.SharingStarted in the release build; a is the library's own Eagerly. */
public final class y0_2 {
    public static final SharingStarted a = SharingStarted.Companion.getEagerly();

    private y0_2() {}
}
