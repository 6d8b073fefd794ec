package app.vmos.ui;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function1;

/**
 * Thin library-name class: kotlin.collections.CollectionsKt under the name that the files of
 * this package import; each member is one call of the library's (joinToString with the $default mask
 * of the release build, as la.n_2.F0).
 */
public final class CollectionsKt {
    private CollectionsKt() {
    }

    public static int collectionSizeOrDefault(Iterable items, int defaultSize) { return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, defaultSize); }

    public static boolean contains(Iterable items, Object element) { return kotlin.collections.CollectionsKt.contains(items, element); }

    public static Object first(Iterable items) { return kotlin.collections.CollectionsKt.first(items); }

    public static Object first(List items) { return kotlin.collections.CollectionsKt.first(items); }

    public static Object firstOrNull(List items) { return kotlin.collections.CollectionsKt.firstOrNull(items); }

    public static Object last(List items) { return kotlin.collections.CollectionsKt.last(items); }

    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return la.n_2.F0(items, separator, prefix, postfix, transform, mask);
    }

    public static List plus(Collection items, Iterable elements) { return kotlin.collections.CollectionsKt.plus(items, elements); }

    public static List sorted(Iterable items) { return kotlin.collections.CollectionsKt.sorted(items); }

    public static List sortedWith(Iterable items, Comparator comparator) { return kotlin.collections.CollectionsKt.sortedWith(items, comparator); }

    public static List take(Iterable items, int n) { return kotlin.collections.CollectionsKt.take(items, n); }

    public static List toList(Iterable items) { return kotlin.collections.CollectionsKt.toList(items); }

    public static Set toSet(Iterable items) { return kotlin.collections.CollectionsKt.toSet(items); }
}
