package app.vmos.ui;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Thin library-name class (issue 6e): la.s_2 under the name that the files of this package import; each member is la.s_2's. */
public final class s_2 {
    public static boolean n0(Iterable items, Function1 predicate) { return la.s_2.n0(items, predicate); }

    private s_2() {
    }
}
