package app.vmos.ui;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Thin library-name class: la.n_2 under the name that the files of this package import; each member is la.n_2's. */
public final class n_2 {
    public static Object A0(List list) { return la.n_2.A0(list); }
    public static ArrayList K0(Collection items, Iterable elements) { return la.n_2.K0(items, elements); }
    public static List P0(Iterable items) { return la.n_2.P0(items); }
    public static List Q0(Iterable items, Comparator comparator) { return la.n_2.Q0(items, comparator); }
    public static List V0(Iterable items) { return la.n_2.V0(items); }
    public static ArrayList W0(Collection items) { return la.n_2.W0(items); }
    public static java.util.Set Z0(Iterable items) { return la.n_2.Z0(items); }
    public static List u0(Iterable items) { return la.n_2.u0(items); }
    public static Object x0(Iterable items) { return la.n_2.x0(items); }

    private n_2() {
    }
}
