package app.vmos.ui;

import kotlin.collections.CollectionsKt;

/** Thin library-name class (issue 6e): la.o_2 under the name that the files of this package import; each member is la.o_2's. */
public final class o_2 {
    public static int h0(Iterable items, int defaultSize) { return la.o_2.h0(items, defaultSize); }

    private o_2() {
    }
}
