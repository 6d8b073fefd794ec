/*
 * Suspended state of the static VmRepository.loadDeviceInfo, keeping an EnabledFlag across a
 * suspension; the top bit on label marks a resumption rather than a new call.
 */
package app.vm2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadDeviceInfoContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    public final VmRepository repository;

    public EnabledFlag savedFlag;

    public LoadDeviceInfoContinuation(final VmRepository repository, final ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        this.label |= 0x80000000;
        return VmRepository.loadDeviceInfo(repository, 0, null, this);
    }
}
