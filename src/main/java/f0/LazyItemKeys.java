package f0;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The keys of the app's lazy lists and grids (the release build merged these lambdas of the inlined
 * items(list, key) calls into this name of the foundation text package): for an index, the key that
 * the caller's key function gives the list's item there.
 * - 9: the file panel's rows, 12: the VM grid's cards: key is a Function1 of the item.
 * - 14: the sortable VM grid: key is a Function2 of the index and the item (itemsIndexed).
 */
public final class LazyItemKeys implements ya.c_2 {
    public final Object key;
    public final int kind;
    public final List items;

    public LazyItemKeys(Object key, int kind, List items) {
        this.key = key;
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object g(Object index) {
        Object item = items.get(((Number) index).intValue());
        switch (kind) {
            case 9:
            case 12:
                return ((Function1) key).invoke(item);
            case 14:
                return ((Function2) key).invoke(index, item);
            default:
                throw new UnsupportedOperationException("LazyItemKeys kind " + kind + " is not written");
        }
    }
}
