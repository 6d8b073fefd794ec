package comparators;

import java.util.Comparator;

/** A listing's order under the name the host app query sorts by: KeyComparator's kind (8: host apps by label). */
public final class EntryComparator implements Comparator {
    private final Comparator order;

    public EntryComparator(int kind) {
        this.order = new app.coroutines.KeyComparator(kind);
    }

    @Override
    public int compare(Object left, Object right) {
        return order.compare(left, right);
    }
}
