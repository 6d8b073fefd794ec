/*
 * Looks up a list element by a Number index. Only kind 4 returns anything, mapping the element
 * through VmIdProperty. Every other kind reads the element and returns null.
 */
package galronix.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;
import app.vmlist.VmIdProperty;

public final class IndexedListGetter implements Function1 {
    public final int kind;
    public final List items;

    /**
     * The caller supplies kind. Every value other than 4 behaves the same way in invoke.
     */
    public IndexedListGetter(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    /**
     * Fixes kind 4, the kind whose invoke returns a value.
     */
    public IndexedListGetter(List items) {
        this.kind = 4;
        // Reading the property makes sure it is initialised
        VmIdProperty vmIdProperty = VmIdProperty.INSTANCE;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        switch (this.kind) {
            // The get still runs, so an index outside the list throws IndexOutOfBoundsException
            // even though the element is thrown away. intValue truncates the index, so 2.9 reads
            // element 2.
            case 0:
                this.items.get(((Number) index).intValue());
                return null;
            case 1:
                this.items.get(((Number) index).intValue());
                return null;
            case 2:
                this.items.get(((Number) index).intValue());
                return null;
            case 3:
                this.items.get(((Number) index).intValue());
                return null;
            case 4:
                return VmIdProperty.INSTANCE.get(this.items.get(((Number) index).intValue()));
            case 5:
                this.items.get(((Number) index).intValue());
                return null;
            case 6:
                this.items.get(((Number) index).intValue());
                return null;
            case 7:
                this.items.get(((Number) index).intValue());
                return null;
            default:
                this.items.get(((Number) index).intValue());
                return null;
        }
    }
}
