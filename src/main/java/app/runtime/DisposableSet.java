package app.runtime;

import java.util.Set;

public final class DisposableSet implements androidx.compose.runtime.RememberObserver {
    public final Set set;
    public final androidx.compose.runtime.collection.MutableVector disposables;

    public DisposableSet(Set set) {
        this.set = set;
        // Starts with room for 16 entries.
        this.disposables = new androidx.compose.runtime.collection.MutableVector(new androidx.compose.runtime.RememberObserverHolder[16], 0);
    }

    @Override // androidx.compose.runtime.RememberObserver
    public final void onForgotten() {
    }

    @Override // androidx.compose.runtime.RememberObserver
    public final void onAbandoned() {
    }

    /**
     * Each observer is removed from the set before its onRemembered() runs. Only the counted entries are
     * visited, not the whole backing array.
     */
    @Override // androidx.compose.runtime.RememberObserver
    public final void onRemembered() {
        androidx.compose.runtime.collection.MutableVector vector = this.disposables;
        Object[] elements = vector.content;
        int size = vector.getSize();
        for (int i = 0; i < size; i++) {
            androidx.compose.runtime.RememberObserver observer = ((androidx.compose.runtime.RememberObserverHolder) elements[i]).getWrapped();
            this.set.remove(observer);
            observer.onRemembered();
        }
    }
}
