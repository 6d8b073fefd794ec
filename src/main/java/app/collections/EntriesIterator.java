package app.collections;

import java.util.Iterator;

/** Walks a list of entries (the preview-scale row walks ScaleMode.entries with kind 1). */
public final class EntriesIterator implements Iterator<Object> {
    public final int kind;
    public final Iterator<?> iterator;

    public EntriesIterator(int kind, Iterable<?> entries) {
        this.kind = kind;
        this.iterator = entries.iterator();
    }

    @Override
    public boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public Object next() {
        return this.iterator.next();
    }
}
