/*
 * Acts as a coroutine context element under the shared Key and hands each boot snapshot it
 * receives straight to the sink it was built with.
 */
package app.binder;

import com.galtator.plus.core.model.VmBootSnapshot;

public final class BootSnapshotListener extends kotlin.coroutines.AbstractCoroutineContextElement {
    public final ya.c_2 sink;
    public static final DefaultAdapterHolder Key = new DefaultAdapterHolder();
    /**
     * Companion is the same object as Key, so looking up either name finds this listener in a
     * context.
     */
    public static final kotlin.coroutines.CoroutineContext.Key<BootSnapshotListener> Companion = Key;

    public BootSnapshotListener(ya.c_2 sink) {
        super(Key);
        this.sink = sink;
    }

    public final void onBootSnapshot(VmBootSnapshot snapshot) {
        za.j_2.g(snapshot, "snapshot");
        this.sink.g(snapshot);
    }
}
