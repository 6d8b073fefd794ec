/*
 * Holds the state of a suspended updateVmSetting call on a VmMetadataStore, including a BooleanRef
 * kept across suspensions. It re-enters the store with itself once the awaited value is in result.
 */
package app.cursor;

import kotlin.jvm.internal.Ref.BooleanRef;
import coroutines.internal.InterceptedContinuation;

public final class VmMetadataContinuation extends InterceptedContinuation {
    public BooleanRef changed;
    public Object result;
    public int label;
    public final VmMetadataStore store;

    public VmMetadataContinuation(VmMetadataStore vmMetadataStore, InterceptedContinuation continuation) {
        super(continuation);
        this.store = vmMetadataStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        // Only this object carries the resumed value. The other arguments passed are zero, null
        // and 0L.
        return this.store.updateVmSetting(0, null, 0L, this);
    }
}
