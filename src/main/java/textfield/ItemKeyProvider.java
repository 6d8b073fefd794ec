package textfield;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A lazy list's key for an index, by kind: 13 hands the index and the item at it to keyOf
 * (the home list's rows, keyed by VM id: app.floatwindow.ComposeLambda kind 25).
 */
public final class ItemKeyProvider implements Function1 {
    public final Function2 keyOf;
    public final int kind;
    public final List items;

    public ItemKeyProvider(Function2 keyOf, int kind, List items) {
        this.keyOf = keyOf;
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        int i = ((Number) index).intValue();
        return keyOf.invoke(i, items.get(i));
    }
}
