/*
 * Holds a suspended nextConfigChangedAt call's state, including a store reference, an index and a
 * timestamp kept across the suspension. It re-enters the call with itself once the awaited value
 * arrives.
 */
package app.cursor;

import coroutines.internal.InterceptedContinuation;

public final class VmYearContinuation extends InterceptedContinuation {
    public VmMetadataStore cachedStore;
    public int index;
    public Object result;
    public int label;
    public final VmMetadataStore store;
    public long timestamp;

    public VmYearContinuation(VmMetadataStore vmMetadataStore, InterceptedContinuation continuation) {
        super(continuation);
        this.store = vmMetadataStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        // Zero and 0L are passed on each resumption, so the resumed value reaches the store only
        // through this object's result.
        return this.store.nextConfigChangedAt(0, 0L, this);
    }
}
