package iteration;

import java.util.Iterator;

/** The release build's merged iterator; kind 1 walks a list in order (the task sheet's groups, ui.task.VmTaskSheetKt). */
public final class RuleIterator implements Iterator<Object> {
    public final int kind;
    private final Iterator<?> items;

    public RuleIterator(int kind, Iterable<?> items) {
        if (kind != 1) {
            throw new IllegalStateException("RuleIterator kind " + kind);
        }
        this.kind = kind;
        this.items = items.iterator();
    }

    @Override
    public boolean hasNext() {
        return items.hasNext();
    }

    @Override
    public Object next() {
        return items.next();
    }
}
