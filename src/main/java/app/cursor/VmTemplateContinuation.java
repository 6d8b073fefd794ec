/*
 * Keeps a suspended hasVm call's state, with a store reference and an index saved across the
 * suspension. On resumption it records the value and re-enters hasVm with itself.
 */
package app.cursor;

import coroutines.internal.InterceptedContinuation;

public final class VmTemplateContinuation extends InterceptedContinuation {
    public VmMetadataStore cachedStore;
    public int index;
    public Object result;
    public int label;
    public final VmMetadataStore store;

    public VmTemplateContinuation(VmMetadataStore vmMetadataStore, InterceptedContinuation continuation) {
        super(continuation);
        this.store = vmMetadataStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        // The first argument is 0 on every resumption, and the value delivered travels in result.
        return this.store.hasVm(0, this);
    }
}
