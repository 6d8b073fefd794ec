/*
 * Suspended state of the static VmRepository.waitUntilRunning, keeping the repository, a long size
 * and an index across suspensions; the top bit on label marks a resumption, not a fresh call.
 */
package app.vm2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WaitUntilRunningContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    public final VmRepository repository;

    public VmRepository savedRepository;
    public long savedSize;
    public int savedIndex;

    public WaitUntilRunningContinuation(final VmRepository repository, final ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        this.label |= 0x80000000;
        return VmRepository.waitUntilRunning(repository, 0, this);
    }
}
