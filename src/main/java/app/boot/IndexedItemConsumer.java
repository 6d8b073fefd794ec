/*
 * Maps an index to an item: g unboxes the argument as an Integer, fetches that element of items
 * and passes it to consumer. Both variant branches do the same, and an index outside the list
 * throws from List.get.
 */
package app.boot;

import java.util.List;

public final class IndexedItemConsumer implements ya.c_2 {
    public final ya.c_2 consumer;
    public final int variant;
    public final List items;

    public IndexedItemConsumer(ya.c_2 consumer, List list, int variant) {
        this.variant = variant;
        this.consumer = consumer;
        this.items = list;
    }

    @Override
    public final Object g(Object obj) {
        int index = (Integer) obj;
        switch (this.variant) {
            case 0:
                this.consumer.g(this.items.get(index));
                return ka.r_2.a;
            default:
                this.consumer.g(this.items.get(index));
                return ka.r_2.a;
        }
    }
}
