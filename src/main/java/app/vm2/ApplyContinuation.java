/*
 * Resume state for RomFileResolver.resolve. invokeSuspend stores the value it is resumed with in
 * result, sets the sign bit of label, and calls resolve again with itself as the continuation.
 */
package app.vm2;

import app.vm.model.RomFileEntry;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class ApplyContinuation extends ContinuationImpl {
    public int label;
    public Object pending;
    public RomFileEntry entry;
    public Function1 callback;
    public SuspendLambda block;
    public boolean enabled;
    public Object result;

    public final RomFileResolver owner;

    public ApplyContinuation(RomFileResolver romFileResolver, ContinuationImpl continuation) {
        super(continuation);
        this.owner = romFileResolver;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.result = input;
        // Only the sign bit is set, so the low bits keep their value: label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return owner.resolve(null, null, false, null, this);
    }
}
