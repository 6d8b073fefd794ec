/*
 * Bound to a LazyScrollNode, maps one argument to a result according to the kind. Kind 0 finds the
 * index of the item equal to the argument, and any other kind scrolls the node to the given index
 * and returns true.
 */
package app.core;

import id.HashMixer;
import kotlinx.coroutines.BuildersKt;
import preconditions.Preconditions;
import kotlin.jvm.functions.Function1;

// Finds an item's index by key, or scrolls the node to an index.
public final class IndexLookup implements Function1 {
    public final int $switch_field;
    public final LazyScrollNode owner;

    public IndexLookup(LazyScrollNode node, int $switch_field) {
        this.$switch_field = $switch_field;
        this.owner = node;
    }

    @Override
    public final Object invoke(Object value) {
        int $switch_field = this.$switch_field;
        LazyItemProvider lazyProvider;
        switch ($switch_field) {
            case 0:
                lazyProvider = (LazyItemProvider) this.owner.itemProvider.invoke();
                int count = lazyProvider.getItemCount();
                // A linear scan using equals: the first match wins, and -1 means no item matched.
                for (int i = 0; i < count; i++) {
                    if (lazyProvider.getItem(i).equals(value)) {
                        return Integer.valueOf(i);
                    }
                }
                return -1;
            default:
                int index = ((Integer) value).intValue();
                LazyScrollNode node = this.owner;
                LazyItemProvider provider = (LazyItemProvider) node.itemProvider.invoke();
                // Valid indices run from 0 to count-1, so with 5 items both 5 and -1 are reported
                // as out of bounds.
                if (index < 0 || index >= provider.getItemCount()) {
                    Preconditions.illegalArgument(HashMixer.builderOf(index, "Can't scroll to index ", ", it is out of bounds [0, ").append(provider.getItemCount()).append(')').toString());
                }
                // launch returns without waiting, so true means the scroll was started, not that
                // it finished.
                BuildersKt.launch(node.getCoroutineScope(), null, null, new VmTaskCoroutine2(node, index, null, 0), 3);
                return true;
        }
    }
}
