package app.dispatch;

import java.util.List;
import kotlin.jvm.functions.Function1;

/** Kind 6: a lazy grid's key of the item at an index: what selector gives for the list's item there. */
public final class LoadScheduleContinuation implements Function1<Object, Object> {
    private final Function1 selector;
    private final int kind;
    private final List list;

    public LoadScheduleContinuation(Function1 selector, int kind, List list) {
        this.selector = selector;
        this.kind = kind;
        this.list = list;
    }

    @Override
    public Object invoke(Object index) {
        return selector.invoke(list.get(((Number) index).intValue()));
    }
}
