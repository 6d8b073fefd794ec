package la;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Name of kotlin.collections CollectionsKt (MutableCollectionsKt) in the release build: each member calls the real one. */
public final class s_2 {
    private s_2() {}

    public static boolean k0(Iterable elements, Collection target) { return CollectionsKt.addAll(target, elements); }

    public static boolean m0(Iterable items, Function1 predicate) { return CollectionsKt.removeAll(items, predicate); }

    public static boolean n0(Iterable items, Function1 predicate) { return CollectionsKt.removeAll(items, predicate); }

    public static boolean o0(List list, Function1 predicate) { return CollectionsKt.removeAll(list, predicate); }
}
