package a0;

import androidx.compose.foundation.lazy.layout.NestedPrefetchScope;

/**
 * Release-build name of NestedPrefetchScope (a lazy grid's nested prefetch): a is
 * nestedPrefetchItemCount, a(index) is schedulePrefetch. A thin class over the real scope.
 */
public final class g1_2 {
    public final int a;
    private final NestedPrefetchScope scope;

    public g1_2(NestedPrefetchScope scope) {
        this.scope = scope;
        this.a = scope.getNestedPrefetchItemCount();
    }

    public void a(int index) {
        scope.schedulePrefetch(index);
    }
}
