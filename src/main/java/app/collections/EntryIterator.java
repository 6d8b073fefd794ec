package app.collections;

import java.util.Iterator;
import java.util.List;

/** Kind 1: the iteration over an enum's entries. */
public final class EntryIterator implements Iterator<Object> {
    private final Iterator<?> entries;

    public EntryIterator(int kind, List<?> entries) {
        this.entries = entries.iterator();
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public Object next() {
        return entries.next();
    }
}
