package la;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Name of kotlin.collections.CollectionsKt in the release build: each member calls the real one. */
public final class n_2 {
    private n_2() {}

    public static Object A0(List list) { return CollectionsKt.firstOrNull(list); }

    public static Object B0(int index, List list) { return CollectionsKt.getOrNull(list, index); }

    public static String F0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        // mask: the $default bits of joinToString (1 separator, 2 prefix, 4 postfix, 8 limit, 16 truncated, 32 transform)
        return CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    public static Object G0(List list) { return CollectionsKt.last(list); }

    public static Object H0(List list) { return CollectionsKt.lastOrNull(list); }

    public static Object I0(Iterable items) { return CollectionsKt.firstOrNull(items); }

    public static ArrayList K0(Collection items, Iterable elements) { return (ArrayList) CollectionsKt.plus(items, elements); }

    public static ArrayList L0(Collection items, Object element) { return (ArrayList) CollectionsKt.plus(items, element); }

    public static List P0(Iterable items) { return CollectionsKt.sorted(items); }

    public static List Q0(Iterable items, Comparator comparator) { return CollectionsKt.sortedWith(items, comparator); }

    public static List R0(Iterable items, int n) { return CollectionsKt.take(items, n); }

    public static List S0(int n, List list) { return CollectionsKt.takeLast(list, n); }

    public static int[] U0(Collection items) { return CollectionsKt.toIntArray(items); }

    public static List V0(Iterable items) { return CollectionsKt.toList(items); }

    public static ArrayList W0(Collection items) { return (ArrayList) CollectionsKt.toMutableList(items); }

    public static java.util.Set Z0(Iterable items) { return CollectionsKt.toSet(items); }

    public static List q0(Iterable items) { return CollectionsKt.filterNotNull(items); }

    public static kotlin.sequences.Sequence r0(Iterable items) { return CollectionsKt.asSequence(items); }

    public static ArrayList s0(Iterable items, int size) { return (ArrayList) CollectionsKt.chunked(items, size); }

    public static boolean t0(Iterable items, Object element) { return CollectionsKt.contains(items, element); }

    public static List u0(Iterable items) { return CollectionsKt.distinct(items); }

    public static List v0(Iterable items) { return CollectionsKt.reversed(items); }

    public static List w0(int n, Iterable items) { return CollectionsKt.drop(items, n); }

    public static Object x0(Iterable items) { return CollectionsKt.first(items); }

    public static Object y0(List list) { return CollectionsKt.first(list); }
}
