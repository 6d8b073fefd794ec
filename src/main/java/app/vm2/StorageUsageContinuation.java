/*
 * Suspended state of VmRepository.getStorageUsage, keeping an index across a suspension; the top
 * bit on label tells the method to continue from its saved step.
 */
package app.vm2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StorageUsageContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    public final VmRepository repository;

    public int savedIndex;

    public StorageUsageContinuation(final VmRepository repository, final ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        this.label |= 0x80000000;
        return repository.getStorageUsage(0, this);
    }
}
