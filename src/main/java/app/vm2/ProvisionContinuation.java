/*
 * Resume state for VmConfigRepository.saveCapabilities, with repository, key, value, entry, item
 * and index fields besides result and label. invokeSuspend saves the resumed value, sets label's
 * sign bit and calls saveCapabilities(0, null, this) on the owner.
 */
package app.vm2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProvisionContinuation extends ContinuationImpl {
    public int label;
    public VmConfigRepository repository;
    public Object key;
    public Object value;
    public Object entry;
    public Object item;
    public int index;
    public Object result;

    public final VmConfigRepository owner;

    public ProvisionContinuation(VmConfigRepository vmConfigRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = vmConfigRepository;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.result = input;
        this.label |= Integer.MIN_VALUE;
        return this.owner.saveCapabilities(0, null, this);
    }
}
