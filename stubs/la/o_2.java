package la;

import kotlin.collections.CollectionsKt;

/** Name of kotlin.collections CollectionsKt (IterablesKt) in the release build: each member calls the real one. */
public final class o_2 {
    private o_2() {}

    public static int h0(Iterable items, int defaultSize) { return CollectionsKt.collectionSizeOrDefault(items, defaultSize); }
}
