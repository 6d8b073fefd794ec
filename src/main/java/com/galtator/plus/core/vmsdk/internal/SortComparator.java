package com.galtator.plus.core.vmsdk.internal;

import java.util.Comparator;

/**
 * A file listing's order: primary first, then (kind 2) the file entries' names, as ModeComparator's
 * mode 4 breaks ties.
 */
public final class SortComparator implements Comparator {
    public final Comparator order;

    public SortComparator(Comparator primary, int kind) {
        this.order = kind == 2 ? new ModeComparator(primary, 4) : primary;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        return order.compare(o1, o2);
    }
}
